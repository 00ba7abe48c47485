/*
 * Declares the typed handle for the new publish-article layout. It holds final references to the
 * coordinator root, toolbar, finish and tag text views, the comment checkbox and a ViewStubProxy
 * for a stubbed title-and-cover section. It also declares three bindable variables: an observable
 * string, a PublishArticleContract.View and an Article. Static factories inflate
 * R.layout.activity_new_publish_article or bind an existing root, and return the concrete
 * subclass. That subclass implements the setters and turns variable changes into view updates.
 */
package com.meldetra.finance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.articlePublish.PublishArticleContract;
import com.meldetra.finance.domain.model.Article;

public abstract class ActivityNewPublishArticleBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityArticleDetail;
  @NonNull
  public final TextView albumFinish;
  @NonNull
  public final CheckBox checkboxIsComment;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView txtTag;
  /**
   * A proxy rather than a view: the stub's content exists only after it is inflated, and until
   * then its binding is null.
   */
  @NonNull
  public final ViewStubProxy viewTitleAndCover;
  /**
   * Held as an ObservableField so that a later set() on it can refresh the view without calling
   * setLmName again, once the subclass registers it.
   */
  @Bindable
  protected ObservableField<String> mLmName;
  @Bindable
  protected PublishArticleContract.View mImplView;
  @Bindable
  protected Article mArticle;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * come from the layout's mapped views.
   */
  protected ActivityNewPublishArticleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout activityArticleDetail, TextView albumFinish,
      CheckBox checkboxIsComment, Toolbar toolbar, TextView txtTag,
      ViewStubProxy viewTitleAndCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityArticleDetail = activityArticleDetail;
    this.albumFinish = albumFinish;
    this.checkboxIsComment = checkboxIsComment;
    this.toolbar = toolbar;
    this.txtTag = txtTag;
    this.viewTitleAndCover = viewTitleAndCover;
  }

  public abstract void setLmName(@Nullable ObservableField<String> lmName);

  @Nullable
  public ObservableField<String> getLmName() {
    return mLmName;
  }

  public abstract void setImplView(@Nullable PublishArticleContract.View implView);

  @Nullable
  public PublishArticleContract.View getImplView() {
    return mImplView;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  /**
   * Resolves the process-wide default DataBindingComponent and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityNewPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null. When it is not, it supplies layout params even if attachToRoot is false.
    return (ActivityNewPublishArticleBinding)DataBindingUtil.<ActivityNewPublishArticleBinding>inflate(inflater, R.layout.activity_new_publish_article, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewPublishArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the result is detached and its root has no container layout params.
    return (ActivityNewPublishArticleBinding)DataBindingUtil.<ActivityNewPublishArticleBinding>inflate(inflater, R.layout.activity_new_publish_article, null, false, bindingComponent);
  }

  public static ActivityNewPublishArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewPublishArticleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that is already inflated. The layout id passed on has to match that view's
    // layout.
    return (ActivityNewPublishArticleBinding)bind(bindingComponent, view, R.layout.activity_new_publish_article);
  }
}
