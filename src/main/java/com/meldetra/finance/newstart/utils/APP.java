/*
 * Eagerly created singleton that holds one loading dialog and a list of opened activities, plus
 * static helpers. The helpers read login fields stored through SpUtil, convert between dp and px,
 * and format epoch seconds as dates.
 */
package com.meldetra.finance.newstart.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meldetra.finance.R;
import com.meldetra.finance.newstart.view.DialogLoad;
import com.meldetra.finance.utils.SpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class APP {

    public Context context;

    protected DialogLoad popWindow;

    public List<Activity> activityStack = new ArrayList<>();

    public static APP getInstance() {
        return mApp;
    }

    @SuppressLint("StaticFieldLeak")
    public static APP mApp = new APP();

    private APP() {
    }

    /**
     * Acts as a toggle: if a dialog is already showing it is dismissed and no new one is made. A
     * null context does nothing.
     */
    public void showDialog(Context context) {
        if (context != null) {
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dismiss();
                return;
            }
            popWindow = new DialogLoad(context, R.style.dialog);
            popWindow.show();
        }
    }

    public void showProgress(String message) {
        if (popWindow != null) {
            popWindow.setProgress(message);
        }
    }

    /**
     * Clearing the reference makes later showProgress calls do nothing until showDialog runs
     * again.
     */
    public void dismissDialog() {
        if (popWindow != null) {
            popWindow.dismiss();
            popWindow = null;
        }
    }

    public static String getUcode(Context context) {
        return SpUtil.getString(context, "UCode", "");
    }

    public static String getNickName(Context context) {
        return SpUtil.getString(context, "NickName", "");
    }

    public static String getUserHead(Context context) {
        return SpUtil.getString(context, "UserHead", "");
    }

    public static boolean isAdmin(Context context) {
        // True only when the stored value is exactly "1"; a missing value reads as "" and gives
        // false.
        return SpUtil.getString(context, "IsAdmin", "").equals("1") ? true : false;
    }

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(SpUtil.getString(context, "UCode", "")) ? true : false;
    }


    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
     * plus 0.5 gives 28.
     */
    public static int dpToPx(Context mContext, float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Treats time as seconds since the epoch and scales it to milliseconds for Date, formatting in
     * the default time zone. Empty or non-numeric input returns "".
     */
    public static String timet2(String time) {

        if (TextUtils.isEmpty(time)) {
            return "";
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = "";
        try {
            long seconds = Long.valueOf(time);
            date = format.format(new Date(seconds * 1000L));
        } catch (Exception ignored) {

        }
        return date;
    }


    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Finishes every non-null recorded activity, then empties the list; exceptions are printed and
     * not rethrown.
     */
    public void eixt() {
        try {
            for (Activity activity : activityStack) {
                if (activity != null) {
                    activity.finish();
                }
            }
            activityStack.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
