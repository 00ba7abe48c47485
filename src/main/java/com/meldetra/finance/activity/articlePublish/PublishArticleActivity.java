/*
 * Collects the rest of an article's fields around a story built on an earlier screen and hands the
 * article to the presenter. onCreate fixes the cover type, seeds the covers from the article or
 * its pictures, records each picture's starting path in originals and loads the column list.
 * initCoverView inflates the cover layout for that type, and covers are then picked one slot at a
 * time through ChoiceCoverImageActivity. makeArticleMessageAndCover copies the form into the
 * article and swaps each original picture path for the item's current picture. publishSuccess
 * finishes every screen in publishActivityTree.
 */
package com.meldetra.finance.activity.articlePublish;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meldetra.finance.BR;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.BaseActivity;
import com.meldetra.finance.activity.ChoiceCoverImageActivity;
import com.meldetra.finance.databinding.ActivityNewPublishArticleBinding;
import com.meldetra.finance.domain.dto.ChannelDto;
import com.meldetra.finance.domain.model.Article;
import com.meldetra.finance.domain.model.ChannelModel;
import com.meldetra.finance.domain.model.ItemArticle;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The publish form: title and covers (layout by cover type 1-5), source, column, keywords and the
 * comment switch over the chosen pictures; the presenter uploads the local pictures and posts the
 * article. An edited article (extra "article") keeps its Aid and its text.
 */
public class PublishArticleActivity extends BaseActivity<PublishArticleContract.Presenter> implements PublishArticleContract.View {
    /** The screens of one publishing flow, closed together once it is published. */
    public static List<Activity> publishActivityTree = new ArrayList<>();

    /**
     * Indexed by type - 1, so type 1 uses item_publish_cover1; the clamp in onCreate keeps the
     * index within 0 to 4.
     */
    private static final int[] COVER_LAYOUTS = {R.layout.item_publish_cover1, R.layout.item_publish_cover2,
            R.layout.item_publish_cover3, R.layout.item_publish_cover4, R.layout.item_publish_cover5};
    /**
     * Cover slots per type, with the same index: types 1 and 2 take one cover, types 3 and 4 take
     * three, and type 5 takes four.
     */
    private static final int[] COVER_COUNTS = {1, 1, 3, 3, 4};
    /**
     * Slot i is shown in COVER_VIEWS[i]; four views cover the largest count in COVER_COUNTS.
     */
    private static final int[] COVER_VIEWS = {R.id.imgArticle, R.id.imgArticle2, R.id.imgArticle3, R.id.imgArticle4};
    private static final int REQUEST_COVER = 100;

