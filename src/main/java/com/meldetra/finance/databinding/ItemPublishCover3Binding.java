/*
 * Gives typed access to the item_publish_cover3 layout: a title EditText, three cover image views,
 * and five bindable values (title text, one image string per cover view, and the
 * PublishArticleContract.View that receives clicks). The static inflate and bind factories produce
 * or attach an instance through DataBindingUtil. A concrete subclass implements the setters that
 * carry values into the views.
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

public abstract class ItemPublishCover3Binding extends ViewDataBinding {

  /**
   * The four view fields are final and set once by the constructor, so callers can use them
   * directly; none is null after construction.
   */
  @NonNull
  public final EditText edtTitle;
  @NonNull
  public final SimpleDraweeView imgArticle;
  /**
   * Second and third cover image views, kept alongside imgArticle.
   */
  @NonNull
  public final SimpleDraweeView imgArticle2;
  @NonNull
  public final SimpleDraweeView imgArticle3;

  /**
   * Each value is read through its getter and changed only through its abstract setter, which lets
   * the subclass track what must be redrawn.
   */
  @Bindable
  protected String mTitle;
  /**
   * One string per cover view, numbered to match the image fields.
   */
  @Bindable
  protected String mCoverImg1;
  @Bindable
  protected String mCoverImg2;
  @Bindable
  protected String mCoverImg3;
  @Bindable
  protected PublishArticleContract.View mImplView;
  /**
   * The subclass finds the four views in the inflated layout and passes them in; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected ItemPublishCover3Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edtTitle, SimpleDraweeView imgArticle,
      SimpleDraweeView imgArticle2, SimpleDraweeView imgArticle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTitle = edtTitle;
    this.imgArticle = imgArticle;
    this.imgArticle2 = imgArticle2;
    this.imgArticle3 = imgArticle3;
  }
  /**
   * The setters are abstract, so the subclass decides how each change is recorded and when views
   * are refreshed.
   */
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  public abstract void setCoverImg1(@Nullable String CoverImg1);
  @Nullable
  public String getCoverImg1() {
    return mCoverImg1;
  }
  public abstract void setCoverImg2(@Nullable String CoverImg2);
  @Nullable
  public String getCoverImg2() {
    return mCoverImg2;
  }
  public abstract void setCoverImg3(@Nullable String CoverImg3);
  @Nullable
  public String getCoverImg3() {
    return mCoverImg3;
  }
  /**
   * The handler object is exposed in the same way as the other values, through an abstract setter
   * and a plain getter.
   */
  public abstract void setImplView(@Nullable PublishArticleContract.View ImplView);
  @Nullable
  public PublishArticleContract.View getImplView() {
    return mImplView;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root group only lends layout
   * parameters.
   */
  @NonNull
  public static ItemPublishCover3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPublishCover3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemPublishCover3Binding)DataBindingUtil.<ItemPublishCover3Binding>inflate(inflater, R.layout.item_publish_cover3, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemPublishCover3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent and never attaches, so the caller must add the returned root view to
   * a container.
   */
  @NonNull
  public static ItemPublishCover3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ItemPublishCover3Binding)DataBindingUtil.<ItemPublishCover3Binding>inflate(inflater, R.layout.item_publish_cover3, null, false, bindingComponent);
  }
  /**
   * Binds a view that was already inflated from item_publish_cover3; the cast is valid only for a
   * view from that layout.
   */
  public static ItemPublishCover3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemPublishCover3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemPublishCover3Binding)bind(bindingComponent, view, R.layout.item_publish_cover3);
  }
}
