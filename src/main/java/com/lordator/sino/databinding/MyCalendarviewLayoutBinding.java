/*
 * Gives typed access to seven views of the my_calendarview_layout layout and offers static
 * factories that inflate that layout or attach to an existing view of it. Each factory ends in
 * bind(component, view, layoutId) or inflateInternal with that one layout resource and casts the
 * result to this type. Overloads without a component use DataBindingUtil's default component. The
 * concrete subclass finds the views and passes them in.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class MyCalendarviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarWeekHeader;

  @NonNull
  public final ImageView imageLast;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * RecyclerView comes from the AndroidX library, not android.widget, so the layout must use that
   * class for the cast in the subclass to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Fields are set by parameter position; the subclass passes views in an order that differs from
   * their slot numbers, so changes must be made in both places.
   */
  public MyCalendarviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarWeekHeader, ImageView imageLast, ImageView imageNext,
      LinearLayout llNoData, RecyclerView recyclerView, TextView tvTime, TextView tvTipContent) {
    // The subclass passes 0 as the local field count, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarWeekHeader = calendarWeekHeader;
    this.imageLast = imageLast;
    this.imageNext = imageNext;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
    this.tvTipContent = tvTipContent;
  }

  public static MyCalendarviewLayoutBinding bind(@NonNull View view) {
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCalendarviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCalendarviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns the general binding type, so the cast is needed.
    return (MyCalendarviewLayoutBinding)bind(component, view, R.layout.my_calendarview_layout);
  }

  @Deprecated
  @NonNull
  public static MyCalendarviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyCalendarviewLayoutBinding)inflateInternal(inflater, R.layout.my_calendarview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyCalendarviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached and its layout_ attributes are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCalendarviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the single-argument inflate.
    return (MyCalendarviewLayoutBinding)inflateInternal(inflater, R.layout.my_calendarview_layout, null, false, component);
  }
}
