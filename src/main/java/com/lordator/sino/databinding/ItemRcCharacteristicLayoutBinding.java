/*
 * Declares typed references to the icon and two text views of the characteristic list item layout,
 * plus static factories that inflate or bind it. No bindable variables are declared, so callers
 * set all content through the public fields. The short overloads pass DataBindingUtil's default
 * component on to deprecated overloads that name R.layout.item_rc_characteristic_layout.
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

public abstract class ItemRcCharacteristicLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMustVaccineBook;

    /**
     * Callers pass the views in the order imageIcon, tvContent, tvMustVaccineBook.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public ItemRcCharacteristicLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageIcon, TextView tvContent, TextView tvMustVaccineBook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.tvContent = tvContent;
        this.tvMustVaccineBook = tvMustVaccineBook;
    }

    @NonNull
    public static ItemRcCharacteristicLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches the deprecated four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRcCharacteristicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRcCharacteristicLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRcCharacteristicLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRcCharacteristicLayoutBinding>inflateInternal(inflater, R.layout.item_rc_characteristic_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRcCharacteristicLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // itself.
        return ViewDataBinding.<ItemRcCharacteristicLayoutBinding>inflateInternal(inflater, R.layout.item_rc_characteristic_layout, null, false, component);
    }

    @Deprecated
    public static ItemRcCharacteristicLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from item_rc_characteristic_layout.
        return (ItemRcCharacteristicLayoutBinding)bind(component, view, R.layout.item_rc_characteristic_layout);
    }
}
