/*
 * Sets up a RecyclerView adapter over article models that gives every row the same load-more
 * layout, whatever the view type.
 */
package com.meldetra.finance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.domain.model.ArticleModel;
import com.meldetra.finance.utils.ViewFindUtils;

import java.util.ArrayList;

public class ArticleRecyclerAdapter extends RecyclerView.Adapter<ArticleRecyclerAdapter.MyViewHolder> {
    private LayoutInflater mInflater;
    private Context mcontext;

    private MyOnclickListener myOnclickListener;
    public void setOnclickListener(MyOnclickListener myOnclickListener) {
        this.myOnclickListener = myOnclickListener;
    }

    private ArrayList<ArticleModel> mArticleModels = new ArrayList<>();

    public ArticleRecyclerAdapter(Context conctext, ArrayList<ArticleModel> articleModels) {
        mInflater = LayoutInflater.from(conctext);
        mcontext = conctext;
        mArticleModels = articleModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates this one layout; viewType is ignored.
        View viewaa = mInflater.inflate(R.layout.recycler_view_load_more, parent, false);
        MyViewHolder holder = new MyViewHolder(viewaa);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only parses the article type; no view is bound yet
        Integer.parseInt(mArticleModels.get(position).getArticleType());
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so adding or removing articles needs a matching notify
        // call.
        return mArticleModels.size();
    }

    interface MyOnclickListener {
        void onMyclick();
    }

    /**
     * Looks up the txt view once, when the holder is created, so binding does not repeat the
     * lookup.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt;

        public MyViewHolder(View v) {
            super(v);
            txt = ViewFindUtils.find(v, R.id.txt);
        }
    }
}
