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

/**
 * Binds the single required icon of the face group tab; the root must be a RelativeLayout.
 */
public final class FaceGroupIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView faceGroupTabIcon;

  public FaceGroupIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView faceGroupTabIcon) {
    this.rootView = rootView;
    this.faceGroupTabIcon = faceGroupTabIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the parent is added to afterwards only
    // when requested.
    View root = inflater.inflate(R.layout.face_group_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceGroupIconBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    // On a missing icon the break falls through to the error path with id still holding its
    // resource id.
    missingId: {
      id = R.id.face_group_tab_icon;
      ImageView faceGroupTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceGroupTabIcon == null) {
        break missingId;
      }

      return new FaceGroupIconBinding((RelativeLayout) rootView, faceGroupTabIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
