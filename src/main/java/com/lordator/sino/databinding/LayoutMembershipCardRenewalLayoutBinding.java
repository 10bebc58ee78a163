/*
 * Typed handle for layout_membership_card_renewal_layout. It exposes the close image and four text
 * views as final fields, plus static factories to inflate the layout or wrap an inflated root.
 * Overloads without a component pass DataBindingUtil's default component. Every path ends in
 * ViewDataBinding, which returns the concrete subclass mapped to this layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_membership_card_renewal_layout, the membership renewal reminder.
 */
public abstract class LayoutMembershipCardRenewalLayoutBinding extends ViewDataBinding {
  /**
   * All five fields are set once by the constructor and never change, so a caller can cache them
   * together with the binding.
   */
  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRenewNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEn;

  /**
   * Parameters are in field-name order (imageClean, tvDetail, tvRenewNow, tvTitle, tvTitleEn). The
   * subclass has to supply its slots in exactly this order: the four TextView parameters share one
   * type, so a swap would still compile.
   */
  public LayoutMembershipCardRenewalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClean,
      TextView tvDetail,
      TextView tvRenewNow,
      TextView tvTitle,
      TextView tvTitleEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClean = imageClean;
    this.tvDetail = tvDetail;
    this.tvRenewNow = tvRenewNow;
    this.tvTitle = tvTitle;
    this.tvTitleEn = tvTitleEn;
  }

  @NonNull
  public static LayoutMembershipCardRenewalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only provides
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMembershipCardRenewalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMembershipCardRenewalLayoutBinding>inflateInternal(inflater, R.layout.layout_membership_card_renewal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMembershipCardRenewalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMembershipCardRenewalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutMembershipCardRenewalLayoutBinding>inflateInternal(inflater, R.layout.layout_membership_card_renewal_layout, null, false, component);
  }

  public static LayoutMembershipCardRenewalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMembershipCardRenewalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_membership_card_renewal_layout; the cast
    // assumes the binding found for it is of this type.
    return (LayoutMembershipCardRenewalLayoutBinding)bind(component, view, R.layout.layout_membership_card_renewal_layout);
  }
}
