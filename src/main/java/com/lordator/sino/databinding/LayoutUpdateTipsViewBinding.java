/*
 * View binding for layout_update_tips_view, exposing the root RelativeLayout, a close image and
 * five text views. inflate inflates without attaching, adds the root to the parent only if
 * attachToParent is true, then calls bind. bind looks up each child by id in a fixed order, and
 * the first one that is missing stops the search and its resource name is put into a
 * NullPointerException, so a returned binding never holds a null view.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutUpdateTipsViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView igClose;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateSize;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUpdateVer;

  public LayoutUpdateTipsViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView igClose,
      @NonNull TextView tvUpdate, @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateSize,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvUpdateVer) {
    this.rootView = rootView;
    this.igClose = igClose;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateSize = tvUpdateSize;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUpdateVer = tvUpdateVer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_update_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateTipsViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order; if two views are missing, only the first one checked, starting
      // with ig_close, is reported.
      id = R.id.ig_close;
      ImageView igClose = ViewBindings.findChildViewById(rootView, id);
      if (igClose == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_size;
      TextView tvUpdateSize = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateSize == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_update_ver;
      TextView tvUpdateVer = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new LayoutUpdateTipsViewBinding((RelativeLayout) rootView, igClose, tvUpdate,
          tvUpdateContent, tvUpdateSize, tvUpdateTime, tvUpdateVer);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
