/*
 * Gives typed access to item_ai_image_layout: a card container, two image views and the binding of
 * an included loading layout. bind wraps a root that is already inflated, and the inflate
 * overloads create it through ViewDataBinding.inflateInternal. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Each result is cast to this abstract type,
 * so the view or layout must be item_ai_image_layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemAiImageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageClean;
    @NonNull
    public final ImageView imageContent;
    /**
     * Holds a nested binding object rather than a View, so the included layout's own views are
     * reached through this field's fields.
     */
    @NonNull
    public final IcUpdataLoadingLayoutBinding loading;

    /**
     * A subclass supplies the three views and the already-built nested binding. All four fields
     * are final and fixed from here on.
     */
    public ItemAiImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imageClean, ImageView imageContent, IcUpdataLoadingLayoutBinding loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageClean = imageClean;
        this.imageContent = imageContent;
        this.loading = loading;
    }

    /**
     * The view must be the root of item_ai_image_layout; the nested loading binding comes along
     * with the same call.
     */
    public static ItemAiImageLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAiImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAiImageLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_ai_image_layout);
    }

    @Deprecated
    @NonNull
    public static ItemAiImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return (ItemAiImageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_image_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAiImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAiImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return (ItemAiImageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_image_layout, null, false, component);
    }
}
