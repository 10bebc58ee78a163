/*
 * Gives typed access to the views of the loading layout: a LinearLayout and four plain Views named
 * view1 to view4. The static inflate methods inflate R.layout.layout_top_wzl_loading_layout
 * through inflateInternal. The bind methods wrap a view that was already inflated from that
 * layout. Overloads that take no component use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass sets the final fields.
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
 * The four views are typed as plain View, so callers get no widget-specific methods on them
 * without a cast.
 */
public abstract class LayoutTopWzlLoadingLayoutBinding extends ViewDataBinding {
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
   * Subclasses pass the LinearLayout first and then view1 to view4 in order. _localFieldCount is
   * the number of observable fields watched.
   */
  public LayoutTopWzlLoadingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWzlLoading, View view1, View view2, View view3,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWzlLoading = llWzlLoading;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static LayoutTopWzlLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopWzlLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and is not given the new view.
    return ViewDataBinding.<LayoutTopWzlLoadingLayoutBinding>inflateInternal(inflater, R.layout.layout_top_wzl_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopWzlLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopWzlLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new root without layout parameters.
    return ViewDataBinding.<LayoutTopWzlLoadingLayoutBinding>inflateInternal(inflater, R.layout.layout_top_wzl_loading_layout, null, false, component);
  }

  public static LayoutTopWzlLoadingLayoutBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from layout_top_wzl_loading_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopWzlLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this type.
    return (LayoutTopWzlLoadingLayoutBinding)bind(component, view, R.layout.layout_top_wzl_loading_layout);
  }
}
