/*
 * Exposes four TextViews of a message board row, covering time, content, tvRedMerakNumber and
 * status, plus the static ways to build or attach the binding. Inflating goes through
 * ViewDataBinding.inflateInternal with item_ai_leave_message_layout, and bind goes through
 * ViewDataBinding.bind followed by a cast. The non-deprecated overloads pass DataBindingUtil's
 * default component, which the deprecated ones take explicitly.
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
 * Binding for item_ai_leave_message_layout, one of the AI message board entries.
 */
public abstract class ItemAiLeaveMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAiTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRedMerakNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * The parameters arrive in alphabetical field order, not in layout order; the subclass picks
   * each one from its own slot.
   */
  public ItemAiLeaveMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAiTime,
      TextView tvContent,
      TextView tvRedMerakNumber,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAiTime = tvAiTime;
    this.tvContent = tvContent;
    this.tvRedMerakNumber = tvRedMerakNumber;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemAiLeaveMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root right away; with false, root only gives
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiLeaveMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiLeaveMessageLayoutBinding>inflateInternal(inflater, R.layout.item_ai_leave_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiLeaveMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiLeaveMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the row detached until the caller adds it.
    return ViewDataBinding.<ItemAiLeaveMessageLayoutBinding>inflateInternal(inflater, R.layout.item_ai_leave_message_layout, null, false, component);
  }

  public static ItemAiLeaveMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiLeaveMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_ai_leave_message_layout.
    return (ItemAiLeaveMessageLayoutBinding)bind(component, view, R.layout.item_ai_leave_message_layout);
  }
}
