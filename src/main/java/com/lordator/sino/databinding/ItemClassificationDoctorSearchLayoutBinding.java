/*
 * Exposes the views of item_classification_doctor_search_layout as typed final fields: a
 * HorizontalScrollView, a RoundImageView, a LinearLayout, a MyAddLinearLayout, two TextViews and a
 * plain View named viewLine. Callers get instances from the static factories. The bind factories
 * wrap a tree that already exists, and the inflate factories build a new one from this layout id.
 * Each factory calls ViewDataBinding's bind or inflateInternal and casts the result to this type,
 * using DataBindingUtil's default component when none is given. The concrete subclass finds the
 * views and hands them to the constructor in this parameter order.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.weight.MyAddLinearLayout;
import com.lordator.sino.weight.RoundImageView;

public abstract class ItemClassificationDoctorSearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final RoundImageView imageHeard;
    @NonNull
    public final LinearLayout llImage;
    @NonNull
    public final MyAddLinearLayout llTab;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;
    /**
     * viewLine is typed as plain View, so only View methods are available on it without a cast.
     */
    public ItemClassificationDoctorSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HorizontalScrollView horizontalScrollView, RoundImageView imageHeard, LinearLayout llImage,
            MyAddLinearLayout llTab, TextView tvSubTitle, TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalScrollView = horizontalScrollView;
        this.imageHeard = imageHeard;
        this.llImage = llImage;
        this.llTab = llTab;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
    /**
     * Wraps views that are already inflated, for example a recycled list row, instead of inflating
     * the layout again.
     */
    public static ItemClassificationDoctorSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClassificationDoctorSearchLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passing this layout id makes the shared bind create the binding that matches this
        // layout, so the cast holds.
        return (ItemClassificationDoctorSearchLayoutBinding)bind(component, view, R.layout.item_classification_doctor_search_layout);
    }
    /**
     * root gives the new tree its layout params. With attachToRoot true the tree is also added to
     * root.
     */
    @NonNull
    public static ItemClassificationDoctorSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassificationDoctorSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemClassificationDoctorSearchLayoutBinding)inflateInternal(inflater, R.layout.item_classification_doctor_search_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClassificationDoctorSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassificationDoctorSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the returned tree is detached and gets no container layout params.
        return (ItemClassificationDoctorSearchLayoutBinding)inflateInternal(inflater, R.layout.item_classification_doctor_search_layout, null, false, component);
    }
}
