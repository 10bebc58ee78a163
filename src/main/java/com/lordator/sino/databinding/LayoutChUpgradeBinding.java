/*
 * Holds the two text views of the upgrade reminder and creates the binding either by inflating the
 * layout or by wrapping a view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.layout_ch_upgrade. The overloads without a component pass
 * DataBindingUtil's default component. The subclass that DataBindingUtil picks for this layout
 * then fills both fields through the constructor.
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
 * Binding for layout_ch_upgrade, the upgrade reminder of the chronic service.
 */
public abstract class LayoutChUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPurchaseManagement;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Takes views the subclass has already found in the tree; _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  public LayoutChUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPurchaseManagement,
      TextView tvTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPurchaseManagement = tvPurchaseManagement;
    this.tvTipContent = tvTipContent;
  }

  @NonNull
  public static LayoutChUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root get proper layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChUpgradeBinding>inflateInternal(inflater, R.layout.layout_ch_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // to one.
    return ViewDataBinding.<LayoutChUpgradeBinding>inflateInternal(inflater, R.layout.layout_ch_upgrade, null, false, component);
  }

  public static LayoutChUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChUpgradeBinding)bind(component, view, R.layout.layout_ch_upgrade);
  }
}
