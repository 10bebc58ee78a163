/*
 * Gives typed access to the views of item_ai_feedback_layout: a container and the feedback text
 * view. Static bind attaches to a view that is already inflated. The inflate overloads create the
 * view tree, either under a parent or without one, through ViewDataBinding.inflateInternal. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() along. Every
 * result is cast to this abstract type, so the view or layout must match item_ai_feedback_layout.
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

public abstract class ItemAiFeedbackLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llFeedBack;
    @NonNull
    public final TextView tvFeedBack;

    /**
     * Keeps the container and text view resolved by a subclass. The fields are final and set once
     * here.
     */
    public ItemAiFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFeedBack, TextView tvFeedBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFeedBack = llFeedBack;
        this.tvFeedBack = tvFeedBack;
    }

    /**
     * Works only on an existing root of item_ai_feedback_layout; a view from any other layout
     * makes the cast fail.
     */
    public static ItemAiFeedbackLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAiFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAiFeedbackLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_ai_feedback_layout);
    }

    @Deprecated
    @NonNull
    public static ItemAiFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return (ItemAiFeedbackLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_feedback_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAiFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAiFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return (ItemAiFeedbackLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_feedback_layout, null, false, component);
    }
}
