/*
 * Gives typed access to the nine id-bearing views of the item_rc_new_video_teach layout, among
 * them a HorizontalScrollView, a RoundImageView and a MyAddLinearLayout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.item_rc_new_video_teach and cast the result to this class. A caller obtains the binding
 * from one of these static methods and then uses the final view fields. The constructor is the
 * only place they are assigned.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.weight.MyAddLinearLayout;
import com.m7.imkfsdk.view.RoundImageView;

public abstract class ItemRcNewVideoTeachBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RoundImageView imageData;

  @NonNull
  public final ImageView imageLook;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final MyAddLinearLayout llLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Parameters are in alphabetical order of field name, from horizontalScrollView to tvVideoTime.
   * Subclasses must supply the views in exactly that sequence or a view lands in the wrong field.
   */
  public ItemRcNewVideoTeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScrollView, RoundImageView imageData, ImageView imageLook,
      ImageView imageStart, MyAddLinearLayout llLabel, TextView tvContent, TextView tvLookNumber,
      TextView tvTitle, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView = horizontalScrollView;
    this.imageData = imageData;
    this.imageLook = imageLook;
    this.imageStart = imageStart;
    this.llLabel = llLabel;
    this.tvContent = tvContent;
    this.tvLookNumber = tvLookNumber;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * Wraps a view already inflated from item_rc_new_video_teach, for example when an existing item
   * view is reused.
   */
  public static ItemRcNewVideoTeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcNewVideoTeachBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRcNewVideoTeachBinding)bind(component, view, R.layout.item_rc_new_video_teach);
  }

  /**
   * Passing a root with attachToRoot false gives correct layout parameters without adding the tree
   * to root.
   */
  @NonNull
  public static ItemRcNewVideoTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcNewVideoTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRcNewVideoTeachBinding)inflateInternal(inflater, R.layout.item_rc_new_video_teach, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemRcNewVideoTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcNewVideoTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (ItemRcNewVideoTeachBinding)inflateInternal(inflater, R.layout.item_rc_new_video_teach, null, false, component);
  }
}
