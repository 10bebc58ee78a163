/*
 * Holds typed references to the six id'd views of item_consulted_doctor_layout and provides static
 * entry points to inflate that layout or bind an existing view of it. Two of the views use the
 * app's own RoundImageView and MyAddLinearLayout types, so callers get those types back without
 * casting. The component-free factories fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads, which pass the layout id to the base class and downcast the binding
 * it returns.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.weight.MyAddLinearLayout;
import com.lordator.sino.weight.RoundImageView;

public abstract class ItemConsultedDoctorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imageHeard;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final MyAddLinearLayout llTab;

  @NonNull
  public final TextView tvAiTIP;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by the concrete subclass after it has located every view; the base constructor
   * receives the component, root and observable-field count.
   */
  public ItemConsultedDoctorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView imageHeard, LinearLayout llImage,
      MyAddLinearLayout llTab, TextView tvAiTIP, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeard = imageHeard;
    this.llImage = llImage;
    this.llTab = llTab;
    this.tvAiTIP = tvAiTIP;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must be the root of item_consulted_doctor_layout, since the lookup below uses that
   * layout id.
   */
  public static ItemConsultedDoctorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false the parent is used only for layout parameters; the inflated view is
   * returned detached.
   */
  @NonNull
  public static ItemConsultedDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultedDoctorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast is valid because the base lookup returns the binding class registered for this
    // layout id.
    return (ItemConsultedDoctorLayoutBinding)bind(component, view, R.layout.item_consulted_doctor_layout);
  }

  @Deprecated
  @NonNull
  public static ItemConsultedDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemConsultedDoctorLayoutBinding)inflateInternal(inflater, R.layout.item_consulted_doctor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsultedDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultedDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view is created without layout parameters from any
    // container.
    return (ItemConsultedDoctorLayoutBinding)inflateInternal(inflater, R.layout.item_consulted_doctor_layout, null, false, component);
  }
}
