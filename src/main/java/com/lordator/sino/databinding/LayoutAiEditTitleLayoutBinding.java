/*
 * Declares the data-binding holder for layout_ai_edit_title_layout and exposes an EditText and two
 * TextViews as final fields. Every bind and inflate overload routes to ViewDataBinding's bind or
 * inflateInternal with this layout's id and casts the result. The concrete subclass is
 * LayoutAiEditTitleLayoutBindingImpl. Calls without a component fall back to DataBindingUtil's
 * default component, so the overloads differ only in parent handling and component choice.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutAiEditTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edTitle;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvSure;

  public LayoutAiEditTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edTitle, TextView tvClean, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edTitle = edTitle;
    this.tvClean = tvClean;
    this.tvSure = tvSure;
  }

  public static LayoutAiEditTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiEditTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_ai_edit_title_layout; a view from
    // another layout yields another binding type.
    return (LayoutAiEditTitleLayoutBinding)bind(component, view, R.layout.layout_ai_edit_title_layout);
  }

  @NonNull
  public static LayoutAiEditTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiEditTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return (LayoutAiEditTitleLayoutBinding)inflateInternal(inflater, R.layout.layout_ai_edit_title_layout, null, false, component);
  }

  @NonNull
  public static LayoutAiEditTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiEditTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the ViewGroup that receives the inflated view.
    return (LayoutAiEditTitleLayoutBinding)inflateInternal(inflater, R.layout.layout_ai_edit_title_layout, root, attachToRoot, component);
  }
}
