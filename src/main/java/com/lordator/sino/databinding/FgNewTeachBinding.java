/*
 * Declares the abstract binding for the fg_new_teach layout: public final references to its app
 * bar, coordinator, refresh layout, two RecyclerViews, tab and line texts and a message view, plus
 * a bindable NewTeachViewModel. The static inflate and bind overloads mirror one another, and
 * those without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setNewTeachViewId and the binding logic.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.NewTeachViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each view field is assigned once, in the constructor, and marked non-null, so callers use it
 * directly without lookups.
 */
public abstract class FgNewTeachBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView imageClub;
    @NonNull
    public final ImageView imageSleep;
    @NonNull
    public final LinearLayout llTab;
    /**
     * recyclerview and tabRecycler are two separate lists; callers must pick the field by name,
     * since both have the same type.
     */
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final RecyclerView tabRecycler;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvExclusive;
    @NonNull
    public final TextView tvLast;
    @NonNull
    public final TextView tvLine1;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvLine3;
    @NonNull
    public final TextView tvLine4;
    @NonNull
    public final TextView tvMoreTab;
    @NonNull
    public final TextView tvRecommend;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final View vwMessage;
    /**
     * Holds the model passed to setNewTeachViewId; null until that call.
     */
    @Bindable
    protected NewTeachViewModel mNewTeachViewId;

    /**
     * Only stores its arguments, in field order. _localFieldCount is passed to ViewDataBinding to
     * size its table of observed fields.
     */
    public FgNewTeachBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
            ConstraintLayout constraint, CoordinatorLayout coordinator, ImageView imageClub, ImageView imageSleep,
            LinearLayout llTab, RecyclerView recyclerview, SmartRefreshLayout smartRefresh, RecyclerView tabRecycler,
            TextView tvCollect, TextView tvExclusive, TextView tvLast, TextView tvLine1, TextView tvLine2,
            TextView tvLine3, TextView tvLine4, TextView tvMoreTab, TextView tvRecommend, TextView tvSearch,
            View vwMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.constraint = constraint;
        this.coordinator = coordinator;
        this.imageClub = imageClub;
        this.imageSleep = imageSleep;
        this.llTab = llTab;
        this.recyclerview = recyclerview;
        this.smartRefresh = smartRefresh;
        this.tabRecycler = tabRecycler;
        this.tvCollect = tvCollect;
        this.tvExclusive = tvExclusive;
        this.tvLast = tvLast;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvLine3 = tvLine3;
        this.tvLine4 = tvLine4;
        this.tvMoreTab = tvMoreTab;
        this.tvRecommend = tvRecommend;
        this.tvSearch = tvSearch;
        this.vwMessage = vwMessage;
    }

    /**
     * Implementations store the model and arrange a rebind so views reflect it.
     */
    public abstract void setNewTeachViewId(@Nullable NewTeachViewModel NewTeachViewId);

    /**
     * Returns null when no model has been set.
     */
    @Nullable
    public NewTeachViewModel getNewTeachViewId() {
        return mNewTeachViewId;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and may be null.
     */
    @NonNull
    public static FgNewTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent without attaching, so the root gets no container layout parameters.
     */
    @NonNull
    public static FgNewTeachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null and is passed through unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FgNewTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FgNewTeachBinding>inflateInternal(inflater, R.layout.fg_new_teach, null, false, component);
    }

    /**
     * Every inflate overload of this class ends here or in the overload above, both using
     * R.layout.fg_new_teach.
     */
    @Deprecated
    @NonNull
    public static FgNewTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FgNewTeachBinding>inflateInternal(inflater, R.layout.fg_new_teach, root, attachToRoot, component);
    }

    /**
     * view must be the root of an fg_new_teach layout.
     */
    public static FgNewTeachBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgNewTeachBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general ViewDataBinding returned by the base bind back to this type.
        return (FgNewTeachBinding) bind(component, view, R.layout.fg_new_teach);
    }
}
