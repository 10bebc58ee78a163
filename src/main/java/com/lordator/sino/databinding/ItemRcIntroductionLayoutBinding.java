/*
 * Holds the four views of item_rc_introduction_layout and offers static ways to get a binding for
 * it, either by attaching to an existing view with bind or by inflating the layout with inflate.
 * Each non-deprecated overload fills in the default component from DataBindingUtil and forwards to
 * a deprecated overload. That overload calls the ViewDataBinding helper with the layout id and
 * casts the result to this type.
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
import com.m7.imkfsdk.view.RoundImageView;

public abstract class ItemRcIntroductionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final RoundImageView imageTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields a subclass watches, and the concrete
   * subclass passes 0; each view argument arrives already cast from the mapped view array.
   */
  public ItemRcIntroductionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAddress, RoundImageView imageTitle, TextView tvAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAddress = imageAddress;
    this.imageTitle = imageTitle;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  public static ItemRcIntroductionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcIntroductionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component may be null, and the cast throws ClassCastException if the binding returned
    // for this layout id is of another type.
    return (ItemRcIntroductionLayoutBinding)bind(component, view, R.layout.item_rc_introduction_layout);
  }

  @Deprecated
  @NonNull
  public static ItemRcIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return (ItemRcIntroductionLayoutBinding)inflateInternal(inflater, R.layout.item_rc_introduction_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (ItemRcIntroductionLayoutBinding)inflateInternal(inflater, R.layout.item_rc_introduction_layout, null, false, component);
  }
}
