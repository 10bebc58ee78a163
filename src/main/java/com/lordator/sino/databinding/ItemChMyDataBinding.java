/*
 * Exposes a LinearLayout and six TextViews from item_ch_my_data as final fields that a concrete
 * subclass passes once to the constructor. The static inflate overloads create a tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing tree through
 * ViewDataBinding.bind, all with R.layout.item_ch_my_data. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_ch_my_data, a health data card of the chronic screen.
 */
public abstract class ItemChMyDataBinding extends ViewDataBinding {
  /**
   * The only non-TextView field, so a caller gets the LinearLayout itself rather than text.
   */
  @NonNull
  public final LinearLayout llLowPressure;

  @NonNull
  public final TextView tvCunt;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvDetectionTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValueHeart;

  /**
   * Six TextView parameters in a row follow llLowPressure. Callers match them only by position, so
   * a misordered pair still compiles and fills the wrong fields.
   */
  public ItemChMyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLowPressure,
      TextView tvCunt,
      TextView tvDataName,
      TextView tvDetectionTime,
      TextView tvValue,
      TextView tvValue2,
      TextView tvValueHeart) {
    // The base class is set up first; the seven views are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLowPressure = llLowPressure;
    this.tvCunt = tvCunt;
    this.tvDataName = tvDataName;
    this.tvDetectionTime = tvDetectionTime;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
    this.tvValueHeart = tvValueHeart;
  }

  @NonNull
  public static ItemChMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the root is added to root; with false it
    // only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached by the overload above or directly by a caller that picks its own component.
    return ViewDataBinding.<ItemChMyDataBinding>inflateInternal(inflater, R.layout.item_ch_my_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached until a caller adds it.
    return ViewDataBinding.<ItemChMyDataBinding>inflateInternal(inflater, R.layout.item_ch_my_data, null, false, component);
  }

  public static ItemChMyDataBinding bind(@NonNull View view) {
    // view must be the root of an item_ch_my_data tree; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChMyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this layout, and the cast narrows the base-class
    // result to this type.
    return (ItemChMyDataBinding)bind(component, view, R.layout.item_ch_my_data);
  }
}
