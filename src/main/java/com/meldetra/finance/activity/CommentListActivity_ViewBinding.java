/*
 * Connects CommentListActivity's four view fields to the views with matching ids, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view. Each lookup
 * throws an exception naming the field if its view is missing or of another type. unbind nulls the
 * target before clearing the fields, so a second call throws instead of silently doing nothing.
 */
package com.meldetra.finance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.meldetra.finance.R;

public class CommentListActivity_ViewBinding implements Unbinder {
    private CommentListActivity target;

    @UiThread
    public CommentListActivity_ViewBinding(CommentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
        this.target = target;

        target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", ListView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", MaterialRefreshLayout.class);
        target.ll_comment_send = Utils.findRequiredViewAsType(source, R.id.ll_comment_send, "field 'll_comment_send'", LinearLayout.class);
        target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_comment = null;
        target.swipe = null;
        target.ll_comment_send = null;
        target.edtComment = null;
    }
}
