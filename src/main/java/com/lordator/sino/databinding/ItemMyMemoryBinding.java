/*
 * Declares the icon, the name and two status texts of one item_my_memory record, plus the static
 * inflate and bind overloads that produce it. Every overload gives R.layout.item_my_memory to
 * ViewDataBinding, which inflates or wraps the views and returns the concrete subclass. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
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
 * Binding for item_my_memory, a record of the chronic service history.
 */
public abstract class ItemMyMemoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageChIcon;

  @NonNull
  public final TextView tvName;

  /**
   * One of two status texts. The binding sets neither, so both show whatever the layout or the
   * caller gives them.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusEn;

  /**
   * Four views in the order imageChIcon, tvName, tvStatus, tvStatusEn; the subclass passes slots 1
   * to 4 in that order.
   */
  public ItemMyMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageChIcon,
      TextView tvName,
      TextView tvStatus,
      TextView tvStatusEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageChIcon = imageChIcon;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStatusEn = tvStatusEn;
  }

  @NonNull
  public static ItemMyMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use attachToRoot false for list items, so that the parent supplies layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyMemoryBinding>inflateInternal(inflater, R.layout.item_my_memory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout_ attributes have no parent to build params from.
    return ViewDataBinding.<ItemMyMemoryBinding>inflateInternal(inflater, R.layout.item_my_memory, null, false, component);
  }

  public static ItemMyMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyMemoryBinding)bind(component, view, R.layout.item_my_memory);
  }
}
