/*
 * Declares the typed holder for item_doctor_city_view: one TextView plus a bindable
 * DoctorCityHosModel variable that the layout reads. Callers inflate or bind through the static
 * factories. All of them resolve to R.layout.item_doctor_city_view and use the default component
 * when none is given. Callers then push data through setCityDoctorModelId, which the concrete
 * subclass implements to schedule a rebind.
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
import com.lordator.sino.bean.doctor.DoctorCityHosModel;

public abstract class ItemDoctorCityViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected DoctorCityHosModel mCityDoctorModelId;

  public ItemDoctorCityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * An implementation stores the model, marks it dirty and requests a rebind. Null is accepted and
   * leads to a null city string being bound.
   */
  public abstract void setCityDoctorModelId(@Nullable DoctorCityHosModel CityDoctorModelId);

  @Nullable
  public DoctorCityHosModel getCityDoctorModelId() {
    return mCityDoctorModelId;
  }

  @NonNull
  public static ItemDoctorCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorCityViewBinding>inflateInternal(inflater, R.layout.item_doctor_city_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorCityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves attaching the root to the caller.
    return ViewDataBinding.<ItemDoctorCityViewBinding>inflateInternal(inflater, R.layout.item_doctor_city_view, null, false, component);
  }

  public static ItemDoctorCityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorCityViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_doctor_city_view; the cast assumes
    // that layout.
    return (ItemDoctorCityViewBinding)bind(component, view, R.layout.item_doctor_city_view);
  }
}
