/*
 * Gives typed access to the three views of the my_include_layout layout and offers static
 * factories that inflate that layout or attach to an existing view of it. Each factory ends in
 * bind(component, view, layoutId) or inflateInternal with that layout resource and casts the
 * result. Overloads without a component use DataBindingUtil's default component.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class MyIncludeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView recyclerService;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Stores the views by parameter position; in the subclass llService is the layout root itself.
   */
  public MyIncludeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llService, RecyclerView recyclerService, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llService = llService;
    this.recyclerService = recyclerService;
    this.tvServiceName = tvServiceName;
  }

  /**
   * Forwards to the component overload with the default component.
   */
  public static MyIncludeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyIncludeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns the general binding type, so the cast is needed.
    return (MyIncludeLayoutBinding)bind(component, view, R.layout.my_include_layout);
  }

  @Deprecated
  @NonNull
  public static MyIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyIncludeLayoutBinding)inflateInternal(inflater, R.layout.my_include_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyIncludeLayoutBinding)inflateInternal(inflater, R.layout.my_include_layout, null, false, component);
  }
}
