/*
 * Holds typed references to the views of the new-appointment screen layout and to a bindable
 * NewAppointViewModel. Its static factories inflate that layout or attach to a view tree that
 * already exists, and every overload ends in a single ViewDataBinding call tied to
 * R.layout.activity_new_appoint. The concrete subclass built by that call fills the fields through
 * the constructor and implements setNewAppointId. Until that setter is called, getNewAppointId
 * returns null.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.appointment.viewModel.NewAppointViewModel;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityNewAppointBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintMember;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final RecyclerView recAppoint;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvAppointPeopleTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvHosName;

  @NonNull
  public final TextView tvMemberCard;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectOther;

  @NonNull
  public final TextView tvYear;

  /**
   * Current view model. It is written only through setNewAppointId in the subclass and stays null
   * until then.
   */
  @Bindable
  protected NewAppointViewModel mNewAppointId;

  /**
   * Receives views already resolved from the inflated hierarchy, and each one lands in the final
   * field of the same name. _localFieldCount sizes the base class's table of observed fields.
   */
  public ActivityNewAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintMember, EditText etDescribe, ImageView igAvatar,
      ImageView imageIcon, ImageView imageSelect, RecyclerView recAppoint, ToolbarLayout toolbar,
      TextView tvAppointPeopleTitle, TextView tvConfirm, TextView tvDeptName, TextView tvHosName,
      TextView tvMemberCard, TextView tvMonth, TextView tvName, TextView tvSelectOther,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintMember = constraintMember;
    this.etDescribe = etDescribe;
    this.igAvatar = igAvatar;
    this.imageIcon = imageIcon;
    this.imageSelect = imageSelect;
    this.recAppoint = recAppoint;
    this.toolbar = toolbar;
    this.tvAppointPeopleTitle = tvAppointPeopleTitle;
    this.tvConfirm = tvConfirm;
    this.tvDeptName = tvDeptName;
    this.tvHosName = tvHosName;
    this.tvMemberCard = tvMemberCard;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvSelectOther = tvSelectOther;
    this.tvYear = tvYear;
  }

  /**
   * The subclass stores the model and marks the binding dirty, so the model's values reach the
   * views on the next pass.
   */
  public abstract void setNewAppointId(@Nullable NewAppointViewModel newAppointId);

  @Nullable
  public NewAppointViewModel getNewAppointId() {
    return mNewAppointId;
  }

  /**
   * Uses the default binding component; a caller that needs another component must use the
   * four-argument form.
   */
  @NonNull
  public static ActivityNewAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Following LayoutInflater rules, root only supplies layout parameters unless attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static ActivityNewAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAppointBinding>inflateInternal(inflater, R.layout.activity_new_appoint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached and the caller must
    // attach it, for example through setContentView.
    return ViewDataBinding.<ActivityNewAppointBinding>inflateInternal(inflater, R.layout.activity_new_appoint, null, false, component);
  }

  /**
   * Binds against activity_new_appoint, so the view passed in must have been inflated from that
   * layout.
   */
  public static ActivityNewAppointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAppointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewAppointBinding)bind(component, view, R.layout.activity_new_appoint);
  }
}
