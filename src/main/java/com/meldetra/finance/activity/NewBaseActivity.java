/*
 * A subclass supplies its body through setBodyView, then receives init and requestTask in that
 * order, once the frame is installed and its views are bound. The base also pins the font scale on
 * every getResources call. It hides the soft keyboard when a touch lands outside a focused
 * EditText. Spinner and progress dialog helpers are shared by every subclass.
 */
package com.meldetra.finance.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.meldetra.finance.R;
import com.meldetra.finance.newstart.utils.APP;
import com.meldetra.finance.newstart.utils.DisplayUtil;
import com.meldetra.finance.newstart.view.CircularProgress;
import com.meldetra.finance.utils.ActivityUtil;
import com.meldetra.finance.view.TitleLayout;

/**
 * Base screen that wraps each subclass body in a shared frame with a title bar, a loading spinner
 * and an error layout, and registers itself with ActivityUtil for its whole lifetime.
 */
public abstract class NewBaseActivity extends AppCompatActivity{
    /**
     * Same object as this, kept for code that needs an Activity reference.
     */
    protected Activity mContext;
    protected LayoutInflater layoutInflater;
    /**
     * Set in onCreate only when the subclass returns a body view; subclasses may use it from init
     * onward.
     */
    protected TitleLayout titlelayout;
    private static final String TAG = "TAG";
    private CircularProgress circularprgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Ready before setBodyView runs, so subclasses can inflate their body with it.
        layoutInflater = LayoutInflater.from(mContext);
        //解决屏幕适配问题
        DisplayUtil.disabledDisplayDpiChange(getResources());
        // Registered even when no body view is given; onDestroy removes it again.
        ActivityUtil.addActivity(this);

        // The body view is read before the frame is built; a subclass that keeps the default null
        // gets no content view and init() and requestTask() never run.
        View viewContent = setBodyView();

        // The status bar and action bar are set before setContentView, and also for a subclass
        // without a body view.
        setWindow();

        if (viewContent != null) {

            // Passing a null parent means the frame's root layout params are dropped; only the
            // body view reuses the params of frame_content.
            View faView = LayoutInflater.from(this).inflate(R.layout.frame_new_layout, null);
            titlelayout = (TitleLayout) faView.findViewById(R.id.titlelayout);
            FrameLayout frameContent = (FrameLayout) faView.findViewById(R.id.frame_content);
            // Looked up but not kept, so this class never shows or hides the error layout.
            LinearLayout loadLayout = (LinearLayout) faView.findViewById(R.id.error_layout);
            circularprgress = (CircularProgress) faView.findViewById(R.id.circularprgress);

            ViewGroup.LayoutParams params = frameContent.getLayoutParams();
            // Clears anything the frame layout put in frame_content, so the body view becomes its
            // only child.
            frameContent.removeAllViews();
            // The body view takes over frame_content's layout params so it fills the slot the
            // layout reserved for it.
            viewContent.setLayoutParams(params);
            frameContent.addView(viewContent);
            // The whole frame becomes the content, with the subclass body inside frame_content.
            setContentView(faView);

            // Binding happens after setContentView, because ButterKnife looks views up in the
            // installed hierarchy; binding earlier would leave fields null.
            ButterKnife.bind(this);
            // 初始化界面
            init();

            // Runs after init(), so a subclass can rely on views prepared in init() when the
            // request starts.
            requestTask();
        }
    }

    /**
     * Only valid after onCreate built the frame; with a null body view circularprgress stays null
     * and this throws.
     */
    protected void setLoadingLayout() {
        circularprgress.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the spinner; like setLoadingLayout, it needs the frame to exist.
     */
    protected void setLoadedLayout() {
        circularprgress.setVisibility(View.GONE);
    }

    public void showProgressDialog() {
        // The dialog lives in the APP singleton, so every activity shares one dialog and any of
        // them can close it.
        APP.getInstance().showDialog(this);
    }

    public void setProgressDialogMsg(String msg) {
        APP.getInstance().showProgress(msg);
    }

    public void closeProgressDialog() {
        APP.getInstance().dismissDialog();
    }

    @Override
    public Resources getResources() {//禁止软件字体大小跟随系统字体大小调节而改变
        // Every call resets the shared configuration to defaults, so font scale stays at 1.0
        // whatever the system setting is.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources ;
    }

    /**
     * 点击 空白 收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard closes once per gesture rather than on
        // every move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Null when nothing has focus; isShouldHideInput then returns false.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isShouldHideInput returns true only for an
                    // EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // The down event is still dispatched normally, so the tap reaches the touched view
            // after the keyboard closes.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        try {
            // Non-down events go straight to the window and fall back to onTouchEvent when no view
            // consumes them.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when the window dispatch throws, after the stack trace is printed.
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds; a null or non-EditText focus returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            // Example: an EditText at window position (100, 200), sized 300 by 50, spans x 100 to
            // 400 and y 200 to 250. A touch at (150, 220) keeps the keyboard; one at (50, 220)
            // hides it.
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Comparisons are strict, so a touch exactly on an edge counts as outside and hides
            // the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /*跳转界面*/
    protected void startActivity(Context context, Class cls) {
        // Starts cls from the given context with a bare intent, carrying no extras or flags.
        startActivity(new Intent(context, cls));
    }

    /*当加载界面布局时加载的方法*/
    protected View setBodyView() {
        // Called once, from onCreate, before setContentView.
        return null;
    }

    /*初始化界面*/
    protected void init() {
    }

    /*请求网络数据request*/
    protected void requestTask() {
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so ActivityUtil never holds a finished activity.
        ActivityUtil.removeActivity(this);
        super.onDestroy();
    }

    /*设置当前界面的状态栏*/
    private void setWindow() {
        View decorView = getWindow().getDecorView();

        // The light status bar flag is set on both branches; only API 21 and above also paint the
        // bar white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // setStatusBarColor exists only from API 21, hence the version check.
            getWindow().setStatusBarColor(Color.WHITE);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The support action bar is hidden because the frame's TitleLayout serves as the title.
        ActionBar actionBar1 = getSupportActionBar();
        // getSupportActionBar is null when the theme has no action bar, and then nothing is
        // hidden.
        if (actionBar1 != null) {
            actionBar1.hide();
        }
    }

}
