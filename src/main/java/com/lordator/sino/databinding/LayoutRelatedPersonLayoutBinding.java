/*
 * Turns the related-person layout into one object that holds typed references to its image and
 * text views, so callers reach them without repeated lookups. Either inflate overload creates the
 * view tree and hands it to bind. bind looks up each required child by id and builds the holder,
 * and it can also wrap a tree inflated elsewhere. getRoot returns the LinearLayout stored in root,
 * which is the same object as llGuanlan.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutRelatedPersonLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final ImageView imageVIP;

  /**
   * Refers to the same object as root, because bind fills it by casting the root view instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llGuanlan;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvMRN;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPatName;

  @NonNull
  public final TextView tvSelf;

  public LayoutRelatedPersonLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSex,
      @NonNull ImageView imageVIP, @NonNull LinearLayout llGuanlan, @NonNull TextView tvAge,
      @NonNull TextView tvMRN, @NonNull TextView tvName, @NonNull TextView tvPatName,
      @NonNull TextView tvSelf) {
    this.root = rootView;
    this.imageSex = imageSex;
    this.imageVIP = imageVIP;
    this.llGuanlan = llGuanlan;
    this.tvAge = tvAge;
    this.tvMRN = tvMRN;
    this.tvName = tvName;
    this.tvPatName = tvPatName;
    this.tvSelf = tvSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRelatedPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater give the new root the parent's layout
    // params. Attachment, when asked for, happens on the next line, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_related_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedPersonLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a search returns null and the code breaks out
    // of the labeled block, the exception names that view; for example, a missing tvSelf gives a
    // message ending in id/tvSelf.
    int id;
    missingId: {
      id = R.id.imageSex;
      ImageView imageSex = ViewBindings.findChildViewById(rootView, id);
      if (imageSex == null) {
        break missingId;
      }

      id = R.id.imageVIP;
      ImageView imageVIP = ViewBindings.findChildViewById(rootView, id);
      if (imageVIP == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; the constructor call
      // below makes the same cast for root.
      LinearLayout llGuanlan = (LinearLayout) rootView;

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvMRN;
      TextView tvMRN = ViewBindings.findChildViewById(rootView, id);
      if (tvMRN == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPatName;
      TextView tvPatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatName == null) {
        break missingId;
      }

      id = R.id.tvSelf;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      return new LayoutRelatedPersonLayoutBinding((LinearLayout) rootView, imageSex, imageVIP,
          llGuanlan, tvAge, tvMRN, tvName, tvPatName, tvSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
