/*
 * Gives typed access to item_ai_history_sub_layout, whose only mapped view is the content text
 * view. bind wraps a root that is already inflated, while the inflate overloads create the tree
 * through ViewDataBinding.inflateInternal, either under a parent or without one. Overloads that
 * lack a component argument use DataBindingUtil.getDefaultComponent(). The result is cast to this
 * abstract type, so the view or layout must be item_ai_history_sub_layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemAiHistorySubLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    /**
     * Holds the single text view found by a subclass. It is final and assigned only here.
     */
    public ItemAiHistorySubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * Requires the root view of item_ai_history_sub_layout; a root from another layout fails the
     * cast.
     */
    public static ItemAiHistorySubLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAiHistorySubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiHistorySubLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAiHistorySubLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_ai_history_sub_layout);
    }

    @Deprecated
    @NonNull
    public static ItemAiHistorySubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return (ItemAiHistorySubLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_history_sub_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAiHistorySubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAiHistorySubLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (ItemAiHistorySubLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_history_sub_layout, null, false, component);
    }
}
