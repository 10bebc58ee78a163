/*
 * Gives typed access to the eleven identified views of the item_sub_campus_doctor_layout layout,
 * and creates that binding either by inflating the layout or by attaching to a view tree already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout resource, and every bind overload ends in ViewDataBinding.bind. The non-deprecated entry
 * points only add DataBindingUtil.getDefaultComponent() as the component. The view fields are
 * final and are set once, by the constructor that ItemSubCampusDoctorLayoutBindingImpl calls with
 * views pulled out of the inflated hierarchy.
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
import com.lordator.sino.weight.CustomHorizontalScrollView;
import com.lordator.sino.weight.RoundImageView;

public abstract class ItemSubCampusDoctorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomHorizontalScrollView horizontalScrollView;

  @NonNull
  public final RoundImageView imageHeard;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final MyAddLinearLayout llTab;

  @NonNull
  public final TextView tvAiTIP;

  @NonNull
  public final TextView tvBookable;

  @NonNull
  public final TextView tvLimitation;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewChick;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the Impl passes 0. Parameters come in
   * alphabetical order of the field names, not in the slot order the Impl uses. For example,
   * horizontalScrollView comes first here but is read from bindings[7].
   */
  public ItemSubCampusDoctorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHorizontalScrollView horizontalScrollView,
      RoundImageView imageHeard, LinearLayout llImage, MyAddLinearLayout llTab, TextView tvAiTIP,
      TextView tvBookable, TextView tvLimitation, TextView tvSubTitle, TextView tvTitle,
      View viewChick, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView = horizontalScrollView;
    this.imageHeard = imageHeard;
    this.llImage = llImage;
    this.llTab = llTab;
    this.tvAiTIP = tvAiTIP;
    this.tvBookable = tvBookable;
    this.tvLimitation = tvLimitation;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewChick = viewChick;
    this.viewLine = viewLine;
  }

  /**
   * When root is non-null, it supplies layout parameters for the inflated root view, and
   * attachToRoot decides whether that view is also added to root.
   */
  @NonNull
  public static ItemSubCampusDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCampusDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubCampusDoctorLayoutBinding>inflateInternal(inflater, R.layout.item_sub_campus_doctor_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ItemSubCampusDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCampusDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubCampusDoctorLayoutBinding>inflateInternal(inflater, R.layout.item_sub_campus_doctor_layout, null, false, component);
  }

  /**
   * Binds a view tree that was inflated from this layout elsewhere, instead of inflating a new
   * one. The deprecated overload casts the library's result to this type.
   */
  public static ItemSubCampusDoctorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubCampusDoctorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubCampusDoctorLayoutBinding)bind(component, view, R.layout.item_sub_campus_doctor_layout);
  }
}
