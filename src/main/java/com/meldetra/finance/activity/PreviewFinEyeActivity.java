/*
 * Shows a full-screen preview of a post described by a PhotoSpeakBean.DataBean from the launching
 * intent, styled with the colors, font and template images of its type, and lets the user submit
 * it from the title bar. init reads the bean, wires the submit handler, then fills the views. The
 * submit handler builds a multipart form from the same bean and posts it either as an edit of an
 * existing post or as a new post. The view fields are assigned by
 * PreviewFinEyeActivity_ViewBinding, and the refresh layout serves only as a busy indicator while
 * the upload runs.
 */
package com.meldetra.finance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meldetra.finance.R;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpCallBack;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.retrofit.FinanceApiInterface;
import com.meldetra.finance.base.ioslate.retrofit.FinanceNetworkApi;
import com.meldetra.finance.customview.DrawableCenterTextView;
import com.meldetra.finance.domain.bean.CommenBean;
import com.meldetra.finance.domain.bean.PhotoSpeakBean;
import com.meldetra.finance.utils.ActivityUtil;
import com.meldetra.finance.utils.AnimationImage;
import com.meldetra.finance.utils.ScreenUtils;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.view.TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.io.File;
import java.text.SimpleDateFormat;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PreviewFinEyeActivity extends NewBaseActivity {

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.guide1)
    Guideline guide1;
    @BindView(R.id.guide2)
    Guideline guide2;
    @BindView(R.id.heng_gang)
    View hengGang;
    @BindView(R.id.sub_title)
    TextView subTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.contentimage)
    ImageView contentimage;
    @BindView(R.id.share_new_head)
    AnimationImage shareNewHead;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.ad_img)
    ImageView adImg;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.botoom1_img)
    ImageView botoom1Img;
    @BindView(R.id.dainzan)
    DrawableCenterTextView dainzan;
    @BindView(R.id.pinglun)
    DrawableCenterTextView pinglun;
    @BindView(R.id.fenxiang)
    DrawableCenterTextView fenxiang;
    @BindView(R.id.botoom_2)
    LinearLayout botoom2;
    @BindView(R.id.bg)
    ConstraintLayout bg;
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Sent as the regFrom form field, and only when a new post is created.
     */
    public static final String regFrom = "YOUR_REG_FROM_ID";
    /**
     * The post being previewed; set once in init from the "databean" extra and read again when the
     * submit text is pressed.
     */
    PhotoSpeakBean.DataBean mDatabean;

    @Override
    protected View setBodyView() {
        View view = layoutInflater.inflate(R.layout.activity_preview_fin1, null);
        return view;
    }

    @Override
    protected void init() {
        // Requires the "databean" extra, as put by tothis; without it the next line throws a
        // NullPointerException.
        mDatabean = (PhotoSpeakBean.DataBean) getIntent().getSerializableExtra("databean");
        // Only type 1 posts make the subtitle view visible; for other types its visibility is left
        // as the layout sets it.
        if(mDatabean.getType() == 1){
        subTitle.setVisibility(View.VISIBLE);
            subTitle.setText(mDatabean.getSubTitle());
        }
        titlelayout.setRightTitleDesc("发布");
        titlelayout.setRightTextListener(new TitleLayout.RightTextViewClickListener() {
            @Override
            public void onClick(View view) {
                Observable<String> flowable;
                // The user code comes from shared preferences; an empty string is sent if none is
                // stored.
                String uCode = SpUtil.getString(mContext, "UCode", "");
                String typeId = mDatabean.getTypeId();
                String title = mDatabean.getTitle();
                String subTitle = mDatabean.getSubTitle();
                String content = mDatabean.getContent();

                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("uCode", uCode)
                        .addFormDataPart("typeId", typeId)
                        .addFormDataPart("title", title)
                        .addFormDataPart("content", content);
                // subTitle is optional: a null or empty value leaves the field out of the form.
                // This if guards only the next line.
                if (!TextUtils.isEmpty(subTitle))
                    builder.addFormDataPart("subTitle", subTitle);
                    // A value starting with "http" is not sent again; any other value is read as a
                    // local file path and uploaded as the contentImg file part with an image/jpg
                    // type.
                    if (!mDatabean.getImg().startsWith("http")) {
                        builder.addFormDataPart("contentImg", "contentImg",RequestBody.create(MediaType.parse("image/jpg"), new File(mDatabean.getImg())));
                    }

                // A non-null tCode marks an existing post: it is added to the form and the modify
                // endpoint is used; otherwise regFrom is added and the create endpoint is called.
                if (mDatabean.gettCode() != null) {
                    builder.addFormDataPart("tCode", mDatabean.gettCode() + "");
                    flowable = FinanceNetworkApi.getService(FinanceApiInterface.class)
                            .modifyPhotospeak(builder.build());
                } else {
                    builder.addFormDataPart("regFrom", regFrom);
                    flowable = FinanceNetworkApi.getService(FinanceApiInterface.class)
                            .createPhotoSpeak(builder.build());
                }
                HttpHelper.obtain().post(flowable, new HttpCallBack<CommenBean>() {
                    @Override
                    public void onSuccess(CommenBean commenBean) {
                        // Only a 200 code opens the publish-management screen, shows the server
                        // message and closes both the editing screen and this preview; any other
                        // code leaves the user here.
                        if (commenBean.getCode() == 200) {
                            PubManageActivity.start(mContext,1);
                            ToastUtil.show(commenBean.getMsg());
                            ActivityUtil.finishActivity(PublicfineyeActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }

                    @Override
                    public void onStart() {
                        // Refresh is enabled just long enough to show its animation as a busy
                        // indicator; onComplete finishes it and disables it again.
                        smartRefresh.setEnableRefresh(true);
                        smartRefresh.autoRefresh();
                    }

                    @Override
                    public void onComplete() {
                        smartRefresh.finishRefresh();
                        smartRefresh.setEnableRefresh(false);
                    }
                });
            }
        });
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentimage.getLayoutParams();
        // Height is the screen width less 12 dp, divided by PublicfineyeActivity.radio; e.g. 1080
        // px less 36 px (12 dp at density 3) over a ratio of 1.5 gives 696 px.
        layoutParams.height = (int) (((ScreenUtils.getScreenWidth() - MyApp.dp2px(mContext, 12)) / PublicfineyeActivity.radio));
        contentimage.setLayoutParams(layoutParams);
        titlelayout.setTitle("金融眼预览");
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // template's font color must be a valid color string.
        date.setTextColor(Color.parseColor(mDatabean.getTypeTemplate().getFontColor()));
        title.setTextColor(Color.parseColor(mDatabean.getTypeTemplate().getFontColor()));
        subTitle.setTextColor(Color.parseColor(mDatabean.getTypeTemplate().getFontColor()));
        hengGang.setBackgroundColor(Color.parseColor(mDatabean.getTypeTemplate().getFontColor()));

        // The date shown is the moment of previewing, not a value taken from the bean.
        date.setText(format.format(Long.valueOf(System.currentTimeMillis())));
        Glide.with(mContext).load(mDatabean.getImg()).error(R.drawable.gliddefault_img).placeholder(R.drawable.gliddefault_img).into(contentimage);
        Typeface mtypeface = Typeface.createFromAsset(getAssets(), "fonts/cuti.TTF");
        title.setTypeface(mtypeface);
        title.setText(mDatabean.getTitle());
        // The ImageSpan draws the 13 dp square share logo in place of the single character "i",
        // which is appended after two spaces at the end of the content.
        SpannableString ss = new SpannableString("i");
        Drawable mip = this.getResources().getDrawable(R.mipmap.share_logo);
        mip.setBounds(0, 0, MyApp.dp2px(mContext, 13), MyApp.dp2px(mContext, 13));
        ImageSpan span = new ImageSpan(mip);
        ss.setSpan(span, 0, "i".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setText(mDatabean.getContent());
        content.append(new SpannableString("  "));
        content.append(ss);

        // Avatar and nickname come from shared preferences, not from the bean, so the preview
        // shows the locally stored user.
        String userHead = SpUtil.getString(mContext, "UserHead", "");
        Glide.with(mContext).load(userHead).error(R.mipmap.default_head).placeholder(R.mipmap.default_head).into(shareNewHead);
        String nickName = SpUtil.getString(mContext, "NickName", "");
        nickname.setText(nickName);

        // A SimpleTarget is used because the base map becomes the background of a
        // ConstraintLayout, not the content of an ImageView.
        Glide.with(mContext).asDrawable().load(mDatabean.getTypeTemplate().getBaseMap()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                bg.setBackground(resource);
            }
        });
        Glide.with(mContext).load(mDatabean.getTypeTemplate().getTopTemplate()).into(topImg);
        Glide.with(mContext).load(mDatabean.getTypeTemplate().getBottomTemplate()).error(R.drawable.gliddefault_img).placeholder(R.drawable.gliddefault_img).into(botoom1Img);

    }

    /**
     * Puts the bean under the "databean" key that init reads, as a Serializable extra.
     */
    public static void tothis(Context context, PhotoSpeakBean.DataBean dataBean) {
        Intent intent=new Intent(context,PreviewFinEyeActivity.class);
        intent.putExtra("databean",dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void requestTask() {
        super.requestTask();
    }

    /**
     * Receives clicks from the three bottom views through the binding's debounced listeners and
     * branches on the view id.
     */
    @OnClick({R.id.dainzan, R.id.pinglun, R.id.fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dainzan:
                break;
            case R.id.pinglun:
                break;
            case R.id.fenxiang:
                break;
        }
    }

}
