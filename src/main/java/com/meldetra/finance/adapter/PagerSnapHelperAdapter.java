/*
 * Shows one post per page-sized card in a RecyclerView, filling each card from a
 * PhotoListXBean.DataBean. Each card gets its template colors, background, top and ad images,
 * title, content with a trailing icon, author avatar, and comment, share and like buttons. The
 * caller's list is held by reference and read by position on each bind. The like handler writes
 * back into the bean and rebinds every row so the new state shows. Every card is sized to the
 * width and height passed to the constructor, and images load through Glide with the hosting
 * activity as context.
 */
package com.meldetra.finance.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.FinEyeDetailsActivity;
import com.meldetra.finance.activity.MyApp;
import com.meldetra.finance.activity.PublicfineyeActivity;
import com.meldetra.finance.customview.Dialog_Bottom_Home;
import com.meldetra.finance.customview.DrawableCenterTextView;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.utils.AnimationImage;
import com.meldetra.finance.utils.ScreenUtils;
import com.meldetra.finance.view.LoginDialog;

import java.util.List;

public class PagerSnapHelperAdapter extends RecyclerView.Adapter<PagerSnapHelperAdapter.ViewHolder> {


    private Activity context;
    private List<PhotoListXBean.DataBean> mDataList;
    /**
     * Pixel size applied to each card's background view in onCreateViewHolder.
     */
    private int mWidth;
    private int mHeight;

    public PagerSnapHelperAdapter(Activity context, List<PhotoListXBean.DataBean> dataList , int width, int height) {
        this.context = context;
        mDataList = dataList;
        mWidth = width;
        mHeight = height;
    }

