/*
 * Fills a RecyclerView from a mixed list of ArticleModel rows: four article layouts, a
 * poster-style shared article, a top banner carousel, an inline banner ad and a short video.
 * getItemViewType picks each row's type code, and for types "1" and "2" it first rewrites the
 * model's articleType from its cover-image count. onCreateViewHolder and onBindViewHolder switch
 * on that code to inflate and fill the matching holder. The list is the caller's own instance. The
 * article action sheet and the video action popup both change it in place and notify the adapter,
 * but only after a server call reports success.
 */
package com.meldetra.finance.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.tool.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.FinEyeDetailsActivity;
import com.meldetra.finance.activity.MyApp;
import com.meldetra.finance.activity.PublicfineyeActivity;
import com.meldetra.finance.activity.WebActivity;
import com.meldetra.finance.activity.createArticle.CreateArticleActivity;
import com.meldetra.finance.activity.report.ReportActivity;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.domain.dto.ArticleDetailDto;
import com.meldetra.finance.domain.dto.BaseDto;
import com.meldetra.finance.domain.model.ArticleModel;
import com.meldetra.finance.holder.CarouseHolder;
import com.meldetra.finance.newstart.entity.video.VideoList;
import com.meldetra.finance.newstart.entity.video.VisitBean;
import com.meldetra.finance.newstart.ui.video.activity.PubVideoActivity;
import com.meldetra.finance.newstart.ui.video.activity.VideoDetailsActivity;
import com.meldetra.finance.newstart.utils.APP;
import com.meldetra.finance.newstart.utils.FragmentTab;
import com.meldetra.finance.newstart.view.MyJzvdStd;
import com.meldetra.finance.utils.AnimationImage;
import com.meldetra.finance.utils.ScreenUtils;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.utils.umeng.UmengUtil;
import com.meldetra.finance.view.LoginDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.grantland.widget.AutofitTextView;

import okhttp3.Call;

import org.json.JSONObject;

import zhangphil.iosdialog.widget.AlertDialog;

public class MyArticleAdapter extends RecyclerView.Adapter {

    /**
     * View type codes that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder dispatch on, so each value must stay distinct. ARTICLE_TYPE6 is 7 because 5
     * and 6 are taken by the two ad types.
     */
    final int ARTICLE_TYPE1 = 0X0000;
    final int ARTICLE_TYPE2 = 0X0001;
    final int ARTICLE_TYPE3 = 0X0002;
    final int ARTICLE_TYPE4 = 0X0003;
    final int ARTICLE_TYPE5 = 0X0004;
    final int ARTICLE_TYPE6 = 0X0007;
    final int TYPE_AD_TOP = 0X0005;

    final int TYPE_AD_ARTICLE = 0X0006;
    /**
     * Channel id stored by setMlmid.
     */
    private int mLmId;// 频道ID

    /**
     * Kept as an Activity rather than a plain Context because the delete flow calls setResult on
     * it and backgroundAlpha casts it to Activity.
     */
    private Activity mContext;
    private ArrayList<ArticleModel> mArticleModels = new ArrayList<>();
    /**
     * Chooses the footer style for article layouts 1 to 4. With 1, the bottom bar is hidden and
     * the visit count is shown with a suffix. With any other value, the bar is shown and the count
     * is set without a suffix.
     */
    private int from;
    /**
     * The bottom action sheet built by showBottomDialog. It is a field so the sheet's own click
     * handlers can dismiss it.
     */
    Dialog dialog;

    public MyArticleAdapter(Activity context, ArrayList<ArticleModel> articleModels, int from) {
        this.mContext = context;
        // The caller's list is stored by reference. Rows removed here disappear from the caller's
        // list too, and a caller changing it must notify this adapter.
        this.mArticleModels = articleModels;
        this.from = from;
        // One CarouseHolder for the whole adapter. Its single root view is returned for every
        // TYPE_AD_TOP row, so all such rows share one view and one carousel state.
        carouseHolder = new CarouseHolder(context);
    }

    public void setMlmid(int mlmid) {
        mLmId = mlmid;
    }

