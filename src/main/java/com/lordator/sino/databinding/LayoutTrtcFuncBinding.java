/*
 * View binding for layout_trtc_func, holding the root RelativeLayout and its TXCloudVideoView
 * child. inflate always inflates without attaching, adds the root to the parent only when asked,
 * then calls bind, which finds the video view by id or throws.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutTrtcFuncBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView trtcTcCloudView;

  public LayoutTrtcFuncBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView trtcTcCloudView) {
    this.rootView = rootView;
    this.trtcTcCloudView = trtcTcCloudView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrtcFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrtcFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false applies the parent's layout params; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_trtc_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrtcFuncBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the throw, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = ViewBindings.findChildViewById(rootView, id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new LayoutTrtcFuncBinding((RelativeLayout) rootView, trtcTcCloudView);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
