/*
 * Keeps tvDateTime and tvIsHasSlot, the two text views of item_make_doec_time_layout, and provides
 * the static inflate and bind factories for it. Each factory ends in ViewDataBinding keyed by
 * R.layout.item_make_doec_time_layout. The overloads that lack a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_make_doec_time_layout, a date of a doctor's schedule.
 */
public abstract class ItemMakeDoecTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvIsHasSlot;

  /**
   * Parameter order is fixed: the subclass passes tvDateTime first and tvIsHasSlot second, so
   * swapping them here would cross the fields.
   */
  public ItemMakeDoecTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateTime,
      TextView tvIsHasSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
    this.tvIsHasSlot = tvIsHasSlot;
  }

  @NonNull
  public static ItemMakeDoecTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakeDoecTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMakeDoecTimeLayoutBinding>inflateInternal(inflater, R.layout.item_make_doec_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMakeDoecTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakeDoecTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root is returned loose, and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemMakeDoecTimeLayoutBinding>inflateInternal(inflater, R.layout.item_make_doec_time_layout, null, false, component);
  }

  public static ItemMakeDoecTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakeDoecTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on an inflated view; the cast assumes the view is the
    // root of item_make_doec_time_layout.
    return (ItemMakeDoecTimeLayoutBinding)bind(component, view, R.layout.item_make_doec_time_layout);
  }
}
