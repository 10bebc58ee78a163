/*
 * Exposes the views of the activity_address layout and holds the AddressViewModel that the layout
 * reads. Callers inflate it or bind an existing view, then supply the view model through
 * setAddressId, which the concrete subclass implements so that assigning it also schedules a
 * rebind. The inflate and bind overloads all resolve to R.layout.activity_address, filling in the
 * default binding component when none is given.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.settings.viewModel.AddressViewModel;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final CardView cardListAdd;

  @NonNull
  public final RecyclerView recAddress;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected AddressViewModel mAddressId;

  public ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAdd, CardView cardListAdd, RecyclerView recAddress, ToolbarLayout toolbar,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdd = cardAdd;
    this.cardListAdd = cardListAdd;
    this.recAddress = recAddress;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implemented in ActivityAddressBindingImpl, which stores the value, marks it dirty and requests
   * a rebind; null is accepted and yields no adapter and visibility flags computed from a show
   * type of 0.
   */
  public abstract void setAddressId(@Nullable AddressViewModel addressId);

  @Nullable
  public AddressViewModel getAddressId() {
    return mAddressId;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
