/*
 * Shows one article and the actions around it: its content, author line, recommendations and
 * comment list, plus commenting, replying, liking, sharing, editing and deleting. onCreate binds
 * the views, wires the comment box and keyboard listeners, then initData hands the article id and
 * type to WebActivity. When loadArticleDetail runs and succeeds, it stores the model and chains
 * three steps: the header menu, the ad request and the comment list. The ad request ends in
 * bindData on every outcome, and bindData renders the page. mArticleDetailModel stays null until
 * that success, and the comment-entry link, the menu and the share buttons all read it; geComment
 * carries the reply target from a tapped comment to the send key.
 */
package com.meldetra.finance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.createArticle.CreateArticleActivity;
import com.meldetra.finance.activity.setting.BusinessCooperationActivity;
import com.meldetra.finance.adapter.CommentAdapter;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpCallBack;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.retrofit.FinanceApiInterface;
import com.meldetra.finance.base.ioslate.retrofit.FinanceNetworkApi;
import com.meldetra.finance.domain.bean.CommenBean;
import com.meldetra.finance.domain.bean.GetCommentBean;
import com.meldetra.finance.domain.dto.ADModelDto;
import com.meldetra.finance.domain.dto.ArticleDetailDto;
import com.meldetra.finance.domain.dto.BaseDto;
import com.meldetra.finance.domain.model.ADModel;
import com.meldetra.finance.domain.model.ArticleContentModel;
import com.meldetra.finance.domain.model.ArticleDetailModel;
import com.meldetra.finance.domain.model.CommentModel;
import com.meldetra.finance.utils.ActivityUtil;
import com.meldetra.finance.utils.DateTimeUtil;
import com.meldetra.finance.utils.L;
import com.meldetra.finance.utils.SoftKeyBoardListener;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ThemeUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.ViewFindUtils;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.utils.umeng.UmengUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zhangphil.iosdialog.widget.AlertDialog;

public class ArticleDetailActivity extends BaseActivity {


