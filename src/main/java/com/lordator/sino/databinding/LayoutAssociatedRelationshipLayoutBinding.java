/*
 * Binds the views of layout_associated_relationship_layout into final fields: a ConstraintLayout
 * root, three ImageViews, a LinearLayout and ten TextViews. Both inflate overloads inflate the
 * resource and hand the root to bind, which can also be called on its own for a view inflated
 * elsewhere. bind checks fourteen child ids in a fixed order and throws on the first one that is
 * absent, so a returned binding has every field set. Apart from these references the class keeps
 * no state.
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

public final class LayoutAssociatedRelationshipLayoutBinding implements ViewBinding {
  /**
   * This is the same object as constraintYiGuan; both come from the single cast of the root in
   * bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintYiGuan;

  @NonNull
  public final ImageView imageGUnalin;

  @NonNull
  public final ImageView imageRightBVIP;

  @NonNull
  public final ImageView imageYIBVIP;

  @NonNull
  public final LinearLayout llYiGuan;

  @NonNull
  public final TextView tvBRightPatName;

  @NonNull
  public final TextView tvBRightSelf;

  @NonNull
  public final TextView tvBYIPatName;

  @NonNull
  public final TextView tvBYISelf;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightBName;

  @NonNull
  public final TextView tvTitleRightGuanl;

  @NonNull
  public final TextView tvTitleYIGuanl;

  @NonNull
  public final TextView tvYiGuanTitle;

  /**
   * Argument order must match the call in bind. The parameters fall into groups of the same type,
   * so a swap would still compile but would attach the wrong views to the fields.
   */
  public LayoutAssociatedRelationshipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintYiGuan, @NonNull ImageView imageGUnalin,
      @NonNull ImageView imageRightBVIP, @NonNull ImageView imageYIBVIP,
      @NonNull LinearLayout llYiGuan, @NonNull TextView tvBRightPatName,
      @NonNull TextView tvBRightSelf, @NonNull TextView tvBYIPatName, @NonNull TextView tvBYISelf,
      @NonNull TextView tvDescription, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvRightBName, @NonNull TextView tvTitleRightGuanl,
      @NonNull TextView tvTitleYIGuanl, @NonNull TextView tvYiGuanTitle) {
    this.rootView = rootView;
    this.constraintYiGuan = constraintYiGuan;
    this.imageGUnalin = imageGUnalin;
    this.imageRightBVIP = imageRightBVIP;
    this.imageYIBVIP = imageYIBVIP;
    this.llYiGuan = llYiGuan;
    this.tvBRightPatName = tvBRightPatName;
    this.tvBRightSelf = tvBRightSelf;
    this.tvBYIPatName = tvBYIPatName;
    this.tvBYISelf = tvBYISelf;
    this.tvDescription = tvDescription;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightBName = tvRightBName;
    this.tvTitleRightGuanl = tvTitleRightGuanl;
    this.tvTitleYIGuanl = tvTitleYIGuanl;
    this.tvYiGuanTitle = tvYiGuanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding, so code written against that interface can reach the root without
    // knowing this class.
    return rootView;
  }

  @NonNull
  public static LayoutAssociatedRelationshipLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The caller gets an unattached root and must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssociatedRelationshipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true. The parent still supplies
    // layout params, and the explicit addView below does the attaching. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_associated_relationship_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssociatedRelationshipLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // No findChildViewById call is needed because the root is this view. A root of another type
      // throws ClassCastException before any child is checked.
      ConstraintLayout constraintYiGuan = (ConstraintLayout) rootView;

      // The order of these checks decides which id is reported when several are missing:
      // imageGUnalin is checked first and tvYiGuanTitle last.
      id = R.id.imageGUnalin;
      ImageView imageGUnalin = ViewBindings.findChildViewById(rootView, id);
      if (imageGUnalin == null) {
        break missingId;
      }

      id = R.id.imageRightBVIP;
      ImageView imageRightBVIP = ViewBindings.findChildViewById(rootView, id);
      if (imageRightBVIP == null) {
        break missingId;
      }

      id = R.id.imageYIBVIP;
      ImageView imageYIBVIP = ViewBindings.findChildViewById(rootView, id);
      if (imageYIBVIP == null) {
        break missingId;
      }

      id = R.id.llYiGuan;
      LinearLayout llYiGuan = ViewBindings.findChildViewById(rootView, id);
      if (llYiGuan == null) {
        break missingId;
      }

      id = R.id.tvBRightPatName;
      TextView tvBRightPatName = ViewBindings.findChildViewById(rootView, id);
      if (tvBRightPatName == null) {
        break missingId;
      }

      id = R.id.tvBRightSelf;
      TextView tvBRightSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvBRightSelf == null) {
        break missingId;
      }

      id = R.id.tvBYIPatName;
      TextView tvBYIPatName = ViewBindings.findChildViewById(rootView, id);
      if (tvBYIPatName == null) {
        break missingId;
      }

      id = R.id.tvBYISelf;
      TextView tvBYISelf = ViewBindings.findChildViewById(rootView, id);
      if (tvBYISelf == null) {
        break missingId;
      }

      // tvDescription is looked up by the same id name as in the associated-person layout, but it
      // is resolved here against this root only.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightBName;
      TextView tvRightBName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBName == null) {
        break missingId;
      }

      id = R.id.tvTitleRightGuanl;
      TextView tvTitleRightGuanl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightGuanl == null) {
        break missingId;
      }

      id = R.id.tvTitleYIGuanl;
      TextView tvTitleYIGuanl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYIGuanl == null) {
        break missingId;
      }

      id = R.id.tvYiGuanTitle;
      TextView tvYiGuanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYiGuanTitle == null) {
        break missingId;
      }

      // This line is reached only after all fourteen lookups succeed; leaving the labeled block
      // any other way means a view was missing.
      return new LayoutAssociatedRelationshipLayoutBinding((ConstraintLayout) rootView,
          constraintYiGuan, imageGUnalin, imageRightBVIP, imageYIBVIP, llYiGuan, tvBRightPatName,
          tvBRightSelf, tvBYIPatName, tvBYISelf, tvDescription, tvLeftTitle, tvRightBName,
          tvTitleRightGuanl, tvTitleYIGuanl, tvYiGuanTitle);
    }
    // Example: a layout lacking both tvLeftTitle and tvRightBName reports only tvLeftTitle,
    // because its check comes first and the block is left at once. getResourceName turns the int
    // id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
