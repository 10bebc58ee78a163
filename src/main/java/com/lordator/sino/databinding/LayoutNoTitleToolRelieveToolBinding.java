/*
 * Holds references to the views of layout_no_title_tool_relieve_tool: a ConstraintLayout, a
 * LinearLayout and three TextViews, plus the RelativeLayout root exposed twice, as rootView and as
 * relative. Inflation always routes through bind. bind checks five child ids in a fixed order and
 * throws a NullPointerException naming the first it cannot find. The root is taken directly rather
 * than looked up, so it has no id check.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutNoTitleToolRelieveToolBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This is the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvAPPT;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLater;

  public LayoutNoTitleToolRelieveToolBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout relative, @NonNull TextView tvAPPT, @NonNull TextView tvContent,
      @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.llContent = llContent;
    this.relative = relative;
    this.tvAPPT = tvAPPT;
    this.tvContent = tvContent;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoTitleToolRelieveToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoTitleToolRelieveToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand keeps the returned root as the layout's own
    // view. bind needs this because it casts that view to RelativeLayout. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_no_title_tool_relieve_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoTitleToolRelieveToolBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it names the missing view. For example, if
    // tvAPPT is absent, constraint and llContent were already found and the error names tvAPPT. A
    // root that is not a RelativeLayout fails with ClassCastException as soon as constraint and
    // llContent are found.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root view itself is the "relative" layout.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.tvAPPT;
      TextView tvAPPT = ViewBindings.findChildViewById(rootView, id);
      if (tvAPPT == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      return new LayoutNoTitleToolRelieveToolBinding((RelativeLayout) rootView, constraint,
          llContent, relative, tvAPPT, tvContent, tvLater);
    }
    // Resolves the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
