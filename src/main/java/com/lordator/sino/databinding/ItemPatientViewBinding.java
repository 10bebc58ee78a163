/*
 * Declares the view fields, the bindable hospital model and the factory methods for the
 * item_patient_view layout, leaving the model setter that triggers a rebind to the concrete
 * subclass. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component, then fall through to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_patient_view.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.desk.HosListModel;

public abstract class ItemPatientViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPatient;

  /**
   * Written only by the subclass setter; the getter returns it unchanged and gives null until a
   * model is set.
   */
  @Bindable
  protected HosListModel mHosListModelId;

  /**
   * The subclass hands in the views already cast from its bindings array, in this parameter order.
   */
  public ItemPatientViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLocation, TextView tvGo, TextView tvLocation, TextView tvPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLocation = llLocation;
    this.tvGo = tvGo;
    this.tvLocation = tvLocation;
    this.tvPatient = tvPatient;
  }

  public abstract void setHosListModelId(@Nullable HosListModel hosListModelId);

  @Nullable
  public HosListModel getHosListModelId() {
    return mHosListModelId;
  }

  @NonNull
  public static ItemPatientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPatientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // item root.
    return ViewDataBinding.<ItemPatientViewBinding>inflateInternal(inflater, R.layout.item_patient_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPatientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientViewBinding>inflateInternal(inflater, R.layout.item_patient_view, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ItemPatientViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatientViewBinding)bind(component, view, R.layout.item_patient_view);
  }
}
