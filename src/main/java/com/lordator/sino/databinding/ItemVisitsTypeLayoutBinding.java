/*
 * Gives access to the root LinearLayout and the title TextView of item_visits_type_layout, with
 * static factories to inflate that layout or to bind a view already inflated from it. Every
 * factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_visits_type_layout. The overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. ItemVisitsTypeLayoutBindingImpl
 * supplies both fields from its mapped array.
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
 * Binding for item_visits_type_layout, a visit type choice.
 */
public abstract class ItemVisitsTypeLayoutBinding extends ViewDataBinding {
  /**
   * This is the root view itself: the subclass passes slot 0 here, so getRoot returns this same
   * view.
   */
  @NonNull
  public final LinearLayout llService;

  /**
   * Comes from slot 1, mapped from R.id.tv_service_title.
   */
  @NonNull
  public final TextView tvServiceTitle;

  /**
   * _localFieldCount arrives as 0, because the subclass observes no fields.
   */
  public ItemVisitsTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llService,
      TextView tvServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llService = llService;
    this.tvServiceTitle = tvServiceTitle;
  }

  @NonNull
  public static ItemVisitsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout parameters of the root element;
    // attachToRoot takes effect only when root is given.
    return ViewDataBinding.<ItemVisitsTypeLayoutBinding>inflateInternal(inflater, R.layout.item_visits_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitsTypeLayoutBinding>inflateInternal(inflater, R.layout.item_visits_type_layout, null, false, component);
  }

  public static ItemVisitsTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitsTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of item_visits_type_layout.
    return (ItemVisitsTypeLayoutBinding)bind(component, view, R.layout.item_visits_type_layout);
  }
}
