/*
 * Gives typed access to layout_yuyue_failed_tool: a LinearLayout root with one ImageView and three
 * TextView children. Both inflate overloads inflate that layout and then call bind. bind finds the
 * four children by id and throws a NullPointerException naming the first one that is missing.
 * After construction all five fields point into the same tree and never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutYuyueFailedToolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final TextView tvBingOther;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDeviceData;

  /**
   * Takes the views as given; only bind checks that they exist.
   */
  public LayoutYuyueFailedToolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSuccess, @NonNull TextView tvBingOther, @NonNull TextView tvTitle,
      @NonNull TextView tvViewDeviceData) {
    this.rootView = rootView;
    this.imageSuccess = imageSuccess;
    this.tvBingOther = tvBingOther;
    this.tvTitle = tvTitle;
    this.tvViewDeviceData = tvViewDeviceData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYuyueFailedToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYuyueFailedToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so the inflater gets false while still using parent to
    // build layout parameters.
    View root = inflater.inflate(R.layout.layout_yuyue_failed_tool, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYuyueFailedToolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search, so a failed search leaves id set to that view. For
    // example, a tree missing both tvTitle and tvViewDeviceData reports tvTitle, because tvTitle
    // is looked up first.
    missingId: {
      id = R.id.imageSuccess;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.tvBingOther;
      TextView tvBingOther = ViewBindings.findChildViewById(rootView, id);
      if (tvBingOther == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewDeviceData;
      TextView tvViewDeviceData = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDeviceData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException after
      // all lookups pass.
      return new LayoutYuyueFailedToolBinding((LinearLayout) rootView, imageSuccess, tvBingOther,
          tvTitle, tvViewDeviceData);
    }
    // Turns the numeric id back into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
