/*
 * Binds the four TextViews of the action sheet layout into Dialog_Bottom_More and routes clicks on
 * edit, report and cancel to onViewClicked. pop_del is bound as a field only, with no listener, so
 * its click behaviour comes from whoever uses getDel. unbind clears the four fields and the three
 * listeners, and it rejects a second call.
 */
package com.meldetra.finance.customview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;

public class Dialog_Bottom_More_ViewBinding extends Object implements Unbinder {

    private Dialog_Bottom_More target;



    private View editView;

    private View reportView;

    private View cancelView;

    /**
     * Looks views up in the window's decor view, so it works only after setContentView has run.
     */
    @UiThread
    public Dialog_Bottom_More_ViewBinding(Dialog_Bottom_More target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Bottom_More_ViewBinding(final Dialog_Bottom_More target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not a TextView, and the message names the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only assigned as a field: no listener is set and no view is kept, so unbind has nothing
        // to detach for it.
        target.popDel = Utils.findRequiredViewAsType(source, R.id.pop_del, "field 'popDel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.report, "field 'report' and method 'onViewClicked'");
        target.report = Utils.castView(view, R.id.report, "field 'report'", TextView.class);
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = view;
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
        Dialog_Bottom_More target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit = null;
        target.popDel = null;
        target.report = null;
        target.cancel = null;

        editView.setOnClickListener(null);
        editView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;


    }
}
