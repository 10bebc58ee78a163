/*
 * Binds the layout_ai_guideview_layout layout, a RelativeLayout root holding one ImageView. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up imageAi and
 * returns a holder with final references to the two views, or throws if the image is missing.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutAiGuideviewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAi;

  public LayoutAiGuideviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAi) {
    this.rootView = rootView;
    this.imageAi = imageAi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiGuideviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiGuideviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view the parent's layout params without
    // attaching it. When attachToParent is true, the view is attached below and parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_ai_guideview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiGuideviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the failed lookup a single exit to the error path, with id still
    // naming the view that was sought.
    missingId: {
      id = R.id.imageAi;
      ImageView imageAi = ViewBindings.findChildViewById(rootView, id);
      if (imageAi == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutAiGuideviewLayoutBinding((RelativeLayout) rootView, imageAi);
    }
    // The NullPointerException message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
