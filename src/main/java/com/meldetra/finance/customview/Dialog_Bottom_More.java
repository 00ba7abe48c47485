/*
 * Shows a bottom action sheet for one photo item with edit, delete, report and cancel entries.
 * onCreate compares the item's user code with the signed-in user code from SpUtil. For another
 * user's item it shows report and hides edit and delete. Edit and report each start an activity,
 * and every handled click then closes the sheet. Delete is not handled here; getDel hands its view
 * to the caller.
 */
package com.meldetra.finance.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.PublicfineyeActivity;
import com.meldetra.finance.activity.comlaintPublish.PublishComplainActivity;
import com.meldetra.finance.domain.bean.PhotoListXBean;
import com.meldetra.finance.utils.SpUtil;

public class Dialog_Bottom_More extends Dialog {
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.pop_del)
    TextView popDel;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.cancel)
    TextView cancel;
    private final PhotoListXBean.DataBean dataBean;
    private final Context context;

    /**
     * Sets the window to full width at the bottom in the constructor, before onCreate sets the
     * content.
     */
    public Dialog_Bottom_More(@NonNull Context context, PhotoListXBean.DataBean dataBean) {
        super(context, R.style.BottomDialogStyle);
        this.dataBean = dataBean;
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(attr);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_layout);
        ButterKnife.bind(this);
        // getUCode must be non-null because equals is called on it. An empty stored code compared
        // with a non-empty item code counts as another user's item.
        if (!dataBean.getUCode().equals(SpUtil.getString(context, "UCode", ""))) {
            //别人的帖子：只能举报，不能编辑和删除
            report.setVisibility(View.VISIBLE);
            edit.setVisibility(View.GONE);
            popDel.setVisibility(View.GONE);
        }
    }


    /**
     * Returns the delete view so the caller can attach its own click listener. It is null until
     * onCreate has bound the views.
     */
    public View getDel() {
        return popDel;
    }

    /**
     * Every handled click, cancel included, ends in dismiss.
     */
    @OnClick({R.id.edit, R.id.report, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit:
                PublicfineyeActivity.start(context, dataBean);
                break;
            case R.id.report:
                // Starts the complaint screen with no extras, so that screen receives nothing
                // about this item.
                context.startActivity(new Intent(context, PublishComplainActivity.class));
                break;
            case R.id.cancel:
                break;
        }
        dismiss();

    }
}
