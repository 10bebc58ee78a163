/*
 * Holds the check box and text of one item_meb_bsh_layout row and gives callers two ways to get
 * it: inflate, which builds the layout, and bind, which wraps a view already built from it. Each
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_meb_bsh_layout, so the library picks the concrete subclass and this type only
 * declares the view fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_meb_bsh_layout, a member row with a check box and its name.
 */
public abstract class ItemMebBshLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so a view holder can keep it for as long as it keeps
   * the binding.
   */
  @NonNull
  public final CheckBox cbCompensationAt;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Only stores the views; the subclass finds them and must pass them in this order.
   */
  public ItemMebBshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCompensationAt,
      TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCompensationAt = cbCompensationAt;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ItemMebBshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, which is what a RecyclerView
    // adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMebBshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMebBshLayoutBinding>inflateInternal(inflater, R.layout.item_meb_bsh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMebBshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMebBshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMebBshLayoutBinding>inflateInternal(inflater, R.layout.item_meb_bsh_layout, null, false, component);
  }

  public static ItemMebBshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMebBshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMebBshLayoutBinding)bind(component, view, R.layout.item_meb_bsh_layout);
  }
}
