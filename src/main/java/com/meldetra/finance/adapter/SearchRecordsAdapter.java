/*
 * Shows up to five search-history strings in a RecyclerView, each row inflated from one layout
 * with a text view and a delete area. Taps on the row or on its delete area go through the same
 * holder handler. That handler reports the clicked view, the adapter position and the string at
 * that position to one optional listener, so the listener tells the two apart by the view it
 * receives.
 */
package com.meldetra.finance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldetra.finance.R;

import java.util.List;

public class SearchRecordsAdapter extends RecyclerView.Adapter<SearchRecordsAdapter.ViewHolder> {
    private Context context;
    private List<String> searchRecordsList;

    public SearchRecordsAdapter(Context context, List<String> searchRecordsList) {
        this.context = context;
        this.searchRecordsList = searchRecordsList;
    }

    private OnitemClickListener listener;


    public void setOnItemClicklistener(OnitemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.saerch_records_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.recordTv.setText(searchRecordsList.get(position));
    }

    @Override
    public int getItemCount() {
        // Caps the row count at five, so only the first five entries of the list are shown; a list
        // of eight gives 5 rows, a list of three gives 3.
        if (searchRecordsList.size() > 5) {
            return 5;
        }
        return searchRecordsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView recordTv;
        RelativeLayout imageView;

        public ViewHolder(View view) {
            super(view);
            recordTv = (TextView) view.findViewById(R.id.search_content_tv);
            imageView = (RelativeLayout) view.findViewById(R.id.search_content_del);
            // The row and its delete area both route to onClick below; the view argument there
            // tells which of the two was tapped.
            imageView.setOnClickListener(this);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemclick(view, getAdapterPosition(), searchRecordsList.get(getAdapterPosition()));
            }
        }
    }


    public interface OnitemClickListener {
        void onItemclick(View view, int position, String item);
    }
}
