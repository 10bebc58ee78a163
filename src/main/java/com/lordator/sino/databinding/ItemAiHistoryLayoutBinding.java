/*
 * Gives typed access to the views of item_ai_history_layout: a dialogue text view and a
 * RecyclerView. The RecyclerView is exposed as a field, so callers attach their own adapter and
 * layout manager; nothing here configures it. bind wraps a root view that is already inflated. The
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal, and those without
 * a component argument supply DataBindingUtil.getDefaultComponent(). Each result is cast to this
 * abstract type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class ItemAiHistoryLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvDialogue;

    /**
     * The subclass passes the RecyclerView first and the text view second, matching this parameter
     * order and not the order of the views in the layout.
     */
    public ItemAiHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvDialogue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tvDialogue = tvDialogue;
    }

    /**
     * The view must be the root of item_ai_history_layout; this method does not inflate anything.
     */
    public static ItemAiHistoryLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAiHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAiHistoryLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_ai_history_layout);
    }

    @Deprecated
    @NonNull
    public static ItemAiHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return (ItemAiHistoryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_history_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAiHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAiHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return (ItemAiHistoryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_history_layout, null, false, component);
    }
}
