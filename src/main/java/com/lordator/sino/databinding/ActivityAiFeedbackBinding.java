/*
 * Gives typed access to the five views with ids in the activity_ai_feedback layout: a text field,
 * a back image, the root ConstraintLayout named main, a RecyclerView and a TextView. The inflate
 * overloads build a new view tree from R.layout.activity_ai_feedback. The bind overloads wrap a
 * tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call into ViewDataBinding.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class ActivityAiFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edFeedBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCommit;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must keep to it; main
   * receives the root layout itself.
   */
  public ActivityAiFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edFeedBack, ImageView imageBack, ConstraintLayout main, RecyclerView recycler,
      TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edFeedBack = edFeedBack;
    this.imageBack = imageBack;
    this.main = main;
    this.recycler = recycler;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivityAiFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller gets a detached root to place on
    // screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiFeedbackBinding>inflateInternal(inflater, R.layout.activity_ai_feedback, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiFeedbackBinding>inflateInternal(inflater, R.layout.activity_ai_feedback, root, attachToRoot, component);
  }

  public static ActivityAiFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_ai_feedback tree, since that layout id is
    // what the base bind is given.
    return (ActivityAiFeedbackBinding)bind(component, view, R.layout.activity_ai_feedback);
  }
}
