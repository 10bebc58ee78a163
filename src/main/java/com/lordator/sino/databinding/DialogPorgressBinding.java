/*
 * Binds the dialog_porgress layout: a FrameLayout root, an ImageView, a LinearLayout and two
 * TextViews. inflate leaves attaching to an explicit addView and then calls bind, which casts the
 * root, looks up the four children by id in order, and throws naming the first id not found. The
 * root is exposed twice, as rootView and as fragment.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class DialogPorgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivImageLoad;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView txtLoad;

  @NonNull
  public final TextView txtLoad2;

  public DialogPorgressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment,
      @NonNull ImageView ivImageLoad, @NonNull LinearLayout llLoading, @NonNull TextView txtLoad,
      @NonNull TextView txtLoad2) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.ivImageLoad = ivImageLoad;
    this.llLoading = llLoading;
    this.txtLoad = txtLoad;
    this.txtLoad2 = txtLoad2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPorgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPorgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated FrameLayout for bind; parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_porgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPorgressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself fills fragment, so no lookup or id is needed; a root that is not a
      // FrameLayout throws ClassCastException here, before any child is searched.
      FrameLayout fragment = (FrameLayout) rootView;

      id = R.id.ivImageLoad;
      ImageView ivImageLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLoad == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // If ivImageLoad and llLoading are found but txtLoad is not, id is left at R.id.txtLoad and
      // the message names it.
      id = R.id.txtLoad;
      TextView txtLoad = ViewBindings.findChildViewById(rootView, id);
      if (txtLoad == null) {
        break missingId;
      }

      id = R.id.txtLoad2;
      TextView txtLoad2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLoad2 == null) {
        break missingId;
      }

      return new DialogPorgressBinding((FrameLayout) rootView, fragment, ivImageLoad, llLoading,
          txtLoad, txtLoad2);
    }
    // Reached only through break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
