/*
 * Binds the eight views of the comment sheet layout into Dialog_Bottom_Pinglun's fields and wires
 * dialog_dz_del, its only clickable view, to the no-argument onViewClicked. unbind nulls those
 * fields and detaches that listener, and it throws if called twice.
 */
package com.meldetra.finance.customview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;
import com.meldetra.finance.utils.AnimationImage;

public class Dialog_Bottom_Pinglun_ViewBinding extends Object implements Unbinder {

    private Dialog_Bottom_Pinglun target;



    private View dzDelView;

    /**
     * Looks views up in the window's decor view, so it works only after setContentView has run.
     */
    @UiThread
    public Dialog_Bottom_Pinglun_ViewBinding(Dialog_Bottom_Pinglun target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Bottom_Pinglun_ViewBinding(final Dialog_Bottom_Pinglun target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain all eight views.
        target.dialogDzCount = Utils.findRequiredViewAsType(source, R.id.dialog_dz_count, "field 'dialogDzCount'", TextView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.commentItemLogo = Utils.findRequiredViewAsType(source, R.id.comment_item_logo, "field 'commentItemLogo'", AnimationImage.class);
        target.commentItemUserName = Utils.findRequiredViewAsType(source, R.id.comment_item_userName, "field 'commentItemUserName'", TextView.class);
        target.commentItemContent = Utils.findRequiredViewAsType(source, R.id.comment_item_content, "field 'commentItemContent'", TextView.class);
        target.commentItemTime = Utils.findRequiredViewAsType(source, R.id.comment_item_time, "field 'commentItemTime'", TextView.class);
        target.applyNumber = Utils.findRequiredViewAsType(source, R.id.apply_number, "field 'applyNumber'", TextView.class);
        target.commentEdt = Utils.findRequiredViewAsType(source, R.id.comment_edt, "field 'commentEdt'", EditText.class);
        // No dialog field holds dialog_dz_del; only this binding keeps it, for unbind.
        view = Utils.findRequiredView(source, R.id.dialog_dz_del, "method 'onViewClicked'");
        dzDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the target method takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_Bottom_Pinglun target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the dialog's eight view fields before detaching the one click listener.
        target.dialogDzCount = null;
        target.recycle = null;
        target.commentItemLogo = null;
        target.commentItemUserName = null;
        target.commentItemContent = null;
        target.commentItemTime = null;
        target.applyNumber = null;
        target.commentEdt = null;

        dzDelView.setOnClickListener(null);
        dzDelView = null;


    }
}
