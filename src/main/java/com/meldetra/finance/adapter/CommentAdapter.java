/*
 * Binds comment beans into rows of a CommonAdapter list and handles replies and deletion for each
 * row. Each row shows the author's avatar, nickname, content and formatted time. A reply-count
 * link opens a bottom dialog with that comment's replies. A delete button is shown only on the
 * current user's own comments, and it posts a delete request. On success the bean is removed from
 * the shared data list and either the EmptyWrapper set through setAtapter or this adapter is
 * refreshed. Row taps go to an optional OnClickListener.
 */
package com.meldetra.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.MyApp;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpCallBack;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.retrofit.FinanceApiInterface;
import com.meldetra.finance.base.ioslate.retrofit.FinanceNetworkApi;
import com.meldetra.finance.customview.Dialog_Bottom_Pinglun;
import com.meldetra.finance.domain.bean.CommenBean;
import com.meldetra.finance.domain.bean.GetCommentBean;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentAdapter extends CommonAdapter<GetCommentBean.DataBean> {
    /**
     * The article code, passed on to the reply dialog so it knows which article the comment
     * belongs to.
     */
    private String tCode;

    public CommentAdapter(Context context, int layoutId, List<GetCommentBean.DataBean> datas, String article_code) {
        super(context, layoutId, datas);
        tCode = article_code;
    }

    @Override
    protected void convert(final ViewHolder holder, final GetCommentBean.DataBean dataBean, int position) {
        final Context context=mContext;
        Glide.with(mContext).load(dataBean.getUserHead()).placeholder(R.mipmap.default_head).into((ImageView) holder.getView(R.id.comment_item_logo));
        holder.setText(R.id.comment_item_userName, dataBean.getNickName());
        holder.setText(R.id.comment_item_content, dataBean.getContents());
        holder.setText(R.id.comment_item_time, MyApp.timet(dataBean.getCreateDate()));
        List<?> comments = dataBean.getComments();
        // Both visibility branches are set explicitly because rows are recycled and could
        // otherwise keep a previous comment's state.
        if (comments == null || comments.size() == 0) {
            holder.setVisible(R.id.apply_number, false);
        } else {
            holder.setVisible(R.id.apply_number, true);
        }
        if (comments != null && comments.size() > 0) {
            // The label is the reply count followed by a fixed suffix; three replies give "3回复".
            holder.setText(R.id.apply_number, comments.size() + "回复");
            holder.setOnClickListener(R.id.apply_number, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog_Bottom_Pinglun dialog = new Dialog_Bottom_Pinglun(mContext, tCode, dataBean);
                    dialog.show();
                }
            });
        }
        // The comment's author code is compared with the UCode saved in preferences, so only the
        // signed-in user's own comments show the delete button.
        if (TextUtils.equals(dataBean.getUCode(), SpUtil.getString(context, "UCode", ""))) {
            holder.setVisible(R.id.del_coment, true);
        }else {
            holder.setVisible(R.id.del_coment, false);
        }
        // This listener is attached on every row, but it can only be reached where the button is
        // visible.
        holder.setOnClickListener(R.id.del_coment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                delComent(dataBean);
            }
        });

        // A tap on the row is forwarded only when a listener has been registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                onClickListener.onclick(dataBean);
            }
        });
    }
    /**
     * Sends the stored user code and the comment's CCode to the delete endpoint. The local list
     * changes only after the server answers with code 200. Other codes and failures leave the list
     * unchanged and show nothing.
     */
    private void delComent(final GetCommentBean.DataBean dataBean) {
        FinanceApiInterface service = FinanceNetworkApi.getService(FinanceApiInterface.class);
        Map<String, String> map = new HashMap<>();
        map.put("UCode",SpUtil.getString(mContext,"UCode",""));
        map.put("CCode",dataBean.getCCode());
        HttpHelper.obtain().post(
                service.delComment(map), new HttpCallBack<CommenBean>() {
                    @Override
                    public void onSuccess(CommenBean DBean) {
                        if (DBean.getCode()==200){
                            // Removes the first element equal to the bound bean from the list that
                            // CommonAdapter displays.
                            mDatas.remove(dataBean);
                            ToastUtil.show("删除成功");
                            // When this adapter is wrapped, the RecyclerView observes the wrapper,
                            // so the wrapper must be notified for the change and any empty view to
                            // show.
                            if (emptyWrapper!=null)
                            emptyWrapper.notifyDataSetChanged();
                            else
                            notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete() {

                    }


                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface  OnClickListener{
        void onclick(GetCommentBean.DataBean dataBean);
    }
    /**
     * Stays null unless setAtapter is called; then deletions are refreshed through the wrapper
     * instead of this adapter.
     */
    EmptyWrapper emptyWrapper;
    public void setAtapter(EmptyWrapper adapter) {
     this.emptyWrapper=adapter;
    }
}
