/*
 * Turns an article's stored HTML into editable blocks and back. onCreate parses the message into
 * blocks. StoryAdapter draws each block as a picture or a text box with a delete button and writes
 * edits straight into the block, while addItem and onActivityResult append new blocks. next
 * rebuilds the HTML from the blocks, lists the pictures as items and passes them with the article
 * to ChoiceArticleTypeActivity. The screen joins publishActivityTree, so a successful publish
 * closes it.
 */
package com.meldetra.finance.activity.createArticle;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.ChoiceArticleTypeActivity;
import com.meldetra.finance.activity.articlePublish.PublishArticleActivity;
import com.meldetra.finance.databinding.ActivityCreateArticleBinding;
import com.meldetra.finance.databinding.ItemCreateStoryBinding;
import com.meldetra.finance.domain.model.Article;
import com.meldetra.finance.domain.model.ItemArticle;
import com.meldetra.finance.selectphoto.SelectPhotoActivity;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Edits an existing article (extra "article"): its text paragraphs and pictures as a list of
 * blocks that can be changed, added and removed; 下一步 goes on to the cover type and publishing
 * with the same Aid.
 */
public class CreateArticleActivity extends AppCompatActivity implements CreateArticleContract.View {
    /**
     * Captures the double-quoted src of each img tag, in any letter case; single-quoted or
     * unquoted src values are not matched.
     */
    private static final Pattern IMG = Pattern.compile("<img[^>]*src=\"([^\"]*)\"[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final int REQUEST_PHOTO = 1;

    /** One block of the story: a picture (path or URL) or a paragraph of text. */
    private static class Block {
        /**
         * Exactly one of picture and text is set: picture blocks come from img tags or the photo
         * picker, and text blocks come from addText or addItem.
         */
        String picture;
        String text;
    }

    private Article article;
    /**
     * This order is the story order, both on screen and in the rebuilt message.
     */
    private final List<Block> blocks = new ArrayList<>();
    private final StoryAdapter adapter = new StoryAdapter();
    private ActivityCreateArticleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        article = (Article) getIntent().getSerializableExtra("article");
        if (article == null) {
            article = new Article();
        }
        // Parsing runs before the adapter is attached, so the first layout already shows the
        // blocks.
        parse(article.getMessage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_article);
        binding.setImplView(this);
        binding.recyclerStory.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerStory.setAdapter(adapter);
        // Joins the flow list so that PublishArticleActivity.publishSuccess can finish this
        // screen.
        PublishArticleActivity.publishActivityTree.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PublishArticleActivity.publishActivityTree.remove(this);
    }

    private void parse(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Matcher m = IMG.matcher(message);
        // The end of the previous match; the text between two matches becomes its own block.
        int last = 0;
        while (m.find()) {
            // For example, a paragraph Hi, an img of a.jpg and a paragraph Bye give three blocks:
            // text Hi, picture a.jpg and text Bye.
            addText(message.substring(last, m.start()));
            Block b = new Block();
            b.picture = m.group(1);
            blocks.add(b);
            last = m.end();
        }
        // Picks up the text after the last picture, or the whole message when it has no pictures.
        addText(message.substring(last));
    }

    private void addText(String html) {
        // Html.fromHtml strips the tags, so several paragraphs between two pictures become one
        // block with line breaks; a stretch that is only whitespace adds no block.
        String text = Html.fromHtml(html).toString().trim();
        if (!text.isEmpty()) {
            Block b = new Block();
            b.text = text;
            blocks.add(b);
        }
    }

    @Override
    public void addItem(int type) {
        if (type == 0) {
            Intent intent = new Intent(this, SelectPhotoActivity.class);
            // The picker allows at most nine photos per call, and each returned path becomes its
            // own picture block.
            intent.putExtra("max_select_count", 9);
            startActivityForResult(intent, REQUEST_PHOTO);
        } else {
            Block b = new Block();
            // Set to empty text rather than null, because next and the adapter read text on every
            // block that has no picture.
            b.text = "";
            blocks.add(b);
            adapter.notifyDataSetChanged();
            // Scrolls to the new text box at the end of the list.
            binding.recyclerStory.scrollToPosition(blocks.size() - 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            for (String path : data.getStringArrayListExtra("selected_photo")) {
                Block b = new Block();
                b.picture = path;
                blocks.add(b);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void next() {
        StringBuilder message = new StringBuilder();
        ItemArticle.ItemArticlesBean bean = new ItemArticle.ItemArticlesBean();
        bean.itemArticleList = new ArrayList<>();
        for (Block b : blocks) {
            if (b.picture != null) {
                // Picture paths are written as they are, while the text lines below are
                // HTML-escaped.
                message.append("<p><img src=\"").append(b.picture).append("\"/></p>");
                ItemArticle item = new ItemArticle();
                item.setPicture(b.picture);
                bean.itemArticleList.add(item);
            } else if (!b.text.trim().isEmpty()) {
                // Each non-blank line becomes its own paragraph, which undoes the merge done in
                // addText; for example, "a\n\nb" gives two paragraphs, a and b.
                for (String line : b.text.trim().split("\n")) {
                    if (!line.trim().isEmpty()) {
                        message.append("<p>").append(TextUtils.htmlEncode(line.trim())).append("</p>");
                    }
                }
            }
        }
        // A story with no pictures and only blank text stops here with a toast and stays on this
        // screen.
        if (message.length() == 0) {
            ToastUtil.show("请输入文章内容");
            return;
        }
        article.setMessage(message.toString());
        Intent intent = new Intent(this, ChoiceArticleTypeActivity.class);
        // pic_num equals the number of picture blocks, and item_articles holds one item per
        // picture in story order.
        intent.putExtra("pic_num", bean.itemArticleList.size());
        intent.putExtra("item_articles", bean);
        intent.putExtra("article", article);
        startActivity(intent);
    }

    private class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCreateStoryBinding item = ItemCreateStoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ((LinearLayout) item.getRoot()).setOrientation(LinearLayout.VERTICAL);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            // Rows are recycled, so the old child views and their text watcher are dropped and
            // rebuilt for the current block.
            row.removeAllViews();
            final Block block = blocks.get(position);
            if (block.picture != null) {
                SimpleDraweeView image = new SimpleDraweeView(row.getContext());
                image.setImageURI(block.picture.startsWith("http") ? Uri.parse(block.picture) : Uri.fromFile(new File(block.picture)));
                row.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2px(200)));
            } else {
                EditText edit = new EditText(row.getContext());
                edit.setHint("请输入文字");
                edit.setText(block.text);
                edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Edits go straight into the block, so next sees them without reading the
                        // views.
                        block.text = s.toString();
                    }
                });
                row.addView(edit);
            }
            TextView delete = new TextView(row.getContext());
            delete.setText("删除");
            delete.setOnClickListener(v -> {
                // Removes the captured block by object rather than by position, so the right block
                // goes even after other rows have moved.
                blocks.remove(block);
                notifyDataSetChanged();
            });
            row.addView(delete);
        }

        @Override
        public int getItemCount() {
            return blocks.size();
        }
    }
}
