/*
 * View side of the presenter pairing: it accepts its presenter and shows, relabels and closes a
 * progress dialog.
 */
package com.meldetra.finance.base;

public interface BaseIView<T extends BaseIPresenter> {

    void setPresenter(T presenter);

    /**
     * 显示进度对话框
     */
    void showProgressDialog();

    void setProgressDialogMsg(String msg);

    /**
     * 关闭进度对话框
     */
    void closeProgressDialog();
}