    private ActivityNewPublishArticleBinding binding;
    /**
     * Bound to the layout, so setting it updates the shown column name without touching the views.
     */
    private final ObservableField<String> lmName = new ObservableField<>("");
    private Article article;
    /**
     * The cover type, always between 1 and 5 after onCreate.
     */
    private int type;
    /**
     * Replaced by the list passed in as item_articles when there is one; these same item objects
     * go to the presenter for upload.
     */
    private List<ItemArticle> items = new ArrayList<>();
    /** Each picture's local path or URL as chosen, before an upload replaces it with the server name. */
    private final Map<ItemArticle, String> originals = new IdentityHashMap<>();
    /**
     * One entry per slot; null means no cover has been chosen, and such slots are left out when
     * the covers are joined.
     */
    private String[] covers;
    /**
     * The slot the cover chooser was opened for, read back in onActivityResult.
     */
    private int coverSlot;
    /**
     * Filled by loadColumns and empty until a good reply arrives.
     */
    private final List<ChannelModel> columns = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so publishSuccess can finish this screen too.
        publishActivityTree.add(this);
        // Clamps the extra to 1..5 because type - 1 indexes the cover tables; for example, 7
        // becomes 5 and 0 becomes 1.
        type = Math.max(1, Math.min(5, getIntent().getIntExtra("type", 1)));
        article = (Article) getIntent().getSerializableExtra("article");
        if (article == null) {
            article = new Article();
            // A new article starts with comments on; an edited article keeps its own setting.
            article.setIsCom("1");
        }
        article.setArticleType(String.valueOf(type));
        ItemArticle.ItemArticlesBean bean = (ItemArticle.ItemArticlesBean) getIntent().getSerializableExtra("item_articles");
        if (bean != null && bean.itemArticleList != null) {
            items = bean.itemArticleList;
        }
        for (ItemArticle item : items) {
            // Recorded before any upload, so makeArticleMessageAndCover can later tell which
            // pictures changed.
            originals.put(item, item.getPicture());
        }
        // Only an article with no text gets one built from its pictures, each in its own paragraph
        // image tag in list order; an edited article keeps its text.
        if (TextUtils.isEmpty(article.getMessage())) {
            StringBuilder sb = new StringBuilder();
            for (ItemArticle item : items) {
                sb.append("<p><img src=\"").append(item.getPicture()).append("\"/></p>");
            }
            article.setMessage(sb.toString());
        }
        covers = new String[COVER_COUNTS[type - 1]];
        // The existing covers come from the comma-separated coverImg.
        String[] old = TextUtils.isEmpty(article.getCoverImg()) ? new String[0] : article.getCoverImg().split(",");
        for (int i = 0; i < covers.length; i++) {
            // Each slot takes the old cover at that index, else the picture at that index, else
            // null; for example, type 3 with coverImg "a.jpg" and pictures p1, p2, p3 gives a.jpg,
            // p2, p3.
            covers[i] = i < old.length ? old[i] : i < items.size() ? items.get(i).getPicture() : null;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_publish_article);
        binding.setArticle(article);
        binding.setLmName(lmName);
        binding.setImplView(this);
        // Any value other than "0", including null, shows the box ticked.
        binding.checkboxIsComment.setChecked(!"0".equals(article.getIsCom()));
        binding.txtTag.setText(article.getKeywords());
        new PublishArticlePresenter(this);
        loadColumns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        publishActivityTree.remove(this);
    }

    private void loadColumns() {
        OkHttpUtils.post().url("https://news-portal.example/api/portal/getType").tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("获取栏目失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ChannelDto dto = JsonHelper.fromJson(response, ChannelDto.class);
                        if (dto == null || dto.getCode() != 200 || dto.getData() == null) {
                            return;
                        }
                        columns.clear();
                        columns.addAll(dto.getData());
                        for (ChannelModel column : columns) {
                            // Matches the column id, as text, against the article's lmid, so an
                            // edited article shows its column name once the list arrives.
                            if (String.valueOf(column.getTId()).equals(article.getLmid())) {
                                lmName.set(column.getTCName());
                            }
                        }
                    }
                });
    }

    @Override
    public void initCoverView() {
        // The stub's layout has to be set before inflate, and getBinding gives the inflated
        // binding only after inflate.
        binding.viewTitleAndCover.getViewStub().setLayoutResource(COVER_LAYOUTS[type - 1]);
        binding.viewTitleAndCover.getViewStub().inflate();
        ViewDataBinding cover = binding.viewTitleAndCover.getBinding();
        cover.setVariable(BR.implView, this);
        cover.setVariable(BR.title, article.getTitle());
        cover.executePendingBindings();
        // Must come after the inflate, because showCovers looks up the image views inside the
        // cover layout.
        showCovers();
    }

    private void showCovers() {
        View root = binding.viewTitleAndCover.getBinding().getRoot();
        for (int i = 0; i < covers.length; i++) {
            SimpleDraweeView view = root.findViewById(COVER_VIEWS[i]);
            String cover = covers[i];
            // Values starting with http load as URLs and all others as local files; a null slot
            // clears the image.
            view.setImageURI(cover == null ? null : cover.startsWith("http") ? Uri.parse(cover) : Uri.fromFile(new File(cover)));
        }
    }

    @Override
    public void toChoiceCoverImage(View view, int w) {
        List<ItemArticle> images = mPresenter.getImageItems(items);
        if (images.isEmpty()) {
            ToastUtil.show("没有可选的图片");
            return;
        }
        // Stored because the chooser's result carries only the picked item, not the slot.
        coverSlot = w;
        ItemArticle.ItemArticlesBean bean = new ItemArticle.ItemArticlesBean();
        bean.itemArticleList = new ArrayList<>(images);
        Intent intent = new Intent(this, ChoiceCoverImageActivity.class);
        intent.putExtra("cover_items", bean);
        startActivityForResult(intent, REQUEST_COVER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COVER && resultCode == RESULT_OK && data != null) {
            ItemArticle chosen = (ItemArticle) data.getSerializableExtra("choice_item");
            // The bounds check drops a result for a slot the current type does not have, such as
            // slot 2 when type 1 has a single slot.
            if (chosen != null && coverSlot < covers.length) {
                covers[coverSlot] = chosen.getPicture();
                showCovers();
            }
        }
    }

    @Override
    public void showChoiceArticleTypeDialog() {
        if (columns.isEmpty()) {
            ToastUtil.show("栏目获取失败");
            // Fetches the columns again so a later tap can show the list.
            loadColumns();
            return;
        }
        String[] names = new String[columns.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = columns.get(i).getTCName();
        }
        new AlertDialog.Builder(this).setTitle("选择栏目").setItems(names, (d, which) -> {
            // Stores the column id on the article and shows its name through lmName.
            article.setLmid(String.valueOf(columns.get(which).getTId()));
            lmName.set(names[which]);
        }).show();
    }

    @Override
    public void showChoiceArticleTagDialog() {
        final EditText edit = new EditText(this);
        edit.setHint("多个关键词用逗号隔开");
        edit.setText(article.getKeywords());
        new AlertDialog.Builder(this).setTitle("关键词").setView(edit)
                .setPositiveButton("确定", (d, which) -> {
                    // The trimmed text goes onto the article and into txtTag, which
                    // makeArticleMessageAndCover reads back.
                    article.setKeywords(edit.getText().toString().trim());
                    binding.txtTag.setText(article.getKeywords());
                })
                .setNegativeButton("取消", null).show();
    }

    /** Puts the form's fields, the text with the pictures' current names and the covers into the article. */
    @Override
    public Article makeArticleMessageAndCover() {
        // Reads the title from the inflated cover layout, so this must run after initCoverView.
        EditText title = binding.viewTitleAndCover.getBinding().getRoot().findViewById(R.id.edtTitle);
        article.setTitle(title.getText().toString().trim());
        article.setUCode(SpUtil.getString(this, "UCode", ""));
        article.setIsCom(binding.checkboxIsComment.isChecked() ? "1" : "0");
        article.setKeywords(binding.txtTag.getText().toString());
        String message = article.getMessage();
        List<String> coverNames = new ArrayList<>();
        for (String cover : covers) {
            if (cover != null) {
                coverNames.add(cover);
            }
        }
        for (Map.Entry<ItemArticle, String> e : originals.entrySet()) {
            String now = e.getKey().getPicture();
            // A picture counts as changed only when both its recorded and current values are set
            // and differ; unchanged pictures are left alone.
            if (e.getValue() != null && now != null && !now.equals(e.getValue())) {
                // replace swaps every occurrence: if /sdcard/a.jpg now reads abc.jpg, every src of
                // /sdcard/a.jpg becomes abc.jpg, and any cover equal to /sdcard/a.jpg is swapped
                // the same way.
                message = message.replace(e.getValue(), now);
                for (int i = 0; i < coverNames.size(); i++) {
                    if (coverNames.get(i).equals(e.getValue())) {
                        coverNames.set(i, now);
                    }
                }
            }
        }
        article.setMessage(message);
        // Only filled slots are joined, so three slots holding x, nothing and z give "x,z".
        article.setCoverImg(TextUtils.join(",", coverNames));
        return article;
    }

    @Override
    public Article getPublishArticle() {
        // Delegates to makeArticleMessageAndCover, so every call also writes the form into the
        // article.
        return makeArticleMessageAndCover();
    }

    @Override
    public void publish() {
        Article toSend = makeArticleMessageAndCover();
        if (!mPresenter.checkMandatory(toSend)) {
            return;
        }
        showProgressDialog();
        // With nothing to upload it publishes at once; otherwise the presenter uploads first, and
        // the progress message shows how many pictures are left.
        List<ItemArticle> images = mPresenter.getImageItems(items);
        if (images.isEmpty()) {
            setProgressDialogMsg("正在发布");
            mPresenter.publish(toSend, toSend.getAid());
        } else {
            setProgressDialogMsg("正在上传图片,剩余" + images.size() + "张");
            mPresenter.uploadImage(images, toSend.getAid());
        }
    }

    @Override
    public void publishSuccess() {
        // Loops over a copy because each screen removes itself from the list in onDestroy.
        for (Activity activity : new ArrayList<>(publishActivityTree)) {
            activity.finish();
        }
    }
}
