/*
 * View binding for layout_agreement_tool, with a ConstraintLayout root, one LinearLayout and four
 * TextViews. The one-argument inflate forwards with no parent. The three-argument form inflates
 * detached, optionally adds the root to parent, then calls bind. bind searches for each child by
 * id in turn and either builds the binding with all five references or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutAgreementToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAgainBt;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUserTitle;

  public LayoutAgreementToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAgainBt, @NonNull TextView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvSure, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.llAgainBt = llAgainBt;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's own layout_ size attributes until it is
    // added to a parent elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Adding it afterwards gives the same
    // tree as attaching during inflation, and bind still receives the root.
    View root = inflater.inflate(R.layout.layout_agreement_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementToolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookup order is llAgainBt, tvClose, tvContent, tvSure, tvUserTitle. For example, if tvSure
    // is absent, id is R.id.tvSure when the break happens and tvUserTitle is not searched.
    missingId: {
      id = R.id.llAgainBt;
      LinearLayout llAgainBt = ViewBindings.findChildViewById(rootView, id);
      if (llAgainBt == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new LayoutAgreementToolBinding((ConstraintLayout) rootView, llAgainBt, tvClose,
          tvContent, tvSure, tvUserTitle);
    }
    // The message ends with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
