/*
 * Holds references to the views of layout_no_title_tool under a RelativeLayout root: a Button, an
 * ImageView, a LinearLayout and a TextView. Inflation always goes through bind. bind checks the
 * four ids in order and either builds the binding or throws a NullPointerException naming the
 * first absent id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutNoTitleToolBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btSureTool;

  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  public LayoutNoTitleToolBinding(@NonNull RelativeLayout rootView, @NonNull Button btSureTool,
      @NonNull ImageView imageCleaner, @NonNull LinearLayout llContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btSureTool = btSureTool;
    this.imageCleaner = imageCleaner;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoTitleToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoTitleToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. The parent's layout params still
    // apply, but bind receives the inflated root rather than the parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_no_title_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoTitleToolBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id in place for the
    // message. For example, if btSureTool and tv_content are both absent, only btSureTool is
    // reported.
    missingId: {
      id = R.id.btSureTool;
      Button btSureTool = ViewBindings.findChildViewById(rootView, id);
      if (btSureTool == null) {
        break missingId;
      }

      id = R.id.imageCleaner;
      ImageView imageCleaner = ViewBindings.findChildViewById(rootView, id);
      if (imageCleaner == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other type fails with
      // ClassCastException.
      return new LayoutNoTitleToolBinding((RelativeLayout) rootView, btSureTool, imageCleaner,
          llContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view, not its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
