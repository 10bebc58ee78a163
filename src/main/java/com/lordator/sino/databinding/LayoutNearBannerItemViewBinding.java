/*
 * Binds the layout_near_banner_item_view resource to a data-binding object that exposes nineteen
 * views. These are two ConstraintLayouts, two LinearLayouts, two RoundImageViews, two ImageViews
 * and eleven TextViews. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, adding DataBindingUtil's default component when none is passed and no parent for the
 * single-argument forms. The bind overloads wrap a view already inflated from this layout. The
 * concrete subclass locates each view and passes it to the constructor, whose parameter order,
 * alphabetical by field name, must match the subclass's casts.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.RoundImageView;

public abstract class LayoutNearBannerItemViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ConstraintLayout constraint3;

  @NonNull
  public final ConstraintLayout constraintTj;

  @NonNull
  public final TextView hosName;

  @NonNull
  public final RoundImageView imageHeards;

  @NonNull
  public final RoundImageView imageHeards2;

  @NonNull
  public final ImageView imagePeople;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final LinearLayout llMZ;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocName2;

  @NonNull
  public final TextView tvNamePeople;

  @NonNull
  public final TextView tvNameTime;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToBeTreated;

  @NonNull
  public final TextView tvType;

  public LayoutNearBannerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressName, ConstraintLayout constraint3,
      ConstraintLayout constraintTj, TextView hosName, RoundImageView imageHeards,
      RoundImageView imageHeards2, ImageView imagePeople, ImageView imageTime, LinearLayout llMZ,
      LinearLayout llName, TextView tvAppointment, TextView tvDocName, TextView tvDocName2,
      TextView tvNamePeople, TextView tvNameTime, TextView tvPatient, TextView tvTime,
      TextView tvToBeTreated, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressName = addressName;
    this.constraint3 = constraint3;
    this.constraintTj = constraintTj;
    this.hosName = hosName;
    this.imageHeards = imageHeards;
    this.imageHeards2 = imageHeards2;
    this.imagePeople = imagePeople;
    this.imageTime = imageTime;
    this.llMZ = llMZ;
    this.llName = llName;
    this.tvAppointment = tvAppointment;
    this.tvDocName = tvDocName;
    this.tvDocName2 = tvDocName2;
    this.tvNamePeople = tvNamePeople;
    this.tvNameTime = tvNameTime;
    this.tvPatient = tvPatient;
    this.tvTime = tvTime;
    this.tvToBeTreated = tvToBeTreated;
    this.tvType = tvType;
  }

  @NonNull
  public static LayoutNearBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNearBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated root is added to that parent; with false,
    // the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNearBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument forms are marked deprecated, yet every other inflate overload takes this
    // path.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_near_banner_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNearBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_near_banner_item_view, null, false, component);
  }

  public static LayoutNearBannerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNearBannerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding by this layout id, so the cast holds only when the
    // view is the root of layout_near_banner_item_view.
    return (LayoutNearBannerItemViewBinding)bind(component, view, R.layout.layout_near_banner_item_view);
  }
}
