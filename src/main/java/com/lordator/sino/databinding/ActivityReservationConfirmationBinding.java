/*
 * Exposes the views of the reservation confirmation layout as typed, final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component. They then delegate to the overloads that take one, and those pass
 * R.layout.activity_reservation_confirmation to ViewDataBinding.inflateInternal or bind. Those
 * calls produce the concrete subclass, whose constructor hands every view to this class's
 * constructor in a fixed order. The class is abstract, so callers get instances from these
 * factories rather than by constructing it.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.weight.MyNestedScrollView;
import com.lordator.sino.weight.RoundImageView;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityReservationConfirmationBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from a view the subclass
   * found in the inflated hierarchy. This class declares no binding variables, so these views are
   * its only state.
   */
  @NonNull
  public final CheckBox cbCompensationAt;

  @NonNull
  public final CheckBox cbDirectPaymentThrough;

  @NonNull
  public final CheckBox cbSelfFunded;

  /**
   * This is a different view from main: the subclass fills constraint from slot 41 of its binding
   * array and main from slot 0.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RelativeLayout constraintMember;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final RoundImageView imageHeard;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageVIP;

  @NonNull
  public final ImageView imageWhat;

  @NonNull
  public final LinearLayout llAddCompensationAt;

  @NonNull
  public final LinearLayout llAddDirectPaymentThrough;

  @NonNull
  public final LinearLayout llAgeLimit;

  @NonNull
  public final LinearLayout llAiAddTip;

  @NonNull
  public final LinearLayout llAuddi;

  @NonNull
  public final LinearLayout llCompensationAt;

  @NonNull
  public final LinearLayout llDirectPaymentThrough;

  @NonNull
  public final LinearLayout llEd;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llLan;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMembershi;

  @NonNull
  public final LinearLayout llPayMethod;

  @NonNull
  public final LinearLayout llProfessional;

  @NonNull
  public final LinearLayout llPushImage;

  @NonNull
  public final LinearLayout llSelfFunded;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Root view of the layout. The subclass takes it from slot 0 of the binding array, which holds
   * the root, and clears its tag after construction.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MyNestedScrollView nestedScrollView;

  /**
   * Three RecyclerView fields share one type (recycler, recyclerCompensationAt, recyclerImage).
   * They come from slots 52, 57 and 61, so their order in the constructor call decides which list
   * lands in which field.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCompensationAt;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RelativeLayout relChoosePatin;

  @NonNull
  public final RelativeLayout rlVisitsTime;

  @NonNull
  public final RelativeLayout rlVisitsType;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvAddInsur;

  @NonNull
  public final TextView tvAddInsurCompensationAt;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAptAddress;

  @NonNull
  public final TextView tvAptType;

  @NonNull
  public final TextView tvBeGoodAt;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDeptNameTip;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDocLanguage;

  @NonNull
  public final TextView tvDocTip;

  @NonNull
  public final TextView tvDocTitle;

  @NonNull
  public final TextView tvIsAddAi;

  @NonNull
  public final TextView tvJiFen;

  @NonNull
  public final TextView tvLimitation;

  @NonNull
  public final TextView tvMemberCard;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPutNumber;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSim;

  /**
   * Takes the views in the fixed order that the subclass's constructor mirrors. Swapping two
   * arguments of the same type still compiles but puts the wrong view in a field; for example,
   * passing the slot-50 checkbox first would make cbCompensationAt point at the view mapped from
   * R.id.cbDirectPaymentThrough.
   */
  public ActivityReservationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCompensationAt, CheckBox cbDirectPaymentThrough,
      CheckBox cbSelfFunded, ConstraintLayout constraint, RelativeLayout constraintMember,
      EditText edRemark, ImageView imageAddress, ImageView imageBg, RoundImageView imageHeard,
      ImageView imageSelect, ImageView imageVIP, ImageView imageWhat,
      LinearLayout llAddCompensationAt, LinearLayout llAddDirectPaymentThrough,
      LinearLayout llAgeLimit, LinearLayout llAiAddTip, LinearLayout llAuddi,
      LinearLayout llCompensationAt, LinearLayout llDirectPaymentThrough, LinearLayout llEd,
      LinearLayout llImage, LinearLayout llIntroduction, LinearLayout llLan,
      LinearLayout llLocation, LinearLayout llMembershi, LinearLayout llPayMethod,
      LinearLayout llProfessional, LinearLayout llPushImage, LinearLayout llSelfFunded,
      LinearLayout llSure, LinearLayout llTip, ConstraintLayout main,
      MyNestedScrollView nestedScrollView, RecyclerView recycler,
      RecyclerView recyclerCompensationAt, RecyclerView recyclerImage,
      RelativeLayout relChoosePatin, RelativeLayout rlVisitsTime, RelativeLayout rlVisitsType,
      ToolbarLayout toolbar, TextView tvAddInsur, TextView tvAddInsurCompensationAt,
      TextView tvAddress, TextView tvAptAddress, TextView tvAptType, TextView tvBeGoodAt,
      TextView tvDateTime, TextView tvDeptName, TextView tvDeptNameTip, TextView tvDistance,
      TextView tvDocLanguage, TextView tvDocTip, TextView tvDocTitle, TextView tvIsAddAi,
      TextView tvJiFen, TextView tvLimitation, TextView tvMemberCard, TextView tvPatient,
      TextView tvPaymentMethod, TextView tvPutNumber, TextView tvSelectTime, TextView tvTitle,
      TextView tvTitleSim) {
    // The local field count sizes the base class's table of observed fields; the subclass passes
    // 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCompensationAt = cbCompensationAt;
    this.cbDirectPaymentThrough = cbDirectPaymentThrough;
    this.cbSelfFunded = cbSelfFunded;
    this.constraint = constraint;
    this.constraintMember = constraintMember;
    this.edRemark = edRemark;
    this.imageAddress = imageAddress;
    this.imageBg = imageBg;
    this.imageHeard = imageHeard;
    this.imageSelect = imageSelect;
    this.imageVIP = imageVIP;
    this.imageWhat = imageWhat;
    this.llAddCompensationAt = llAddCompensationAt;
    this.llAddDirectPaymentThrough = llAddDirectPaymentThrough;
    this.llAgeLimit = llAgeLimit;
    this.llAiAddTip = llAiAddTip;
    this.llAuddi = llAuddi;
    this.llCompensationAt = llCompensationAt;
    this.llDirectPaymentThrough = llDirectPaymentThrough;
    this.llEd = llEd;
    this.llImage = llImage;
    this.llIntroduction = llIntroduction;
    this.llLan = llLan;
    this.llLocation = llLocation;
    this.llMembershi = llMembershi;
    this.llPayMethod = llPayMethod;
    this.llProfessional = llProfessional;
    this.llPushImage = llPushImage;
    this.llSelfFunded = llSelfFunded;
    this.llSure = llSure;
    this.llTip = llTip;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.recycler = recycler;
    this.recyclerCompensationAt = recyclerCompensationAt;
    this.recyclerImage = recyclerImage;
    this.relChoosePatin = relChoosePatin;
    this.rlVisitsTime = rlVisitsTime;
    this.rlVisitsType = rlVisitsType;
    this.toolbar = toolbar;
    this.tvAddInsur = tvAddInsur;
    this.tvAddInsurCompensationAt = tvAddInsurCompensationAt;
    this.tvAddress = tvAddress;
    this.tvAptAddress = tvAptAddress;
    this.tvAptType = tvAptType;
    this.tvBeGoodAt = tvBeGoodAt;
    this.tvDateTime = tvDateTime;
    this.tvDeptName = tvDeptName;
    this.tvDeptNameTip = tvDeptNameTip;
    this.tvDistance = tvDistance;
    this.tvDocLanguage = tvDocLanguage;
    this.tvDocTip = tvDocTip;
    this.tvDocTitle = tvDocTitle;
    this.tvIsAddAi = tvIsAddAi;
    this.tvJiFen = tvJiFen;
    this.tvLimitation = tvLimitation;
    this.tvMemberCard = tvMemberCard;
    this.tvPatient = tvPatient;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPutNumber = tvPutNumber;
    this.tvSelectTime = tvSelectTime;
    this.tvTitle = tvTitle;
    this.tvTitleSim = tvTitleSim;
  }

  /**
   * Inflates with no parent and without attaching, by routing through the component overload with
   * DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, the inflated view takes layout parameters from it, and attachToRoot
   * decides whether the view is also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationConfirmationBinding>inflateInternal(inflater, R.layout.activity_reservation_confirmation, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the returned root
   * has no parent and is not added to any view group.
   */
  @Deprecated
  @NonNull
  public static ActivityReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationConfirmationBinding>inflateInternal(inflater, R.layout.activity_reservation_confirmation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityReservationConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; the layout id tells the
    // library which binding class to build for the view.
    return (ActivityReservationConfirmationBinding)bind(component, view, R.layout.activity_reservation_confirmation);
  }
}
