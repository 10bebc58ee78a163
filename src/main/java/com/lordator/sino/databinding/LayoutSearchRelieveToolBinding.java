/*
 * Wraps the search relieve-tool layout, a RelativeLayout holding a content row, a title and three
 * more text views, in an object of typed view references. inflate creates the tree and defers to
 * bind. bind searches for each required id in turn, returns the holder once all five are found and
 * otherwise throws, naming the absent view.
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

public final class LayoutSearchRelieveToolBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAPPT;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvToolTitle;

  public LayoutSearchRelieveToolBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvAPPT, @NonNull TextView tvContent,
      @NonNull TextView tvLater, @NonNull TextView tvToolTitle) {
    this.root = rootView;
    this.llContent = llContent;
    this.tvAPPT = tvAPPT;
    this.tvContent = tvContent;
    this.tvLater = tvLater;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSearchRelieveToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchRelieveToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view is attached afterwards,
    // and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.layout_search_relieve_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchRelieveToolBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after the labeled block reports the id that failed.
    // With tvToolTitle absent, the message ends in id/tvToolTitle and the four views found earlier
    // are discarded.
    int id;
    missingId: {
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

      // The snake_case id tv_content feeds the camelCase tvContent field.
      id = R.id.tv_content;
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

      // Only reached when all five lookups succeed. The root itself is never searched for, only
      // cast, so a root that is not a RelativeLayout ends in ClassCastException instead of the
      // missing-view message.
      return new LayoutSearchRelieveToolBinding((RelativeLayout) rootView, llContent, tvAPPT,
          tvContent, tvLater, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
