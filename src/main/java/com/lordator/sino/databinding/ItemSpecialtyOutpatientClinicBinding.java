/*
 * Holds the typed view handles for item_specialty_outpatient_clinic: its root ConstraintLayout and
 * one text view. Every inflate overload reaches inflateInternal with this layout id. Both bind
 * overloads reach the library's bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The two final fields are set once through the constructor
 * by the concrete subclass and never change.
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

import com.lordator.sino.R;

/**
 * Binding for item_specialty_outpatient_clinic, a specialty chip of the outpatient screen.
 */
public abstract class ItemSpecialtyOutpatientClinicBinding extends ViewDataBinding {
  /**
   * The root of the item; the Impl passes mapping slot 0 here.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * The text view with id tvContent, mapping slot 1.
   */
  @NonNull
  public final TextView tvContent;

  public ItemSpecialtyOutpatientClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint,
      TextView tvContent) {
    // _localFieldCount is 0 from the Impl: nothing is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSpecialtyOutpatientClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialtyOutpatientClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the item is added to root; if false root only shapes its layout
    // params.
    return ViewDataBinding.<ItemSpecialtyOutpatientClinicBinding>inflateInternal(inflater, R.layout.item_specialty_outpatient_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialtyOutpatientClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialtyOutpatientClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root's layout params unresolved until it is attached.
    return ViewDataBinding.<ItemSpecialtyOutpatientClinicBinding>inflateInternal(inflater, R.layout.item_specialty_outpatient_clinic, null, false, component);
  }

  public static ItemSpecialtyOutpatientClinicBinding bind(@NonNull View view) {
    // Supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialtyOutpatientClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, building one if none is stored;
    // the cast relies on the id.
    return (ItemSpecialtyOutpatientClinicBinding)bind(component, view, R.layout.item_specialty_outpatient_clinic);
  }
}
