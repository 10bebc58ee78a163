/*
 * Holds direct references to the eleven views of the item_home_to_do_ch layout and offers static
 * factories that either inflate that layout or wrap an already inflated view. Every inflate and
 * bind overload funnels into ViewDataBinding with R.layout.item_home_to_do_ch, so the library
 * returns the concrete binding registered for that layout. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The view fields are final and set once
 * in the constructor, so callers can read them as soon as inflation returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.MyCustomTextView;

/**
 * Binding for item_home_to_do_ch, a to-do card of the home banner.
 */
public abstract class ItemHomeToDoChBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView imageHeard;

  @NonNull
  public final ImageView imagePatient;

  @NonNull
  public final ImageView imageTiXin;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvFaceBock;

  @NonNull
  public final TextView tvIGotIt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final MyCustomTextView tvTitle;

  @NonNull
  public final View viewLine1;

  /**
   * Receives the views already located by the subclass, in the fixed order the subclass passes
   * them; _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  public ItemHomeToDoChBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContent,
      ImageView imageHeard,
      ImageView imagePatient,
      ImageView imageTiXin,
      LinearLayout llOther,
      TextView tvFaceBock,
      TextView tvIGotIt,
      TextView tvName,
      TextView tvTabName,
      MyCustomTextView tvTitle,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContent = constraintContent;
    this.imageHeard = imageHeard;
    this.imagePatient = imagePatient;
    this.imageTiXin = imageTiXin;
    this.llOther = llOther;
    this.tvFaceBock = tvFaceBock;
    this.tvIGotIt = tvIGotIt;
    this.tvName = tvName;
    this.tvTabName = tvTabName;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static ItemHomeToDoChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent still supplies layout parameters, as with LayoutInflater,
    // but the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeToDoChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeToDoChBinding>inflateInternal(inflater, R.layout.item_home_to_do_ch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeToDoChBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeToDoChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and comes
    // back unattached.
    return ViewDataBinding.<ItemHomeToDoChBinding>inflateInternal(inflater, R.layout.item_home_to_do_ch, null, false, component);
  }

  public static ItemHomeToDoChBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeToDoChBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_to_do_ch, because the lookup goes by this
    // layout id; the cast assumes the returned binding is of this type.
    return (ItemHomeToDoChBinding)bind(component, view, R.layout.item_home_to_do_ch);
  }
}