    /**
     * Maps each type code from getItemViewType to a layout and holder. Most branches inflate with
     * attachToRoot false because RecyclerView adds the row to the parent itself. The top-ad branch
     * reuses the carousel's prebuilt view instead of inflating one.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == ARTICLE_TYPE1) {
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_article1, viewGroup, false);
            return new MyArticleAdapter.ViewHolder1(view1);
        }
        if (viewType == ARTICLE_TYPE2) {
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_article2, viewGroup, false);
            return new MyArticleAdapter.ViewHolder2(view2);
        }
        if (viewType == ARTICLE_TYPE3) {
            View view3 = LayoutInflater.from(mContext).inflate(R.layout.item_article3, viewGroup, false);
            return new MyArticleAdapter.ViewHolder3(view3);
        }
        if (viewType == ARTICLE_TYPE4) {
            View view4 = LayoutInflater.from(mContext).inflate(R.layout.item_article4, viewGroup, false);
            return new MyArticleAdapter.ViewHolder4(view4);
        }
        if (viewType == ARTICLE_TYPE5) {
            View view5 = LayoutInflater.from(mContext).inflate(R.layout.item_article, viewGroup, false);
            return new MyArticleAdapter.ViewHolder5(view5);
        }
        if (viewType == TYPE_AD_TOP) {
            // The banners are set when the row is bound, from the item at its position.
            View view6 = carouseHolder.getRootView();
            return new MyArticleAdapter.ViewHolderAd(view6);
        }

        if (viewType == TYPE_AD_ARTICLE) {
            View view7 = LayoutInflater.from(mContext).inflate(R.layout.item_ad, viewGroup, false);
            return new MyArticleAdapter.ArticleHolderAD(view7);
        }
        if (viewType == ARTICLE_TYPE6) {
            View video_layout = LayoutInflater.from(mContext).inflate(R.layout.item_tab_video, viewGroup, false);
            return new ViewHolder7(video_layout);

        }
        // Reached only for a code not handled above. getItemViewType returns only the eight
        // handled codes.
        return null;
    }


    /**
     * Binds row i by asking getItemViewType again and casting the holder to that type's class.
     * Because that call reads the same model it classified for onCreateViewHolder, the cast
     * matches the holder created for the row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ArticleModel articleModel = mArticleModels.get(i);
        switch (getItemViewType(i)) {
            case ARTICLE_TYPE1:
                final MyArticleAdapter.ViewHolder1 viewHolder1 = (MyArticleAdapter.ViewHolder1) viewHolder;
                // Footer for layouts 1 to 4: from == 1 shows only the count with a suffix
                // appended; otherwise the bottom bar is shown and the count goes into textViewEyes
                // without the suffix.
                if (from == 1) {
                    viewHolder1.linearLayoutBottom.setVisibility(View.GONE);
                    viewHolder1.tv_num_read.setVisibility(View.VISIBLE);
                    viewHolder1.tv_num_read.setText(articleModel.getVisit() + "浏览");
                } else {
                    viewHolder1.linearLayoutBottom.setVisibility(View.VISIBLE);
                    viewHolder1.tv_num_read.setVisibility(View.GONE);
                    viewHolder1.textViewEyes.setText(articleModel.getVisit());
                }
                // A null or empty column name hides the tag view instead of showing it empty. The
                // same rule repeats in every article layout below.
                if(articleModel.getColumnName()==null|| articleModel.getColumnName().equals("")){
                    viewHolder1.tv_article_tag.setVisibility(View.GONE);
                }else {
                    viewHolder1.tv_article_tag.setVisibility(View.VISIBLE);
                    viewHolder1.tv_article_tag.setText(articleModel.getColumnName());
                }
                viewHolder1.tv_title.setText(articleModel.getTitle());
                viewHolder1.tv_article_date.setText(articleModel.getCreateTimeText());
                viewHolder1.tv_article_source.setText(articleModel.getTypeText());
                // A null or empty cover list hides the image.
                if(articleModel.getCoverImg()!=null && articleModel.getCoverImg().size()>0){
                    viewHolder1.imgArticle.setVisibility(View.VISIBLE);
                    MyApp.setImg(mContext,viewHolder1.imgArticle,articleModel.getCoverImg().get(0));
                }else {
                    viewHolder1.imgArticle.setVisibility(View.GONE);
                }
                break;
            case ARTICLE_TYPE2:
                final MyArticleAdapter.ViewHolder2 viewHolder2 = (MyArticleAdapter.ViewHolder2) viewHolder;
                if (from == 1) {
                    viewHolder2.linearLayoutBottom.setVisibility(View.GONE);
                    viewHolder2.tv_num_read.setVisibility(View.VISIBLE);
                    viewHolder2.tv_num_read.setText(articleModel.getVisit() + "浏览");
                } else {
                    viewHolder2.linearLayoutBottom.setVisibility(View.VISIBLE);
                    viewHolder2.tv_num_read.setVisibility(View.GONE);
                    viewHolder2.textViewEyes.setText(articleModel.getVisit());
                }
                viewHolder2.tv_title.setText(articleModel.getTitle());
                viewHolder2.tv_article_date.setText(articleModel.getCreateTimeText());
                if(articleModel.getColumnName()==null|| articleModel.getColumnName().equals("")){
                    viewHolder2.tv_article_tag.setVisibility(View.GONE);
                }else {
                    viewHolder2.tv_article_tag.setVisibility(View.VISIBLE);
                    viewHolder2.tv_article_tag.setText(articleModel.getColumnName());
                }
                viewHolder2.tv_article_source.setText(articleModel.getTypeText());
                // Loads the first cover as a Bitmap into an anonymous target that sets it on the
                // holder captured above. getItemViewType gives this layout to type "1" and "2"
                // rows only when they have three or more covers.
                Glide.with(mContext).asBitmap().load(articleModel.getCoverImg().get(0)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        viewHolder2.imgArticle.setImageBitmap(resource);
                    }
                });
                break;
            case ARTICLE_TYPE3:
                final MyArticleAdapter.ViewHolder3 viewHolder3 = (MyArticleAdapter.ViewHolder3) viewHolder;
                if (from == 1) {
                    viewHolder3.linearLayoutBottom.setVisibility(View.GONE);
                    viewHolder3.tv_num_read.setVisibility(View.VISIBLE);
                    viewHolder3.tv_num_read.setText(articleModel.getVisit() + "浏览");
                } else {
                    viewHolder3.linearLayoutBottom.setVisibility(View.VISIBLE);
                    viewHolder3.tv_num_read.setVisibility(View.GONE);
                    viewHolder3.textViewEyes.setText(articleModel.getVisit());
                }
                // Layouts 3 and 4 have the same binding code and differ only in the inflated
                // layout file.
                viewHolder3.tv_title.setText(articleModel.getTitle());
                viewHolder3.tv_article_date.setText(articleModel.getCreateTimeText());
                if(articleModel.getColumnName()==null|| articleModel.getColumnName().equals("")){
                    viewHolder3.tv_article_tag.setVisibility(View.GONE);
                }else {
                    viewHolder3.tv_article_tag.setVisibility(View.VISIBLE);
                    viewHolder3.tv_article_tag.setText(articleModel.getColumnName());
                }
                viewHolder3.tv_article_source.setText(articleModel.getTypeText());
                // Only the first three covers are used, and the three image views are filled only
                // when at least three exist.
                if (articleModel.getCoverImg().size() >= 3) {
                    MyApp.setImg(mContext,viewHolder3.imgArticle,articleModel.getCoverImg().get(0));
                    MyApp.setImg(mContext,viewHolder3.imgArticle2,articleModel.getCoverImg().get(1));
                    MyApp.setImg(mContext,viewHolder3.imgArticle3,articleModel.getCoverImg().get(2));
                }
                break;
            case ARTICLE_TYPE4:
                final MyArticleAdapter.ViewHolder4 viewHolder4 = (MyArticleAdapter.ViewHolder4) viewHolder;
                if (from == 1) {
                    viewHolder4.linearLayoutBottom.setVisibility(View.GONE);
                    viewHolder4.tv_num_read.setVisibility(View.VISIBLE);
                    viewHolder4.tv_num_read.setText(articleModel.getVisit() + "浏览");
                } else {
                    viewHolder4.linearLayoutBottom.setVisibility(View.VISIBLE);
                    viewHolder4.tv_num_read.setVisibility(View.GONE);
                    viewHolder4.textViewEyes.setText(articleModel.getVisit());
                }
                viewHolder4.tv_title.setText(articleModel.getTitle());
                viewHolder4.tv_article_date.setText(articleModel.getCreateTimeText());
                if(articleModel.getColumnName()==null|| articleModel.getColumnName().equals("")){
                    viewHolder4.tv_article_tag.setVisibility(View.GONE);
                }else {
                    viewHolder4.tv_article_tag.setVisibility(View.VISIBLE);
                    viewHolder4.tv_article_tag.setText(articleModel.getColumnName());
                }
                viewHolder4.tv_article_source.setText(articleModel.getTypeText());
                if (articleModel.getCoverImg().size() >= 3) {
                    MyApp.setImg(mContext,viewHolder4.imgArticle,articleModel.getCoverImg().get(0));
                    MyApp.setImg(mContext,viewHolder4.imgArticle2,articleModel.getCoverImg().get(1));
                    MyApp.setImg(mContext,viewHolder4.imgArticle3,articleModel.getCoverImg().get(2));
                }
                break;
            case ARTICLE_TYPE5:
                final MyArticleAdapter.ViewHolder5 viewHolder5 = (MyArticleAdapter.ViewHolder5) viewHolder;
                // The share layout shows the share count with a fixed suffix in tv_num_read, not
                // the visit count.
                viewHolder5.tv_num_read.setText(articleModel.getShareNum() + "分享");
                if(articleModel.getColumnName()==null|| articleModel.getColumnName().equals("")){
                    viewHolder5.tv_article_tag.setVisibility(View.GONE);
                }else {
                    viewHolder5.tv_article_tag.setVisibility(View.VISIBLE);
                    viewHolder5.tv_article_tag.setText(articleModel.getColumnName());
                }
                viewHolder5.tv_article_date.setText(articleModel.getCreateTimeText());
                // The bound position is stored as the row's tag; the click handler below uses the
                // captured model instead of this tag.
                viewHolder5.itemView.setTag(i);
                viewHolder5.nickname.setText(articleModel.getNickName());
                viewHolder5.date.setText(articleModel.getCreateDate());

                String fontFile = "fonts/cuti.TTF";
                // The typeface is created from the app's asset file on each bind of this layout.
                Typeface tf = Typeface.createFromAsset(mContext.getAssets(), fontFile);
                viewHolder5.title.setTypeface(tf);
                viewHolder5.title.setText(articleModel.getTitle());
                // The title size steps down as the character count grows, so short titles fill the
                // poster. For example, 5 characters get 75dp with a 75dp autofit ceiling, and 10
                // characters get 35dp with a 38dp ceiling. Lengths outside 5 to 13 match no case,
                // and the sizes already on the view stay unchanged.
                switch (articleModel.getTitle().length()) {
                    case 5:
                        viewHolder5.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 75);
                        viewHolder5.title.setMaxTextSize(TypedValue.COMPLEX_UNIT_DIP, 75);
                        break;
                    case 6:
                        viewHolder5.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 59);
                        viewHolder5.title.setMaxTextSize(TypedValue.COMPLEX_UNIT_DIP, 59);
                        break;
                    case 7:
                        viewHolder5.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50);
                        viewHolder5.title.setMaxTextSize(TypedValue.COMPLEX_UNIT_DIP, 60);
                        break;
                    case 8:
                        viewHolder5.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 44);
                        viewHolder5.title.setMaxTextSize(TypedValue.COMPLEX_UNIT_DIP, 47);
                        break;
                    case 9:
                        viewHolder5.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 41);
                        viewHolder5.title.setMaxTextSize(TypedValue.COMPLEX_UNIT_DIP, 44);
                        break;
                    case 10:
                        viewHolder5.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 35);
                        viewHolder5.title.setMaxTextSize(TypedValue.COMPLEX_UNIT_DIP, 38);
                        break;
                    case 11:
                        viewHolder5.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);
                        viewHolder5.title.setMaxTextSize(TypedValue.COMPLEX_UNIT_DIP, 35);
                        break;
                    case 12:
                        viewHolder5.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                        viewHolder5.title.setMaxTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);
                        break;
                    case 13:
                        viewHolder5.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                        viewHolder5.title.setMaxTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                        break;
                }
                // 3dp of bottom padding under the title, converted to pixels for the current
                // screen density.
                viewHolder5.title.setPadding(0, 0, 0, MyApp.dp2px(mContext,3));
                // A one-character string whose only character is covered by an ImageSpan of the
                // share logo, so the logo can be appended inline after the content text.
                SpannableString span = new SpannableString("i");
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.share_logo);
                // The bounds must be set before wrapping the drawable, because ImageSpan draws at
                // the drawable's bounds; here that is a 13dp square.
                drawable.setBounds(0, 0, MyApp.dp2px(mContext,13), MyApp.dp2px(mContext,13));
                ImageSpan imageSpan = new ImageSpan(drawable);
                span.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Opens the detail screen with a PhotoListXBean.DataBean built by getDataBean from
                // the model captured at bind time.
                viewHolder5.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FinEyeDetailsActivity.start(mContext, getDataBean(articleModel));
                    }
                });

                viewHolder5.content.setText(articleModel.getContent());
                // Two spaces separate the content from the logo. append keeps the span intact,
                // whereas concatenating into a String would drop it.
                SpannableString ss = new SpannableString("  ");
                viewHolder5.content.append(ss);
                viewHolder5.content.append(span);

                // The subtitle view is shown only for a non-empty subtitle; TextUtils.isEmpty
                // treats null as empty.
                if (!TextUtils.isEmpty(articleModel.getSubTitle())) {
                    viewHolder5.subTitle.setText(articleModel.getSubTitle());
                    viewHolder5.subTitle.setVisibility(View.VISIBLE);
                } else {
                    viewHolder5.subTitle.setVisibility(View.GONE);
                }

                // The author's avatar falls back to the default head image while loading and when
                // the load fails.
                Glide.with(mContext)
                        .load(articleModel.getUserHead())
                        .error(R.mipmap.default_head)
                        .placeholder(R.mipmap.default_head)
                        .into(viewHolder5.shareNewHead);
                // The template font color and template images apply only when the model has a
                // photo list. Color.parseColor accepts forms such as #RRGGBB and throws
                // IllegalArgumentException for text it can't parse.
                if (articleModel.getPhotoList() != null) {

                    viewHolder5.date.setTextColor(Color.parseColor(articleModel.getPhotoList().getTemplateFontColor()));
                    viewHolder5.title.setTextColor(Color.parseColor(articleModel.getPhotoList().getTemplateFontColor()));
                    viewHolder5.subTitle.setTextColor(Color.parseColor(articleModel.getPhotoList().getTemplateFontColor()));
                    viewHolder5.hengGang.setBackgroundColor(Color.parseColor(articleModel.getPhotoList().getTemplateFontColor()));

                    Glide.with(mContext)
                            .load(articleModel.getPhotoList().getPicImgUrl())
                            .error(R.drawable.gliddefault_img)
                            .placeholder(R.drawable.gliddefault_img)
                            .into(viewHolder5.contentimage);

                    Glide.with(mContext)
                            .load(articleModel.getPhotoList().getTemplateTypeTopImg())
                            .into(viewHolder5.topImg);
                    Glide.with(mContext)
                            .load(articleModel.getPhotoList().getTopTypeAdImg())
                            .into(viewHolder5.newAdImg);
                    Glide.with(mContext)
                            .load(articleModel.getPhotoList().getTemplateBottomImg())
                            .into(viewHolder5.botoom1Img);
                    Glide.with(mContext)
                            .load(articleModel.getPhotoList().getTypeAdImg())
                            .into(viewHolder5.adImg);

                    // The background goes into a custom target that Glide does not tie to a view.
                    // The holder's previous request is cleared first, so a slow load begun for an
                    // earlier row can't set the background after the holder is reused.
                    if (viewHolder5.bgTarget != null) {
                        Glide.with(mContext).clear(viewHolder5.bgTarget);
                    }
                    viewHolder5.bgTarget = Glide.with(mContext)
                            .asDrawable()
                            .load(articleModel.getPhotoList().getTemplateBaseMap())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                    viewHolder5.bg.setBackground(drawable);
                                }
                            });
                }

                break;
            case TYPE_AD_TOP:
                // The carousel banners come from this row's header ad, and the shared carousel is
                // refreshed each time this row binds.
                carouseHolder.setCarouselData((ArrayList) articleModel.getHeaderAd().getRollBanner());
                break;
            case TYPE_AD_ARTICLE:
                MyArticleAdapter.ArticleHolderAD articleHolderAD = (MyArticleAdapter.ArticleHolderAD) viewHolder;
                // Only the first banner in the header ad is shown, so the banner list must hold at
                // least one entry.
                String imgUrl = articleModel.getHeaderAd().getBanner().get(0).getAImage();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) articleHolderAD.iv_image_ad.getLayoutParams();
                // The image height keeps a 750:260 aspect ratio against the screen width. For a
                // 1080px screen, 260 * 1080 = 280800, and 280800 / 750 = 374 with integer
                // division.
                layoutParams.height = (260 * UIUtil.getScreentWidth(mContext)) / 750;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                articleHolderAD.iv_image_ad.setLayoutParams(layoutParams);

                MyApp.setImg(mContext,articleHolderAD.iv_image_ad,imgUrl);

                articleHolderAD.iv_image_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Banners that require login open the link only for a logged-in user.
                        // A banner whose isLogin is not "1" opens the link directly.
                        if (articleModel.getHeaderAd().getBanner().get(0).getIsLogin().equals("1")) {//需要登录
                            if (SpUtil.getBoolean(mContext, "is_login", false)) {//已登录
                                Intent intent = new Intent(mContext, WebActivity.class);
                                intent.putExtra("url", articleModel.getHeaderAd().getBanner().get(0).getALink());
                                mContext.startActivity(intent);

                            } else {//未登录
                                new LoginDialog(mContext).show();
                            }
                        } else {
                            Intent intent = new Intent(mContext, WebActivity.class);
                            intent.putExtra("url", articleModel.getHeaderAd().getBanner().get(0).getALink());
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case ARTICLE_TYPE6:
                final ViewHolder7 temp = (ViewHolder7) viewHolder;

                // The video fields are copied into a VideoList.DataBean so the player and the
                // action popup work on that bean type. Title and ucode come from the fields named
                // getTitleX and getUCodeX.
                ArticleModel.VideoInfoBean videoInfoBean = mArticleModels.get(i).getVideoInfo();
                VideoList.DataBean dataBean = new VideoList.DataBean();
                dataBean.setVideoId(videoInfoBean.getVideoId());
                dataBean.setDurationOriginal(videoInfoBean.getDurationOriginal());
                dataBean.setCoverURL(videoInfoBean.getCoverURL());
                dataBean.setCoverURLOriginal(videoInfoBean.getCoverURLOriginal());
                dataBean.setVId(videoInfoBean.getVId());
                dataBean.setType(videoInfoBean.getType());
                dataBean.setTitle(videoInfoBean.getTitleX());
                dataBean.setIntro(videoInfoBean.getIntro());
                dataBean.setIsOnlyMoney(videoInfoBean.getIsOnlyMoney());
                dataBean.setIsSale(videoInfoBean.getIsSale());
                // The price is stored as text, so String.valueOf converts whatever getPrice
                // returns.
                dataBean.setPrice(String.valueOf(videoInfoBean.getPrice()));
                // The recommended flag is forced to "1". showPop therefore first labels the
                // recommend item with its un-recommend text, and the first tap sends the request
                // that turns the flag to "0".
                dataBean.setIsRecommend("1");
                dataBean.setClicks(videoInfoBean.getClicks());
                dataBean.setTrueClicks(videoInfoBean.getTrueClicks());
                dataBean.setDuration(videoInfoBean.getDuration());
                dataBean.setUCode(videoInfoBean.getUCodeX());

                dataBean.setTab(true);

                temp.textVideoTitle.setText(videoInfoBean.getTitleX() + "");
                temp.jzvdStd.setDataBean(dataBean);
                // The player is set up with an empty URL and only the title. The poster image is
                // loaded separately on the next line.
                temp.jzvdStd.setUp("", videoInfoBean.getTitleX(), 0);
                Glide.with(mContext).load(videoInfoBean.getCoverURL()).into(temp.jzvdStd.posterImageView);
                // A null, empty or "0" click count hides the count line. Otherwise the line shows
                // the clicks, a suffix and the article's creation time.
                if (videoInfoBean.getClicks() != null) {
                    if ("".equals(videoInfoBean.getClicks()) || "0".equals(videoInfoBean.getClicks())) {
                        temp.bottomNum.setVisibility(View.GONE);
                    } else {
                        temp.bottomNum.setVisibility(View.VISIBLE);
                        temp.bottomNum.setText(videoInfoBean.getClicks() + "观看 · " + articleModel.getCreateTimeText());
                    }
                } else {
                    temp.bottomNum.setVisibility(View.GONE);
                }
                temp.moreImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the bean and the bound position i so the popup can change the
                        // flag or remove this row.
                        showPop(dataBean, v, i);
                    }
                });
                temp.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the visit and opens the video details at once. The visit request
                        // runs in the background and is not awaited.
                        videoClick(videoInfoBean.getVId());
                        VideoDetailsActivity.tothis(mContext, videoInfoBean.getVId());

                    }
                });
                break;


        }
    }

    /**
     * Created in the constructor; supplies the one shared view for TYPE_AD_TOP rows and takes
     * their banner data.
     */
    CarouseHolder carouseHolder;

