/*
 * Shows the user's profile (avatar, nickname, sex, birthday, address and introduction) and edits
 * it one field at a time. init reads the cached values from SpUtil into the labels, and onClick
 * sends each tap to a dialog, a picker or another activity. Each chosen text value goes to
 * updateUserInfo, which posts that one field to the server and, on code 200, writes it to both the
 * label and SpUtil, so the preference store holds the local copy of the profile. Avatar changes go
 * from the picker to onActivityResult (request 1000) to updateUserHeader, a multipart upload whose
 * returned URL replaces the cached UserHead.
 */
package com.meldetra.finance.activity.mydata;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.NewBaseActivity;
import com.meldetra.finance.domain.bean.AddressBean;
import com.meldetra.finance.domain.dto.BaseDto;
import com.meldetra.finance.domain.dto.UpdateCommonImgDto;
import com.meldetra.finance.utils.GlideImageLoader;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.view.CustomDialog;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

import zhangphil.iosdialog.widget.ActionSheetDialog;

public class MyDataActivity extends NewBaseActivity implements View.OnClickListener {


    private SimpleDraweeView simpleDraweeView;
    private TextView textViewName, textViewSex, textViewBirthday, textViewAddress, textViewDesc;
    private LinearLayout linearLayoutName, linearLayoutSex, linearLayoutBirthday, linearLayoutAddress, linearLayoutDesc;
    /**
     * Only the camera permission is checked before the avatar picker opens;
     * EasyPermissions.hasPermissions is true only when every entry is granted.
     */
    String[] perms = {"android.permission.CAMERA"};
    private File file;


    @Override
    protected View setBodyView() {
        // Inflating with a null root means the layout's own root layout params take effect only
        // once it is attached to a parent.
        return layoutInflater.inflate(R.layout.activity_my_data, null);
    }

    @Override
    protected void init() {
        super.init();
        // Configures the shared ImagePicker singleton before any tap can open ImageGridActivity.
        initImagePicker();
        titlelayout.setTitle("个人资料");
        simpleDraweeView = findViewById(R.id.image_head);
        textViewName = findViewById(R.id.text_name);
        textViewSex = findViewById(R.id.text_sex);
        textViewBirthday = findViewById(R.id.text_birthday);
        textViewAddress = findViewById(R.id.text_address);
        textViewDesc = findViewById(R.id.text_desc);

        linearLayoutName = findViewById(R.id.lin_name);
        linearLayoutSex = findViewById(R.id.lin_sex);
        linearLayoutBirthday = findViewById(R.id.lin_birthday);
        linearLayoutAddress = findViewById(R.id.lin_address);
        linearLayoutDesc = findViewById(R.id.lin_desc);

        // Every key falls back to an empty string, so an unset value shows as a blank label rather
        // than null.
        String head = SpUtil.getString(this, "UserHead", "");
        String name = SpUtil.getString(this, "NickName", "");
        String desc = SpUtil.getString(this, "Introduction", "");
        String sex = SpUtil.getString(this, "Sex", "");
        String birthday = SpUtil.getString(this, "birthday", "");
        String data = SpUtil.getString(this, "addresses", "");

        if (!TextUtils.isEmpty(head))
            simpleDraweeView.setImageURI(head);
        textViewName.setText(TextUtils.isEmpty(name) ? "" : name);
        textViewDesc.setText(TextUtils.isEmpty(desc) ? "" : desc);
        textViewBirthday.setText(TextUtils.isEmpty(birthday) ? "" : birthday);
        // The addresses value is AddressBean JSON, unlike the other keys, which are plain strings;
        // only its area text is displayed.
        if (!TextUtils.isEmpty(data)) {
            AddressBean gson = new Gson().fromJson(data, AddressBean.class);
            textViewAddress.setText(gson.getArea());
        }
        textViewSex.setText(TextUtils.isEmpty(sex) ? "" : sex);

        // All six rows share this activity as their listener, and onClick tells them apart by view
        // id.
        simpleDraweeView.setOnClickListener(this);
        linearLayoutName.setOnClickListener(this);
        linearLayoutSex.setOnClickListener(this);
        linearLayoutAddress.setOnClickListener(this);
        linearLayoutBirthday.setOnClickListener(this);
        linearLayoutDesc.setOnClickListener(this);
    }


