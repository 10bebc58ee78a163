/*
 * Holds the single tvTabTitle view of an item_rc_outpatient_introduction_layout row and offers
 * static ways to create or attach a binding for it. The inflate overloads differ in whether a
 * parent ViewGroup is supplied and whether a DataBindingComponent other than the default is used.
 * The forms without a parent use a null parent and do not attach. bind wraps a view already
 * inflated from this layout, and the concrete subclass supplies the view through the constructor.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_rc_outpatient_introduction_layout, a city tab of the outpatient introduction.
 */
public abstract class ItemRcOutpatientIntroductionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  public ItemRcOutpatientIntroductionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static ItemRcOutpatientIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcOutpatientIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcOutpatientIntroductionLayoutBinding>inflateInternal(inflater, R.layout.item_rc_outpatient_introduction_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcOutpatientIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcOutpatientIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached and LayoutInflater
    // applies no parent layout parameters to its root, so the caller must add it to a container.
    return ViewDataBinding.<ItemRcOutpatientIntroductionLayoutBinding>inflateInternal(inflater, R.layout.item_rc_outpatient_introduction_layout, null, false, component);
  }

  public static ItemRcOutpatientIntroductionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcOutpatientIntroductionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcOutpatientIntroductionLayoutBinding)bind(component, view, R.layout.item_rc_outpatient_introduction_layout);
  }
}
