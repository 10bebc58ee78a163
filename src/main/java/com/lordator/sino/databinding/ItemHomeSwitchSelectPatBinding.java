/*
 * Declares the binding for item_home_switch_select_pat with the same four fields, types and
 * factory paths as ItemHomeSwitchPatBinding, but tied to a different layout id. Overloads without
 * a component supply DataBindingUtil's default and call the deprecated overloads. Those send
 * R.layout.item_home_switch_select_pat to inflateInternal. bind adopts an inflated view. Because
 * the two classes share no supertype below ViewDataBinding, code that fills both must handle each
 * one separately.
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

/**
 * Binding for item_home_switch_select_pat, the selected patient of the switch-patient list.
 */
public abstract class ItemHomeSwitchSelectPatBinding extends ViewDataBinding {
  /**
   * ImageView for imageVIP, taken from slot 4.
   */
  @NonNull
  public final ImageView imageVIP;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPatName;

  @NonNull
  public final TextView tvSelf;

  /**
   * Takes the views in name order, not slot order, just as the non-select variant does.
   */
  public ItemHomeSwitchSelectPatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageVIP,
      TextView tvName,
      TextView tvPatName,
      TextView tvSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVIP = imageVIP;
    this.tvName = tvName;
    this.tvPatName = tvPatName;
    this.tvSelf = tvSelf;
  }

  @NonNull
  public static ItemHomeSwitchSelectPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSwitchSelectPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout params and the view is returned unattached.
    return ViewDataBinding.<ItemHomeSwitchSelectPatBinding>inflateInternal(inflater, R.layout.item_home_switch_select_pat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSwitchSelectPatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSwitchSelectPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the view is returned detached.
    return ViewDataBinding.<ItemHomeSwitchSelectPatBinding>inflateInternal(inflater, R.layout.item_home_switch_select_pat, null, false, component);
  }

  public static ItemHomeSwitchSelectPatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSwitchSelectPatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from item_home_switch_select_pat and not the
    // non-select layout.
    return (ItemHomeSwitchSelectPatBinding)bind(component, view, R.layout.item_home_switch_select_pat);
  }
}
