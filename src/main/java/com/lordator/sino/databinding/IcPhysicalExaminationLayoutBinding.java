/*
 * Provides the static entry points that produce a binding for ic_physical_examination_layout,
 * either by inflating the layout or by binding to an already inflated root view. All overloads
 * converge on ViewDataBinding.inflateInternal or bind with this layout id. Those without a
 * component argument insert DataBindingUtil.getDefaultComponent and call the deprecated variants.
 * The constructor only forwards the count of observable fields the subclass tracks.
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
 * Binding for ic_physical_examination_layout, the physical examination panel of the AI photo tool; the including code only shows or hides its root.
 */
public abstract class IcPhysicalExaminationLayoutBinding extends ViewDataBinding {
  public IcPhysicalExaminationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IcPhysicalExaminationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent and attachToRoot false, the parent only supplies layout parameters
    // and the root is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcPhysicalExaminationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IcPhysicalExaminationLayoutBinding>inflateInternal(inflater, R.layout.ic_physical_examination_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IcPhysicalExaminationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcPhysicalExaminationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IcPhysicalExaminationLayoutBinding>inflateInternal(inflater, R.layout.ic_physical_examination_layout, null, false, component);
  }

  public static IcPhysicalExaminationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcPhysicalExaminationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class for this layout, and the
    // result is cast back to this type.
    return (IcPhysicalExaminationLayoutBinding)bind(component, view, R.layout.ic_physical_examination_layout);
  }
}
