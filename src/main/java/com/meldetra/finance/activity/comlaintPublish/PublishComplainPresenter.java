/*
 * Validates a complaint, uploads its local photos one request at a time, then posts the complaint
 * with the collected server paths. uploadImages consumes the view's list from the head: each
 * request's onAfter removes the finished entry and calls uploadImages again until the list is
 * empty, then reports the accumulated imagepaths through the view's uploadSuccess. The view
 * answers by calling publish, which trims the trailing comma, clears imagepaths, posts the form
 * and reports the result with publishSuccess.
 */
package com.meldetra.finance.activity.comlaintPublish;

import android.text.TextUtils;

import com.meldetra.finance.base.BasePresenter;
import com.meldetra.finance.domain.dto.BaseDto;
import com.meldetra.finance.domain.dto.ComplainImageUploadDto;
import com.meldetra.finance.domain.model.Complain;
import com.meldetra.finance.utils.CheckList;
import com.meldetra.finance.utils.L;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import okhttp3.Call;

public class PublishComplainPresenter extends BasePresenter<PublishComplainContract.View> implements PublishComplainContract.Presenter {
    /**
     * Server paths build up here across the recursive upload calls, each one followed by a comma,
     * e.g. "a.jpg,b.jpg,". It is reset once published or after a failed upload.
     */
    private String imagepaths = "";

    public PublishComplainPresenter(PublishComplainContract.View view) {
        super(view);
    }

    @Override
    public boolean checkMandatory(Complain complain) {
        L.e(complain.getImagesList().toString());
        if (TextUtils.isEmpty(complain.getCTitle())) {
            ToastUtil.show("请填写标题");
            return false;
        }
        if (TextUtils.isEmpty(complain.getCContent())) {
            ToastUtil.show("请填写内容");
            return false;
        }
        if (TextUtils.isEmpty(complain.getTelephone())) {
            ToastUtil.show("请填写手机号码");
            return false;
        }
        if (!CheckList.isPhoneLegal(complain.getTelephone())) {
            ToastUtil.show("请填写正确手机号码");
            return false;
        }
        return true;
    }
    @Override
    public boolean checkPhoneNum(String photoNum) {


        return false;
    }

    @Override
    public void publish(Complain complain,String uploadImages) {
        // drop the trailing comma left by the upload step
        if (!TextUtils.isEmpty(uploadImages)) {
            // Only one trailing comma is dropped, e.g. "a.jpg,b.jpg," becomes "a.jpg,b.jpg"; an
            // empty value is sent as is.
            if (uploadImages.lastIndexOf(",") == uploadImages.length() -1) {
                uploadImages = uploadImages.subSequence(0,uploadImages.length() -1).toString();
            }
        }
        // Cleared before the request so the next upload chain starts from nothing.
        imagepaths = "";
        Map<String, String> params = new HashMap<>();
        params.put("channel", "APP_Android");
        params.put("tokenkey", "YOUR_TOKEN_KEY");
        params.put("cTitle", complain.getCTitle());
        params.put("cContent", complain.getCContent());
        params.put("telephone", complain.getTelephone());
        params.put("images", uploadImages );
        // createUid falls back to an empty string when no UCode is stored.
        params.put("createUid", SpUtil.getString(UIUtil.getContext(), "UCode", ""));
        OkHttpUtils
                .post()
                .url("https://api.example/index.php?c=Complaint&a=addComplaint")
                .tag(this)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure is reported the same way as a bad response.
                        getView().publishSuccess(false);

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        BaseDto baseDto = JsonHelper.fromJson(response, BaseDto.class);
                        // An unparsable body counts as failure just like a code other than 200.
                        if (baseDto == null || baseDto.getCode() != 200) {
                            getView().publishSuccess(false);

                        } else {
                            getView().publishSuccess(true);
                        }
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void uploadImages(LinkedList<String> images) {
        // The list must not be empty here, since get(0) on an empty list throws.
        String path = images.get(0);
        // remote images are already uploaded, skip them
        if (path.startsWith("http")) {
            // Skipped entries are removed without a request and add nothing to imagepaths; the
            // same advance-or-finish step as onAfter follows.
            images.remove(0);
            if (images.size() >= 1) {
                getView().setProgressDialogMsg("正在上传图片,剩余" + images.size() + "张");
                this.uploadImages(images);
            } else {
                getView().setProgressDialogMsg("正在发布" );
                getView().uploadSuccess(true,imagepaths);
            }
            return;
        }
        File file = new File(path);

        // A missing file ends the chain with only a toast; neither uploadSuccess nor any further
        // upload is triggered.
        if (!file.exists()) {
            ToastUtil.show("文件不存在，请修改文件路径");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", "YOUR_TOKEN_KEY");
        params.put("UCode", SpUtil.getString(UIUtil.getContext(), "UCode", ""));
        params.put("type", "");

        // Each request sends a single file under the avatar[] part.
        OkHttpUtils.post()
                .addFile("avatar[]", path, file)
                .url("https://api.example/api/updateAvatar")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The failure is reported here; emptying the list stops onAfter going on.
                        getView().uploadSuccess(false,"");
                        images.clear();
                        imagepaths = "";
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ComplainImageUploadDto imageUploadDto = JsonHelper.fromJson(response, ComplainImageUploadDto.class);

                        // Only the first returned path is kept; on a bad response nothing is
                        // appended, yet onAfter still moves on, so that photo is left out of
                        // imagepaths.
                        if (imageUploadDto != null
                                && imageUploadDto.getCode() == 200
                                && imageUploadDto.getData() != null
                                && imageUploadDto.getData().getPath() != null
                                && imageUploadDto.getData().getPath().size() > 0) {
                                imagepaths += imageUploadDto.getData().getPath().get(0) + ",";
                        }  else {
                            ToastUtil.show("服务器错误");
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (images.isEmpty()) {
                            return;
                        }
                        // Trace for [a, b]: a's response appends "x,", this removes a and recurses
                        // on [b]; b appends "y,", is removed, and the view gets "x,y,".
                        images.remove(0);
                        if (images.size() >= 1) {
                            getView().setProgressDialogMsg("正在上传图片,剩余" + images.size() + "张");
                            PublishComplainPresenter.this.uploadImages(images);
                        } else {
                            getView().setProgressDialogMsg("正在发布");
                            getView().uploadSuccess(true,imagepaths);
                        }
                    }
                });
    }
}
