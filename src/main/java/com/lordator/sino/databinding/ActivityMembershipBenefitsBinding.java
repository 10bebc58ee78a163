/*
 * Holds typed references to the views of the activity_membership_benefits layout and provides
 * static factories to inflate that layout or attach to an existing view. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_membership_benefits. The constructor only assigns the views it receives, so a
 * subclass must locate them in the inflated tree and pass them in parameter order.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.m7.imkfsdk.view.RoundImageView;

public abstract class ActivityMembershipBenefitsBinding extends ViewDataBinding {
  /**
   * Typed as a TextView despite its bt prefix; it offers only TextView and View methods.
   */
  @NonNull
  public final TextView btManual;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBackGround;

  @NonNull
  public final ImageView imageClick;

  @NonNull
  public final ImageView imageMbLeft;

  @NonNull
  public final ImageView imageMbRight;

  /**
   * Typed as RoundImageView rather than ImageView, so the layout has to use that class for a
   * subclass's cast to succeed.
   */
  @NonNull
  public final RoundImageView imageRoundQR;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final LinearLayout llMemberTitle;

  @NonNull
  public final LinearLayout llQR;

  /**
   * A ConstraintLayout despite the ll prefix shared with the LinearLayout fields.
   */
  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A second, independent RecyclerView; it needs its own adapter and layout manager, separate from
   * recycler, before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerKF;

  @NonNull
  public final TextView tvContentName;

  @NonNull
  public final TextView tvDiagnosisBenefits;

  @NonNull
  public final TextView tvKFTip;

  @NonNull
  public final TextView tvLockText;

  @NonNull
  public final TextView tvMIAOhsui;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvRightsDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUseCount;

  @NonNull
  public final TextView tvUseDescription;

  /**
   * Parameter order has to match the subclass's super call. Most parameters share TextView,
   * ImageView or LinearLayout, so a swap would compile but wire the wrong view to a field.
   */
  public ActivityMembershipBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btManual, ConstraintLayout constraintCard, ImageView imageBack,
      ImageView imageBackGround, ImageView imageClick, ImageView imageMbLeft, ImageView imageMbRight,
      RoundImageView imageRoundQR, LinearLayout llLock, LinearLayout llManual,
      LinearLayout llMemberTitle, LinearLayout llQR, ConstraintLayout llTab, LinearLayout llTitle,
      ConstraintLayout main, NestedScrollView nestedScrollView, RecyclerView recycler,
      RecyclerView recyclerKF, TextView tvContentName, TextView tvDiagnosisBenefits,
      TextView tvKFTip, TextView tvLockText, TextView tvMIAOhsui, TextView tvMemberName,
      TextView tvRightsDescription, TextView tvTitle, TextView tvTitleName, TextView tvUseCount,
      TextView tvUseDescription) {
    // Must run first so ViewDataBinding records the component, root and number of observed local
    // fields before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btManual = btManual;
    this.constraintCard = constraintCard;
    this.imageBack = imageBack;
    this.imageBackGround = imageBackGround;
    this.imageClick = imageClick;
    this.imageMbLeft = imageMbLeft;
    this.imageMbRight = imageMbRight;
    this.imageRoundQR = imageRoundQR;
    this.llLock = llLock;
    this.llManual = llManual;
    this.llMemberTitle = llMemberTitle;
    this.llQR = llQR;
    this.llTab = llTab;
    this.llTitle = llTitle;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.recycler = recycler;
    this.recyclerKF = recyclerKF;
    this.tvContentName = tvContentName;
    this.tvDiagnosisBenefits = tvDiagnosisBenefits;
    this.tvKFTip = tvKFTip;
    this.tvLockText = tvLockText;
    this.tvMIAOhsui = tvMIAOhsui;
    this.tvMemberName = tvMemberName;
    this.tvRightsDescription = tvRightsDescription;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.tvUseCount = tvUseCount;
    this.tvUseDescription = tvUseDescription;
  }

  /**
   * Passes DataBindingUtil's default component, which stays null unless the app has set one.
   */
  @NonNull
  public static ActivityMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller must add the returned root to a window or container.
   */
  @NonNull
  public static ActivityMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with root null the top view's
   * layout params are not resolved against a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipBenefitsBinding>inflateInternal(inflater, R.layout.activity_membership_benefits, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipBenefitsBinding>inflateInternal(inflater, R.layout.activity_membership_benefits, null, false, component);
  }

  /**
   * Wraps an already inflated activity_membership_benefits tree instead of inflating a new one.
   */
  public static ActivityMembershipBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's static bind, which finds the binding
    // class for the layout id; the cast narrows its untyped result.
    return (ActivityMembershipBenefitsBinding)bind(component, view, R.layout.activity_membership_benefits);
  }
}
