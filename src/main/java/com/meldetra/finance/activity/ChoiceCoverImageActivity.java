/*
 * Shows the candidate cover images for an article in a three-column grid and returns the tapped
 * item and its position to the caller as the activity result. The list comes from the cover_items
 * extra read in getDependData. init hands the list to the adapter as it stands, so getDependData
 * must have filled it first. Each cell is sized to a third of the screen width and picks its image
 * source from the item type and URL.
 */
package com.meldetra.finance.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.meldetra.finance.R;
import com.meldetra.finance.adapter.DataBindingRecyclerViewAdapter;
import com.meldetra.finance.databinding.ItemSelectCoverBinding;
import com.meldetra.finance.domain.model.ItemArticle;
import com.meldetra.finance.utils.UIUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChoiceCoverImageActivity extends BaseActivity {


    /**
     * Stays null until getDependData runs; the adapter is built with whatever value it holds at
     * that point.
     */
    List<ItemArticle> coverItems = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_cover_image);

        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).init();

        init();
    }

    private void init() {


        DataBindingRecyclerViewAdapter<ItemArticle> adapter = new DataBindingRecyclerViewAdapter<ItemArticle>
                (this, R.layout.item_select_cover, 31, coverItems);

        adapter.setOnBindingViewHolderListener((holder, position) -> {
            ItemSelectCoverBinding binding = (ItemSelectCoverBinding) DataBindingUtil.getBinding(holder.itemView);

            int screenWidth = UIUtil.getScreentWidth(ChoiceCoverImageActivity.this);

            // Cells are square at a third of the screen, e.g. 1080 px wide gives 360 × 360;
            // integer division drops any remainder.
            int width = screenWidth / 3;

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.imageView.getLayoutParams();

            layoutParams.width = width;
            layoutParams.height = width;

            binding.imageView.setLayoutParams(layoutParams);


            // Type 1 items always show the bundled text-background image; other types show their
            // own picture.
            if (adapter.getAllData().get(position).getType() == 1) {

                Picasso.with(ChoiceCoverImageActivity.this)
                        .load(R.mipmap.story_text_bj)
                        .into(binding.imageView);

            } else {

                if (null != adapter.getAllData().get(position).getPictureUrl() &&
                        adapter.getAllData().get(position).getPictureUrl().startsWith("http")) {

                    Picasso.with(ChoiceCoverImageActivity.this)
                            .load(adapter.getAllData().get(position).getPictureUrl())
                            .into(binding.imageView);
                } else {
                    Picasso.with(ChoiceCoverImageActivity.this)
                            .load("file://" + adapter.getAllData().get(position).getPicture())
                            .into(binding.imageView);
                }
            }


        });


        adapter.setOnItemCkickListener((view, position) -> {


            ItemArticle itemArticle = adapter.getAllData().get(position);

            Intent intent = new Intent();
            intent.putExtra("choice_item", itemArticle);
            intent.putExtra("index", position);

            // The caller gets both the item and its index, so it can tell which entry was chosen.
            setResult(Activity.RESULT_OK, intent);

            finish();
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerSelectCover);

        // The cast on the next line needs the layout to give this list a GridLayoutManager; its
        // span is then set to 3 to match the third-width cells.
        recyclerView.setAdapter(adapter);

        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(3);

    }

    @Override
    public void getDependData() {
        super.getDependData();

        ItemArticle.ItemArticlesBean itemArticlesBean = (ItemArticle.ItemArticlesBean) getIntent().
                getSerializableExtra("cover_items");


        // The extra must be present, since the bean is dereferenced without a check.
        coverItems = itemArticlesBean.itemArticleList;

    }
}
