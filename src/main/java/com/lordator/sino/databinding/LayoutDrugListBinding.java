/*
 * Abstract data binding for the drug list layout, holding direct references to its button, three
 * images, two linear layouts and scroll view. Static bind and inflate overloads supply
 * DataBindingUtil's default component when none is given. They pass the layout id to
 * ViewDataBinding, and the result is cast back to this type. This class exposes no bindable
 * variables, so it offers view access only.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutDrugListBinding extends ViewDataBinding {

    @NonNull
    public final Button btManual;
    @NonNull
    public final ImageView imageA;
    @NonNull
    public final ImageView imageDrugContent;
    @NonNull
    public final ImageView imageTitle;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llAnimation;
    @NonNull
    public final ScrollView nestedScrollView;

    /**
     * Receives views in this fixed order; the concrete subclass pulls them from its bindings array
     * at indices 7, 5, 3, 1, 6, 4, 2 to match it.
     */
    public LayoutDrugListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button btManual, ImageView imageA, ImageView imageDrugContent, ImageView imageTitle,
                                 LinearLayout ll, LinearLayout llAnimation, ScrollView nestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btManual = btManual;
        this.imageA = imageA;
        this.imageDrugContent = imageDrugContent;
        this.imageTitle = imageTitle;
        this.ll = ll;
        this.llAnimation = llAnimation;
        this.nestedScrollView = nestedScrollView;
    }

    /**
     * Uses the default component; the view is expected to be the root inflated from
     * layout_drug_list.
     */
    public static LayoutDrugListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDrugListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDrugListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDrugListBinding) bind(component, view, R.layout.layout_drug_list);
    }

    @Deprecated
    @NonNull
    public static LayoutDrugListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree joins root; otherwise root only shapes layout
        // params and the caller attaches getRoot.
        return (LayoutDrugListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_drug_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDrugListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDrugListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Null parent and no attach: the returned root is detached and carries no parent layout
        // params.
        return (LayoutDrugListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_drug_list, null, false, component);
    }
}
