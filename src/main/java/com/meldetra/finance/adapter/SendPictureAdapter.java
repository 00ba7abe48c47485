/*
 * Shows picked images and, while fewer than maxImgCount are held, one trailing blank ImageItem
 * that acts as an add slot. setImages copies the given list into the adapter's own list, appends
 * the slot if there is room and records that in isAdded; getImages strips the slot off again. Each
 * holder loads its image through the ImagePicker image loader and hides the delete icon on the
 * slot. Row taps go to one optional listener with the item's position, or -1 for the slot.
 */
package com.meldetra.finance.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldetra.finance.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class SendPictureAdapter extends RecyclerView.Adapter<SendPictureAdapter.SelectedPicViewHolder> {
    private String type = "0";
    private OnRecyclerViewItemClickListener listener;
    private int maxImgCount;
    private Context mContext;
    private List<ImageItem> mData;
    /**
     * True while the last element of mData is the blank add slot rather than a picked image.
     */
    private boolean isAdded;
    private View v;

    public SendPictureAdapter(int maxImgCount, Context mContext, List<ImageItem> mData, String type) {
        this.maxImgCount = maxImgCount;
        this.mContext = mContext;
        // Starts empty so that setImages has a list to clear; setImages then replaces it with a
        // copy of the given list.
        this.mData = new ArrayList<>();
        this.type = type;
        setImages(mData);
    }


    public void setImages(List<ImageItem> data) {
        // copy first: data may be the same list as mData
        List<ImageItem> images = new ArrayList<>(data);
        // Clears the list held on entry, the adapter's own, never the caller's.
        mData.clear();
        mData = images;
        // The slot is added only when fewer than maxImgCount images are held: with a maximum of 9,
        // four images give 5 items, while nine images give 9 items and no slot.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        if (isAdded) {
            // Returns a new list without the trailing slot; when no slot is held, the internal
            // list itself is returned, so changes to it change the adapter's data.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = LayoutInflater.from(mContext).inflate(R.layout.item_send_img, parent, false);
        return new SelectedPicViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    private void remove(int toBeDeletedPosition) {

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private ImageView del_img;
        /**
         * Position that a row tap reports: the bound position for an image, -1 for the add slot.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.item_img1);
            del_img = (ImageView) itemView.findViewById(R.id.del_imge);
        }

        /**
         * Listeners are set again on every bind; the delete listener drops the image here and then
         * tells the outer listener, which drops it from the caller's list.
         */
        public void bind(final int position) {
            itemView.setOnClickListener(this);
            del_img.setOnClickListener(this);
            del_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by the position captured at bind time; a full list gets its add slot back.
                    mData.remove(position);
                    notifyItemRemoved(position);
                    // Rebinds the items from the removed position onward, so their captured
                    // positions and clickPosition match the shifted list.
                    notifyItemRangeChanged(position, getItemCount());
                    // Removing from a full list frees a place, so the add slot is appended at the
                    // new end; with a maximum of 3 and three images, deleting one leaves two
                    // images plus the slot.
                    if (!isAdded) {
                        mData.add(new ImageItem());
                        isAdded = true;
                        notifyItemInserted(getItemCount() - 1);
                    }
                    if (listener != null) {
                        // The listener receives the position that was just removed, so it can drop
                        // the same index from its own list.
                        listener.onItemClick(view, position);
                    }
                }
            });
            ImageItem item = mData.get(position);
            // the trailing placeholder item gets no image
            if (!isAdded || position != getItemCount() - 1) {
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
                clickPosition = position;
                del_img.setVisibility(View.VISIBLE);
            } else {
                // -1 tells the listener that the add slot, not an image, was tapped.
                clickPosition = -1;
                del_img.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Reports the position stored by the last bind, or -1 for the add slot.
                listener.onItemClick(view, clickPosition);
            }
        }
    }
}
