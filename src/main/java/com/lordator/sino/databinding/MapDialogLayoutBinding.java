/*
 * Resolves map_dialog_layout into a LinearLayout root and four LinearLayout children, each held in
 * its own final field. The inflate overloads inflate the layout and hand the root to bind. bind
 * searches the tree for the four ids and throws a NullPointerException naming the first one not
 * found, so a returned binding always has every field set.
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

public final class MapDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBaidu;

  @NonNull
  public final LinearLayout linearCleaner;

  @NonNull
  public final LinearLayout linearGaode;

  @NonNull
  public final LinearLayout linearGole;

  /**
   * Assigns the views unchecked; only bind verifies that they exist.
   */
  public MapDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearBaidu,
      @NonNull LinearLayout linearCleaner, @NonNull LinearLayout linearGaode,
      @NonNull LinearLayout linearGole) {
    this.rootView = rootView;
    this.linearBaidu = linearBaidu;
    this.linearCleaner = linearCleaner;
    this.linearGaode = linearGaode;
    this.linearGole = linearGole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout parameters, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.map_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order with id set first each time; if linear_cleaner is the only
    // child absent, the message names linear_cleaner.
    missingId: {
      id = R.id.linear_baidu;
      LinearLayout linearBaidu = ViewBindings.findChildViewById(rootView, id);
      if (linearBaidu == null) {
        break missingId;
      }

      id = R.id.linear_cleaner;
      LinearLayout linearCleaner = ViewBindings.findChildViewById(rootView, id);
      if (linearCleaner == null) {
        break missingId;
      }

      id = R.id.linear_gaode;
      LinearLayout linearGaode = ViewBindings.findChildViewById(rootView, id);
      if (linearGaode == null) {
        break missingId;
      }

      id = R.id.linear_gole;
      LinearLayout linearGole = ViewBindings.findChildViewById(rootView, id);
      if (linearGole == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for a root of any other
      // type.
      return new MapDialogLayoutBinding((LinearLayout) rootView, linearBaidu, linearCleaner,
          linearGaode, linearGole);
    }
    // Recovers the resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
