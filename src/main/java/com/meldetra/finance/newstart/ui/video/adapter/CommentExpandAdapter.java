/*
 * Feeds an ExpandableListView with top-level comments as groups and each comment's replies as
 * children. Both come from one list handed to the constructor, and the add methods change that
 * list in place. Both row builders reuse rows through holder objects kept in the view tag, load
 * avatars with Glide, and rebuild the text from a JSON array of text and friend parts, colouring
 * the @-mentions. A like updates the row at once and writes the new state back into the bean when
 * the request callback runs, so a recycled row shows it on its next bind. Each change to the data
 * ends with notifyDataSetChanged so the list redraws.
 */
package com.meldetra.finance.newstart.ui.video.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.tool.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.meldetra.finance.R;
import com.meldetra.finance.newstart.entity.video.NewComment;
import com.meldetra.finance.newstart.entity.video.NewComments;
import com.meldetra.finance.newstart.entity.video.TitleBean;
import com.meldetra.finance.newstart.utils.APP;
import com.meldetra.finance.newstart.utils.FragmentTab;
import com.meldetra.finance.newstart.utils.TimeUtil;
import com.meldetra.finance.newstart.view.DialogPinglun;
import com.meldetra.finance.utils.AnimationImage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaren.lib.view.LikeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Group rows are NewComments.DataBeanX.DataBean items and child rows are the same bean type, taken
 * from each group's getComments() list.
 */
