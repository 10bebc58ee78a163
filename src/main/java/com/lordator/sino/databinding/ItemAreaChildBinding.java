/*
 * Holds final references to one ImageView and two TextViews inside item_area_child, which a
 * concrete subclass's constructor passes in. The static inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing tree through
 * ViewDataBinding.bind. All of them use R.layout.item_area_child, and any overload missing a
 * component uses DataBindingUtil.getDefaultComponent().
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
 * Binding for item_area_child, a country/region row with its dialling code.
 */
public abstract class ItemAreaChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Views arrive in the order imageSelect, tvCode, tvTabTitle, which differs from the lookup slots
   * (1 tvTabTitle, 2 tvCode, 3 imageSelect), so a subclass has to reorder them.
   */
  public ItemAreaChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSelect,
      TextView tvCode,
      TextView tvTabTitle) {
    // _localFieldCount goes to the base class; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.tvCode = tvCode;
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static ItemAreaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the same path as the three-argument overload, except that the caller chooses the
    // component instead of taking the default.
    return ViewDataBinding.<ItemAreaChildBinding>inflateInternal(inflater, R.layout.item_area_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root stays detached and carries no parent
    // layout params.
    return ViewDataBinding.<ItemAreaChildBinding>inflateInternal(inflater, R.layout.item_area_child, null, false, component);
  }

  public static ItemAreaChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for this layout; the cast narrows the
    // ViewDataBinding it returns.
    return (ItemAreaChildBinding)bind(component, view, R.layout.item_area_child);
  }
}
