/*
 * Binds the views of the layout_agreements_web_new layout: a ConstraintLayout root holding a
 * loading RelativeLayout, two TextViews and a WebView. Callers either inflate the layout with one
 * of the inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each child by id and returns a holder of final references. If any child is missing, the
 * whole bind fails with a NullPointerException, so no field is ever left null.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutAgreementsWebNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeNo;

  @NonNull
  public final WebView webAgree;

  public LayoutAgreementsWebNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlLoading, @NonNull TextView tvAgree, @NonNull TextView tvAgreeNo,
      @NonNull WebView webAgree) {
    this.rootView = rootView;
    this.rlLoading = rlLoading;
    this.tvAgree = tvAgree;
    this.tvAgreeNo = tvAgreeNo;
    this.webAgree = webAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementsWebNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementsWebNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params without
    // attaching the view. When attachToParent is true, the view is added just below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_agreements_web_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementsWebNewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block to the error path. Because id is set
    // before each lookup, the message names the first view that was not found.
    missingId: {
      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree_no;
      TextView tvAgreeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNo == null) {
        break missingId;
      }

      id = R.id.web_agree;
      WebView webAgree = ViewBindings.findChildViewById(rootView, id);
      if (webAgree == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout.
      return new LayoutAgreementsWebNewBinding((ConstraintLayout) rootView, rlLoading, tvAgree,
          tvAgreeNo, webAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
