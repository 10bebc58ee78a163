/*
 * Gives typed access to the nineteen views and nested parts with ids in the activity_aiactivity
 * layout, among them a custom AiEditTextView, four RecyclerViews and a LinearLayout named main.
 * One field, layoutFile, is not a widget but a LayoutFileLayoutBinding, so the views inside that
 * part of the layout are reached through it. Callers get an instance from the static inflate
 * overloads, which build a tree from R.layout.activity_aiactivity, or from bind, which wraps one
 * that already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms, and all of them end in ViewDataBinding with the same layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.ai.weight.AiEditTextView;

public abstract class ActivityAiactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  /**
   * Declared with the app's own view class, so a subclass must pass an AiEditTextView from the
   * layout, not a plain EditText.
   */
  @NonNull
  public final AiEditTextView aiEditTextView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageAiBack;

  @NonNull
  public final ImageView imageHistory;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Holds a LayoutFileLayoutBinding object rather than a View, set from the constructor like the
   * other fields.
   */
  @NonNull
  public final LayoutFileLayoutBinding layoutFile;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llAssociation;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNewChat;

  @NonNull
  public final LinearLayout llOpenNewChat;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerAssociation;

  @NonNull
  public final RecyclerView recyclerFamily;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerTab;

  /**
   * Every argument is assigned by position, and many share a type: eight LinearLayouts, four
   * RecyclerViews and three ImageViews. A subclass that passes them out of order compiles and runs
   * but wires fields to the wrong views. _localFieldCount sets how many observable fields the base
   * class tracks.
   */
  public ActivityAiactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtn, AiEditTextView aiEditTextView, ConstraintLayout constraint,
      ImageView imageAiBack, ImageView imageHistory, ImageView imageSend, LinearLayout inputLayout,
      LayoutFileLayoutBinding layoutFile, LinearLayout llAi, LinearLayout llAssociation,
      LinearLayout llInput, LinearLayout llNewChat, LinearLayout llOpenNewChat,
      LinearLayout llTitle, LinearLayout main, RecyclerView recyclerAssociation,
      RecyclerView recyclerFamily, RecyclerView recyclerImage, RecyclerView recyclerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.aiEditTextView = aiEditTextView;
    this.constraint = constraint;
    this.imageAiBack = imageAiBack;
    this.imageHistory = imageHistory;
    this.imageSend = imageSend;
    this.inputLayout = inputLayout;
    this.layoutFile = layoutFile;
    this.llAi = llAi;
    this.llAssociation = llAssociation;
    this.llInput = llInput;
    this.llNewChat = llNewChat;
    this.llOpenNewChat = llOpenNewChat;
    this.llTitle = llTitle;
    this.main = main;
    this.recyclerAssociation = recyclerAssociation;
    this.recyclerFamily = recyclerFamily;
    this.recyclerImage = recyclerImage;
    this.recyclerTab = recyclerTab;
  }

  @NonNull
  public static ActivityAiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the root comes back detached and without
    // layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The only place besides the other deprecated inflate that names the layout for inflation;
    // both pass R.layout.activity_aiactivity to inflateInternal.
    return ViewDataBinding.<ActivityAiactivityBinding>inflateInternal(inflater, R.layout.activity_aiactivity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiactivityBinding>inflateInternal(inflater, R.layout.activity_aiactivity, root, attachToRoot, component);
  }

  public static ActivityAiactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives R.layout.activity_aiactivity and returns a general ViewDataBinding,
    // cast here to this type.
    return (ActivityAiactivityBinding)bind(component, view, R.layout.activity_aiactivity);
  }
}
