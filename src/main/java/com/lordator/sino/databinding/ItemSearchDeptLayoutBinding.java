/*
 * Holds the imageIcon and tvDepartment views of an item_search_dept_layout row, along with static
 * factories to inflate or bind it. Callers receive the typed views through these final fields and
 * set their content directly, since the layout defines no binding variables. Factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call the library with R.layout.item_search_dept_layout.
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
 * Binding for item_search_dept_layout, a department found by the search.
 */
public abstract class ItemSearchDeptLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvDepartment;

  /**
   * Views arrive in this order, imageIcon then tvDepartment, matching slots 1 and 2 that the
   * concrete subclass reads from mapBindings.
   */
  public ItemSearchDeptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon,
      TextView tvDepartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.tvDepartment = tvDepartment;
  }

  @NonNull
  public static ItemSearchDeptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDeptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchDeptLayoutBinding>inflateInternal(inflater, R.layout.item_search_dept_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDeptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDeptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemSearchDeptLayoutBinding>inflateInternal(inflater, R.layout.item_search_dept_layout, null, false, component);
  }

  public static ItemSearchDeptLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDeptLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_search_dept_layout.
    return (ItemSearchDeptLayoutBinding)bind(component, view, R.layout.item_search_dept_layout);
  }
}
