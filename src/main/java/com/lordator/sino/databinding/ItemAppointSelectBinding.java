/*
 * Typed handle for the item_appoint_select row holding one AppointBean; it exposes no views as
 * public fields, so the name text and mark are reached only through the held model and the
 * subclass. The static factories inflate the layout or bind a given root, all routing to
 * inflateInternal or bind with this layout id and the default component when none is passed. The
 * abstract setter is the only way the model changes, and it also queues the rebind.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.appoint.AppointBean;

/**
 * Binding for item_appoint_select, a patient of the appointment patient picker, with the
 * AppointBean variable appointModelId.
 */
public abstract class ItemAppointSelectBinding extends ViewDataBinding {
  /**
   * Returned as is by getAppointModelId; null until a model is set.
   */
  @Bindable
  protected AppointBean mAppointModelId;

  /**
   * Passes only the local field count; the subclass holds the views itself.
   */
  public ItemAppointSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAppointModelId(@Nullable AppointBean appointModelId);

  @Nullable
  public AppointBean getAppointModelId() {
    return mAppointModelId;
  }

  @NonNull
  public static ItemAppointSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row comes back unattached while still using the parent's layout
    // params.
    return ViewDataBinding.<ItemAppointSelectBinding>inflateInternal(inflater, R.layout.item_appoint_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root layout params from the XML are ignored.
    return ViewDataBinding.<ItemAppointSelectBinding>inflateInternal(inflater, R.layout.item_appoint_select, null, false, component);
  }

  public static ItemAppointSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_appoint_select; the result is cast to this type.
    return (ItemAppointSelectBinding)bind(component, view, R.layout.item_appoint_select);
  }
}
