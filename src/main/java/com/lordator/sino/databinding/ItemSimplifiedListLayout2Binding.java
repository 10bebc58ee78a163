/*
 * Holds the typed view handles for item_simplified_list_layout2: a department text view and a
 * selection marker view. The inflate overloads differ only in parent, attach flag and component,
 * and all call inflateInternal with this layout id. The bind overloads wrap a view inflated
 * elsewhere. Callers then read tvDeptName and viewSelect directly, since the binding sets no
 * values itself.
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
 * Binding for item_simplified_list_layout2, a department of the simplified outpatient list (second style).
 */
public abstract class ItemSimplifiedListLayout2Binding extends ViewDataBinding {
  /**
   * Department name text; the Impl passes mapping slot 2 (id tvDeptName).
   */
  @NonNull
  public final TextView tvDeptName;

  /**
   * A plain View in slot 1 (id view_select); only View methods are available without a cast.
   */
  @NonNull
  public final View viewSelect;

  public ItemSimplifiedListLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeptName,
      View viewSelect) {
    // The field count comes from the Impl, which passes 0 because it watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeptName = tvDeptName;
    this.viewSelect = viewSelect;
  }

  @NonNull
  public static ItemSimplifiedListLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component via DataBindingUtil, so callers without one still reach the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimplifiedListLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once; list adapters usually pass false
    // and let the list attach it.
    return ViewDataBinding.<ItemSimplifiedListLayout2Binding>inflateInternal(inflater, R.layout.item_simplified_list_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimplifiedListLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimplifiedListLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved until it is added to a container.
    return ViewDataBinding.<ItemSimplifiedListLayout2Binding>inflateInternal(inflater, R.layout.item_simplified_list_layout2, null, false, component);
  }

  public static ItemSimplifiedListLayout2Binding bind(@NonNull View view) {
    // Shortcut that supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimplifiedListLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, creating it if needed; the cast
    // relies on the layout id matching.
    return (ItemSimplifiedListLayout2Binding)bind(component, view, R.layout.item_simplified_list_layout2);
  }
}
