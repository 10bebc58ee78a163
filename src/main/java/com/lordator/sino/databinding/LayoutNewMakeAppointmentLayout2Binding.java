/*
 * Binds the layout_new_make_appointment_layout2 resource to a data-binding object with an icon
 * ImageView and a title TextView. The inflate overloads fill in the binding component and parent
 * defaults, then go through ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads wrap a view inflated from the same layout. Views reach the object only through the
 * constructor, which keeps them in final fields.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * 选择布局
 */
public abstract class LayoutNewMakeAppointmentLayout2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; both views must come from the inflated
   * layout, since the final fields are set only here.
   */
  public LayoutNewMakeAppointmentLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutNewMakeAppointmentLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewMakeAppointmentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewMakeAppointmentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated four-argument forms are still the path every other inflate overload takes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_make_appointment_layout2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNewMakeAppointmentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_make_appointment_layout2, null, false, component);
  }

  public static LayoutNewMakeAppointmentLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewMakeAppointmentLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, so the view must be the root of
    // layout_new_make_appointment_layout2.
    return (LayoutNewMakeAppointmentLayout2Binding)bind(component, view, R.layout.layout_new_make_appointment_layout2);
  }
}
