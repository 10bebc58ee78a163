/*
 * Holds the views of layout_apt_time_date_layout: a close image, a custom MyCalendarView and a tab
 * title text view. A subclass takes those views from the inflated tree and passes them to the
 * constructor, which stores them without checks. The bind and inflate overloads without a
 * component use DataBindingUtil's default one and forward to the deprecated overloads. Those hand
 * the layout ID to the library so it can create the concrete binding for this layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.MyCalendarView;

public abstract class LayoutAptTimeDateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  /**
   * Typed as MyCalendarView, so the view behind this field in the layout must be of that class.
   */
  @NonNull
  public final MyCalendarView myCalendarView;

  @NonNull
  public final TextView tvTabTitle1;

  public LayoutAptTimeDateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageClose, MyCalendarView myCalendarView,
      TextView tvTabTitle1) {
    // _localFieldCount tells the parent how many observed fields the subclass tracks; the three
    // views are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.myCalendarView = myCalendarView;
    this.tvTabTitle1 = tvTabTitle1;
  }

  public static LayoutAptTimeDateLayoutBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAptTimeDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAptTimeDateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the library check that the view came from this layout and create the
    // concrete binding for it.
    return (LayoutAptTimeDateLayoutBinding)bind(component, view, R.layout.layout_apt_time_date_layout);
  }

  @Deprecated
  @NonNull
  public static LayoutAptTimeDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, attaching to root only when attachToRoot is true.
    return (LayoutAptTimeDateLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_apt_time_date_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAptTimeDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAptTimeDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves adding the returned root to a hierarchy to the
    // caller.
    return (LayoutAptTimeDateLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_apt_time_date_layout, null, false, component);
  }
}
