/*
 * Holds the views of item_rc_new_image_ch: a rounded image, a MyAddLinearLayout label container, a
 * content text and a MyCustomTextView title. It also provides static bind and inflate factories
 * for that layout. Non-deprecated overloads add the default component from DataBindingUtil and
 * delegate to deprecated ones, which pass the layout id to the ViewDataBinding helpers and cast
 * the result.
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
import com.lordator.sino.ui.main.weight.MyAddLinearLayout;
import com.lordator.sino.weight.MyCustomTextView;
import com.m7.imkfsdk.view.RoundImageView;

public abstract class ItemRcNewImageChBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imageData;

  @NonNull
  public final MyAddLinearLayout llLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MyCustomTextView tvTitle;

  /**
   * The title arrives as MyCustomTextView, so the subclass's cast of its array slot must match
   * that type or construction fails.
   */
  public ItemRcNewImageChBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageData, MyAddLinearLayout llLabel, TextView tvContent,
      MyCustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageData = imageData;
    this.llLabel = llLabel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static ItemRcNewImageChBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcNewImageChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcNewImageChBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is of another
    // type; the component may be null.
    return (ItemRcNewImageChBinding)bind(component, view, R.layout.item_rc_new_image_ch);
  }

  @Deprecated
  @NonNull
  public static ItemRcNewImageChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return (ItemRcNewImageChBinding)inflateInternal(inflater, R.layout.item_rc_new_image_ch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcNewImageChBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcNewImageChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view itself.
    return (ItemRcNewImageChBinding)inflateInternal(inflater, R.layout.item_rc_new_image_ch, null, false, component);
  }
}
