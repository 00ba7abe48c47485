/*
 * Renders each PhotoListXBean.DataBean as a post card on top of the CommonAdapter base. Each card
 * shows a Glide-loaded image and avatar, nickname, date, title and content. convert wires each
 * card's clicks: opening FinEyeSlideActivity, liking through setGood, showing a share dialog, and
 * for logged-in users a more dialog whose delete button calls del and drops the post from mDatas.
 * del and setGood are static helpers that post a form map through HttpHelper. They call an
 * OnSuccessLinstner only when the response code is 200.
 */
package com.meldetra.finance.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.FinEyeSlideActivity;
import com.meldetra.finance.activity.MyApp;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpCallBack;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.retrofit.FinanceApiInterface;
import com.meldetra.finance.base.ioslate.retrofit.FinanceNetworkApi;
import com.meldetra.finance.customview.Dialog_Bottom_Home;
import com.meldetra.finance.customview.Dialog_Bottom_More;
import com.meldetra.finance.domain.bean.CommenBean;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.view.LoginDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinceEyeAdapter extends CommonAdapter<PhotoListXBean.DataBean> {
    /**
     * Chooses which FinEyeSlideActivity.start overload a card click uses. The three-argument
     * constructor leaves it false.
     */
    private boolean isMine;

    public FinceEyeAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }
    public FinceEyeAdapter(Context context, int layoutId, List<PhotoListXBean.DataBean> datas,boolean isMine) {
        super(context, layoutId, datas);
        this.isMine = isMine;
    }

    @Override
    protected void convert(ViewHolder holder, final PhotoListXBean.DataBean dataBean, final int position) {
        // The placeholder drawables show until Glide finishes loading.
        Glide.with(mContext).load(dataBean.getPhotoList().getPicImgUrl()).placeholder(R.drawable.gliddefault_img).into((ImageView) holder.getView(R.id.content_img));
        Glide.with(mContext).load(dataBean.getUserHead()).placeholder(R.mipmap.default_img).into((ImageView) holder.getView(R.id.head));
        holder.setText(R.id.nickname, dataBean.getNickName());
        holder.setText(R.id.tapicldate, dataBean.getCreateDate());
        holder.setText(R.id.title, dataBean.getTitle());
        holder.setText(R.id.sub_title, dataBean.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two branches call different start overloads, and the arguments are passed as
                // they stand.
                if (isMine) {
                    FinEyeSlideActivity.start(mContext, "0", 0, dataBean.getTCode(),isMine);
                }else {
                    FinEyeSlideActivity.start(mContext, dataBean.getTypeId(), dataBean.getTCode(),false,true);
                }
            }
        });
        //点赞
        if (dataBean.getIsGood() == 0) {
            // An isGood of 0 shows the empty heart and enables the button. Any other value shows
            // the filled heart and disables the button, so a liked post cannot be liked again from
            // a freshly bound row.
            holder.setImageResource(R.id.home_dz, R.drawable.home_xin);
            holder.getView(R.id.home_dz).setEnabled(true);
        } else {
            holder.setImageResource(R.id.home_dz, R.drawable.home_xin1);
            holder.getView(R.id.home_dz).setEnabled(false);
        }
        holder.setOnClickListener(R.id.home_dz, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The topic code is sent as FCode and the user code as TUCode. On success, the
                // bean is marked liked, so a later rebind shows the filled heart and disables the
                // button, but the button stays enabled until then.
                setGood(mContext, dataBean.getTCode(), dataBean.getUCode(), new OnSuccessLinstner() {
                    @Override
                    public void onSuccess(int result) {
                        dataBean.setIsGood(1);
                        holder.setImageResource(R.id.home_dz, R.drawable.home_xin1);
                    }
                });
            }
        });

        //分享
        holder.setOnClickListener(R.id.homefoot_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be an Activity.
                Dialog_Bottom_Home dialogBottomHome = new Dialog_Bottom_Home((Activity) mContext, dataBean);
                dialogBottomHome.show();
            }
        });
        holder.setOnClickListener(R.id.more_admin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logged-out users get the login dialog instead of the more menu.
                if (MyApp.isLogin()) {
                    final Dialog_Bottom_More dialog_bottom_more = new Dialog_Bottom_More(mContext, dataBean);
                    dialog_bottom_more.show();
                    dialog_bottom_more.getDel().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            del(mContext, dataBean.getTCode(), new OnSuccessLinstner() {
                                @Override
                                public void onSuccess(int result) {
                                    dialog_bottom_more.dismiss();
                                    // The post is removed from the shown list only after the
                                    // server reports success. notifyDataSetChanged then redraws
                                    // every card.
                                    mDatas.remove(dataBean);
                                    notifyDataSetChanged();
                                }
                            });

                        }
                    });

                } else {
                    new LoginDialog(mContext).show();
                }

            }

        });
    }

    /**
     * Posts the stored UCode and the topic code to delTopic. A code of 200 shows a success toast
     * and calls the listener with 1, while other codes and failures do nothing visible.
     */
    public static void del(final Context context, String TopicCode, final OnSuccessLinstner onSuccessLinstner) {
        Map<String, String> datamap = new HashMap<>();
        // Reads UCode from stored preferences, using an empty string when none is saved.
        datamap.put("UCode", SpUtil.getString(context, "UCode", ""));
        datamap.put("TCode", TopicCode);
        HttpHelper.obtain().post(FinanceNetworkApi.getService(FinanceApiInterface.class).delTopic(datamap), new HttpCallBack<CommenBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CommenBean bean) {
                if (bean.getCode() == 200) {
                    ToastUtil.show("删除成功");
                    if (onSuccessLinstner != null) {
                        onSuccessLinstner.onSuccess(1);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * Sends the like request only when logged in, and otherwise opens the login dialog. The first
     * code argument goes out as FCode and the second as TUCode.
     */
    public static void setGood(Context context, String ucode, String tucode, final OnSuccessLinstner OnSuccessLinstner) {
        if (MyApp.isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("UCode", SpUtil.getString(context, "UCode", ""));
            map.put("FCode", ucode);
            map.put("TUCode", tucode);
            map.put("GType", "1");
            HttpHelper.obtain().post(FinanceNetworkApi.getService(FinanceApiInterface.class).zan(map), new HttpCallBack<CommenBean>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(CommenBean bean) {
                    if (bean.getCode() == 200) {
                        // Unlike del, this calls the listener without a null check, so callers
                        // must pass one.
                        OnSuccessLinstner.onSuccess(1);
                    }
                }

                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            new LoginDialog(context).show();
        }
    }

    public interface OnSuccessLinstner {
        /**
         * Every caller in this adapter passes 1 as the result.
         */
        void onSuccess(int result);
    }
}
