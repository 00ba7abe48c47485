/*
 * Shows one report passed in through the intent extra "report": it binds the report to the layout
 * and lists its images in a three-column grid, where tapping an image opens a preview. The more
 * icon opens a popup, and confirming its delete option sends a delete request for the report's
 * cID. On a 200 code the activity finishes with result code 1000. onCreate calls initData before
 * any click can arrive, and that order matters because deleteComplain reads the report field that
 * initData fills.
 */
package com.meldetra.finance.activity.reportDetail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.PreviewImageActivity;
import com.meldetra.finance.adapter.DataBindingRecyclerViewAdapter;
import com.meldetra.finance.activity.BaseActivity;
import com.meldetra.finance.databinding.ActivityReportDetailBinding;
import com.meldetra.finance.domain.dto.BaseDto;
import com.meldetra.finance.domain.model.ReportModel;
import com.meldetra.finance.utils.ToastUtil;
import com.meldetra.finance.utils.UIUtil;
import com.meldetra.finance.utils.json.JsonHelper;
import com.meldetra.finance.view.CustomGridLayoutManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.AlertDialog;

public class ReportDetailActivity extends BaseActivity<ReportDetailContract.Presenter> implements ReportDetailContract.View {

    /**
     * Filled from the intent in initData and read again by deleteComplain for the cID it sends.
     */
    ReportModel report;

    private ActivityReportDetailBinding mBinding;
    private ImageView iv_more;
    private RelativeLayout rl_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates and sets the content view, so the findViewById calls below only
        // work after this line.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_report_detail);
        iv_more = findViewById(R.id.iv_more);
        rl_bar = findViewById(R.id.rl_bar);
        // Each tap on the more icon inflates and shows a new popup; nothing is reused between
        // taps.
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupwindow();
            }
        });
        initData();

    }

    //显示弹窗
    public void showPopupwindow() {
        LayoutInflater mLayoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ViewGroup parent = (ViewGroup) mLayoutInflater.inflate(R.layout.view_option_article_detail, null, true);

        // The last argument makes the popup focusable, so it takes key input while shown.
        final PopupWindow pw = new PopupWindow(parent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Gives the popup a fully transparent background drawable, so only the inflated layout is
        // drawn.
        pw.setBackgroundDrawable(new ColorDrawable(0x00000000));

        pw.setOutsideTouchable(false);
        int screenWidth = UIUtil.getScreentWidth(this);
        // The inflated parent is not attached or laid out yet, so its getWidth and getHeight read
        // 0 here. The x offset is therefore whatever px2dip returns for the screen width, and the
        // y offset is 0.
        float width = UIUtil.px2dip(screenWidth + parent.getWidth());
        int height = parent.getHeight();
        // Anchors the popup below rl_bar using the offsets computed above.
        pw.showAsDropDown(rl_bar,(int) width, height);
        pw.update();
        // The shared option layout also has an edit entry, and it is hidden here so only delete is
        // offered.
        parent.findViewById(R.id.tv_edit).setVisibility(View.GONE);
        parent.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the confirm dialog appears, so the two never
                // overlap.
                pw.dismiss();
                new AlertDialog(ReportDetailActivity.this).builder().setCancelable(true).setTitle("提示").setMsg("确定要删除该评论吗?").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request is sent only from the dialog's positive button; the negative
                        // button does nothing in its handler.
                        deleteComplain();
                    }

                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).show();


            }
        });
    }

    /**
     * Posts channel, tokenkey and the report's cID as form params. A network error, an unparsable
     * body or a code other than 200 all end in the same failure toast. Only a 200 code shows the
     * server's message, sets result code 1000 for the caller and closes the screen.
     */
    public void deleteComplain(){
        Map<String,String> map = new HashMap<>();
        map.put("channel","APP_Android");
        map.put("tokenkey","YOUR_TOKEN_KEY");
        map.put("cID",report.getCID());
        OkHttpUtils.post().url("https://finance-app.example/index.php?c=Complaint&a=delComplaint").tag(this).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("删除失败");
            }

            @Override
            public void onResponse(String response, int id) {
                BaseDto baseDto = JsonHelper.fromJson(response, BaseDto.class);
                // The null check covers a body that JsonHelper could not turn into a BaseDto.
                if(baseDto!=null&&baseDto.getCode()==200){
                    ToastUtil.show(baseDto.getMessage());
                    // The result is set before finish so that it is delivered to the activity that
                    // started this one.
                    setResult(1000);
                    ReportDetailActivity.this.finish();
                }else{
                    ToastUtil.show("删除失败");
                }
            }
        });
    }

    /**
     * If the intent carries no "report" extra, report is null and the getImageList call below
     * throws a NullPointerException.
     */
    private void initData() {
        // The presenter is created with this activity as its view; the reference is not kept here.
        new ReportDetailPresenter(this);
        report = (ReportModel) getIntent().getSerializableExtra("report");
        mBinding.setReport(report);
        RecyclerView rvDetailReport = mBinding.rvDetailReport;
        // Three columns, so for example seven images fill rows of 3, 3 and 1.
        rvDetailReport.setLayoutManager(new CustomGridLayoutManager(this, 3));
        List<String> data = new ArrayList<>();
        data = report.getImageList();
        //创建适配器，14 为图片条目布局的绑定变量 id
        DataBindingRecyclerViewAdapter adapter = new DataBindingRecyclerViewAdapter<String>(this, R.layout.item_report_picture, 14, data);
        //给RecyclerView设置适配器
        rvDetailReport.setAdapter(adapter);
        // Sends the adapter's whole image list plus the tapped position, so the preview can start
        // at that image and still page through the others.
        adapter.setOnItemCkickListener((view, pos) -> {
            List<String> items = adapter.getAllData();
            Intent intent = new Intent(this, PreviewImageActivity.class);
            intent.putExtra("preview_bean", new PreviewImageActivity.PreviewBean(items, pos));
            startActivity(intent);
        });

    }

}
