/*
 * init reads the post from the intent and fills the header. It then wires the list, the comment
 * box, pull-to-refresh, load-more and the reload channel, and requestTask loads page 1. Every load
 * goes through loadComments, which edits the comments list the adapter also holds and notifies the
 * empty wrapper. The field page remembers the last page that returned rows, and replyTo remembers
 * the comment that the next send will answer.
 */
package com.meldetra.finance.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.adapter.CommentAdapter;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpCallBack;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.retrofit.FinanceApiInterface;
import com.meldetra.finance.base.ioslate.retrofit.FinanceNetworkApi;
import com.meldetra.finance.domain.bean.AddCommentBean;
import com.meldetra.finance.domain.bean.GetCommentBean;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.utils.MyLiveData;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 财眼详情: one picture post (extra "dataBean") with its comments, 10 a page. Sending the box posts
 * a comment on the post, or a reply once a comment row was tapped. A reply sent from a comment's
 * reply dialog posts on the "FinEyeDetailsActivity" channel, which reloads the list.
 */
public class FinEyeDetailsActivity extends NewBaseActivity {
    /**
     * The same list object is handed to the adapter, so rows change only by editing it in place
     * and notifying emptyWrapper.
     */
    private final List<GetCommentBean.DataBean> comments = new ArrayList<>();
    /**
     * Comes from the start extra; without it, init fails on the first getter.
     */
    private PhotoListXBean.DataBean dataBean;
    /**
     * Wraps the adapter and shows emptylayout1 while the list is empty; notifications must go to
     * it.
     */
    private EmptyWrapper emptyWrapper;
    private SmartRefreshLayout smartRefresh;
    private EditText commentEdt;
    /**
     * Null means the box posts a plain comment.
     */
    private GetCommentBean.DataBean replyTo;
    /**
     * 0 until the first load, then the last page that returned rows, or 1 after a reload.
     */
    private int page;

