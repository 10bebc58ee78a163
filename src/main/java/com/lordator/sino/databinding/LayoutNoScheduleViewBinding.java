/*
 * Gives typed access to the layout_no_schedule_view views: three LinearLayouts and two TextViews,
 * held as final fields that a subclass constructor sets once. bind and inflate without a component
 * argument pick up DataBindingUtil's default component and forward it to the deprecated overloads.
 * Those call ViewDataBinding's bind or inflateInternal with this layout's id and cast the result
 * to this type.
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

public abstract class LayoutNoScheduleViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBeCurrent;

  @NonNull
  public final LinearLayout llSpecial;

  /**
   * LayoutNoScheduleViewBindingImpl fills this from bindings[0], so it is the layout's root view.
   */
  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final TextView tvCustomerServiceYing;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The parameter order follows the field order, not the layout's slot order; the subclass picks
   * its array slots to match.
   */
  public LayoutNoScheduleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBeCurrent, LinearLayout llSpecial, LinearLayout rlEmpty,
      TextView tvCustomerServiceYing, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBeCurrent = llBeCurrent;
    this.llSpecial = llSpecial;
    this.rlEmpty = rlEmpty;
    this.tvCustomerServiceYing = tvCustomerServiceYing;
    this.tvEmpty = tvEmpty;
  }

  public static LayoutNoScheduleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // viewGroup may be null; when attachToRoot is true the inflated root is added to it.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoScheduleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the given component and this layout's resource id.
    return (LayoutNoScheduleViewBinding)bind(component, view, R.layout.layout_no_schedule_view);
  }

  @Deprecated
  @NonNull
  public static LayoutNoScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNoScheduleViewBinding)inflateInternal(inflater, R.layout.layout_no_schedule_view, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNoScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the root to a hierarchy.
    return (LayoutNoScheduleViewBinding)inflateInternal(inflater, R.layout.layout_no_schedule_view, null, false, component);
  }
}
