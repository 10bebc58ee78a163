/*
 * Holds ready references to the views of the layout_change_relationship_layout layout, so callers
 * can fill in patient details without repeated view lookups. Either inflate overload builds the
 * view tree and hands it to bind, which finds every required child by id and passes them all to
 * the constructor, which only stores them. The root must be a LinearLayout, and llGuanlan ends up
 * as the very same object as root. If any required child is absent, binding stops with a
 * NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

/**
 * LayoutChangeRelationshipLayoutBinding
 *
 * 切换就诊人信息绑定
 */
public final class LayoutChangeRelationshipLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * imageSex
     * 患者性别
     */
    @NonNull
    public final ImageView imageSex;

    /**
     * imageVIP
     * VIP标识
     */
    @NonNull
    public final ImageView imageVIP;

    /**
     * Not looked up by id: bind fills it by casting the root view itself, so it always equals
     * root.
     */
    @NonNull
    public final LinearLayout llGuanlan;

    /**
     * tvAge
     * 患者年龄
     */
    @NonNull
    public final TextView tvAge;

    /**
     * tvDescription
     * 说明文字
     */
    @NonNull
    public final TextView tvDescription;

    /**
     * tvMRN
     * 患者ID
     */
    @NonNull
    public final TextView tvMRN;

    /**
     * tvName
     * 患者名字
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPatName;

    /**
     * tvSelf
     * 本人标签
     */
    @NonNull
    public final TextView tvSelf;

    /**
     * Stores the given views without checking them; bind is the usual caller and has already
     * confirmed each one exists.
     */
    public LayoutChangeRelationshipLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSex,
                                                  @NonNull ImageView imageVIP, @NonNull LinearLayout llGuanlan,
                                                  @NonNull TextView tvAge, @NonNull TextView tvDescription,
                                                  @NonNull TextView tvMRN, @NonNull TextView tvName,
                                                  @NonNull TextView tvPatName, @NonNull TextView tvSelf) {
        this.root = rootView;
        this.imageSex = imageSex;
        this.imageVIP = imageVIP;
        this.llGuanlan = llGuanlan;
        this.tvAge = tvAge;
        this.tvDescription = tvDescription;
        this.tvMRN = tvMRN;
        this.tvName = tvName;
        this.tvPatName = tvPatName;
        this.tvSelf = tvSelf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has no parent from which to build layout params for the root
     * view.
     */
    @NonNull
    public static LayoutChangeRelationshipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChangeRelationshipLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true; the parent is
        // passed only so that layout params can be built for the root view, and attaching happens
        // on the next line.
        View root = inflater.inflate(R.layout.layout_change_relationship_layout, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutChangeRelationshipLayoutBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and reaching
        // the exception below.
        missingId: {
            id = R.id.imageSex;
            ImageView imageSex = ViewBindings.findChildViewById(rootView, id);
            if (imageSex == null) {
                break missingId;
            }

            id = R.id.imageVIP;
            ImageView imageVIP = ViewBindings.findChildViewById(rootView, id);
            if (imageVIP == null) {
                break missingId;
            }

            // This is a cast rather than a lookup, so a root that is not a LinearLayout fails here
            // with a ClassCastException.
            LinearLayout llGuanlan = (LinearLayout) rootView;

            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvMRN;
            TextView tvMRN = ViewBindings.findChildViewById(rootView, id);
            if (tvMRN == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPatName;
            TextView tvPatName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatName == null) {
                break missingId;
            }

            id = R.id.tvSelf;
            TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
            if (tvSelf == null) {
                break missingId;
            }

            // Reached only when all eight child lookups have found a view.
            return new LayoutChangeRelationshipLayoutBinding((LinearLayout) rootView, imageSex, imageVIP,
                    llGuanlan, tvAge, tvDescription, tvMRN, tvName, tvPatName, tvSelf);
        }
        // Turns the numeric id into its resource name, for example a package:id/tvAge form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
