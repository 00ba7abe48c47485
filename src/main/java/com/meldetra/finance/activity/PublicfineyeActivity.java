/*
 * Form for publishing or editing a fin-eye post made of one cropped image, a category, a title, an
 * optional subtitle and body text. A new post starts from start(context, type): type 0 asks for a
 * 5–8 character title, and type 1 asks for a 9–13 character title plus a subtitle. An edited post
 * starts from start(context, dataBean), which prefills the fields and builds speakBean from the
 * bean. requestTask loads the categories, setDialog lets the user pick one, onActivityResult
 * stores the picked image, and the Preview action validates the form and hands speakBean to
 * PreviewFinEyeActivity.
 */
package com.meldetra.finance.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpCallBack;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.retrofit.FinanceApiInterface;
import com.meldetra.finance.base.ioslate.retrofit.FinanceNetworkApi;
import com.meldetra.finance.customview.SinglePickerView;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.domain.bean.PhotoSpeakBean;
import com.meldetra.finance.utils.GlideImageLoader;
import com.meldetra.finance.utils.GsonTools;
import com.meldetra.finance.utils.LogUtils;
import com.meldetra.finance.utils.ScreenUtils;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.Util;
import com.meldetra.finance.view.TitleLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

public class PublicfineyeActivity extends NewBaseActivity {
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PublicfineyeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens the form to edit an existing post. The bean must carry a photo list, because init
     * reads its image and template fields without a null check.
     */
    public static void start(Context context, PhotoListXBean.DataBean dataBean) {
        Intent intent = new Intent(context, PublicfineyeActivity.class);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }

    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.lin_fenlei)
    LinearLayout linFenlei;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.radio_button)
    CheckBox radioButton;
    @BindView(R.id.view11)
    View view11;

    @BindView(R.id.edt_sub_title)
    EditText edtSubTitle;
    /**
     * Local path of a picked image or, for an edited post, its image URL. Null means no image has
     * been chosen yet, and preview is refused.
     */
    private String filePath;
    /**
     * Category list from the last successful request. It stays null until then, and setDialog does
     * not open the picker while taglist is empty.
     */
    private List<PhotoSpeakBean.DataBean> photoSpeakBeanData;
    /**
     * Bean passed to the preview, which also serves as the chosen category. Null means no category
     * has been picked.
     */
    private PhotoSpeakBean.DataBean speakBean;
    /**
     * Category names, in the same order as photoSpeakBeanData, shown by the picker.
     */
    List<String> taglist = new ArrayList<>();
    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * 0 for the short-title form, 1 for the title-plus-subtitle form. Any other value gets no
     * title filter and no title check in preview.
     */
    int type;
    private int mTid;
    private PhotoListXBean.DataBean mDataBean;
    @BindView(R.id.text_pic_type)
    TextView textPicType;

    @Override
    protected View setBodyView() {
        return layoutInflater.inflate(R.layout.activity_public_fin, null);
    }

    //裁剪框宽高比
    public static double radio = 1.5512820512820513;

    /**
     * Configures the ImagePicker singleton used by ImageGridActivity for a single image with a
     * camera option. The image is cropped to a screen-width rectangle of that ratio and saved at
     * the same size. This runs first in init, before add_img can open the picker.
     */
    private void initImagePickerTushuo() {
        boolean isCrop = true;
        int width = ScreenUtils.getScreenWidth();
        int height = (int) ((double) width / radio);
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(isCrop);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setSaveRectangle(true);
        imagePicker.setFocusWidth(width);
        imagePicker.setFocusHeight(height);
        imagePicker.setOutPutX(width);
        imagePicker.setOutPutY(height);
    }

    @Override
    protected void init() {
        initImagePickerTushuo();
        type = getIntent().getIntExtra("type", 0);
        // Present only when the screen was opened for editing, in which case it overrides the
        // empty form state.
        mDataBean = (PhotoListXBean.DataBean) getIntent().getSerializableExtra("dataBean");
        if (mDataBean != null) {
            filePath = mDataBean.getPhotoList().getPicImgUrl();
            radioButton.setChecked(true);
            speakBean = new PhotoSpeakBean.DataBean();
            speakBean.settCode(mDataBean.getTCode());
            speakBean.setTypeId(mDataBean.getTypeId());
            speakBean.setTypeName(mDataBean.getTypeName());
            PhotoSpeakBean.DataBean.TypeTemplateBean typeTemplateBean = new PhotoSpeakBean.DataBean.TypeTemplateBean();
            typeTemplateBean.setBaseMap(mDataBean.getPhotoList().getTemplateBaseMap());
            typeTemplateBean.setTopTemplate(mDataBean.getPhotoList().getTemplateTopImg());
            typeTemplateBean.setBottomTemplate(mDataBean.getPhotoList().getTemplateBottomImg());
            typeTemplateBean.setFontColor(mDataBean.getPhotoList().getTemplateFontColor());
            speakBean.setTypeTemplate(typeTemplateBean);
            textPicType.setText(speakBean.getTypeName());
            String title = mDataBean.getTitle();
            // A title longer than 8 characters does not fit the short form's limit, so the edit
            // switches to type 1 and restores the subtitle. For example, a 10-character title
            // leads to the 13-character layout below.
            if (!TextUtils.isEmpty(title) && title.length() > 8) {
                type = 1;
                edtSubTitle.setText(mDataBean.getSubTitle());
            }
            edtTitle.setText(mDataBean.getTitle());
            edtContent.setText(mDataBean.getContent());
            Glide.with(mContext).load(filePath).placeholder(R.drawable.gliddefault_img).into(addImg);
        }
        // Sets the hint and maximum length for each form. Minimum lengths are checked only when
        // previewing.
        switch (type) {
            case 0:
                // 普通模式
                edtTitle.setHint("请输入标题（5～8字）");
                edtTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                break;
            case 1:
                edtTitle.setHint("请输入标题（9～13字）");
                edtSubTitle.setVisibility(View.VISIBLE);
                view11.setVisibility(View.VISIBLE);
                edtTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                edtSubTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
            default:
                break;
        }
        // Body text is capped at 140 characters here, and preview requires at least 80, so valid
        // bodies are 80–140 characters long.
        edtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(140)});
        titlelayout.setRightTitleDesc("预览");
        titlelayout.setTitle("发布金融眼");
        // The checks run in order and stop at the first failure: image, category, agreement box,
        // title length for the form type, subtitle for type 1, then a body of at least 80
        // characters.
        titlelayout.setRightTextListener(new TitleLayout.RightTextViewClickListener() {
            @Override
            public void onClick(View v) {
                if (filePath == null) {
                    ToastUtil.show("请选择图片");
                    return;
                }
                if (speakBean == null) {
                    ToastUtil.show("请选择分类");
                    return;
                }
                if (!radioButton.isChecked()) {
                    ToastUtil.show("请阅读并同意协议");
                    return;
                }
                if (type == 0) {
                    if (edtTitle.getText().toString().length() < 5) {
                        ToastUtil.show("请输入至少5字标题");
                        return;
                    }
                } else if (type == 1) {
                    if (edtTitle.getText().toString().length() < 9) {
                        ToastUtil.show("请输入至少9字标题");
                        return;
                    }
                    if (TextUtils.isEmpty(edtSubTitle.getText().toString())) {
                        ToastUtil.show("请输入副标题");
                        return;
                    } else {
                        // Only the long form writes a subtitle. For type 0, speakBean keeps
                        // whatever subtitle value it already had.
                        speakBean.setSubTitle(edtSubTitle.getText().toString());
                    }
                }
                if (edtContent.getText().toString().length() < 80) {
                    ToastUtil.show("请至少输入80字正文");
                    return;
                }
                // Form values are copied into speakBean only after every check has passed.
                speakBean.setImg(filePath);
                speakBean.setTitle(edtTitle.getText().toString());
                speakBean.setContent(edtContent.getText().toString());
                speakBean.setType(type);
                PreviewFinEyeActivity.tothis(mContext, speakBean);

            }
        });
        // Builds the agreement text from two spans coloured by index: dark for the lead-in and the
        // primary colour for the agreement name.
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("我已阅读并接受");
        stringList.add("《示例资讯平台第三方内容发布管理协议》");
        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(ContextCompat.getColor(mContext, R.color.black333));
        colorList.add(ContextCompat.getColor(mContext, R.color.colorPrimary));
        Util.setText(mContext, xieyi, stringList, colorList, new Util.ClickListener() {
            @Override
            public void click(int i) {

            }
        });
    }

    @Override
    protected void requestTask() {
        // Fetches the categories. On success, taglist is cleared before it is refilled, so a
        // repeated call does not duplicate names.
        HttpHelper.obtain().post(FinanceNetworkApi.getService(FinanceApiInterface.class).getPhotoSpeakType(),
                new HttpCallBack<PhotoSpeakBean>() {
                    @Override
                    public void onSuccess(PhotoSpeakBean photoSpeakBean) {
                        LogUtils.i(GsonTools.toJson(photoSpeakBean));
                        taglist.clear();
                        photoSpeakBeanData = photoSpeakBean.getData();
                        for (PhotoSpeakBean.DataBean bean : photoSpeakBeanData) {
                            taglist.add(bean.getTypeName());
                        }
                    }

                    @Override
                    public void onFailure(String error_msg) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses only a picker result that carries items and comes back for REQUEST_CODE_SELECT.
        // With a select limit of 1, the first item is the chosen image, and it replaces any
        // earlier path, including an edited post's URL.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                filePath = images.get(0).path;
                Glide.with(mContext).load(images.get(0).path).error(R.drawable.gliddefault_img).placeholder(R.drawable.gliddefault_img).into(addImg);
            }
        }
    }

    @OnClick({R.id.add_img, R.id.lin_fenlei, R.id.xieyi})
    public void onViewClicked(View view) {
        // The image tile opens the picker and the category row opens the category dialog.
        switch (view.getId()) {
            case R.id.add_img:
                startActivityForResult(new Intent(mContext, ImageGridActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.lin_fenlei:
                setDialog();
                break;
        }
    }

    /**
     * Builds a single-choice picker over taglist and maps the chosen name back to its bean by text
     * match. When two categories share a name, the first match wins.
     */
    private void setDialog() {
        SinglePickerView singlePickerView = new SinglePickerView(this, new SinglePickerView.ResultHandler() {
            @Override
            public void handle(String ssp) {
                for (PhotoSpeakBean.DataBean bean : photoSpeakBeanData) {
                    if (bean.getTypeName().equals(ssp)) {
                        textPicType.setText(ssp);
                        // The bean of an edited post keeps its title, content and code and only
                        // has its category fields replaced.
                        if (speakBean != null && mDataBean != null) {
                            speakBean.setTypeId(bean.getTypeId());
                            speakBean.setTypeName(bean.getTypeName());
                            speakBean.setTypeIcon(bean.getTypeIcon());
                            speakBean.setTypeTemplate(bean.getTypeTemplate());
                        } else {
                            // For a new post the list entry itself is used, so later edits
                            // change that entry too.
                            speakBean = bean;
                        }
                        break;
                    }
                }
            }
        }, taglist);
        // The picker is shown only after the categories have loaded.
        if (taglist.size() > 0) {
            singlePickerView.show();
        } else {
            ToastUtil.show("分类获取失败");
        }
    }

}
