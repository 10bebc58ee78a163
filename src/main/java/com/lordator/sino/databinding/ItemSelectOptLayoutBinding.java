/*
 * Holds the three TextViews of an item_select_opt_layout row (tvKM, tvNumberThatDay and tvTitle)
 * with static factories to inflate that layout or bind an existing view of it. The non-deprecated
 * inflate and bind overloads add DataBindingUtil.getDefaultComponent(). They forward to deprecated
 * ones that call the library with R.layout.item_select_opt_layout. A subclass passes the three
 * views to the constructor in parameter order.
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
 * Binding for item_select_opt_layout, a hospital of the outpatient service picker.
 */
public abstract class ItemSelectOptLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKM;

  @NonNull
  public final TextView tvNumberThatDay;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are positional and all TextView, so swapping two of them would still compile
   * and put text in the wrong view.
   */
  public ItemSelectOptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKM,
      TextView tvNumberThatDay,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKM = tvKM;
    this.tvNumberThatDay = tvNumberThatDay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSelectOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectOptLayoutBinding>inflateInternal(inflater, R.layout.item_select_opt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectOptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent layout parameters applied.
    return ViewDataBinding.<ItemSelectOptLayoutBinding>inflateInternal(inflater, R.layout.item_select_opt_layout, null, false, component);
  }

  public static ItemSelectOptLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectOptLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_select_opt_layout.
    return (ItemSelectOptLayoutBinding)bind(component, view, R.layout.item_select_opt_layout);
  }
}
