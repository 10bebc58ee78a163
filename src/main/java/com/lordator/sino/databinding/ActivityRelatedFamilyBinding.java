/*
 * Binding class for the activity_related_family layout. It exposes final references to the
 * layout's id'd views and four nested bindings, one for each included sub-layout. There are no
 * layout variables, so the class only locates views. The inflate overloads create the view tree
 * from the layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a tree
 * that is already inflated. Both paths end in the subclass constructor, which fills these fields.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ActivityRelatedFamilyBinding extends ViewDataBinding {
    /**
     * This field and the other three Layout…Binding fields each wrap the root view of an included
     * sub-layout, so the views inside that sub-layout are reached through them.
     */
    @NonNull
    public final LayoutAssociatedPersonLayoutBinding associatedPerson;
    @NonNull
    public final LayoutAssociatedRelationshipLayoutBinding associatedRelationship;
    @NonNull
    public final TextView btManual;
    @NonNull
    public final LayoutChangeRelationshipLayoutBinding changeRelationship;
    @NonNull
    public final ConstraintLayout constraintNo;
    @NonNull
    public final ImageView imageAdd;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageGuardian;
    @NonNull
    public final ImageView imageLog;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final LinearLayout llTip;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final LayoutRelatedPersonLayoutBinding relatedPerson;
    @NonNull
    public final TextView tvAddSure;
    @NonNull
    public final TextView tvGuanTitleNo;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvWEIb;

    /**
     * Stores the views and nested bindings that the subclass located. The base constructor runs
     * first, so the root and component are in place before any field is assigned.
     */
    public ActivityRelatedFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutAssociatedPersonLayoutBinding associatedPerson,
        LayoutAssociatedRelationshipLayoutBinding associatedRelationship, TextView btManual,
        LayoutChangeRelationshipLayoutBinding changeRelationship, ConstraintLayout constraintNo,
        ImageView imageAdd, ImageView imageBack, ImageView imageGuardian, ImageView imageLog,
        LinearLayout llButton, LinearLayout llTip, ConstraintLayout main,
        LayoutRelatedPersonLayoutBinding relatedPerson, TextView tvAddSure, TextView tvGuanTitleNo,
        TextView tvTip, TextView tvWEIb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.associatedPerson = associatedPerson;
        this.associatedRelationship = associatedRelationship;
        this.btManual = btManual;
        this.changeRelationship = changeRelationship;
        this.constraintNo = constraintNo;
        this.imageAdd = imageAdd;
        this.imageBack = imageBack;
        this.imageGuardian = imageGuardian;
        this.imageLog = imageLog;
        this.llButton = llButton;
        this.llTip = llTip;
        this.main = main;
        this.relatedPerson = relatedPerson;
        this.tvAddSure = tvAddSure;
        this.tvGuanTitleNo = tvGuanTitleNo;
        this.tvTip = tvTip;
        this.tvWEIb = tvWEIb;
    }

    @NonNull
    public static ActivityRelatedFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent, so the caller must attach the
        // returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRelatedFamilyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object
            component) {
        // With a null parent and attachToRoot set to false, the layout root comes back detached.
        return ViewDataBinding.<ActivityRelatedFamilyBinding>inflateInternal(inflater, R.layout.activity_related_family, null, false, component);
    }

    @NonNull
    public static ActivityRelatedFamilyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup
            root, boolean attachToRoot) {
        // Fills in the default component and otherwise behaves like the four-argument version.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRelatedFamilyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup
                                                               root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root as a child.
        return ViewDataBinding.<ActivityRelatedFamilyBinding>inflateInternal(inflater, R.layout.activity_related_family, root, attachToRoot, component);
    }

    public static ActivityRelatedFamilyBinding bind(@NonNull View view) {
        // Wraps an existing view tree using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRelatedFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout's id and casts it to this type.
        return (ActivityRelatedFamilyBinding)bind(component, view, R.layout.activity_related_family);
    }
}
