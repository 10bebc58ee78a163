/*
 * Declares the views of the activity_complete layout and the CompleteViewModel variable bound to
 * them. The views are four EditTexts, two ImageViews, a RadioGroup with two RadioButtons, a
 * RelativeLayout and three TextViews. Subclasses implement setCompleteId, and getCompleteId
 * returns the stored field. The static inflate and bind overloads pass DataBindingUtil's default
 * component when none is given and resolve to the activity_complete layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.login.viewModel.CompleteViewModel;

public abstract class ActivityCompleteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final ImageView igBack;

  @NonNull
  public final ImageView igIcon;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RelativeLayout rlSelectBirth;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected CompleteViewModel mCompleteId;

  /**
   * Parameters come in the same order as the fields, sorted alphabetically by name. A subclass
   * passing views in another order would store them in the wrong fields.
   */
  public ActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etName, EditText etPhone, EditText etSurname, ImageView igBack,
      ImageView igIcon, RadioButton rbMan, RadioButton rbWoman, RadioGroup rgSex,
      RelativeLayout rlSelectBirth, TextView tvBirth, TextView tvPhoneNumber, TextView tvSave) {
    // _localFieldCount sizes the parent's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.igBack = igBack;
    this.igIcon = igIcon;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.rlSelectBirth = rlSelectBirth;
    this.tvBirth = tvBirth;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSave = tvSave;
  }

  public abstract void setCompleteId(@Nullable CompleteViewModel completeId);

  @Nullable
  public CompleteViewModel getCompleteId() {
    // Returns whatever setCompleteId last stored, or null before any call.
    return mCompleteId;
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, forwarding root and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_complete, adds it to root when attachToRoot is true and root is non-null,
    // and returns the binding for the new tree.
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, null, false, component);
  }

  @Deprecated
  public static ActivityCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; view is expected to come from activity_complete.
    return (ActivityCompleteBinding)bind(component, view, R.layout.activity_complete);
  }
}
