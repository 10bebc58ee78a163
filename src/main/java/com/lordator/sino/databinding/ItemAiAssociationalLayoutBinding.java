/*
 * Holds the single TextView of item_ai_associational_layout and offers the static ways to create
 * the binding or attach it to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in
 * ViewDataBinding.bind. Because of this, the concrete instance comes from the data binding
 * library's mapping for the layout rather than from a constructor call here.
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
 * Binding for item_ai_associational_layout, a suggested question under the AI input.
 */
public abstract class ItemAiAssociationalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  public ItemAiAssociationalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAiAssociationalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiAssociationalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiAssociationalLayoutBinding>inflateInternal(inflater, R.layout.item_ai_associational_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiAssociationalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, and the root's layout params from the XML are
    // not generated against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiAssociationalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiAssociationalLayoutBinding>inflateInternal(inflater, R.layout.item_ai_associational_layout, null, false, component);
  }

  public static ItemAiAssociationalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiAssociationalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_ai_associational_layout.
    return (ItemAiAssociationalLayoutBinding)bind(component, view, R.layout.item_ai_associational_layout);
  }
}
