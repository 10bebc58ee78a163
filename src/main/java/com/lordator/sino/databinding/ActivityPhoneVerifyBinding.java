/*
 * Exposes the views of the activity_phone_verify layout together with a bindable
 * PhoneEmailVerifyModel, and provides static factories that inflate that layout or bind an
 * existing view. A caller gets an instance from a factory and then hands the model to setVerifyId.
 * ActivityPhoneVerifyBindingImpl implements setVerifyId by storing the model in mVerifyId and
 * scheduling a rebind, and that rebind drives the code button's text and color. The deprecated
 * overloads take an explicit binding component, and the short factories fill it in with
 * DataBindingUtil's default.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.settings.viewModel.PhoneEmailVerifyModel;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityPhoneVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivAreaArrow;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final View vAreaLine;

  /**
   * Written only through setVerifyId. It is protected so the subclass can read it during
   * executeBindings.
   */
  @Bindable
  protected PhoneEmailVerifyModel mVerifyId;

  /**
   * Every argument is positional, so this parameter order must match the order of the subclass's
   * super call. Adding or removing a view means changing both.
   */
  public ActivityPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, EditText edPhone, ImageView ivAreaArrow, LinearLayout llAddDevice,
      LinearLayout llArea, LinearLayout llCode, LinearLayout llPhone, ToolbarLayout toolbar,
      TextView tvCode, TextView tvRegion, View vAreaLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.ivAreaArrow = ivAreaArrow;
    this.llAddDevice = llAddDevice;
    this.llArea = llArea;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvRegion = tvRegion;
    this.vAreaLine = vAreaLine;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted, and the subclass then
   * shows the text and color it computes for a missing countdown value.
   */
  public abstract void setVerifyId(@Nullable PhoneEmailVerifyModel VerifyId);

  @Nullable
  public PhoneEmailVerifyModel getVerifyId() {
    return mVerifyId;
  }

  public static ActivityPhoneVerifyBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneVerifyBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds an existing view against activity_phone_verify. The non-deprecated bind reaches this
    // overload with the default component.
    return (ActivityPhoneVerifyBinding)bind(bindingComponent, view, R.layout.activity_phone_verify);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // Adds the inflated view to root only when attachToRoot is true. Otherwise root only supplies
    // layout params.
    return (ActivityPhoneVerifyBinding)inflateInternal(inflater, R.layout.activity_phone_verify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached and its own layout_ attributes are
    // not resolved against a container.
    return (ActivityPhoneVerifyBinding)inflateInternal(inflater, R.layout.activity_phone_verify, null, false, bindingComponent);
  }
}
