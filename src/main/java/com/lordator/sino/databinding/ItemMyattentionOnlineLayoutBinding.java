/*
 * Binds the item_myattention_online_layout resource to an icon image and two text views. It has
 * the same fields and call paths as ItemMyattentionLayoutBinding, but a different layout id.
 * Public overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those deprecated overloads call ViewDataBinding.bind for an existing view, or
 * inflateInternal to create one, and cast the result to this type.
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
 * Callers keep this abstract type; the concrete subclass finds the views and fills these fields
 * once, in its constructor.
 */
public abstract class ItemMyattentionOnlineLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView igIcon;
    @NonNull
    public final TextView tvDeskName;
    @NonNull
    public final TextView tvName;

    /**
     * The three views arrive already looked up, and the local field count is passed on to the
     * superclass.
     */
    public ItemMyattentionOnlineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView igIcon, TextView tvDeskName, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.igIcon = igIcon;
        this.tvDeskName = tvDeskName;
        this.tvName = tvName;
    }

    public static ItemMyattentionOnlineLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyattentionOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root's layout params come from the parent but
        // the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyattentionOnlineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return (ItemMyattentionOnlineLayoutBinding) bind(component, view, R.layout.item_myattention_online_layout);
    }

    @NonNull
    @Deprecated
    public static ItemMyattentionOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMyattentionOnlineLayoutBinding) inflateInternal(inflater, R.layout.item_myattention_online_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyattentionOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyattentionOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view whose root layout params are
        // not resolved against any parent.
        return (ItemMyattentionOnlineLayoutBinding) inflateInternal(inflater, R.layout.item_myattention_online_layout, (ViewGroup)null, false, component);
    }
}
