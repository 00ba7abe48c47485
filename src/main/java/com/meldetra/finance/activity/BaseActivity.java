/*
 * Base screen for the app's activities. Layouts set through setContentView(int) lock the screen to
 * portrait and wire optional back, more and title views. The View overload can instead wrap
 * content in a toolbar frame with a centred title and subtitle. It is the view side of a presenter
 * (setPresenter starts it) and keeps one reusable progress dialog. Runtime permissions go through
 * checkAndRequestPermissions, which asks only for missing ones and reports through a
 * PermissionCallback, either at once or after onRequestPermissionsResult and, on a denial, a help
 * dialog. Pausing cancels OkHttpUtils requests tagged with the activity, and activity results are
 * passed on to UMShareAPI.
 */
package com.meldetra.finance.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.base.BaseIPresenter;
import com.meldetra.finance.base.BaseIView;
import com.meldetra.finance.utils.ActivityUtil;
import com.meldetra.finance.utils.L;
import com.meldetra.finance.view.CustomDialog;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseActivity<T extends BaseIPresenter> extends AppCompatActivity implements BaseIView<T> {
    /**
     * Replaced by the subclass's simple class name in onCreate, so log lines from any screen name
     * that screen.
     */
    public String TAG = "";
    public T mPresenter;
    /**
     * False from onCreate until onDestroy sets it, so subclasses can check it before touching
     * views from late callbacks.
     */
    protected boolean isDestroy;
    protected Toolbar mToolbar;
    protected TextView txtTitle;
    protected TextView txtSubTitle;
    /**
     * Marks requests made by checkAndRequestPermissions; onRequestPermissionsResult ignores
     * results with any other code.
     */
    final int PERMISSIONS_REQUEST_CODE = 0x1000;
    private Dialog dialogProgress;
    private ImageView iv_back;
    private TextView tv_title;
    private ImageView iv_more;
    private OnMyClickListener mListener;
    /**
     * Set when the help dialog sends the user to the app settings screen, and cleared at the start
     * of each permission check.
     */
    boolean permissionsSetting = false;
    /**
     * Stored together with mPermissions only when a system request goes out, and read when its
     * result and the help dialog come back; a later check that needs a request replaces both.
     */
    private PermissionCallback mCallback;
    Map<String, Boolean> mPermissions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        isDestroy = false;
        ActivityUtil.addActivity(this);

    }

    protected void setContentView(@LayoutRes int layoutResID, boolean isShowToolBar, boolean isShowBackIcon) {
        if (isShowToolBar) {
            // Inflating without a parent drops the root's layout_* attributes, so the view gets
            // the container's default parameters. No title is passed on, so initToolbar is not
            // called and the toolbar gets no title or back icon on this path.
            setContentView(LayoutInflater.from(this).inflate(layoutResID, null, false), isShowToolBar, isShowBackIcon);
        } else {
            // Calls the AppCompat method directly, so this branch skips the portrait lock,
            // getDependData and back/more wiring of the overridden setContentView(int); the plain
            // branch of the View overload does the same.
            super.setContentView(layoutResID);
        }

    }

    /**
     * The toolbar branch puts the activity_base frame in place and adds the view into its
     * R.id.layoutContent container.
     */
    protected void setContentView(View view, boolean isShowToolBar, boolean isShowBackIcon, String... title) {
        if (isShowToolBar) {
            // Goes through the overridden setContentView(int), so the frame gets the portrait
            // lock, the getDependData call and back/more wiring before the content is added.
            setContentView(R.layout.activity_base);
            ((ViewGroup) findViewById(R.id.layoutContent)).addView(view);
            mToolbar = (Toolbar) findViewById(R.id.toolbar);
            // Two strings give a title and a subtitle, and one gives a title only. With none or
            // more than two, the toolbar is looked up but initToolbar is never called.
            if (title.length == 2) {
                initToolbar(mToolbar, isShowBackIcon, title[0], title[1]);
            } else if (title.length == 1) {
                initToolbar(mToolbar, isShowBackIcon, title[0], "");
            }
        } else {
            super.setContentView(view);
        }
    }

    /**
     * Works only on views made by initToolBarWithMenu. txtSubTitle is created there only for a
     * non-empty subtitle, and while it is null a subtitle passed here is dropped. An empty value
     * hides its view (GONE) rather than leaving a blank line.
     */
    public void setTitleAndSubTitle(String title, String subTitle) {
        L.e(TAG, "txtTitle = " + txtTitle);
        if (txtTitle != null) {
            if (!TextUtils.isEmpty(title)) {
                txtTitle.setText(title);
                txtTitle.setVisibility(View.VISIBLE);
            } else {
                txtTitle.setText("");
                txtTitle.setVisibility(View.GONE);
            }
        }
        if (txtSubTitle != null) {
            if (!TextUtils.isEmpty(subTitle)) {
                txtSubTitle.setText(subTitle);
                txtSubTitle.setVisibility(View.VISIBLE);
            } else {
                txtSubTitle.setText("");
                txtSubTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        //禁止横竖屏切换
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.setContentView(layoutResID);
        // Hook for subclasses. It runs after the layout is in place but before the back and more
        // views are looked up, and the base body does nothing.
        getDependData();
        // These ids are optional: a layout without them leaves the fields null and sets no
        // listener. setTitle, getBarTitle, showBackBar and showMoreBar still need them to be
        // present.
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_more = (ImageView) findViewById(R.id.iv_more);
        tv_title = (TextView) findViewById(R.id.tv_title);
        if (iv_back != null) {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (iv_more != null) {
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Reaches whatever listener onMoreIconClick last set, so the listener can
                        // be registered before or after the layout.
                        mListener.OnClick();
                    }
                }
            });
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Cancels only OkHttpUtils calls that were built with this activity as their tag, every
        // time the screen pauses, including when another screen opens on top.
        OkHttpUtils.getInstance().cancelTag(this);
    }
    public void getDependData() {
    }


    /**
     * Needs R.id.tv_title in a layout set through setContentView(int). It writes that view, not
     * the toolbar's txtTitle.
     */
    public void setTitle(String sTitle) {
        tv_title.setText(sTitle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }

    public String getBarTitle() {
        return tv_title.getText().toString();
    }

    public void showBackBar() {
        iv_back.setVisibility(View.VISIBLE);
    }

    public void showMoreBar() {
        iv_more.setVisibility(View.VISIBLE);
    }

    public void onMoreIconClick(OnMyClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Package-private, so only classes in this package can implement it for onMoreIconClick.
     */
    interface OnMyClickListener {
        void OnClick();
    }

    /**
     * 权限检测,
     * mPermissions格式:<String 权限, boolean 拒绝后是否关闭页面>
     * callback在权限通过或拒绝后回调
     */
    public void checkAndRequestPermissions(Map<String, Boolean> permissions, PermissionCallback callback) {
        // Reset so the flag only tells about the dialog of this check.
        permissionsSetting = false;
        //1. 找出未取得的权限
        Set<String> requestPermission = permissions.keySet();
        List<String> mPermissionList = new ArrayList<>();
        for (String permission : requestPermission) {
            // Only permissions not yet granted are asked for; the map's boolean values are read
            // later, in the help dialog.
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }
        //2. 判断是否需要向系统请求权限
        if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
            // The callback and map are kept only on this path, since the answer arrives later in
            // onRequestPermissionsResult.
            mCallback = callback;
            mPermissions = permissions;
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            callback.onGranted(0, Arrays.asList(requestPermission.toArray(new String[0])));
        }
    }

    /**
     * 权限检测回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Logs the whole array, which may be empty after a cancelled request.
            L.e(TAG, "onRequestPermissionsResult" + Arrays.toString(permissions));
            List<String> permissionGranted = new LinkedList<>();
            List<String> permissionsNotGranted = new LinkedList<>();
            //遍历每个申请的权限，把没有通过的权限保存起来
            for (int i = 0; i < permissions.length; i++) {
                // Any result other than PERMISSION_DENIED counts as granted.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    permissionsNotGranted.add(permissions[i]);
                } else {
                    permissionGranted.add(permissions[i]);
                }
            }

            //说明权限都已经通过，可以做你想做的事情去
            if (permissionsNotGranted.size() == 0) {
                if (mCallback != null) {
                    // Results cover only the permissions that were asked for, so this list holds
                    // just the newly granted ones, not those already held. Example: with
                    // {CAMERA=true, STORAGE=false} and CAMERA already held, only STORAGE is
                    // requested, and granting it gives onGranted(0, [STORAGE]).
                    mCallback.onGranted(0, permissionGranted);
                }
            } else {
                //存在未通过的权限
                showMissingPermissionDialog(permissionGranted, permissionsNotGranted);
            }
        }
    }

    /**
     * 显示缺失权限提示对话框
     * @param permissionsGranted   通过的权限
     * @param permissionNotGranted 拒绝的权限
     */
    private void showMissingPermissionDialog(final List<String> permissionsGranted, final List<String> permissionNotGranted) {
        // Only the cancel button reports back or closes the screen; choosing settings makes no
        // callback.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.string_help_text);

        // 取消：必需权限被拒绝时关闭页面
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mPermissions != null) {
                    for (String permission : permissionNotGranted) {
                        // A denied permission whose map value is true closes the screen without a
                        // callback. Only if every denied one maps to false does the callback get
                        // -1 with the granted list. Example: {CAMERA=true} denied gives finish();
                        // {STORAGE=false} denied alone gives onGranted(-1, []).
                        if(mPermissions.get(permission)) {
                            finish();
                            return;
                        }
                    }
                }
                if (mCallback != null) {
                    mCallback.onGranted(-1, permissionsGranted);
                }
            }
        });

        builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //启动Settings进行权限设置
                startAppSettings();
            }
        });

        builder.show();
    }

    /**
     * 跳转到当前应用的设定界面，
     * 如果用户点了不再提醒，以后便无法再弹出申请权限的对话框，
     * 应引导用民至“应用信息”>“权限”，打开相关权限。
     */
    private void startAppSettings() {
        permissionsSetting = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's own details page rather than the general settings
        // list.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    public void initToolbar(Toolbar mToolbar, boolean isShowBackIcon, String... title) {
        initToolBarWithMenu(mToolbar, isShowBackIcon, null, null, title);
    }

    public void initToolBarWithMenu(Toolbar mToolbar, boolean isShowBackIcon, String menuTitle, View.OnClickListener listener, String... title) {
        this.mToolbar = mToolbar;
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        if (isShowBackIcon) {
            L.e("setNavigationOnClickListener");
            // The arrow calls onBackPressed, unlike the iv_back view wired in setContentView(int),
            // which calls finish directly.
            mToolbar.setNavigationIcon(R.mipmap.navbar_back);
            //返回按钮
            mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        }

        String titleText = null;
        String subTitleText = null;
        // Same rule as the View overload of setContentView: two strings give a title and subtitle,
        // one gives a title, and any other count gives neither.
        if (title.length == 2) {
            titleText = title[0];
            subTitleText = title[1];
        } else if (title.length == 1) {
            titleText = title[0];
        }
        LinearLayout layoutTitle = new LinearLayout(this);
        layoutTitle.setOrientation(LinearLayout.VERTICAL);

        txtTitle = new TextView(this);
        // txtTitle is always created but is added to the layout only with a non-empty title;
        // txtSubTitle is created only with a non-empty subtitle.
        if (!TextUtils.isEmpty(titleText)) {
            txtTitle.setText(titleText);
            txtTitle.setTextSize(21);
            layoutTitle.addView(txtTitle);
        }

        if (!TextUtils.isEmpty(subTitleText)) {
            txtSubTitle = new TextView(this);
            txtSubTitle.setText(subTitleText);
            txtSubTitle.setTextSize(13);
            txtSubTitle.setGravity(Gravity.CENTER);
            layoutTitle.addView(txtSubTitle);
        }

        Toolbar.LayoutParams titleParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER;

        mToolbar.addView(layoutTitle, titleParams);

        // The text menu item appears only with both a non-empty label and a listener. initToolbar
        // passes null for both, so toolbars set up through it never get one.
        if (!TextUtils.isEmpty(menuTitle) && listener != null) {
            TextView txtMenu = new TextView(this);
            txtMenu.setTextSize(15);
            txtMenu.setText(menuTitle);
            Toolbar.LayoutParams menuParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            menuParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            menuParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_14);
            mToolbar.addView(txtMenu, menuParams);
            txtMenu.setOnClickListener(listener);
        }
    }

    @Override
    public void setPresenter(T presenter) {
        mPresenter = presenter;
        // start() runs at once, so the presenter must be ready to work when handed over, and a
        // null presenter throws here.
        mPresenter.start();
    }

    @Override
    public void showProgressDialog() {
        // One dialog is kept and reused. The first call builds it with CustomDialog, and later
        // calls show it again and hide the message view, so a message from an earlier
        // setProgressDialogMsg does not linger.
        if (dialogProgress != null) {
            if (!dialogProgress.isShowing()) {
                dialogProgress.show();
                TextView txtMsg = (TextView) dialogProgress.findViewById(R.id.txtMsg);
                txtMsg.setVisibility(View.GONE);
            }
        } else {
            dialogProgress = CustomDialog.showProgressDialog(this);
        }
    }

    @Override
    public void setProgressDialogMsg(String msg) {
        // Called first so the dialog exists. On a reshow it hides txtMsg, which the lines below
        // make visible again with the new text.
        showProgressDialog();
        TextView txtMsg = (TextView) dialogProgress.findViewById(R.id.txtMsg);
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeProgressDialog() {
        if (dialogProgress != null && dialogProgress.isShowing()) {
            // A finishing activity leaves the dialog undismissed here.
            if (!isFinishing()) {
                dialogProgress.dismiss();
            }
        }
    }

    public interface PermissionCallback {
        /**
         * The first argument is 0 when everything asked for is granted, and -1 when some were
         * denied but none of them was marked to close the screen. The list holds the permissions
         * granted in that call.
         */
        void onGranted(int permissionNotNote, List<String> permissionGranted);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to UMShareAPI so share or sign-in flows started from a subclass get
        // their answer. Subclasses that override this must call super to keep that.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
