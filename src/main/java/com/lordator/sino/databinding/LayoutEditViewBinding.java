/*
 * Holds the close icon, the message input and the send card of the friend request editor, and
 * builds the binding from an inflater or from an existing view. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.layout_edit_view. Binding an existing view goes
 * through ViewDataBinding's static bind with the same id. Overloads without a component supply
 * DataBindingUtil's default.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_edit_view, the dialog that edits a friend request message.
 */
public abstract class LayoutEditViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSend;

  @NonNull
  public final EditText edSource;

  @NonNull
  public final ImageView igClose;

  /**
   * Assigns the three views passed by the subclass; nothing here reads or sets their content,
   * which is left to the code that shows the dialog.
   */
  public LayoutEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSend,
      EditText edSource,
      ImageView igClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSend = cardSend;
    this.edSource = edSource;
    this.igClose = igClose;
  }

  @NonNull
  public static LayoutEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditViewBinding>inflateInternal(inflater, R.layout.layout_edit_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters come only from the container it is added
    // to later.
    return ViewDataBinding.<LayoutEditViewBinding>inflateInternal(inflater, R.layout.layout_edit_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_edit_view, such as a dialog's content, using the
   * default component.
   */
  public static LayoutEditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEditViewBinding)bind(component, view, R.layout.layout_edit_view);
  }
}
