/*
 * Holds typed references to the six id'd views of item_consulted_doctor__one_layout and provides
 * inflate and bind factories for that layout. The field names and types are the same as in
 * ItemConsultedDoctorLayoutBinding, but the two are separate classes, so a binding of one cannot
 * be cast to the other. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which pass this
 * layout id to the base class and downcast the result.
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

public abstract class ItemConsultedDoctorOneLayoutBinding extends ViewDataBinding {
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
   * The subclass passes views it has already found; _localFieldCount goes to the base constructor
   * unchanged.
   */
  public ItemConsultedDoctorOneLayoutBinding(Object _bindingComponent, View _root,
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
   * Works only on a view inflated from item_consulted_doctor__one_layout, because the lookup uses
   * that id.
   */
  public static ItemConsultedDoctorOneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root just provides layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static ItemConsultedDoctorOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultedDoctorOneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is spelled with a double underscore, and it must match the resource exactly
    // for this lookup to find the right binding.
    return (ItemConsultedDoctorOneLayoutBinding)bind(component, view, R.layout.item_consulted_doctor__one_layout);
  }

  @Deprecated
  @NonNull
  public static ItemConsultedDoctorOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemConsultedDoctorOneLayoutBinding)inflateInternal(inflater, R.layout.item_consulted_doctor__one_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsultedDoctorOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultedDoctorOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag match the single-argument overload above.
    return (ItemConsultedDoctorOneLayoutBinding)inflateInternal(inflater, R.layout.item_consulted_doctor__one_layout, null, false, component);
  }
}
