/*
 * An expandable-list adapter that shows top-level comments as groups and their replies as
 * children, both read from one shared list of NewComments.DataBeanX.DataBean. Group and child rows
 * reuse inflated views through holder tags. Each bind loads the avatar with Glide, sets the like
 * state, and shows a delete button when the comment's uCode matches APP.getUcode. Content is
 * rebuilt from a JSON list of TitleBean segments into a coloured spannable. Liking updates the row
 * at once and updates the model in the FragmentTab.dianzan callback. Deleting goes through
 * delComment's confirm dialog and POST, and only then removes the item and calls
 * notifyDataSetChanged.
 */
package com.meldetra.finance.newstart.ui.video.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.tool.LogUtils;
import cc.shinichi.library.tool.ToastUtils;
import cc.shinichi.library.utils.MyLiveData;

import com.bumptech.glide.Glide;
import com.meldetra.finance.R;
import com.meldetra.finance.newstart.entity.video.NewComments;
import com.meldetra.finance.newstart.entity.video.TitleBean;
import com.meldetra.finance.newstart.utils.APP;
import com.meldetra.finance.newstart.utils.FragmentTab;
import com.meldetra.finance.newstart.utils.TimeUtil;
import com.meldetra.finance.newstart.view.DialogPinglun;
import com.meldetra.finance.utils.AnimationImage;
import com.meldetra.finance.view.LoginDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaren.lib.view.LikeView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class CommentExpandAdapter2 extends BaseExpandableListAdapter {

    private static final String TAG = "CommentExpandAdapter";
    Context context;
    /**
     * Held by reference, not copied. Deletes remove items from this list and from each group's
     * getComments() list in place, so the caller's list shrinks too.
     */
    List<NewComments.DataBeanX.DataBean> commentBeanList;

    /**
     * Only read in getChildView. When it is empty or null, a group whose secondCount exceeds 3
     * gets an expand link on its last reply. Only the four-argument constructor sets it.
     */
    private String Pcode;
    /**
     * Passed to DialogPinglun together with a group's CCode when the expand link is tapped. The
     * two-argument constructor leaves it null.
     */
    private String tcode;

    private int pageIndex = 1;
    boolean isLike = false;
    /**
     * Leaves Pcode null, so the expand link can appear under busy groups.
     */
    public CommentExpandAdapter2(Context context, String tcode, List<NewComments.DataBeanX.DataBean> list) {
        this.context = context;
        this.tcode = tcode;
        this.commentBeanList = list;
    }

    /**
     * Setting ccode to a non-empty value turns off the expand link in every child row.
     */
    public CommentExpandAdapter2(Context context, String tcode, List<NewComments.DataBeanX.DataBean> list, String ccode) {
        this.context = context;
        this.tcode = tcode;
        this.commentBeanList = list;
        this.Pcode = ccode;
    }
    /**
     * Sets neither tcode nor Pcode. The expand link can still appear, but the dialog it opens
     * receives a null tcode.
     */
    public CommentExpandAdapter2(Context context, List<NewComments.DataBeanX.DataBean> list) {
        this.context = context;
        this.commentBeanList = list;
    }

    @Override
    public int getGroupCount() {
        return commentBeanList.size();
    }

    /**
     * A null reply list counts as zero children, so the list never calls getChild or getChildView
     * for that group.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (commentBeanList.get(groupPosition).getComments() == null) {
            return 0;
        }
        return commentBeanList.get(groupPosition).getComments().size();
    }

    @Override
    public NewComments.DataBeanX.DataBean getGroup(int groupPosition) {
        return commentBeanList.get(groupPosition);
    }

    /**
     * Has no null check of its own. It depends on getChildrenCount returning 0 for a group with a
     * null reply list.
     */
    @Override
    public NewComments.DataBeanX.DataBean getChild(int groupPosition, int childPosition) {
        return commentBeanList.get(groupPosition).getComments().get(childPosition);
    }

    /**
     * Ids are list positions, so they shift after an item is removed.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Packs the group and child positions into one id with the framework helper, so children of
     * different groups never share an id.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Caches the group row's subviews once per inflated view. It is stored as the view tag and
     * read back when the row is recycled.
     */
    class GroupHolder {
        private AnimationImage logo;
        private TextView tv_content,del_parent;
        private TextView tv_name;
        private TextView tv_time;
        TextView dzcount;
        LikeView likeView;
        private ImageView hot_img;
        private View itemview;

        public GroupHolder(View view) {
            this.itemview = view.findViewById(R.id.itemview);
            this.dzcount = view.findViewById(R.id.dzcount);
            this.logo = view.findViewById(R.id.comment_item_logo);
            this.tv_content = view.findViewById(R.id.comment_item_content);
            this.tv_name = view.findViewById(R.id.comment_item_userName);
            this.tv_time = view.findViewById(R.id.comment_item_time);
            this.del_parent = view.findViewById(R.id.del_parent);
            this.likeView = view.findViewById(R.id.lv_icon);
            this.hot_img = view.findViewById(R.id.hot_img);

        }
    }

    /**
     * The same caching for reply rows. It uses a different layout, so group and child holders
     * never share a view.
     */
    private class ChildHolder {
        private View itemview;
        private TextView dzcount;
        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_time;
        private TextView author_flag;
        private TextView reply_item_user_ed;
        private TextView huifu;
        private ImageView reply_item_user_img;
        private TextView del_child;
        private LikeView likeView;
        private TextView expand_tv;
        private ImageView hot_img;

        public ChildHolder(View view) {
            this.itemview = view.findViewById(R.id.itemview);
            this.dzcount = view.findViewById(R.id.dzcount);
            this.tv_name = view.findViewById(R.id.reply_item_user);
            this.tv_content = view.findViewById(R.id.reply_item_content);
            this.tv_time = view.findViewById(R.id.comment_item_time);
            this.author_flag = view.findViewById(R.id.author_flag);
            this.reply_item_user_ed = view.findViewById(R.id.reply_item_user_ed);
            this.huifu = view.findViewById(R.id.huifu);
            this.reply_item_user_img = view.findViewById(R.id.reply_item_user_img);
            this.del_child = view.findViewById(R.id.del_child);
            this.likeView = view.findViewById(R.id.lv_icon);
            this.expand_tv = view.findViewById(R.id.expand_tv);
            this.hot_img = view.findViewById(R.id.hot_img);
        }
    }

    /**
     * Binds one top-level comment. Every branch below sets each visibility, margin and background
     * both ways, because a recycled view still carries whatever the previous comment left on it.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // 评论logo
        Glide.with(context)
                .load(commentBeanList.get(groupPosition).getUserHead())
                .error(R.mipmap.default_head)
                .centerCrop()
                .into(holder.logo);
        holder.tv_name.setText(commentBeanList.get(groupPosition).getNickName());
        // Formats the creation date with TimeUtil.getShortTime and appends a fixed reply suffix.
        holder.tv_time.setText(TimeUtil.getShortTime(commentBeanList.get(groupPosition).getCreateDate()) + " · 回复");
        LogUtils.d("is======" + commentBeanList.get(groupPosition).getIsGood());
        // A comment already liked (isGood == 1) shows as checked and is disabled, so it cannot be
        // liked twice. Otherwise the view is re-enabled and unchecked, which clears state left
        // over from a recycled row.
        if (1 == commentBeanList.get(groupPosition).getIsGood()) {
            holder.likeView.setCheckedWithoutAnimator(true);
            holder.likeView.setEnabled(false);
        } else {
            holder.likeView.setEnabled(true);
            holder.likeView.setCheckedWithoutAnimator(false);
        }
        // A zero or negative count shows blank instead of "0".
        if(commentBeanList.get(groupPosition).getGoodsNum()>0){
            holder.dzcount.setText(""+commentBeanList.get(groupPosition).getGoodsNum());
        } else {
            holder.dzcount.setText("");
        }

        // Updates the row before the request: a count of 4 shows 5 at once. The model's isGood and
        // goodsNum change only inside the callback. If the row is rebound before the callback
        // runs, it shows the old state again.
        holder.likeView .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (APP.isLogin(context)) {
                    holder.likeView.setChecked(true);
                    holder.likeView.setEnabled(false);
                    holder.dzcount.setText(""+(commentBeanList.get(groupPosition).getGoodsNum()+1));
                    FragmentTab.dianzan(context, commentBeanList.get(groupPosition).getCCode(), commentBeanList.get(groupPosition).getUCode(),
                            8, result -> {
                        commentBeanList.get(groupPosition).setIsGood(1);
                        commentBeanList.get(groupPosition).setGoodsNum(commentBeanList.get(groupPosition).getGoodsNum()+1);
                    });;
                } else {
                    new LoginDialog(context).show();
                }
            }
        });

        // A hot comment is drawn as a card: 15dp side margins and a 5dp top margin. With replies,
        // the group gets a top-rounded background and the hot badge moves to the last reply, which
        // closes the card. Without replies, the group is fully rounded and shows the badge itself.
        if (commentBeanList.get(groupPosition).getIsHot()==1) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.itemview.getLayoutParams();
            layoutParams.setMargins(APP.dpToPx(context, 15), APP.dpToPx(context, 5),APP.dpToPx(context, 15),0);
            if(commentBeanList.get(groupPosition).getComments()!=null&& commentBeanList.get(groupPosition).getComments().size()!=0) {
                holder.hot_img.setVisibility(View.GONE);
                holder.itemview.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_topround_solid));
            } else {
                holder.hot_img.setVisibility(View.VISIBLE);
                holder.itemview.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_round_solid4));
            }
        } else {
            holder.hot_img.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.itemview.getLayoutParams();
            layoutParams.setMargins(0,0,0,0);
            holder.itemview.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }


        // The delete button appears only when the comment's uCode equals the current user's code
        // from APP.getUcode.
        if (TextUtils.equals(commentBeanList.get(groupPosition).getUCode(),APP.getUcode(context))){
            holder.del_parent.setVisibility(View.VISIBLE);
            holder.del_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delComment(context,commentBeanList.get(groupPosition).getCCode(), new FragmentTab.OnSuccess() {
                        @Override
                        public void onsuccess(String result) {
                            // Runs only after the server confirms deletion. It removes the group
                            // by the position captured at bind time, posts 1 on the
                            // "getNewCommentCount" channel, then refreshes the list.
                            commentBeanList.remove(groupPosition);
                            MyLiveData.get().getChannel("getNewCommentCount", Integer.class).setValue(1);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            holder.del_parent.setVisibility(View.GONE);
        }
        // Contents is a JSON array of TitleBean segments. "text" and "friend" segments are
        // concatenated, and other types are dropped. Each friend segment's start offset and bean
        // are recorded in parallel lists. Example: [text "hi ", friend "@Ann", text " ok"] gives
        // "hi @Ann ok" with starts = [3].
        try {
            List<TitleBean> titleBeansText = new Gson().fromJson(commentBeanList.get(groupPosition).getContents(), new TypeToken<List<TitleBean>>() {
            }.getType());
            List<TitleBean> spans = new ArrayList<>();
            List<Integer> starts = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < titleBeansText.size(); i++) {
                if ("text".equals(titleBeansText.get(i).getType())) {
                    sb.append(titleBeansText.get(i).getText());
                }
                if ("friend".equals(titleBeansText.get(i).getType())) {
                    starts.add(sb.length());
                    sb.append(titleBeansText.get(i).getText());
                    spans.add(titleBeansText.get(i));
                }
            }
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append("" + sb.toString());
            int index = 0;
            // Each "friend" segment's recorded start offset in the joined text marks where its
            // span begins, in order; '@' characters in plain text segments are not highlighted.
            for (int i = 0; i < spannable.length(); i++) {
                if (index < spans.size() && i == starts.get(index)) {
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            //不显示下划线
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {


                        }

                    }, i, i + spans.get(index).getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Both spans cover the same range, [start, start + segment length). For "@Ann"
                    // at 3 that is [3, 7), coloured with a fixed ARGB value and with no underline.
                    // The clickable span's onClick does nothing.
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC9AA79")), i, i + spans.get(index).getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Jumps to the segment's last character so the loop's increment lands just
                    // past it. In the example, i goes from 3 to 6 and then 7, and the next
                    // recorded start is checked from there.
                    i += spans.get(index).getText().length() - 1;
                    index++;
                }
            }
            holder.tv_content.setText(spannable);
            // Hides the content view when no text or friend segment contributed characters, such
            // as an image-only or empty list.
            if (TextUtils.isEmpty(sb.toString()))
                holder.tv_content.setVisibility(View.GONE);
            else
                holder.tv_content.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.tv_content.setText(commentBeanList.get(groupPosition).getContents());
        }

        // Records the row's position on the view. A child_id of -1 marks a group row, while child
        // rows store their real index.
        convertView.setTag(R.id.group_id, groupPosition);
        convertView.setTag(R.id.child_id, -1);

        return convertView;
    }

    /**
     * 删除评论
     */
    private static void delComment(Context context,String ccode,FragmentTab.OnSuccess onSuccess) {
        new AlertDialog.Builder(context)
                .setCancelable(true)
                .setMessage("确定删除该评论吗")
                .setPositiveButton("确定", (dialog, which) -> {
                    OkHttpUtils
                            .post()
                            .url("https://comments.example/api/delComment")
                            .addParams("CCode",ccode)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        LogUtils.e(response);
                                        if (jsonObject.getInt("code")==200){
                                            onSuccess.onsuccess("1");
                                        }
                                        ToastUtils.showToast(context,jsonObject.getString("msg"));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * Binds one reply. It mirrors getGroupView but reads from the group's getComments() list and
     * uses a separate layout and holder.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // Captured as final so the delete and like listeners work on this bean directly, not by
        // looking the position up again.
        final NewComments.DataBeanX.DataBean childDataBean = commentBeanList.get(groupPosition).getComments().get(childPosition);
        final String nickName = childDataBean.getNickName();
        String nickName2 = childDataBean.getResponseNickName();
        // 设置子评论的数据
        Glide.with(context).load(childDataBean.getUserHead())
                .placeholder(R.mipmap.default_head)
                .into(holder.reply_item_user_img);
        holder.reply_item_user_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // isSelf == 1 shows the author badge on the reply.
        if (childDataBean.getIsSelf()==1){
            holder.author_flag.setVisibility(View.VISIBLE);
        } else {
            holder.author_flag.setVisibility(View.GONE);
        }
        if (TextUtils.equals(childDataBean.getUCode(),APP.getUcode(context))
        )
            {
            holder.del_child.setVisibility(View.VISIBLE);
            holder.del_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delComment(context, childDataBean.getCCode(), new FragmentTab.OnSuccess() {
                        @Override
                        public void onsuccess(String result) {
                            // Removes by the index captured at bind time from the parent's reply
                            // list, then refreshes.
                            commentBeanList.get(groupPosition).getComments().remove(childPosition);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            holder.del_child.setVisibility(View.GONE);
        }
        // When the reply names a responder, both names are capped at 4 ems so they fit on one
        // line. Otherwise the caps are lifted and the responder and "huifu" texts are cleared, so
        // a recycled row does not show the previous reply's target. An empty nickname shows a bare
        // "  :" and leaves the other name views as they were.
        if (!TextUtils.isEmpty(nickName)){
            holder.tv_name.setText(nickName);
            if (!TextUtils.isEmpty(nickName2)){
                holder.reply_item_user_ed.setText(nickName2);
                holder.tv_name.setMaxEms(4);
                holder.reply_item_user_ed.setMaxEms(4);
            } else {
                holder.reply_item_user_ed.setMaxEms(Integer.MAX_VALUE);
                holder.tv_name.setMaxEms(Integer.MAX_VALUE);
                holder.reply_item_user_ed.setText("");
                holder.huifu.setText("");
            }
        }  else {
            holder.tv_name.setText("  :");
        }
        holder.tv_time.setText(TimeUtil.getShortTime(commentBeanList.get(groupPosition).getComments().get(childPosition).getCreateDate()) + " · 回复");
        // Same segment parsing and span building as the group view, with the same fallback to raw
        // contents on any exception.
        try {
            List<TitleBean> titleBeansText = new Gson().fromJson(commentBeanList.get(groupPosition).getComments().get(childPosition).getContents(), new TypeToken<List<TitleBean>>() {
            }.getType());
            List<TitleBean> spans = new ArrayList<>();
            List<Integer> starts = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < titleBeansText.size(); i++) {
                if ("text".equals(titleBeansText.get(i).getType())) {
                    sb.append(titleBeansText.get(i).getText());
                }
                if ("friend".equals(titleBeansText.get(i).getType())) {
                    starts.add(sb.length());
                    sb.append(titleBeansText.get(i).getText());
                    spans.add(titleBeansText.get(i));
                }
            }
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append("" + sb.toString());
            int index = 0;
            // Same matching as the group view: each "friend" segment's span begins at its recorded
            // start offset and covers that segment's full text length.
            for (int i = 0; i < spannable.length(); i++) {
                if (index < spans.size() && i == starts.get(index)) {
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            //不显示下划线
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {


                        }

                    }, i, i + spans.get(index).getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC9AA79")), i, i + spans.get(index).getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    i += spans.get(index).getText().length() - 1;
                    index++;
                }
            }

            holder.tv_content.setText(spannable);
            if (TextUtils.isEmpty(sb.toString()))
                holder.tv_content.setVisibility(View.GONE);
            else
                holder.tv_content.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            holder.tv_content.setText(commentBeanList.get(groupPosition).getComments().get(childPosition).getContents());
        }

        convertView.setTag(R.id.group_id, groupPosition);
        convertView.setTag(R.id.child_id, childPosition);

        // Same like logic as the group row, but the callback updates the captured childDataBean,
        // so it stays correct even if the reply list changes position.
        if(1 == childDataBean.getIsGood()) {
            holder.likeView.setCheckedWithoutAnimator(true);
            holder.likeView.setEnabled(false);

        } else {
            holder.likeView.setEnabled(true);
            holder.likeView.setCheckedWithoutAnimator(false);
        }
        if(childDataBean.getGoodsNum()>0){
            holder.dzcount.setText(""+childDataBean.getGoodsNum());
        } else {
            holder.dzcount.setText("");
        }
        holder.likeView .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (APP.isLogin(context)) {
                    holder.likeView.setChecked(true);
                    holder.likeView.setEnabled(false);
                    holder.dzcount.setText(""+(childDataBean.getGoodsNum()+1));
                    FragmentTab.dianzan(context, childDataBean.getCCode(), childDataBean.getUCode(),
                            8, result -> {
                                childDataBean.setIsGood(1);
                                childDataBean.setGoodsNum(childDataBean.getGoodsNum()+1);
                            });;
                } else {
                    new LoginDialog(context).show();
                }
            }
        });

        // Continues the hot card from the group row: side margins only, so the replies join the
        // group's top-rounded block. The last reply gets a bottom-rounded background and the hot
        // badge. Replies in between get a flat gray fill.
        if (commentBeanList.get(groupPosition).getIsHot()==1) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.itemview.getLayoutParams();
            layoutParams.setMargins(APP.dpToPx(context, 15),0, APP.dpToPx(context, 15),0);
            if (commentBeanList.get(groupPosition).getComments()!=null&& childPosition==commentBeanList.get(groupPosition).getComments().size()-1){
                holder.itemview.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_bootomround_solid));
                holder.hot_img.setVisibility(View.VISIBLE);
            } else {
                holder.itemview.setBackgroundColor(ContextCompat.getColor(context,R.color.grayf8));
                holder.hot_img.setVisibility(View.GONE);
            }

        } else {
            holder.hot_img.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.itemview.getLayoutParams();
            layoutParams.setMargins(0,0,0,0);
            holder.itemview.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }

        // The label subtracts 3 from secondCount: with secondCount 5, the last reply reads 展开2条回复.
        // The click listener is set on every reply in such a group, but only the last one's link
        // is visible. Tapping it opens DialogPinglun for the parent's CCode.
        if (TextUtils.isEmpty(Pcode)&&commentBeanList.get(groupPosition).getSecondCount()>3){
            if (commentBeanList.get(groupPosition).getComments()!=null && childPosition==commentBeanList.get(groupPosition).getComments().size()-1){
                holder.expand_tv.setText("展开"+(commentBeanList.get(groupPosition).getSecondCount()-3)+"条回复");
                holder.expand_tv.setVisibility(View.VISIBLE);
            } else {
                holder.expand_tv.setVisibility(View.GONE);
            }
            holder.expand_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DialogPinglun(context,tcode,commentBeanList.get(groupPosition).getCCode()).show();
                }
            });

        } else {
            holder.expand_tv.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Every reply row is selectable, so the list delivers child clicks for all of them.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }



}
