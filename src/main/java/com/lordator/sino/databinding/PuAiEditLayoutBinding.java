/*
 * Gives typed access to the llDelete and llEdit LinearLayouts of pu_ai_edit_layout through the
 * data binding library. The inflate and bind overloads all pass this layout id to ViewDataBinding,
 * and they fill in DataBindingUtil.getDefaultComponent() when no component is given. The library
 * returns the concrete binding, whose constructor fills both final fields.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class PuAiEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * llDelete comes before llEdit. Both have the same type, so a subclass that swaps them still
   * compiles but cross-wires the fields.
   */
  public PuAiEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, LinearLayout llEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llEdit = llEdit;
  }

  @NonNull
  public static PuAiEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the default component is used, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuAiEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PuAiEditLayoutBinding>inflateInternal(inflater, R.layout.pu_ai_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PuAiEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuAiEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a parent itself.
    return ViewDataBinding.<PuAiEditLayoutBinding>inflateInternal(inflater, R.layout.pu_ai_edit_layout, null, false, component);
  }

  public static PuAiEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuAiEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is found through the layout id, so the view must come from
    // pu_ai_edit_layout for the cast to hold.
    return (PuAiEditLayoutBinding)bind(component, view, R.layout.pu_ai_edit_layout);
  }
}
