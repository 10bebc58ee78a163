/*
 * Gives typed access to the layout_new_make_appointment_layout views: its root ConstraintLayout,
 * an ImageView and a TextView, held as final fields that a subclass constructor fills. The bind
 * and inflate methods without a component argument fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those overloads call ViewDataBinding's bind or
 * inflateInternal with this layout's id and cast the result to this type.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutNewMakeAppointmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field tracking;
   * LayoutNewMakeAppointmentLayoutBindingImpl passes 0.
   */
  public LayoutNewMakeAppointmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraint, ImageView imageIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.imageIcon = imageIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutNewMakeAppointmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewMakeAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // viewGroup may be null; when attachToRoot is true the inflated root is added to it.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewMakeAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewMakeAppointmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNewMakeAppointmentLayoutBinding)bind(component, view, R.layout.layout_new_make_appointment_layout);
  }

  @Deprecated
  @NonNull
  public static LayoutNewMakeAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNewMakeAppointmentLayoutBinding)inflateInternal(inflater, R.layout.layout_new_make_appointment_layout, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNewMakeAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the root to a hierarchy
    // itself.
    return (LayoutNewMakeAppointmentLayoutBinding)inflateInternal(inflater, R.layout.layout_new_make_appointment_layout, null, false, component);
  }
}
