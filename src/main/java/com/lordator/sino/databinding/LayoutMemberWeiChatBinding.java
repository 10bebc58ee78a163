/*
 * Typed handle for the layout_member_wei_chat layout, holding three ImageView references plus
 * static factories that inflate that layout or wrap one already inflated. Each overload without a
 * component argument fills in DataBindingUtil's default component. All of them end in
 * ViewDataBinding, which hands back the concrete subclass for the layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_member_wei_chat, the WeChat service code of the member screen.
 */
public abstract class LayoutMemberWeiChatBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor. Nothing in this class sets the images or click
   * handling, so the code holding the binding must do it.
   */
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final ImageView imageCode;

  /**
   * Views arrive in parameter order back, clean, code, which is not their slot order in the
   * bindings array, so subclasses must match by position.
   */
  public LayoutMemberWeiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack,
      ImageView imageClean,
      ImageView imageCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageClean = imageClean;
    this.imageCode = imageCode;
  }

  @NonNull
  public static LayoutMemberWeiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberWeiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberWeiChatBinding>inflateInternal(inflater, R.layout.layout_member_wei_chat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMemberWeiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberWeiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used: the root is returned detached and without parent layout params.
    return ViewDataBinding.<LayoutMemberWeiChatBinding>inflateInternal(inflater, R.layout.layout_member_wei_chat, null, false, component);
  }

  public static LayoutMemberWeiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberWeiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated layout_member_wei_chat; the cast relies on the binding
    // found for it being this type.
    return (LayoutMemberWeiChatBinding)bind(component, view, R.layout.layout_member_wei_chat);
  }
}
