/*
 * Lists search strings as a ranked list, each row showing its 1-based rank and the text. The first
 * three ranks are gold and the rest gray. When type is 1 at most five rows are shown. A row click
 * is passed, with its position and string, to the listener set through setOnItemClick.
 */
package com.meldetra.finance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetra.finance.R;

import java.util.ArrayList;
import java.util.List;

public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.ViewHolder> {

    private List<String> list = new ArrayList<>();
    private Context context;
    private int type;

    public SearchHotAdapter(Context context, List<String> items, int type) {
        this.context = context;
        this.list = items;
        this.type = type;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_hot, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions 0 to 2 are ranks 1 to 3, the highlighted ones.
        if (position < 3){
            holder.textViewPai.setTextColor(Color.parseColor("#C9AA79"));
        }else {
            holder.textViewPai.setTextColor(Color.parseColor("#999999"));
        }
        holder.textViewPai.setText((position+1)+"");
        holder.textViewContent.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // Type 1 caps the list at five rows: 8 strings show 5, and 3 strings show 3. Any other
        // type shows them all.
        if (type == 1){
            if (list.size() < 5){
                return list.size();
            }else {
                return 5;
            }
        }
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView textViewPai;
        private TextView textViewContent;
        private TextView textViewRenQi;

        public ViewHolder(View itemView) {
            super(itemView);
            textViewPai = (TextView) itemView.findViewById(R.id.hot_paiming);
            textViewContent = (TextView) itemView.findViewById(R.id.hot_content);
            textViewRenQi = (TextView)itemView.findViewById(R.id.hot_renqi);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks are ignored.
            if (onItemClick != null)
                onItemClick.onItemClick(v, getAdapterPosition(), list.get(getAdapterPosition()));
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Listener for row clicks; null until setOnItemClick is called.
     */
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(View view, int postion, String data);
    }
}
