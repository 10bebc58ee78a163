/*
 * Abstract binding for a row of two images with one bindable InternetHosViewModel. The subclass
 * maps the two images and the root and passes them to this constructor for the final fields. It
 * also implements setInternetHosId, and getInternetHosId returns what that setter stored. The
 * static inflate and bind factories resolve the subclass for R.layout.internet_tow_item_layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.InternetHosViewModel;

/**
 * Binding for internet_tow_item_layout, a row of 2 pictures on the internet hospital screen, with the
 * InternetHosViewModel variable internetHosId that the screen passes on.
 */
public abstract class InternetTowItemLayoutBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped view array, with image2 in slot 2.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Root of the row, from slot 0.
   */
  @NonNull
  public final LinearLayout llTow;

  @Bindable
  protected InternetHosViewModel mInternetHosId;

  public InternetTowItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1,
      ImageView image2,
      LinearLayout llTow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.llTow = llTow;
  }

  /**
   * Overridden to store the model, set dirty flag 0x1 and request a rebind.
   */
  public abstract void setInternetHosId(@Nullable InternetHosViewModel internetHosId);

  @Nullable
  public InternetHosViewModel getInternetHosId() {
    // Null until a model is set.
    return mInternetHosId;
  }

  @NonNull
  public static InternetTowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternetTowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new row is also added to root.
    return ViewDataBinding.<InternetTowItemLayoutBinding>inflateInternal(inflater, R.layout.internet_tow_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InternetTowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternetTowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, without a container's layout params.
    return ViewDataBinding.<InternetTowItemLayoutBinding>inflateInternal(inflater, R.layout.internet_tow_item_layout, null, false, component);
  }

  public static InternetTowItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternetTowItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (InternetTowItemLayoutBinding)bind(component, view, R.layout.internet_tow_item_layout);
  }
}
