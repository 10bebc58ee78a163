/*
 * Declares the binding for item_patient_normal. It exposes twelve views (a constraint container, a
 * frame, five image views, four text views and a plain masking view) and a bindable
 * BindPatientBean slot. A caller obtains an instance through the inflate or bind factories and
 * supplies the patient through setBindBeanId, which the concrete subclass must implement.
 * getBindBeanId then returns that bean, or null if none has been stored. Overloads without a
 * component fill in DataBindingUtil's default component and forward to deprecated overloads, which
 * pass R.layout.item_patient_normal to ViewDataBinding's inflate and bind helpers.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.me.BindPatientBean;

public abstract class ItemPatientNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final ImageView igGan;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageNewVip;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvMRN;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as View rather than a widget subclass, so only generic View methods are available on it.
   */
  @NonNull
  public final View viewMasking;

  @Bindable
  protected BindPatientBean mBindBeanId;

  /**
   * Every view is passed in already found; the constructor assigns them in declaration order and
   * passes _localFieldCount to the base class.
   */
  public ItemPatientNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView igAvatar,
      ImageView igGan, ImageView imageIcon, ImageView imageNewVip, ImageView imageVip,
      TextView tvAge, TextView tvAvatar, TextView tvMRN, TextView tvName, View viewMasking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.igAvatar = igAvatar;
    this.igGan = igGan;
    this.imageIcon = imageIcon;
    this.imageNewVip = imageNewVip;
    this.imageVip = imageVip;
    this.tvAge = tvAge;
    this.tvAvatar = tvAvatar;
    this.tvMRN = tvMRN;
    this.tvName = tvName;
    this.viewMasking = viewMasking;
  }

  /**
   * Abstract, so the concrete subclass controls how a new bean is stored and when the views
   * refresh.
   */
  public abstract void setBindBeanId(@Nullable BindPatientBean bindBeanId);

  @Nullable
  public BindPatientBean getBindBeanId() {
    return mBindBeanId;
  }

  @NonNull
  public static ItemPatientNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPatientNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemPatientNormalBinding>inflateInternal(inflater, R.layout.item_patient_normal, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPatientNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root as well as being returned in
    // the binding.
    return ViewDataBinding.<ItemPatientNormalBinding>inflateInternal(inflater, R.layout.item_patient_normal, root, attachToRoot, component);
  }

  public static ItemPatientNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from item_patient_normal.
    return (ItemPatientNormalBinding)bind(component, view, R.layout.item_patient_normal);
  }
}