    /**
     * 选择性别
     */
    public void choiceSex() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true).setCanceledOnTouchOutside(true)
                .setTitle("请选择性别")
                .addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The displayed label itself is sent as the Sex value, so the
                                // server and the cache both receive this exact text.
                                updateUserInfo("男", "Sex");
                            }
                        })
                .addSheetItem("女", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                updateUserInfo("女", "Sex");
                            }
                        }).show();
    }

    /**
     * 选择生日
     */
    public void choiceBirthDay() {
        // The picker's time string is posted unchanged under the Birthday field; updateUserInfo
        // caches it under the lowercase key birthday.
        CustomDialog.showTimePicker(MyDataActivity.this, time -> updateUserInfo(time, "Birthday"));
    }


    /**
     * 选择城市
     */
    public void choiceAddresses() {
        //省市区选择
        CustomDialog.showCityPicker(MyDataActivity.this, address -> textViewAddress.setText(address));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_head:

                //没有相机权限时先弹窗说明
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    // Without camera permission an explanatory dialog comes first. Confirming
                    // continues to the picker and cancelling only closes the dialog.
                    // setCancelable(false) blocks dismissal by back press or outside touch, so one
                    // of the two buttons must be chosen.
                    new AlertDialog.Builder(this)
                            .setTitle("是否允许'示例应用'访问您的存储？")
                            .setMessage("为了用户使用更换头像功能")
                            .setCancelable(false)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    clickUserHeader();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    clickUserHeader();
                }

                break;
            case R.id.lin_name:
                // The key does three jobs: it selects the dialog's title, hint and length limit,
                // and it becomes the server field name on submit.
                showEditDialog("NickName");
                break;
            case R.id.lin_sex:
                choiceSex();
                break;
            case R.id.lin_address:
                // The address is edited in a separate activity; onResume re-reads the stored
                // addresses value when this screen returns.
                startActivity(this, SetAddressActivity.class);
                break;
            case R.id.lin_birthday:
                choiceBirthDay();
                break;
            case R.id.lin_desc:
                showEditDialog("Introduction");
                break;
        }
    }

    public void clickUserHeader() {

        // The picker singleton is shared, so the limit is set again on each launch; request code
        // 1000 is the value onActivityResult checks for.
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(MyDataActivity.this, ImageGridActivity.class);
        startActivityForResult(intent, 1000);
    }

    /**
     * Builds a full-width, vertically centred dialog for NickName or Introduction; any name other
     * than NickName gets the Introduction setup. The finish button starts disabled when nothing is
     * cached, and the TextWatcher enables it only while the box holds text, so an empty value
     * can't be submitted from here.
     */
    private void showEditDialog(final String name) {
        final Dialog dialog = new Dialog(this, R.style.BottomDialogStyle1);
        dialog.setContentView(R.layout.dialog_edit_info);
        Window dialogWindow = dialog.getWindow();
        // 去掉窗口默认的内边距
        View decorView = dialogWindow.getDecorView();
        // Without clearing the decor padding, the MATCH_PARENT width would still leave gaps at the
        // screen edges.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(lp);
        TextView textView_title = dialogWindow.findViewById(R.id.text_dialog_nickname);
        TextView btn_finish = dialogWindow.findViewById(R.id.btn_sure);
        final EditText editText = dialogWindow.findViewById(R.id.edit_info);
        ImageView btn_close = dialogWindow.findViewById(R.id.dialog_tag_close);
        if (name.equals("NickName")) {
            textView_title.setText("修改昵称");
            editText.setHint("请输入昵称(最多10个字)");
            if (SpUtil.getString(this, "NickName", "") == null || SpUtil.getString(this, "NickName", "").equals("")) {
                btn_finish.setBackgroundResource(R.drawable.yell_shape_vote1);
                btn_finish.setEnabled(false);
            } else {
                editText.setText(SpUtil.getString(this, "NickName", ""));
            }
            // The filter is installed after setText, so the cached text is not checked or cut by
            // it; only later edits are.
            setEmojiFilter(editText, 10);
        } else {
            textView_title.setText("修改简介");
            editText.setHint("请输入简介(最多30个字)");
            if (SpUtil.getString(this, "Introduction", "") == null || SpUtil.getString(this, "Introduction", "").equals("")) {
                btn_finish.setBackgroundResource(R.drawable.yell_shape_vote1);
                btn_finish.setEnabled(false);
            } else {
                editText.setText(SpUtil.getString(this, "Introduction", ""));
            }
            setEmojiFilter(editText, 30);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including those the filter altered or rejected, so the
                // button state always follows what the box finally holds.
                if (editText.getText() == null || editText.getText().toString().length() <= 0) {
                    btn_finish.setBackgroundResource(R.drawable.yell_shape_vote1);
                    btn_finish.setEnabled(false);
                } else {
                    btn_finish.setBackgroundResource(R.drawable.yell_shape_vote);
                    btn_finish.setEnabled(true);
                }
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit dialog closes before the request starts; the progress dialog from
                // updateUserInfo then covers the wait.
                dialog.dismiss();
                // name is sent as the parameter key, e.g. NickName mapped to the typed text.
                updateUserInfo(editText.getText().toString(), name);
            }
        });
        dialog.show();
    }

    private void setEmojiFilter(EditText editText, int maxLenght) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            Pattern pattern = Pattern.compile(
                    "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";

            // Covers both ASCII and full-width punctuation, so either keyboard form is caught.
            String teshu = "[`~!@#$%^&*()+=|{}':;'\\[\\].<>/?~！@#￥%……&*（）——+|{}【】]";

            Pattern p = Pattern.compile(regEx);

            Pattern p1 = Pattern.compile(teshu);


            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A single special character anywhere in a pasted string discards the whole paste,
                // not just that character.
                Matcher matcher1 = p1.matcher(source);
                if (matcher1.find()) {// 判断是否含有特殊字符
                    return "";
                }
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {
                    return "";
                }
                matcher = p.matcher(source);
                if (matcher.find()) {
                    // Returns cleaned text in place of the insertion. For example, "a-b" has no
                    // teshu character, but the '-' matches p, so "ab" is inserted; a typed space
                    // is removed the same way.
                    return matcher.replaceAll("").trim();
                }
                if (source.equals(" ")) {
                    return "";
                }
                // The free room is the limit minus the text that will remain after the replaced
                // range is removed. With a limit of 10, 8 chars present and no selection, the room
                // is 2: pasting 3 chars shows the toast and inserts nothing, while typing 1 is
                // kept. Replacing a 2-char selection raises the room to 4.
                if (maxLenght - (dest.length() - (dend - dstart)) < (end - start)) {
                    ToastUtil.show("最多输入" + maxLenght + "位字符");
                    return "";
                }
                return null;
            }
        }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent, as when the picker is left without a choice, returns before the result
        // code is read.
        if (data == null) {
            return;
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {

            if (data != null && requestCode == 1000) {
                // The first picked item is shown at once from its local path with Glide, then
                // uploaded. The server's URL replaces it only if the upload succeeds.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    Glide.with(this).load(images.get(0).path).into(simpleDraweeView);
                    updateUserHeader(images.get(0).path);
                }
            }
        }
    }

    /**
     * 上传头像
     */
    public void updateUserHeader(String filePath) {
        setProgressDialogMsg("正在上传背景图");
        File file=new File(filePath);
        if(!file.exists()){
            ToastUtil.show("文件不存在，请修改文件路径");
            return;
        }

        // The multipart form carries the user's UCode and the image under the part name Avatar.
        Map<String, String> params = new HashMap<>();
        params.put("UCode", SpUtil.getString(UIUtil.getContext(), "UCode", ""));
        OkHttpUtils.post().addFile("Avatar", filePath, file).url("https://app.example/api/updateAvatar")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("上传失败");
            }

            @Override
            public void onResponse(String response, int id) {
                UpdateCommonImgDto updateUserHeadDto = JsonHelper.fromJson(response, UpdateCommonImgDto.class);
                // On code 200 the returned avatar URL is cached as UserHead and then displayed
                // from the cache. Any other reply leaves the local preview and the old cached
                // value in place.
                if (updateUserHeadDto != null && updateUserHeadDto.getCode() == 200) {
                    String success = updateUserHeadDto.getData().getUserHead();
                    SpUtil.putString(UIUtil.getContext(), "UserHead", success);
                    simpleDraweeView.setImageURI(SpUtil.getString(UIUtil.getContext(), "UserHead", ""));

                    setProgressDialogMsg("正在修改用户信息");
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter follows both onError and onResponse, so the progress dialog closes
                // whatever the outcome.
                closeProgressDialog();
            }
        });
    }

    /**
     * 修改信息
     */
    public void updateUserInfo(final String info, final String name) {
        // Posts one field, with name as the parameter key and info as its value, together with
        // UCode. On code 200, name picks which label and SpUtil key to update. Birthday is cached
        // under lowercase birthday, and any name other than Sex, NickName, Birthday or
        // Introduction falls to the address branch. A non-200 or unparseable reply leaves the
        // labels and the cache unchanged and shows no toast.
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("UCode", SpUtil.getString(UIUtil.getContext(), "UCode", ""));
        params.put(name, info);
        OkHttpUtils.post().url("https://app.example/api/account/updateUser").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                closeProgressDialog();
                ToastUtil.show("修改用户信息失败");
            }

            @Override
            public void onResponse(String response, int id) {
                closeProgressDialog();
                BaseDto baseDto = JsonHelper.fromJson(response, BaseDto.class);
                if (baseDto != null && baseDto.getCode() == 200) {
                    if (name.equals("Sex")) {
                        textViewSex.setText(info);
                        SpUtil.putString(MyDataActivity.this, "Sex", info);
                    } else if (name.equals("NickName")) {
                        textViewName.setText(info);
                        SpUtil.putString(MyDataActivity.this, "NickName", info);
                    } else if (name.equals("Birthday")) {
                        textViewBirthday.setText(info);
                        SpUtil.putString(MyDataActivity.this, "birthday", info);
                    } else if (name.equals("Introduction")) {
                        textViewDesc.setText(info);
                        SpUtil.putString(MyDataActivity.this, "Introduction", info);
                    } else {
                        textViewAddress.setText(info);
                        SpUtil.putString(MyDataActivity.this, "addresses", info);
                    }
                    // The server's message appears only on success; failures by code give no
                    // feedback here.
                    ToastUtil.show(baseDto.getMsg());
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                closeProgressDialog();
            }
        });
    }

    /**
     * Static because it touches only the ImagePicker singleton. These settings stay in force for
     * every later picker launch in the process. It sets single-select mode with cropping, an
     * 800×800 px circular crop frame and a 1000×1000 px saved file.
     */
    public static void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                  //是否按矩形区域保存
        imagePicker.setSelectLimit(1);                    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.CIRCLE);         //裁剪框的形状
        // This later call is the one that stays in effect, so the crop is not saved as its
        // rectangular area.
        imagePicker.setSaveRectangle(false);
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    protected void onResume() {
        // Re-reads the address on every resume, so a value stored while another activity was in
        // front shows up when this one returns.
        super.onResume();
        String data = SpUtil.getString(this, "addresses", "");
        if (!TextUtils.isEmpty(data)) {
            AddressBean gson = new Gson().fromJson(data, AddressBean.class);
            textViewAddress.setText(gson.getArea());
        }
    }

}
