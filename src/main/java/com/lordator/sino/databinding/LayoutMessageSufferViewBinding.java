/*
 * Binds the layout_message_suffer_view resource to a data-binding object that exposes a
 * LinearLayout and three TextViews. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id. The default binding component is supplied
 * when the caller gives none, and the single-argument forms pass no parent. The bind overloads
 * wrap an already inflated root through ViewDataBinding.bind. The concrete subclass finds the four
 * views and passes them to the constructor, which keeps them in final fields.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 *  在线义诊
 */
public abstract class LayoutMessageSufferViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llProfessor;

  @NonNull
  public final TextView tvBealthInformation;

  @NonNull
  public final TextView tvChatProfessor;

  @NonNull
  public final TextView vtChatDetail;

  /**
   * The subclass passes the root view itself as llProfessor, so llProfessor and getRoot refer to
   * the same LinearLayout.
   */
  public LayoutMessageSufferViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProfessor, TextView tvBealthInformation, TextView tvChatProfessor,
      TextView vtChatDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProfessor = llProfessor;
    this.tvBealthInformation = tvBealthInformation;
    this.tvChatProfessor = tvChatProfessor;
    this.vtChatDetail = vtChatDetail;
  }

  @NonNull
  public static LayoutMessageSufferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMessageSufferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leads to the four-argument overload with DataBindingUtil's default component, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageSufferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_suffer_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMessageSufferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_suffer_view, null, false, component);
  }

  public static LayoutMessageSufferViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageSufferViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks the binding up by this layout id, so the view must be the root of
    // layout_message_suffer_view.
    return (LayoutMessageSufferViewBinding)bind(component, view, R.layout.layout_message_suffer_view);
  }
}
