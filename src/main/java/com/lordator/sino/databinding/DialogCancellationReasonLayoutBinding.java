/*
 * Binds the dialog_cancellation_reason_layout: a ConstraintLayout root with a Button, an EditText,
 * a LinearLayout, a RecyclerView, two TextViews and a plain View. Either inflate call leads to
 * bind, which walks those seven ids in a set order and throws NullPointerException carrying the
 * resource name of the first one not found. The result holds final references only and keeps no
 * other state.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class DialogCancellationReasonLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText edPut;

  @NonNull
  public final LinearLayout llInPut;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCleaner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so the matching child may be of any view type.
   */
  @NonNull
  public final View view;

  /**
   * Stores references without lookups or null checks; only bind guarantees each one exists.
   */
  public DialogCancellationReasonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSure, @NonNull EditText edPut, @NonNull LinearLayout llInPut,
      @NonNull RecyclerView recycler, @NonNull TextView tvCleaner, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.edPut = edPut;
    this.llInPut = llInPut;
    this.recycler = recycler;
    this.tvCleaner = tvCleaner;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancellationReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancellationReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view, which bind casts; attaching
    // happens on the next lines only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_cancellation_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancellationReasonLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id is reassigned before every lookup; e.g. if recycler is absent, the block breaks with id
    // equal to R.id.recycler after btSure, edPut and llInPut were found, and those three are
    // discarded.
    missingId: {
      id = R.id.btSure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.edPut;
      EditText edPut = ViewBindings.findChildViewById(rootView, id);
      if (edPut == null) {
        break missingId;
      }

      id = R.id.llInPut;
      LinearLayout llInPut = ViewBindings.findChildViewById(rootView, id);
      if (llInPut == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvCleaner;
      TextView tvCleaner = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaner == null) {
        break missingId;
      }

      // tvTitle and view share resource ids with fields of the area dialog; findChildViewById
      // searches only under this root, so the shared ids do not clash.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogCancellationReasonLayoutBinding((ConstraintLayout) rootView, btSure, edPut,
          llInPut, recycler, tvCleaner, tvTitle, view);
    }
    // The resource name has the form package:id/entry, which points to the failing view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
