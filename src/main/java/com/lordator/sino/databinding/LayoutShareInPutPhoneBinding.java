/*
 * Holds typed references to the views of the share-phone layout and provides static entry points
 * that build a binding for it. A binding comes either from inflating the layout or from attaching
 * to a view already inflated from it. Every overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. So every path
 * ends in ViewDataBinding's bind or inflateInternal with the layout_share_in_put_phone resource.
 * The concrete subclass looks up the views and passes them to the constructor, which only stores
 * them.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.VerifyPhone;

public abstract class LayoutShareInPutPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvConfirmSharing;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndPhone;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvPutError;

  @NonNull
  public final TextView tvStartPhone;

  @NonNull
  public final TextView tvTitleShear;

  @NonNull
  public final VerifyPhone verifyPhone;

  @NonNull
  public final View view;

  /**
   * Stores the views resolved by the caller, and hands _localFieldCount to the superclass as the
   * number of observable fields it tracks.
   */
  public LayoutShareInPutPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPhone, TextView tvConfirmSharing, TextView tvContent, TextView tvEndPhone,
      TextView tvLater, TextView tvPutError, TextView tvStartPhone, TextView tvTitleShear,
      VerifyPhone verifyPhone, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhone = llPhone;
    this.tvConfirmSharing = tvConfirmSharing;
    this.tvContent = tvContent;
    this.tvEndPhone = tvEndPhone;
    this.tvLater = tvLater;
    this.tvPutError = tvPutError;
    this.tvStartPhone = tvStartPhone;
    this.tvTitleShear = tvTitleShear;
    this.verifyPhone = verifyPhone;
    this.view = view;
  }

  public static LayoutShareInPutPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareInPutPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the given layout resource id, and the returned ViewDataBinding
    // is narrowed to this type.
    return (LayoutShareInPutPhoneBinding)bind(component, view, R.layout.layout_share_in_put_phone);
  }

  @NonNull
  public static LayoutShareInPutPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareInPutPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareInPutPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added under root; when root is null the view
    // stays detached.
    return (LayoutShareInPutPhoneBinding)inflateInternal(inflater, R.layout.layout_share_in_put_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShareInPutPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root is detached.
    return (LayoutShareInPutPhoneBinding)inflateInternal(inflater, R.layout.layout_share_in_put_phone, null, false, component);
  }
}