    /**
     * Builds a full-window popup of video actions, whose visible items depend on the user's role.
     * A user who is not logged in sees only share. An admin sees delete, recommend and share. The
     * video's owner, whose ucode equals the bean's, sees delete, share and edit. Other logged-in
     * users see share and report. Items not made visible keep the visibility set in the layout.
     */
    private void showPop(VideoList.DataBean bean, View v, final int position) {
        View inflate = View.inflate(mContext, R.layout.video_content, null);
        TextView video_recomend = inflate.findViewById(R.id.video_recomend);//推荐
        TextView video_share = inflate.findViewById(R.id.video_share);//分享
        TextView video_jubao = inflate.findViewById(R.id.video_jubao);//举报
        TextView video_del = inflate.findViewById(R.id.video_del);//删除
        TextView video_cancel = inflate.findViewById(R.id.video_cancel);//取消
        TextView video_edit = inflate.findViewById(R.id.video_edit);//编辑

        if (APP.isLogin(mContext)) {
            if (APP.isAdmin(mContext)) {
                video_del.setVisibility(View.VISIBLE);
                video_recomend.setVisibility(View.VISIBLE);
                video_share.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.equals(APP.getUcode(mContext), bean.getUCode())) {
                    video_del.setVisibility(View.VISIBLE);
                    video_share.setVisibility(View.VISIBLE);
                    video_edit.setVisibility(View.VISIBLE);
                } else {
                    video_share.setVisibility(View.VISIBLE);
                    video_jubao.setVisibility(View.VISIBLE);
                }
            }
        } else {
            video_share.setVisibility(View.VISIBLE);
        }