    @Override
    public PagerSnapHelperAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item view is inflated without a parent, and its bg view is then resized to the card
        // size given to the constructor.
        View view = View.inflate(parent.getContext(), R.layout.activity_preview_fin, null);
        View bg = view.findViewById(R.id.bg);
        // The cast requires bg's parent in activity_preview_fin to be a FrameLayout. Any other
        // parent type throws ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bg.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        bg.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PhotoListXBean.DataBean mDateBean = mDataList.get(position);
        // The adapter position is stored as the item view's tag so it can be read back from the
        // view.
        holder.itemView.setTag(position);
        holder.nickname.setText(mDateBean.getNickName());
        // One template font color string tints the date, title, subtitle and horizontal bar.
        // Color.parseColor throws IllegalArgumentException when the string is not a format it
        // accepts, such as #RRGGBB.
        holder.date.setTextColor(Color.parseColor(mDateBean.getPhotoList().getTemplateFontColor()));
        holder.title.setTextColor(Color.parseColor(mDateBean.getPhotoList().getTemplateFontColor()));
        holder.subTitle.setTextColor(Color.parseColor(mDateBean.getPhotoList().getTemplateFontColor()));
        holder.hengGang.setBackgroundColor(Color.parseColor(mDateBean.getPhotoList().getTemplateFontColor()));
        holder.date.setText(mDateBean.getCreateDate());
        Glide.with(context)
                .load(mDateBean.getPhotoList().getPicImgUrl())
                .error(R.drawable.gliddefault_img)
                .placeholder(R.drawable.gliddefault_img)
                .into(holder.contentimage);
        // The bold font is loaded from the assets each time a row is bound.
        Typeface mtype = Typeface.createFromAsset(context.getAssets(), "fonts/cuti.TTF");
        holder.title.setTypeface(mtype);//设置字体
        holder.title.setText(mDateBean.getTitle());
        // A one-character string whose character is drawn as a 13 dp square share icon. Appending
        // it after two spaces puts the icon just past the end of the content text.
        SpannableString spannableString = new SpannableString("i");
        Drawable drawable = context.getResources().getDrawable(R.mipmap.share_logo);
        drawable.setBounds(0, 0, MyApp.dp2px(context, 13), MyApp.dp2px(context, 13));
        ImageSpan imgSpan = new ImageSpan(drawable);
        spannableString.setSpan(imgSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.content.setText(mDateBean.getContent());
        holder.content.append(new SpannableString("  "));
        holder.content.append(spannableString);
        Glide.with(context)
                .load(mDateBean.getUserHead())
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .into(holder.shareNewHead);

        //背景
        if (holder.bgTarget != null) {
            // Cancels the background request left by this holder's previous item, so a late image
            // for an older post cannot land on this recycled card.
            Glide.with(context).clear(holder.bgTarget);
        }
        // The request's target is kept on the holder so the next bind can clear it. When the image
        // is ready, the callback sets it as the card's background rather than as an ImageView
        // source.
        holder.bgTarget = Glide.with(context)
                .asDrawable().load(mDateBean.getPhotoList().getTemplateBaseMap())
                .into(new SimpleTarget<Drawable>() {
                          @Override
                          public void onResourceReady(
                                  @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                              holder.bg.setBackground(resource);
                          }
                      }
                );
        //顶部图
        Glide.with(context).load(mDateBean.getPhotoList().getTemplateTypeTopImg()).into(holder.topImg);
        //新版广告
        Glide.with(context).load(mDateBean.getPhotoList().getTopTypeAdImg()).into(holder.newAdImg);
        //第一个广告图
        if (!TextUtils.isEmpty(mDateBean.getPhotoList().getTypeAdImg())) {
            // An empty ad URL skips the load and clears the view instead.
            Glide.with(context).load(mDateBean.getPhotoList().getTypeAdImg()).into(holder.adImg);
        } else {
            // Clearing also removes any ad image left from the item this holder showed before.
            Glide.with(context).clear(holder.adImg);
        }
        if (!TextUtils.isEmpty(mDateBean.getSubTitle())) {
            holder.subTitle.setText(mDateBean.getSubTitle());
            holder.subTitle.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so an empty subtitle takes no space.
            holder.subTitle.setVisibility(View.GONE);
        }
        // Every card shows the bottom action bar and hides the single bottom image.
        holder.botoom2.setVisibility(View.VISIBLE);
        holder.botoom1Img.setVisibility(View.GONE);
        // With a zero count the text shows no number.
        if (mDateBean.getCommentCount() != 0) {
            holder.pinglun.setText("评论" + mDateBean.getCommentCount());
        } else {
            holder.pinglun.setText("评论");
        }
        //评论
        holder.pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the post detail screen with this row's bean.
                FinEyeDetailsActivity.start(context, mDateBean);

            }
        });
        //分享
        holder.fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //底部弹框
                new Dialog_Bottom_Home(context, mDateBean).show();
            }
        });
        //点赞
        if (1 == mDateBean.getIsGood()) {
            // Already liked: the icon is the colored one and the button is disabled so it can't be
            // liked twice. The count stays in the text, so a GoodsNum of 5 reads 已点赞5.
            setLeftDrawable(context, R.drawable.dainzan_color, holder.dainzan);
            holder.dainzan.setEnabled(false);
            holder.dainzan.setTextColor(Color.parseColor("#C9AA79"));
            holder.dainzan.setText("已点赞" + mDateBean.getGoodsNum());
        } else {
            // The count is shown only when it is nonzero.
            if (mDateBean.getGoodsNum() != 0)
                holder.dainzan.setText("点赞" + mDateBean.getGoodsNum());
            else
                holder.dainzan.setText("点赞");
            // Not yet liked: the button is re-enabled and recolored. A recycled holder that last
            // showed a liked post needs this reset.
            setLeftDrawable(context, R.drawable.dainzan_bai, holder.dainzan);
            holder.dainzan.setEnabled(true);
            holder.dainzan.setTextColor(context.getResources().getColor(R.color.black333));
        }
        holder.dainzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user gets the login dialog and no like request is sent.
                if (!MyApp.isLogin()) {
                    //未登录时弹出登录框
                    new LoginDialog(context).show();
                } else {
                    FinceEyeAdapter.setGood(context, mDateBean.getTCode(), mDateBean.getUCode(), new FinceEyeAdapter.OnSuccessLinstner() {
                        @Override
                        public void onSuccess(int postion) {
                            // On success the bean is marked liked and its count raised by one,
                            // then every row is rebound, so this row takes the liked branch above.
                            // From 5 likes the text becomes 已点赞6.
                            mDateBean.setIsGood(1);
                            mDateBean.setGoodsNum(mDateBean.getGoodsNum() + 1);
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One page per bean in the list.
        return mDataList.size();
    }

    /**
     * Holds the views of one card, bound by Butter Knife, plus the pending background request from
     * the last bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top_img)
        ImageView topImg;
        @BindView(R.id.new_ad_img)
        ImageView newAdImg;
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
        /**
         * Background Glide target from the most recent bind, kept so it can be cleared when the
         * holder is reused. It is null before the first bind.
         */
        SimpleTarget<Drawable> bgTarget;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The content image's existing params get a height of the screen width divided by
            // PublicfineyeActivity.radio. For example, a 1080-pixel screen with radio 2 gives 540
            // pixels.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentimage.getLayoutParams();
            layoutParams.height = (int) (ScreenUtils.getScreenWidth() / PublicfineyeActivity.radio);
        }
    }

    /**
     * Puts the given drawable at the left of a TextView and removes any top, right and bottom
     * drawables. setCompoundDrawables draws using the drawable's own bounds, which are set here to
     * its minimum size.
     */
    public static void setLeftDrawable(Context context, int id, TextView view) {
        Drawable drawable = context.getResources().getDrawable(id);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }
}
