/*
 * Typed handle for the item_appoint_side row exposing only tvName; it holds no variable, so
 * callers write the text directly. The static factories inflate the layout with or without a
 * parent, or wrap an already inflated root. All of them go through inflateInternal or bind with
 * this layout id.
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
 * Binding for item_appoint_side, an entry of the side lists on the appointment screens.
 */
public abstract class ItemAppointSideBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the mapped views; nothing binds its text, so the caller sets it.
   */
  @NonNull
  public final TextView tvName;

  public ItemAppointSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAppointSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; adding the view is left to
    // the caller.
    return ViewDataBinding.<ItemAppointSideBinding>inflateInternal(inflater, R.layout.item_appoint_side, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout params on the root of the XML are dropped.
    return ViewDataBinding.<ItemAppointSideBinding>inflateInternal(inflater, R.layout.item_appoint_side, null, false, component);
  }

  public static ItemAppointSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointSideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_appoint_side for the cast to hold.
    return (ItemAppointSideBinding)bind(component, view, R.layout.item_appoint_side);
  }
}
