/*
 * Supplies inflate and bind factories for the item_search_title row, a binding with no child view
 * fields. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those call the library's inflateInternal or bind with
 * R.layout.item_search_title, and the concrete subclass provides the constructor call.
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
 * Binding for item_search_title, the department title row of the search results; it shows only its static layout.
 */
public abstract class ItemSearchTitleBinding extends ViewDataBinding {
  public ItemSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent lets LayoutInflater apply its layout parameters to the row's root;
    // attachToRoot decides whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTitleBinding>inflateInternal(inflater, R.layout.item_search_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTitleBinding>inflateInternal(inflater, R.layout.item_search_title, null, false, component);
  }

  public static ItemSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_search_title.
    return (ItemSearchTitleBinding)bind(component, view, R.layout.item_search_title);
  }
}
