/*
 * Declares the binding type for item_history_online_view, exposing its single TextView, together
 * with the static ways to obtain one. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand the layout id to
 * inflateInternal, which inflates the layout and returns the concrete binding. bind wraps a view
 * that has already been inflated from the same layout.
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
 * Binding for item_history_online_view, a past search of the online search.
 */
public abstract class ItemHistoryOnlineViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHistoryName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  public ItemHistoryOnlineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHistoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so the reference stays the same for the life of the binding.
    this.tvHistoryName = tvHistoryName;
  }

  @NonNull
  public static ItemHistoryOnlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds, which can be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryOnlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and attachToRoot unchanged; with attachToRoot false the parent only
    // supplies layout params.
    return ViewDataBinding.<ItemHistoryOnlineViewBinding>inflateInternal(inflater, R.layout.item_history_online_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryOnlineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryOnlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root is null and attachToRoot false, so the view comes back detached,
    // without a parent's layout params.
    return ViewDataBinding.<ItemHistoryOnlineViewBinding>inflateInternal(inflater, R.layout.item_history_online_view, null, false, component);
  }

  public static ItemHistoryOnlineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryOnlineViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from item_history_online_view.
    return (ItemHistoryOnlineViewBinding)bind(component, view, R.layout.item_history_online_view);
  }
}
