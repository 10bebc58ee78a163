/*
 * Exposes three typed views of layout_internet_hospital_layout: a Button, the close ImageView and
 * the content ImageView. The static inflate overloads create the tree from the layout resource,
 * and the bind overloads attach to an existing one. The component-free forms pass
 * DataBindingUtil's default component to the deprecated forms, which use ViewDataBinding's
 * inflateInternal or bind.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_internet_hospital_layout, the internet hospital drug notice.
 */
public abstract class LayoutInternetHospitalLayoutBinding extends ViewDataBinding {
  /**
   * Slot 2 of the array mapped by LayoutInternetHospitalLayoutBindingImpl.
   */
  @NonNull
  public final Button btManual;

  /**
   * Slot 3 of the same array.
   */
  @NonNull
  public final ImageView imageClean;

  /**
   * Slot 1 of the same array.
   */
  @NonNull
  public final ImageView imageDrugContent;

  /**
   * This parameter order, not the slot order, is what LayoutInternetHospitalLayoutBindingImpl
   * follows when it passes the views in.
   */
  public LayoutInternetHospitalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btManual,
      ImageView imageClean,
      ImageView imageDrugContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btManual = btManual;
    this.imageClean = imageClean;
    this.imageDrugContent = imageDrugContent;
  }

  @NonNull
  public static LayoutInternetHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInternetHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the result to root only when attachToRoot is true; otherwise the view is returned on
    // its own.
    return ViewDataBinding.<LayoutInternetHospitalLayoutBinding>inflateInternal(inflater, R.layout.layout_internet_hospital_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInternetHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInternetHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<LayoutInternetHospitalLayoutBinding>inflateInternal(inflater, R.layout.layout_internet_hospital_layout, null, false, component);
  }

  public static LayoutInternetHospitalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInternetHospitalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_internet_hospital_layout.
    return (LayoutInternetHospitalLayoutBinding)bind(component, view, R.layout.layout_internet_hospital_layout);
  }
}