    /**
     * The post travels as a Serializable extra and is read back in init.
     */
    public static void start(Context context, PhotoListXBean.DataBean dataBean) {
        Intent intent = new Intent(context, FinEyeDetailsActivity.class);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected View setBodyView() {
        // Inflated without a parent; the base activity gives it frame_content's layout params.
        return layoutInflater.inflate(R.layout.activity_fin_eye_details, null);
    }

    @Override
    protected void init() {
        // titlelayout is set by the base before init runs.
        titlelayout.setTitle("详情");
        dataBean = (PhotoListXBean.DataBean) getIntent().getSerializableExtra("dataBean");
        // Placeholders show while the images load.
        Glide.with(this).load(dataBean.getUserHead()).placeholder(R.mipmap.default_head)
                .into((ImageView) findViewById(R.id.fin_eye_head));
        Glide.with(this).load(dataBean.getPhotoList().getPicImgUrl()).placeholder(R.drawable.gliddefault_img)
                .into((ImageView) findViewById(R.id.fin_eye_img));
        ((TextView) findViewById(R.id.fin_eye_name)).setText(dataBean.getNickName());
        ((TextView) findViewById(R.id.fin_eye_date)).setText(dataBean.getCreateDate());
        ((TextView) findViewById(R.id.fin_eye_title)).setText(dataBean.getTitle());
        ((TextView) findViewById(R.id.fin_eye_content)).setText(dataBean.getContent());
        // The subtitle is made visible only when there is text; otherwise it keeps the visibility
        // set in the layout.
        if (!TextUtils.isEmpty(dataBean.getSubTitle())) {
            TextView subTitle = findViewById(R.id.fin_eye_sub_title);
            subTitle.setText(dataBean.getSubTitle());
            subTitle.setVisibility(View.VISIBLE);
        }

        CommentAdapter adapter = new CommentAdapter(this, R.layout.comment_layout_item, comments, dataBean.getTCode());
        // Tapping a comment row makes the next send a reply to that comment.
        adapter.setOnClickListener(new CommentAdapter.OnClickListener() {
            @Override
            public void onclick(GetCommentBean.DataBean comment) {
                replyTo(comment);
            }
        });
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(R.layout.emptylayout1);
        adapter.setAtapter(emptyWrapper);
        RecyclerView recycle = findViewById(R.id.fin_eye_comments);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so the list does not start nested scrolls of its own inside the
        // page.
        recycle.setNestedScrollingEnabled(false);
        recycle.setAdapter(emptyWrapper);

        commentEdt = findViewById(R.id.comment_edt);
        // Returning true consumes every editor action, whether or not a send happened.
        commentEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter comes down and up; send once, on the down.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The text is trimmed before it is passed on, so a box of spaces is rejected
                    // by addComment's empty check.
                    addComment(v.getText().toString().trim());
                }
                return true;
            }
        });

        smartRefresh = findViewById(R.id.fin_eye_refresh);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1, replacing the rows.
                loadComments(1);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pages 1 and 2 loaded, this asks for 3. If 3 comes back empty, page stays 2,
                // and the next load-more asks for 3 again.
                loadComments(page + 1);
            }
        });
        // Observed with this screen as the lifecycle owner, so reloads happen only while it is
        // active, and the observer is dropped on destroy. A value already in the channel is also
        // delivered when the screen starts.
        MyLiveData.get().getChannel("FinEyeDetailsActivity").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                loadComments(1);
            }
        });
    }

    @Override
    protected void requestTask() {
        // Runs after init, so emptyWrapper and smartRefresh are set before any reply arrives.
        loadComments(1);
    }

    /** Page 1 replaces the list; a later page is appended and becomes the current one if not empty. */
    private void loadComments(final int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("CType", "1");
        params.put("FCode", dataBean.getTCode());
        params.put("PageIndex", pageIndex + "");
        params.put("pageSize", "10");
        HttpHelper.obtain().post(FinanceNetworkApi.getService(FinanceApiInterface.class).getComments(params),
                new HttpCallBack<GetCommentBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(GetCommentBean bean) {
                        // Any other code leaves the rows and page untouched.
                        if (bean.getCode() != 200) {
                            return;
                        }
                        // Example: with page 3 and 30 rows shown, a reload clears them and sets
                        // page to 1 before adding the new rows. An empty reply therefore shows the
                        // empty view.
                        if (pageIndex == 1) {
                            comments.clear();
                            page = 1;
                        }
                        // A null or empty list adds nothing and, on a later page, leaves page
                        // where it was.
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            comments.addAll(bean.getData());
                            page = pageIndex;
                        }
                        // Notifying the wrapper lets it switch between the empty view and the
                        // rows.
                        emptyWrapper.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        // One callback serves both gestures, so both indicators are finished
                        // whichever one started the load.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                });
    }

    /** PCode goes out only for a reply; on success the box empties and the list reloads. */
    private void addComment(String contents) {
        // The caller has already trimmed the text, so whitespace alone counts as empty.
        if (TextUtils.isEmpty(contents)) {
            ToastUtil.show("请输入评论");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The UCode stored in SpUtil, or an empty string when none is stored.
        params.put("UCode", SpUtil.getString(this, "UCode", ""));
        params.put("FCode", dataBean.getTCode());
        // replyTo is read at send time, so tapping another row before sending changes the target.
        if (replyTo != null) {
            params.put("PCode", replyTo.getCCode());
        }
        params.put("CType", "1");
        params.put("Contents", contents);
        HttpHelper.obtain().post(FinanceNetworkApi.getService(FinanceApiInterface.class).addComment(params),
                new HttpCallBack<AddCommentBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(AddCommentBean bean) {
                        // Only code 200 clears the box and the reply target. Other codes leave
                        // both, so the text can be sent again.
                        if (bean.getCode() == 200) {
                            commentEdt.setText("");
                            replyTo(null);
                            ToastUtil.show("评论成功");
                            // Reloads page 1, so the new comment shows and page starts over.
                            loadComments(1);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** A comment turns the box into a reply to it and opens the keyboard; null goes back to commenting. */
    private void replyTo(GetCommentBean.DataBean comment) {
        // Set before the null check, so replyTo(null) also clears the target.
        replyTo = comment;
        if (comment == null) {
            commentEdt.setHint("输入评论内容");
            return;
        }
        commentEdt.setHint("回复" + comment.getNickName() + ":");
        // Focus comes first, because the keyboard is shown for the focused view.
        commentEdt.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(commentEdt, InputMethodManager.SHOW_IMPLICIT);
    }
}
