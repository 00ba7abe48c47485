// Stand-in for Aliyun VOD upload (not served by any registry): "uploads" each added file by copying it, part by part, into a local folder (system property finance.upload.dir, else files/vod) under the upload address set for it, on a worker thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final File dir;
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private long partSize = 1024 * 1024;
    private volatile String address;

    public VODUploadClientImpl(Context context) {
        String path = System.getProperty("finance.upload.dir");
        dir = path != null ? new File(path) : new File(context.getFilesDir(), "vod");
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void setPartSize(long partSize) {
        this.partSize = partSize;
    }

    /** The address is the name the copy gets in the folder; the auth is not checked. */
    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        // info and uploadAuth are ignored here. The address applies to whichever file
        // onUploadStarted was called for, and no credential is checked.
        address = uploadAddress;
    }

    /** Each file in turn: onUploadStarted (which must set its address), onUploadProgress per part, then onUploadSucceed or onUploadFailed. */
    @Override
    public void start() {
        List<UploadFileInfo> queue = new ArrayList<>(files);
        files.clear();
        // onUploadTokenExpired, onUploadRetry and onUploadRetryResume are never called here.
        new Thread(() -> {
            for (UploadFileInfo info : queue) {
                address = null;
                callback.onUploadStarted(info);
                if (address == null) {
                    callback.onUploadFailed(info, "NoUploadAddress", "no upload address was set");
                    continue;
                }
                try {
                    copy(info, new File(dir, address));
                    callback.onUploadSucceed(info);
                } catch (Exception e) {
                    callback.onUploadFailed(info, "UploadFailed", e.getMessage());
                }
            }
        }).start();
    }

    private void copy(UploadFileInfo info, File target) throws Exception {
        File source = new File(info.getFilePath());
        target.getParentFile().mkdirs();
        long done = 0;
        byte[] part = new byte[(int) partSize];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            for (int n; (n = in.read(part)) > 0; ) {
                out.write(part, 0, n);
                done += n;
                callback.onUploadProgress(info, done, source.length());
            }
        }
    }
}
