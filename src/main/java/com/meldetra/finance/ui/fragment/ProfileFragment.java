/*
 * Shows the user's profile header and menu, switching between a logged-in section and a logged-out
 * section according to the is_login flag read through SpUtil. That choice is made when the view is
 * created, again on every onResume, and whenever a sticky EventModel asking for a refresh arrives
 * over EventBus. Tapping the avatar while logged in opens a single-image picker; the picked image
 * is previewed at once, uploaded as a multipart post, and the returned URL is stored under
 * UserHead and displayed. Menu actions taken while logged out open a LoginDialog instead.
 */
package com.meldetra.finance.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.PubManageActivity;
import com.meldetra.finance.activity.SettingActivity;
import com.meldetra.finance.activity.mydata.MyDataActivity;
import com.meldetra.finance.activity.report.ReportActivity;
import com.meldetra.finance.domain.dto.BaseDto;
import com.meldetra.finance.domain.dto.UpdateCommonImgDto;
import com.meldetra.finance.domain.model.EventModel;
import com.meldetra.finance.utils.ActivityUtil;
import com.meldetra.finance.utils.AnimationImage;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.view.LoginDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class ProfileFragment extends BaseFragment implements
        EasyPermissions.PermissionCallbacks {

    @BindView(R.id.text_login)
    TextView textViewLogin;
    LoginDialog loginDialog;
    /**
     * Static, so these fields are shared by every instance and overwritten by each onCreateView;
     * they always point into the most recently inflated layout.
     */
    public static AnimationImage iv_avatar;
    @SuppressLint("StaticFieldLeak")
    public static TextView tv_nickname, tv_autograph;

    public static LinearLayout linearLayoutUnLogin, linearLayoutIsLogin;
    /**
     * Permission checked before the picker is opened from the avatar.
     */
    String[] perms = {Manifest.permission.CAMERA};
    public static boolean FRESH = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Fresco.initialize(getContext());
        rootView = inflater.inflate(R.layout.fragment_profile, null);
        ButterKnife.bind(this, rootView);
        // Runs the shared image picker setup from MyDataActivity before clickUserHeader can use
        // ImagePicker.getInstance().
        MyDataActivity.initImagePicker();
        // These lookups must precede the EventBus registration below: a sticky EventModel posted
        // earlier is delivered during register on the main thread, and onEvent writes to these
        // views straight away.
        iv_avatar = (AnimationImage) rootView.findViewById(R.id.image_head);

        tv_nickname = (TextView) rootView.findViewById(R.id.tv_nickname);
        tv_autograph = (TextView) rootView.findViewById(R.id.tv_autograph);
        linearLayoutUnLogin = (LinearLayout) rootView.findViewById(R.id.lin_un_login);
        linearLayoutIsLogin = (LinearLayout) rootView.findViewById(R.id.lin_is_login);
        // The fragment is registered once its views exist and unregistered in onDestroyView, so
        // events only arrive while the view is alive.
        EventBus.getDefault().register(this);
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initData() {
        // Reads the stored login flag, defaulting to false when it was never written, and shows
        // exactly one of the two layouts.
        boolean is_login = SpUtil.getBoolean(getActivity().getApplicationContext(), "is_login", false);
        if (is_login) {
            setUserData();
            linearLayoutIsLogin.setVisibility(View.VISIBLE);
            linearLayoutUnLogin.setVisibility(View.GONE);
        } else {
            linearLayoutIsLogin.setVisibility(View.GONE);
            linearLayoutUnLogin.setVisibility(View.VISIBLE);
        }
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at tap time, so a login or logout after initData ran
                // still decides what the tap does.
                boolean is_login = SpUtil.getBoolean(getActivity().getApplicationContext(), "is_login", false);
                if (is_login) {
                    // Without camera permission a confirm dialog comes first; confirming opens the
                    // picker, cancelling only closes the dialog.
                    if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
                        new AlertDialog.Builder(getActivity()).setTitle("是否允许'示例应用'访问您的存储？").setMessage("为了用户使用更换头像功能").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clickUserHeader();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        clickUserHeader();

                    }
                } else {
                    loginDialog = new LoginDialog(getContext());
                    loginDialog.show();
                }

            }
        });
    }

    public void clickUserHeader() {
        try {
            ImagePicker imagePicker = ImagePicker.getInstance();
            // Limits the pick to one image, which is why onActivityResult uses only the first
            // entry.
            imagePicker.setSelectLimit(1);
            Intent intent1 = new Intent(getContext(), ImageGridActivity.class);
            // Request code 1000 must match the check in onActivityResult, or the picked image is
            // ignored.
            startActivityForResult(intent1, 1000);
        } catch (Exception e) {
            // Any failure while launching the picker is shown to the user as a toast with the
            // exception message.
            ToastUtil.show(e.getMessage());
        }
    }


    @Override
    public void loadData() {

    }

    private void setUserData() {
        // Each value defaults to an empty string; the avatar is reloaded only when a stored URL
        // exists, so an empty value leaves the current image as it is.
        String head = SpUtil.getString(getActivity(), "UserHead", "");
        String nickName = SpUtil.getString(getActivity(), "NickName", "");
        String introduction = SpUtil.getString(getActivity(), "Introduction", "");
        if (!TextUtils.isEmpty(head)) {
            setHead(head);
        }
        // Null and empty values both become an empty string, so a missing NickName clears the
        // label instead of showing stale text.
        tv_nickname.setText(TextUtils.isEmpty(nickName) ? "" : nickName);
        tv_autograph.setText(TextUtils.isEmpty(introduction) ? "" : introduction);
    }

    /**
     * One handler for five views, with the flag read once per click. The login text always opens
     * the dialog; the other four open their screen only when logged in and show the dialog
     * otherwise.
     */
    @OnClick({R.id.text_login, R.id.lin_edit, R.id.lin_tousu, R.id.lin_pub_manage, R.id.image_set})
    public void onMyclick(View view) {
        boolean is_login = SpUtil.getBoolean(getActivity().getApplicationContext(), "is_login", false);
        switch (view.getId()) {
            case R.id.text_login:
                loginDialog = new LoginDialog(getContext());
                loginDialog.show();
                break;
            case R.id.lin_edit:
                if (is_login) {
                    ActivityUtil.goToActivity(getActivity(), MyDataActivity.class);
                } else {
                    loginDialog = new LoginDialog(getContext());
                    loginDialog.show();
                }
                break;

            case R.id.image_set:
                //跳转设置界面
                if (is_login) {
                    ActivityUtil.goToActivity(getActivity(), SettingActivity.class);
                } else {
                    loginDialog = new LoginDialog(getContext());
                    loginDialog.show();
                }
                break;
            case R.id.lin_tousu:
                if (is_login) {
                    ActivityUtil.goToActivity(getActivity(), ReportActivity.class);
                } else {
                    loginDialog = new LoginDialog(getContext());
                    loginDialog.show();
                }

                break;
            case R.id.lin_pub_manage:
                if (is_login) {
                    ActivityUtil.goToActivity(getActivity(), PubManageActivity.class);
                } else {
                    loginDialog = new LoginDialog(getContext());
                    loginDialog.show();
                }

                break;
        }
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered at
     * registration; only events whose isReFresh is true change the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventModel loginFresh) {
        if (loginFresh.isReFresh()) {
            boolean is_login = SpUtil.getBoolean(getActivity().getApplicationContext(), "is_login", false);
            if (is_login) {
                setUserData();
                linearLayoutIsLogin.setVisibility(View.VISIBLE);
                linearLayoutUnLogin.setVisibility(View.GONE);
            } else {
                linearLayoutIsLogin.setVisibility(View.GONE);
                linearLayoutUnLogin.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the layout choice each time the fragment resumes, so changes to the stored flag
        // made while another screen was in front appear on return.
        boolean is_login = SpUtil.getBoolean(getActivity().getApplicationContext(), "is_login", false);
        if (is_login) {
            setUserData();
            linearLayoutIsLogin.setVisibility(View.VISIBLE);
            linearLayoutUnLogin.setVisibility(View.GONE);
        } else {
            linearLayoutIsLogin.setVisibility(View.GONE);
            linearLayoutUnLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //添加图片返回
        if (data == null) {
            return;
        }
        // Only the pair of result code 1004 and request code 1000 is handled; every other result
        // is ignored.
        if (data != null && resultCode == 1004) {
            if (data != null && requestCode == 1000) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // The chosen image is shown right away from its local path, before the upload
                    // has finished.
                    Glide.with(this).load(images.get(0).path).into(iv_avatar);
                    updateUserHeader(images.get(0).path);
                }
            }
        }
    }

    public void updateUserHeader(String path) {
        // The dialog message is set before the file check; a missing file ends here with a toast
        // and no request.
        setProgressDialogMsg("正在上传背景图");
        File file = new File(path);
        if (!file.exists()) {
            ToastUtil.show("文件不存在，请修改文件路径");
            return;
        }
        Map<String, String> mMap = new HashMap<>();
        // The stored UCode identifies the user to the server; it defaults to an empty string when
        // none is stored.
        mMap.put("UCode", SpUtil.getString(UIUtil.getContext(), "UCode", ""));
        // Sends the image as a multipart file part named Avatar, together with the UCode form
        // parameter.
        OkHttpUtils
                .post()
                .addFile("Avatar", path, file)
                .url("https://app.example/api/updateAvatar")
                .params(mMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("上传失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        UpdateCommonImgDto dto = JsonHelper.fromJson(response, UpdateCommonImgDto.class);
                        // On code 200 the server's image URL replaces UserHead in storage and is
                        // read back before display, so the screen shows the stored value.
                        if (dto != null && dto.getCode() == 200) {
                            String url = dto.getData().getUserHead();
                            SpUtil.putString(UIUtil.getContext(), "UserHead", url);
                            String userHead = SpUtil.getString(UIUtil.getContext(), "UserHead", "");
                            setHead(userHead);
                            setProgressDialogMsg("正在修改用户信息");
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // Closes the progress dialog once the upload request has ended, whatever
                        // its outcome.
                        closeProgressDialog();
                    }
                });
    }


    public void setHead(String path) {
        // Glide needs a context; when the fragment has none, for example after being detached
        // while an upload was running, loading is skipped.
        if (getContext() == null) {
            return;
        }
        Glide.with(getContext()).load(path).into(iv_avatar);

    }

    /**
     * Posts only the UCode; the head argument is not sent, and is shown locally after a 200 reply
     * together with the server's message.
     */
    public void updateUserInfo(final String head) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("UCode", SpUtil.getString(UIUtil.getContext(), "UCode", ""));
        OkHttpUtils
                .post()
                .url("https://app.example/api/org/updateUser")
                .params(mMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("修改用户信息失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseDto dto = JsonHelper.fromJson(response, BaseDto.class);
                        if (dto != null && dto.getCode() == 200) {
                            setHead(head);
                            ToastUtil.show(dto.getMessage());

                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        closeProgressDialog();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only request code 0 reopens the picker; grants for any other code do nothing here.
        if (requestCode == 0)
            clickUserHeader();

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
