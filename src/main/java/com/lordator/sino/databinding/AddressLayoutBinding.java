/*
 * Binds the address_layout views: a ConstraintLayout root with two TextViews and a WheelView.
 * inflate never attaches during inflation and adds the root to the parent itself when asked. bind
 * then looks up each child by id in a fixed order and throws on the first one that is missing.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;
import com.contrarywind.view.WheelView;

public final class AddressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCleaner;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelView;

  public AddressLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCleaner,
      @NonNull TextView tvSure, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvCleaner = tvCleaner;
    this.tvSure = tvSure;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while inflate still returns the
    // inflated root, not the parent, which bind needs.
    View root = inflater.inflate(R.layout.address_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLayoutBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the missing view. For example, if
      // tvCleaner is found but tvSure is not, the message names tvSure and wheelView is never
      // looked up.
      id = R.id.tvCleaner;
      TextView tvCleaner = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaner == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new AddressLayoutBinding((ConstraintLayout) rootView, tvCleaner, tvSure, wheelView);
    }
    // getResourceName returns the full "package:type/entry" form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
