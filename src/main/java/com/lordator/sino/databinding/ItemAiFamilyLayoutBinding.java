/*
 * Gives typed access to the views of the item_ai_family_layout resource: a title row container and
 * two text views. Every static bind or inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent(). The returned object is cast to this
 * abstract type, so the view or layout handed in must really be item_ai_family_layout.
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

public abstract class ItemAiFamilyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llFmTitle;
    @NonNull
    public final TextView tvAiFamilyName;
    @NonNull
    public final TextView tvAiName;

    /**
     * Stores view references that a subclass has already found in the inflated tree. The fields
     * are final, so they stay fixed for the life of the binding. Callers must pass the views in
     * the order declared here, whatever order they were found in.
     */
    public ItemAiFamilyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFmTitle, TextView tvAiFamilyName, TextView tvAiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFmTitle = llFmTitle;
        this.tvAiFamilyName = tvAiFamilyName;
        this.tvAiName = tvAiName;
    }

    /**
     * Binds to a view that is already inflated instead of inflating a new one; the view passed in
     * must be the root of item_ai_family_layout.
     */
    public static ItemAiFamilyLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAiFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiFamilyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAiFamilyLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_ai_family_layout);
    }

    @Deprecated
    @NonNull
    public static ItemAiFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return (ItemAiFamilyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_family_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAiFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAiFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return (ItemAiFamilyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_family_layout, null, false, component);
    }
}
