/*
 * Connects the views of the share sheet layout to Dialog_Bottom_Home. It finds each required view
 * in the dialog's window, stores the share image in the dialog's field, and points seven click
 * listeners at onViewClicked. It keeps its own reference to each clicked view so that unbind can
 * detach the listeners and drop the references. The dialog calls unbind once, from dismiss.
 */
package com.meldetra.finance.customview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;

public class Dialog_Bottom_Home_ViewBinding extends Object implements Unbinder {

    /**
     * Null after unbind; unbind reads it to reject a second call.
     */
    private Dialog_Bottom_Home target;



    /**
     * The clicked views are kept only so unbind can clear their listeners.
     */
    private View shareImgView;

    private View delHomeView;

    private View downloadHomeView;

    private View wxHomeView;

    private View pyqHomeView;

    private View qqHomeView;

    private View wbHomeView;

    /**
     * Uses the window's decor view as the lookup root, so it finds views only after setContentView
     * has run; ButterKnife.bind(dialog) reaches this constructor.
     */
    @UiThread
    public Dialog_Bottom_Home_ViewBinding(Dialog_Bottom_Home target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Bottom_Home_ViewBinding(final Dialog_Bottom_Home target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the message names the
        // field and the method. castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.dialog_share_img, "field 'dialogShareImg' and method 'onViewClicked'");
        target.dialogShareImg = Utils.castView(view, R.id.dialog_share_img, "field 'dialogShareImg'", ImageView.class);
        shareImgView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the previous one is
        // handled. It forwards the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_del_home, "method 'onViewClicked'");
        delHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_download_home, "method 'onViewClicked'");
        downloadHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_wx_home, "method 'onViewClicked'");
        wxHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_pyq_home, "method 'onViewClicked'");
        pyqHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_qq_home, "method 'onViewClicked'");
        qqHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_wb_home, "method 'onViewClicked'");
        wbHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_Bottom_Home target = this.target;
        // A second unbind throws IllegalStateException, which is why the dialog nulls its Unbinder
        // after calling this.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removes the references in both directions: the dialog loses its view field and each view
        // loses its listener back to the dialog.
        target.dialogShareImg = null;

        shareImgView.setOnClickListener(null);
        shareImgView = null;
        delHomeView.setOnClickListener(null);
        delHomeView = null;
        downloadHomeView.setOnClickListener(null);
        downloadHomeView = null;
        wxHomeView.setOnClickListener(null);
        wxHomeView = null;
        pyqHomeView.setOnClickListener(null);
        pyqHomeView = null;
        qqHomeView.setOnClickListener(null);
        qqHomeView = null;
        wbHomeView.setOnClickListener(null);
        wbHomeView = null;


    }
}
