/*
 * Declares the binding for an insurance form. It has typed fields for the card-number editor, the
 * front and negative identity-photo areas with their close images, a photo list, an add card and
 * several titles, plus one bindable InsuranceViewModel variable. Subclasses fill the fields from
 * the inflated layout and implement the variable's setter, which is where dirty tracking and
 * rebinding happen. The static helpers inflate the layout or attach to an existing view and return
 * whichever concrete binding the library picks.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.patient.viewModel.InsuranceViewModel;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final AppCompatEditText edCard;

  @NonNull
  public final ImageView igFrontCard;

  @NonNull
  public final ImageView igFrontClose;

  /**
   * Typed as a plain View, unlike the other images, so only View methods can be used on it without
   * a cast.
   */
  @NonNull
  public final View igIdentityFront;

  @NonNull
  public final View igIdentityNegative;

  @NonNull
  public final ImageView igNegativeCard;

  @NonNull
  public final ImageView igNegativeClose;

  @NonNull
  public final LinearLayout llFront;

  @NonNull
  public final LinearLayout llNegative;

  @NonNull
  public final RecyclerView recCardPhoto;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvCardPhoto;

  @NonNull
  public final TextView tvCardPhotoTips;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvIdentityCard;

  @NonNull
  public final TextView tvIdentityFrontTitle;

  @NonNull
  public final TextView tvIdentityNegativeTitle;

  /**
   * Set only through setInsuranceViewModelId so the subclass can mark its dependent views dirty.
   * It stays null until then, and each binding path in the subclass checks it for null before
   * reading.
   */
  @Bindable
  protected InsuranceViewModel mInsuranceViewModelId;

  /**
   * The fields are assigned once and never reassigned. The subclass passes them in the order of
   * this parameter list, which differs from the order of their array slots.
   */
  public ActivityInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAdd, AppCompatEditText edCard, ImageView igFrontCard, ImageView igFrontClose,
      View igIdentityFront, View igIdentityNegative, ImageView igNegativeCard,
      ImageView igNegativeClose, LinearLayout llFront, LinearLayout llNegative,
      RecyclerView recCardPhoto, ToolbarLayout toolbar, TextView tvCardPhoto,
      TextView tvCardPhotoTips, TextView tvCardTitle, TextView tvIdentityCard,
      TextView tvIdentityFrontTitle, TextView tvIdentityNegativeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdd = cardAdd;
    this.edCard = edCard;
    this.igFrontCard = igFrontCard;
    this.igFrontClose = igFrontClose;
    this.igIdentityFront = igIdentityFront;
    this.igIdentityNegative = igIdentityNegative;
    this.igNegativeCard = igNegativeCard;
    this.igNegativeClose = igNegativeClose;
    this.llFront = llFront;
    this.llNegative = llNegative;
    this.recCardPhoto = recCardPhoto;
    this.toolbar = toolbar;
    this.tvCardPhoto = tvCardPhoto;
    this.tvCardPhotoTips = tvCardPhotoTips;
    this.tvCardTitle = tvCardTitle;
    this.tvIdentityCard = tvIdentityCard;
    this.tvIdentityFrontTitle = tvIdentityFrontTitle;
    this.tvIdentityNegativeTitle = tvIdentityNegativeTitle;
  }

  /**
   * Implementations store the value and request a rebind. Passing null is allowed, and the next
   * bind then reads every dependent value as null.
   */
  public abstract void setInsuranceViewModelId(@Nullable InsuranceViewModel insuranceViewModelId);

  /**
   * Returns the last value given to the setter, or null if the setter has not been called.
   */
  @Nullable
  public InsuranceViewModel getInsuranceViewModelId() {
    return mInsuranceViewModelId;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the single-argument inflate but takes an explicit component. With no parent, the
   * root gets no layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuranceBinding>inflateInternal(inflater, R.layout.activity_insurance, null, false, component);
  }

  /**
   * Inflates into root. When attachToRoot is true the view is added to root; otherwise root only
   * supplies the layout params.
   */
  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuranceBinding>inflateInternal(inflater, R.layout.activity_insurance, root, attachToRoot, component);
  }

  public static ActivityInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of this layout, since the library picks the concrete
   * class from the layout id.
   */
  @Deprecated
  public static ActivityInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInsuranceBinding)bind(component, view, R.layout.activity_insurance);
  }
}
