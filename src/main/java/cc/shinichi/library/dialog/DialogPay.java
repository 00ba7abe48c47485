/*
 * Shows a bottom payment dialog for one photo of a topic item, lets the user pick one of four
 * payment methods, and reports the choice as a numeric code to a registered listener. Callers
 * create it with the item and photo index, register a listener, then call show(BuyPhotoInfo). That
 * info must be stored before the dialog is first created, because initView reads it. initView
 * fills in the price, author and image, then wires the four radio buttons so that each click
 * leaves only itself checked and shows its indicator image; the confirm button maps the checked
 * button to a code.
 */
package cc.shinichi.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cc.shinichi.library.R;
import cc.shinichi.library.bean.BeanTopicList;
import cc.shinichi.library.bean.BuyPhotoInfo;
import cc.shinichi.library.tool.LogUtils;

import com.bumptech.glide.Glide;

public class DialogPay extends Dialog {


    private BeanTopicList.DataBean mDataBean;
    private Context context;
    private int mPosition;
    private RadioButton wx, zfb, tb, ye;
    private TextView tv_danwei;
    BuyPhotoInfo mPhotoInfo;

    /**
     * mPosition is used later to index the item's photo list when the image is loaded, so it must
     * be a valid index into getPhotolist().
     */
    public DialogPay(Context context, BeanTopicList.DataBean mPositionBean, int mPosition) {
        super(context, R.style.BottomDialogStyle_pay);
        this.mDataBean = mPositionBean;
        this.context = context;
        this.mPosition = mPosition;
        Window window = getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(attributes);


    }
    /**
     * mPhotoInfo is assigned before super.show() because the first show triggers onCreate and so
     * initView, which reads it. onCreate runs once per dialog, so info passed to later show calls
     * does not refresh the balance texts.
     */
    public void show(BuyPhotoInfo mPhotoInfo){
        LogUtils.i("-0-0-0-0");
        this.mPhotoInfo=mPhotoInfo;
        super.show();
        LogUtils.i("-1111111111111");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_dialog_library);
        initView();
    }

    private void initView() {
        LogUtils.i("-22222222222222222");
        findViewById(R.id.dialog_pay_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        wx = findViewById(R.id.dialog_pay_rbwx);
        zfb = findViewById(R.id.dialog_pay_rbzfb);
        tb = findViewById(R.id.dialog_pay_rbtb);
        ye = findViewById(R.id.dialog_pay_rbye);
        tv_danwei = findViewById(R.id.tv_danwei);
        ImageView imageView = findViewById(R.id.dialog_pic);
        TextView textView = findViewById(R.id.dialog_pay_tv);
        TextView tvWho = findViewById(R.id.dialog_who);

        ImageView zfb_img = findViewById(R.id.zfb_img);
        ImageView weixin_img = findViewById(R.id.weixin_img);
        ImageView tuBeiChangImg = findViewById(R.id.tubei_img);
        ImageView yue_img = findViewById(R.id.yue_img);

//      有余额和图贝信息的时候
        if (mPhotoInfo != null) {
            tb.setText("图贝：" + mPhotoInfo.getData().getUserIntegration());
            ye.setText("余额："+ mPhotoInfo.getData().getTotalAmount() + "元");
        }

        String price = "";
        // An isOnlyMoney value of "0" shows the price as given, in points: the currency sign is
        // hidden and the unit text is set. Any other value hides the tb option with INVISIBLE,
        // which keeps its space in the layout.
        if ("0".equals(mDataBean.getIsOnlyMoney())) {//图贝支付支持
            findViewById(R.id.fuhao).setVisibility(View.GONE);
            tv_danwei.setText("图贝");//需要显示图贝
            textView.setText("" + mDataBean.getPrice());
        } else {//图贝不支持支付
            tb.setVisibility(View.INVISIBLE);
            // For tType "1000" the author name is hidden and the price is shown unchanged. For any
            // other type getPrice() is divided by 100, so a stored 1500 is shown as 15.
            if ("1000".equals(mDataBean.getTType())) {
                tvWho.setVisibility(View.GONE);
                price = "" + mDataBean.getPrice();
            } else {
                price = "" + mDataBean.getPrice() / 100;
            }
            textView.setText("" + price);
        }
        tvWho.setText(mDataBean.getNickName());
        // Glide loads the chosen photo into the dialog's image view asynchronously and ties the
        // request to the given context's lifecycle.
        Glide.with(context)
                .load(mDataBean.getPhotolist().get(mPosition).getImgName())
                .into(imageView);

        findViewById(R.id.dialog_pay_put).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button reports 20 for wx, 10 for zfb, 30 for tb and 40 for ye,
                // checked in that order. If none is checked or no listener is set, the click does
                // nothing.
                if (wx.isChecked()) {
                    if (listener != null) {
                        listener.onItemclick("20");
                    }
                } else if (zfb.isChecked()) {
                    if (listener != null) {
                        listener.onItemclick("10");
                    }
                } else if (tb.isChecked()) {
                    if (listener != null) {
                        listener.onItemclick("30");
                    }
                } else if (ye.isChecked()) {
                    if (listener != null) {
                        listener.onItemclick("40");
                    }
                }
            }
        });

