/*
 * Gives typed access to the three identified views of item_switch_family, an ImageView and two
 * TextViews. It creates the binding by inflating that layout or by binding an existing tree
 * inflated from it. All inflate overloads reach ViewDataBinding.inflateInternal with this layout
 * resource, and all bind overloads reach ViewDataBinding.bind. The plain versions pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once, by the constructor
 * called from ItemSwitchFamilyBindingImpl.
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

public abstract class ItemSwitchFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHeard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelf;

  /**
   * The Impl supplies imageHeard from slot 1, tvName from slot 3 and tvSelf from slot 2, with 0
   * observed fields.
   */
  public ItemSwitchFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHeard, TextView tvName, TextView tvSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeard = imageHeard;
    this.tvName = tvName;
    this.tvSelf = tvSelf;
  }

  @NonNull
  public static ItemSwitchFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchFamilyBinding>inflateInternal(inflater, R.layout.item_switch_family, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and has no container
    // layout parameters.
    return ViewDataBinding.<ItemSwitchFamilyBinding>inflateInternal(inflater, R.layout.item_switch_family, null, false, component);
  }

  public static ItemSwitchFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout resource is an ItemSwitchFamilyBinding.
    return (ItemSwitchFamilyBinding)bind(component, view, R.layout.item_switch_family);
  }
}
