/*
 * Abstract data-binding base for layout_chronic_tip_layout. It exposes a close-style ImageView
 * named imageClean, a LinearLayout, a NestedScrollView, a plain ImageView and a RoundTopImageView.
 * The static inflate and bind overloads pass this layout's id to ViewDataBinding.inflateInternal
 * or to the base bind. The data binding library uses that id to construct the concrete binding
 * that fills the fields. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.chat.weight.RoundTopImageView;

public abstract class LayoutChronicTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView roundImageView1;

  /**
   * A custom view type, so the layout's matching view must be a RoundTopImageView or the binding's
   * cast fails.
   */
  @NonNull
  public final RoundTopImageView roundTopImageTitle;

  /**
   * Stores the five views in parameter order; a concrete binding must supply them in exactly this
   * order.
   */
  public LayoutChronicTipLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageClean, LinearLayout ll, NestedScrollView nestedScrollView,
      ImageView roundImageView1, RoundTopImageView roundTopImageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClean = imageClean;
    this.ll = ll;
    this.nestedScrollView = nestedScrollView;
    this.roundImageView1 = roundImageView1;
    this.roundTopImageTitle = roundTopImageTitle;
  }

  @NonNull
  public static LayoutChronicTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChronicTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChronicTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call; whether the view joins root depends on
    // attachToRoot.
    return ViewDataBinding.<LayoutChronicTipLayoutBinding>inflateInternal(inflater, R.layout.layout_chronic_tip_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChronicTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path, always with no parent and no attaching.
    return ViewDataBinding.<LayoutChronicTipLayoutBinding>inflateInternal(inflater, R.layout.layout_chronic_tip_layout, null, false, component);
  }

  public static LayoutChronicTipLayoutBinding bind(@NonNull View view) {
    // Expects the root view of an inflated layout_chronic_tip_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChronicTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's binding for this layout id is a
    // LayoutChronicTipLayoutBinding.
    return (LayoutChronicTipLayoutBinding)bind(component, view, R.layout.layout_chronic_tip_layout);
  }
}
