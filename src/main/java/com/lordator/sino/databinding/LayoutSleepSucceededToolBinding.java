/*
 * Gives typed access to the image view and three text views of layout_sleep_succeeded_tool through
 * plain view binding, without the data-binding runtime. inflate builds the view tree and always
 * finishes in bind. bind looks up each required child by id and constructs the binding only if all
 * four are found. A missing child ends in a NullPointerException that names that view's resource,
 * so a layout edit that drops or renames one of these ids fails at bind time.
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

public final class LayoutSleepSucceededToolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDeviceData;

  public LayoutSleepSucceededToolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSuccess, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvViewDeviceData) {
    this.rootView = rootView;
    this.imageSuccess = imageSuccess;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvViewDeviceData = tvViewDeviceData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepSucceededToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepSucceededToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters, while the view is
    // added explicitly below.
    View root = inflater.inflate(R.layout.layout_sleep_succeeded_tool, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepSucceededToolBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the labeled block leaves id holding the first
    // missing view. For example, if tvTitle is absent the message names R.id.tvTitle, and
    // tvViewDeviceData is never searched.
    missingId: {
      id = R.id.imageSuccess;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSleepSucceededToolBinding((LinearLayout) rootView, imageSuccess, tvContent,
          tvTitle, tvViewDeviceData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
