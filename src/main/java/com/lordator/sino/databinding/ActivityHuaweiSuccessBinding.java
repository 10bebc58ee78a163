/*
 * Declares the binding for a layout that holds only a confirm button and a toolbar, exposing both
 * as final fields. Static helpers either inflate that layout or attach to a view that is already
 * inflated. The data binding library chooses the concrete binding class from the layout resource.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityHuaweiSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btSure;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Only stores the views that the subclass found. localFieldCount tells ViewDataBinding how many
   * observer slots to allocate.
   */
  public ActivityHuaweiSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSure, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.toolbar = toolbar;
  }

  /**
   * Uses the process-wide default component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityHuaweiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the returned root has no parent and gets no layout
   * params from one.
   */
  @Deprecated
  @NonNull
  public static ActivityHuaweiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHuaweiSuccessBinding>inflateInternal(inflater, R.layout.activity_huawei_success, null, false, component);
  }

  @NonNull
  public static ActivityHuaweiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHuaweiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHuaweiSuccessBinding>inflateInternal(inflater, R.layout.activity_huawei_success, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, because the cast assumes the library returns this
   * type for it.
   */
  public static ActivityHuaweiSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuaweiSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHuaweiSuccessBinding)bind(component, view, R.layout.activity_huawei_success);
  }
}
