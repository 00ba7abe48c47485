/*
 * Binds a list of video entries to rows that show a cover, a duration, a title and a review-status
 * label, with the share button and status icon shown or hidden to match. The caller passes in its
 * own list and may register a click callback. Each row's delete, edit and share buttons, and the
 * row itself, pass taps to that one callback with the tapped view and its position.
 */
package com.meldetra.finance.newstart.ui.video.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.newstart.entity.video.VideoList;

import java.util.ArrayList;
import java.util.List;

public class MyVideoAdapter extends RecyclerView.Adapter<MyVideoAdapter.ViewHolder> {

    private List<VideoList.DataBean> videos = new ArrayList<>();
    private OnItemClick onItemClick;
    private Context context;

    public MyVideoAdapter(Context context,List<VideoList.DataBean> videos) {
        this.context = context;
        // The caller's list is kept by reference, so changes to it appear once the adapter is
        // notified.
        this.videos = videos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_my_video,null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Status "0" hides share and shows the icon, "1" shows share and hides the icon, "2" shows
        // both; each branch sets all three views.
        if (videos.get(position).getStatus().equals("0")) {
            holder.textViewShare.setVisibility(View.GONE);
            holder.textViewShenhe.setText("待审核...");
            holder.imageShenhe.setVisibility(View.VISIBLE);
        }
        else if (videos.get(position).getStatus().equals("1")) {
            holder.textViewShare.setVisibility(View.VISIBLE);
            holder.imageShenhe.setVisibility(View.GONE);
            holder.textViewShenhe.setText("审核已通过");
        }
        else if (videos.get(position).getStatus().equals("2")) {
            holder.textViewShare.setVisibility(View.VISIBLE);
            holder.imageShenhe.setVisibility(View.VISIBLE);
            holder.textViewShenhe.setText("审核未通过");
        }

        // Glide loads the cover URL in the background, tied to the lifecycle of the adapter's
        // context.
        Glide.with(context).load(videos.get(position).getCoverURL()).into(holder.imageCover);

        // A duration of "00:00" hides the time label; any other value, such as "03:15", is shown
        // as given.
        if (videos.get(position).getDuration().equals("00:00")) {
            holder.textViewTime.setVisibility(View.GONE);
        }
        else {
            holder.textViewTime.setVisibility(View.VISIBLE);
            holder.textViewTime.setText(videos.get(position).getDuration());
        }
        holder.textViewDesc.setText(videos.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView  imageCover,imageShenhe;
        private TextView textViewTime,textViewDesc,textViewShenhe;
        private TextView textViewDel,textViewEdit,textViewShare;

        public ViewHolder(View view) {
            super(view);

            imageCover = view.findViewById(R.id.image_video_cover);
            imageShenhe = view.findViewById(R.id.image_shenhe);
            textViewTime= view.findViewById(R.id.text_video_time);
            textViewShare = view.findViewById(R.id.text_share);
            textViewEdit = view.findViewById(R.id.text_edit);
            textViewDel = view.findViewById(R.id.text_del);
            textViewDesc = view.findViewById(R.id.text_video_desc);
            textViewShenhe = view.findViewById(R.id.text_shenhe);

            // The three buttons and the whole row all use this holder as their listener, so the
            // callback gets the exact view tapped and must tell them apart by id.
            textViewDel.setOnClickListener(this);
            textViewEdit.setOnClickListener(this);
            textViewShare.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This calls the registered callback directly, so setOnItemClick must be called before
            // any row can be tapped.
            onItemClick.itemClick(v,getAdapterPosition());
        }
    }

    /**
     * Gets the tapped view and its position for both row taps and button taps.
     */
    public interface OnItemClick {
        void itemClick(View view,int position);
    }
}
