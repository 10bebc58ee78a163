/*
 * Abstract data-binding class for layout_address_item_view, with six view fields and one bindable
 * AddressModel variable. The subclass implements setAddressId to store the model and schedule a
 * rebind that copies its values into the text views. getAddressId returns whatever was last set,
 * or null. The static inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the base class with this layout's resource id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.me.AddressModel;

public abstract class LayoutAddressItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igEdit;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvCityPath;

  @NonNull
  public final TextView tvDetailPath;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvUser;

  @Bindable
  protected AddressModel mAddressId;

  public LayoutAddressItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igEdit, LinearLayout llData, TextView tvCityPath, TextView tvDetailPath,
      TextView tvNormal, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igEdit = igEdit;
    this.llData = llData;
    this.tvCityPath = tvCityPath;
    this.tvDetailPath = tvDetailPath;
    this.tvNormal = tvNormal;
    this.tvUser = tvUser;
  }

  /**
   * The subclass accepts null, in which case the adapters receive null strings and false.
   */
  public abstract void setAddressId(@Nullable AddressModel addressId);

  @Nullable
  public AddressModel getAddressId() {
    return mAddressId;
  }

  @NonNull
  public static LayoutAddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_address_item_view and has the data-binding runtime
    // build the binding. attachToRoot only matters when root is non-null.
    return ViewDataBinding.<LayoutAddressItemViewBinding>inflateInternal(inflater, R.layout.layout_address_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressItemViewBinding>inflateInternal(inflater, R.layout.layout_address_item_view, null, false, component);
  }

  public static LayoutAddressItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks that the view was inflated from layout_address_item_view before the
    // result is cast.
    return (LayoutAddressItemViewBinding)bind(component, view, R.layout.layout_address_item_view);
  }
}
