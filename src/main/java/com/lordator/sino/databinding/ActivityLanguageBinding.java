/*
 * Abstract binding for the activity_language layout. It holds the two selection-mark images, the
 * two language rows and the toolbar as final fields, plus a bindable LanguageViewModel. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_language, filling in DataBindingUtil's default component when none is given. A
 * subclass supplies setLanguageId and the logic that turns the view model into view state.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.settings.viewModel.LanguageViewModel;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igChineseSelect;

  @NonNull
  public final ImageView igEnglishSelect;

  @NonNull
  public final RelativeLayout rlChinese;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Written only through the subclass's setLanguageId and read back by getLanguageId; it stays
   * null until a view model is set.
   */
  @Bindable
  protected LanguageViewModel mLanguageId;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the subclass tracks; ActivityLanguageBindingImpl passes 1.
   */
  public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igChineseSelect, ImageView igEnglishSelect, RelativeLayout rlChinese,
      RelativeLayout rlEnglish, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igChineseSelect = igChineseSelect;
    this.igEnglishSelect = igEnglishSelect;
    this.rlChinese = rlChinese;
    this.rlEnglish = rlEnglish;
    this.toolbar = toolbar;
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have LayoutInflater's meaning, and a null component is accepted.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a parent are applied to the root view.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, not a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the generic binding type.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setLanguageId(@Nullable LanguageViewModel languageId);

  @Nullable
  public LanguageViewModel getLanguageId() {
    // Returns null until setLanguageId has been called.
    return mLanguageId;
  }
}
