/*
 * Declares the view fields of the activity_look_image layout and the static entry points that
 * inflate or bind it. Each inflate overload ends in inflateInternal with this layout id, and each
 * bind overload ends in the base class bind; the overloads without a component pass
 * DataBindingUtil's default component. The layout has no bound variables, so the class holds only
 * three views: a back image, the root ConstraintLayout and a ViewPager2.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordator.sino.R;

public abstract class ActivityLookImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageAiBack;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is the number of observed fields the base class keeps slots for; the
     * subclass passes 0 here.
     */
    public ActivityLookImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imageAiBack, ConstraintLayout main, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAiBack = imageAiBack;
        this.main = main;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivityLookImageBinding>inflateInternal(inflater, R.layout.activity_look_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityLookImageBinding>inflateInternal(inflater, R.layout.activity_look_image, null, false, component);
    }

    public static ActivityLookImageBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_look_image layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLookImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from this layout, since the layout id is passed along.
        return (ActivityLookImageBinding)bind(component, view, R.layout.activity_look_image);
    }
}
