/*
 * Shows a bottom-anchored comment sheet for one target code, loads its comments ten per page, and
 * lets the user post a comment or a reply. The fields pcode and rcode hold the current reply
 * target. Clicking a group row points them at a top-level comment, and clicking a child row points
 * them at a reply. Hiding the keyboard or a successful send resets them to the thread root PCode.
 * Unsent text is kept in the static commentMap, keyed by SetComment.toString(), so each reply
 * target keeps its own draft. When PCode is non-empty the sheet shows one thread: the first load
 * fills the list, and later pages add replies under the first group.
 */
package com.meldetra.finance.newstart.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.tool.GsonTools;
import cc.shinichi.library.utils.MyLiveData;

import com.meldetra.finance.R;
import com.meldetra.finance.base.ioslate.httpProcessor.HttpHelper;
import com.meldetra.finance.base.ioslate.httpProcessor.ICallBack;
import com.meldetra.finance.newstart.entity.video.NewComments;
import com.meldetra.finance.newstart.entity.video.TitleBean;
import com.meldetra.finance.newstart.ui.video.activity.VideoDetailsActivity;
import com.meldetra.finance.newstart.ui.video.adapter.CommentExpandAdapter2;
import com.meldetra.finance.newstart.utils.APP;
import com.meldetra.finance.newstart.utils.FragmentTab;
import com.meldetra.finance.utils.SoftKeyBoardListener;
import com.meldetra.finance.view.LoginDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogPinglun extends Dialog implements View.OnClickListener {

    TextView count;

    /**
     * Static, so drafts outlive the dialog and are shared by every instance in the process. The
     * key holds user, reply code, type, parent code and target, so each user and reply target gets
     * a separate draft. For example, replying to comment c7 on target t1 stores its text under a
     * key with PCode='c7' and FCode='t1'.
     */
    static Map<String, String> commentMap = new HashMap<>();
    SetComment setComment;
    EditText editText;
    private TextView add_comment;
    private ExpandableListView expandableListView;
    private SmartRefreshLayout smartJp;
    /**
     * Paging state read by commentList(): isRefresh chooses between replacing and appending, and
     * page is 1-based.
     */
    boolean isRefresh = true;
    int page = 1;
    private View emptyView;
    private LinearLayout comment_lin_bootom;
    List<NewComments.DataBeanX.DataBean> commentList = new ArrayList<>();
    private CommentExpandAdapter2 commentExpandAdapter;
    private String tcode;
    Context context;
    /**
     * Current reply target sent with a new comment: pcode is the parent comment and rcode is the
     * reply being answered. Both start at the thread root, and list clicks change them.
     */
    String pcode = "";
    String rcode = "";
    /**
     * Thread root from the constructor; it is never reassigned. Empty means the whole comment list
     * is shown, and non-empty switches commentList() into single-thread mode.
     */
    private String PCode = "";
    /**
     * Cleared only when a load returns an empty list, so the keyboard is raised automatically
     * once, on the first empty result.
     */
    private boolean isFirst = true;
    boolean flag = false;

    /**
     * Without a parent code PCode stays empty, so the sheet lists every top-level comment of
     * tcode.
     */
    public DialogPinglun(@NonNull Context context, String tcode) {
        super(context, R.style.updateDialogStyle);
        setWindow();

        this.tcode = tcode;
        this.context = context;
    }

    /**
     * PCode is the fixed value to reset to, and pcode is the mutable copy that clicks overwrite.
     */
    public DialogPinglun(@NonNull Context context, String tcode, String PCode) {
        super(context, R.style.updateDialogStyle);
        setWindow();

        this.tcode = tcode;
        this.PCode = PCode;
        this.pcode = PCode;
        this.context = context;
    }

    /**
     * Called from the constructors, before any content view is set. A width of -1 (MATCH_PARENT)
     * and bottom gravity make the dialog span the screen width at the bottom.
     */
    private void setWindow() {
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden when the sheet opens, and the window resizes when the keyboard
        // appears so the input row stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.dialog_pinglun);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initView();

        emptyView = findViewById(R.id.emptyview);
        // A tap on the root view outside the panel closes the dialog.
        findViewById(R.id.parent).setOnClickListener((v) -> {
            dismiss();
        });
        // The empty listener makes the title row clickable, so taps on it do not reach the root
        // view and dismiss the sheet.
        findViewById(R.id.title_lin).setOnClickListener((v) -> {
        });
        comment_lin_bootom = (LinearLayout) findViewById(R.id.comment_lin_bootom);
        ((TextView) emptyView.findViewById(R.id.empty_tv)).setText("暂无评论");
        expandableListView.setGroupIndicator(null);
        commentExpandAdapter = new CommentExpandAdapter2(context, tcode, commentList, PCode);
        expandableListView.setAdapter(commentExpandAdapter);

        // CType is fixed at "1". The object serves only as the draft key, and the next line
        // restores the draft saved for the initial target.
        setComment = new SetComment(APP.getUcode(context), rcode, "1", pcode, tcode);
        editText.setText(commentMap.get(setComment.toString()));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The key is re-synced with the current target before storing, so each keystroke
                // is saved under whichever comment is selected now.
                setComment.setPCode(pcode);
                setComment.setRCode(rcode);
                commentMap.put(setComment.toString(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A group click selects a top-level comment as the reply target and swaps the editor to
        // that target's draft. The key must be updated before the lookup. setText also fires the
        // watcher, which stores the same text back under the same key. Returning true consumes the
        // click, so groups never collapse.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                NewComments.DataBeanX.DataBean dataBean = commentList.get(groupPosition);
                pcode = dataBean.getCCode();
                rcode = "";
                editText.setHint("回复 " + dataBean.getNickName());
                showSoftInputFromWindow(editText);
                setComment.setPCode(pcode);
                setComment.setRCode(rcode);
                String s = commentMap.get(setComment.toString());
                editText.setText(commentMap.get(setComment.toString()));
                if (!TextUtils.isEmpty(s)) {
                    editText.setSelection(s.length());
                }
                return true;
            }
        });

        // A child click replies to a nested reply. pcode stays the top-level comment and rcode
        // becomes the reply's own code, so the draft key differs from the group's.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                NewComments.DataBeanX.DataBean dataBean = commentList.get(groupPosition);
                pcode = dataBean.getCCode();
                NewComments.DataBeanX.DataBean dataBean1 = dataBean.getComments().get(childPosition);
                rcode = dataBean1.getCCode();
                showSoftInputFromWindow(editText);
                editText.setHint("回复 " + dataBean1.getNickName());
                setComment.setPCode(pcode);
                setComment.setRCode(rcode);
                String s = commentMap.get(setComment.toString());
                editText.setText(s);
                if (!TextUtils.isEmpty(s)) {
                    editText.setSelection(s.length());
                }
                return false;
            }
        });


        // The row view carries group and child indices as tags, and a child index of -1 marks a
        // group row.
        expandableListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                int group_id = (int) view.getTag(R.id.group_id);
                int child_id = (int) view.getTag(R.id.child_id);
                if (child_id == -1) {
                    showCopyDialog(commentList.get(group_id).getContents());
                } else {
                    NewComments.DataBeanX.DataBean dataBean = commentList.get(group_id).getComments().get(child_id);
                    showCopyDialog(dataBean.getContents());
                }
                return true;
            }

            // The comment content is a JSON array of TitleBean items. Copying keeps only the text
            // of items whose type is "text", joins them, and puts the result on the clipboard. If
            // parsing throws, the stack trace is printed and the copy dialog stays open.
            private void showCopyDialog(String content) {
                final Dialog dialog = new Dialog(context, R.style.BottomDialogStyle1);
                dialog.setContentView(R.layout.comment_copy);
                Window window = dialog.getWindow();
                View decorView = window.getDecorView();
                decorView.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                window.setAttributes(attributes);

                TextView copy = (TextView) dialog.findViewById(R.id.copy);
                copy.setOnClickListener((v) -> {
                    try {
                        List<TitleBean> titleBeans = new Gson().fromJson(content, new TypeToken<List<TitleBean>>() {
                        }.getType());
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < titleBeans.size(); i++) {
                            if ("text".equals(titleBeans.get(i).getType())) {
                                builder.append(titleBeans.get(i).getText());
                            }
                        }
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", builder.toString());
                        cmb.setPrimaryClip(clip);
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                dialog.findViewById(R.id.cancel).setOnClickListener((v) -> {
                    dialog.dismiss();
                });
                dialog.show();
            }
        });
        // Sends the editor text to the current pcode and rcode, passing tcode in two argument
        // positions. The callback acts only on the result "1".
        add_comment.setOnClickListener(view -> {
            VideoDetailsActivity.sendComment(context, tcode, editText.getEditableText().toString(), tcode, pcode, rcode, new FragmentTab.OnSuccess() {
                @Override
                public void onsuccess(String s) {
                    if (!"1".equals(s)) return;
                    // Posts 1 on the "getNewCommentCount" LiveData channel, so observers of that
                    // channel learn that a comment was added.
                    MyLiveData.get().getChannel("getNewCommentCount", Integer.class).setValue(1);

                    InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.toggleSoftInput(0, 0); //切换键盘
                    // Runs while setComment still holds the target just replied to, so that
                    // target's draft is cleared. The later setText("") fires the watcher, which
                    // moves the key to the reset root target and stores an empty draft there as
                    // well.
                    commentMap.put(setComment.toString(), "");
                    pcode = PCode;
                    rcode = "";
                    editText.setHint("写评论...");
                    if ("1".equals(s)) {
                        isRefresh = true;
                        page = 1;
                        // Reloads page 1 so the new comment appears, replacing whatever pages were
                        // loaded.
                        commentList();
                        editText.setText("");
                    }
                }
            });
        });

        // Tapping the input only opens the login dialog when the user is logged out. Focus and
        // typing are not blocked.
        editText.setOnClickListener((v) -> {
            if (!APP.isLogin(context)) {
                new LoginDialog(context).show();
            }
        });
        // The listener is bound to the hosting activity, so the context must be an Activity or
        // this cast throws. Hiding the keyboard ends a reply: the target returns to the thread
        // root, the root's draft is restored, and the hint is reset.
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                pcode = PCode;
                rcode = "";
                setComment.setPCode(pcode);
                setComment.setRCode(rcode);
                String s = commentMap.get(setComment.toString());
                editText.setText(s);
                editText.setHint("写评论...");
                if (!TextUtils.isEmpty(s)) {
                    editText.setSelection(s.length());
                }
            }
        });

        lazyLoad();
    }

    /**
     * Focus and the keyboard request run 50 ms later on the view's queue, after the click or load
     * that triggered them has been handled.
     */
    private void showSoftInputFromWindow(final EditText editText) {
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }, 50);
    }

    private void initView() {
        ImageView view = findViewById(R.id.dialog_dz_del);
        count = findViewById(R.id.dialog_dz_count);
        expandableListView = findViewById(R.id.detail_page_lv_comment);
        //子view优先获取焦点
        expandableListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        editText = findViewById(R.id.edit_text);
        add_comment = findViewById(R.id.add_comment);
        smartJp = findViewById(R.id.smart_dzlist);

        // Refresh restarts at page 1 and replaces the list. Load-more asks for the next page and
        // appends it.
        smartJp.setEnableLoadMore(true);
        smartJp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                lazyLoad();
            }
        });
        smartJp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before the request. A failed request rolls it back,
                // so the next load-more asks for that page again.
                isRefresh = false;
                page++;
                lazyLoad();
            }
        });

        view.setOnClickListener(this);
    }

    /**
     * The single entry point for loading; it delegates to commentList() with the current page and
     * isRefresh.
     */
    public void lazyLoad() {
        commentList();
    }

    /**
     * 评论列表
     */
    final void commentList() {
        // Request fields: FCode is the target, with 10 items per page, the 1-based PageIndex and
        // CType "9".
        Map<String, String> params = new HashMap<>();
        params.put("FCode", tcode);
        params.put("PageSize", "10");
        params.put("PageIndex", page + "");
        params.put("CType", "9");

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("version", "8.00");

        HttpHelper.obtain().post("https://comments.example/api/Comment/getCommentNew", headerMap, params, new ICallBack() {

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                // Runs on every completed request, so both pull indicators and the app's shared
                // loading dialog are closed.
                smartJp.finishRefresh();
                smartJp.finishLoadMore();
                APP.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(String result) {
                try {
                    NewComments newComments = GsonTools.getObj(result, NewComments.class);
                    // The list is cleared before the response code is checked, so a refresh
                    // answered with a non-200 code leaves the list empty.
                    if (isRefresh) {
                        commentList.clear();
                    }
                    // In list mode, each page's top-level comments are appended and the total
                    // count label is updated.
                    if (TextUtils.isEmpty(PCode)) {
                        if (newComments.getCode() == 200) {
                            if (newComments.getData() != null) {
                                commentList.addAll(newComments.getData().getData());
                                count.setText(newComments.getData().getCount() + "条评论");
                            }
                        }
                    } else {
                        //第一次获取列表，将获取的数据加入
                        if (commentList.size() == 0) {
                            List<NewComments.DataBeanX.DataBean> newsCommentList = newComments.getData().getData();
                            if (newComments.getCode() == 200) {
                                if (newComments.getData() != null) {
                                    commentList.addAll(newsCommentList);
                                    count.setText(newComments.getData().getCount() + "条评论");
                                }
                            }
                        } else {
                            if (newComments.getCode() == 200) {
                                if (newComments.getData() != null) {
                                    // In thread mode, after the first load only the replies of the
                                    // first returned item are used. They are appended to the first
                                    // group's child list. For example, page 2 with 10 replies
                                    // grows group 0 from 10 children to 20.
                                    NewComments.DataBeanX.DataBean dataBean = newComments.getData().getData().get(0);
                                    if (dataBean.getComments() != null) {
                                        List<NewComments.DataBeanX.DataBean> comments = commentList.get(0).getComments();
                                        if (comments != null) {
                                            comments.addAll(dataBean.getComments());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Switches between the list and the empty view after every load.
                    if (commentList.size() > 0) {
                        expandableListView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        expandableListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        if (isFirst) {
                            showSoftInputFromWindow(editText);
                        }
                        isFirst = false;
                    }
                    expandableListView.setGroupIndicator(null);
                    // Expands every group after each load, so replies are always shown under their
                    // parent.
                    for (int i = 0; i < commentList.size(); i++) {
                        expandableListView.expandGroup(i);
                    }
                    // The adapter was built over commentList, so notifying it shows the changed
                    // contents.
                    commentExpandAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Load-more advanced page before the request. Refresh already reset it to 1, so
                // only load-more needs the rollback.
                if (!isRefresh) {
                    page--;
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_dz_del) {
            dismiss();
        }
    }

    /**
     * Only toString() is used in this dialog, as the draft map key. Changing the fields or the
     * format changes every key and orphans stored drafts.
     */
    static class SetComment {
        private String Ucode;
        private String RCode;
        private String CType;
        private String PCode;
        private String FCode;

        @Override
        public String toString() {
            return "SetComment{" +
                    "RCode='" + RCode + '\'' +
                    ", CType='" + CType + '\'' +
                    ", PCode='" + PCode + '\'' +
                    ", FCode='" + FCode + '\'' +
                    ", Ucode='" + Ucode + '\'' +
                    '}';
        }

        public SetComment(String cod, String rcode, String cType, String pcode, String tcode) {
            this.Ucode = cod;
            this.RCode = rcode;
            this.CType = cType;
            this.PCode = pcode;
            this.FCode = tcode;
        }

        public String getUcode() {
            return Ucode;
        }

        public void setUcode(String ucode) {
            Ucode = ucode;
        }

        public String getRCode() {
            return RCode;
        }

        public void setRCode(String RCode) {
            this.RCode = RCode;
        }

        public String getCType() {
            return CType;
        }

        public void setCType(String CType) {
            this.CType = CType;
        }

        public String getPCode() {
            return PCode;
        }

        public void setPCode(String PCode) {
            this.PCode = PCode;
        }

        public String getFCode() {
            return FCode;
        }

        public void setFCode(String FCode) {
            this.FCode = FCode;
        }
    }
}
