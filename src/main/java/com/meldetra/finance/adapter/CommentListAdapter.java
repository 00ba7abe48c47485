/*
 * Backs a ListView of comments using the convertView/ViewHolder recycling pattern. Each row shows
 * the author, time, content, avatar and like count. Tapping the like icon posts a like request,
 * and on any server response the row is marked liked locally. The like state lives in the
 * CommentModel, so later rebinds draw the updated icon.
 */
package com.meldetra.finance.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meldetra.finance.R;
import com.meldetra.finance.domain.model.CommentModel;
import com.meldetra.finance.utils.DateTimeUtil;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.ViewFindUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CommentListAdapter extends BaseAdapter {
	private ArrayList<CommentModel> mCommentModels;
	/**
	 * Used to inflate rows; the list is kept by reference, so changes to it need
	 * notifyDataSetChanged.
	 */
	Activity mActivity;
	

	public CommentListAdapter(Activity activity,ArrayList<CommentModel> commentModels) {
		mCommentModels = commentModels;
		mActivity = activity;
	}

	@Override
	public int getCount() {
		return mCommentModels.size();
	}

	@Override
	public CommentModel getItem(int position) {
		return mCommentModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View rowView = null;
		// A new row inflates the layout and stores its looked-up views in the tag. A recycled row
		// reads them back, so findViewById-style lookups happen only once per row view.
		if (convertView == null) {
			holder = new ViewHolder();
			rowView = View.inflate(mActivity,R.layout.item_comment,null);
			holder.iv_head = (SimpleDraweeView) ViewFindUtils.find(rowView,R.id.imgHead);
			holder.tv_name = (TextView) ViewFindUtils.find(rowView,R.id.txtNickname);
			holder.tv_time = (TextView) ViewFindUtils.find(rowView,R.id.tv_time);
			holder.tv_num_zan = (TextView) ViewFindUtils.find(rowView,R.id.tv_num_zan);
			holder.iv_zan = (ImageView) ViewFindUtils.find(rowView,R.id.iv_zan);
			holder.tv_content = (TextView) ViewFindUtils.find(rowView,R.id.tv_content);
			rowView.setTag(holder);
		} else {
			rowView = convertView;
			holder = (ViewHolder) rowView.getTag();
		}
		final CommentModel commentModel = mCommentModels.get(position);
		holder.tv_name.setText(commentModel.getNickName());
		// The creation time is turned into a string before it is formatted.
		holder.tv_time.setText(DateTimeUtil.getStringDateWithHour(""+commentModel.getCreateTime()));
		holder.tv_num_zan.setText(""+commentModel.getZan());
		holder.tv_content.setText(commentModel.getContents());
		holder.iv_head.setImageURI(commentModel.getHeadportrait());
		// Only isZan equal to 0 shows the unliked icon; any other value shows the liked one.
		holder.iv_zan.setImageResource(commentModel.getIsZan() == 0 ? R.drawable.praise_off : R.drawable.praise_on);
		// A final copy of the holder so the anonymous click listener can capture it.
		final ViewHolder finalHolder = holder;
		holder.iv_zan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dianzan(commentModel, finalHolder.iv_zan,finalHolder.tv_num_zan);
			}
		});
		return rowView;
	}

	/**
	 * Posts the channel, token key, comment ID and stored user code as form fields. The request is
	 * tagged with this adapter, so OkHttpUtils can cancel it by tag. The response body is not
	 * inspected: any successful reply counts as a like.
	 */
	public void dianzan(final CommentModel commentModel, final ImageView view, final TextView tv_num_zan) {
		Map<String, String> map = new HashMap<>();
		map.put("channel", "APP_Android");
		map.put("tokenkey", "YOUR_TOKEN_KEY");
		map.put("commentID", commentModel.getCommentid());
		map.put("uid", SpUtil.getString(UIUtil.getContext(),"UCode",""));
		PostFormBuilder tag = OkHttpUtils.post().url("https://api.example/index.php?c=Comment&a=addCommentGood").tag(this);
		tag.params(map).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// A network or server error only shows a toast; the like state is left unchanged.
				ToastUtil.show("服务器错误");
			}

			@Override
			public void onResponse(String response, int id) {
				// Already-liked comments are left unchanged, so repeated taps do not raise the
				// count again locally.
				if (commentModel.getIsZan() != 1){
					commentModel.setIsZan(1);
					view.setImageResource(R.drawable.praise_on);
					// The count comes from the displayed text rather than the model; a shown "12"
					// becomes "13". The text must hold a plain integer.
					tv_num_zan.setText(1+Integer.parseInt(tv_num_zan.getText().toString())+"");
				}

			}
		});
	}


	/**
	 * Caches the row's child views so getView does not look them up again on recycled rows.
	 */
	class ViewHolder {
				SimpleDraweeView iv_head;
				TextView tv_name;
				TextView tv_time;
				TextView tv_num_zan;
				ImageView iv_zan;
				TextView tv_content;
	}


}
