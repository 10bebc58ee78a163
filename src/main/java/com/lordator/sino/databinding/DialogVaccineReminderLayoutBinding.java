/*
 * Binds the dialog_vaccine_reminder_layout layout to one ImageView, four TextViews and its
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each child by id, in
 * field order, before building the binding. A missing child ends the lookup at once with a
 * NullPointerException naming that id. When every lookup succeeds, the constructor stores the
 * views in final fields that getRoot and callers read directly.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class DialogVaccineReminderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView tvAPPT;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvLater;

  /**
   * Does no lookups itself, so every argument is expected non-null, as bind guarantees before
   * calling it.
   */
  public DialogVaccineReminderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTitle, @NonNull TextView tvAPPT, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.tvAPPT = tvAPPT;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVaccineReminderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVaccineReminderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned view is the layout root rather than
    // the parent. That root is added manually afterwards, and a null parent with attachToParent
    // true throws from addView.
    View root = inflater.inflate(R.layout.dialog_vaccine_reminder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVaccineReminderLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      // The five lookups run in this order, and the first null jumps past the constructor call,
      // leaving id set to that view's id.
      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.tvAPPT;
      TextView tvAPPT = ViewBindings.findChildViewById(rootView, id);
      if (tvAPPT == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // children were found.
      return new DialogVaccineReminderLayoutBinding((ConstraintLayout) rootView, imageTitle, tvAPPT,
          tvContent1, tvContent2, tvLater);
    }
    // getResourceName turns the int id into its resource name so the message names the view, e.g.
    // the tvLater entry if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
