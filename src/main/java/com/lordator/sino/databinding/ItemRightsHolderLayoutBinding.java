/*
 * Provides factories for an item_rights_holder_layout row whose binding exposes no child views,
 * only the root returned by getRoot(). The inflate overloads pass the layout id to the library's
 * inflateInternal, either into a caller-supplied parent or detached. bind wraps a view that was
 * already inflated from that layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_rights_holder_layout, a rights holder row.
 */
public abstract class ItemRightsHolderLayoutBinding extends ViewDataBinding {
  public ItemRightsHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view fields are declared, so the constructor takes only the component, the root and the
    // observable field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRightsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRightsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root at once; when it is false, root only
    // supplies layout parameters for the row's root view.
    return ViewDataBinding.<ItemRightsHolderLayoutBinding>inflateInternal(inflater, R.layout.item_rights_holder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRightsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRightsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRightsHolderLayoutBinding>inflateInternal(inflater, R.layout.item_rights_holder_layout, null, false, component);
  }

  public static ItemRightsHolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightsHolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRightsHolderLayoutBinding)bind(component, view, R.layout.item_rights_holder_layout);
  }
}
