/*
 * Abstract data-binding base for the fragment_invited_experts layout. It holds the views a
 * subclass resolves from that layout: two included layout bindings, a container and a WebView,
 * plus one bindable view-model variable. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.fragment_invited_experts, and the overloads without a
 * component pass the default one. The subclass implements the setter and performs the view
 * updates.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.web.viewModel.WebNoToolbarViewModel;

public abstract class FragmentInvitedExpertsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrViewBinding includeError;

  @NonNull
  public final RelativeLayout llWeb;

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final WebView webBase;

  /**
   * Changed only through the abstract setter, and null until that setter runs, so callers of the
   * getter must handle null.
   */
  @Bindable
  protected WebNoToolbarViewModel mWebNoToolbarDetailId;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and is passed straight
   * to ViewDataBinding. The view arguments come from the subclass's mapped binding array.
   */
  public FragmentInvitedExpertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrViewBinding includeError, RelativeLayout llWeb, LoadingLayoutBinding loading,
      WebView webBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeError = includeError;
    this.llWeb = llWeb;
    this.loading = loading;
    this.webBase = webBase;
  }

  public abstract void setWebNoToolbarDetailId(@Nullable WebNoToolbarViewModel webNoToolbarDetailId);

  @Nullable
  public WebNoToolbarViewModel getWebNoToolbarDetailId() {
    return mWebNoToolbarDetailId;
  }

  @NonNull
  public static FragmentInvitedExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvitedExpertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitedExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for this layout id. When
    // attachToRoot is true the view is added to root.
    return ViewDataBinding.<FragmentInvitedExpertsBinding>inflateInternal(inflater, R.layout.fragment_invited_experts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvitedExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view is not attached or given parent layout
    // params.
    return ViewDataBinding.<FragmentInvitedExpertsBinding>inflateInternal(inflater, R.layout.fragment_invited_experts, null, false, component);
  }

  public static FragmentInvitedExpertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitedExpertsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_invited_experts.
    return (FragmentInvitedExpertsBinding) bind(component, view, R.layout.fragment_invited_experts);
  }
}
