/*
 * Hands a list of roll banners to a CarouselManager and serves as its listener. The manager calls
 * displayImage to fill each page's picture and reports taps through onImageClick, which opens the
 * banner link in WebActivity. The context must be an Activity, because the constructor casts it.
 * getRootView returns the manager's view for the caller to place.
 */
package com.meldetra.finance.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melrora.listener.CarouselViewListener;
import com.melrora.manager.CarouselManager;
import com.meldetra.finance.activity.WebActivity;
import com.meldetra.finance.domain.model.ADModel;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.view.LoginDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The rolling banner at the top of an article feed, shown by the carousel of com.melrora; a tap
 * opens the banner's link (after login when the banner asks for it).
 */
public class CarouseHolder implements CarouselViewListener {
    private final Activity context;
    private final CarouselManager manager;

    public CarouseHolder(Context context) {
        // Throws ClassCastException if given a context that is not an Activity, such as the
        // application context.
        this.context = (Activity) context;
        manager = new CarouselManager(this.context, 16, 9);
    }

    public void setCarouselData(ArrayList<ADModel.RollBannerBean> banners) {
        manager.setCarouselData(banners, this);
    }

    @Override
    public void displayImage(Object data, int position, ImageView imageView) {
        // data is one of the banners given to setCarouselData; the cast fails if the manager was
        // given anything else.
        String image = ((ADModel.RollBannerBean) data).getAImage();
        // Picasso, as the carousel tags its pages; it takes no empty address
        Picasso.with(context).load(TextUtils.isEmpty(image) ? null : image).into(imageView);
    }

    @Override
    public void onImageClick(Object data, int position, View view) {
        ADModel.RollBannerBean bean = (ADModel.RollBannerBean) data;
        // A banner with no link ignores taps.
        if (TextUtils.isEmpty(bean.getALink())) {
            return;
        }
        // Only the exact string "1" asks for login, and a missing is_login flag counts as logged
        // out, so in that case the login dialog shows instead of the page.
        if ("1".equals(bean.getIsLogin()) && !SpUtil.getBoolean(context, "is_login", false)) {
            new LoginDialog(context).show();
            return;
        }
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", bean.getALink()));
    }

    public View getRootView() {
        return manager.getCarouselView();
    }
}
