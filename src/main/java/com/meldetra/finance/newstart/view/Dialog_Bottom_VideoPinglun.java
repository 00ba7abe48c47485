/*
 * Shows a read-only bottom sheet of comments for one target id, fetched ten per page with
 * OkHttpUtils. A pull-to-refresh reloads page 1, and load-more fetches the next page. Each
 * successful response merges into commentData and rebuilds the adapter over all pages. All groups
 * are expanded, and group taps are swallowed.
 */
package com.meldetra.finance.newstart.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.newstart.entity.video.NewComments;
import com.meldetra.finance.newstart.ui.video.adapter.CommentExpandAdapter;
import com.meldetra.finance.utils.LogUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class Dialog_Bottom_VideoPinglun extends Dialog implements View.OnClickListener {

    ExpandableListView expandableListView;
    private SmartRefreshLayout smartJp;
    boolean isRefresh = true;
    int page = 1;
    /**
     * The target code, sent as FCode on every page request.
     */
    String id;
    private CommentExpandAdapter commentExpandAdapter;
    /**
     * Every page loaded so far. A refresh clears it, and load-more appends to it.
     */
    private List<NewComments.DataBeanX.DataBean> commentData = new ArrayList<>();

    /**
     * The window is made full width and bottom-anchored in the constructor, before the content is
     * set.
     */
    public Dialog_Bottom_VideoPinglun(@NonNull FragmentActivity context, String id) {
        super(context, R.style.BottomDialogStyle);
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(attributes);
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_dz_pl);
        initView();

    }

    private void initView() {
        ImageView view = findViewById(R.id.dialog_dz_del);
        TextView count = findViewById(R.id.dialog_dz_count);
        expandableListView = findViewById(R.id.detail_page_lv_comment);
        smartJp = findViewById(R.id.smart_dzlist);

        smartJp.setEnableLoadMore(true);
        smartJp.setEnableRefresh(true);
        smartJp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                lazyLoad();
            }
        });
        smartJp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more bumps the page. initExpandableListView appends that page's data to
                // the pages already loaded.
                isRefresh = false;
                page++;
                lazyLoad();
            }
        });

        view.setOnClickListener(this);
        expandableListView.setVisibility(View.VISIBLE);
        // The first page loads as soon as the views are bound, with page 1 and isRefresh true.
        lazyLoad();
    }


    public void lazyLoad() {
        commentList();
    }

    /**
     * 评论列表
     */
    private void commentList() {
        // Request fields: FCode is the target, with 10 items per page, the current 1-based
        // PageIndex and CType "9".
        Map<String, String> params = new HashMap<>();
        params.put("FCode", id);
        params.put("PageSize", "10");
        params.put("PageIndex", page + "");
        params.put("CType", "9");

        OkHttpUtils.post()
                .url("https://comments.example/api/Comment/getCommentNew")
                .addHeader("version", "8.00")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    // Network errors are otherwise ignored; the refresh and load-more indicators
                    // are finished here.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        smartJp.finishRefresh();
                        smartJp.finishLoadMore();
                        // A failed load-more undoes its page++. If page 3 fails, page returns to 2
                        // and the next load-more asks for 3 again. A failed refresh keeps page at
                        // 1.
                        if (!isRefresh) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        smartJp.finishRefresh();
                        smartJp.finishLoadMore();
                        // No response code check is made. A body without data is skipped.
                        NewComments newComments = new Gson().fromJson(response, NewComments.class);
                        LogUtils.d("gson====" + response);
                        if (newComments == null || newComments.getData() == null
                                || newComments.getData().getData() == null) {
                            return;
                        }

                        initExpandableListView(newComments.getData().getData());
                    }
                });
    }


    /**
     * Merges one page into commentData and rebinds the list view to a fresh adapter.
     */
    private void initExpandableListView(List<NewComments.DataBeanX.DataBean> list) {
        expandableListView.setGroupIndicator(null);
        if (isRefresh) {
            commentData.clear();
        }
        commentData.addAll(list);
        // A new adapter is built on every response over all pages loaded so far.
        commentExpandAdapter = new CommentExpandAdapter(getContext(), commentData);
        expandableListView.setAdapter(commentExpandAdapter);
        // Expands every group, including those from earlier pages, because the new adapter starts
        // collapsed.
        for (int i = 0; i < commentData.size(); i++) {
            expandableListView.expandGroup(i);
        }
        // Returning true consumes group clicks, so the expanded groups cannot be collapsed.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is wired to this listener.
        if (v.getId() == R.id.dialog_dz_del) {
            dismiss();
        }
    }
}
