/*
 * Gives typed access to the three views of the my_include_service_layout resource through the data
 * binding library. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The library builds the concrete binding, whose
 * constructor passes the located views up to this class, so the three fields are set once and stay
 * final.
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

public abstract class MyIncludeServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView recyclerService;

  @NonNull
  public final TextView tvServiceName;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  public MyIncludeServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llService, RecyclerView recyclerService, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llService = llService;
    this.recyclerService = recyclerService;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static MyIncludeServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil last had set as default, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyIncludeServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated tree is added to root.
    return ViewDataBinding.<MyIncludeServiceLayoutBinding>inflateInternal(inflater, R.layout.my_include_service_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyIncludeServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyIncludeServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<MyIncludeServiceLayoutBinding>inflateInternal(inflater, R.layout.my_include_service_layout, null, false, component);
  }

  public static MyIncludeServiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyIncludeServiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id, so the cast holds only for a view
    // inflated from my_include_service_layout.
    return (MyIncludeServiceLayoutBinding)bind(component, view, R.layout.my_include_service_layout);
  }
}
