/*
 * Declares the abstract data-binding type for layout_province_city_item_view, exposing three child
 * views as final fields. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind, which build the concrete subclass. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.lordator.sino.R;

public abstract class LayoutProvinceCityItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igEdit;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvProCity;

  /**
   * A subclass passes the three views by position in this order: igEdit, llData, tvProCity. The
   * local field count is how many observable fields the subclass tracks.
   */
  public LayoutProvinceCityItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView igEdit, LinearLayout llData, TextView tvProCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igEdit = igEdit;
    this.llData = llData;
    this.tvProCity = tvProCity;
  }

  @NonNull
  public static LayoutProvinceCityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProvinceCityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProvinceCityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the XML root's layout params are not resolved against a container.
    return ViewDataBinding.<LayoutProvinceCityItemViewBinding>inflateInternal(inflater, R.layout.layout_province_city_item_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutProvinceCityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new root.
    return ViewDataBinding.<LayoutProvinceCityItemViewBinding>inflateInternal(inflater, R.layout.layout_province_city_item_view, root, attachToRoot, component);
  }

  public static LayoutProvinceCityItemViewBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProvinceCityItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding registered for this layout id, and the cast narrows it to this
    // type.
    return (LayoutProvinceCityItemViewBinding)bind(component, view, R.layout.layout_province_city_item_view);
  }
}
