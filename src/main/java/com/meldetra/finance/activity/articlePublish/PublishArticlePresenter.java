/*
 * Validates, uploads images for and posts an article that is being published. uploadImage works
 * through a copied list one item at a time. Items whose path already starts with http are skipped,
 * and local files are posted to the upload endpoint. Each step then recurses on the rest, and once
 * the list is empty it calls publish with the View's current article. publish sends the article
 * fields as form parameters and notifies the View on code 200. The View's progress dialog is
 * updated as the chain advances and is closed wherever it stops.
 */
package com.meldetra.finance.activity.articlePublish;

import android.text.TextUtils;
import android.util.Log;

import com.meldetra.finance.base.BasePresenter;
import com.meldetra.finance.domain.dto.ArticleImageUploadDto;
import com.meldetra.finance.domain.dto.BaseDto;
import com.meldetra.finance.domain.model.Article;
import com.meldetra.finance.domain.model.ItemArticle;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PublishArticlePresenter extends BasePresenter<PublishArticleContract.View> implements PublishArticleContract.Presenter {


    public PublishArticlePresenter(PublishArticleContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        getView().initCoverView();
    }

    @Override
    public void uploadImage(String picture) {

    }

    /**
     * 发布文章
     */
    @Override
    public void publish(Article article, String aid) {

        // LinkedHashMap keeps the parameters in insertion order in the form body.
        Map<String,String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("Title",article.getTitle());
        paramsMap.put("source",article.getSource());
        paramsMap.put("UCode",article.getUCode());
        paramsMap.put("isCom",article.getIsCom());
        paramsMap.put("Lmid",article.getLmid());
        paramsMap.put("ArticleType",article.getArticleType());
        paramsMap.put("Message",article.getMessage());
        paramsMap.put("CoverImg",article.getCoverImg());
        paramsMap.put("keywords",article.getKeywords());
        // Aid is sent only when the article has one, so no null value is put for it.
        if (article.getAid()!=null){
            paramsMap.put("Aid",article.getAid());
        }
        Log.e("Article",article.toString());
        OkHttpUtils.post()
                .url("https://app-api.example/api/app/addArticle")
                .params(paramsMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                            ToastUtil.show("发布失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        final BaseDto baseDto = JsonHelper.fromJson(response, BaseDto.class);
                        // An unparseable response gives a null dto and counts as failure, like any
                        // code other than 200.
                        if (baseDto != null && baseDto.getCode() == 200) {
                            ToastUtil.show(baseDto.getMsg());
                            getView().publishSuccess();
                        }else {
                            ToastUtil.show("发布失败");
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // onAfter follows either onError or onResponse, so the dialog closes
                        // whichever outcome occurred.
                        getView().closeProgressDialog();
                    }
                });
    }

    /**
     * 上传图片
     */
    @Override
    public void uploadImage(final List<ItemArticle> images, final String aid) {
        // The copy lets items be removed without touching the caller's list, but the ItemArticle
        // objects are shared, so setPicture and the size setters update the caller's items. The
        // list must hold at least one item, since the first is read unconditionally.
        final List<ItemArticle> list = new LinkedList<>(images);
        // pictureUrl takes precedence when non-null; otherwise picture holds the path.
        String path = list.get(0).getPictureUrl() != null ? list.get(0).getPictureUrl() : list.get(0).getPicture();
        //网络url
        if (path.startsWith("http")){
            list.remove(0);
            if (list.size() >= 1) {
                getView().setProgressDialogMsg("正在上传图片,剩余" + list.size() + "张");
                uploadImage(list, aid);
            }else {
                getView().setProgressDialogMsg("正在发布");
                publish(getView().getPublishArticle(), aid);
            }
            return;
        }
        //本地图片
        try {
            // Turns percent-escapes back into characters, so "%20" becomes a space. UTF-8 is
            // always supported, so the catch is not expected to run.
            path = URLDecoder.decode(path, "UTF-8");  //对 path 进行转码
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final File imageFile = new File(path);
        if (!imageFile.exists()) {
            ToastUtil.show("文件不存在，请修改文件路径");
            // Returning here ends the chain, so neither the upload nor the publish goes ahead and
            // the progress dialog is closed here.
            getView().closeProgressDialog();
            return;
        }
        //上传图片
        OkHttpUtils.post()
                .addFile("file", "article", imageFile)
                .url("https://app-api.example/api/app/ossUploadFile")
                .build()
                .execute(new StringCallback() {
                    // Set by either failure path and read in onAfter; it is fresh for each upload
                    // because each call creates its own callback.
                    private boolean failed;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure is flagged on the item and ends the chain in onAfter, so
                        // nothing is published with a local path.
                        list.get(0).setUploadIsFailed(true);
                        failed = true;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //处理返回的结果
                        final ArticleImageUploadDto articleImageUploadDto =
                                JsonHelper.fromJson(response, ArticleImageUploadDto.class);
                        // A parse failure, missing data or a non-200 code all mark the item as
                        // failed.
                        if (articleImageUploadDto == null || articleImageUploadDto.getData() == null || articleImageUploadDto.getCode() != 200) {
                            list.get(0).setUploadIsFailed(true);
                            failed = true;
                            return;
                        }
                        // The returned image name replaces the local path on the item, together
                        // with the server-reported width and height.
                        list.get(0).setPicture(articleImageUploadDto.getData().getImgName());
                        list.get(0).setWidth(articleImageUploadDto.getData().getWidth());
                        list.get(0).setHeight(articleImageUploadDto.getData().getHeight());
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (failed) {
                            getView().closeProgressDialog();
                            ToastUtil.show("图片上传失败，请重试");
                            return;
                        }
                        // The item is dropped only after a successful upload. With three local
                        // images, the first success shows 2 remaining and recurses on the other
                        // two.
                        list.remove(0);
                        if (list.size() >= 1) {
                            getView().setProgressDialogMsg("正在上传图片,剩余" + list.size() + "张");
                           uploadImage(list, aid);
                        }else {
                            getView().setProgressDialogMsg("正在发布");
                            publish(getView().getPublishArticle(), aid);
                        }
                    }
                });
    }

    //获取图片项
    @Override
    public List<ItemArticle> getImageItems(List<ItemArticle> articles) {
        // Returns a new list in input order with only image items, leaving the argument unchanged.
        List<ItemArticle> list = new LinkedList<>();
        for (ItemArticle article : articles) {
            //0为图片
            if (article.getType() == 0) {
                list.add(article);
            }
        }
        return list;
    }

    @Override
    public boolean checkMandatory(Article article) {
        // Fields are checked in the order title, source, category, and the first empty one stops
        // the check, so only one toast shows. TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(article.getTitle())) {
            ToastUtil.show("请输入标题");
            return false;
        }
        if (TextUtils.isEmpty(article.getSource())) {
            ToastUtil.show("请输入文章来源");
            return false;
        }
        if (TextUtils.isEmpty(article.getLmid())) {
            ToastUtil.show("请选择文章分类");
            return false;
        }
        return true;
    }


}
