/*
 * Shows the comments of one article in a list with pull-to-refresh and load-more, and lets the
 * user post a new comment. getDependData reads the article id and whether posting is allowed from
 * the launching intent. onCreate then wires up the list and the refresh listener and calls
 * loadData for the first page. A refresh clears commentModels and pageCursor while load-more keeps
 * them, and loadData chooses its query from that shared state. A posted comment is added to the
 * list locally, and later server pages skip any row whose non-null id is already shown.
 */
package com.meldetra.finance.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.meldetra.finance.R;
import com.meldetra.finance.adapter.CommentListAdapter;
import com.meldetra.finance.domain.dto.CommentModelDto;
import com.meldetra.finance.domain.dto.CommentSendDto;
import com.meldetra.finance.domain.model.CommentModel;
import com.meldetra.finance.utils.DateTimeUtil;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CommentListActivity extends BaseActivity {

    @BindView(R.id.lv_comment)
    ListView lv_comment;

    @BindView(R.id.swipe)
    MaterialRefreshLayout swipe;

    private CommentListAdapter commentListAdapter;
    /**
     * Rows shown in the list. Refresh, paging and posting all change this list, and each change is
     * followed by notifyDataSetChanged so the adapter redraws.
     */
    private ArrayList<CommentModel> commentModels = new ArrayList<>();
    /**
     * createTime of the last row in the latest non-empty server page, as a string. It is null
     * until a page loads and becomes null again after a refresh.
     */
    private String pageCursor;
    /**
     * Article id sent with every load and post request. It is null if the intent has no "aid"
     * extra.
     */
    String aid;
    /**
     * A value of 1 shows the send bar. Any other value, including the default 0, leaves the bar as
     * the layout defines it.
     */
    int isCom;

    @BindView(R.id.ll_comment_send)
    LinearLayout ll_comment_send;

    @BindView(R.id.edtComment)
    EditText edtComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);

        initListView();

        // isCom is set only in getDependData, so this check sees the intent's value only if that
        // has already run. Otherwise isCom is still 0.
        if(isCom == 1){
            ll_comment_send.setVisibility(View.VISIBLE);
        }

        loadData();

    }

    @Override
    public void getDependData() {
        super.getDependData();

        // These are read once per activity instance, and loadData and postCommentContent use aid
        // afterwards.
        aid = getIntent().getStringExtra("aid");
        isCom = getIntent().getIntExtra("isCom", 0);
    }

    public void initListView(){
        setTitle("评论");
        showBackBar();

        commentListAdapter = new CommentListAdapter(this, commentModels);
        lv_comment.setAdapter(commentListAdapter);


        // Turns on the bottom load-more gesture, which calls onRefreshLoadMore.
        swipe.setLoadMore(true);
        swipe.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Clearing the list and cursor before loadData makes the next request a first-page
                // query. Its rows then replace the old ones instead of being appended after them.
                commentModels.clear();
                pageCursor = null;
                commentListAdapter.notifyDataSetChanged();
                loadData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);

                // Keeps the list and cursor, so loadData asks for comments after pageCursor.
                loadData();
            }
        });

    }

    public void loadData(){
        Map<String, String> map = new HashMap<>();
        map.put("channel", "APP_Android");
        map.put("tokenkey", "YOUR_TOKEN_KEY");
        map.put("articleID",aid);
        map.put("uid", SpUtil.getString(this, "UCode", ""));
        map.put("pageSize", "15");

        // An empty list means a first page or a pull-to-refresh (onRefresh clears the list first),
        // so an empty maxCreateTime is sent. Otherwise the createTime of the last comment loaded
        // from the server goes as minCreateTime, so the next page follows what is already shown.
        if(commentModels.size() <= 0 || pageCursor == null){
            // This branch is also taken when rows exist but none came from the server. A comment
            // posted into an empty list leaves pageCursor null, so the next load still asks for
            // the first page, and the id check drops that comment's server copy.
            map.put("maxCreateTime", "");
        }else{
            // The cursor is the last element of the last server page, so this relies on the server
            // returning comments in the order they should be appended. A locally added comment
            // does not become the cursor.
            map.put("minCreateTime", pageCursor);
        }

        // The request is tagged with the activity so it can be cancelled by tag. The callbacks
        // then update the list and views directly.
        OkHttpUtils
                .post()
                .url("https://finance-app.example/index.php?c=Comment&a=getComment")
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The list and cursor are left unchanged, and onAfter still stops the
                        // spinners.
                        ToastUtil.show("加载评论失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CommentModelDto dto = JsonHelper.fromJson(response, CommentModelDto.class);


                        // A null parse result or an empty page changes nothing. pageCursor stays
                        // the same, so the next load-more repeats the same request.
                        if (dto != null && dto.getData() != null && dto.getData().size() != 0){

                            ArrayList<CommentModel> loadedComments = dto.getData();

                            if (commentModels.size() == 0) {
                                commentModels.clear();
                            }

                            // Pages are appended, so a refresh only replaces old rows because
                            // onRefresh cleared the list before requesting. A comment posted here
                            // is already shown, so its copy from the server is skipped.
                            for (CommentModel loaded : loadedComments) {
                                boolean shown = false;
                                for (CommentModel old : commentModels) {
                                    // A server row with a null id never matches and is always
                                    // added. Each page row scans every shown row, so a page of 15
                                    // against n shown rows costs 15·n comparisons.
                                    shown |= loaded.getCommentid() != null && loaded.getCommentid().equals(old.getCommentid());
                                }
                                if (!shown) {
                                    commentModels.add(loaded);
                                }
                            }
                            // The cursor comes from the last server row even when that row was
                            // skipped as a duplicate. For example, a page ending with the user's
                            // own just-posted comment still moves the cursor past it.
                            pageCursor = "" + loadedComments.get(loadedComments.size() - 1).getCreateTime();
                            commentListAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);

                        // onAfter runs after both onResponse and onError, so both indicators stop
                        // whichever gesture started the load.
                        swipe.finishRefresh();
                        swipe.finishRefreshLoadMore();
                    }
                });
    }

    /**
     * Takes a View so it can serve as a click handler. The text is trimmed, so input made only of
     * spaces sends nothing.
     */
    public void  sendComment(View v){
        String commentContent = edtComment.getText().toString().trim();

        if (!TextUtils.isEmpty(commentContent)){
            postCommentContent(commentContent);
        }
    }

    public void postCommentContent(final String  commentContent){
        Map<String, String> map = new HashMap<>();
        map.put("channel", "APP_Android");
        map.put("tokenkey", "YOUR_TOKEN_KEY");
        map.put("articleID",aid);
        map.put("isTheme","0");
        map.put("uid", SpUtil.getString(this, "UCode", ""));
        map.put("contents",commentContent);

        OkHttpUtils
                .post()
                .url("https://finance-app.example/index.php?c=Comment&a=addComment")
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("评论失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CommentSendDto dto = JsonHelper.fromJson(response, CommentSendDto.class);
                        if (dto != null && dto.getMessage() != null){

                            ToastUtil.show(dto.getMessage());

                            // Only code 200 clears the input and adds the row. Any other code
                            // still shows the server message and keeps the typed text for another
                            // try.
                            if(dto.getCode() == 200){
                                edtComment.setText("");


                                //刷新
                                CommentModel commentModel = new CommentModel();
                                // The server's comment id is kept so that the same comment
                                // arriving in a later page is skipped by loadData's id check.
                                commentModel.setCommentid(dto.getData().getCommentId());
                                commentModel.setContents(commentContent);
                                // The row is built from the current time and the user's stored
                                // profile, so it appears without a reload.
                                commentModel.setCreateTime(DateTimeUtil.getCurrentTime() + "");
                                commentModel.setHeadportrait(SpUtil.getString(
                                        CommentListActivity.this.getApplicationContext(), "UserHead", ""));
                                commentModel.setIsZan(0);
                                commentModel.setNickName(SpUtil.getString(
                                        CommentListActivity.this.getApplicationContext(), "NickName", ""));
                                commentModel.setUid(SpUtil.getString(
                                        CommentListActivity.this.getApplicationContext(), "UCode", ""));
                                commentModel.setZan(0);

                                // The row is appended after the loaded pages and does not change
                                // pageCursor.
                                commentModels.add(commentModel);

                                commentListAdapter.notifyDataSetChanged();

                            }


                        }else{
                            // Shown when the response cannot be parsed or carries no message.
                            ToastUtil.show("评论失败");
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }
                });
    }


}
