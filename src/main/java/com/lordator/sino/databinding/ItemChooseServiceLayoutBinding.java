/*
 * Holds the views of the item_choose_service_layout row as typed final fields: three LinearLayouts
 * and three TextViews, so callers read them without findViewById lookups. Every static bind and
 * inflate factory ends in ViewDataBinding's bind or inflateInternal with this layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. The concrete
 * subclass finds the views and passes them up through the constructor.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemChooseServiceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    public final LinearLayout llDistance;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final TextView tvAptTime;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvServiceName;
    /**
     * The subclass calls this with views it has already found in the inflated tree.
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    public ItemChooseServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBg,
            LinearLayout llDistance, LinearLayout llLocation, TextView tvAptTime, TextView tvDistance,
            TextView tvServiceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBg = llBg;
        this.llDistance = llDistance;
        this.llLocation = llLocation;
        this.tvAptTime = tvAptTime;
        this.tvDistance = tvDistance;
        this.tvServiceName = tvServiceName;
    }
    /**
     * Reuses a view tree that was already inflated from this layout, for example an existing list
     * item view, instead of inflating a new one.
     */
    public static ItemChooseServiceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChooseServiceLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The shared bind returns the general binding type, so the result is cast to this layout's
        // type.
        return (ItemChooseServiceLayoutBinding)bind(component, view, R.layout.item_choose_service_layout);
    }
    /**
     * root supplies layout params for the new tree, and when attachToRoot is true the tree is also
     * added to root.
     */
    @NonNull
    public static ItemChooseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChooseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChooseServiceLayoutBinding)inflateInternal(inflater, R.layout.item_choose_service_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChooseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChooseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemChooseServiceLayoutBinding)inflateInternal(inflater, R.layout.item_choose_service_layout, null, false, component);
    }
}
