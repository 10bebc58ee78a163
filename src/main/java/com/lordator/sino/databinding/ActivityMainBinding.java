/*
 * Declares the views of the activity_main layout and the MainViewModel variable that drives them.
 * mMainId is kept here but only written by the subclass's setMainId, which also schedules a
 * rebind; getMainId returns it. The static inflate and bind overloads all resolve to
 * inflateInternal or the base class bind with R.layout.activity_main, using DataBindingUtil's
 * default component where none is given.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView barView;

    @NonNull
    public final ConstraintLayout constraintAdv;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llAdvertisement;

    @NonNull
    public final ViewPager2 pagerMain;

    @NonNull
    public final TextView tvSecond;

    @Bindable
    protected MainViewModel mMainId;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 2.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  BottomNavigationView barView, ConstraintLayout constraintAdv, LinearLayout linearLayout,
                                  LinearLayout llAdvertisement, ViewPager2 pagerMain, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barView = barView;
        this.constraintAdv = constraintAdv;
        this.linearLayout = linearLayout;
        this.llAdvertisement = llAdvertisement;
        this.pagerMain = pagerMain;
        this.tvSecond = tvSecond;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setMainId(@Nullable MainViewModel mainId);

    @Nullable
    public MainViewModel getMainId() {
        return mMainId;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the result is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main and returns its binding cast to this type.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_main layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view from this layout, since its id is checked by the base
        // class.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
