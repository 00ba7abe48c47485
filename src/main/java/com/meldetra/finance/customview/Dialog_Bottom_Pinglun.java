/*
 * Shows one comment with its replies in a bottom sheet and lets the user post a new reply by
 * pressing Enter in the input box. initView fills the header from the given comment, copies its
 * replies into the list the adapter renders, and wires the key listener that calls addComment. A
 * successful post appends the returned reply to that same list, refreshes the count and the
 * adapter, and signals the details screen through MyLiveData. onKeyBoardChange switches the input
 * between replying to a named comment and plain mode by focusing it, opening the keyboard and
 * changing the hint.
 */
package com.meldetra.finance.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.MyApp;
import com.meldetra.finance.adapter.CommentAdapter;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpCallBack;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.retrofit.FinanceApiInterface;
import com.meldetra.finance.base.ioslate.retrofit.FinanceNetworkApi;
import com.meldetra.finance.domain.bean.AddCommentBean;
import com.meldetra.finance.domain.bean.GetCommentBean;
import com.meldetra.finance.utils.AnimationImage;
import com.meldetra.finance.utils.MyLiveData;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评论弹框
 */
public class Dialog_Bottom_Pinglun extends Dialog {
    @BindView(R.id.dialog_dz_count)
    TextView dialogDzCount;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    @BindView(R.id.comment_item_logo)
    AnimationImage commentItemLogo;
    @BindView(R.id.comment_item_userName)
    TextView commentItemUserName;
    @BindView(R.id.comment_item_content)
    TextView commentItemContent;
    @BindView(R.id.comment_item_time)
    TextView commentItemTime;
    @BindView(R.id.apply_number)
    TextView applyNumber;
    @BindView(R.id.comment_edt)
    EditText commentEdt;
    /**
     * Starts empty and is filled in initView. The adapter holds this list, so new replies are
     * added to it and the adapter is then notified.
     */
    List<GetCommentBean.DataBean> comments = new ArrayList<>();
    CommentAdapter commentAdapter;
    /**
     * Item code that goes to the adapter and is sent as FCode with each new reply.
     */
    private String tCode;
    private Context context;
    /**
     * The parent comment; its getComments() must be non-null, because initView reads its size and
     * copies it.
     */
    private final GetCommentBean.DataBean dataBean;
    /**
     * Configures the window to full width at the bottom in the constructor, before onCreate sets
     * the content.
     */
    public Dialog_Bottom_Pinglun(@NonNull Context context, String tCode, GetCommentBean.DataBean dataBean) {
        super(context, R.style.BottomDialogStyle);
        this.dataBean = dataBean;


        this.tCode = tCode;
        Window window = getWindow();

        //将宽设置为屏幕的宽度，底部居中显示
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
        setContentView(R.layout.dialog_pl);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        recycle.setLayoutManager(new LinearLayoutManager(context));
        // Shows the reply count at open time, e.g. 3 replies gives 共3条回复. addComment later
        // recomputes it from comments.size().
        dialogDzCount.setText("共" + dataBean.getComments().size() + "条回复");
        Glide
                .with(context)
                .load(dataBean.getUserHead())
                .placeholder(R.mipmap.default_head).into(commentItemLogo);

        commentItemUserName.setText(dataBean.getNickName());

        commentItemContent.setText(dataBean.getContents());
        commentItemTime.setText(MyApp.timet(dataBean.getCreateDate()));

        // Copying the replies, rather than using the bean's own list, lets new replies be appended
        // without changing dataBean.
        comments.addAll(dataBean.getComments());

        commentAdapter = new CommentAdapter(context, R.layout.comment_layout_item, comments, tCode);
        recycle.setAdapter(commentAdapter);
        commentEdt.setOnKeyListener(new View.OnKeyListener() {
            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter posts, so one press sends once, and returning true
                // consumes the key so no newline is inserted. Other keys return false and reach
                // the EditText.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //回车发表评论
                    addComment(context, tCode, dataBean.getCCode(), null, commentEdt.getText().toString().trim());
                    return true;
                }

                return false;
            }
        });


    }


    /**
     * Checks the trimmed text, builds the form fields and posts them through HttpHelper; only a
     * response with code 200 changes the UI.
     */
    private void addComment(Context context, String FCode, String PCode, String RCode, String contents) {
        // Empty or whitespace-only input, since the caller trims it, shows a toast and sends
        // nothing.
        if (TextUtils.isEmpty(contents)) {
            ToastUtil.show("请输入评论");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("UCode", SpUtil.getString(context, "UCode", ""));
        map.put("FCode", FCode);
        // PCode is sent only when non-empty and RCode only when non-null; an absent value leaves
        // its key out of the request instead of sending it empty.
        if (!TextUtils.isEmpty(PCode)) {
            map.put("PCode", PCode);
        }
        map.put("CType", "1");
        map.put("Contents", contents);
        if (RCode != null) {
            map.put("RCode", RCode);
        }

        HttpHelper.obtain().post(FinanceNetworkApi.getService(FinanceApiInterface.class).addComment(map), new HttpCallBack<AddCommentBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AddCommentBean response) {
                // Any other code, like onFailure, leaves the list and the input untouched and
                // shows no message.
                if (response.getCode() == 200) {
                    // Pushes 1 on the FinEyeDetailsActivity channel so observers of that channel
                    // learn that a comment was added.
                    MyLiveData.get().getChannel("FinEyeDetailsActivity").setValue(1);
                    comments.add(response.getData());
                    // E.g. 3 replies before posting become 4 once the returned reply is appended.
                    dialogDzCount.setText("共" + comments.size() + "条回复");
                    commentAdapter.notifyDataSetChanged();
                    // The input is cleared only after success, so a failed post keeps the typed
                    // text.
                    commentEdt.setText("");
                    ToastUtil.show("评论成功");
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Reply target set by onKeyBoardChange; null in plain comment mode.
     */
    GetCommentBean.DataBean dataBean1;

    /**
     * With a comment, it focuses the input, opens the soft keyboard and shows a hint with that
     * comment's nick name. With null, it clears the target and restores the default hint.
     */
    private void onKeyBoardChange(GetCommentBean.DataBean comments) {
        if (comments != null) {
            commentEdt.setFocusable(true);
            commentEdt.setFocusableInTouchMode(true);
            commentEdt.requestFocus();
            InputMethodManager imm = (InputMethodManager) commentEdt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard state, so a call made while the keyboard is
            // already shown hides it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
            dataBean1 = comments;
            commentEdt.setHint("回复" + comments.getNickName() + ":");
        } else {
            dataBean1 = null;
            commentEdt.setHint("输入评论内容");
        }

    }

    /**
     * Tapping dialog_dz_del closes the sheet.
     */
    @OnClick(R.id.dialog_dz_del)
    public void onViewClicked() {
        dismiss();
    }
}