//      获取button点击
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixin_img.setVisibility(View.VISIBLE);
                zfb_img.setVisibility(View.GONE);
                tuBeiChangImg.setVisibility(View.GONE);
                yue_img.setVisibility(View.GONE);

                wx.setBackgroundResource(R.drawable.zhifu_select);
                zfb.setBackgroundResource(R.drawable.zhifu_unselect);
                tb.setBackgroundResource(R.drawable.zhifu_chang_unselect);
                ye.setBackgroundResource(R.drawable.zhifu_chang_unselect);

                zfb.setChecked(false);
                tb.setChecked(false);
                ye.setChecked(false);
            }
        });

        zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wx.setBackgroundResource(R.drawable.dialog_pay_unselect_bg);//跟换背景

                weixin_img.setVisibility(View.GONE);
                zfb_img.setVisibility(View.VISIBLE);
                tuBeiChangImg.setVisibility(View.GONE);
                yue_img.setVisibility(View.GONE);

                zfb.setBackgroundResource(R.drawable.zhifu_select);
                tb.setBackgroundResource(R.drawable.zhifu_chang_unselect);
                ye.setBackgroundResource(R.drawable.zhifu_chang_unselect);
                wx.setBackgroundResource(R.drawable.zhifu_unselect);

                wx.setChecked(false);
                tb.setChecked(false);
                ye.setChecked(false);
            }
        });

        tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wx.setBackgroundResource(R.drawable.dialog_pay_unselect_bg);//跟换背景

                weixin_img.setVisibility(View.GONE);
                zfb_img.setVisibility(View.GONE);
                tuBeiChangImg.setVisibility(View.VISIBLE);
                yue_img.setVisibility(View.GONE);

                wx.setBackgroundResource(R.drawable.zhifu_unselect);
                zfb.setBackgroundResource(R.drawable.zhifu_unselect);
                tb.setBackgroundResource(R.drawable.zhifu_chang_select);
                ye.setBackgroundResource(R.drawable.zhifu_chang_unselect);

                zfb.setChecked(false);
                wx.setChecked(false);
                ye.setChecked(false);
            }
        });

        ye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wx.setBackgroundResource(R.drawable.dialog_pay_unselect_bg);//跟换背景

                weixin_img.setVisibility(View.GONE);
                zfb_img.setVisibility(View.GONE);
                tuBeiChangImg.setVisibility(View.GONE);
                yue_img.setVisibility(View.VISIBLE);

                wx.setBackgroundResource(R.drawable.zhifu_unselect);
                zfb.setBackgroundResource(R.drawable.zhifu_unselect);
                tb.setBackgroundResource(R.drawable.zhifu_chang_unselect);
                ye.setBackgroundResource(R.drawable.zhifu_chang_select);

                zfb.setChecked(false);
                tb.setChecked(false);
                wx.setChecked(false);
            }
        });

    }

    /**
     * The listener is read at click time, so it may be set before or after show.
     */
    private setPaylistener listener;

    /**
     * Returns null until the dialog has been created by its first show.
     */
    public RadioButton getWx() {
        return wx;
    }

    public void setOnItemClicklistener(setPaylistener listener) {
        this.listener = listener;
    }

    /**
     * Receives the payment code from the confirm button as a string.
     */
    public interface setPaylistener {
        void onItemclick(String ptype);
    }

}
