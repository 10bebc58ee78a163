/*
 * Declares the typed handle for the language dialog layout: three TextView references plus static
 * factories that either inflate layout_language_dialog or wrap a view already inflated from it.
 * Every inflate and bind overload without a component argument supplies DataBindingUtil's default
 * component. All of them end in ViewDataBinding, so callers receive the concrete subclass built
 * for this layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_language_dialog, the language picker; CheckLanguageTool finds its views by id.
 */
public abstract class LayoutLanguageDialogBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so a caller can keep this reference for as long as it
   * holds the binding.
   */
  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvCleaner;

  @NonNull
  public final TextView tvEnglish;

  /**
   * Parameters follow field-name order (tvChinese, tvCleaner, tvEnglish), and all three share one
   * type. A subclass that passed its views in another order would still compile but wire the wrong
   * text views.
   */
  public LayoutLanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChinese,
      TextView tvCleaner,
      TextView tvEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChinese = tvChinese;
    this.tvCleaner = tvCleaner;
    this.tvEnglish = tvEnglish;
  }

  @NonNull
  public static LayoutLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLanguageDialogBinding>inflateInternal(inflater, R.layout.layout_language_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root comes back detached and without parent layout params until
    // the caller adds it to a container.
    return ViewDataBinding.<LayoutLanguageDialogBinding>inflateInternal(inflater, R.layout.layout_language_dialog, null, false, component);
  }

  public static LayoutLanguageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLanguageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_language_dialog; the cast assumes the
    // binding found for it is of this type.
    return (LayoutLanguageDialogBinding)bind(component, view, R.layout.layout_language_dialog);
  }
}
