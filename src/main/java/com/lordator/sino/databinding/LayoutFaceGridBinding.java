/*
 * Wraps layout_face_grid, whose root is itself a RecyclerView, so the root and chartFaceGv fields
 * refer to the same view. inflate builds the view and then calls bind, which only checks and casts
 * it.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordator.sino.R;

public final class LayoutFaceGridBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView chartFaceGv;

  public LayoutFaceGridBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView chartFaceGv) {
    this.root = rootView;
    this.chartFaceGv = chartFaceGv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFaceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent separately, so the RecyclerView
    // itself reaches bind rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_face_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceGridBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException with a named message before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here, and a root that is not a RecyclerView fails at this cast
    // with ClassCastException.
    RecyclerView chartFaceGv = (RecyclerView) rootView;

    return new LayoutFaceGridBinding((RecyclerView) rootView, chartFaceGv);
  }
}
