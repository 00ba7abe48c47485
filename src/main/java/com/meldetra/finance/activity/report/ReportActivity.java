/*
 * Builds a complaint form: complaint types fetched from the server become radio buttons, and the
 * user may add up to five images plus an optional phone number and text. On submit, the selected
 * image paths are wrapped in beans in fileList and uploaded one at a time by uploadImage.
 * uploadImage recurses through a shrinking copy of that list and writes server names back onto the
 * shared beans. After the last upload the names are joined with commas and submit posts everything
 * as multipart form data, together with the code and codeType passed through start().
 */
package com.meldetra.finance.activity.report;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.NewBaseActivity;
import com.meldetra.finance.adapter.SendPictureAdapter;
import com.meldetra.finance.domain.dto.ArticleImageUploadDto;
import com.meldetra.finance.domain.model.ReportPicBean;
import com.meldetra.finance.utils.GlideImageLoader;
import com.meldetra.finance.utils.SpUtil;
import com.meldetra.finance.utils.SubmitBean;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UserBean;
import com.meldetra.finance.utils.json.JsonHelper;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

public class ReportActivity
		extends NewBaseActivity
		implements View.OnClickListener,
		SendPictureAdapter.OnRecyclerViewItemClickListener {
	/**
	 * Position value that onItemClick treats as the add-image cell rather than as a real image.
	 */
	public static final int IMAGE_ITEM_ADD = -1;
	private TextView textSubmit;
	private RadioGroup radioGroup;
	private EditText editContent;
	private EditText editTel;
	private LinearLayout llReportImage;
	private RecyclerView recyclerView;
	//图片
	private SendPictureAdapter adapter;
	/**
	 * Current selection shown by the adapter; each picker or preview result replaces it wholesale,
	 * and submit reads it to build fileList.
	 */
	private ArrayList<ImageItem> selImageList = new ArrayList<>();
	/**
	 * Passed to the adapter; initImagePicker sets the picker's own select limit to the same 5.
	 */
	private int maxImgCount = 5;
	private List<SubmitBean.DataBean> listSubmitType = new ArrayList<>();
	/**
	 * Rebuilt on each submit; uploadImage changes its beans in place and joins their names at the
	 * end, so the recursion's copies must hold these same bean objects.
	 */
	private List<ReportPicBean.DataBean> fileList = new ArrayList<>();
	/**
	 * Defaults used when the launching Intent has no non-empty extras; codeType falls back to "4".
	 */
	private String code = "";
	private String codeType = "4";
	/**
	 * Id of the checked radio button, 0 until one is checked; submit is refused while it is 0.
	 */
	private int textCheck = 0;

	/**
	 * Launcher; init reads the extras back under the same keys.
	 */
	public static void start(Context context,
	                         String code,
	                         String codeType) {
		Intent intent = new Intent(context, ReportActivity.class);
		intent.putExtra("code", code);
		intent.putExtra("codeType", codeType);
		context.startActivity(intent);
	}

	@Override
	protected View setBodyView() {
		return layoutInflater.inflate(R.layout.activity_report, null);
	}

	@Override
	protected void init() {
		super.init();
		titlelayout.setTitle("举报");
		radioGroup = findViewById(R.id.report_radio_group);
		// Asynchronous: the radio buttons appear only when the response arrives, and radioGroup
		// must already be assigned because setRadioButton adds to it.
		getComplaintType();
		editContent = findViewById(R.id.edit_content);
		editTel = findViewById(R.id.edit_tel);
		llReportImage = findViewById(R.id.report_image);
		recyclerView = findViewById(R.id.report_recycler);
		textSubmit = findViewById(R.id.report_submit);
		llReportImage.setOnClickListener(this);
		textSubmit.setOnClickListener(this);
		GridLayoutManager manager = new GridLayoutManager(this, 3);
		recyclerView.setLayoutManager(manager);
		// 每个子项是固定尺寸，那么可以固定下来，提高 RecyclerView 的性能
		recyclerView.setHasFixedSize(true);
		adapter = new SendPictureAdapter(maxImgCount, ReportActivity.this, selImageList, "0");
		adapter.setOnItemClickListener(ReportActivity.this);
		recyclerView.setAdapter(adapter);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				textCheck = radioGroup.getCheckedRadioButtonId();

			}
		});
		// Only non-empty extras override the defaults, so a missing code keeps "" and submit
		// leaves the Code field out.
		if (getIntent().getStringExtra("code") != null && !getIntent().getStringExtra("code").equals("")) {
			code = getIntent().getStringExtra("code");
		}
		if (getIntent().getStringExtra("codeType") != null && !getIntent().getStringExtra("codeType").equals("")) {
			codeType = getIntent().getStringExtra("codeType");
		}
	}

	/**
	 * Settings go to the shared ImagePicker singleton, so they are reapplied on every tap just
	 * before the picker opens.
	 */
	private void initImagePicker() {
		ImagePicker imagePicker = ImagePicker.getInstance();
		imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
		imagePicker.setMultiMode(true);//多选
		imagePicker.setShowCamera(true);  //显示拍照按钮
		imagePicker.setCrop(false);        //允许裁剪（单选才有效）
		imagePicker.setSaveRectangle(true); //是否按矩形区域保存
		imagePicker.setSelectLimit(5);    //选中数量限制
		imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
		imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
		imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
		imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
		imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.report_image:
				initImagePicker();
				// Without camera and storage permission a confirmation dialog comes first;
				// confirming opens the same picker as the granted branch, and cancelling only
				// closes the dialog.
				if (!EasyPermissions.hasPermissions(ReportActivity.this, perms)) {
					new AlertDialog.Builder(ReportActivity.this)
							.setTitle("是否允许'示例应用'使用您的相机和存储？")
							.setMessage("为了方便您上传凭证")
							.setCancelable(false)
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
								                    int which) {
									Intent intent = new Intent(ReportActivity.this, ImageGridActivity.class);
									intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, selImageList);
									// Request code 1001 identifies a picker result in
									// onActivityResult.
									startActivityForResult(intent, 1001);
								}
							})
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
								                    int which) {
									dialog.dismiss();
								}
							})
							.show();
				} else {
					Intent intent = new Intent(ReportActivity.this, ImageGridActivity.class);
					intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, selImageList);
					startActivityForResult(intent, 1001);
				}
				break;
			case R.id.report_submit:
				if (textCheck != 0) {
					// Fresh beans on each submit; each holds a local path until uploadImage
					// replaces it with the server name.
					fileList = new ArrayList<>();
					for (int i = 0; i < selImageList.size(); i++) {
						ImageItem imageItem = selImageList.get(i);
						ReportPicBean.DataBean bean = new ReportPicBean.DataBean();
						bean.setImgName(imageItem.path);
						fileList.add(bean);
					}
					uploadImage(fileList);
				} else {
					ToastUtil.show("请选择投诉原因");
				}
				break;
		}
	}

	/**
	 * Recursive upload. Entries that already start with "http" are skipped. Otherwise the head
	 * file is uploaded, and unless the upload request failed, onAfter removes the copy's head and
	 * recurses; fileList keeps every entry for the final join.
	 */
	public void uploadImage(List<ReportPicBean.DataBean> list) {

		// A copy, so removing heads does not shrink fileList; its elements are the same beans, so
		// writes reach fileList. Example: with two local paths, the first upload renames bean0,
		// onAfter drops it and recurses with [bean1], and after the second upload the names are
		// joined as "n0,n1".
		List<ReportPicBean.DataBean> files = new LinkedList<>(list);
		if (files.size() >= 1) {
			picture = files.get(0).getImgName();
			// An entry already holding an http name needs no request, so the same
			// advance-or-finish step as onAfter runs here directly.
			if(picture.startsWith("http")){
				files.remove(0);
				if (files.size() >= 1) {
					setProgressDialogMsg("正在上传图片,剩余" + files.size() + "张");
					uploadImage(files);
				} else {
					setProgressDialogMsg("正在发布");
					// Joins every name in fileList, not only the remaining copy: names a, b and c
					// give "a,b,c".
					for (int i = 0; i < fileList.size(); i++) {
						if (i == 0) {
							coverImagesSB = fileList.get(i).getImgName();
						} else {
							coverImagesSB = coverImagesSB + "," + fileList.get(i).getImgName();
						}
					}
					submit(coverImagesSB);
				}
				return;
			}
			final File file = new File(picture);
			// A missing local file ends the chain without submitting; beans renamed by earlier
			// uploads keep their server names.
			if (!file.exists()) {
				ToastUtil.show("文件不存在，请修改文件路径");
				return;
			}
			OkHttpUtils.post().
					addFile("file", "complaintImage", file)
					.addParams("path", "complaintImage")
					.url("https://app.example/api/Portal/ossUploadFile")
					.build()
					.execute(new StringCallback() {
						// Set by onError so that the onAfter call that follows does not advance
						// the chain.
						private boolean failed;

						@Override
						public void onError(Call call, Exception e, int id) {
							failed = true;
							closeProgressDialog();
							ToastUtil.show("图片上传失败，请重试");
						}

						@Override
						public void onResponse(String response, int id) {
							ArticleImageUploadDto articleImageUpload = JsonHelper.fromJson(response, ArticleImageUploadDto.class);
							if (articleImageUpload != null && articleImageUpload.getData() != null) {
								// Only a 200 response with data replaces the bean's name and size;
								// otherwise the bean keeps its local path while onAfter still
								// moves on.
								if (articleImageUpload.getCode() == 200) {
									// Server fields are written onto the head of the copy, which
									// is the same bean fileList holds.
									files.get(0).setImgName(articleImageUpload.getData().getImgName());
									files.get(0).setWidth(articleImageUpload.getData().getWidth());
									files.get(0).setHeight(articleImageUpload.getData().getHeight());
								}
							}
						}

						@Override
						public void inProgress(float progress, long total, int id) {
							super.inProgress(progress, total, id);
						}

						@Override
						public void onAfter(int id) {
							super.onAfter(id);
							if (failed) {
								return;
							}
							//上传请求未出错时删除数据
							files.remove(0);
							// The progress text counts the images still to upload: with three
							// selected, it reads remaining 2 after the first finishes.
							if (files.size() >= 1) {
								setProgressDialogMsg("正在上传图片,剩余" + files.size() + "张");
								uploadImage(files);
							} else {
								setProgressDialogMsg("正在发布");
								for (int i = 0; i < fileList.size(); i++) {
									if (i == 0) {
										coverImagesSB = fileList.get(i).getImgName();
									} else {
										coverImagesSB = coverImagesSB + "," + fileList.get(i).getImgName();
									}
								}
								submit(coverImagesSB);
							}

						}
					});
		} else {
			// With no images selected, submits at once with coverImagesSB as it stands; it starts
			// empty, so no Images field is sent.
			submit(coverImagesSB);
		}
	}


	/**
	 * Checked before the picker opens.
	 */
	String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
	/**
	 * Holds the head path of the current upload step.
	 */
	String picture = "";
	/**
	 * Comma-joined server names handed to submit.
	 */
	String coverImagesSB = "";

	private void submit(String coverImagesSB) {
		//表单提交
		PostRequest post = OkGo.<String>post("https://app.example/api/saveComplaintInfo")
				.tag(this)
				.isMultipart(true)
				.params("UCode", SpUtil.getString(ReportActivity.this, "UCode", ""));
		// Type is the checked button's 1-based position in the group, so the third child gives
		// "3".
		int radioId = radioGroup.getCheckedRadioButtonId();
		RadioButton b = radioGroup.findViewById(radioId);
		int index = radioGroup.indexOfChild(b) + 1;
		post.params("Type", "" + index);
		post.params("CodeType", codeType);
		// Code, Telephone, Content and Images are each added only when non-empty.
		if (code != null && !code.equals("")) {
			post.params("Code", code);
		}
		if (editTel.getText() != null && !editTel.getText().toString().equals("")) {
			post.params("Telephone", editTel.getText().toString());
		}
		if (editContent.getText() != null && !editContent.getText().toString().equals("")) {
			post.params("Content", editContent.getText().toString());
		}
		if (coverImagesSB != null && !coverImagesSB.equals("")) {
			post.params("Images", coverImagesSB);
		}
		post.execute(new com.lzy.okgo.callback.StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				if (response.isSuccessful()) {
					Gson gson = new Gson();
					UserBean dto = gson.fromJson(response.body(), UserBean.class);
					// The server message is shown either way; only code 200 closes the screen.
					if (dto.getCode() == 200) {
						ToastUtil.show(dto.getMsg());
						finish();
					} else {
						ToastUtil.show(dto.getMsg());
					}

				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				closeProgressDialog();
			}
		});
	}

	private void getComplaintType() {
		OkGo.<String>post("https://app.example/api/getComplaintType")
				.tag(this)
				.execute(new com.lzy.okgo.callback.StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						if (response.isSuccessful()) {
							Gson gson = new Gson();
							SubmitBean dto = gson.fromJson(response.body(), SubmitBean.class);
							if (dto.getCode() == 200 && dto.getData() != null) {
								// Buttons are appended to the group in the order of the data list.
								listSubmitType.addAll(dto.getData());
								setRadioButton(listSubmitType);
							}
						} else {
							ToastUtil.show(response.message());
						}
					}
				});
	}

	//动态添加radiobutton按钮
	private void setRadioButton(List<SubmitBean.DataBean> dataList) {
		// Each server type becomes one full-width button; padding is in pixels (20 left, 30 top
		// and bottom).
		for (int i = 0; i < dataList.size(); i++) {
			RadioButton rb = new RadioButton(this);
			rb.setButtonDrawable(R.drawable.check_box_style2);
			RadioGroup.LayoutParams layoutParams=new RadioGroup.LayoutParams(
			RadioGroup.LayoutParams.MATCH_PARENT,RadioGroup.LayoutParams.WRAP_CONTENT);
			rb.setLayoutParams(layoutParams);
			int left = 20;
			int top = 30;
			int rigth = 0;
			int bottom = 30;
			rb.setPadding(left, top, rigth, bottom);
			rb.setText(dataList.get(i).getName());
			rb.setTextSize(16);
			// Because addView is given a width and height, it sets new layout params and replaces
			// the ones assigned to rb above.
			radioGroup.addView(rb, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	@Override
	public void onActivityResult(int requestCode,
	                             int resultCode,
	                             Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_CODE_ITEMS comes from the picker (request 1001) and RESULT_CODE_BACK from the
		// preview-delete screen (request 1002); each replaces selImageList with the returned list.
		if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
			//添加图片返回
			if (data != null && requestCode == 1001) {
				selImageList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
				if (selImageList != null) {
					recyclerView.setVisibility(View.VISIBLE);
					llReportImage.setVisibility(View.GONE);
					adapter.setImages(selImageList);
				}
				// An emptied selection hides the grid and shows the add-image area again.
				if (selImageList.size() == 0) {
					recyclerView.setVisibility(View.GONE);
					llReportImage.setVisibility(View.VISIBLE);
				}
			}
		} else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
			//预览图片返回
			if (data != null && requestCode == 1002) {
				selImageList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
				if (selImageList != null) {
					recyclerView.setVisibility(View.VISIBLE);
					llReportImage.setVisibility(View.GONE);
					adapter.setImages(selImageList);
				}
				if (selImageList.size() == 0) {
					recyclerView.setVisibility(View.GONE);
					llReportImage.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		switch (view.getId()) {
			// The delete icon removes the image at that position from selImageList.
			case R.id.del_imge:
				selImageList.remove(position);
				break;
			default:
				// A real image opens the preview at that index with request 1002; the add cell
				// (-1) reopens the picker with request 1001 and the current selection.
				if (position != IMAGE_ITEM_ADD) {
					Intent intent1 = new Intent(ReportActivity.this, ImagePreviewDelActivity.class);
					intent1.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
					intent1.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
					intent1.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
					startActivityForResult(intent1, 1002);
				} else {
					Intent intent = new Intent(ReportActivity.this, ImageGridActivity.class);
					intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, selImageList);
					startActivityForResult(intent, 1001);
				}
				break;
		}
	}
}
