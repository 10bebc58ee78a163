/*
 * Holds the typed view handles for item_simplified_list_layout: a department text view and a
 * selection view. All inflate overloads call inflateInternal with this layout id. All bind
 * overloads call the library's bind with the same id. Component-less overloads fill in
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of the two deprecated four- or
 * two-argument forms.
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
 * Binding for item_simplified_list_layout, a department of the simplified outpatient list (first style).
 */
public abstract class ItemSimplifiedListLayoutBinding extends ViewDataBinding {
  /**
   * Department name text, mapping slot 2 (id tvDeptName).
   */
  @NonNull
  public final TextView tvDeptName;

  /**
   * Selection view in mapping slot 1 (id view_select), typed as a plain View.
   */
  @NonNull
  public final View viewSelect;

  public ItemSimplifiedListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeptName,
      View viewSelect) {
    // The Impl passes 0 local fields, so the library tracks no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeptName = tvDeptName;
    this.viewSelect = viewSelect;
  }

  @NonNull
  public static ItemSimplifiedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimplifiedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return ViewDataBinding.<ItemSimplifiedListLayoutBinding>inflateInternal(inflater, R.layout.item_simplified_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimplifiedListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimplifiedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params stay unresolved until it is placed.
    return ViewDataBinding.<ItemSimplifiedListLayoutBinding>inflateInternal(inflater, R.layout.item_simplified_list_layout, null, false, component);
  }

  public static ItemSimplifiedListLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimplifiedListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the id matches.
    return (ItemSimplifiedListLayoutBinding)bind(component, view, R.layout.item_simplified_list_layout);
  }
}
