/*
 * Base class for the app's fragments that wires an optional title bar found in a subclass's view,
 * keeps one reusable progress dialog, and cancels this fragment's tagged HTTP requests on pause. A
 * subclass calls initTitleBar with its root view before using any title or icon method. It
 * registers one click callback, which the more and search icons share, and it must implement
 * loadData. getDependData runs in onActivityCreated, right after TAG is set.
 */
package com.meldetra.finance.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.utils.ViewFindUtils;
import com.meldetra.finance.view.CustomDialog;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * fragment基类
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Each title-bar view stays null when the layout passed to initTitleBar lacks that id.
     */
    private TextView tv_title;
    private ImageView iv_back, iv_search, iv_more;
    private OnMyClickListener mListener;

    /**
     * Static, so every subclass shares it: it holds the simple class name of whichever fragment
     * last reached onActivityCreated.
     */
    public static String TAG;

    /**
     * Subclasses assign this in onCreateView; nothing in this class sets it.
     */
    public View rootView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TAG = this.getClass().getSimpleName();
        // Hook for subclasses to read values passed from other screens; the default does nothing.
        getDependData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 读取其他界面的参数
     */
    public void getDependData() {
    }

    /**
     * 初始化标题栏
     */
    public void initTitleBar(View view) {
        iv_back = ViewFindUtils.find(view, R.id.iv_back);
        iv_more = ViewFindUtils.find(view, R.id.iv_more);
        iv_search = ViewFindUtils.find(view, R.id.iv_search);
        tv_title = ViewFindUtils.find(view, R.id.tv_title);
        // Each listener is attached only if its icon exists in the given layout, so a layout may
        // omit any of the icons.
        if (iv_back != null) {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back closes the whole host activity rather than removing just this fragment.
                    getActivity().finish();
                }
            });
        }
        if (iv_more != null) {
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // More and search both forward to the same mListener, so whichever
                    // registration ran last handles taps on either icon.
                    if (mListener != null) {
                        mListener.OnClick();
                    }
                }
            });
        }
        if (iv_search != null) {
            iv_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.OnClick();
                    }
                }
            });
        }
    }

    /**
     * Both registration methods set the one shared callback; calling onSearchIconClick afterwards
     * replaces it for the more icon too.
     */
    public void onMoreIconClick(OnMyClickListener listener) {
        this.mListener = listener;
    }

    public void onSearchIconClick(OnMyClickListener listener) {
        this.mListener = listener;
    }

    public interface OnMyClickListener {
        void OnClick();
    }

    /**
     * 设置标题栏title
     *
     * @param title
     */
    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    /**
     * Requires initTitleBar to have found a title view; setTitle, by contrast, skips a missing
     * one.
     */
    public String getBarTitle() {
        return tv_title.getText().toString();
    }

    /**
     * 显示back
     */
    public void showBackBar() {
        // Like the other show methods, this assumes initTitleBar found this icon in the layout.
        iv_back.setVisibility(View.VISIBLE);
    }

    /**
     * 显示more
     */
    public void showMoreBar() {
        iv_more.setVisibility(View.VISIBLE);
    }

    /**
     * 显示search
     */
    public void showSearchBar() {
        iv_search.setVisibility(View.VISIBLE);
    }

    public abstract void loadData();


    @Override
    public void onPause() {
        super.onPause();
        // Cancels pending OkHttpUtils requests tagged with this fragment instance whenever the
        // fragment pauses.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Created on the first showProgressDialog call and reused by every later call.
     */
    private Dialog dialogProgress;

    public void showProgressDialog() {
        // When the dialog is reused, its message line is hidden again, so text left by
        // setProgressDialogMsg does not come back on a plain progress call.
        if (null != dialogProgress) {
            if (!dialogProgress.isShowing()) {
                dialogProgress.show();
                ((TextView) dialogProgress.findViewById(R.id.txtMsg)).setVisibility(View.GONE);
            }
        } else {
            dialogProgress = CustomDialog.showProgressDialog(getActivity());
        }
    }

    /**
     * Makes sure the dialog exists through showProgressDialog, then sets and reveals the message
     * line; the text stays until the next plain showProgressDialog.
     */
    public void setProgressDialogMsg(String msg) {
        showProgressDialog();
        TextView txtMsg = ((TextView) dialogProgress.findViewById(R.id.txtMsg));
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
    }

    public void closeProgressDialog() {

        // Dismisses only while the dialog is showing and the activity is not finishing; otherwise
        // the call does nothing.
        if (null != dialogProgress && dialogProgress.isShowing()
                && !getActivity().isFinishing()) {
            dialogProgress.dismiss();
        }
    }

}
