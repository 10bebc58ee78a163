/*
 * Gives typed access to the two views of layout_empty_doctor_view, the RelativeLayout root and the
 * tvCustomerServiceYing text. The static inflate overloads create the tree from the layout
 * resource, and the bind overloads wrap a view that is already inflated. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated variants,
 * which call ViewDataBinding's inflateInternal or bind.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_empty_doctor_view, the empty panel of the doctor lists with a link to customer
 * service.
 */
public abstract class LayoutEmptyDoctorViewBinding extends ViewDataBinding {
  /**
   * Slot 0 of the mapped array, which is the root of the layout.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * Slot 1 of the mapped array, which is the view with id tvCustomerServiceYing.
   */
  @NonNull
  public final TextView tvCustomerServiceYing;

  /**
   * LayoutEmptyDoctorViewBindingImpl passes 0 as _localFieldCount because it observes nothing.
   */
  public LayoutEmptyDoctorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlEmpty,
      TextView tvCustomerServiceYing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEmpty = rlEmpty;
    this.tvCustomerServiceYing = tvCustomerServiceYing;
  }

  @NonNull
  public static LayoutEmptyDoctorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyDoctorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is only returned, and root is not changed.
    return ViewDataBinding.<LayoutEmptyDoctorViewBinding>inflateInternal(inflater, R.layout.layout_empty_doctor_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyDoctorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyDoctorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attaching.
    return ViewDataBinding.<LayoutEmptyDoctorViewBinding>inflateInternal(inflater, R.layout.layout_empty_doctor_view, null, false, component);
  }

  public static LayoutEmptyDoctorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyDoctorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the view must be the root of layout_empty_doctor_view for
    // the cast to hold.
    return (LayoutEmptyDoctorViewBinding)bind(component, view, R.layout.layout_empty_doctor_view);
  }
}
