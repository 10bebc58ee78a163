/*
 * Declares typed references to the search screen's views and the SearchViewModel variable the
 * layout binds, and leaves the binding work to a concrete subclass. The static inflate and bind
 * methods resolve to the activity_search layout through ViewDataBinding, using DataBindingUtil's
 * default component when none is given, so callers receive an instance whose view fields are
 * already filled. The model is read through getSearchId and written through the abstract
 * setSearchId, which the subclass implements to schedule view updates.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.search.viewModel.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView igClear;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final ImageView imageSign2;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout lrDoc;

  @NonNull
  public final RecyclerView rcMyAttention;

  @NonNull
  public final RecyclerView recHistory;

  @NonNull
  public final RecyclerView recyclerDept;

  @NonNull
  public final RecyclerView recyclerDoc;

  @NonNull
  public final RelativeLayout rlDept;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeptMore;

  @NonNull
  public final TextView tvDocMore;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final View viewBg;

  /**
   * Stays null until setSearchId is called, so every bound expression must cope with a missing
   * model.
   */
  @Bindable
  protected SearchViewModel mSearchId;

  /**
   * Views are stored in the order received; many parameters share a type, so a subclass that
   * passes two of them swapped still compiles but binds the wrong view. _localFieldCount is the
   * number of observable fields the subclass will watch.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ImageView igClear, ImageView imageBack, ImageView imageCleaner,
      ImageView imageSign, ImageView imageSign2, LinearLayout llHistory, LinearLayout llSearch,
      RelativeLayout lrDoc, RecyclerView rcMyAttention, RecyclerView recHistory,
      RecyclerView recyclerDept, RecyclerView recyclerDoc, RelativeLayout rlDept, EditText search,
      TextView tvCancel, TextView tvDeptMore, TextView tvDocMore, TextView tvLookDetail,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.igClear = igClear;
    this.imageBack = imageBack;
    this.imageCleaner = imageCleaner;
    this.imageSign = imageSign;
    this.imageSign2 = imageSign2;
    this.llHistory = llHistory;
    this.llSearch = llSearch;
    this.lrDoc = lrDoc;
    this.rcMyAttention = rcMyAttention;
    this.recHistory = recHistory;
    this.recyclerDept = recyclerDept;
    this.recyclerDoc = recyclerDoc;
    this.rlDept = rlDept;
    this.search = search;
    this.tvCancel = tvCancel;
    this.tvDeptMore = tvDeptMore;
    this.tvDocMore = tvDocMore;
    this.tvLookDetail = tvLookDetail;
    this.viewBg = viewBg;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete class; null is
   * accepted.
   */
  public abstract void setSearchId(@Nullable SearchViewModel searchId);

  @Nullable
  public SearchViewModel getSearchId() {
    return mSearchId;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot true the inflated tree is added
    // to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the activity_search layout id, so the returned object
    // always wraps that layout.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching match the one-argument overload above.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed as the expected layout, so the cast holds only for a view inflated
    // from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
