/*
 * Declares the three text views of the tips dialog layout: content, cancel and confirm. It offers
 * static inflate and bind entry points that all pass R.layout.layout_tips_message_view to the
 * library, using the default binding component when none is given.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_tips_message_view, the confirm dialog of the group screens.
 */
public abstract class LayoutTipsMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Each view argument is stored in a final field, so a caller must pass every view non-null, as
   * the annotations require.
   */
  public LayoutTipsMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutTipsMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in and the call goes on to inflateInternal below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipsMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<LayoutTipsMessageViewBinding>inflateInternal(inflater, R.layout.layout_tips_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTipsMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipsMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<LayoutTipsMessageViewBinding>inflateInternal(inflater, R.layout.layout_tips_message_view, null, false, component);
  }

  public static LayoutTipsMessageViewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTipsMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view passed in must be the root of this
    // layout.
    return (LayoutTipsMessageViewBinding)bind(component, view, R.layout.layout_tips_message_view);
  }
}
