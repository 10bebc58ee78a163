/*
 * Typed handle for the activity_web_no_toolbar_detail layout, holding its four views and the
 * nullable WebNoToolbarViewModel that drives them. Its web view is the platform
 * android.webkit.WebView. Instances come from the static inflate or bind factories, and a subclass
 * implements setWebNoToolbarDetailId to store the model and trigger a rebind.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.web.viewModel.WebNoToolbarViewModel;

public abstract class ActivityWebNoToolbarDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutVoid;

  @NonNull
  public final LayoutErrViewBinding includeError;

  @NonNull
  public final RelativeLayout llWeb;

  @NonNull
  public final WebView webBase;

  /**
   * Only the subclass's setter writes this field; getWebNoToolbarDetailId returns it as stored.
   */
  @Bindable
  protected WebNoToolbarViewModel mWebNoToolbarDetailId;

  /**
   * _localFieldCount is the number of fields the subclass observes; each view is stored exactly as
   * passed.
   */
  public ActivityWebNoToolbarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutVoid, LayoutErrViewBinding includeError,
      RelativeLayout llWeb, WebView webBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutVoid = frameLayoutVoid;
    this.includeError = includeError;
    this.llWeb = llWeb;
    this.webBase = webBase;
  }

  public abstract void setWebNoToolbarDetailId(@Nullable WebNoToolbarViewModel webNoToolbarDetailId);

  @Nullable
  public WebNoToolbarViewModel getWebNoToolbarDetailId() {
    return mWebNoToolbarDetailId;
  }

  @NonNull
  public static ActivityWebNoToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebNoToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding registered for this layout is of this type; any other type
    // throws ClassCastException.
    return (ActivityWebNoToolbarDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_no_toolbar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebNoToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebNoToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return (ActivityWebNoToolbarDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_no_toolbar_detail, null, false, component);
  }

  public static ActivityWebNoToolbarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebNoToolbarDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view of this layout that is already inflated, rather than inflating a new one.
    return (ActivityWebNoToolbarDetailBinding)bind(component, view, R.layout.activity_web_no_toolbar_detail);
  }
}
