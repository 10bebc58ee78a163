/*
 * Holds typed references to the views of layout_verify_phone: a RelativeLayout root, one EditText,
 * five LinearLayouts and four MobileVerifyItemView children. Both inflate overloads end in bind,
 * and a caller with an already inflated tree can call bind directly. bind looks up all ten
 * children by id under the root and builds the object only when every one is found, so a returned
 * binding has every field set. The binding only locates the views and never changes them.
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

public final class LayoutVerifyPhoneBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llBase1;

  @NonNull
  public final LinearLayout llBase2;

  @NonNull
  public final LinearLayout llBase3;

  @NonNull
  public final LinearLayout llBase4;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final MobileVerifyItemView tvCode1;

  @NonNull
  public final MobileVerifyItemView tvCode2;

  @NonNull
  public final MobileVerifyItemView tvCode3;

  @NonNull
  public final MobileVerifyItemView tvCode4;

  /**
   * Stores the given views without checking them; only the bind path guarantees that they are
   * non-null and belong to one tree.
   */
  public LayoutVerifyPhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull LinearLayout llBase1, @NonNull LinearLayout llBase2, @NonNull LinearLayout llBase3,
      @NonNull LinearLayout llBase4, @NonNull LinearLayout llCode, @NonNull MobileVerifyItemView tvCode1,
      @NonNull MobileVerifyItemView tvCode2, @NonNull MobileVerifyItemView tvCode3,
      @NonNull MobileVerifyItemView tvCode4) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llBase1 = llBase1;
    this.llBase2 = llBase2;
    this.llBase3 = llBase3;
    this.llBase4 = llBase4;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent only
    // supplies layout parameters here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_verify_phone, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves id naming exactly the view that was not
    // found. Lookups run in field order: a tree lacking both ll_code and tv_code1 reports ll_code.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.llBase1;
      LinearLayout llBase1 = ViewBindings.findChildViewById(rootView, id);
      if (llBase1 == null) {
        break missingId;
      }

      id = R.id.llBase2;
      LinearLayout llBase2 = ViewBindings.findChildViewById(rootView, id);
      if (llBase2 == null) {
        break missingId;
      }

      id = R.id.llBase3;
      LinearLayout llBase3 = ViewBindings.findChildViewById(rootView, id);
      if (llBase3 == null) {
        break missingId;
      }

      id = R.id.llBase4;
      LinearLayout llBase4 = ViewBindings.findChildViewById(rootView, id);
      if (llBase4 == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      MobileVerifyItemView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      MobileVerifyItemView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      MobileVerifyItemView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      MobileVerifyItemView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new LayoutVerifyPhoneBinding((RelativeLayout) rootView, etCode, llBase1, llBase2,
          llBase3, llBase4, llCode, tvCode1, tvCode2, tvCode3, tvCode4);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so a missing
    // tv_code3 produces a message ending in id/tv_code3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
