/*
 * Binds the views of the item_myattention_layout resource to typed fields: an icon image and two
 * text views. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * that layout id, and the subclass that receives the found views fills the three fields. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the actual work.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Abstract so that view lookup and dirty tracking can live in a subclass, while callers use this
 * type and reach the views through its final fields.
 */
public abstract class ItemMyattentionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView igIcon;
    @NonNull
    public final TextView tvDeskName;
    @NonNull
    public final TextView tvName;

    /**
     * Receives views that were already located in the inflated layout; the int is the count of
     * observed local fields and goes straight to the superclass.
     */
    public ItemMyattentionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView igIcon, TextView tvDeskName, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.igIcon = igIcon;
        this.tvDeskName = tvDeskName;
        this.tvName = tvName;
    }

    public static ItemMyattentionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyattentionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyattentionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyattentionLayoutBinding) bind(component, view, R.layout.item_myattention_layout);
    }

    @NonNull
    @Deprecated
    public static ItemMyattentionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMyattentionLayoutBinding) inflateInternal(inflater, R.layout.item_myattention_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyattentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyattentionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the view stays detached and the layout params on
        // the layout's root are not resolved against a parent.
        return (ItemMyattentionLayoutBinding) inflateInternal(inflater, R.layout.item_myattention_layout, (ViewGroup)null, false, component);
    }

}
