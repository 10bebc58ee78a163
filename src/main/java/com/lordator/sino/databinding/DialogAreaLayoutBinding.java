/*
 * Binds the dialog_area_layout, whose ConstraintLayout root contains a LinearLayout, a
 * RecyclerView, a SideBar, an EditText, a TextView and a plain View. inflate builds the tree
 * without attaching it, adds it to the parent only on request, then calls bind. bind resolves the
 * six children by id in declaration order and either builds the binding or throws naming the first
 * absent id. Once built, every field is non-null and final.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lordator.sino.weight.SideBar;

public final class DialogAreaLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View view;

  public DialogAreaLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llRec,
      @NonNull RecyclerView rvData, @NonNull SideBar sideBar, @NonNull EditText tvSearch,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.llRec = llRec;
    this.rvData = rvData;
    this.sideBar = sideBar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated ConstraintLayout that bind casts; a
    // true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null; e.g. a missing tv_search leaves id at R.id.tv_search, and
    // the message names only that view even if later ones are missing too.
    missingId: {
      id = R.id.ll_rec;
      LinearLayout llRec = ViewBindings.findChildViewById(rootView, id);
      if (llRec == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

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

      // The ConstraintLayout cast throws ClassCastException if the layout's root is any other
      // type.
      return new DialogAreaLayoutBinding((ConstraintLayout) rootView, llRec, rvData, sideBar,
          tvSearch, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
