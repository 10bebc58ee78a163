/*
 * Gives typed, final references to the views of layout_associated_person_layout so callers avoid
 * repeated lookups. A caller either inflates the resource through inflate, which always ends in
 * bind, or passes an already inflated root to bind. bind casts the root to ConstraintLayout and
 * resolves each child by id. It throws a NullPointerException naming the first id it cannot find,
 * so an instance is built only when every child is present. Apart from these references the class
 * keeps no state.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutAssociatedPersonLayoutBinding implements ViewBinding {
  /**
   * This is the inflated root; the same object is also exposed as constraintRelated, because bind
   * casts the root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRelated;

  @NonNull
  public final ImageView imageBSex;

  @NonNull
  public final ImageView imageBVIP;

  @NonNull
  public final LinearLayout llGuan;

  @NonNull
  public final TextView tvBAge;

  @NonNull
  public final TextView tvBMRN;

  @NonNull
  public final TextView tvBName;

  @NonNull
  public final TextView tvBPatName;

  @NonNull
  public final TextView tvBSelf;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGuanTitle;

  /**
   * Stores the views exactly as given; going through bind is what guarantees that none of them is
   * null.
   */
  public LayoutAssociatedPersonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRelated, @NonNull ImageView imageBSex,
      @NonNull ImageView imageBVIP, @NonNull LinearLayout llGuan, @NonNull TextView tvBAge,
      @NonNull TextView tvBMRN, @NonNull TextView tvBName, @NonNull TextView tvBPatName,
      @NonNull TextView tvBSelf, @NonNull TextView tvDescription, @NonNull TextView tvGuanTitle) {
    this.rootView = rootView;
    this.constraintRelated = constraintRelated;
    this.imageBSex = imageBSex;
    this.imageBVIP = imageBVIP;
    this.llGuan = llGuan;
    this.tvBAge = tvBAge;
    this.tvBMRN = tvBMRN;
    this.tvBName = tvBName;
    this.tvBPatName = tvBPatName;
    this.tvBSelf = tvBSelf;
    this.tvDescription = tvDescription;
    this.tvGuanTitle = tvGuanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssociatedPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssociatedPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent is only used to build layout
    // params and the addView below does the attaching. If attachToParent is true while parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_associated_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssociatedPersonLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // No lookup is done for this field because it is the root itself; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintRelated = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.imageBSex;
      ImageView imageBSex = ViewBindings.findChildViewById(rootView, id);
      if (imageBSex == null) {
        break missingId;
      }

      id = R.id.imageBVIP;
      ImageView imageBVIP = ViewBindings.findChildViewById(rootView, id);
      if (imageBVIP == null) {
        break missingId;
      }

      id = R.id.llGuan;
      LinearLayout llGuan = ViewBindings.findChildViewById(rootView, id);
      if (llGuan == null) {
        break missingId;
      }

      id = R.id.tvBAge;
      TextView tvBAge = ViewBindings.findChildViewById(rootView, id);
      if (tvBAge == null) {
        break missingId;
      }

      id = R.id.tvBMRN;
      TextView tvBMRN = ViewBindings.findChildViewById(rootView, id);
      if (tvBMRN == null) {
        break missingId;
      }

      id = R.id.tvBName;
      TextView tvBName = ViewBindings.findChildViewById(rootView, id);
      if (tvBName == null) {
        break missingId;
      }

      id = R.id.tvBPatName;
      TextView tvBPatName = ViewBindings.findChildViewById(rootView, id);
      if (tvBPatName == null) {
        break missingId;
      }

      id = R.id.tvBSelf;
      TextView tvBSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvBSelf == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGuanTitle;
      TextView tvGuanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanTitle == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups have succeeded.
      return new LayoutAssociatedPersonLayoutBinding((ConstraintLayout) rootView,
          constraintRelated, imageBSex, imageBVIP, llGuan, tvBAge, tvBMRN, tvBName, tvBPatName,
          tvBSelf, tvDescription, tvGuanTitle);
    }
    // Example: if tvBMRN is absent, id still equals R.id.tvBMRN, and the message ends with that
    // id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
