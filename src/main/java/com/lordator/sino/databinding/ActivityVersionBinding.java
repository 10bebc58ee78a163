/*
 * Holds the toolbar, the two rows of the version screen and the versionId variable of type
 * VersionViewModel. The concrete binding passes the views into the constructor and provides
 * setVersionId(). getVersionId() reads the protected field behind the variable. The static methods
 * inflate activity_version or bind an existing view through the data binding library.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.settings.viewModel.VersionViewModel;
import com.lordator.sino.weight.ToolbarLayout;

/**
 * Binding for activity_version: the toolbar and the letter and service rows, with the
 * VersionViewModel variable versionId.
 */
public abstract class ActivityVersionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLetter;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final ToolbarLayout toolbar;

  @Bindable
  protected VersionViewModel mVersionId;

  /**
   * The views come already found, and the fields are final, so they cannot be swapped afterwards.
   */
  public ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLetter,
      RelativeLayout rlService,
      ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLetter = rlLetter;
    this.rlService = rlService;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and bound.
   */
  public abstract void setVersionId(@Nullable VersionViewModel versionId);

  @Nullable
  public VersionViewModel getVersionId() {
    // Returns mVersionId, which is null while nothing has written it.
    return mVersionId;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with R.layout.activity_version.
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the root itself.
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, null, false, component);
  }

  public static ActivityVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_version.
    return (ActivityVersionBinding)bind(component, view, R.layout.activity_version);
  }
}
