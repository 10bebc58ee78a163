/*
 * Holds direct references to the ten views of the points-expiration item layout and provides the
 * inflate and bind factories for it. No bindable variable exists, and the binding writes nothing
 * into these views. The overloads without a component use DataBindingUtil's default component,
 * then end in ViewDataBinding.inflateInternal or bind with R.layout.item_points_expiration.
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
import com.lordator.sino.weight.GradientTextView;

public abstract class ItemPointsExpirationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final GradientTextView tvPointName;

  @NonNull
  public final GradientTextView tvPointTextView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDash;

  /**
   * The concrete subclass passes the views cast from its bindings array, and the argument order
   * must match these parameters.
   */
  public ItemPointsExpirationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemRoot, ImageView ivRadio, LinearLayout llRight,
      GradientTextView tvPointName, GradientTextView tvPointTextView, TextView tvPrice,
      TextView tvSubtitle, TextView tvTag, TextView tvTitle, View vDash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.ivRadio = ivRadio;
    this.llRight = llRight;
    this.tvPointName = tvPointName;
    this.tvPointTextView = tvPointTextView;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vDash = vDash;
  }

  @NonNull
  public static ItemPointsExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning of parent and whether to add the item to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointsExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the item root receives no parent layout params.
    return ViewDataBinding.<ItemPointsExpirationBinding>inflateInternal(inflater, R.layout.item_points_expiration, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPointsExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointsExpirationBinding>inflateInternal(inflater, R.layout.item_points_expiration, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_points_expiration, using the default component.
   */
  public static ItemPointsExpirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsExpirationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointsExpirationBinding)bind(component, view, R.layout.item_points_expiration);
  }
}
