/*
 * View binding for the guideview layout. bind checks for each required child by id in a fixed
 * order and returns an immutable holder when all are found. If one is missing it throws a
 * NullPointerException naming the resource. inflate always inflates without attaching, then adds
 * the root to the parent itself when asked, and binds the result.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.weight.FrameView;
import com.lordator.sino.ui.main.weight.RippleView;

public final class GuideviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameView frameView;

  @NonNull
  public final ConstraintLayout llDialog;

  @NonNull
  public final ConstraintLayout ripp;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  public GuideviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameView frameView,
      @NonNull ConstraintLayout llDialog, @NonNull ConstraintLayout ripp,
      @NonNull RippleView rippleView, @NonNull RelativeLayout rlDialog, @NonNull TextView tv1,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.frameView = frameView;
    this.llDialog = llDialog;
    this.ripp = ripp;
    this.rippleView = rippleView;
    this.rlDialog = rlDialog;
    this.tv1 = tv1;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.guideview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id it was looking
    // for, so the message below names that view.
    missingId: {
      id = R.id.frameView;
      FrameView frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      ConstraintLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.ripp;
      ConstraintLayout ripp = ViewBindings.findChildViewById(rootView, id);
      if (ripp == null) {
        break missingId;
      }

      id = R.id.rippleView;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      // The root itself serves as rlDialog, so rootView and rlDialog are the same object. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new GuideviewBinding((RelativeLayout) rootView, frameView, llDialog, ripp, rippleView,
          rlDialog, tv1, tvContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
