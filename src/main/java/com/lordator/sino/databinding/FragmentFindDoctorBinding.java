/*
 * Declares the binding type for the fragment_find_doctor layout. It holds seven views, including a
 * SideBar and two RecyclerViews, as final fields and offers static factories. Both inflate forms
 * without a component fall back to DataBindingUtil's default component, and all paths reach
 * inflateInternal or bind with the fragment_find_doctor layout id. That id ties the returned
 * object to this layout only.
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
import com.lordator.sino.weight.SideBar;

/**
 * Abstract; the subclass created by the binding mapper supplies the actual views and the rebind
 * logic.
 */
public abstract class FragmentFindDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintYear;

  @NonNull
  public final RecyclerView rcConsulted;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvConsultedTitle;

  @NonNull
  public final TextView tvLookMore;

  /**
   * The base constructor records the component, root and number of observed fields before the
   * seven view references are assigned.
   */
  public FragmentFindDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ConstraintLayout constraintYear, RecyclerView rcConsulted,
      RecyclerView recyclerContent, SideBar sideBar, TextView tvConsultedTitle,
      TextView tvLookMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.constraintYear = constraintYear;
    this.rcConsulted = rcConsulted;
    this.recyclerContent = recyclerContent;
    this.sideBar = sideBar;
    this.tvConsultedTitle = tvConsultedTitle;
    this.tvLookMore = tvLookMore;
  }

  /**
   * Inflates a detached tree, same as passing a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentFindDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the new tree is added to root; with false, root
   * only provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentFindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindDoctorBinding>inflateInternal(inflater, R.layout.fragment_find_doctor, root, attachToRoot, component);
  }

  /**
   * Always detached: a null parent and false are passed, so no parent layout parameters are
   * applied.
   */
  @NonNull
  @Deprecated
  public static FragmentFindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindDoctorBinding>inflateInternal(inflater, R.layout.fragment_find_doctor, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_find_doctor, looked up with the default
   * component.
   */
  public static FragmentFindDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type because the lookup is keyed on fragment_find_doctor.
   */
  @Deprecated
  public static FragmentFindDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindDoctorBinding)bind(component, view, R.layout.fragment_find_doctor);
  }
}
