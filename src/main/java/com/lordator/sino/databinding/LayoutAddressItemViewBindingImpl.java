/*
 * Concrete binding that copies an AddressModel into four text views through BindingAdaptersKt
 * helpers. mapBindings fills a 7-slot array: slot 0 holds the root RelativeLayout, slots 1–4 the
 * text views that carry expressions, and slots 5–6 the views listed in sViewsWithIds. setAddressId
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock, then reads the model and applies the adapters when either bit
 * is set.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.utils.BindingAdaptersKt;

public class LayoutAddressItemViewBindingImpl extends LayoutAddressItemViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the two views without expressions are found by id. The four bound text views get slots
    // 1–4 through their binding tags.
    sViewsWithIds.put(R.id.ll_data, 5);
    sViewsWithIds.put(R.id.ig_edit, 6);
  }
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * A value of -1 means all bits are dirty until the constructor's invalidateAll replaces it with
   * 0x2.
   */
  public long dirtyFlags = -1;

  public LayoutAddressItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutAddressItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the binding tags that mapBindings used to locate these four text views.
    this.tvCityPath.setTag(null);
    this.tvDetailPath.setTag(null);
    this.tvNormal.setTag(null);
    this.tvUser.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything. It lies inside the 0x3 mask that executeBindings checks,
      // so all four views are refreshed.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the addressId property. Any other id returns false, telling the caller the variable
    // was not handled here.
    if (1 == variableId) {
      setAddressId((com.lordator.sino.bean.me.AddressModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAddressId(@Nullable com.lordator.sino.bean.me.AddressModel AddressId) {
    // The field is written before the flag is set, so the scheduled pass reads the new model.
    // notifyPropertyChanged(1) tells observers of this binding that addressId changed.
    this.mAddressId = AddressId;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears the flags under the lock, so a setAddressId arriving mid-pass sets a
    // fresh bit and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.lordator.sino.bean.me.AddressModel addressId = mAddressId;
    java.lang.String addressIdProvince = null;
    java.lang.String addressIdReceivePhone = null;
    java.lang.String addressIdArea = null;
    java.lang.String addressIdCity = null;
    java.lang.String addressIdReceiveName = null;
    boolean addressIdDefaultAddress = false;
    java.lang.String addressIdLocalization = null;
    int addressIdDefaultAddressInt1 = 0;

    // The 0x3 mask covers the addressId bit and the invalidate-all bit. For example, after
    // setAddressId the flags are 0x1, and 0x1 & 0x3 = 1, so the model is read.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and the int stays 0, so the adapters
                // still run, with null values and false.
                if (addressId != null) {
          // read addressId.province
          addressIdProvince = addressId.getProvince();
          // read addressId.receivePhone
          addressIdReceivePhone = addressId.getReceivePhone();
          // read addressId.area
          addressIdArea = addressId.getArea();
          // read addressId.city
          addressIdCity = addressId.getCity();
          // read addressId.receiveName
          addressIdReceiveName = addressId.getReceiveName();
          // read addressId.localization
          addressIdLocalization = addressId.getLocalization();
          // read addressId.defaultAddress
          addressIdDefaultAddressInt1 = addressId.isDefaultAddress();
        }


                // read (addressId.defaultAddress) == (1)
                addressIdDefaultAddress = (addressIdDefaultAddressInt1) == (1);
    }
    // The int from isDefaultAddress counts as true only when it equals 1. A value of 0 or 2 gives
    // false, and setViewShow receives that for tvNormal.
    if ((dirtyFlags & 0x3L) != 0) {

      // tvCityPath receives province, city and area together, and tvUser receives receive name and
      // phone.
      BindingAdaptersKt.setProvincePathStr(this.tvCityPath, addressIdProvince, addressIdCity, addressIdArea);
      com.lordator.sino.utils.BindingAdaptersKt.setTextNormalStr(this.tvDetailPath, addressIdLocalization);
      com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.tvNormal, addressIdDefaultAddress);
      com.lordator.sino.utils.BindingAdaptersKt.setUserDetailStr(this.tvUser, addressIdReceiveName, addressIdReceivePhone);
    }
  }
  /* flag mapping
        flag 0 (0x1L): addressId
        flag 1 (0x2L): null
    flag mapping end*/
}
