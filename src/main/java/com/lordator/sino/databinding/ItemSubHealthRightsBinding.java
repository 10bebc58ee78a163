/*
 * Exposes the two identified views of item_sub_health_rights, a TextView and a plain View, and
 * creates the binding by inflating that layout or by binding an existing view tree. Both inflate
 * paths end in ViewDataBinding.inflateInternal with this layout resource, and both bind paths end
 * in ViewDataBinding.bind. The plain overloads just pass DataBindingUtil.getDefaultComponent().
 * The fields are final and are filled once, by the constructor called from
 * ItemSubHealthRightsBindingImpl.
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

public abstract class ItemSubHealthRightsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * The Impl passes tvName from mapping slot 1 and view from slot 2, with a local field count of
   * 0.
   */
  public ItemSubHealthRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.view = view;
  }

  @NonNull
  public static ItemSubHealthRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubHealthRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout parameters, and the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemSubHealthRightsBinding>inflateInternal(inflater, R.layout.item_sub_health_rights, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubHealthRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubHealthRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubHealthRightsBinding>inflateInternal(inflater, R.layout.item_sub_health_rights, null, false, component);
  }

  public static ItemSubHealthRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubHealthRightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding returned for this layout resource to be of this type.
    return (ItemSubHealthRightsBinding)bind(component, view, R.layout.item_sub_health_rights);
  }
}
