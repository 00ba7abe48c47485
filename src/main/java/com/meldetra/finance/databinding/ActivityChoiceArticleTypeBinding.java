/*
 * Data-binding base class for activity_choice_article_type. It exposes the back button, holds the
 * num and handler variables used by the layout's expressions, and offers the inflate and bind
 * entry points that tie a view of that layout to a binding. The setters are abstract so the
 * implementing class can flag each change and request a rebind, while the getters just return the
 * stored values.
 */
package com.meldetra.finance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldetra.finance.R;

/**
 * Base binding for the cover-type choice screen; each choice calls handler.next with its type.
 */
public abstract class ActivityChoiceArticleTypeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;
  /**
   * Defaults to 0, which keeps every choice gated on num hidden until setNum is called.
   */
  @Bindable
  protected int mNum;
  /**
   * Receives each choice's click; while it is null, clicks do nothing.
   */
  @Bindable
  protected com.meldetra.finance.activity.ChoiceArticleTypeActivity.Handler mHandler;

  protected ActivityChoiceArticleTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating the
   * views directly.
   */
  public abstract void setNum(int Num);

  public int getNum() {
    return mNum;
  }

  public abstract void setHandler(@Nullable com.meldetra.finance.activity.ChoiceArticleTypeActivity.Handler Handler);

  @Nullable
  public com.meldetra.finance.activity.ChoiceArticleTypeActivity.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityChoiceArticleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChoiceArticleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to root only when attachToRoot is true; the binding is returned either way.
    return DataBindingUtil.<ActivityChoiceArticleTypeBinding>inflate(inflater, R.layout.activity_choice_article_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChoiceArticleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChoiceArticleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChoiceArticleTypeBinding>inflate(inflater, R.layout.activity_choice_article_type, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, such as the activity's content view.
   */
  public static ActivityChoiceArticleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChoiceArticleTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the activity_choice_article_type layout.
    return (ActivityChoiceArticleTypeBinding)bind(bindingComponent, view, R.layout.activity_choice_article_type);
  }
}
