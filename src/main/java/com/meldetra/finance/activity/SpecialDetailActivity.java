/*
 * Shows one themed article. onCreate reads the themeAid extra, sets up listeners and posts a
 * detail request. A successful reply stores the data in mDataBean, fills the header and appends
 * one inflated block per message item. Once the header image has been laid out, its height drives
 * onScrollChanged, which fades the title bar in as the page scrolls. The bottom bar posts comments
 * for the same themeAid. The share icons send a link built from that id, but only after the detail
 * has loaded, because sharing reads mDataBean.
 */
package com.meldetra.finance.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.setting.BusinessCooperationActivity;
import com.meldetra.finance.domain.dto.CommentSendDto;
import com.meldetra.finance.domain.model.SpecialDetailBean;
import com.meldetra.finance.utils.ActivityUtil;
import com.meldetra.finance.utils.LogUtils;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.utils.umeng.UmengUtil;
import com.meldetra.finance.view.GradationScrollView;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SpecialDetailActivity extends BaseActivity implements GradationScrollView.ScrollViewListener {

  @BindView(R.id.bank_img)
  ImageView bankImg;
  @BindView(R.id.theme_title_tv)
  TextView themeTitleTv;
  @BindView(R.id.createTime_tv)
  TextView createTimeTv;
  @BindView(R.id.foreword_tv)
  TextView forewordTv;
  @BindView(R.id.layoutcontent)
  LinearLayout layoutcontent;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.iv_cooperation)
  ImageView ivCooperation;
  @BindView(R.id.iv_shareSina)
  ImageView ivShareSina;
  @BindView(R.id.iv_shareWeChat)
  ImageView ivShareWeChat;
  @BindView(R.id.iv_shareTimeLine)
  ImageView ivShareTimeLine;
  @BindView(R.id.iv_shareQQ)
  ImageView ivShareQQ;
  @BindView(R.id.iv_shareQzone)
  ImageView ivShareQzone;
  @BindView(R.id.scrollview)
  GradationScrollView scrollview;
  @BindView(R.id.head_back)
  ImageView headBack;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.relative)
  RelativeLayout relative;
  @BindView(R.id.edtComment)
  EditText edtComment;
  @BindView(R.id.btn_commentToArticle)
  Button btnCommentToArticle;
  @BindView(R.id.ll_comment_send)
  LinearLayout llCommentSend;

  /**
   * Header image height in pixels, 0 until the first layout pass. It is the scroll distance over
   * which the title bar goes from transparent to opaque.
   */
  private int height;
  /**
   * Set only on a successful detail load. While it is null, share clicks do nothing.
   */
  SpecialDetailBean.DataBean mDataBean;
  /**
   * Article id from the launching intent, used for the detail request, the comment request and the
   * share link.
   */
  String mThemeAid;
  SpecialDetailBean specialDetailBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_special_detail);
    ButterKnife.bind(this);
    mThemeAid = getIntent().getStringExtra("themeAid");
    // Giving the header image focus keeps the comment EditText from holding focus when the page
    // opens.
    bankImg.setFocusable(true);
    bankImg.setFocusableInTouchMode(true);
    bankImg.requestFocus();
    initListeners();
    getData();
  }

  private void initListeners() {
    // The scroll listener is attached only inside this callback, after the image has a measured
    // height, so onScrollChanged is never driven before layout.
    bankImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {
        titleTv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        height = bankImg.getHeight();
        scrollview.setScrollViewListener(SpecialDetailActivity.this);
      }
    });
    headBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    edtComment.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The send button follows the text length: any character, a space included, enables it.
        // Emptying the field disables it again, as happens when a successful post clears the
        // input.
        if (s.length() > 0 ) {
          btnCommentToArticle.setEnabled(true);
        }else {
          btnCommentToArticle.setEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    ivCooperation.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtil.goToActivity(SpecialDetailActivity.this, BusinessCooperationActivity.class);
      }
    });
  }

  private void getData() {

    // The dialog is closed in both onError and onResponse, so every finished request hides it.
    showProgressDialog();
    OkHttpUtils.post().url("https://api-server.example/api/Portal/themeArtDetail").tag(this)
        .addParams("tokenkey", "YOUR_TOKEN_KEY")
        .addParams("themeAid", mThemeAid)
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            closeProgressDialog();
            ToastUtil.show("获取专题详情失败");
          }

          @Override
          public void onResponse(String response, int id) {
            closeProgressDialog();
            LogUtils.i(response);
            SpecialDetailBean detailBean = JsonHelper.fromJson(response, SpecialDetailBean.class);
            // Any reply that fails to parse, has a code other than 200 or lacks a data object only
            // shows a toast. In that case the page keeps its placeholder views and mDataBean stays
            // null.
            if (detailBean != null && detailBean.getCode() == 200) {
              if (detailBean.getData() != null) {
                mDataBean = detailBean.getData();
                initLayout(detailBean);
              } else {
                ToastUtil.show("专题详情解析异常");
              }
            } else {
              ToastUtil.show("专题详情解析异常");
            }
          }

          @Override
          public void onAfter(int id) {
            super.onAfter(id);

          }
        });
  }

  public void postCommentContent(String contents) {
    Map<String, String> map = new HashMap<>();
    String channel = "APP_Android";
    map.put("channel", channel);
    map.put("tokenkey", "YOUR_TOKEN_KEY");
    map.put("articleID", mThemeAid);
    map.put("isTheme", "0");
    // Falls back to an empty uid when nothing is stored under UCode, and the comment is still
    // sent.
    String uid = SpUtil.getString(this, "UCode", "");
    map.put("uid", uid);
    map.put("contents", contents);
    OkHttpUtils.post()
        .url("https://api-server.example/index.php?c=Comment&a=addComment")
        .tag(this)
        .params(map)
        .build()
        .execute(new StringCallback() {

          @Override
          public void onError(Call call, Exception e, int id) {
            ToastUtil.show("评论失败");
          }

          @Override
          public void onResponse(String response, int id) {
            CommentSendDto sendDto = JsonHelper.fromJson(response, CommentSendDto.class);
            // The server's message is shown whenever it is present; a code of 200 also clears the
            // input and adds a success toast. A reply with no message is treated as a failure even
            // if its code is 200.
            if (sendDto != null && sendDto.getMessage() != null) {
              ToastUtil.show(sendDto.getMessage());
              if (sendDto.getCode() == 200){
                edtComment.setText("");
                ToastUtil.show("评论成功");
              }
            } else {
              ToastUtil.show("评论失败");
            }
          }

          @Override
          public void onAfter(int id) {
            super.onAfter(id);
          }
        });
  }

  private void setWindow() {
    //沉浸式
    View decorView = getWindow().getDecorView();
    if (Build.VERSION.SDK_INT >= 21) {
      decorView.setSystemUiVisibility(8192);
      getWindow().setStatusBarColor(0);
    } else {
      decorView.setSystemUiVisibility(256);
    }
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }
  }

  /**
   * Fills the header from the reply, then appends one special_content block per message item to
   * layoutcontent in list order. The container is not cleared first, so each call adds to what is
   * already there.
   */
  public void initLayout(SpecialDetailBean specialDetailBean) {

    SpecialDetailBean.DataBean dataBean = specialDetailBean.getData();
    Picasso.with(this).load(dataBean.getCoverImg())
        .placeholder(R.mipmap.album_photobackground)
        .into(bankImg);

    titleTv.setText(dataBean.getThemeTitle());
    themeTitleTv.setText(dataBean.getThemeTitle());
    createTimeTv.setText(MyApp.timet(dataBean.getCreateTime() + ""));
    tvName.setText(dataBean.getPlanner());
    // The four tabs indent the first line of the foreword, and the same prefix indents each
    // content paragraph below.
    forewordTv.setText("\t\t\t\t" + dataBean.getForeword());

    for (int i = 0; i < dataBean.getMessage().size(); i++) {
      // Inflating with a null parent and without attaching gives a detached view, which addView
      // then places at the end of layoutcontent.
      View view = LayoutInflater.from(this).inflate(R.layout.special_content, null, false);
      TextView contentTv = (TextView) view.findViewById(R.id.content_tv);
      ImageView image = (ImageView) view.findViewById(R.id.image);
      TextView discrip = (TextView) view.findViewById(R.id.descrip);

      contentTv.setText("\t\t\t\t" + dataBean.getMessage().get(i).getContent());
      discrip.setText(dataBean.getMessage().get(i).getDescrip());

      Picasso.with(this).load(dataBean.getMessage().get(i).getImage())
          .placeholder(R.mipmap.album_photobackground)
          .into(image);
      layoutcontent.addView(view);
    }
  }


  @OnClick(R.id.bank_img)
  public void onViewClicked() {
    // Tapping the header image closes the page, as the back arrow does.
    finish();
  }

  @Override
  public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {

    // At the top of the page, or beyond it, the bar background and the title are fully
    // transparent.
    if (y <= 0) {
      relative.setBackgroundColor(Color.argb((int) 0, 228, 77, 50));
      titleTv.setTextColor(Color.argb((int) 0, 255, 255, 255));
    } else if (y > 0 && y <= height) {
      //滑动距离小于banner所设置图片高度时，设置alpha
      float scale = (float) y / height;
      // Alpha grows linearly with scroll: with a height of 400 and y of 100, scale is 0.25 and
      // alpha is 63.75, cast to 63 when applied. While height is 0, no positive y falls into this
      // branch, so there is no division by zero.
      float alpha = (255 * scale);

      titleTv.setTextColor(Color.argb((int) alpha, 255, 255, 255));
      relative.setBackgroundColor(Color.argb((int) alpha, 228, 77, 50));
    } else {
      // Past the image height the bar takes the primary color resource, while the title keeps the
      // last alpha set by the branch above.
      relative.setBackgroundResource(R.color.colorPrimary);
    }
  }

  @OnClick(R.id.btn_commentToArticle)
  public void onCicked() {
    // Sends the current text exactly as typed, without trimming.
    postCommentContent(edtComment.getText().toString());
  }

  @OnClick({R.id.iv_shareQQ, R.id.iv_shareQzone, R.id.iv_shareSina, R.id.iv_shareTimeLine, R.id.iv_shareWeChat})
  public void onViewClicked(View view) {
    // Every bound id sets a platform, so type stays null only for an id outside this switch.
    SHARE_MEDIA type = null;
    switch (view.getId()) {
      case R.id.iv_shareSina:
        type = SHARE_MEDIA.SINA;
        break;
      case R.id.iv_shareWeChat:
        type = SHARE_MEDIA.WEIXIN;
        break;
      case R.id.iv_shareTimeLine:
        type = SHARE_MEDIA.WEIXIN_CIRCLE;
        break;
      case R.id.iv_shareQQ:
        type = SHARE_MEDIA.QQ;
        break;
      case R.id.iv_shareQzone:
        type = SHARE_MEDIA.QZONE;
        break;
    }
    // Share clicks are ignored before the detail has loaded, because shareArticle reads the title,
    // cover and foreword from mDataBean.
    if (mDataBean != null) {
      shareArticle(type);
    }
  }

  public void shareArticle(SHARE_MEDIA type) {
    String aid = "http://web-portal.example/News/ThemeArt/";
    // The shared link is the fixed page path with themeAid appended unchanged. The title, cover
    // image and foreword become the share card's text.
    String url = aid + mThemeAid;
    UmengUtil.getInstance().ShareLink(this, type, url, mDataBean.getThemeTitle(),
        mDataBean.getCoverImg(), mDataBean.getForeword());
  }
}
