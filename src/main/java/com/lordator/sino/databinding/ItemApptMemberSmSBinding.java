/*
 * Typed handle for item_appt_member_sm_s with no public views and no variable, so it only gives
 * access to the inflated root. Static factories inflate the layout, with or without a parent, or
 * wrap an existing root. Each routes to inflateInternal or bind with this layout id and the
 * default component when none is given.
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
 * Binding for item_appt_member_sm_s, a member row of the appointment screens.
 */
public abstract class ItemApptMemberSmSBinding extends ViewDataBinding {
  /**
   * Only the local field count reaches the parent; there are no view fields to fill.
   */
  public ItemApptMemberSmSBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemApptMemberSmSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApptMemberSmSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the view to the caller while keeping the parent's layout
    // params.
    return ViewDataBinding.<ItemApptMemberSmSBinding>inflateInternal(inflater, R.layout.item_appt_member_sm_s, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApptMemberSmSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApptMemberSmSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so root layout params from the XML are not applied.
    return ViewDataBinding.<ItemApptMemberSmSBinding>inflateInternal(inflater, R.layout.item_appt_member_sm_s, null, false, component);
  }

  public static ItemApptMemberSmSBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApptMemberSmSBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_appt_member_sm_s; the result is cast to this type.
    return (ItemApptMemberSmSBinding)bind(component, view, R.layout.item_appt_member_sm_s);
  }
}
