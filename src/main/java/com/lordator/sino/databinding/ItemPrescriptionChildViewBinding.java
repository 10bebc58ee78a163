/*
 * Declares the binding for item_prescription_child_view, which exposes no view fields and only a
 * bindable PrescriptionChildModel whose setter the concrete subclass supplies. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component, then call
 * ViewDataBinding.inflateInternal or bind with this layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.prescription.PrescriptionChildModel;

public abstract class ItemPrescriptionChildViewBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a model; getPrescriptionChildModelId returns it as
   * stored.
   */
  @Bindable
  protected PrescriptionChildModel mPrescriptionChildModelId;

  /**
   * Takes no view arguments, so the model field is the only state beyond the base class.
   */
  public ItemPrescriptionChildViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPrescriptionChildModelId(
      @Nullable PrescriptionChildModel prescriptionChildModelId);

  @Nullable
  public PrescriptionChildModel getPrescriptionChildModelId() {
    return mPrescriptionChildModelId;
  }

  @NonNull
  public static ItemPrescriptionChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot decide the parent and whether
    // the item is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrescriptionChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescriptionChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemPrescriptionChildViewBinding>inflateInternal(inflater, R.layout.item_prescription_child_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrescriptionChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrescriptionChildViewBinding>inflateInternal(inflater, R.layout.item_prescription_child_view, root, attachToRoot, component);
  }

  /**
   * Uses the default component to bind an existing view of this layout.
   */
  public static ItemPrescriptionChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrescriptionChildViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPrescriptionChildViewBinding)bind(component, view, R.layout.item_prescription_child_view);
  }
}
