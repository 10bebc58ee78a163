/*
 * Holds the typed view handles for item_select_opt_location_layout and the static ways to get
 * them. Every inflate overload ends in inflateInternal with this layout id. Both bind overloads
 * end in the library's bind for the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the two final fields through
 * the constructor.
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
 * Binding for item_select_opt_location_layout, a city of the outpatient location picker.
 */
public abstract class ItemSelectOptLocationLayoutBinding extends ViewDataBinding {
  /**
   * Root of the row; the Impl passes mapping slot 0 here.
   */
  @NonNull
  public final LinearLayout llLocation;

  /**
   * The text view with id tvTitle, mapping slot 1.
   */
  @NonNull
  public final TextView tvTitle;

  public ItemSelectOptLocationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLocation,
      TextView tvTitle) {
    // _localFieldCount is the number of observable fields the library tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLocation = llLocation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSelectOptLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectOptLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated row is
    // also added to root.
    return ViewDataBinding.<ItemSelectOptLocationLayoutBinding>inflateInternal(inflater, R.layout.item_select_opt_location_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectOptLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, as the overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectOptLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemSelectOptLocationLayoutBinding>inflateInternal(inflater, R.layout.item_select_opt_location_layout, null, false, component);
  }

  public static ItemSelectOptLocationLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectOptLocationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view already inflated from this layout; the cast assumes
    // that layout id.
    return (ItemSelectOptLocationLayoutBinding)bind(component, view, R.layout.item_select_opt_location_layout);
  }
}
