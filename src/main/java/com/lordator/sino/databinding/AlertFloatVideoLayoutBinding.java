/*
 * Binds the alert_float_video_layout views: a LinearLayout root holding one TXCloudVideoView.
 * inflate attaches to the parent only on request, after inflation. bind then looks up the video
 * view by id and throws if it is absent.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class AlertFloatVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TXCloudVideoView floatVideoview;

  public AlertFloatVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TXCloudVideoView floatVideoview) {
    this.rootView = rootView;
    this.floatVideoview = floatVideoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFloatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFloatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.alert_float_video_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFloatVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so the exception below names float_videoview when that view
      // is absent.
      id = R.id.float_videoview;
      TXCloudVideoView floatVideoview = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new AlertFloatVideoLayoutBinding((LinearLayout) rootView, floatVideoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
