/*
 * Declares the binding for the login layout. Public fields expose twelve views, setLoginId is left
 * abstract for the implementation, and static inflate and bind methods create an instance for
 * R.layout.activity_login. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those do
 * the work.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.login.viewModel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckCheckBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llGen;

  @NonNull
  public final LinearLayout llNoCode;

  @NonNull
  public final TextView tvBiometric;

  @NonNull
  public final TextView tvGetVoice;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNormalTips;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvRegulations;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Backing field for the bound view model. Writing it directly skips the dirty bit, property
   * notification and rebind that setLoginId adds in ActivityLoginBindingImpl.
   */
  @Bindable
  public LoginViewModel mLoginId;

  /**
   * Receives views already cast from the mapped bindings array. The local field count tells the
   * base class how many observable fields the subclass may register.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckCheckBox, EditText etCode, EditText etPhone, LinearLayout llGen,
      LinearLayout llNoCode, TextView tvBiometric, TextView tvGetVoice, TextView tvLogin,
      TextView tvNormalTips, TextView tvOther, TextView tvRegulations, TextView tvWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckCheckBox = ckCheckBox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llGen = llGen;
    this.llNoCode = llNoCode;
    this.tvBiometric = tvBiometric;
    this.tvGetVoice = tvGetVoice;
    this.tvLogin = tvLogin;
    this.tvNormalTips = tvNormalTips;
    this.tvOther = tvOther;
    this.tvRegulations = tvRegulations;
    this.tvWxLogin = tvWxLogin;
  }

  /**
   * ActivityLoginBindingImpl implements this by storing the model, setting its dirty bit,
   * notifying id 41 and requesting a rebind.
   */
  public abstract void setLoginId(@Nullable LoginViewModel loginId);

  @Nullable
  public LoginViewModel getLoginId() {
    return mLoginId;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent. With attachToRoot true, the new view is added to
    // root right away.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only when the view came from the
    // activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
