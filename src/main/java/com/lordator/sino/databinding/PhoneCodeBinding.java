/*
 * Binds the phone_code layout: a RelativeLayout root holding one EditText, a LinearLayout llCode,
 * six plain Views, six more LinearLayouts and six MobileVerifyItemView widgets, twenty views
 * besides the root. inflate creates the tree and passes it to bind. bind finds each child by id in
 * a fixed order and stops with an exception at the first one that is missing. The constructor only
 * stores the results. Because every field is final and marked non-null, code holding a binding
 * from bind can use any view without a null check.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;
import com.lordator.sino.ui.settings.weight.MobileVerifyItemView;

public final class PhoneCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The only text input in this binding, found by the id et_code.
   */
  @NonNull
  public final EditText etCode;

  /**
   * ll1 to ll6 are typed as plain View and bind does no cast for them, so any view class in the
   * XML is accepted for these ids.
   */
  @NonNull
  public final View ll1;

  @NonNull
  public final View ll2;

  @NonNull
  public final View ll3;

  @NonNull
  public final View ll4;

  @NonNull
  public final View ll5;

  @NonNull
  public final View ll6;

  /**
   * bind casts llBase1 to llBase6 to LinearLayout, so a different class for any of these ids in
   * the XML makes bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout llBase1;

  @NonNull
  public final LinearLayout llBase2;

  @NonNull
  public final LinearLayout llBase3;

  @NonNull
  public final LinearLayout llBase4;

  @NonNull
  public final LinearLayout llBase5;

  @NonNull
  public final LinearLayout llBase6;

  /**
   * Found by the snake_case id ll_code, while llBase1 to llBase6 use their camelCase ids as they
   * stand.
   */
  @NonNull
  public final LinearLayout llCode;

  /**
   * tvCode1 to tvCode6 come from the ids tv_code1 to tv_code6, and each must be a
   * MobileVerifyItemView from the app's ui.settings.weight package or the cast in bind fails.
   */
  @NonNull
  public final MobileVerifyItemView tvCode1;

  @NonNull
  public final MobileVerifyItemView tvCode2;

  @NonNull
  public final MobileVerifyItemView tvCode3;

  @NonNull
  public final MobileVerifyItemView tvCode4;

  @NonNull
  public final MobileVerifyItemView tvCode5;

  @NonNull
  public final MobileVerifyItemView tvCode6;

  public PhoneCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull View ll1, @NonNull View ll2, @NonNull View ll3, @NonNull View ll4,
      @NonNull View ll5, @NonNull View ll6, @NonNull LinearLayout llBase1,
      @NonNull LinearLayout llBase2, @NonNull LinearLayout llBase3,
      @NonNull LinearLayout llBase4, @NonNull LinearLayout llBase5, @NonNull LinearLayout llBase6,
      @NonNull LinearLayout llCode, @NonNull MobileVerifyItemView tvCode1,
      @NonNull MobileVerifyItemView tvCode2, @NonNull MobileVerifyItemView tvCode3,
      @NonNull MobileVerifyItemView tvCode4, @NonNull MobileVerifyItemView tvCode5,
      @NonNull MobileVerifyItemView tvCode6) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llBase1 = llBase1;
    this.llBase2 = llBase2;
    this.llBase3 = llBase3;
    this.llBase4 = llBase4;
    this.llBase5 = llBase5;
    this.llBase6 = llBase6;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and addView below does the attaching, so bind always gets the
    // phone_code root itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id always holds the id being searched. After a break, id
    // names the first missing view. For example, if ll3 is absent, ll4 onward are never searched
    // and the message names ll3.
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll1;
      View ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      View ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      View ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      View ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      View ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      View ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.llBase1;
      LinearLayout llBase1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBase1 == null) {
        break missingId;
      }

      id = R.id.llBase2;
      LinearLayout llBase2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBase2 == null) {
        break missingId;
      }

      id = R.id.llBase3;
      LinearLayout llBase3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBase3 == null) {
        break missingId;
      }

      id = R.id.llBase4;
      LinearLayout llBase4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBase4 == null) {
        break missingId;
      }

      id = R.id.llBase5;
      LinearLayout llBase5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBase5 == null) {
        break missingId;
      }

      id = R.id.llBase6;
      LinearLayout llBase6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBase6 == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      MobileVerifyItemView tvCode1 = (MobileVerifyItemView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      MobileVerifyItemView tvCode2 = (MobileVerifyItemView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      MobileVerifyItemView tvCode3 = (MobileVerifyItemView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      MobileVerifyItemView tvCode4 = (MobileVerifyItemView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code5;
      MobileVerifyItemView tvCode5 = (MobileVerifyItemView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code6;
      MobileVerifyItemView tvCode6 = (MobileVerifyItemView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode6 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new PhoneCodeBinding((RelativeLayout) rootView, etCode, ll1, ll2, ll3, ll4, ll5, ll6,
          llBase1, llBase2, llBase3, llBase4, llBase5, llBase6, llCode, tvCode1, tvCode2, tvCode3,
          tvCode4, tvCode5, tvCode6);
    }
    // The exception carries the full resource name of the missing id, such as one ending in
    // id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
