/*
 * Declares typed references to the nineteen id-bearing views of the item_moer_to_do layout,
 * including the app's own RoundImageView and MyCustomTextView widgets. Static factories inflate
 * that layout, or bind a view already inflated from it. The short overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which call the base class's bind or
 * inflateInternal with R.layout.item_moer_to_do and cast the result. No bindable variable is
 * declared here, so the views are only reached through these fields. A subclass builds the
 * instance and passes the views to the constructor.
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

import com.lordator.sino.R;
import com.lordator.sino.weight.MyCustomTextView;
import com.lordator.sino.weight.RoundImageView;

public abstract class ItemMoerToDoBinding extends ViewDataBinding {
  /**
   * The field's type is RoundImageView, so the view that the subclass passes for this slot must be
   * that class.
   */
  @NonNull
  public final RoundImageView imageHeard;

  @NonNull
  public final ImageView imagePatient;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final ImageView imageTiXin;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout rlDept2;

  /**
   * This view is a MyCustomTextView; every other text field here is a plain TextView.
   */
  @NonNull
  public final MyCustomTextView tvCustomTitle;

  @NonNull
  public final TextView tvDeptMore;

  @NonNull
  public final TextView tvFaceBock;

  @NonNull
  public final TextView tvIGotIt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * This instance field is named view. The static methods below also take a parameter named view,
   * but static code cannot see instance fields, so there is no clash.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewLine1;

  /**
   * The nineteen view arguments follow the field order, and the subclass must pass its casts in
   * this same order or views would land in the wrong fields.
   */
  public ItemMoerToDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageHeard, ImageView imagePatient, ImageView imageSign, ImageView imageTiXin,
      ImageView imageTitle, LinearLayout llImage, LinearLayout llOther, LinearLayout rlDept2,
      MyCustomTextView tvCustomTitle, TextView tvDeptMore, TextView tvFaceBock, TextView tvIGotIt,
      TextView tvName, TextView tvTabName, TextView tvTitle, TextView tvTitleTime, View view,
      View viewClick, View viewLine1) {
    // The local field count comes from the subclass; the base class uses it to size its tracking
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeard = imageHeard;
    this.imagePatient = imagePatient;
    this.imageSign = imageSign;
    this.imageTiXin = imageTiXin;
    this.imageTitle = imageTitle;
    this.llImage = llImage;
    this.llOther = llOther;
    this.rlDept2 = rlDept2;
    this.tvCustomTitle = tvCustomTitle;
    this.tvDeptMore = tvDeptMore;
    this.tvFaceBock = tvFaceBock;
    this.tvIGotIt = tvIGotIt;
    this.tvName = tvName;
    this.tvTabName = tvTabName;
    this.tvTitle = tvTitle;
    this.tvTitleTime = tvTitleTime;
    this.view = view;
    this.viewClick = viewClick;
    this.viewLine1 = viewLine1;
  }

  public static ItemMoerToDoBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoerToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoerToDoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_moer_to_do.
    return (ItemMoerToDoBinding)bind(component, view, R.layout.item_moer_to_do);
  }

  @Deprecated
  @NonNull
  public static ItemMoerToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params to the new view.
    return (ItemMoerToDoBinding)inflateInternal(inflater, R.layout.item_moer_to_do, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoerToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoerToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach produce a detached view with no container layout params.
    return (ItemMoerToDoBinding)inflateInternal(inflater, R.layout.item_moer_to_do, null, false, component);
  }
}
