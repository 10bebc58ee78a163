/*
 * Typed handle for the activity_web_detail layout. It holds the layout's views as final fields,
 * along with the nullable WebDetailViewModel that drives them, and leaves the actual rebinding to
 * a subclass. Callers obtain an instance from one of the static inflate or bind factories and then
 * pass a view model to setWebDetailId. The web view field uses the imported SDK WebView type, not
 * android.webkit.WebView.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.web.viewModel.WebDetailViewModel;
import com.lordator.sino.weight.ToolbarLayout;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityWebDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutVoid;

  @NonNull
  public final ImageView igShare;

  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final LayoutErrViewBinding includeError;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final WebView webBase;

  /**
   * This class never writes the field itself; only the abstract setWebDetailId, implemented by a
   * subclass, can store a model here.
   */
  @Bindable
  protected WebDetailViewModel mWebDetailId;

  /**
   * _localFieldCount is the number of fields the subclass observes. Each view argument is stored
   * exactly as passed; the subclass supplies them already cast from its mapped bindings array.
   */
  public ActivityWebDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutVoid, ImageView igShare, ImageView imageCleaner,
      LayoutErrViewBinding includeError, LinearLayout llWeb, ToolbarLayout toolbar,
      WebView webBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutVoid = frameLayoutVoid;
    this.igShare = igShare;
    this.imageCleaner = imageCleaner;
    this.includeError = includeError;
    this.llWeb = llWeb;
    this.toolbar = toolbar;
    this.webBase = webBase;
  }

  public abstract void setWebDetailId(@Nullable WebDetailViewModel webDetailId);

  @Nullable
  public WebDetailViewModel getWebDetailId() {
    return mWebDetailId;
  }

  @NonNull
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding registered for this layout is of this type; any other type
    // throws ClassCastException.
    return (ActivityWebDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container.
    return (ActivityWebDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_detail, null, false, component);
  }

  public static ActivityWebDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that is already inflated, rather than inflating a new one.
    return (ActivityWebDetailBinding)bind(component, view, R.layout.activity_web_detail);
  }
}
