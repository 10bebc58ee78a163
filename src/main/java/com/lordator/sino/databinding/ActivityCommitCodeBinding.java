/*
 * Declares the views of the activity_commit_code screen and the CommitViewModel variable they
 * display: two image views, a PhoneCode input and four text views. Subclasses set the variable
 * through setCommitId, and getCommitId reads the protected field back. Each static inflate and
 * bind method resolves to the activity_commit_code layout. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or the
 * library's bind with that layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.login.viewModel.CommitViewModel;
import com.lordator.sino.ui.settings.weight.PhoneCode;

public abstract class ActivityCommitCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageKf;

  @NonNull
  public final PhoneCode phoneCode;

  @NonNull
  public final TextView tvCodeDescribe;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvNoCode;

  @NonNull
  public final TextView tvVerCodeTime;

  /**
   * Written only by the subclass's setCommitId and null until then; the binding code reads a null
   * model as empty data.
   */
  @Bindable
  protected CommitViewModel mCommitId;

  public ActivityCommitCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView imageKf, PhoneCode phoneCode, TextView tvCodeDescribe,
      TextView tvCodeTitle, TextView tvNoCode, TextView tvVerCodeTime) {
    // _localFieldCount tells the parent how many observed LiveData slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageKf = imageKf;
    this.phoneCode = phoneCode;
    this.tvCodeDescribe = tvCodeDescribe;
    this.tvCodeTitle = tvCodeTitle;
    this.tvNoCode = tvNoCode;
    this.tvVerCodeTime = tvVerCodeTime;
  }

  public abstract void setCommitId(@Nullable CommitViewModel commitId);

  @Nullable
  public CommitViewModel getCommitId() {
    return mCommitId;
  }

  @NonNull
  public static ActivityCommitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommitCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommitCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCommitCodeBinding>inflateInternal(inflater, R.layout.activity_commit_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCommitCodeBinding>inflateInternal(inflater, R.layout.activity_commit_code, null, false, component);
  }

  @Deprecated
  public static ActivityCommitCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_commit_code.
    return (ActivityCommitCodeBinding)bind(component, view, R.layout.activity_commit_code);
  }
}
