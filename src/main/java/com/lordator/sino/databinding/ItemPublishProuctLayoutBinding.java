/*
 * Exposes the two id-bearing image views of the publish product item layout, plus static factories
 * for that layout. No bindable variables are declared, so the class only gives typed access to
 * imageClean and imageShapeContent. The short inflate and bind overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that name
 * R.layout.item_publish_prouct_layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPublishProuctLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageClean;

    /**
     * Typed as the Material ShapeableImageView rather than a plain ImageView, so its shape methods
     * can be called without a cast.
     */
    @NonNull
    public final ShapeableImageView imageShapeContent;

    public ItemPublishProuctLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageClean, ShapeableImageView imageShapeContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClean = imageClean;
        this.imageShapeContent = imageShapeContent;
    }

    @NonNull
    public static ItemPublishProuctLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPublishProuctLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPublishProuctLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPublishProuctLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemPublishProuctLayoutBinding>inflateInternal(inflater, R.layout.item_publish_prouct_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPublishProuctLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPublishProuctLayoutBinding>inflateInternal(inflater, R.layout.item_publish_prouct_layout, null, false, component);
    }

    @Deprecated
    public static ItemPublishProuctLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Ties an existing view to this binding. The cast expects that view to be the root of this
        // layout.
        return (ItemPublishProuctLayoutBinding)bind(component, view, R.layout.item_publish_prouct_layout);
    }
}
