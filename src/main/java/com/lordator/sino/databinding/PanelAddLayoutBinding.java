/*
 * Holds typed references to the LinearLayout root of panel_add_layout and its imageIcon and
 * tvDepartment children. inflate builds the view tree and hands it to bind. bind looks up each
 * child by id and throws if one is absent, so a binding made through bind always has both
 * children.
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

public final class PanelAddLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvDepartment;

  public PanelAddLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView tvDepartment) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.tvDepartment = tvDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent supplies only layout params. Attaching is
    // done by hand below, which means bind receives the layout's own root rather than the parent.
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.panel_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks out of this labelled block, so the code
    // after the block knows which view was missing. The final cast requires the root to be a
    // LinearLayout.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      return new PanelAddLayoutBinding((LinearLayout) rootView, imageIcon, tvDepartment);
    }
    // getResourceName gives the full package:type/entry name, and the message includes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
