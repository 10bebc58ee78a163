/*
 * Holds the views of item_rc_new_image_teach: a rounded image, a MyAddLinearLayout label container
 * and two plain text views. It also offers static bind and inflate factories for that layout.
 * Non-deprecated overloads supply the default component from DataBindingUtil and delegate to
 * deprecated ones, which call the ViewDataBinding helpers with the layout id and cast the result
 * to this type.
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
import com.m7.imkfsdk.view.RoundImageView;

public abstract class ItemRcNewImageTeachBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imageData;

  @NonNull
  public final MyAddLinearLayout llLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored in parameter order, which is alphabetical by field name rather than the slot
   * order used by the subclass.
   */
  public ItemRcNewImageTeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageData, MyAddLinearLayout llLabel, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageData = imageData;
    this.llLabel = llLabel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static ItemRcNewImageTeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcNewImageTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcNewImageTeachBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null, and the cast throws ClassCastException if the binding for this
    // layout id is of another type.
    return (ItemRcNewImageTeachBinding)bind(component, view, R.layout.item_rc_new_image_teach);
  }

  @Deprecated
  @NonNull
  public static ItemRcNewImageTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return (ItemRcNewImageTeachBinding)inflateInternal(inflater, R.layout.item_rc_new_image_teach, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcNewImageTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcNewImageTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the returned root is detached and must be added to a container
    // by the caller.
    return (ItemRcNewImageTeachBinding)inflateInternal(inflater, R.layout.item_rc_new_image_teach, null, false, component);
  }
}
