/*
 * Declares the view fields and the bindable start view model for the activity_start layout. Static
 * factories either inflate that layout or bind a view already inflated from it. Every inflate
 * overload ends in inflateInternal with the same layout resource, and the overloads without a
 * component pass DataBindingUtil's default component. The concrete setter for the model is left to
 * a subclass.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.StartViewModel;

public abstract class ActivityStartBinding extends ViewDataBinding {
  /**
   * The subclass passes the views in already cast. _localFieldCount is the number of observer
   * slots the base class reserves.
   */
  public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardStart, LinearLayout llPager, ViewPager2 pagerStart, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStart = cardStart;
    this.llPager = llPager;
    this.pagerStart = pagerStart;
    this.tvJump = tvJump;
  }

  @NonNull
  public final CardView cardStart;

  @NonNull
  public final LinearLayout llPager;

  @NonNull
  public final ViewPager2 pagerStart;

  @NonNull
  public final TextView tvJump;

  @Bindable
  protected StartViewModel mStartId;

  public abstract void setStartId(@Nullable StartViewModel startId);

  @Nullable
  public StartViewModel getStartId() {
    return mStartId;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the new root view stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_start instead of inflating a new one.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
