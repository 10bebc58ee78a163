/*
 * Holds the views of layout_appoient_dialog: a RelativeLayout root, a close image and a
 * SwipeRecyclerView. It has no observable data, so binding only looks up the two children by ID,
 * and it fails at once if either is absent.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutAppoientDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView igClose;

  @NonNull
  public final SwipeRecyclerView recData;

  public LayoutAppoientDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView igClose,
      @NonNull SwipeRecyclerView recData) {
    this.rootView = rootView;
    this.igClose = igClose;
    this.recData = recData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppoientDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppoientDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, then adds the root by hand. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_appoient_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppoientDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing
    // view's ID, so one error path reports whichever view was absent first.
    missingId: {
      id = R.id.ig_close;
      ImageView igClose = ViewBindings.findChildViewById(rootView, id);
      if (igClose == null) {
        break missingId;
      }

      id = R.id.rec_data;
      SwipeRecyclerView recData = ViewBindings.findChildViewById(rootView, id);
      if (recData == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutAppoientDialogBinding((RelativeLayout) rootView, igClose, recData);
    }
    // getResourceName gives the full name in package:type/entry form, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
