/*
 * Binds the dialog_switch_to_myself_layout layout to typed fields. inflate builds the view tree
 * from that layout resource and passes its root to bind. bind looks up the RecyclerView, the
 * TextView and two plain Views by id and hands them, with the root, to the constructor. The
 * lookups run in a fixed order and stop at the first view that is absent, throwing with that
 * view's resource name. The root must be a ConstraintLayout for the cast in bind to succeed.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class DialogSwitchToMyselfLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHealthSharing;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Stores views that were already found and does no lookup or checking of its own, so a caller
   * outside bind has to pass views from one tree.
   */
  public DialogSwitchToMyselfLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHealthSharing, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvHealthSharing = tvHealthSharing;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchToMyselfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchToMyselfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own top view,
    // which is what bind expects. The parent, when given, only supplies layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_switch_to_myself_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchToMyselfLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvHealthSharing;
      TextView tvHealthSharing = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSharing == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new DialogSwitchToMyselfLayoutBinding((ConstraintLayout) rootView, recyclerView,
          tvHealthSharing, view, view2);
    }
    // Reached only through a break, with id holding the first view not found. For example, if the
    // RecyclerView is found but the TextView is not, this names R.id.tvHealthSharing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
