/*
 * Shows a full-width bottom sheet that loads a generated image for one photo item and lets the
 * user preview it, save it, open a full preview, or share it to one of four social platforms. The
 * constructor sizes the window. onCreate binds the views through ButterKnife and asks LoadUtils
 * for the bitmap, and the load callback stores it in longBitmap, which the save and share actions
 * read. dismiss clears the binding and recycles that bitmap, and a null bind is how the load
 * callback tells that the dialog is already gone.
 */
package com.meldetra.finance.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.PreviewPicActivity;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.utils.CommonUtils;
import com.meldetra.finance.utils.LoadUtils;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Dialog_Bottom_Home extends Dialog {
    @BindView(R.id.dialog_share_img)
    ImageView dialogShareImg;
    private Context mContext;
    /**
     * Photo item behind the sheet: its title goes on the shared image, its tCode goes into the
     * share report, and the preview screen receives it.
     */
    private PhotoListXBean.DataBean mDateBean;
    private ShareAction shareAction;
    /**
     * Null before onCreate and again after dismiss; the load callback reads it to decide whether
     * the views still exist.
     */
    Unbinder bind;
    /**
     * Set only by the load callback and left null if no bitmap arrives; while it is null, download
     * does nothing and share shows a toast.
     */
    Bitmap longBitmap;
    public Dialog_Bottom_Home(@NonNull Context context, PhotoListXBean.DataBean dataBean) {
        super(context, R.style.BottomDialogStyle);
        mContext = context;
        mDateBean = dataBean;
        // The cast means the context must be an Activity; any other Context throws
        // ClassCastException here, at construction.
        shareAction = new ShareAction((Activity) context);
        setWindow();
    }

    /**
     * Removes the decor padding and sets the width to MATCH_PARENT with bottom gravity, so the
     * sheet spans the screen and sits at the bottom. It changes only window attributes, so it can
     * run before any content is set.
     */
    private void setWindow() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(attr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_home);
        // Binding must follow setContentView, because the binding looks the views up in the
        // window's decor view.
        bind = ButterKnife.bind(this);
        LoadUtils.loadFinEye(mContext, mDateBean, new LoadUtils.Mylistener() {
            @Override
            public void mylistener(Bitmap bitmap) {
                // A null bitmap is ignored, which leaves longBitmap null.
                if (bitmap != null) {
                    if (bind == null) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        return;
                    }
                    longBitmap = bitmap;
                    // Glide only displays the bitmap; longBitmap keeps the same object for saving
                    // and sharing.
                    Glide.with(mContext).load(longBitmap).into(dialogShareImg);
                }
            }
        });

    }

    /**
     * Unbinding after super.dismiss() clears the bound views, once: the binding refuses to clear twice.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
        // The bitmap is recycled here, so it must not be reused after dismiss; a load callback
        // arriving later recycles its own bitmap instead of setting it.
        if (longBitmap != null && !longBitmap.isRecycled()) {
            longBitmap.recycle();
        }
    }

    /**
     * One handler serves all seven clickable views, and the view id picks the action.
     */
    @OnClick({R.id.dialog_del_home, R.id.dialog_download_home, R.id.dialog_wx_home, R.id.dialog_pyq_home, R.id.dialog_qq_home, R.id.dialog_wb_home, R.id.dialog_share_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_del_home:
                dismiss();
                break;
            case R.id.dialog_download_home:
                // Saving is skipped without any message while the bitmap has not arrived.
                if (longBitmap != null) {
                    CommonUtils.saveBitmap2file(longBitmap,getContext());
                }
                break;
            case R.id.dialog_wx_home:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.dialog_pyq_home:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.dialog_qq_home:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.dialog_wb_home:
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.dialog_share_img:
                // The preview opens from the data item, not from the loaded bitmap.
                PreviewPicActivity.start(mContext, mDateBean);
                break;
        }
    }

    /**
     * Shares longBitmap to the chosen platform as both the image and its thumbnail, titled with
     * the item's title, then posts a share report with the stored user code and the item's tCode.
     * The report goes out as soon as the share is started, not after the listener reports a
     * result, and its response and errors are ignored.
     */
    private void share(SHARE_MEDIA share_media) {
        if (longBitmap == null) {
            ToastUtil.show("图片生成失败");
            return;
        }
        UMImage image = new UMImage(mContext, longBitmap);
        image.setTitle(mDateBean.getTitle());
        image.setThumb(new UMImage(mContext, longBitmap));
        shareAction.setPlatform(share_media).setCallback(listener).withMedia(image).share();
        OkHttpUtils.post()
                .url("https://app.example/api/photoSpeakShareReport")
                .addParams("uCode", SpUtil.getString(mContext, "UCode", ""))
                .addParams("tCode", mDateBean.getTCode())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }
    /**
     * Share callbacks; only onError does anything, showing the throwable's message as a toast.
     */
    UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.show(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
