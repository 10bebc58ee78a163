/*
 * Declares the fields for the activity_tab_web layout: an included error-view binding, a tab
 * strip, a toolbar, a progress bar, a web view and the bindable tab-web view model. The static
 * inflate overloads all reach inflateInternal with that layout resource, defaulting the component
 * to DataBindingUtil's default one. bind wraps a view already inflated from it. The model setter
 * is implemented by a subclass.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.web.viewModel.TabWebViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabWebBinding extends ViewDataBinding {
  public ActivityTabWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrViewBinding includeError, TabLayout slTab, Toolbar toolbar, ProgressBar webPro,
      WebView webTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeError = includeError;
    this.slTab = slTab;
    this.toolbar = toolbar;
    this.webPro = webPro;
    this.webTab = webTab;
  }

  /**
   * This is a nested binding rather than a plain view. The subclass forwards invalidation, pending
   * checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutErrViewBinding includeError;

  @NonNull
  public final TabLayout slTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar webPro;

  @NonNull
  public final WebView webTab;

  @Bindable
  protected TabWebViewModel mTabWebId;

  public abstract void setTabWebId(@Nullable TabWebViewModel tabWebId);

  @Nullable
  public TabWebViewModel getTabWebId() {
    return mTabWebId;
  }

  @NonNull
  public static ActivityTabWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the default-component overload, but with an explicit component.
    return ViewDataBinding.<ActivityTabWebBinding>inflateInternal(inflater, R.layout.activity_tab_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<ActivityTabWebBinding>inflateInternal(inflater, R.layout.activity_tab_web, null, false, component);
  }

  public static ActivityTabWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_tab_web instead of inflating a new one.
    return (ActivityTabWebBinding)bind(component, view, R.layout.activity_tab_web);
  }
}
