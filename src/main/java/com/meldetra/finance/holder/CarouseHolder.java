package com.meldetra.finance.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meldetra.finance.activity.WebActivity;
import com.meldetra.finance.domain.model.ADModel;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.view.LoginDialog;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The rolling banner at the top of an article feed; a tap opens the banner's link (after login
 * when the banner asks for it).
 */
public class CarouseHolder {
    private final Context context;
    private final Banner banner;

    public CarouseHolder(Context context) {
        this.context = context;
        banner = new Banner(context);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 9 / 16));
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load((String) path).into(imageView);
            }
        });
    }

    public void setCarouselData(final ArrayList<ADModel.RollBannerBean> banners) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (ADModel.RollBannerBean bean : banners) {
            images.add(bean.getAImage());
            titles.add(bean.getAName());
        }
        banner.setImages(images)
                .setBannerTitles(titles)
                .setBannerStyle(5)
                .setDelayTime(3000)
                .isAutoPlay(banners.size() > 1)
                .setOnBannerListener(position -> open(banners.get(position)))
                .start();
    }

    private void open(ADModel.RollBannerBean bean) {
        if (TextUtils.isEmpty(bean.getALink())) {
            return;
        }
        if ("1".equals(bean.getIsLogin()) && !SpUtil.getBoolean(context, "is_login", false)) {
            new LoginDialog(context).show();
            return;
        }
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", bean.getALink()));
    }

    public View getRootView() {
        return banner;
    }
}
