/*
 * Declares the binding type for item_history_view, whose only exposed view is one TextView, and
 * supplies its factories. Every path ends in one of two library calls. inflateInternal inflates
 * R.layout.item_history_view and returns the matching binding. bind adopts a view that is already
 * inflated. The overloads without a component fill in DataBindingUtil's default.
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
 * Binding for item_history_view, a past search of the search screens.
 */
public abstract class ItemHistoryViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHistoryName;

  /**
   * The Impl passes 0 as _localFieldCount, since it observes no fields.
   */
  public ItemHistoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHistoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the field is final, so callers may cache it.
    this.tvHistoryName = tvHistoryName;
  }

  @NonNull
  public static ItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root at once; false only borrows root's layout
    // params.
    return ViewDataBinding.<ItemHistoryViewBinding>inflateInternal(inflater, R.layout.item_history_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent layout params.
    return ViewDataBinding.<ItemHistoryViewBinding>inflateInternal(inflater, R.layout.item_history_view, null, false, component);
  }

  public static ItemHistoryViewBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from item_history_view.
    return (ItemHistoryViewBinding)bind(component, view, R.layout.item_history_view);
  }
}
