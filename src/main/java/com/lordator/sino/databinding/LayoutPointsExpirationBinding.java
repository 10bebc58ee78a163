/*
 * Declares the abstract data-binding type for layout_points_expiration, exposing twelve child
 * views as final fields. The static inflate and bind overloads hand the layout id to
 * ViewDataBinding's inflateInternal or bind, which build the concrete subclass and feed it the
 * views through the constructor. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.lordator.sino.weight.GradientTextView;
import com.lordator.sino.weight.MaxHeightRecyclerView;

public abstract class LayoutPointsExpirationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final MaxHeightRecyclerView recyclerMaxHeight;

  @NonNull
  public final TextView tvExpiryTag;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final GradientTextView tvPoints;

  @NonNull
  public final TextView tvTotal;

  /**
   * Views arrive by position in alphabetical field order, so a caller must pass them in exactly
   * this sequence. Swapping two arguments of the same type, such as tvGreeting and tvMore, would
   * still compile but would bind the wrong views.
   */
  public LayoutPointsExpirationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnExchange, ConstraintLayout container, ImageView image,
      ImageView ivClose, LinearLayout llLayout, LinearLayout llTotal,
      MaxHeightRecyclerView recyclerMaxHeight, TextView tvExpiryTag, TextView tvGreeting,
      TextView tvMore, GradientTextView tvPoints, TextView tvTotal) {
    // The local field count is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.container = container;
    this.image = image;
    this.ivClose = ivClose;
    this.llLayout = llLayout;
    this.llTotal = llTotal;
    this.recyclerMaxHeight = recyclerMaxHeight;
    this.tvExpiryTag = tvExpiryTag;
    this.tvGreeting = tvGreeting;
    this.tvMore = tvMore;
    this.tvPoints = tvPoints;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static LayoutPointsExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPointsExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPointsExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return ViewDataBinding.<LayoutPointsExpirationBinding>inflateInternal(inflater, R.layout.layout_points_expiration, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPointsExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_points_expiration into root, attaching it when asked, and
    // returns the binding for the new root.
    return ViewDataBinding.<LayoutPointsExpirationBinding>inflateInternal(inflater, R.layout.layout_points_expiration, root, attachToRoot, component);
  }

  public static LayoutPointsExpirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPointsExpirationBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the library's layout-id lookup to get the binding for view, then narrows it to this
    // type.
    return (LayoutPointsExpirationBinding)bind(component, view, R.layout.layout_points_expiration);
  }
}
