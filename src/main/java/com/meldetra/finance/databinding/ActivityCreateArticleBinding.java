/*
 * Declares the typed handle for the create-article screen layout. It holds final references to
 * five of the layout's views, two bindable variables (a presenter and a view callback) and static
 * factories that inflate or attach the layout. Each factory goes through DataBindingUtil with
 * R.layout.activity_create_article and returns the concrete subclass. That subclass implements the
 * abstract setters and decides which variable changes refresh the views. Callers inflate or bind
 * first, then set the variables.
 */
package com.meldetra.finance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.createArticle.CreateArticleContract;

public abstract class ActivityCreateArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityArticleDetail;
  @NonNull
  public final TextView albumFinish;
  @NonNull
  public final LinearLayout layoutMenu;
  @NonNull
  public final RecyclerView recyclerStory;
  @NonNull
  public final Toolbar toolbar;
  /**
   * The getters return these fields directly, and the subclass setters assign them.
   */
  @Bindable
  protected CreateArticleContract.Presenter mPresenter;
  @Bindable
  protected CreateArticleContract.View mImplView;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * arrive already cast from the layout's mapped views.
   */
  protected ActivityCreateArticleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityArticleDetail, TextView albumFinish,
      LinearLayout layoutMenu, RecyclerView recyclerStory, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityArticleDetail = activityArticleDetail;
    this.albumFinish = albumFinish;
    this.layoutMenu = layoutMenu;
    this.recyclerStory = recyclerStory;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable CreateArticleContract.Presenter presenter);

  @Nullable
  public CreateArticleContract.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setImplView(@Nullable CreateArticleContract.View implView);

  @Nullable
  public CreateArticleContract.View getImplView() {
    return mImplView;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil. When attachToRoot is
   * true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityCreateArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null. When it is not, it supplies layout params even if attachToRoot is false.
    return (ActivityCreateArticleBinding)DataBindingUtil.<ActivityCreateArticleBinding>inflate(inflater, R.layout.activity_create_article, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCreateArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the root view has no container layout params
    // until the caller adds it somewhere.
    return (ActivityCreateArticleBinding)DataBindingUtil.<ActivityCreateArticleBinding>inflate(inflater, R.layout.activity_create_article, null, false, bindingComponent);
  }

  public static ActivityCreateArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateArticleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to an already inflated view instead of inflating. The view has to be the root of
    // activity_create_article, because that layout id is passed on to pick the binding.
    return (ActivityCreateArticleBinding)bind(bindingComponent, view, R.layout.activity_create_article);
  }
}
