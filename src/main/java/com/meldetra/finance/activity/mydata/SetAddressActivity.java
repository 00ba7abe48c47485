/*
 * Lets the user pick an area from a city picker and type a street address, then posts both to the
 * user-update endpoint and caches them locally. The confirm button in the title bar stays disabled
 * and dimmed until an area exists, either from the cached value loaded in init or from a picker
 * choice. On a 200 response the same serialized bean is stored under "addresses" and the screen
 * closes, so the next visit is prefilled from it.
 */
package com.meldetra.finance.activity.mydata;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.NewBaseActivity;
import com.meldetra.finance.domain.bean.AddressBean;
import com.meldetra.finance.domain.dto.BaseDto;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.view.CustomDialog;
import com.meldetra.finance.view.TitleLayout;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SetAddressActivity
		extends NewBaseActivity {

	private TextView textViewAdd;
	private EditText editText;
	/**
	 * Collects the area and street address across the picker callback and the confirm handler; its
	 * toString() output is both the request value and the cached string.
	 */
	private AddressBean bean = new AddressBean();
	private LinearLayout linearLayout;
	private String addValue;

	@Override
	protected View setBodyView() {
		return layoutInflater.inflate(R.layout.activity_set_address, null);
	}

	@Override
	protected void init() {
		super.init();
		titlelayout.setTitle("地址");
		titlelayout.setRightTitleDesc("确定");
		// Same color with a lower alpha than the #FF value used once an area exists, so the
		// disabled button looks greyed out.
		titlelayout.getRightTitle().setTextColor(Color.parseColor("#50DB4641"));
		titlelayout.getRightTitle().setEnabled(false);
		titlelayout.setRightTextListener(new TitleLayout.RightTextViewClickListener() {
			@Override
			public void onClick(View view) {
				if (textViewAdd.getText() == null || textViewAdd.getText().toString().equals("")) {
					ToastUtil.show("请选择地址");
				} else {
					// The assignment inside the call keeps addValue equal to the area just stored
					// in the bean; updateUserInfo uses it only to redisplay the label on success.
					bean.setArea(addValue = textViewAdd.getText().toString());
					// An empty field leaves the bean's address as it was, so the request carries
					// no address on a fresh bean.
					if (editText.getText() != null && !editText.getText().toString().equals("")) {
						bean.setAddress(editText.getText().toString());
					}
					updateUserInfo(addValue, "Addresses");
				}
			}
		});
		textViewAdd = findViewById(R.id.text_address);
		linearLayout = findViewById(R.id.lin_choice_address);
		linearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				choiceAddress();
			}
		});
		editText = findViewById(R.id.edit_address);
		// Cached string from an earlier successful save, parsed back with Gson as AddressBean;
		// when present it prefills the area and enables confirm at once.
		String address = SpUtil.getString(SetAddressActivity.this, "addresses", "");
		if (!TextUtils.isEmpty(address)) {
			Gson gson = new Gson();
			AddressBean addressBean = gson.fromJson(address, AddressBean.class);
			textViewAdd.setText(addressBean.getArea());
			titlelayout.getRightTitle().setTextColor(Color.parseColor("#FFDB4641"));
			titlelayout.getRightTitle().setEnabled(true);
			// The literal text "null" is skipped as well as empty, so a cached address stored that
			// way is not shown in the field.
			if (addressBean.getAddress() != null && !addressBean.getAddress().equals("") && !addressBean.getAddress().equals("null"))
			editText.setText(addressBean.getAddress());


		}

	}

	public void choiceAddress() {
		// 选择城市
		CustomDialog.showCityPicker(SetAddressActivity.this, name -> {
			textViewAdd.setText(name);
			bean.setArea(name);
			titlelayout.getRightTitle().setEnabled(true);
			titlelayout.getRightTitle().setTextColor(Color.parseColor("#FFDB4641"));
		});
	}

	/**
	 * key names the form field ("Addresses" from the confirm handler); its content is the whole
	 * serialized bean, and value only refreshes the label after success.
	 */
	public void updateUserInfo(final String value, String key) {
		showProgressDialog();
		Map<String, String> params = new HashMap<>();
		params.put("UCode", SpUtil.getString(UIUtil.getContext(), "UCode", ""));
		params.put(key, bean.toString());
		OkHttpUtils.post()
				.url("https://app.example/api/Portal/updateUser")
				.params(params)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						closeProgressDialog();
						ToastUtil.show("修改用户信息失败");
					}

					@Override
					public void onResponse(String response, int id) {
						closeProgressDialog();
						BaseDto baseDto = JsonHelper.fromJson(response, BaseDto.class);
						// Unparseable or non-200 responses only close the dialog, leaving the user
						// on this screen to retry.
						if (baseDto != null) {
							if (baseDto.getCode() == 200) {
								textViewAdd.setText(value);
								SpUtil.putString(SetAddressActivity.this, "addresses", bean.toString());
								finish();
								ToastUtil.show(baseDto.getMsg());
							}
						}
					}

					@Override
					public void onAfter(int id) {
						super.onAfter(id);
						closeProgressDialog();
					}
				});

	}

}