    /**
     * Ad data from the last successful ad response; loadADs sets it and passes it on to bindData.
     */
    private ADModel ADModels;
    /**
     * Row container inside the inflated recommendation block; initRecmmend fills it with one row
     * per recommended article.
     */
    private LinearLayout ll_content;
    @BindView(R.id.image_head)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.tv_nickname)
    TextView textViewName;

    @BindView(R.id.tv_article_title)
    TextView tv_article_title;
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.layoutComments)
    LinearLayout layoutComments;
    @BindView(R.id.layoutRecommend)
    FrameLayout layoutRecommend;
    @BindView(R.id.layoutTopAD)
    LinearLayout layoutTopAD;
    @BindView(R.id.layoutBottomAD)
    LinearLayout layoutBottomAD;
    @BindView(R.id.tv_toCommentActivity)
    TextView tv_toCommentActivity;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.iv_shareWeChat)
    ImageView ivShareWeChat;
    @BindView(R.id.iv_shareTimeLine)
    ImageView ivShareTimeLine;
    @BindView(R.id.iv_shareQQ)
    ImageView ivShareQQ;
    @BindView(R.id.iv_shareQzone)
    ImageView ivShareQzone;
    @BindView(R.id.iv_shareSina)
    ImageView ivShareSina;
    String aid;//文章的id
    @BindView(R.id.ll_comment_send)
    LinearLayout ll_comment_send;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.activity_article_detail)
    RelativeLayout activityArticleDetail;
    /**
     * Null until loadArticleDetail gets a 200 response with data; bindData, the menu and sharing
     * all read it without their own load.
     */
    private ArticleDetailModel mArticleDetailModel;
    /**
     * The comment being replied to, or null for a top-level comment. onKeyBoardChange sets it, and
     * the Enter handler sends its code as PCode.
     */
    private GetCommentBean.DataBean geComment;
    @BindView(R.id.clicks)
    TextView clicks;
    public static final int RESULT_CODE_DELETED_OK = 1001;
    /**
     * Read from the launching intent; it goes to WebActivity as the "url" extra and to the detail
     * request as "type".
     */
    String type;
    @BindView(R.id.iv_more)
    ImageView imageViewMore;
    /**
     * Cover image from the launching intent; shareArticle uses it, and the menu's share uses it
     * when the article has no cover list.
     */
    private String CoverImg;
    @BindView(R.id.comment_edt)
    EditText commentEdt;
    @BindView(R.id.ll_conments)
    RecyclerView recycle;
    /**
     * Backing list for the comment adapter; loadCommends clears it before each request and refills
     * it from the response.
     */
    private List<GetCommentBean.DataBean> comments = new ArrayList<>();
    /**
     * Comment page index sent as PageIndex; it holds Java's default of 0 unless assigned.
     */
    private int page;
    private EmptyWrapper emptyWrapper;

    /**
     * 文章详情
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, or the @BindView fields would find no
        // views; iniView and initData then use those bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        ButterKnife.bind(this);
        iniView();
        initData();

    }

    /**
     * Sets the title and back bar and attaches the listeners for the comment entry, the Enter key
     * and keyboard hiding.
     */
    public void iniView() {
        setTitle("文章详情");
        showBackBar();
        tv_toCommentActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads mArticleDetailModel, which stays null until the detail request
                // succeeds; a tap before then is ignored.
                if (mArticleDetailModel == null) {
                    return;
                }
                Intent intent = new Intent(ArticleDetailActivity.this, CommentListActivity.class);
                intent.putExtra("aid", mArticleDetailModel.getAid());
                intent.putExtra("isCom", mArticleDetailModel.getIsCom());
                startActivity(intent);
            }
        });
        // Only an Enter key-down sends, so one key press posts once and not again on key-up.
        // Returning true consumes the key, so no newline goes into the box.
        commentEdt.setOnKeyListener(new View.OnKeyListener() {   //监听载文本框的键盘事件
            @RequiresApi(api = 3)
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Sends a reply to geComment when one is set, or a top-level comment when
                    // geComment is null.
                    postCommentContent(ArticleDetailActivity.this, aid, geComment == null ? null : geComment.getCCode(), commentEdt.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // When the keyboard closes, the reply target is cleared and the hint reset, so the next
        // Enter posts a top-level comment.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                onKeyBoardChange(null);
            }
        });
    }

    /**
     * 添加评论
     *
     * @param context
     * @param FCode   文章的ID
     * @param PCode   被回复评论的编号，可为空
     * @param content 评论的内容
     */
    public void postCommentContent(Context context, String FCode, String PCode, String content) {
        // Builds the form for the add-comment call. UCode comes from stored preferences, and an
        // empty stored value is sent as the empty string.
        Map<String, String> params = new HashMap<>();
        params.put("UCode", SpUtil.getString(context, "UCode", ""));
        params.put("FCode", FCode);
        // PCode is left out entirely for null or empty input, which makes the post a top-level
        // comment.
        if (!TextUtils.isEmpty(PCode)) {
            params.put("PCode", PCode);
        }
        params.put("CType", "11");
        params.put("Contents", content);
        HttpHelper.obtain().post(FinanceNetworkApi.getService(FinanceApiInterface.class).addComment(params)
                , new HttpCallBack<CommenBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(CommenBean entity) {
                        // Only a response code of 200 counts as success. The box is cleared and
                        // the list reloaded so the new comment appears; any other code changes
                        // nothing on screen.
                        if (entity.getCode() == 200) {
                            commentEdt.setText("");
                            ToastUtil.show("评论成功");
                            loadCommends(mArticleDetailModel);

                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    /**
     * Switches the comment box between reply mode (non-null input) and plain mode (null). In reply
     * mode it focuses the box, forces the keyboard open, stores the target and shows
     * "回复<nickname>:" as the hint.
     */
    private void onKeyBoardChange(GetCommentBean.DataBean geComment) {
        if (null != geComment) {
            commentEdt.setFocusable(true);
            commentEdt.setFocusableInTouchMode(true);
            commentEdt.requestFocus();
            InputMethodManager imm = (InputMethodManager) commentEdt.getContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_NOT_ALWAYS);
            this.geComment = geComment;
            commentEdt.setHint("回复" + geComment.getNickName() + ":");
        } else {
            this.geComment = null;
            commentEdt.setHint("输入评论内容");

        }
    }

    /**
     * Reads the article id, fallback cover and type from the launching intent into fields.
     * initData, loadArticleDetail, deleteArticle and loadCommends all use these fields.
     */
    @Override
    public void getDependData() {
        super.getDependData();
        Intent intent = getIntent();

        aid = intent.getStringExtra("aid");
        CoverImg = intent.getStringExtra("CoverImg");
        type = intent.getStringExtra("type");
    }

    /**
     * Opens WebActivity with type as its "url" extra and aid as "Aid"; both are null if
     * getDependData has not already filled them.
     */
    public void initData() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", type);
        intent.putExtra("Aid", aid);
        startActivity(intent);

    }

    /**
     * 获取广告
     */
    public void loadADs() {
        // Form for the ad request, using a fixed channel and the "articledetail" ad slot.
        Map<String, String> params = new HashMap<>();
        params.put("channel", "APP_Android");
        params.put("tokenkey", "YOUR_TOKEN_KEY");
        params.put("typeID", "articledetail");
        OkHttpUtils
                .post()
                .url("https://finance-app.meldetra.com/api/getADs")
                .tag(this)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Even on a network error, the article body is still bound; only the ad
                        // argument is null.
                        ToastUtil.show("数据加载失败");
                        bindData(mArticleDetailModel, null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ADModelDto ADModelDto = com.meldetra.finance.utils.json.JsonHelper.fromJson(response, ADModelDto.class);
                        // With an unparseable or non-200 ad response, the article still renders
                        // and only the ads are null.
                        if (ADModelDto == null) {
                            bindData(mArticleDetailModel, null);
                            return;
                        }
                        if (ADModelDto.getCode() == 200 && ADModelDto.getData() != null) {
                            ADModels = ADModelDto.getData();
                            bindData(mArticleDetailModel, ADModels);
                        } else {
                            bindData(mArticleDetailModel, null);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }
                });
    }

    /**
     * 获取评论列表
     */
    public void loadCommends(ArticleDetailModel model) {
        // The list is cleared before the request, so a reload after posting replaces the comments
        // and does not append to them.
        comments.clear();
        Map params = new HashMap<>();
        params.put("CType", "11");
        params.put("FCode", aid);
        params.put("PageIndex", page + "");
        params.put("pageSize", "10");
        HttpHelper.obtain().post(FinanceNetworkApi.getService(FinanceApiInterface.class).getComments(params)
                , new HttpCallBack<GetCommentBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(GetCommentBean GetCommnenb) {
                        if (GetCommnenb.getCode() == 200) {
                            // A 200 response with no comments leaves the RecyclerView untouched
                            // and does not update the count label.
                            if (GetCommnenb.getData() != null && GetCommnenb.getData().size() > 0) {
                                comments.addAll(GetCommnenb.getData());
                                // The label shows how many comments were loaded on this page, e.g.
                                // 7 loaded gives "精选评论(7)".
                                clicks.setText("精选评论(" + comments.size() + ")");
                                // A new adapter and EmptyWrapper are built on every successful
                                // load. The adapter's click callback puts the box into reply mode
                                // for the tapped comment.
                                CommentAdapter adapter = new CommentAdapter(ArticleDetailActivity.this,
                                        R.layout.comment_layout_item, comments, model == null ? null : model.getUCode());
                                adapter.setOnClickListener(new CommentAdapter.OnClickListener() {
                                    @Override
                                    public void onclick(GetCommentBean.DataBean geComment) {
                                        onKeyBoardChange(geComment);
                                    }
                                });
                                recycle.setLayoutManager(new LinearLayoutManager(ArticleDetailActivity.this));
                                emptyWrapper = new EmptyWrapper(adapter);
                                emptyWrapper.setEmptyView(R.layout.emptylayout1);
                                recycle.setAdapter(emptyWrapper);
                            }
                        }

                    }
                });
    }

    /**
     * 评论点赞
     */
    public void dianzan(CommentModel commentModel, ImageView iv_zan, TextView tv_zan_num) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "APP_Android");
        params.put("tokenkey", "YOUR_TOKEN_KEY");
        params.put("commentID", commentModel.getCommentid());
        params.put("uid", SpUtil.getString(UIUtil.getContext(), "UCode", ""));
        OkHttpUtils
                .post()
                .url("https://finance-app.meldetra.com/index.php?c=Comment&a=addCommentGood")
                .tag(this)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("服务器错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The icon and count change after any server response, because the body is
                        // not read; the isZan check keeps a comment from being counted twice
                        // locally.
                        if (commentModel.getIsZan() != 1) {
                            commentModel.setIsZan(1);
                            iv_zan.setImageResource(R.drawable.praise_on);
                            // The count view must hold a plain integer, or parseInt throws. With
                            // "12", parseInt gives 12, then +1 gives 13, and +"" turns it into the
                            // text "13".
                            tv_zan_num.setText(Integer.parseInt(tv_zan_num.getText().toString()) + 1 + "");
                        }

                    }

                });
    }

    /**
     * Fetches the article by Aid and type; a successful response starts the rest of the page
     * loading.
     */
    public void loadArticleDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("Aid", aid);
        params.put("type", type);
        OkHttpUtils
                .post()
                .url("https://finance-app.meldetra.com/api/Meldetra/detail")
                .tag(this)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("数据加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArticleDetailDto ArticleDetailDto = com.meldetra.finance.utils.json.JsonHelper.fromJson(response, ArticleDetailDto.class);
                        // A missing body, missing data or any code other than 200 is reported as a
                        // deleted article.
                        if (ArticleDetailDto != null && ArticleDetailDto.getData() != null && ArticleDetailDto.getCode() == 200) {
                            mArticleDetailModel = ArticleDetailDto.getData();
                            // isCom == 1 hides the comment-send bar; any other value shows it.
                            if (mArticleDetailModel.getIsCom() == 1) {
                                ll_comment_send.setVisibility(View.GONE);
                            } else {
                                ll_comment_send.setVisibility(View.VISIBLE);
                            }

                            // Sets the bar title to the article title; the share option in the
                            // menu reads it back through getBarTitle.
                            ArticleDetailActivity.this.setTitle(mArticleDetailModel.getTitle());
                            setRightIcon();
                            // The ad call, not this method, ends in bindData, so the body is
                            // rendered only after the ad request finishes.
                            loadADs();
                            loadCommends(mArticleDetailModel);
                        } else {
                            ToastUtil.show("文章已删除");
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }
                });
    }

    /**
     * Shows the "more" icon and, on tap, opens a popup menu below it. The first option reads "编辑"
     * when the stored UCode equals the article author's UCode, and "分享" otherwise.
     */
    public void setRightIcon() {
        final String uCode = SpUtil.getString(ArticleDetailActivity.this, "UCode", "");
        showMoreBar();
        onMoreIconClick(new OnMyClickListener() {
            @Override
            public void OnClick() {
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                ViewGroup customView = (ViewGroup) layoutInflater.inflate(R.layout.view_option_article_detail, null, true);
                // The last constructor argument makes the popup focusable, so it takes input focus
                // while open.
                final PopupWindow pw = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                pw.setBackgroundDrawable(new ColorDrawable(0x00000000));//要为popwindow增加背景颜色，不然无法点击外部取消

                pw.setOutsideTouchable(false);
                UIUtil.px2dip(UIUtil.getScreentWidth(ArticleDetailActivity.this));
                pw.showAsDropDown(imageViewMore, 0, 0);
                pw.update();
                TextView tv_edit = (TextView) customView.findViewById(R.id.tv_edit);
                if (mArticleDetailModel.getUCode() != null && mArticleDetailModel.getUCode().equals(uCode)) {
                    tv_edit.setText("编辑");
                } else {
                    tv_edit.setText("分享");
                }
                tv_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pw.dismiss();
                        // The branch is chosen by the option's displayed text, so the labels set
                        // above decide whether it edits or shares.
                        if (tv_edit.getText().toString().equals("编辑")) {
                            Intent intent = new Intent(ArticleDetailActivity.this, CreateArticleActivity.class);
                            // The editor gets the article through paseArticleObj on the current
                            // model; the model must already be loaded.
                            intent.putExtra("article", ArticleDetailActivity.this.mArticleDetailModel.paseArticleObj(mArticleDetailModel));
                            startActivity(intent);
                        } else {
                            UmengUtil.getInstance().showShareCustomDialog(ArticleDetailActivity.this,
                                    getBarTitle(),
                                    mArticleDetailModel.getH5Url(),
                                    mArticleDetailModel.getCoverImg() != null && !mArticleDetailModel.getCoverImg().isEmpty()
                                            ? mArticleDetailModel.getCoverImg().get(0) : CoverImg,
                                    "分享描述");
                        }
                    }
                });
                TextView tv_delete = (TextView) customView.findViewById(R.id.tv_delete);
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pw.dismiss();
                        // Deletion happens only after the user confirms in a dialog; "取消" just
                        // closes the dialog.
                        new AlertDialog(ArticleDetailActivity.this).builder().setCancelable(true)
                                .setTitle("提示")
                                .setMsg("确定要删除该文章吗?")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deleteArticle();
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .show();
                    }
                });
            }
        });
    }

    /**
     * 删除文章
     */
    public void deleteArticle() {
        Map<String, String> params = new HashMap<>();
        params.put("UCode", SpUtil.getString(this, "UCode", ""));
        params.put("Aid", aid);
        OkHttpUtils
                .post()
                .url("https://finance-app.meldetra.com/api/Meldetra/deleteArticle")
                .tag(this)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("删除文章失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseDto BaseDto = com.meldetra.finance.utils.json.JsonHelper.fromJson(response, BaseDto.class);
                        if (BaseDto != null && BaseDto.getCode() == 200) {
                            ToastUtil.show(BaseDto.getMsg());
                            setResult(1000);
                            finish();
                        } else {
                            ToastUtil.show("删除文章失败");
                        }
                    }
                });
    }

    /**
     * Builds the "recommended" block: one row per recommended article, each opening a new detail
     * screen for that article. A null recommendation object or an empty list adds nothing.
     */
    public void initRecmmend(ArticleDetailModel model) {
        ArticleDetailModel.RecommendBean recommendb = model.getRecommend();
        if (recommendb == null) {
            return;
        }
        if (recommendb.getData() != null && recommendb.getData().size() > 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_recommend, null, false);
            ll_content = (LinearLayout) ViewFindUtils.find(view, R.id.ll_content);
            for (final ArticleDetailModel.RecommendBean.DataBean dataBean : recommendb.getData()) {
                View view1 = LayoutInflater.from(this).inflate(R.layout.item_recommend_detail, null, false);
                TextView tv_title = (TextView) ViewFindUtils.find(view1, R.id.tv_title);
                SimpleDraweeView iv_image = (SimpleDraweeView) ViewFindUtils.find(view1, R.id.iv_image);
                TextView tv_source = (TextView) ViewFindUtils.find(view1, R.id.tv_source);
                tv_title.setText(dataBean.getTitle());
                tv_source.setText(dataBean.getSource());
                iv_image.setImageURI(dataBean.getCoverImg());
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The new screen gets aid and CoverImg but no "type" extra, so
                        // getStringExtra gives it a null type.
                        Intent intent = new Intent(ArticleDetailActivity.this, ArticleDetailActivity.class);
                        intent.putExtra("aid", dataBean.getAid());
                        intent.putExtra("CoverImg", dataBean.getCoverImg());
                        startActivity(intent);
                    }
                });
                ll_content.addView(view1);
            }
            // The rows are added to the block before the block is added to layoutRecommend.
            layoutRecommend.addView(view);
        }

    }

    /**
     * Renders the header, body, recommendations and ads. It needs a non-null model, so it must
     * only run after loadArticleDetail has stored one.
     */
    private void bindData(ArticleDetailModel model, final ADModel ADModels) {
        tv_article_title.setText(model.getTitle());
        // createTime is turned into a string before formatting and is followed by the visit count,
        // giving e.g. "<date and time> · 浏览量 120".
        tv_source.setText(DateTimeUtil.getStringDateWithHour(model.getCreateTime()+"") + " · 浏览量 " + model.getVisit());
        textViewName.setText(model.getSource());
        MyApp.setImg(ArticleDetailActivity.this, simpleDraweeView, model.getUserHead());
        fillArticleContent(model);

        initRecmmend(model);
        handleADs(ADModels);
    }

    private void handleADs(final ADModel ADModels) {
    }

    /**
     * The message field is a JSON array of blocks. Each block may add an image (pictureUrl, width,
     * height) and then a text paragraph (content), in array order.
     */
    public void fillArticleContent(final ArticleDetailModel model) {
        String content = model.getMessage();

        try {
            JSONArray contentArray = new JSONArray(content);

            for (int i = 0; i < contentArray.length(); i++) {
                JSONObject jsonObject = contentArray.getJSONObject(i);
                // getString and getInt throw JSONException when a key is missing. The catch below
                // then stops the loop, and the blocks added up to that point stay on screen.
                final String contentPhoto = jsonObject.getString("pictureUrl");
                if (!TextUtils.isEmpty(contentPhoto)) {
                    int width = jsonObject.getInt("width");
                    int height = jsonObject.getInt("height");
                    SimpleDraweeView imageView = new SimpleDraweeView(this);
                    // The image fills the screen width and keeps its aspect ratio. For a 600x400
                    // image on a 1080-pixel-wide screen, 400*1080/600 gives 720 px. Multiplying
                    // before dividing keeps integer precision, and a width of 0 would throw
                    // ArithmeticException.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (height * UIUtil
                            .getScreentWidth(this)) / width);
                    params.topMargin = UIUtil.dip2px(5);
                    layoutContent.addView(imageView, params);
                    imageView.setImageURI(contentPhoto);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ArticleDetailActivity.this, PreviewImageActivity.class);
                            // Tapping an image opens the previewer with a one-item list starting
                            // at index 0.
                            PreviewImageActivity.PreviewBean previewBean = new PreviewImageActivity.PreviewBean(Arrays.asList(new String[]{
                                    contentPhoto
                            }), 0);
                            intent.putExtra("preview_bean", previewBean);
                            startActivity(intent);
                        }
                    });
                }
                String contentValue = jsonObject.getString("content");
                if (!TextUtils.isEmpty(contentValue)) {
                    // The paragraph is indented with two full-width spaces, and each "\n\n"
                    // becomes one "\n" in a single pass, so "\n\n\n\n" becomes "\n\n".
                    contentValue = "　　" + contentValue.replace("\n\n", "\n");

                    TextView textView = new TextView(this);
                    textView.setText(contentValue);
                    textView.setTextColor(ThemeUtil.getThemeColor(getTheme(), R.attr.txtPrimaryColor));
                    textView.setTextSize(16);
                    textView.setLineSpacing(UIUtil.dip2px(3), 1.5f);
                    layoutContent.addView(textView);
                    // getLayoutParams is only non-null once addView has given the view
                    // LinearLayout params, so the margins are set after adding it.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.topMargin = UIUtil.dip2px(10);
                    layoutParams.leftMargin = UIUtil.dip2px(10);
                    layoutParams.rightMargin = UIUtil.dip2px(10);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Maps each share icon to its platform. Nothing is shared while the article detail is still
     * null.
     */
    @OnClick({R.id.iv_shareQQ, R.id.iv_shareQzone, R.id.iv_shareSina, R.id.iv_shareTimeLine, R.id.iv_shareWeChat})
    public void onMyclick(View view) {
        SHARE_MEDIA platform = null;
        switch (view.getId()) {
            case R.id.iv_shareWeChat:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.iv_shareTimeLine:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.iv_shareQQ:
                platform = SHARE_MEDIA.QQ;
                break;
            case R.id.iv_shareQzone:
                platform = SHARE_MEDIA.QZONE;
                break;
            case R.id.iv_shareSina:
                platform = SHARE_MEDIA.SINA;
                break;
        }
        if (mArticleDetailModel != null)
            shareArticle(mArticleDetailModel, platform);

    }

    /**
     * Shares the article link (the model's link with the aid appended) with the title, the
     * intent's cover image and a description. The description is the first non-empty content block
     * in the message, or "" when there is none.
     */
    public void shareArticle(ArticleDetailModel model, SHARE_MEDIA platform) {
        // Gson parses the same message JSON that fillArticleContent reads, this time into
        // ArticleContentModel objects.
        List<ArticleContentModel> contentModels = JsonHelper.fromJson(model.getMessage(), new com.google.gson.reflect.TypeToken<List<ArticleContentModel>>() {
        }.getType());
        String description = "";
        if (contentModels.size() != 0) {
            for (int i = 0; i < contentModels.size(); i++) {
                String content = contentModels.get(i).getContent();
                if (!TextUtils.isEmpty(content)) {
                    description = content;
                    break;
                }
            }

        }
        L.e(TAG, "封面" + CoverImg);

        UmengUtil.getInstance().ShareLink(ArticleDetailActivity.this, platform, model.getLink() + model.getAid(),
                model.getTitle(), CoverImg, description);

    }

    /**
     * A tap on the name label opens BusinessCooperationActivity.
     */
    @OnClick(R.id.tv_name)
    public void onViewClicked() {
        ActivityUtil.goToActivity(ArticleDetailActivity.this, BusinessCooperationActivity.class);
    }
}
