/*
 * Declares the typed binding for the activity_base_web layout: it exposes the WebView and the
 * bindings of the included title and error views as final fields, and holds a bindable
 * BaseWebViewModel slot. The concrete subclass supplies setBaseWebId and the rebinding logic. The
 * static inflate and bind methods pass R.layout.activity_base_web to ViewDataBinding helpers. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.base.mvvm.viewModel.BaseWebViewModel;

public abstract class ActivityBaseWebBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrViewBinding includeErrorView;

  @NonNull
  public final BaseTitleBinding includeTitle;

  @NonNull
  public final WebView webAppoint;

  /**
   * Holds the view model last passed to the subclass's setBaseWebId; it stays null until a caller
   * sets it.
   */
  @Bindable
  protected BaseWebViewModel mBaseWebId;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve for this
   * layout's listeners.
   */
  public ActivityBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrViewBinding includeErrorView, BaseTitleBinding includeTitle, WebView webAppoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeErrorView = includeErrorView;
    this.includeTitle = includeTitle;
    this.webAppoint = webAppoint;
  }

  /**
   * Implementations store the model and schedule a rebind, so views only reflect it after the next
   * pending binding runs.
   */
  public abstract void setBaseWebId(@Nullable BaseWebViewModel baseWebId);

  @Nullable
  public BaseWebViewModel getBaseWebId() {
    return mBaseWebId;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot false the root view is only used for layout params.
    return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view tree, which the caller must
    // attach itself.
    return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, null, false, component);
  }

  public static ActivityBaseWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_base_web, since the lookup is
    // done by that layout id.
    return (ActivityBaseWebBinding)bind(component, view, R.layout.activity_base_web);
  }
}
