/*
 * Binds the views of layout_enable_health_tool without the data binding runtime. inflate builds
 * the hierarchy, and bind looks up each required child by ID, failing at once if any is absent.
 * The resulting object holds final references to the root and six children. The root must be a
 * RelativeLayout, since bind casts it.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutEnableHealthToolBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns, passed in as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAPPT;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Takes views that were already looked up, and nothing here checks them for null.
   */
  public LayoutEnableHealthToolBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvAPPT, @NonNull TextView tvContent,
      @NonNull TextView tvContent1, @NonNull TextView tvLater, @NonNull TextView tvToolTitle) {
    this.root = rootView;
    this.llContent = llContent;
    this.tvAPPT = tvAPPT;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvLater = tvLater;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEnableHealthToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnableHealthToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would make inflate return
    // the parent instead of the layout's root, and bind needs the root. The parent is still used
    // to build the right layout parameters. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_enable_health_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnableHealthToolBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after any break it still holds the ID whose
    // lookup failed, and the error message names that ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so only that one ID is
      // reported even if several are absent.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAPPT;
      TextView tvAPPT = ViewBindings.findChildViewById(rootView, id);
      if (tvAPPT == null) {
        break missingId;
      }

      // R.id.tv_content and R.id.tvContent are different IDs, and this one fills tvContent1.
      id = R.id.tv_content;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The constructor takes tvContent before tvContent1, and the call passes them in that order.
      return new LayoutEnableHealthToolBinding((RelativeLayout) rootView, llContent, tvAPPT,
          tvContent, tvContent1, tvLater, tvToolTitle);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message. For
    // example, a missing tvLater reports the name of R.id.tvLater.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
