/*
 * Declares the data-binding holder for the appointment-time picker layout: typed references to its
 * close image, two lists, tip and confirm rows, a ConstraintLayout and three text views. Instances
 * come only from the static inflate and bind methods, which route through ViewDataBinding using
 * the layout id, so the data binding library picks the concrete subclass. The non-deprecated
 * overloads fill in the default binding component and then call the deprecated ones that take a
 * component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class LayoutSelectAptTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final TextView tvTabTitle1;

  @NonNull
  public final TextView tvTitleTimeDate;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * view arguments arrive already resolved by the subclass.
   */
  public LayoutSelectAptTimeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraint, ImageView imageClose, LinearLayout llSure,
      LinearLayout llTip, RecyclerView recyclerTime, RecyclerView recyclerType,
      TextView tvServiceTip, TextView tvTabTitle1, TextView tvTitleTimeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.imageClose = imageClose;
    this.llSure = llSure;
    this.llTip = llTip;
    this.recyclerTime = recyclerTime;
    this.recyclerType = recyclerType;
    this.tvServiceTip = tvServiceTip;
    this.tvTabTitle1 = tvTabTitle1;
    this.tvTitleTimeDate = tvTitleTimeDate;
  }

  @NonNull
  public static LayoutSelectAptTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using whatever component is registered as the
    // default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectAptTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectAptTimeLayoutBinding>inflateInternal(inflater, R.layout.layout_select_apt_time_layout, null, false, component);
  }

  @NonNull
  public static LayoutSelectAptTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectAptTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // tree is added to root.
    return ViewDataBinding.<LayoutSelectAptTimeLayoutBinding>inflateInternal(inflater, R.layout.layout_select_apt_time_layout, root, attachToRoot, component);
  }

  public static LayoutSelectAptTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectAptTimeLayoutBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // ViewDataBinding.bind returns the binding for this layout id on the given view. The cast
    // assumes that binding is this type and fails with ClassCastException otherwise.
    return (LayoutSelectAptTimeLayoutBinding)bind(component, view, R.layout.layout_select_apt_time_layout);
  }
}
