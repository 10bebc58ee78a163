/*
 * Holds typed references to the views of the new-address screen layout and to a bindable
 * NewAddressViewModel. Its static factories either inflate that layout or attach to a view tree
 * that already exists. Every inflate and bind overload ends in a single ViewDataBinding call tied
 * to R.layout.activity_new_address, and that call builds the concrete subclass, which fills the
 * fields through the constructor. Callers hand over the view model with setNewAddressId after
 * creation, so getNewAddressId returns null until they do.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.settings.viewModel.NewAddressViewModel;
import com.lordator.sino.weight.ToolbarLayout;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardListAdd;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView igArrowAddress;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final View viewAddressLine;

  @NonNull
  public final View viewDetailLine;

  @NonNull
  public final View viewNameLine;

  @NonNull
  public final View viewPhoneLine;

  /**
   * Current view model. Only the subclass setter writes it, and it also schedules a rebind, so
   * this stays null until setNewAddressId is called.
   */
  @Bindable
  protected NewAddressViewModel mNewAddressId;

  /**
   * Receives views already resolved from the inflated hierarchy, and each one lands in the final
   * field of the same name. _localFieldCount sizes the base class's table of observed fields.
   */
  public ActivityNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardListAdd, EditText etAddress, EditText etDetail, EditText etName,
      EditText etPhone, ImageView igArrowAddress, SwitchButton switchButton,
      ToolbarLayout toolbar, TextView tvAddressTitle, TextView tvDetailTitle,
      TextView tvNameTitle, TextView tvPhoneTitle, View viewAddressLine, View viewDetailLine,
      View viewNameLine, View viewPhoneLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardListAdd = cardListAdd;
    this.etAddress = etAddress;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.igArrowAddress = igArrowAddress;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDetailTitle = tvDetailTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.viewAddressLine = viewAddressLine;
    this.viewDetailLine = viewDetailLine;
    this.viewNameLine = viewNameLine;
    this.viewPhoneLine = viewPhoneLine;
  }

  /**
   * The subclass implements this by storing the model and marking the binding dirty, so the new
   * model's values reach the views on the next pass.
   */
  public abstract void setNewAddressId(@Nullable NewAddressViewModel newAddressId);

  @Nullable
  public NewAddressViewModel getNewAddressId() {
    return mNewAddressId;
  }

  /**
   * Uses the default binding component; a caller that needs another component must use the
   * four-argument form.
   */
  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Following LayoutInflater rules, root only supplies layout parameters unless attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached and the caller must
    // attach it, for example through setContentView.
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, null, false, component);
  }

  /**
   * Binds against activity_new_address, so the view passed in must have been inflated from that
   * layout.
   */
  public static ActivityNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewAddressBinding)bind(component, view, R.layout.activity_new_address);
  }
}
