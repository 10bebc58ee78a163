/*
 * Declares the typed view holder for the item_doctor_child layout: five non-null view fields, plus
 * static factories that either inflate that layout or wrap a view that was already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_doctor_child. When
 * the caller gives no binding component, the default one is supplied. The concrete subclass
 * provides the binding behaviour.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemDoctorChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView tvDeskName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the base class tracks; the shown subclass passes zero.
   */
  public ItemDoctorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igAvatar, LinearLayout llSite, TextView tvDeskName, TextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igAvatar = igAvatar;
    this.llSite = llSite;
    this.tvDeskName = tvDeskName;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemDoctorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers without a custom component get
    // the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorChildBinding>inflateInternal(inflater, R.layout.item_doctor_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument form, but with no parent involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated unattached, and its root layout params are not
    // resolved against any container.
    return ViewDataBinding.<ItemDoctorChildBinding>inflateInternal(inflater, R.layout.item_doctor_child, null, false, component);
  }

  public static ItemDoctorChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id, and the cast assumes the view was inflated
    // from item_doctor_child.
    return (ItemDoctorChildBinding)bind(component, view, R.layout.item_doctor_child);
  }
}
