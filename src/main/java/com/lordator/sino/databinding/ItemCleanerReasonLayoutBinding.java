/*
 * Holds the two views of item_cleaner_reason_layout as typed final fields: a CheckBox and a
 * TextView. The static bind factories wrap a tree that is already inflated, and the inflate
 * factories create a new one. All of them pass this layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type, using DataBindingUtil's default component when
 * none is given. The concrete subclass passes the found views up through the constructor.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemCleanerReasonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox ckUserAgree;
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass passes the CheckBox first and the title second, in this parameter order.
     */
    public ItemCleanerReasonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox ckUserAgree, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckUserAgree = ckUserAgree;
        this.tvTitle = tvTitle;
    }
    /**
     * Wraps an existing view tree of this layout, using the default component.
     */
    public static ItemCleanerReasonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCleanerReasonLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the binding is created for this same layout id.
        return (ItemCleanerReasonLayoutBinding)bind(component, view, R.layout.item_cleaner_reason_layout);
    }
    /**
     * root supplies layout params for the new tree, and attachToRoot decides whether the tree is
     * also added to root.
     */
    @NonNull
    public static ItemCleanerReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCleanerReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCleanerReasonLayoutBinding)inflateInternal(inflater, R.layout.item_cleaner_reason_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCleanerReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCleanerReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned tree is detached and has no container layout params.
        return (ItemCleanerReasonLayoutBinding)inflateInternal(inflater, R.layout.item_cleaner_reason_layout, null, false, component);
    }
}
