/*
 * Lists contacts in a RecyclerView, with a header image chosen by sex and three contact actions on
 * each row. Each action goes through an Android intent started from the Activity. The phone icon
 * asks for confirmation in a dialog and then opens the dialer with the number filled in. The email
 * icon, when the contact has an email, confirms and then opens an app chooser for a plain-text
 * message. The SMS icon opens the messaging app addressed to the contact's number.
 */
package com.meldetra.finance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.domain.model.Contacts;

import java.util.ArrayList;
import java.util.List;

import zhangphil.iosdialog.widget.AlertDialog;

public class CooperationAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this empty list with the caller's list by reference, so later
     * changes to it need notify calls.
     */
    private List<Contacts> mDatas=new ArrayList<>();
    /**
     * Held as an Activity so startActivity can launch the dial, email and SMS screens without
     * adding a new-task flag.
     */
    private Activity mContext;

    public CooperationAdapter(List<Contacts> datas, Activity context) {
        mDatas = datas;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_cooperation,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a Holder, so the cast always succeeds.
        Holder holder1 = (Holder) holder;
        final Contacts contacts=mDatas.get(position);
        holder1.tv_name.setText(contacts.getName());
        holder1.iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's title is the contact's name and its message is the contact's
                // number, so the user can check both before dialling.
                new AlertDialog(mContext).builder()
                        .setCancelable(true)
                        .setTitle(contacts.getName())
                        .setMsg(contacts.getTelphone())
                        .setPositiveButton("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still places the call.
                                intent.setAction(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + contacts.getTelphone()));
                                mContext.startActivity(intent);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });
        // The email listener is set only for contacts with an email and cleared otherwise, so a
        // recycled row does not keep the listener of an earlier contact.
        if (!TextUtils.isEmpty(contacts.getEmail())){
            holder1.iv_email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog(mContext).builder()
                            .setCancelable(true)
                            .setTitle("请确保手机有一个邮件客户端")
                            .setMsg(contacts.getEmail())
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_SEND with text/plain and EXTRA_EMAIL as a one-element
                                    // array addresses the message. Subject and body start empty.
                                    Intent data = new Intent(Intent.ACTION_SEND);
                                    data.setType("text/plain");
                                    String[] tos = new String[]{contacts.getEmail()};
                                    data.putExtra(Intent.EXTRA_EMAIL, tos);
                                    data.putExtra(Intent.EXTRA_SUBJECT, "");
                                    data.putExtra(Intent.EXTRA_TEXT, "");
                                    // The chooser lists every app able to handle the send intent,
                                    // so the user picks which email client to use.
                                    mContext.startActivity(Intent.createChooser(data, "请选择一个邮件客户端进行发送"));
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            });
        } else {
            holder1.iv_email.setOnClickListener(null);
        }


        // This listener is replaced on every bind, so a recycled row always targets the current
        // contact.
        holder1.iv_short_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The smsto: URI opens a conversation with the contact's number; sms_body
                // pre-fills an empty message.
                Intent in = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contacts.getTelphone()));
                in.putExtra("sms_body", "");
                mContext.startActivity(in);
            }
        });
        // getSex must be non-null. Only an exact match with the literal picks head_nan; every
        // other value gets head_nv.
        if (mDatas.get(position).getSex().equals("男")){
            holder1.ivHeader.setBackgroundResource(R.mipmap.head_nan);
        }else {
            holder1.ivHeader.setBackgroundResource(R.mipmap.head_nv);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    /**
     * Looks up the row's views once, when it is created, so binding only sets their content and
     * listeners.
     */
    class  Holder extends RecyclerView.ViewHolder{
        ImageView ivHeader;
        TextView tv_name;
        ImageView iv_phone;
        ImageView iv_email;
        ImageView iv_short_message;
        public Holder(View itemView) {
            super(itemView);
            ivHeader=itemView.findViewById(R.id.ivHeader);
            tv_name=itemView.findViewById(R.id.tv_name);
            iv_phone=itemView.findViewById(R.id.iv_phone);
            iv_email=itemView.findViewById(R.id.iv_email);
            iv_short_message=itemView.findViewById(R.id.iv_short_message);
        }
    }
}
