/*
 * Holds the view handles of the base title toolbar layout and the static ways to get a binding for
 * it. Each inflate overload ends in inflateInternal with R.layout.layout_toolbar_base_title. Each
 * bind overload wraps a view that was already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that do. A concrete subclass fills
 * the final fields through the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * The six fields are final and set once in the constructor, so they keep pointing at the same
 * views for the life of the binding.
 */
public abstract class LayoutToolbarBaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseTitleIgRight;

  @NonNull
  public final Toolbar baseTitleToolbar;

  @NonNull
  public final TextView baseTitleTvRight;

  @NonNull
  public final TextView baseTitleTvTitle;

  @NonNull
  public final View baseTitleViewLine;

  @NonNull
  public final LinearLayout llBaseLayout;

  /**
   * Subclasses pass the views in this parameter order, which differs from their slot order in the
   * subclass's view map. _localFieldCount is the number of observable fields the subclass watches.
   */
  public LayoutToolbarBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseTitleIgRight, Toolbar baseTitleToolbar, TextView baseTitleTvRight,
      TextView baseTitleTvTitle, View baseTitleViewLine, LinearLayout llBaseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleIgRight = baseTitleIgRight;
    this.baseTitleToolbar = baseTitleToolbar;
    this.baseTitleTvRight = baseTitleTvRight;
    this.baseTitleTvTitle = baseTitleTvTitle;
    this.baseTitleViewLine = baseTitleViewLine;
    this.llBaseLayout = llBaseLayout;
  }

  @NonNull
  public static LayoutToolbarBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can inflate without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is not null, root only supplies layout parameters and
    // the new view is not added to it, as with LayoutInflater.
    return ViewDataBinding.<LayoutToolbarBaseTitleBinding>inflateInternal(inflater, R.layout.layout_toolbar_base_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new root has no layout parameters until a container adds it.
    return ViewDataBinding.<LayoutToolbarBaseTitleBinding>inflateInternal(inflater, R.layout.layout_toolbar_base_title, null, false, component);
  }

  public static LayoutToolbarBaseTitleBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from layout_toolbar_base_title.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id to this type.
    return (LayoutToolbarBaseTitleBinding)bind(component, view, R.layout.layout_toolbar_base_title);
  }
}
