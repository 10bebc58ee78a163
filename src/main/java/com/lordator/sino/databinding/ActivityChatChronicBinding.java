/*
 * Holds typed references to the views of the activity_chat_chronic layout together with one
 * bindable ChatViewModel variable named chatId. The layout shares several view types with the
 * plain chat screen, including MessageLayout, SmartRefreshLayout and the voice recording views. It
 * uses InputChronicLayout for input and adds header, title and background views. Callers wrap an
 * existing tree with bind or build one with an inflate overload. Each shorter overload supplies
 * DataBindingUtil's default component to a longer one, and the ViewDataBinding helpers return the
 * concrete binding for this layout. Storing chatId and refreshing views is left to that subclass.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.chat.viewModel.ChatViewModel;
import com.lordator.sino.ui.chat.weight.InputChronicLayout;
import com.lordator.sino.ui.chat.weight.MessageLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityChatChronicBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding keeps the same view
   * objects for its whole life.
   */
  @NonNull
  public final InputChronicLayout chatInputLayout;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout imCommoProblems;

  @NonNull
  public final ConstraintLayout imConstraint;

  @NonNull
  public final ImageView imageAiBack;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout llRetract;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleContent;

  @NonNull
  public final MessageLayout messageLayout;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ImageView tvAX;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToLook;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  /**
   * Shared model that drives the bound views and may be null; only the subclass setter writes it,
   * so reading the field does not start a rebind.
   */
  @Bindable
  protected ChatViewModel mChatId;

  /**
   * Takes the nineteen views in the fixed order the subclass supplies; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  public ActivityChatChronicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputChronicLayout chatInputLayout, ConstraintLayout constraint,
      ConstraintLayout imCommoProblems, ConstraintLayout imConstraint, ImageView imageAiBack,
      ImageView imageBg, ImageView imageIcon, LinearLayout llRetract, LinearLayout llTitle,
      LinearLayout llTitleContent, MessageLayout messageLayout, ImageView recordingIcon,
      TextView recordingTips, SmartRefreshLayout smartRefresh, ImageView tvAX,
      TextView tvDescription, TextView tvTitle, TextView tvToLook, RelativeLayout voiceRecordingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInputLayout = chatInputLayout;
    this.constraint = constraint;
    this.imCommoProblems = imCommoProblems;
    this.imConstraint = imConstraint;
    this.imageAiBack = imageAiBack;
    this.imageBg = imageBg;
    this.imageIcon = imageIcon;
    this.llRetract = llRetract;
    this.llTitle = llTitle;
    this.llTitleContent = llTitleContent;
    this.messageLayout = messageLayout;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.smartRefresh = smartRefresh;
    this.tvAX = tvAX;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvToLook = tvToLook;
    this.voiceRecordingView = voiceRecordingView;
  }

  /**
   * The view should be the root of an activity_chat_chronic tree, because the longer overload
   * casts the result to this type.
   */
  public static ActivityChatChronicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatChronicBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument may be null; the library lookup keyed by the layout id returns the
    // matching concrete binding.
    return (ActivityChatChronicBinding)bind(component, view, R.layout.activity_chat_chronic);
  }

  @NonNull
  public static ActivityChatChronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and does
    // not receive the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatChronicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatChronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below, both keyed by the same
    // layout id.
    return (ActivityChatChronicBinding)inflateInternal(inflater, R.layout.activity_chat_chronic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatChronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, leaving the caller to place the returned root view.
    return (ActivityChatChronicBinding)inflateInternal(inflater, R.layout.activity_chat_chronic, null, false, component);
  }

  /**
   * Returns whatever setChatId last stored, and null before any model is set.
   */
  @Nullable
  public ChatViewModel getChatId() {
    return mChatId;
  }

  /**
   * Implementations must store the model and schedule a rebind so that dependent views pick up its
   * values.
   */
  public abstract void setChatId(@Nullable ChatViewModel chatId);
}
