/*
 * Wraps the search delete-tool layout in an object holding typed references to its cleaner image,
 * content row and three text views, rooted at a RelativeLayout. The inflate overloads build the
 * view tree and pass it to bind. bind resolves every child by id in a fixed order and either
 * returns the holder or throws on the first view not found.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutSearchDeleteToolBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAPPT;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLater;

  public LayoutSearchDeleteToolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCleaner, @NonNull LinearLayout llContent, @NonNull TextView tvAPPT,
      @NonNull TextView tvContent, @NonNull TextView tvLater) {
    this.root = rootView;
    this.imageCleaner = imageCleaner;
    this.llContent = llContent;
    this.tvAPPT = tvAPPT;
    this.tvContent = tvContent;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSearchDeleteToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchDeleteToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It receives the view on the next line when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_delete_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchDeleteToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageCleaner;
      ImageView imageCleaner = ViewBindings.findChildViewById(rootView, id);
      if (imageCleaner == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAPPT;
      TextView tvAPPT = ViewBindings.findChildViewById(rootView, id);
      if (tvAPPT == null) {
        break missingId;
      }

      // The field is tvContent but the id looked up is tv_content, so renaming either side in the
      // layout means changing this line.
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

      // The cast to RelativeLayout fails with ClassCastException if a view with a different root
      // type is passed to bind.
      return new LayoutSearchDeleteToolBinding((RelativeLayout) rootView, imageCleaner, llContent,
          tvAPPT, tvContent, tvLater);
    }
    // Reached only through a break, with id still set to the lookup that returned null;
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