public class CommentExpandAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "CommentExpandAdapter";

    private Context context;
    private List<NewComment.DataBean> replyBeanList;
    private List<NewComments.DataBeanX.DataBean> commentBeanList;
    /**
     * Set only by the first constructor; getChildView compares it with each reply's user code to
     * decide whether the author badge is shown.
     */
    private String creatUcode;
    /**
     * Set only by the third constructor and passed to every reply dialog opened from a group or
     * child row.
     */
    private String fCode;
    private int pageIndex = 1;
    boolean isLike = false;

    /**
     * Stores the caller's list reference, not a copy, so addTheCommentData and the reply methods
     * change the caller's list too.
     */
    public CommentExpandAdapter(Context context, String creatUcode, List<NewComments.DataBeanX.DataBean> commentBeanList) {
        this.context = context;
        this.creatUcode = creatUcode;
        this.commentBeanList = commentBeanList;
    }

    /**
     * Leaves both creatUcode and fCode null.
     */
    public CommentExpandAdapter(Context context, List<NewComments.DataBeanX.DataBean> commentBeanList) {
        this.context = context;
        this.commentBeanList = commentBeanList;
    }


    /**
     * Leaves creatUcode null.
     */
    public CommentExpandAdapter(Context context, List<NewComments.DataBeanX.DataBean> commentBeanList, String fCode) {
        this.context = context;
        this.commentBeanList = commentBeanList;
        this.fCode = fCode;
    }

    @Override
    public int getGroupCount() {
        return commentBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null reply list counts as zero children, so a comment with no replies still shows as a
        // group that has nothing to expand.
        if (commentBeanList.get(groupPosition).getComments() == null) {
            return 0;
        } else {
            return Math.max(commentBeanList.get(groupPosition).getComments().size(), 0);
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commentBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes getChildrenCount reported a non-null list for this group; the list view only
        // asks for positions below that count.
        return commentBeanList.get(groupPosition).getComments().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs the group and child positions into one long through the base class helper, so
        // reply ids never clash with group ids from getGroupId.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Builds or reuses a top-level comment row and binds avatar, name, time, mention-formatted
     * text and like state from the bean at groupPosition.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // A fresh row is inflated only when the list has none to recycle; the holder is stored in
        // the tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, parent, false);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // Shows the default head image when the avatar fails to load, centre-cropped to the view.
        Glide.with(context)
                .load(commentBeanList.get(groupPosition).getUserHead())
                .error(R.mipmap.default_head)
                .centerCrop()
                .into(groupHolder.logo);
        groupHolder.tv_name.setText(commentBeanList.get(groupPosition).getNickName());
        // The time label doubles as the reply button: the short time followed by a separator and
        // the reply word.
        groupHolder.tv_time.setText(TimeUtil.getShortTime(commentBeanList.get(groupPosition).getCreateDate()) + " · " + "回复");
        groupHolder.tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new dialog from fCode, which stays null unless the third
                // constructor was used.
                DialogPinglun dialogPinglun = new DialogPinglun(context, fCode);
                dialogPinglun.show();

            }
        });


        //显示@
        try {
            // Contents hold a JSON array of parts; any parse error, or a null result that breaks
            // the size call below, lands in the catch and shows the raw contents instead.
            List<TitleBean> titleBeans = new Gson().fromJson(commentBeanList.get(groupPosition).getContents(), new TypeToken<List<TitleBean>>() {
            }.getType());
            // Keeps the friend parts in the order they appear, so the k-th '@' found below is
            // matched with the k-th friend.
            List<TitleBean> friendBeanList = new ArrayList<>();
            StringBuilder titleText = new StringBuilder();
            // Only "text" and "friend" parts add to the visible text; parts of any other type are
            // dropped.
            for (int j = 0; j < titleBeans.size(); j++) {
                if ("text".equals(titleBeans.get(j).getType())) {
                    titleText.append(titleBeans.get(j).getText());
                }
                if ("friend".equals(titleBeans.get(j).getType())) {
                    titleText.append(titleBeans.get(j).getText());
                    friendBeanList.add(titleBeans.get(j));
                }
            }
            // Example: parts [text "hi ", friend "@Ann", text " ok"] give "hi @Ann ok" with one
            // friend entry.
            SpannableStringBuilder string = new SpannableStringBuilder();
            string.append("" + titleText.toString());
            int k = 0;
            // Scans for '@' characters; in the example the '@' sits at index 3, so the spans cover
            // 3 to 7, the length of "@Ann".
            for (int i1 = 0; i1 < string.length(); i1++) {
                // An '@' found after all friends are used gets no span, because k has reached the
                // friend count.
                if ((string.charAt(i1) + "").equals("@") && k < friendBeanList.size()) {
                    string.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View view) {
                        }
                    }, i1, i1 + friendBeanList.get(k).getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Colours the same range as the clickable span; the clickable span only
                    // removes the underline and its click does nothing.
                    string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC9AA79")), i1, i1 + friendBeanList.get(k).getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Jumps to the last character of the mention (index 6 in the example) so the
                    // loop's increment resumes just past it and an '@' inside the name is not
                    // matched again.
                    i1 = i1 + friendBeanList.get(k).getText().length() - 1;
                    k++;
                }
            }
            groupHolder.tv_content.setText(string);
            // Needed for ClickableSpan to get touch events in a TextView.
            groupHolder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());

            // Hides the content view when the parts produced no text, for example an array with
            // only parts of other types.
            if (TextUtils.isEmpty(titleText.toString())) {
                groupHolder.tv_content.setVisibility(View.GONE);
            } else {
                groupHolder.tv_content.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Fallback when the JSON can't be read or a span range falls outside the text: shows
            // the stored contents as plain text.
            groupHolder.tv_content.setText(commentBeanList.get(groupPosition).getContents());
        }

        // isGood of 1 means already liked: the heart is drawn checked without animation and
        // disabled so it can't be liked twice; every other value re-enables it, which recycled
        // rows need.
        if (1 == commentBeanList.get(groupPosition).getIsGood()) {
            groupHolder.likeView.setCheckedWithoutAnimator(true);
            groupHolder.likeView.setEnabled(false);
        } else {
            groupHolder.likeView.setEnabled(true);
            groupHolder.likeView.setCheckedWithoutAnimator(false);
        }
        // A zero or negative count shows as an empty label rather than "0".
        if (commentBeanList.get(groupPosition).getGoodsNum() > 0) {
            groupHolder.dzCount.setText(commentBeanList.get(groupPosition).getGoodsNum() + "");
        } else {
            groupHolder.dzCount.setText("");
        }
        // Re-set on every bind so the closure refers to the current groupPosition and holder, not
        // those of the row's earlier use.
        groupHolder.likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (APP.isLogin(context)) {
                    // Updates the row at once, before the request returns, showing the stored
                    // count plus one.
                    groupHolder.likeView.setChecked(true);
                    groupHolder.likeView.setEnabled(false);
                    groupHolder.dzCount.setText(commentBeanList.get(groupPosition).getGoodsNum() + 1 + "");
                    // The 8 is passed straight through to FragmentTab.dianzan along with the
                    // comment and user codes.
                    FragmentTab.dianzan(context, commentBeanList.get(groupPosition).getCCode(), commentBeanList.get(groupPosition).getUCode(), 8, new FragmentTab.OnSuccess() {
                        @Override
                        public void onsuccess(String content) {
                            // The bean is changed only when the response is "1", so a later rebind
                            // shows the like only if the request reported success.
                            if (content.equals("1")) {
                                commentBeanList.get(groupPosition).setIsGood(1);
                                commentBeanList.get(groupPosition).setGoodsNum(commentBeanList.get(groupPosition).getGoodsNum() + 1);
                            }
                        }
                    });
                } else {
                    ToastUtils.showToast(context, "请您登录后在点赞", false);
                }
            }
        });


        // Tags the row with its positions, using -1 as the child id, so code holding only the view
        // can tell a group row from a reply row.
        convertView.setTag(R.id.group_id, groupPosition);
        convertView.setTag(R.id.child_id, -1);
        return convertView;


    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Builds or reuses a reply row from the reply at childPosition of group groupPosition,
     * following the same steps as getGroupView plus the author badge and the replied-to name.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout, parent, false);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }

        // The same bean is captured by the like callback below, so changes it makes land in the
        // list that the next bind reads.
        NewComments.DataBeanX.DataBean childDataBean = commentBeanList.get(groupPosition).getComments().get(childPosition);

        String userName = childDataBean.getNickName();
        String replyedUserName = childDataBean.getResponseNickName();
        String resUrl = childDataBean.getUserHead();
        // Unlike group rows, the default head is a placeholder shown while loading, not an error
        // image.
        Glide.with(context).load(resUrl)
                .placeholder(R.mipmap.default_head)
                .into(childHolder.reply_item_user_img);

        // Shows the badge when the reply's user code equals creatUcode; TextUtils.equals also
        // handles null on either side.
        if (TextUtils.equals(childDataBean.getUCode(), creatUcode)) {
            childHolder.author_flag.setVisibility(View.VISIBLE);
        } else {
            childHolder.author_flag.setVisibility(View.GONE);
        }
        // With no reply user name, a placeholder name is shown and the replied-to fields are left
        // as they were.
        if (!TextUtils.isEmpty(userName)) {
            childHolder.tv_name.setText(userName);
            if (!TextUtils.isEmpty(replyedUserName)) {
                childHolder.reply_item_user_ed.setText(replyedUserName);
            } else {
                // With no replied-to user, both the target name and the label in front of it are
                // cleared, so the row shows only the replier.
                childHolder.reply_item_user_ed.setText("");
                childHolder.huifu.setText("");
            }
        } else {
            childHolder.tv_name.setText("无名:");
        }

        // Same like-state rule as group rows: 1 means checked and disabled, any other value
        // re-enables the heart.
        if (1 == childDataBean.getIsGood()) {
            childHolder.likeView.setCheckedWithoutAnimator(true);
            childHolder.likeView.setEnabled(false);
        } else {
            childHolder.likeView.setEnabled(true);
            childHolder.likeView.setCheckedWithoutAnimator(false);
        }
        if (childDataBean.getGoodsNum() > 0) {
            childHolder.dzCount.setText(childDataBean.getGoodsNum() + "");
        } else {
            childHolder.dzCount.setText("");
        }

        childHolder.likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (APP.isLogin(context)) {
                    // Optimistic update, as in group rows: checked, disabled and the count plus
                    // one before the request completes.
                    childHolder.likeView.setChecked(true);
                    childHolder.likeView.setEnabled(false);
                    childHolder.dzCount.setText(childDataBean.getGoodsNum() + 1 + "");
                    // This callback ignores the response content and marks the bean liked and
                    // counted whenever it runs.
                    FragmentTab.dianzan(context, childDataBean.getCCode(), childDataBean.getUCode(), 8, content -> {
                        childDataBean.setIsGood(1);
                        childDataBean.setGoodsNum(childDataBean.getGoodsNum() + 1);
                    });
                } else {
                    ToastUtils.showToast(context, "请您登录后在点赞", false);
                }
            }
        });

        //显示@
        try {
            // Same parsing as in getGroupView: JSON parts become text, and the k-th '@' is spanned
            // with the length of the k-th friend part.
            List<TitleBean> titleBeans = new Gson().fromJson(commentBeanList.get(groupPosition).getComments().get(childPosition).getContents(), new TypeToken<List<TitleBean>>() {
            }.getType());
            List<TitleBean> friendBeanList = new ArrayList<>();
            StringBuilder titleText = new StringBuilder();
            for (int j = 0; j < titleBeans.size(); j++) {
                if ("text".equals(titleBeans.get(j).getType())) {
                    titleText.append(titleBeans.get(j).getText());
                }
                if ("friend".equals(titleBeans.get(j).getType())) {
                    titleText.append(titleBeans.get(j).getText());
                    friendBeanList.add(titleBeans.get(j));
                }
            }

            SpannableStringBuilder string = new SpannableStringBuilder();
            string.append("" + titleText.toString());
            int k = 0;
            // Jumping past each mention keeps '@' characters inside a friend's text from taking
            // the next friend's span.
            for (int i1 = 0; i1 < string.length(); i1++) {
                if ((string.charAt(i1) + "").equals("@") && k < friendBeanList.size()) {
                    string.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View view) {
                        }
                    }, i1, i1 + friendBeanList.get(k).getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC9AA79")), i1, i1 + friendBeanList.get(k).getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    i1 = i1 + friendBeanList.get(k).getText().length() - 1;
                    k++;
                }
            }
            childHolder.tv_content.setText(string);

            // Hides the content view when no text or friend parts produced text.
            if (TextUtils.isEmpty(titleText.toString())) {
                childHolder.tv_content.setVisibility(View.GONE);
            } else {
                childHolder.tv_content.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Raw contents shown when the JSON can't be read or a span falls outside the text.
            childHolder.tv_content.setText(commentBeanList.get(groupPosition).getComments().get(childPosition).getContents());
        }


        // The reply row's time label is also its reply button, opening the same fCode dialog as
        // the group rows.
        childHolder.tv_time.setText(TimeUtil.getShortTime(commentBeanList.get(groupPosition).getComments().get(childPosition).getCreateDate()) + " · " + "回复");
        //点击回复,弹出评论输入框
        childHolder.tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogPinglun dialogPinglun = new DialogPinglun(context, fCode);
                dialogPinglun.show();
            }
        });
        // Stores both positions so code holding only the row view can find the reply it shows.
        convertView.setTag(R.id.group_id, groupPosition);
        convertView.setTag(R.id.child_id, childPosition);
        return convertView;
    }


    /**
     * 添加评论
     *
     * @param commentBean 评论内容实体
     */
    public void addTheCommentData(NewComments.DataBeanX.DataBean commentBean) {
        // Rejects null so the list never holds a null that getGroupView would fail on.
        if (commentBean == null) {
            throw new IllegalArgumentException("评论数据为空!");
        }
        // Appends at the end, so the new comment shows as the last group.
        commentBeanList.add(commentBean);
        notifyDataSetChanged();
    }

    /**
     * 添加某评论项的回复
     */
    public void addTheReplyData(NewComments.DataBeanX.DataBean replyData, int groupPosition) {
        // Throws on null rather than adding an empty reply row.
        if (replyData == null) {
            throw new IllegalArgumentException("回复数据为空!");
        }
        Log.e(TAG, "addTheReplyData: >>>>该刷新回复列表了:" + replyData.toString());
        // Adds to the existing reply list when there is one; otherwise creates a one-item list,
        // since a null list counts as no children.
        if (commentBeanList.get(groupPosition).getComments() != null) {
            commentBeanList.get(groupPosition).getComments().add(replyData);
        } else {
            List<NewComments.DataBeanX.DataBean> list = new ArrayList<>();
            list.add(replyData);
            commentBeanList.get(groupPosition).setComments(list);
        }
        notifyDataSetChanged();
    }


    /**
     * Replaces a group's replies with replyList: an existing list is cleared and refilled in
     * place, while a null one is replaced by the replyList reference itself.
     */
    private void addReplyList(List<NewComments.DataBeanX.DataBean> replyList, int groupPosition) {
        if (commentBeanList.get(groupPosition).getComments() != null) {
            commentBeanList.get(groupPosition).getComments().clear();
            commentBeanList.get(groupPosition).getComments().addAll(replyList);
        } else {
            commentBeanList.get(groupPosition).setComments(replyList);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the group row's views once per inflated row; getGroupView reaches it through the
     * row's tag.
     */
    private class GroupHolder {
        private View itemview;

        private AnimationImage logo;
        private TextView tv_content;
        private TextView tv_name;
        private TextView tv_time;
        private TextView dzCount;
        private TextView del_parent;
        private LikeView likeView;

        /**
         * The view ids come from comment_item_layout; a missing id leaves the field null and a
         * later bind fails.
         */
        public GroupHolder(View itemView) {
            this.itemview = itemView.findViewById(R.id.itemview);
            this.logo = (AnimationImage) itemView.findViewById(R.id.comment_item_logo);
            this.tv_content = (TextView) itemView.findViewById(R.id.comment_item_content);
            this.tv_name = (TextView) itemView.findViewById(R.id.comment_item_userName);
            this.tv_time = (TextView) itemView.findViewById(R.id.comment_item_time);
            this.dzCount = (TextView) itemView.findViewById(R.id.dzcount);
            this.del_parent = itemView.findViewById(R.id.del_parent);
            this.likeView = itemView.findViewById(R.id.lv_icon);

            likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likeView.toggle();
                }
            });
        }
    }

    /**
     * Caches the reply row's views once per inflated row; getChildView reaches it through the
     * row's tag.
     */
    private class ChildHolder {
        private View itemview;

        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_time;
        private TextView dzCount;
        private TextView author_flag;
        private TextView reply_item_user_ed;
        private TextView huifu;
        private ImageView reply_item_user_img;
        private LikeView likeView;
        private TextView del_child;

        /**
         * The view ids come from comment_reply_item_layout; the time and like ids are the same ids
         * the group layout uses.
         */
        public ChildHolder(View childView) {
            this.itemview = childView.findViewById(R.id.itemview);
            this.tv_name = (TextView) childView.findViewById(R.id.reply_item_user);
            this.tv_content = (TextView) childView.findViewById(R.id.reply_item_content);
            this.tv_time = (TextView) childView.findViewById(R.id.comment_item_time);
            this.dzCount = (TextView) childView.findViewById(R.id.dzcount);
            this.author_flag = (TextView) childView.findViewById(R.id.author_flag);
            this.reply_item_user_ed = (TextView) childView.findViewById(R.id.reply_item_user_ed);
            this.huifu = (TextView) childView.findViewById(R.id.huifu);
            this.reply_item_user_img = (ImageView) childView.findViewById(R.id.reply_item_user_img);
            this.del_child = childView.findViewById(R.id.del_child);
            this.likeView = childView.findViewById(R.id.lv_icon);

            likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likeView.toggle();
                }
            });
        }
    }
}