        // The popup fills the window. The transparent pop_view area around the menu closes it when
        // tapped.
        final PopupWindow popWindow = new PopupWindow(inflate, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);

        popWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        // Dims the whole activity window to half opacity. popListener sets it back to 1 on
        // dismiss, so every way of closing the popup removes the dim.
        backgroundAlpha(mContext, 0.5f);

        popWindow.setOnDismissListener(new MyArticleAdapter.popListener(mContext));
        inflate.findViewById(R.id.pop_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // The recommend item shows the un-recommend label when the bean is already recommended.
        if ("1".equals(bean.getIsRecommend())) {
            video_recomend.setText("取消推荐");
        } else {
            video_recomend.setText("推荐");
        }
        // 设置可获取焦点
        popWindow.setFocusable(true);
        inflate.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置外部可触摸
        popWindow.setOutsideTouchable(true);
        // 为popWindow设置一个背景，点击外部区域，会dismiss弹窗
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // One listener serves every menu item and dispatches on the clicked view's id. The check
        // at the end closes the popup for any item that has not already done so.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.video_recomend:
                        http(bean, "/api/setVlogVideoRecommand", new FragmentTab.OnSuccess() {
                            @Override
                            public void onsuccess(String s) {
                                // The local flag is toggled only after the server confirms.
                                // Un-recommending also removes the row through removeData, so it
                                // leaves this list.
                                if ("1".equals(bean.getIsRecommend())) {
                                    bean.setIsRecommend("0");
                                    removeData(position);
                                } else {
                                    bean.setIsRecommend("1");
                                }
                                ToastUtils.showToast(mContext, "设置推荐成功");
                            }
                        });


                        // The popup closes at once, before the request's response arrives.
                        popWindow.dismiss();
                        break;
                    case R.id.video_share:

                        // 分享
                        UmengUtil.getInstance().showShareArticleDialog(mContext, bean.getTitle(), "https://www.portal.example/index/module/shortVideoShareH5cfn?Vid=" + bean.getVId()
                                , "以金融的视角：记录历史，书写时代");
                        popWindow.dismiss();
                        break;
                    case R.id.video_jubao:
                        Intent intent = new Intent(mContext, ReportActivity.class);
                        // The report screen receives the video id as code, and codeType "1" as the
                        // kind of content.
                        intent.putExtra("code", bean.getVId());
                        intent.putExtra("codeType", "1");
                        mContext.startActivity(intent);
                        popWindow.dismiss();
                        break;
                    case R.id.video_del:
                        // 删除
                        final Dialog dialog = new Dialog(mContext, R.style.BottomDialogStyle1);
                        dialog.setContentView(R.layout.dialog_give_up);
                        Window window1 = dialog.getWindow();
                        window1.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams lp1 = window1.getAttributes();
                        lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp1.gravity = Gravity.CENTER;
                        window1.setAttributes(lp1);
                        TextView text_give_up = window1.findViewById(R.id.text_give_up);
                        TextView go_on = window1.findViewById(R.id.go_on);
                        TextView give_up = window1.findViewById(R.id.give_up);
                        text_give_up.setText("您确定删除本视频吗？");
                        give_up.setText("返回");
                        go_on.setText("确定");
                        give_up.setOnClickListener(new View.OnClickListener() {// 返回
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        go_on.setOnClickListener(new View.OnClickListener() {// 确定
                            @Override
                            public void onClick(View v) {
                                http(bean, "/api/deleteVlogVideo", new FragmentTab.OnSuccess() {
                                    @Override
                                    public void onsuccess(String s) {
                                        // When the server confirms, the row at the popup's
                                        // position is removed and the list is refreshed, then both
                                        // the dialog and the popup are closed.
                                        removeData(position);
                                        notifyDataSetChanged();
                                        ToastUtils.showToast(mContext, "删除成功");
                                        dialog.dismiss();
                                        popWindow.dismiss();
                                    }
                                });
                            }
                        });
                        dialog.show();
                        break;
                    case R.id.video_edit:
                        Intent editVideo = new Intent(mContext, PubVideoActivity.class);
                        // The bean is passed as an intent extra, which compiles only because
                        // VideoList.DataBean is Serializable or Parcelable.
                        editVideo.putExtra("editVideo", bean);
                        mContext.startActivity(editVideo);

                    case R.id.video_cancel:

                        break;

                }
                // For delete this closes the popup as soon as the confirmation dialog opens; for
                // recommend it finds the popup already closed.
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
        };

        video_recomend.setOnClickListener(onClickListener);
        video_share.setOnClickListener(onClickListener);
        video_jubao.setOnClickListener(onClickListener);
        video_del.setOnClickListener(onClickListener);
        video_cancel.setOnClickListener(onClickListener);
        video_edit.setOnClickListener(onClickListener);
        // The popup is anchored to the window of the tapped view, at the bottom center with no
        // offset.
        popWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Removes the model at position, then notifies both a single removal and a full data change.
     * The full refresh rebinds every visible row, so positions captured in click listeners match
     * the shorter list.
     */
    public void removeData(int position) {
        mArticleModels.remove(position);
        notifyItemRemoved(position);
        notifyData();
    }

    /**
     * A full refresh with no change details; RecyclerView rebinds every visible row.
     */
    public void notifyData() {
        notifyDataSetChanged();
    }

    /**
     * Posts the video id and the current user's ucode to the given API path. onSuccess runs only
     * when the JSON reply has code 200, and the server's msg is toasted in either case. Transport
     * errors toast the exception message. A reply that isn't JSON, or lacks code or msg, is only
     * logged.
     */
    private void http(VideoList.DataBean bean, String path, final FragmentTab.OnSuccess onSuccess) {
        OkHttpUtils.post().url("https://app.portal.example" + path).addParams("VId", bean.getVId()).addParams("UCode", APP.getUcode(mContext)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        onSuccess.onsuccess("");
                    }
                    ToastUtils.showToast(mContext, jsonObject.getString("msg"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The context must be an Activity or the cast throws ClassCastException. The alpha runs from
     * 0.0 to 1.0 and applies to the whole activity window, not just the popup.
     */
    public static void backgroundAlpha(Context context, float bgAlpha) {
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Restores full window opacity when a popup closes. It is static and holds its own Context, so
     * it keeps no reference to an adapter instance.
     */
    public static class popListener implements PopupWindow.OnDismissListener {
        private Context context;

        public popListener(Context context) {
            this.context = context;
        }

        @Override
        public void onDismiss() {
            backgroundAlpha(context, 1f);
        }
    }

    /**
     * Formats epoch seconds as month, day and hour:minute in the default time zone. The value must
     * fit an int: text that parses as a long but exceeds Integer.MAX_VALUE passes the first parse
     * and then throws NumberFormatException in parseInt. The multiplication by 1000L runs in long
     * arithmetic, so 2000000000 seconds becomes 2000000000000 milliseconds without overflow.
     */
    public static String timet(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  HH:mm");
        Long.valueOf(time);
        int i = Integer.parseInt(time);
        String times = sdf.format(new Date(i * 1000L));
        return times;
    }

    /**
     * Posts the video id to record a view. tag(this) lets OkGo cancel the request using this
     * adapter as the tag. The reply is parsed into VisitBean, and any failure while parsing is
     * swallowed.
     */
    private void videoClick(String vId) {
        OkGo.<String>post("https://app.portal.example").tag(this)
                .params("VId", vId)
                .execute(new com.lzy.okgo.callback.StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if (response.isSuccessful()) {
                                (new Gson()).fromJson(response.body(), VisitBean.class).getCode();
                            }
                        } catch (Exception e) {
                        }

                    }
                });

    }

    /**
     * Builds the detail-screen bean by copying the listed fields from the list model, so fields
     * not listed here stay unset on the bean.
     */
    private PhotoListXBean.DataBean getDataBean(ArticleModel model) {
        PhotoListXBean.DataBean dataBean = new PhotoListXBean.DataBean();
        dataBean.setContent(model.getContent());
        dataBean.setCreateDate(model.getCreateDate());
        dataBean.setGoodsNum(model.getGoodsNum());
        dataBean.setIsBest(model.getIsBest());
        dataBean.setIsGood(model.getIsGood());
        dataBean.setIsRecommend(model.getIsRecommend());
        dataBean.setIsTop(model.getIsTop());
        dataBean.setNickName(model.getNickName());
        dataBean.setParentTypeId(model.getParentTypeId());
        dataBean.setPhotoNum(model.getPhotoNum());
        dataBean.setSubTitle(model.getSubTitle());
        dataBean.setTCode(model.getTCode());
        dataBean.setTitle(model.getTitle());
        dataBean.setTypeId(model.getTypeId());
        dataBean.setTypeName(model.getTypeName());
        dataBean.setUCode(model.getUCode());
        dataBean.setUserHead(model.getUserHead());
        dataBean.setPhotoList(model.getPhotoList());
        return dataBean;
    }

    /**
     * Classifies a row and may change its model as a side effect. articleType must be numeric
     * text, because Integer.parseInt throws NumberFormatException for anything else before
     * classification starts.
     */
    @Override
    public int getItemViewType(int position) {
        Integer.parseInt(mArticleModels.get(position).getArticleType());
        // For type "1" or "2", articleType is rewritten from the cover count on every call: none
        // gives "0", one or two give "1", and three or more give "2". All cover counts are
        // covered, so any "100" or "200" on such a row is overwritten.
        if (mArticleModels.get(position).getType() != null && (mArticleModels.get(position).getType().equals("1") || mArticleModels.get(position).getType().equals("2"))) {
            if (mArticleModels.get(position).getCoverImg() == null || mArticleModels.get(position).getCoverImg().size() == 0) {
                mArticleModels.get(position).setArticleType("0");
            }
            // The size checks below run only when coverImg is not null and not empty.
            else if (mArticleModels.get(position).getCoverImg().size() == 1 || mArticleModels.get(position).getCoverImg().size() == 2) {
                mArticleModels.get(position).setArticleType("1");
            }
            else if (mArticleModels.get(position).getCoverImg().size() >= 3) {
                mArticleModels.get(position).setArticleType("2");
            }
        }

        // Ad rows are recognised by articleType 200 (inline banner) or 100 (top carousel). Because
        // of the rewrite above, this works only for rows whose type is not "1" or "2".
        if (mArticleModels.get(position).getArticleType().equals("200")) {//中间单图
            return TYPE_AD_ARTICLE;
        } else if (mArticleModels.get(position).getArticleType().equals("100")) {//首页顶部轮播
            return TYPE_AD_TOP;
        }
        // Type "5" is a video and type "4" a shared poster. Both are checked before the article
        // layouts, whatever their articleType.
        if (mArticleModels.get(position).getType()!=null&&mArticleModels.get(position).getType().equals("5")) {
            return ARTICLE_TYPE6;
        }
        if (mArticleModels.get(position).getType()!=null&&mArticleModels.get(position).getType().equals("4")) {
            return ARTICLE_TYPE5;
        }
        // Types "1" to "3" use the articleType number: 2 gives layout 2, 3 gives layout 3 and 4
        // gives layout 4, while 1, 0 and any other value fall through to ARTICLE_TYPE1. For
        // example, type "1" with four covers becomes articleType "2" and gets ARTICLE_TYPE2, but
        // with two covers it becomes "1" and gets ARTICLE_TYPE1.
        if (mArticleModels.get(position).getType()!=null&&(mArticleModels.get(position).getType().equals("3") || mArticleModels.get(position).getType().equals("2") || mArticleModels.get(position).getType().equals("1")) && Integer.parseInt(mArticleModels.get(position).getArticleType()) != 1) {
            if (Integer.parseInt(mArticleModels.get(position).getArticleType()) == 2) {
                return ARTICLE_TYPE2;
            } else {
                if (Integer.parseInt(mArticleModels.get(position).getArticleType()) == 3)
                    return ARTICLE_TYPE3;
                else if (Integer.parseInt(mArticleModels.get(position).getArticleType()) == 4)
                    return ARTICLE_TYPE4;
            }
        }
        return ARTICLE_TYPE1;
    }

    @Override
    public int getItemCount() {
        return mArticleModels.size();
    }

    /**
     * Set to the clicked position by the row click handlers of layouts 1 to 4.
     */
    private int deletePosition = 0;

    /**
     * Bottom sheet with edit, delete and cancel for the article at position. Edit fetches the full
     * article and opens CreateArticleActivity with it. Delete asks for confirmation and posts the
     * delete. On code 200 it removes the row, refreshes the list and sets result 1000 on the host
     * activity.
     */
    private void showBottomDialog(final int position) {
        dialog = new Dialog(mContext, R.style.BottomDialogStyle1);
        dialog.setContentView(R.layout.dialog_my_article);
        Window window1 = dialog.getWindow();
        // The decor view's padding is cleared so the sheet can span the full width set below.
        window1.getDecorView().setPadding(0, 0, 0, 0);              //消除边距
        WindowManager.LayoutParams lp1 = window1.getAttributes();
        lp1.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        lp1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;//设置靠底部
        window1.setAttributes(lp1);

        TextView dialog_edit = (TextView) window1.findViewById(R.id.dialog_edit);
        TextView dialog_del = (TextView) window1.findViewById(R.id.dialog_del);
        dialog_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The detail request identifies the article by Aid and by the row's type.
                Map<String, String> map = new HashMap<>();
                map.put("Aid", mArticleModels.get(position).getAid());
                map.put("type", mArticleModels.get(position).getType());
                OkHttpUtils.post()
                        .url("https://app.portal.example/api/Meldetra/detail")
                        .tag(this)
                        .params(map)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onAfter(int id) {
                                super.onAfter(id);
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.show("数据加载失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                ArticleDetailDto articleDetailDto = JsonHelper.fromJson(response, ArticleDetailDto.class);
                                // Each check covers its own failure: a reply that didn't parse, a
                                // reply without data, and a non-200 code. Any failing check is
                                // reported to the user as a deleted article.
                                if (articleDetailDto != null && articleDetailDto.getData() != null && articleDetailDto.getCode() == 200) {
                                    Intent intent = new Intent(mContext, CreateArticleActivity.class);
                                    intent.putExtra("article", articleDetailDto.getData().paseArticleObj(articleDetailDto.getData()));
                                    mContext.startActivity(intent);
                                } else {
                                    ToastUtil.show("文章已删除");
                                }

                            }
                        });
            }
        });
        dialog_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new AlertDialog(mContext).builder()
                        .setCancelable(true)
                        .setTitle("提示")
                        .setMsg("确定删除此条资讯吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, String> map = new HashMap<String, String>();
                                // The user's UCode comes from shared preferences and defaults to
                                // an empty string when none is stored.
                                map.put("UCode", SpUtil.getString(mContext, "UCode", ""));
                                map.put("Aid", mArticleModels.get(position).getAid());
                                OkHttpUtils.post()
                                        .url("https://app.portal.example/api/Meldetra/deleteArticle")
                                        .tag(this)
                                        .params(map)
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                ToastUtil.show("删除文章失败");

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                BaseDto baseDto = JsonHelper.fromJson(response, BaseDto.class);
                                                if(baseDto !=null ){
                                                    if (baseDto.getCode() == 200){
                                                        ToastUtil.show(baseDto.getMsg());
                                                    // position is the one captured when the sheet
                                                    // opened. The row is removed only after the server
                                                    // confirms the delete.
                                                    mArticleModels.remove(position);
                                                        notifyDataSetChanged();
                                                        // Sets the host activity's result code to 1000 for
                                                        // whatever started it.
                                                        mContext.setResult(1000);
                                                    }else {
                                                        ToastUtil.show("删除文章失败");
                                                    }
                                                }else {
                                                    ToastUtil.show("删除文章失败");
                                                }


                                            }
                                        });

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

        TextView dialog_camp_cancel = (TextView) window1.findViewById(R.id.dialog_camp_cancel);
        dialog_camp_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * Holder for the single-cover layout. Layouts 1 to 4 use holder classes with the same fields
     * and click wiring, differing only in the layout file and the number of cover views.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        TextView tv_title, tv_article_state, tv_article_tag, tv_article_source, tv_num_read, tv_article_date, textViewEyes, textViewZhuan, textViewLiulan;
        SimpleDraweeView imgArticle;
        RelativeLayout relativeLayout;
        LinearLayout linearLayoutBottom;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            tv_article_state = itemView.findViewById(R.id.tv_article_state);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_article_tag = itemView.findViewById(R.id.tv_article_tag);
            tv_article_source = itemView.findViewById(R.id.tv_article_source);
            tv_num_read = itemView.findViewById(R.id.tv_num_read);
            tv_article_date = itemView.findViewById(R.id.tv_article_date);
            imgArticle = itemView.findViewById(R.id.imgArticle);
            linearLayoutBottom = itemView.findViewById(R.id.lin_bottom_more);
            relativeLayout = itemView.findViewById(R.id.rel_more);
            textViewEyes = itemView.findViewById(R.id.tv_article_eyes);
            textViewLiulan = itemView.findViewById(R.id.tv_article_liulan);
            textViewZhuan = itemView.findViewById(R.id.tv_article_zhuan);

            // The row click opens the article's H5 page with its url and Aid. getAdapterPosition
            // is read at click time, so the click uses the row's current position rather than the
            // one it was bound at.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getItemViewType() != TYPE_AD_TOP && getItemViewType() != TYPE_AD_ARTICLE) {
                        deletePosition = getAdapterPosition();
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("url", mArticleModels.get(getAdapterPosition()).getH5Url());
                        intent.putExtra("Aid", mArticleModels.get(getAdapterPosition()).getAid());
                        mContext.startActivity(intent);
                    }
                }
            });

            // The "more" area opens the edit and delete sheet for the row's current position.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBottomDialog(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Holder for layout 2, with one cover view bound through Glide in onBindViewHolder.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_title, tv_article_state, tv_article_tag, tv_article_source, tv_num_read, tv_article_date, textViewEyes, textViewZhuan, textViewLiulan;
        SimpleDraweeView imgArticle;
        RelativeLayout relativeLayout;
        LinearLayout linearLayoutBottom;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_article_state = itemView.findViewById(R.id.tv_article_state);
            tv_article_tag = itemView.findViewById(R.id.tv_article_tag);
            tv_article_source = itemView.findViewById(R.id.tv_article_source);
            tv_num_read = itemView.findViewById(R.id.tv_num_read);
            tv_article_date = itemView.findViewById(R.id.tv_article_date);
            imgArticle = itemView.findViewById(R.id.imgArticle);
            linearLayoutBottom = itemView.findViewById(R.id.lin_bottom_more);
            relativeLayout = itemView.findViewById(R.id.rel_more);
            textViewEyes = itemView.findViewById(R.id.tv_article_eyes);
            textViewLiulan = itemView.findViewById(R.id.tv_article_liulan);
            textViewZhuan = itemView.findViewById(R.id.tv_article_zhuan);

            // Same click handling as ViewHolder1: opens the article page for the row's position at
            // click time and records it in deletePosition.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getItemViewType() != TYPE_AD_TOP && getItemViewType() != TYPE_AD_ARTICLE) {
                        deletePosition = getAdapterPosition();
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("url", mArticleModels.get(getAdapterPosition()).getH5Url());
                        intent.putExtra("Aid", mArticleModels.get(getAdapterPosition()).getAid());
                        mContext.startActivity(intent);
                    }
                }
            });

            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBottomDialog(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Holder for layout 3, with three cover views that are filled only when at least three covers
     * exist.
     */
    class ViewHolder3 extends RecyclerView.ViewHolder {
        TextView tv_title, tv_article_state, tv_article_tag, tv_article_source, tv_num_read, tv_article_date, textViewEyes, textViewZhuan, textViewLiulan;
        SimpleDraweeView imgArticle;
        SimpleDraweeView imgArticle2;
        SimpleDraweeView imgArticle3;

        RelativeLayout relativeLayout;
        LinearLayout linearLayoutBottom;

        public ViewHolder3(@NonNull View itemView) {
            super(itemView);
            tv_article_state = itemView.findViewById(R.id.tv_article_state);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_article_tag = itemView.findViewById(R.id.tv_article_tag);
            tv_article_source = itemView.findViewById(R.id.tv_article_source);
            tv_num_read = itemView.findViewById(R.id.tv_num_read);
            tv_article_date = itemView.findViewById(R.id.tv_article_date);
            imgArticle = itemView.findViewById(R.id.imgArticle);
            imgArticle2 = itemView.findViewById(R.id.imgArticle2);
            imgArticle3 = itemView.findViewById(R.id.imgArticle3);
            linearLayoutBottom = itemView.findViewById(R.id.lin_bottom_more);
            relativeLayout = itemView.findViewById(R.id.rel_more);
            textViewEyes = itemView.findViewById(R.id.tv_article_eyes);
            textViewLiulan = itemView.findViewById(R.id.tv_article_liulan);
            textViewZhuan = itemView.findViewById(R.id.tv_article_zhuan);

            // Same click handling as ViewHolder1, based on the position at click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getItemViewType() != TYPE_AD_TOP && getItemViewType() != TYPE_AD_ARTICLE) {
                        deletePosition = getAdapterPosition();
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("url", mArticleModels.get(getAdapterPosition()).getH5Url());
                        intent.putExtra("Aid", mArticleModels.get(getAdapterPosition()).getAid());
                        mContext.startActivity(intent);
                    }
                }
            });

            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBottomDialog(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Holder for layout 4, with the same fields and binding as layout 3 but a different layout
     * file.
     */
    class ViewHolder4 extends RecyclerView.ViewHolder {
        TextView tv_title, tv_article_state, tv_article_tag, tv_article_source, tv_num_read, tv_article_date, textViewEyes, textViewZhuan, textViewLiulan;
        SimpleDraweeView imgArticle;
        SimpleDraweeView imgArticle2;
        SimpleDraweeView imgArticle3;

        RelativeLayout relativeLayout;
        LinearLayout linearLayoutBottom;

        public ViewHolder4(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_article_state = itemView.findViewById(R.id.tv_article_state);
            tv_article_source = itemView.findViewById(R.id.tv_article_source);
            tv_article_tag = itemView.findViewById(R.id.tv_article_tag);
            tv_num_read = itemView.findViewById(R.id.tv_num_read);
            tv_article_date = itemView.findViewById(R.id.tv_article_date);
            imgArticle = itemView.findViewById(R.id.imgArticle);
            imgArticle2 = itemView.findViewById(R.id.imgArticle2);
            imgArticle3 = itemView.findViewById(R.id.imgArticle3);
            linearLayoutBottom = itemView.findViewById(R.id.lin_bottom_more);
            relativeLayout = itemView.findViewById(R.id.rel_more);
            textViewEyes = itemView.findViewById(R.id.tv_article_eyes);
            textViewLiulan = itemView.findViewById(R.id.tv_article_liulan);
            textViewZhuan = itemView.findViewById(R.id.tv_article_zhuan);

            // Same click handling as ViewHolder1, based on the position at click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getItemViewType() != TYPE_AD_TOP && getItemViewType() != TYPE_AD_ARTICLE) {
                        deletePosition = getAdapterPosition();
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("url", mArticleModels.get(getAdapterPosition()).getH5Url());
                        intent.putExtra("Aid", mArticleModels.get(getAdapterPosition()).getAid());
                        mContext.startActivity(intent);
                    }
                }
            });

            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBottomDialog(getAdapterPosition());
                }
            });
        }
    }

    class ViewHolder5 extends RecyclerView.ViewHolder {

        @BindView(R.id.heng_gang)
        View hengGang;
        @BindView(R.id.sub_title)
        TextView subTitle;
        @BindView(R.id.title)
        AutofitTextView title;
        @BindView(R.id.share_new_head)
        AnimationImage shareNewHead;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.guide1)
        Guideline guide1;
        @BindView(R.id.guide2)
        Guideline guide2;
        @BindView(R.id.contentimage)
        ImageView contentimage;

        @BindView(R.id.top_img)
        ImageView topImg;
        @BindView(R.id.new_ad_img)
        ImageView newAdImg;
        @BindView(R.id.ad_img)
        ImageView adImg;
        @BindView(R.id.content)
        TextView content;

        @BindView(R.id.botoom1_img)
        ImageView botoom1Img;
        TextView tv_article_tag, tv_num_read, tv_article_date;


        ConstraintLayout bg;
        /**
         * The Glide target of this holder's last background request, kept so the next bind can
         * clear it before starting a new one.
         */
        SimpleTarget<Drawable> bgTarget;

        public ViewHolder5(@NonNull View itemView) {
            super(itemView);
            // This must run before contentimage is used below, since that field is set only by the
            // binding.
            ButterKnife.bind(this, itemView);
            tv_article_tag = itemView.findViewById(R.id.tv_article_tag);
            tv_num_read = itemView.findViewById(R.id.tv_num_read);
            tv_article_date = itemView.findViewById(R.id.tv_article_date);
            bg = itemView.findViewById(R.id.bg);
            // 内容图高度按屏幕宽度与比例计算
            ConstraintLayout.LayoutParams layoutImg = (ConstraintLayout.LayoutParams) contentimage.getLayoutParams();
            // The content image height is the screen width divided by PublicfineyeActivity.radio;
            // for example, 1080 / 1.5 = 720 pixels. Changing the params object in place is enough
            // because the row has not been laid out yet.
            layoutImg.height = (int) (ScreenUtils.getScreenWidth() / PublicfineyeActivity.radio);

        }

    }

    /**
     * Holder for the inline banner ad, whose one image view is sized and filled in
     * onBindViewHolder.
     */
    class ArticleHolderAD extends RecyclerView.ViewHolder {
        SimpleDraweeView iv_image_ad;

        public ArticleHolderAD(View view) {
            super(view);
            iv_image_ad = view.findViewById(R.id.iv_image_ad);
        }
    }

    /**
     * Wraps the shared carousel root view. It needs no fields because binding goes through
     * carouseHolder.
     */
    class ViewHolderAd extends RecyclerView.ViewHolder {
        public ViewHolderAd(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a video row. onBindViewHolder fills the player, the more button, the title and
     * the count line.
     */
    class ViewHolder7 extends RecyclerView.ViewHolder {
        MyJzvdStd jzvdStd;
        ImageView moreImage;
        TextView textVideoTitle;
        ImageView tapiclhuiyuan;
        ImageView theme_master_img;
        AnimationImage animationImage;
        TextView textViewName;
        TextView videoGz;
        TextView textViewTitle;
        TextView date;
        TextView bottomNum;

        public ViewHolder7(@NonNull View itemView) {
            super(itemView);
            tapiclhuiyuan = itemView.findViewById(R.id.tapiclhuiyuan);
            theme_master_img = itemView.findViewById(R.id.theme_master_img);
            jzvdStd = itemView.findViewById(R.id.videoplayer_item_tab);
            moreImage = itemView.findViewById(R.id.more_admin);
            textVideoTitle = itemView.findViewById(R.id.text_video_title);
            date = itemView.findViewById(R.id.tapicldate);

            // The count line is the view with id item_tab_pinglun.
            bottomNum = itemView.findViewById(R.id.item_tab_pinglun);

        }
    }
}
