/*
 * Declares the title and the RecyclerView gridView of one item_more_service group, plus the static
 * inflate and bind overloads that return it. Every overload reaches ViewDataBinding with
 * R.layout.item_more_service, which builds or wraps the views and yields the concrete subclass.
 * The overloads without a component forward DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

/**
 * Binding for item_more_service, a service group of the more-services screen.
 */
public abstract class ItemMoreServiceBinding extends ViewDataBinding {
  /**
   * A RecyclerView; nothing here gives it a layout manager or adapter, so the caller must.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive as gridView then tvTitle, and the subclass passes them in that order.
   */
  public ItemMoreServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a RecyclerView adapter can take layout params from the parent
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreServiceBinding>inflateInternal(inflater, R.layout.item_more_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreServiceBinding>inflateInternal(inflater, R.layout.item_more_service, null, false, component);
  }

  public static ItemMoreServiceBinding bind(@NonNull View view) {
    // For a view already inflated from item_more_service, such as one in a view holder built
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreServiceBinding)bind(component, view, R.layout.item_more_service);
  }
}
