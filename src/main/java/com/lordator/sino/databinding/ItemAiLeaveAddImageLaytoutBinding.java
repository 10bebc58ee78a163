/*
 * Exposes the add-picture cell's ImageView and its LinearLayout container, and gives the static
 * ways to create or attach the binding. Both inflate paths end in ViewDataBinding.inflateInternal
 * with item_ai_leave_add_image_laytout, and bind ends in ViewDataBinding.bind. The concrete
 * subclass therefore comes from the library's layout mapping. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_ai_leave_add_image_laytout, the add-picture cell of the AI message form.
 */
public abstract class ItemAiLeaveAddImageLaytoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final LinearLayout llAddImage;

  /**
   * The fields are final and set once here from views the subclass mapped. The subclass passes 0
   * for _localFieldCount, so no observable is watched.
   */
  public ItemAiLeaveAddImageLaytoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAdd,
      LinearLayout llAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAdd = imageAdd;
    this.llAddImage = llAddImage;
  }

  @NonNull
  public static ItemAiLeaveAddImageLaytoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the cell's root view; with
    // true, the cell is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiLeaveAddImageLaytoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiLeaveAddImageLaytoutBinding>inflateInternal(inflater, R.layout.item_ai_leave_add_image_laytout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiLeaveAddImageLaytoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiLeaveAddImageLaytoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the cell detached for the caller to add.
    return ViewDataBinding.<ItemAiLeaveAddImageLaytoutBinding>inflateInternal(inflater, R.layout.item_ai_leave_add_image_laytout, null, false, component);
  }

  public static ItemAiLeaveAddImageLaytoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiLeaveAddImageLaytoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_ai_leave_add_image_laytout.
    return (ItemAiLeaveAddImageLaytoutBinding)bind(component, view, R.layout.item_ai_leave_add_image_laytout);
  }
}
