/*
 * Binds each element of a list to an inflated data-binding layout, and places header views before
 * the data and footer views after it. Positions run as headers first, then mData, then footers,
 * and getItemCount sums the three sizes. getItemViewType classifies a position and records which
 * header or footer index it refers to, and onCreateViewHolder reads that index back. Data rows use
 * mLayoutId unless a ViewTypeProvider and a type-to-layout map supply another layout. Only the
 * four-argument constructor creates the header and footer lists and sets the context, data and
 * ids.
 */
package com.meldetra.finance.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DataBindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<DataBindingRecyclerViewAdapter.DataBindingViewHolder> {

    /**
     * View type codes returned by getItemViewType. Only TYPE_HEADER and TYPE_FOOTER get their own
     * branches, so a ViewTypeProvider code equal to 1 or 2 lands in the header or footer branch,
     * and any other code takes the data-row path.
     */
    public final static int TYPE_NORMAL = 0;
    public final static int TYPE_HEADER = 1;
    public final static int TYPE_FOOTER = 2;
    public final static int VIEW_TYPE_IMG = 3;
    public final static int VIEW_TYPE_VIDEO = 4;
    private List<View> headerView;
    private List<View> footerView;
    private List<T> mData;
    /**
     * Written by getItemViewType and read by onCreateViewHolder, so it holds the header index of
     * whichever header position was classified last.
     */
    private int headerViewIndex;
    private int footerViewIndex;
    //绑定的视图与数据
    int mLayoutId, mVarId;
    Context mContext;

    private ItemClickListener itemClickListener;
    private OnViewCreateListener onViewCreateListener;
    private ViewTypeProvider viewTypeProvider;
    /**
     * Maps a view type code to a layout resource. It is consulted only while a ViewTypeProvider is
     * also set.
     */
    private Map<Integer, Integer> viewTypeAndLayoutResId;
    private OnBindingViewHolderListener onBindingViewHolderListener;

    public void setOnItemCkickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnBindingViewHolderListener(OnBindingViewHolderListener onBindingViewHolderListener) {
        this.onBindingViewHolderListener = onBindingViewHolderListener;
    }

    /**
     * Both values are set together. A type the provider returns but the map lacks falls back to
     * mLayoutId.
     */
    public void setViewTypeProvider(ViewTypeProvider viewTypeProvider, Map<Integer, Integer> viewTypeAndLayoutResId) {
        this.viewTypeProvider = viewTypeProvider;
        this.viewTypeAndLayoutResId = viewTypeAndLayoutResId;
    }

    public void setOnViewCreateListener(OnViewCreateListener onViewCreateListener) {
        this.onViewCreateListener = onViewCreateListener;
    }

    public DataBindingRecyclerViewAdapter() {
    }

    /**
     * The given list is stored as is, not copied, so addData, refreshData and cleanData change the
     * caller's list too.
     */
    public DataBindingRecyclerViewAdapter(Context context, int mLayoutId, int mVarId, List<T> mData) {
        mContext = context;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        this.mData = mData;
        headerView = new LinkedList<>();
        footerView = new LinkedList<>();
    }


    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        switch (viewType) {
            case TYPE_HEADER:
                View headerV = null;
                // The header to show is the one whose position was last passed to
                // getItemViewType; header holders are not recycled so each keeps its own view.
                if (headerViewIndex < headerView.size()) {
                    headerV = headerView.get(headerViewIndex);
                }
                if (null != onViewCreateListener) {
                    onViewCreateListener.onViewCreate(headerV, viewType);
                }
                DataBindingViewHolder headerHolder = new DataBindingViewHolder(headerV, viewType);
                headerHolder.setIsRecyclable(false);
                return headerHolder;
            case TYPE_FOOTER:
                // The footer to show is the one whose position was last passed to
                // getItemViewType; footer holders are not recycled so each keeps its own view.
                View footerV = footerView.get(footerViewIndex);
                if (null != onViewCreateListener) {
                    onViewCreateListener.onViewCreate(footerV, viewType);
                }
                DataBindingViewHolder footerHolder = new DataBindingViewHolder(footerV, viewType);
                footerHolder.setIsRecyclable(false);
                return footerHolder;
            default:
                // A mapped layout wins: if the provider returns 3 and the map has an entry for 3,
                // that layout is inflated, and otherwise the default layout is used.
                if (viewTypeProvider != null && viewTypeAndLayoutResId != null && viewTypeAndLayoutResId.get(viewType) != null) {
                    // Inflating with the parent but without attaching gives the row the parent's
                    // layout params while leaving RecyclerView to attach it.
                    View view = LayoutInflater.from(mContext).inflate(viewTypeAndLayoutResId.get(viewType), viewGroup, false);
                    if (null != onViewCreateListener) {
                        onViewCreateListener.onViewCreate(view, viewType);
                    }
                    return new DataBindingViewHolder(view,viewType);
                }
                View v = LayoutInflater.from(mContext).inflate(mLayoutId, viewGroup, false);
                if (null != onViewCreateListener) {
                    onViewCreateListener.onViewCreate(v, viewType);
                }
                return new DataBindingViewHolder(v, viewType);
        }
    }

    @Override
    public void onBindViewHolder(final DataBindingViewHolder holder, final int position) {

        switch (holder.viewType) {
            case TYPE_HEADER:

                break;
            case TYPE_FOOTER:

                break;
            default:
                // Rows are expected to use data-binding layouts so that a binding can be obtained
                // from the item view.
                final ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
                T bean = mData.get(position - headerView.size());
                if (null != itemClickListener) {
                    // The click reports the data index computed when the row was bound.
                    holder.itemView.setOnClickListener((view) -> {
                        itemClickListener.itemClick(holder.itemView, position - headerView.size());
                    });
                }
                // The element is set before the listener runs, so the listener sees the bound
                // holder. executePendingBindings then applies the values at once instead of on the
                // next frame.
                binding.setVariable(mVarId, bean);
                if (null != onBindingViewHolderListener) {
                    try {
                        onBindingViewHolderListener.onHolderBinding(holder, position - headerView.size());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        int headerSize = headerView.size();
        int footerSize = footerView.size();
        int dataSize = mData.size();
        // For example, 1 header, 10 elements and 1 footer give 12.
        itemCount = itemCount + headerSize + footerSize + dataSize;
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers and 5 elements, positions 0–1 are headers, 2–6 are data and 7 onward are
        // footers. Position 8 sets footerViewIndex to 1.
        if (headerView.size() > position) {
            headerViewIndex = position;
            return TYPE_HEADER;
        } else if (position >= (mData.size() + headerView.size())) {
            footerViewIndex = position - mData.size() - headerView.size();
            return TYPE_FOOTER;
        } else {
            if (viewTypeProvider != null) {
                // The provider receives the data index, and a negative result falls back to
                // TYPE_NORMAL.
                int viewType = viewTypeProvider.getViewType(position - headerView.size());
                if (viewType >= 0) {
                    return viewType;
                }
            }
            return TYPE_NORMAL;
        }
    }

    public void addFooterView(View view) {
        // No change notification is sent, so the footer shows only after a later notify call. The
        // same holds for the header add and remove methods below.
        footerView.add(view);
    }

    /**
     * 添加头布局
     *
     * @param view
     */

    public void addHeaderView(View view) {
        headerView.add(view);
    }

    /**
     * 移除头布局
     *
     * @param view
     */
    public void removeHeaderView(View view) {
        headerView.remove(view);
    }

    public void removeHeaderView() {
        headerView.clear();
    }

    public void removeFooterView() {
        footerView.clear();
    }

    /**
     * 返回下标对应view
     *
     * @param index 下标
     * @return view
     */
    public View getFooterView(int index) {
        // null is returned only for an empty list. An index outside a non-empty list throws
        // IndexOutOfBoundsException.
        if (footerView.size() > 0) {
            return footerView.get(index);
        }
        return null;
    }

    /**
     * 返回下标对应view
     *
     * @param index 下标
     * @return view
     */
    public View getHeaderView(int index) {

        if (headerView.size() > 0) {
            return headerView.get(index);
        }
        return null;
    }

    /**
     * 清除数据
     */
    public void cleanData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        // Returns the adapter's live list, so changes made through it skip notification.
        return mData;
    }

    /**
     * 添加数据
     *
     * @param data 数据
     */
    public void addData(List<T> data) {

        mData.addAll(data);
        // notifyDataSetChanged rebinds every row, including headers and footers.
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     *
     * @param data 数据
     */
    public void refreshData(List<T> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public static class DataBindingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that onBindViewHolder branches on the type the holder was created with.
         */
        int viewType;

        public DataBindingViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }
    }

    public interface ItemClickListener {
        /**
         * pos is the data index, with headers already subtracted.
         */
        void itemClick(View view, int pos);
    }

    public interface OnViewCreateListener {
        void onViewCreate(View view, int viewType);
    }

    public interface ViewTypeProvider {
        int getViewType(int pos);
    }

    public interface OnBindingViewHolderListener {
        /**
         * position is the data index. An InterruptedException thrown here is caught and printed by
         * onBindViewHolder.
         */
        void onHolderBinding(DataBindingViewHolder holder, int position) throws InterruptedException;
    }
}
