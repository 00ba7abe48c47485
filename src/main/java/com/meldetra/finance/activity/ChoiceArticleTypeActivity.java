/*
 * Lets the user pick a cover layout for an article and forwards the choice to the publishing
 * screen, along with the item bundle and any article being edited. While alive the screen sits in
 * the publish screen's shared static activity list, and it removes itself on destroy. The layout
 * calls next through a bound Handler object.
 */
package com.meldetra.finance.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.articlePublish.PublishArticleActivity;
import com.meldetra.finance.databinding.ActivityChoiceArticleTypeBinding;
import com.meldetra.finance.domain.model.Article;
import com.meldetra.finance.domain.model.ItemArticle;

public class ChoiceArticleTypeActivity extends NewBaseActivity {


    ActivityChoiceArticleTypeBinding binding;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    int num;
    ItemArticle.ItemArticlesBean bean;

    Article articleEdit = null;

    @Override
    protected View setBodyView() {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_choice_article_type, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        titlelayout.setTitle("封面类型");

        // Defaults to 1 when no count is passed, and is bound to the layout as num.
        num = getIntent().getIntExtra("pic_num", 1);

        bean = (ItemArticle.ItemArticlesBean) getIntent().getSerializableExtra("item_articles");

        articleEdit = (Article) getIntent().getSerializableExtra("article");

        // Joins the shared static list; onDestroy removes it so the list does not keep a finished
        // screen.
        PublishArticleActivity.publishActivityTree.add(this);

        ButterKnife.bind(this);
        binding.setNum(num);
        binding.setHandler(new Handler());

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (PublishArticleActivity.publishActivityTree.contains(this)) {
            PublishArticleActivity.publishActivityTree.remove(this);
        }
    }

    public class Handler {
        /**
         * The type goes out as an int extra, and an edited article also gets it as a string
         * article type before being attached. This screen stays open behind the new one.
         */
        public void next(int type) {

            Intent intent = new Intent(ChoiceArticleTypeActivity.this, PublishArticleActivity.class);

            intent.putExtra("type", type);

            if (null != articleEdit) {
                articleEdit.setArticleType(String.valueOf(type));
                intent.putExtra("article", articleEdit);
            }

            intent.putExtra("item_articles", bean);

            startActivity(intent);
        }
    }
}
