/*
 * Lists strings as tags in a dialog, each row inflated from dialog_tag_item and showing its text.
 * With type 1, every row also shows its delete image and uses the shape_dialog_tag background.
 * Clicks on a row and on its delete image both reach one DialogTagClick callback with the adapter
 * position, and the callback tells them apart by the view it is passed.
 */
package com.meldetra.finance.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldetra.finance.R;

import java.util.ArrayList;
import java.util.List;

public class DialogTagAdapter extends RecyclerView.Adapter<DialogTagAdapter.ViewHolder> {

    private List<String> list = new ArrayList<>();
    public int selectPosition = -1;
    private Context context;
    private DialogTagClick dialogTagClick;

    public void setOnDialogTagClick(DialogTagClick dialogTagClick) {
        this.dialogTagClick = dialogTagClick;
    }


    private int type;

    /**
     * The list is stored as passed, not copied.
     */
    public DialogTagAdapter(Context mcontext, List<String> mlist, int type) {
        this.context = mcontext;
        this.list = mlist;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // With a null parent, the layout_* attributes on the item's root are not applied against
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tag_item, null);
        ViewHolder viewolder = new ViewHolder(view);
        return viewolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        viewHolder.textView.setText(list.get(i));
        // Only type 1 changes the row. The type is fixed per adapter, so recycled rows never need
        // resetting.
        if (type == 1) {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.relativeLayout.setBackgroundResource(R.drawable.shape_dialog_tag);

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private TextView textView;
        private RelativeLayout relativeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.dialog_item_image_del);
            textView = itemView.findViewById(R.id.dialog_item_text);
            relativeLayout = itemView.findViewById(R.id.rel_dialog_item);

            // The row and its delete image share this holder as their listener.
            itemView.setOnClickListener(this);
            imageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The callback is invoked without a null check, so setOnDialogTagClick must be called
            // before any click. The position can be -1 (NO_POSITION) during a layout change.
            dialogTagClick.DialogTagItemOnClick(v, getAdapterPosition());
        }
    }

    public interface DialogTagClick {
        public void DialogTagItemOnClick(View view, int position);
    }
}
