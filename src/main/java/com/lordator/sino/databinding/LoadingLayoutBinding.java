/*
 * Gives typed access to the views of loading_layout: the llWebLoading container and four plain
 * View fields, view1 to view4. The concrete binding sets all five once, through the constructor.
 * The static inflate and bind overloads pass the layout's resource id to the data binding library,
 * which creates that concrete binding. The overloads that take no component fill in the default
 * one.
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

/**
 * Binding for loading_layout, the web loading panel: a row of four dots.
 */
public abstract class LoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWebLoading;

  /**
   * These four are typed as bare View, so callers get only View methods on them unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  public LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWebLoading,
      View view1,
      View view2,
      View view3,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebLoading = llWebLoading;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. Either way, the call returns the
    // binding for the new layout.
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.loading_layout, null, false, component);
  }

  public static LoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only a view inflated from loading_layout. The cast narrows the library's general
    // binding to this type.
    return (LoadingLayoutBinding)bind(component, view, R.layout.loading_layout);
  }
}
