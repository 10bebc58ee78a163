/*
 * Declares the binding type for the fg_consult layout. It holds four final views and one bindable
 * ConsultViewModel. A subclass implements setConsultId and stores the model in the protected field
 * that getConsultId reads. Its static inflate and bind entry points all resolve through
 * ViewDataBinding with R.layout.fg_consult, defaulting the component to DataBindingUtil's default.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.ConsultViewModel;

public abstract class FgConsultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igFriend;

  @NonNull
  public final ImageView igMessage;

  @NonNull
  public final RecyclerView recTop;

  @NonNull
  public final View viewStatus;

  /**
   * Protected so the subclass setter can write it; null until a model is set.
   */
  @Bindable
  protected ConsultViewModel mConsultId;

  /**
   * The views arrive already found from the subclass, with _localFieldCount passed unchanged to
   * ViewDataBinding.
   */
  public FgConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igFriend, ImageView igMessage, RecyclerView recTop, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igFriend = igFriend;
    this.igMessage = igMessage;
    this.recTop = recTop;
    this.viewStatus = viewStatus;
  }

  @Nullable
  public ConsultViewModel getConsultId() {
    return mConsultId;
  }

  /**
   * Abstract so the concrete binding decides what setting the model triggers; setVariable in that
   * subclass routes here.
   */
  public abstract void setConsultId(@Nullable ConsultViewModel ConsultId);

  @NonNull
  public static FgConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation overloads end in the deprecated four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding inflateInternal builds, and the generic type argument
    // casts the result to this class.
    return ViewDataBinding.<FgConsultBinding>inflateInternal(inflater, R.layout.fg_consult, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FgConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgConsultBinding>inflateInternal(inflater, R.layout.fg_consult, null, false, component);
  }

  public static FgConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view only if it is the root of an fg_consult tree.
    return (FgConsultBinding)bind(component, view, R.layout.fg_consult);
  }
}
