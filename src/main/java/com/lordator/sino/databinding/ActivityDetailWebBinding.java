/*
 * Declares the abstract binding for the detail web screen: public final references to its icons,
 * toolbar, title, WebView, progress bar and included error layout. It also holds a bindable
 * DetailWebViewModel slot that a concrete subclass fills through setDetailWebId. All the static
 * inflate and bind factories resolve to the activity_detail_web layout; overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.web.viewModel.DetailWebViewModel;

public abstract class ActivityDetailWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igCol;

  @NonNull
  public final ImageView igShare;

  @NonNull
  public final LayoutErrViewBinding includeError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webDetail;

  @NonNull
  public final ProgressBar webPro;

  /**
   * Written only by the subclass's setter and read by getDetailWebId; it is null until a view
   * model is set.
   */
  @Bindable
  protected DetailWebViewModel mDetailWebId;

  /**
   * The views arrive already mapped from the layout, so the constructor only stores them;
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  public ActivityDetailWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igCol, ImageView igShare, LayoutErrViewBinding includeError, Toolbar toolbar,
      TextView tvTitle, WebView webDetail, ProgressBar webPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igCol = igCol;
    this.igShare = igShare;
    this.includeError = includeError;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webDetail = webDetail;
    this.webPro = webPro;
  }

  public abstract void setDetailWebId(@Nullable DetailWebViewModel detailWebId);

  @Nullable
  public DetailWebViewModel getDetailWebId() {
    return mDetailWebId;
  }

  @NonNull
  public static ActivityDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so it gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityDetailWebBinding>inflateInternal(inflater, R.layout.activity_detail_web, null, false, component);
  }

  @NonNull
  public static ActivityDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailWebBinding>inflateInternal(inflater, R.layout.activity_detail_web, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from activity_detail_web; the result is cast to this binding
   * type.
   */
  public static ActivityDetailWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailWebBinding)bind(component, view, R.layout.activity_detail_web);
  }
}
