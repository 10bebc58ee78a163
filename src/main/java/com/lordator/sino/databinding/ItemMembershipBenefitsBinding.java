/*
 * Holds typed references to the seven id-bearing views of the membership-benefits row layout, and
 * offers static factories that inflate that layout or bind a view already inflated from it. The
 * short bind and inflate overloads pass DataBindingUtil's default component to the deprecated
 * overloads that take a component. Those overloads call the base class's bind or inflateInternal
 * with R.layout.item_membership_benefits and cast the result to this type. A subclass builds the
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemMembershipBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final TextView tvLockText;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The constructor stores each view once, and because the fields are final a binding stays tied
   * to the views it was built with. The argument order must match the order in which the subclass
   * casts its array slots.
   */
  public ItemMembershipBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBg, ImageView imageIcon, ImageView imageSelect,
      LinearLayout llContent, LinearLayout llLock, TextView tvLockText, TextView tvTitleName) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBg = constraintBg;
    this.imageIcon = imageIcon;
    this.imageSelect = imageSelect;
    this.llContent = llContent;
    this.llLock = llLock;
    this.tvLockText = tvLockText;
    this.tvTitleName = tvTitleName;
  }

  public static ItemMembershipBenefitsBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMembershipBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_membership_benefits.
    return (ItemMembershipBenefitsBinding)bind(component, view, R.layout.item_membership_benefits);
  }

  @Deprecated
  @NonNull
  public static ItemMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout params.
    return (ItemMembershipBenefitsBinding)inflateInternal(inflater, R.layout.item_membership_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same inflation path as below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root gets no layout params from a
    // container.
    return (ItemMembershipBenefitsBinding)inflateInternal(inflater, R.layout.item_membership_benefits, null, false, component);
  }
}
