/*
 * Gives access to the root LinearLayout and the title TextView of item_visits_time_layout, and
 * offers static factories that inflate that layout or bind to a view already inflated from it. All
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_visits_time_layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
 * ItemVisitsTimeLayoutBindingImpl fills both fields from its mapped array.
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

import com.lordator.sino.R;

/**
 * Binding for item_visits_time_layout, a visit time choice.
 */
public abstract class ItemVisitsTimeLayoutBinding extends ViewDataBinding {
  /**
   * This is the root view itself. The subclass passes slot 0 here, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llService;

  /**
   * Comes from slot 1, mapped from R.id.tv_service_title.
   */
  @NonNull
  public final TextView tvServiceTitle;

  /**
   * _localFieldCount arrives as 0 from the subclass, which watches no observable fields.
   */
  public ItemVisitsTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llService,
      TextView tvServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llService = llService;
    this.tvServiceTitle = tvServiceTitle;
  }

  @NonNull
  public static ItemVisitsTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitsTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the layout parameters of the root element;
    // attachToRoot matters only when root is given.
    return ViewDataBinding.<ItemVisitsTimeLayoutBinding>inflateInternal(inflater, R.layout.item_visits_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitsTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitsTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitsTimeLayoutBinding>inflateInternal(inflater, R.layout.item_visits_time_layout, null, false, component);
  }

  public static ItemVisitsTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitsTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of item_visits_time_layout.
    return (ItemVisitsTimeLayoutBinding)bind(component, view, R.layout.item_visits_time_layout);
  }
}
