/*
 * Abstract data-binding base for the ic_ch_my_data layout. It exposes fifteen views: tab icons and
 * containers, data and report buttons with their labels, a title and a RecyclerView. It has no
 * bindable variable. A subclass resolves the views and passes them to the constructor. The static
 * inflate and bind overloads all call ViewDataBinding with R.layout.ic_ch_my_data, using the
 * default binding component when none is given.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class IcChMyDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIconTab1;

  @NonNull
  public final ImageView imageIconTab2;

  @NonNull
  public final LinearLayout llBaseTab;

  @NonNull
  public final LinearLayout llButtonData;

  @NonNull
  public final LinearLayout llButtonReport;

  @NonNull
  public final LinearLayout llMyDataLook;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final RecyclerView recyclerMyData;

  @NonNull
  public final TextView tvButtonData;

  @NonNull
  public final TextView tvButtonReport;

  @NonNull
  public final TextView tvMyDataLook;

  @NonNull
  public final TextView tvNameReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are assigned by position, so a subclass must pass the views in exactly this
   * parameter order. Because most of them share the LinearLayout and TextView types, a swapped
   * pair still compiles but binds the wrong view.
   */
  public IcChMyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIconTab1, ImageView imageIconTab2, LinearLayout llBaseTab,
      LinearLayout llButtonData, LinearLayout llButtonReport, LinearLayout llMyDataLook,
      LinearLayout llTab, LinearLayout llTab1, LinearLayout llTab2, RecyclerView recyclerMyData,
      TextView tvButtonData, TextView tvButtonReport, TextView tvMyDataLook, TextView tvNameReport,
      TextView tvTitle) {
    // Passes the component, root and observable-slot count straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIconTab1 = imageIconTab1;
    this.imageIconTab2 = imageIconTab2;
    this.llBaseTab = llBaseTab;
    this.llButtonData = llButtonData;
    this.llButtonReport = llButtonReport;
    this.llMyDataLook = llMyDataLook;
    this.llTab = llTab;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.recyclerMyData = recyclerMyData;
    this.tvButtonData = tvButtonData;
    this.tvButtonReport = tvButtonReport;
    this.tvMyDataLook = tvMyDataLook;
    this.tvNameReport = tvNameReport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IcChMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IcChMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcChMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for this layout id. The view is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<IcChMyDataBinding>inflateInternal(inflater, R.layout.ic_ch_my_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IcChMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<IcChMyDataBinding>inflateInternal(inflater, R.layout.ic_ch_my_data, null, false, component);
  }

  public static IcChMyDataBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcChMyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ic_ch_my_data.
    return (IcChMyDataBinding)bind(component, view, R.layout.ic_ch_my_data);
  }
}
