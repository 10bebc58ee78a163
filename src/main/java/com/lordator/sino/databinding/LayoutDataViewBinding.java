/*
 * Builds a plain view binding for layout_data_view without the data binding runtime: inflate
 * creates the view tree and bind wraps its root. The binding has no dirty state or rebind cycle
 * and only hands back the root LinearLayout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_data_view, the data block that the new-message screen includes. No child view
 * is looked up by id, so only the root is exposed.
 */
public final class LayoutDataViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutDataViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters; attaching happens below, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutDataViewBinding((LinearLayout) rootView);
  }
}
