/*
 * View binding for layout_age_web, whose RelativeLayout root holds a close ImageView, a loading
 * RelativeLayout, an agree TextView and a WebView. inflate inflates the layout detached, adds it
 * to parent only on request, then hands the root to bind. bind resolves the four children in a
 * fixed order, and the first one not found ends the lookup. Its resource name goes into a
 * NullPointerException, so a layout that lacks one of these ids fails at bind time.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutAgeWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView igClose;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final WebView webAgree;

  public LayoutAgeWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView igClose,
      @NonNull RelativeLayout rlLoading, @NonNull TextView tvAgree, @NonNull WebView webAgree) {
    this.rootView = rootView;
    this.igClose = igClose;
    this.rlLoading = rlLoading;
    this.tvAgree = tvAgree;
    this.webAgree = webAgree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs. If
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_age_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgeWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run in the order ig_close, rl_loading, tv_agree, web_agree. If only tv_agree is
    // missing, the first two succeed, id holds R.id.tv_agree on break, and web_agree is never
    // searched.
    missingId: {
      id = R.id.ig_close;
      ImageView igClose = ViewBindings.findChildViewById(rootView, id);
      if (igClose == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.web_agree;
      WebView webAgree = ViewBindings.findChildViewById(rootView, id);
      if (webAgree == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new LayoutAgeWebBinding((RelativeLayout) rootView, igClose, rlLoading, tvAgree,
          webAgree);
    }
    // getResourceName returns the full package:type/entry name of the id, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
