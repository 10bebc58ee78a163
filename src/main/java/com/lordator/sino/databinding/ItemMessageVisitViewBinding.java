/*
 * Declares typed references to the seven id-bearing views of the visit-message row layout, plus
 * one bindable MessageVisitModel variable. The static bind and inflate overloads pass the default
 * component to the deprecated overloads, which use the base class with
 * R.layout.item_message_visit_view and cast the result. The subclass implements the setter, and
 * later writes the stored model into the views when the binding executes.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.message.MessageVisitModel;

public abstract class ItemMessageVisitViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVisitName;

  /**
   * This is a plain View, not a TextView, so the subclass casts its slot to View.
   */
  @NonNull
  public final View viewItemLine;

  /**
   * The model last set through setMessageVisitModelId, which may be null. The getter reads it
   * back, and the subclass reads it when it rebinds.
   */
  @Bindable
  protected MessageVisitModel mMessageVisitModelId;

  /**
   * The argument order must match the slot casts in the subclass constructor.
   */
  public ItemMessageVisitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igAvatar, RelativeLayout rlHead, TextView tvName, TextView tvTime, TextView tvTips,
      TextView tvVisitName, View viewItemLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igAvatar = igAvatar;
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvVisitName = tvVisitName;
    this.viewItemLine = viewItemLine;
  }

  public static ItemMessageVisitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageVisitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An implementation must store the model and schedule a rebind; the views change only when the
   * binding executes.
   */
  public abstract void setMessageVisitModelId(@Nullable MessageVisitModel messageVisitModelId);

  @Nullable
  public MessageVisitModel getMessageVisitModelId() {
    // The getter returns whatever was set last, including null; it does not build a model.
    return mMessageVisitModelId;
  }

  @Deprecated
  public static ItemMessageVisitViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_message_visit_view.
    return (ItemMessageVisitViewBinding)bind(component, view, R.layout.item_message_visit_view);
  }

  @Deprecated
  @NonNull
  public static ItemMessageVisitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, as in LayoutInflater.inflate.
    return (ItemMessageVisitViewBinding)inflateInternal(inflater, R.layout.item_message_visit_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageVisitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageVisitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return (ItemMessageVisitViewBinding)inflateInternal(inflater, R.layout.item_message_visit_view, null, false, component);
  }
}
