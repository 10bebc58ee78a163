/*
 * Gives typed access to the views of the no-schedule layout, which has three LinearLayouts and two
 * TextViews. The static inflate methods inflate R.layout.layout_top_no_schedule_view through
 * inflateInternal. The bind methods wrap a view that was already inflated from that layout.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * sets the five final fields.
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
 * rlEmpty is a LinearLayout despite its prefix, and it is the outermost view.
 */
public abstract class LayoutTopNoScheduleViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBeCurrent;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final TextView tvCustomerServiceYing;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Parameter order is fixed by this constructor, and subclasses must cast their slots into it in
   * the same order. _localFieldCount tells the base class how many observable fields to track.
   */
  public LayoutTopNoScheduleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBeCurrent, LinearLayout llSpecial, LinearLayout rlEmpty,
      TextView tvCustomerServiceYing, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBeCurrent = llBeCurrent;
    this.llSpecial = llSpecial;
    this.rlEmpty = rlEmpty;
    this.tvCustomerServiceYing = tvCustomerServiceYing;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LayoutTopNoScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopNoScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new view
    // is added to it.
    return ViewDataBinding.<LayoutTopNoScheduleViewBinding>inflateInternal(inflater, R.layout.layout_top_no_schedule_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopNoScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopNoScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the new root has no layout parameters until a container adds it.
    return ViewDataBinding.<LayoutTopNoScheduleViewBinding>inflateInternal(inflater, R.layout.layout_top_no_schedule_view, null, false, component);
  }

  public static LayoutTopNoScheduleViewBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from layout_top_no_schedule_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopNoScheduleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this type.
    return (LayoutTopNoScheduleViewBinding)bind(component, view, R.layout.layout_top_no_schedule_view);
  }
}
