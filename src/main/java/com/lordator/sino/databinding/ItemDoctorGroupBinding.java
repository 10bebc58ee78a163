/*
 * Declares the typed holder for item_doctor_group: a title TextView and a RecyclerView for child
 * rows, both non-null. The static factories either inflate R.layout.item_doctor_group or wrap an
 * existing view. They substitute the default component from DataBindingUtil when the caller gives
 * none, and all end in ViewDataBinding.inflateInternal or bind.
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

public abstract class ItemDoctorGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recChild;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views the subclass has already located; this class declares no bindable variables.
   */
  public ItemDoctorGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recChild, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recChild = recChild;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDoctorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorGroupBinding>inflateInternal(inflater, R.layout.item_doctor_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemDoctorGroupBinding>inflateInternal(inflater, R.layout.item_doctor_group, null, false, component);
  }

  public static ItemDoctorGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_doctor_group.
    return (ItemDoctorGroupBinding)bind(component, view, R.layout.item_doctor_group);
  }
}
