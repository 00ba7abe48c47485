/*
 * Connects FinanceEyeHolderNew to its layout through ButterKnife. The constructor finds every
 * bound view in the source view and assigns it to the fragment's fields. It also gives each of the
 * ten icon views a click listener that forwards to onViewClicked, and keeps those views in its own
 * fields so that unbind can detach the listeners later. unbind clears the fragment's view fields
 * and those listeners. It may run only once, because a second call finds target already null and
 * throws.
 */
package com.meldetra.finance.newstart.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FinanceEyeHolderNew_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind nulls it, and that null is what
   * marks the bindings as cleared.
   */
  private FinanceEyeHolderNew target;

  /**
   * The icon views are held here, not read back from target, so unbind can still reach them after
   * it has nulled the fragment's fields.
   */
  private View neicanView;
  private View jianguanView;
  private View caijingView;
  private View yinhangView;
  private View zhengquanView;
  private View baoxianView;
  private View renwuView;
  private View kejiView;
  private View yishuView;
  private View haowaiView;

  /**
   * Each required lookup throws, naming the field in its quoted description, if the id is missing
   * from the layout or has another type. A layout change therefore fails when the views are bound
   * instead of leaving a null field.
   */
  @UiThread
  public FinanceEyeHolderNew_ViewBinding(final FinanceEyeHolderNew target, View source) {
    this.target = target;

    // Reused for each clickable icon: the view is found once, cast into the fragment's field,
    // remembered here and given its listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.neican, "field 'neican' and method 'onViewClicked'");
    target.neican = Utils.castView(view, R.id.neican, "field 'neican'", ImageView.class);
    neicanView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianguan, "field 'jianguan' and method 'onViewClicked'");
    target.jianguan = Utils.castView(view, R.id.jianguan, "field 'jianguan'", ImageView.class);
    jianguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.caijing, "field 'caijing' and method 'onViewClicked'");
    target.caijing = Utils.castView(view, R.id.caijing, "field 'caijing'", ImageView.class);
    caijingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhang, "field 'yinhang' and method 'onViewClicked'");
    target.yinhang = Utils.castView(view, R.id.yinhang, "field 'yinhang'", ImageView.class);
    yinhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengquan, "field 'zhengquan' and method 'onViewClicked'");
    target.zhengquan = Utils.castView(view, R.id.zhengquan, "field 'zhengquan'", ImageView.class);
    zhengquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxian, "field 'baoxian' and method 'onViewClicked'");
    target.baoxian = Utils.castView(view, R.id.baoxian, "field 'baoxian'", ImageView.class);
    baoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.renwu, "field 'renwu' and method 'onViewClicked'");
    target.renwu = Utils.castView(view, R.id.renwu, "field 'renwu'", ImageView.class);
    renwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keji, "field 'keji' and method 'onViewClicked'");
    target.keji = Utils.castView(view, R.id.keji, "field 'keji'", ImageView.class);
    kejiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yishu, "field 'yishu' and method 'onViewClicked'");
    target.yishu = Utils.castView(view, R.id.yishu, "field 'yishu'", ImageView.class);
    yishuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.haowai, "field 'haowai' and method 'onViewClicked'");
    target.haowai = Utils.castView(view, R.id.haowai, "field 'haowai'", ImageView.class);
    haowaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list, the refresh layout and the scroll view get no listeners here; the fragment wires
    // those itself in initData.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.nestscrollview = Utils.findRequiredViewAsType(source, R.id.nestscrollview, "field 'nestscrollview'", NestedScrollView.class);
  }

  /**
   * After this returns, every bound view field in the fragment is null and no icon has a click
   * listener left from this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinanceEyeHolderNew target = this.target;
    // A second unbind finds target already cleared and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.neican = null;
    target.jianguan = null;
    target.caijing = null;
    target.yinhang = null;
    target.zhengquan = null;
    target.baoxian = null;
    target.renwu = null;
    target.keji = null;
    target.yishu = null;
    target.haowai = null;
    target.recycle = null;
    target.smartRefresh = null;
    target.nestscrollview = null;

    // Removing each listener drops its reference to the fragment, held through the captured
    // target, so the icon views no longer point back to it.
    neicanView.setOnClickListener(null);
    neicanView = null;
    jianguanView.setOnClickListener(null);
    jianguanView = null;
    caijingView.setOnClickListener(null);
    caijingView = null;
    yinhangView.setOnClickListener(null);
    yinhangView = null;
    zhengquanView.setOnClickListener(null);
    zhengquanView = null;
    baoxianView.setOnClickListener(null);
    baoxianView = null;
    renwuView.setOnClickListener(null);
    renwuView = null;
    kejiView.setOnClickListener(null);
    kejiView = null;
    yishuView.setOnClickListener(null);
    yishuView = null;
    haowaiView.setOnClickListener(null);
    haowaiView = null;
  }
}
