/*
 * Gives typed access to the nine id-bearing views of the item_rc_new_video_ch layout, including a
 * RoundImageView, a MyAddLinearLayout and a MyCustomTextView. The bind and inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.item_rc_new_video_ch and cast the result to this class. Callers get the instance from
 * one of these static methods and then read the final view fields directly. No field is reassigned
 * after construction.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.weight.MyAddLinearLayout;
import com.lordator.sino.weight.MyCustomTextView;
import com.m7.imkfsdk.view.RoundImageView;

public abstract class ItemRcNewVideoChBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imageData;

  @NonNull
  public final ImageView imageLook;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final MyAddLinearLayout llLabel;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookNumber;

  @NonNull
  public final MyCustomTextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Parameters follow alphabetical order of field name, from imageData to tvVideoTime. A subclass
   * passing views in any other order would put a view into the wrong field or fail a cast.
   */
  public ItemRcNewVideoChBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageData, ImageView imageLook, ImageView imageStart,
      MyAddLinearLayout llLabel, LinearLayout llTitle, TextView tvContent, TextView tvLookNumber,
      MyCustomTextView tvTitle, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageData = imageData;
    this.imageLook = imageLook;
    this.imageStart = imageStart;
    this.llLabel = llLabel;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvLookNumber = tvLookNumber;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * Wraps a view inflated earlier from item_rc_new_video_ch without inflating again.
   */
  public static ItemRcNewVideoChBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcNewVideoChBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcNewVideoChBinding)bind(component, view, R.layout.item_rc_new_video_ch);
  }

  /**
   * root provides layout parameters, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemRcNewVideoChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcNewVideoChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRcNewVideoChBinding)inflateInternal(inflater, R.layout.item_rc_new_video_ch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemRcNewVideoChBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcNewVideoChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (ItemRcNewVideoChBinding)inflateInternal(inflater, R.layout.item_rc_new_video_ch, null, false, component);
  }
}
