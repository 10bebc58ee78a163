/*
 * Holds direct references to the views of the layout_new_patient form under a RelativeLayout root:
 * four EditTexts, a RadioGroup with two RadioButtons, an ImageView and a TextView. Both inflate
 * overloads end in bind. bind looks up each child by id and either returns a filled binding or
 * throws, naming the first id it cannot find. The instance keeps no listeners or other state; it
 * only holds the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutNewPatientBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etBirth;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final ImageView igClose;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvConfirm;

  public LayoutNewPatientBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBirth,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etSurname,
      @NonNull ImageView igClose, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RadioGroup rgSex, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etBirth = etBirth;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.igClose = igClose;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the layout's own root rather than the parent. Passing parent still applies its layout
    // params. When attachToParent is true, a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_new_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewPatientBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was not
    // found. The lookups run in a fixed order, starting with et_birth. If several views are
    // absent, only the first in that order is reported.
    missingId: {
      id = R.id.et_birth;
      EditText etBirth = ViewBindings.findChildViewById(rootView, id);
      if (etBirth == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_surname;
      EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.ig_close;
      ImageView igClose = ViewBindings.findChildViewById(rootView, id);
      if (igClose == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new LayoutNewPatientBinding((RelativeLayout) rootView, etBirth, etName, etPhone,
          etSurname, igClose, rbMan, rbWoman, rgSex, tvConfirm);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
