/*
 * Loads a page of up to 15 complaints for the stored user and passes the result to the view.
 * Paging is keyed on the last loaded item's creation date. Every request ends in exactly one
 * updateItem call with the same Type, and that call receives null on failure.
 */
package com.meldetra.finance.activity.report;

import com.meldetra.finance.base.BasePresenter;
import com.meldetra.finance.domain.dto.ReportDto;
import com.meldetra.finance.domain.model.ReportModel;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ReportPresenter
		extends BasePresenter<ReportContract.View>
		implements ReportContract.Presenter {

	public ReportPresenter(ReportContract.View view) {
		super(view);
	}

	/**
	 * Does no startup work; loading begins only when the view calls initData.
	 */
	@Override
	public void start() {

	}
	@Override
	public void initData(final ArrayList<ReportModel> viewList, final int Type) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("channel", "APP_Android");
		params.put("tokenkey", "YOUR_TOKEN_KEY");
		params.put("pageSize", "15");
		params.put("uid", SpUtil.getString(UIUtil.getContext(), "UCode", ""));
		// An empty list asks for the first page; otherwise minCreateTime is the last item's
		// createDate, which anchors the next page on the last item already shown.
		if(viewList.size() <= 0){
			params.put("maxCreateTime", "");
		}else{
			params.put("minCreateTime", viewList.get(viewList.size() - 1).getCreateDate() + "");
		}
		OkHttpUtils.post()
				.url("https://app.example/api/Portal/getComplaintList")
				.tag(this)
				.params(params)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						ToastUtil.show("数据加载失败");
						// The view receives null rather than an empty list, so updateItem must
						// handle null.
						getView().updateItem(null, Type);
					}

					@Override
					public void onResponse(String response, int id) {
						ReportDto articleDto = JsonHelper.fromJson(response, ReportDto.class);
						// If parsing fails and articleDto is null, report it as a load failure.
						if (articleDto == null) {
							ToastUtil.show("数据加载失败");
							getView().updateItem(null, Type);
							return;
						}
						// Whatever getData() returns is passed through unchanged together with
						// Type.
						getView().updateItem(articleDto.getData(), Type);
					}
				});
	}

}
