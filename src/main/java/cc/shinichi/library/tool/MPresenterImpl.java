/*
 * Holds only the view it reports to, and each loadData call is independent. Two overlapping loads
 * therefore deliver their callbacks to that one view in whatever order the replies arrive.
 */
package cc.shinichi.library.tool;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * Posts the parameters as a form, parses the reply into T with Gson and reports to the view on
 * the main thread: onSart, then refreshData or showLoadFailMsg, then onCompleted. onSart is posted
 * too, so it runs after the caller's current step (its views may not be set up yet).
 */
public class MPresenterImpl<T> implements MPresenter<T> {
    /**
     * One main-looper Handler shared by all instances. Only onSart goes through it, because the
     * HTTP library calls the other callbacks itself.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final MView<T> view;

    public MPresenterImpl(MView<T> view) {
        this.view = view;
    }

    @Override
    public void loadData(final Class<T> cls, String url, Map<String, String> params) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                view.onSart();
            }
        });
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The exception's message can be null, so the view may receive a null text.
                view.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                T data;
                // JsonSyntaxException is a RuntimeException, so malformed JSON ends here.
                // Returning skips refreshData, but onAfter still calls onCompleted.
                try {
                    data = GsonTools.getObj(response, cls);
                } catch (RuntimeException e) {
                    view.showLoadFailMsg(e.getMessage());
                    return;
                }
                // An empty body parses to null, which would otherwise reach refreshData.
                if (data == null) {
                    view.showLoadFailMsg("empty reply");
                } else {
                    view.refreshData(data);
                }
            }

            @Override
            public void onAfter(int id) {
                // Runs after either outcome, so the view can always leave its loading state here.
                view.onCompleted();
            }
        });
    }
}
