/*
 * Declares the binding type for the fragment_find_appointment layout: six views held as final
 * fields plus static factories. Every inflate overload ends in inflateInternal with that layout
 * id, and both bind overloads resolve an existing view tree against the same id. The one-argument
 * forms fill in DataBindingUtil's default component before delegating to the deprecated
 * two-argument forms.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

/**
 * Abstract; the concrete subclass supplies the views found in the inflated tree and the binding
 * behaviour.
 */
public abstract class FragmentFindAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView recyclerDaily;

  @NonNull
  public final RecyclerView recyclerLift;

  @NonNull
  public final RecyclerView recyclerSpecialized;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvSpecialized;

  /**
   * Only stores the view references after the base constructor has recorded the component, root
   * and observed-field count.
   */
  public FragmentFindAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, RecyclerView recyclerDaily, RecyclerView recyclerLift,
      RecyclerView recyclerSpecialized, TextView tvDaily, TextView tvSpecialized) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.recyclerDaily = recyclerDaily;
    this.recyclerLift = recyclerLift;
    this.recyclerSpecialized = recyclerSpecialized;
    this.tvDaily = tvDaily;
    this.tvSpecialized = tvSpecialized;
  }

  /**
   * Equivalent to inflating with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentFindAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
   * root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static FragmentFindAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindAppointmentBinding>inflateInternal(inflater, R.layout.fragment_find_appointment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the result is a detached tree with no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentFindAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindAppointmentBinding>inflateInternal(inflater, R.layout.fragment_find_appointment, null, false, component);
  }

  /**
   * Use for a view already inflated from fragment_find_appointment, such as a fragment's root.
   */
  public static FragmentFindAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's tree came from fragment_find_appointment, since the lookup uses
   * that layout id.
   */
  @Deprecated
  public static FragmentFindAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindAppointmentBinding)bind(component, view, R.layout.fragment_find_appointment);
  }
}
