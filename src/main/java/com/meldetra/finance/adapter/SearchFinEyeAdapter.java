/*
 * Lists search results as image tiles, each opening the post detail screen when tapped. The bean
 * is stored as the item's tag under R.id.img before the asynchronous image load starts.
 */
package com.meldetra.finance.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.FinEyeDetailsActivity;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.utils.LoadUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchFinEyeAdapter extends CommonAdapter<PhotoListXBean.DataBean> {

    public SearchFinEyeAdapter(Context context, int layoutId, List<PhotoListXBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final PhotoListXBean.DataBean dataBean, int position) {
        holder.itemView.setTag(R.id.img, dataBean);
        LoadUtils.loadFinEye(mContext, dataBean, new LoadUtils.Mylistener() {
            @Override
            public void mylistener(Bitmap bitmap) {
                // The bitmap is set only if the tag still holds this same bean. A load that
                // finishes after the holder was rebound to another result is dropped.
                if (holder.itemView.getTag(R.id.img) == dataBean) {
                    holder.setImageBitmap(R.id.img, bitmap);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FinEyeDetailsActivity.start(mContext,dataBean);

            }
        });

    }
}
