/*
 * Gives typed access to the views of the item_rc_new_message_layout layout: one final field for
 * each of its five id-bearing views, plus static bind and inflate entry points. Each entry point
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the matching
 * overload that takes one. That overload calls ViewDataBinding's bind or inflateInternal with this
 * layout's resource id and casts the result to this type. The fields are set once in the
 * constructor, so callers can read them as soon as any entry point returns.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemRcNewMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRedMerak;

  @NonNull
  public final TextView tvRedMerakNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they already found in the inflated tree, with parameters in
   * alphabetical order of field name. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  public ItemRcNewMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageTitle, TextView tvContent, TextView tvRedMerak,
      TextView tvRedMerakNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTitle = imageTitle;
    this.tvContent = tvContent;
    this.tvRedMerak = tvRedMerak;
    this.tvRedMerakNumber = tvRedMerakNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new tree.
   */
  public static ItemRcNewMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcNewMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRcNewMessageLayoutBinding)bind(component, view, R.layout.item_rc_new_message_layout);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it.
   */
  @NonNull
  public static ItemRcNewMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcNewMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRcNewMessageLayoutBinding)inflateInternal(inflater, R.layout.item_rc_new_message_layout, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so no parent layout parameters are applied. The caller adds the returned root
   * view wherever it is needed.
   */
  @NonNull
  public static ItemRcNewMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemRcNewMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRcNewMessageLayoutBinding)inflateInternal(inflater, R.layout.item_rc_new_message_layout, null, false, component);
  }
}
