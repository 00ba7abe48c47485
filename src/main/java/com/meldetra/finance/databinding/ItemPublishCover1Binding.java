/*
 * Gives typed access to the item_publish_cover1 layout: a title EditText, one cover image view,
 * and three bindable values (title text, a cover image string and the PublishArticleContract.View
 * that receives clicks). The static inflate and bind factories create or attach an instance
 * through DataBindingUtil. The concrete subclass supplies the setters that push values into the
 * views.
 */
package com.meldetra.finance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.articlePublish.PublishArticleContract;

public abstract class ItemPublishCover1Binding extends ViewDataBinding {

  /**
   * Held final and set once by the constructor, so callers reach the views without a lookup; both
   * are non-null once the binding exists.
   */
  @NonNull
  public final EditText edtTitle;
  @NonNull
  public final SimpleDraweeView imgArticle;

  /**
   * Read by the getters below and written only through the abstract setters, so the subclass can
   * record which views must be redrawn.
   */
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mCoverImg;
  @Bindable
  protected PublishArticleContract.View mImplView;
  /**
   * The local field count goes straight to ViewDataBinding; the subclass finds the two views in
   * the inflated layout and passes them in.
   */
  protected ItemPublishCover1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edtTitle, SimpleDraweeView imgArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTitle = edtTitle;
    this.imgArticle = imgArticle;
  }
  /**
   * Abstract so the concrete binding can mark the change and schedule a rebind rather than only
   * store the value.
   */
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  public abstract void setCoverImg(@Nullable String CoverImg);
  @Nullable
  public String getCoverImg() {
    return mCoverImg;
  }
  public abstract void setImplView(@Nullable PublishArticleContract.View ImplView);
  @Nullable
  public PublishArticleContract.View getImplView() {
    return mImplView;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the root group only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemPublishCover1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPublishCover1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemPublishCover1Binding)DataBindingUtil.<ItemPublishCover1Binding>inflate(inflater, R.layout.item_publish_cover1, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemPublishCover1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemPublishCover1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ItemPublishCover1Binding)DataBindingUtil.<ItemPublishCover1Binding>inflate(inflater, R.layout.item_publish_cover1, null, false, bindingComponent);
  }
  /**
   * For a view already inflated from item_publish_cover1; the cast assumes the view came from that
   * layout.
   */
  public static ItemPublishCover1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemPublishCover1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemPublishCover1Binding)bind(bindingComponent, view, R.layout.item_publish_cover1);
  }
}
