/*
 * Declares the typed handle for the publish-article layout. It holds final references to a finish
 * text view, the comment checkbox, a tag RecyclerView, two tag text views, a RelativeLayout kept
 * as toolbar and a ViewStubProxy for a stubbed title-and-cover section. It declares three bindable
 * variables: an observable string, a PublishArticleContract.View and an Article. Static factories
 * inflate R.layout.activity_publish_article or bind an existing root. A subclass must implement
 * the three setters, which carry any rebind bookkeeping.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.articlePublish.PublishArticleContract;
import com.meldetra.finance.domain.model.Article;

public abstract class ActivityPublishArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumFinish;
  @NonNull
  public final CheckBox checkboxIsComment;
  @NonNull
  public final RecyclerView recycleTag;
  @NonNull
  public final TextView textTag;
  /**
   * Typed as RelativeLayout rather than Toolbar, so Toolbar methods are not available through this
   * field.
   */
  @NonNull
  public final RelativeLayout toolbar;
  @NonNull
  public final TextView txtTag;
  /**
   * Its binding stays null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy viewTitleAndCover;
  /**
   * The getters return these fields directly, and the subclass setters assign them.
   */
  @Bindable
  protected ObservableField<String> mLmName;
  @Bindable
  protected PublishArticleContract.View mImplView;
  @Bindable
  protected Article mArticle;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views come
   * from the layout's mapped views.
   */
  protected ActivityPublishArticleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView albumFinish, CheckBox checkboxIsComment,
      RecyclerView recycleTag, TextView textTag, RelativeLayout toolbar, TextView txtTag,
      ViewStubProxy viewTitleAndCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumFinish = albumFinish;
    this.checkboxIsComment = checkboxIsComment;
    this.recycleTag = recycleTag;
    this.textTag = textTag;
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

  @NonNull
  public static ActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null it supplies layout params, and with attachToRoot true the inflated
    // view is added to it.
    return (ActivityPublishArticleBinding)DataBindingUtil.<ActivityPublishArticleBinding>inflate(inflater, R.layout.activity_publish_article, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent to take layout params from.
    return (ActivityPublishArticleBinding)DataBindingUtil.<ActivityPublishArticleBinding>inflate(inflater, R.layout.activity_publish_article, null, false, bindingComponent);
  }

  public static ActivityPublishArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublishArticleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view, which has to be the root of activity_publish_article.
    return (ActivityPublishArticleBinding)bind(bindingComponent, view, R.layout.activity_publish_article);
  }
}
