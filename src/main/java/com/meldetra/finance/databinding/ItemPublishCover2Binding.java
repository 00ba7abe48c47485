/*
 * Gives typed access to the item_publish_cover2 layout: a title EditText, one cover image view,
 * and three bindable values (title text, a cover image string and the PublishArticleContract.View
 * that receives clicks). The static inflate and bind factories create or attach an instance
 * through DataBindingUtil. The concrete subclass supplies the setters that update the views.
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

public abstract class ItemPublishCover2Binding extends ViewDataBinding {

  /**
   * Final and assigned once in the constructor, so callers can use these views directly; neither
   * is null after construction.
   */
  @NonNull
  public final EditText edtTitle;
  @NonNull
  public final SimpleDraweeView imgArticle;

  /**
   * Exposed through the getters below and changed only through the abstract setters, so the
   * subclass can flag the views that need refreshing.
   */
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mCoverImg;
  @Bindable
  protected PublishArticleContract.View mImplView;
  /**
   * The subclass finds the two views in the inflated layout and passes them in; the field count is
   * handed to ViewDataBinding unchanged.
   */
  protected ItemPublishCover2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edtTitle, SimpleDraweeView imgArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTitle = edtTitle;
    this.imgArticle = imgArticle;
  }
  /**
   * Left abstract so the implementation can mark the change and request a rebind, not merely store
   * it.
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
   * Falls back to the default binding component; when attachToRoot is false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemPublishCover2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPublishCover2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemPublishCover2Binding)DataBindingUtil.<ItemPublishCover2Binding>inflate(inflater, R.layout.item_publish_cover2, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemPublishCover2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent and does not attach, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ItemPublishCover2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ItemPublishCover2Binding)DataBindingUtil.<ItemPublishCover2Binding>inflate(inflater, R.layout.item_publish_cover2, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from item_publish_cover2; the cast holds only for a view from
   * that layout.
   */
  public static ItemPublishCover2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemPublishCover2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemPublishCover2Binding)bind(bindingComponent, view, R.layout.item_publish_cover2);
  }
}
