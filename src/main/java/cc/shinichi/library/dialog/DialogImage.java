/*
 * Shows a full-width dialog pinned to the bottom of the screen that shares one network image to a
 * social platform through the Umeng share SDK. The constructor prepares the ShareAction and the
 * UMImage built from the given URL. onCreate inflates the layout and wires the close button and
 * four platform rows to this dialog's onClick. Each platform tap sends the same image with the
 * same listener and differs only in the chosen platform.
 */
package cc.shinichi.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cc.shinichi.library.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class DialogImage extends Dialog implements View.OnClickListener {

    UMImage image;
    private ShareAction shareAction;
    private String ShareUrl = "";

    /**
     * The context must be an Activity, because it is cast for ShareAction; any other Context fails
     * with ClassCastException. The window padding is cleared and the width set to MATCH_PARENT so
     * the panel spans the screen edge to edge.
     */
    public DialogImage(Context context, String ShareUrl) {
        super(context, R.style.BottomDialogStyle);

        Window window = getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;

        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        window.setAttributes(attributes);

        this.ShareUrl = ShareUrl;

        shareAction = new ShareAction((Activity) context);

        // The image is built once here, so every later share from this dialog sends this URL.
        image = new UMImage(getContext(), this.ShareUrl);   //网络图片
        //图片缩略图
        image.setThumb(image);
    }

    //回调监听
    UMShareListener listener = new UMShareListener() {
        // All four callbacks of this listener are empty, so the start, success, error and cancel
        // of a share produce no reaction in this dialog.
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        initView();
    }

    private void initView() {
        ImageView shareDel = (ImageView) findViewById(R.id.del_share);
        LinearLayout vxShare = (LinearLayout) findViewById(R.id.vx_share);
        LinearLayout pyqShare = (LinearLayout) findViewById(R.id.pyq_share);
        LinearLayout qqShare = (LinearLayout) findViewById(R.id.qq_share);
        LinearLayout vbShare = (LinearLayout) findViewById(R.id.vb_share);

        shareDel.setOnClickListener(this);
        vxShare.setOnClickListener(this);
        pyqShare.setOnClickListener(this);
        qqShare.setOnClickListener(this);
        vbShare.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The clicked view's id selects the action; ids other than the five wired in initView fall
        // through and do nothing. Because one shareAction is reused, each tap overwrites its
        // platform, media and callback before share().
        int i = v.getId();
        if (i == R.id.del_share) {//关闭dialog
            this.dismiss();
        } else if (i == R.id.vx_share) {//微信好友分享
            //友盟分享
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(image)
                    .setCallback(listener)
                    .share();
        } else if (i == R.id.pyq_share) {//微信朋友圈分享
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(image)
                    .setCallback(listener)
                    .share();
        } else if (i == R.id.qq_share) {//QQ分享
            shareAction.setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(image)
                    .setCallback(listener)
                    .share();
        } else if (i == R.id.vb_share) {//微博分享
            shareAction.setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(image)
                    .setCallback(listener)
                    .share();
        }

    }

}
