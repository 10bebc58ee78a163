/*
 * Declares the binding for item_out_patient_view: two text views, tvPatient and tvGo, plus a
 * bindable HosDetailModel slot that the concrete subclass reads when it refreshes the views.
 * Callers create an instance through the inflate or bind factories and then supply a model through
 * setOutPatientModelId. getOutPatientModelId returns whatever model was last stored, or null
 * before any was set. The factories without a component argument substitute DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding's inflate and bind helpers.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.desk.HosDetailModel;

public abstract class ItemOutPatientViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPatient;

  @Bindable
  protected HosDetailModel mOutPatientModelId;

  public ItemOutPatientViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGo, TextView tvPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo = tvGo;
    this.tvPatient = tvPatient;
  }

  /**
   * Abstract, so the subclass decides how storing a model leads to a view refresh.
   */
  public abstract void setOutPatientModelId(@Nullable HosDetailModel outPatientModelId);

  @Nullable
  public HosDetailModel getOutPatientModelId() {
    return mOutPatientModelId;
  }

  @NonNull
  public static ItemOutPatientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOutPatientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutPatientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated tree detached; the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<ItemOutPatientViewBinding>inflateInternal(inflater, R.layout.item_out_patient_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemOutPatientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutPatientViewBinding>inflateInternal(inflater, R.layout.item_out_patient_view, root, attachToRoot, component);
  }

  public static ItemOutPatientViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutPatientViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from item_out_patient_view.
    return (ItemOutPatientViewBinding)bind(component, view, R.layout.item_out_patient_view);
  }
}
