/*
 * Declares the binding for item_check_view, holding one bindable PatientSelectModel plus the usual
 * factories. The subclass implements setCheckItemModelId: it stores the model in
 * mCheckItemModelId, marks it dirty and schedules a rebind. getCheckItemModelId returns whatever
 * was last set, which is null before any set. No views are exposed as fields, so the layout's
 * views change only through the model.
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
import com.lordator.sino.bean.me.PatientSelectModel;

/**
 * Binding for item_check_view, a patient of the patient filter, with the PatientSelectModel
 * variable checkItemModelId.
 */
public abstract class ItemCheckViewBinding extends ViewDataBinding {
  @Bindable
  protected PatientSelectModel mCheckItemModelId;

  public ItemCheckViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed. In that case the row's bindings receive a null name and false on the next
   * pass.
   */
  public abstract void setCheckItemModelId(@Nullable PatientSelectModel checkItemModelId);

  @Nullable
  public PatientSelectModel getCheckItemModelId() {
    return mCheckItemModelId;
  }

  @NonNull
  public static ItemCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the inflated row to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemCheckViewBinding>inflateInternal(inflater, R.layout.item_check_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload returns a detached row, so the caller must attach it and then set the model.
    return ViewDataBinding.<ItemCheckViewBinding>inflateInternal(inflater, R.layout.item_check_view, null, false, component);
  }

  public static ItemCheckViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from item_check_view, since the layout id chooses the
    // binding class that bind builds.
    return (ItemCheckViewBinding)bind(component, view, R.layout.item_check_view);
  }
}
