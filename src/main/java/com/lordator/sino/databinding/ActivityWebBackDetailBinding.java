/*
 * Gives typed access to the WebView and to the nested binding of the included error layout in
 * activity_web_back_detail, and holds one bindable WebBackViewModel variable. Each static factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component pass DataBindingUtil's default one. The concrete subclass implements
 * setWebBackDetailId, and getWebBackDetailId returns the stored field.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.web.viewModel.WebBackViewModel;

public abstract class ActivityWebBackDetailBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a view, so the subclass forwards invalidation, lifecycle owner
   * and pending-binding checks to it.
   */
  @NonNull
  public final LayoutErrViewBinding includeError;

  @NonNull
  public final WebView webBase;

  /**
   * Protected so the subclass setter can store it before requesting a rebind.
   */
  @Bindable
  protected WebBackViewModel mWebBackDetailId;

  /**
   * Both children arrive already located by the subclass; _localFieldCount goes to the base class
   * as the number of observable slots.
   */
  public ActivityWebBackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrViewBinding includeError, WebView webBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeError = includeError;
    this.webBase = webBase;
  }

  public abstract void setWebBackDetailId(@Nullable WebBackViewModel webBackDetailId);

  @Nullable
  public WebBackViewModel getWebBackDetailId() {
    return mWebBackDetailId;
  }

  @NonNull
  public static ActivityWebBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any
    // parent.
    return ViewDataBinding.<ActivityWebBackDetailBinding>inflateInternal(inflater, R.layout.activity_web_back_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBackDetailBinding>inflateInternal(inflater, R.layout.activity_web_back_detail, root, attachToRoot, component);
  }

  public static ActivityWebBackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (ActivityWebBackDetailBinding)bind(component, view, R.layout.activity_web_back_detail);
  }
}
