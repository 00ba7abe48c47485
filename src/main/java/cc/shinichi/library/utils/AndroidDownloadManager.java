/*
 * Built with a context and a URL, given a listener, then run through download(). The response is
 * streamed straight into a file in 8 KiB chunks rather than held in memory, and the outcome goes
 * back through the listener.
 */
package cc.shinichi.library.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.meldetra.finance.base.ioslate.HttpClients;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one URL into the app's Movies folder on the calling thread (callers start it on a
 * worker). onPrepare runs on that thread; onSuccess (with the file path) or onFailed run on the
 * main thread.
 */
public class AndroidDownloadManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String url;
    /**
     * download() calls the listener without a null check, so setListener must come first.
     */
    private AndroidDownloadManagerListener listener;

    public AndroidDownloadManager(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Returns this so construction, setListener and download can be chained.
     */
    public AndroidDownloadManager setListener(AndroidDownloadManagerListener listener) {
        this.listener = listener;
        return this;
    }

    public void download() {
        listener.onPrepare();
        try {
            // An existing file with the same name is overwritten, since FileOutputStream truncates
            // it.
            final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), fileName());
            Request request = new Request.Builder().url(url).build();
            try (Response response = HttpClients.client().newCall(request).execute()) {
                // A non-2xx status becomes an IOException, so it is reported through onFailed like
                // a network error.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // Both streams close when the copy ends or fails; the response itself closes in
                // the outer block.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            // Posted only after the streams have closed, so the path handed to onSuccess points at
            // a complete file.
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(file.getPath());
                }
            });
        } catch (final Exception e) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed(e);
                }
            });
        }
    }

    /** The last path segment of the URL, or a time-based name when it has none. */
    private String fileName() {
        String name = Uri.parse(url).getLastPathSegment();
        // For a URL ending in /clip.mp4 the name is clip.mp4, and a query string is not part of
        // the segment. Without a path, the name is the current millisecond count plus .mp4.
        return name == null || name.isEmpty() ? System.currentTimeMillis() + ".mp4" : name;
    }

    public interface AndroidDownloadManagerListener {
        void onPrepare();

        void onSuccess(String path);

        void onFailed(Throwable throwable);
    }
}
