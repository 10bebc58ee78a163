/*
 * Binds the chat_inputmore_layout, whose LinearLayout root holds a single RecyclerView. inflate
 * produces the view tree and hands it to bind, which finds the RecyclerView by id or throws.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class ChatInputmoreLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recMore;

  public ChatInputmoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recMore) {
    this.rootView = rootView;
    this.recMore = recMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputmoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputmoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated LinearLayout, not parent; when
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.chat_inputmore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputmoreLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // With only one child to find, the block either returns the binding or falls through to the
    // error with id still set to R.id.rec_more.
    missingId: {
      id = R.id.rec_more;
      RecyclerView recMore = ViewBindings.findChildViewById(rootView, id);
      if (recMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ChatInputmoreLayoutBinding((LinearLayout) rootView, recMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
