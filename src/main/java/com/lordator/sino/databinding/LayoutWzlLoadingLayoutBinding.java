/*
 * Declares the typed view fields of layout_wzl_loading_layout, a LinearLayout named llWzlLoading
 * plus four plain View children, on top of the androidx data binding base class. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding, which creates the matching
 * concrete binding. Callers use these factories rather than the constructor.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutWzlLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWzlLoading;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observed fields from it.
   */
  public LayoutWzlLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWzlLoading, View view1, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWzlLoading = llWzlLoading;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static LayoutWzlLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, the default component set through DataBindingUtil is used, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWzlLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWzlLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<LayoutWzlLoadingLayoutBinding>inflateInternal(inflater, R.layout.layout_wzl_loading_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWzlLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stands alone with no container layout
    // parameters.
    return ViewDataBinding.<LayoutWzlLoadingLayoutBinding>inflateInternal(inflater, R.layout.layout_wzl_loading_layout, null, false, component);
  }

  public static LayoutWzlLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWzlLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind picks the binding class from the layout id, and the result is cast to
    // this type.
    return (LayoutWzlLoadingLayoutBinding)bind(component, view, R.layout.layout_wzl_loading_layout);
  }
}
