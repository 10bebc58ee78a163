/*
 * Declares the abstract binding for the activity_settings layout. It exposes final references to
 * 23 of that layout's views (four ImageViews, twelve RelativeLayouts, the toolbar and six
 * TextViews) and a bindable SettingsViewModel slot. Every static factory passes
 * R.layout.activity_settings to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. After inflating, callers hand the model to setSettingsId, which a subclass
 * implements; the view fields are assigned once in the constructor and never reassigned.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.settings.viewModel.SettingsViewModel;
import com.lordator.sino.weight.ToolbarLayout;

/**
 * Only holds views and the model. No binding expressions are evaluated in this class, so any view
 * updates come from the subclass.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageEmail;

    @NonNull
    public final ImageView imageJT;

    @NonNull
    public final ImageView imagePhone;

    @NonNull
    public final ImageView imageUser;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlCancellation;

    @NonNull
    public final RelativeLayout rlClear;

    @NonNull
    public final RelativeLayout rlInstructions;

    @NonNull
    public final RelativeLayout rlLan;

    @NonNull
    public final RelativeLayout rlLoginOut;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final RelativeLayout rlPrivacyPolicy;

    @NonNull
    public final RelativeLayout rlUserAgree;

    @NonNull
    public final RelativeLayout rlUserEmail;

    @NonNull
    public final RelativeLayout rlUserName;

    @NonNull
    public final RelativeLayout rlVersion;

    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final TextView tvCache;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvUserEmail;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserPhone;

    @NonNull
    public final TextView tvVersion;

    /**
     * Returned by getSettingsId and null until a subclass's setSettingsId stores a value; nothing
     * here checks it.
     */
    @Bindable
    protected SettingsViewModel mSettingsId;

    /**
     * Takes each view already resolved by the caller, in the same order as the field list. The
     * component, root and local field count go unchanged to ViewDataBinding.
     */
    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageEmail, ImageView imageJT, ImageView imagePhone, ImageView imageUser
        , RelativeLayout rlAddress, RelativeLayout rlCancellation, RelativeLayout rlClear
        , RelativeLayout rlInstructions, RelativeLayout rlLan, RelativeLayout rlLoginOut
        , RelativeLayout rlPhone, RelativeLayout rlPrivacyPolicy, RelativeLayout rlUserAgree
        , RelativeLayout rlUserEmail, RelativeLayout rlUserName, RelativeLayout rlVersion
        , ToolbarLayout toolbar, TextView tvCache, TextView tvLanguage, TextView tvUserEmail
        , TextView tvUserName, TextView tvUserPhone, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageEmail = imageEmail;
        this.imageJT = imageJT;
        this.imagePhone = imagePhone;
        this.imageUser = imageUser;
        this.rlAddress = rlAddress;
        this.rlCancellation = rlCancellation;
        this.rlClear = rlClear;
        this.rlInstructions = rlInstructions;
        this.rlLan = rlLan;
        this.rlLoginOut = rlLoginOut;
        this.rlPhone = rlPhone;
        this.rlPrivacyPolicy = rlPrivacyPolicy;
        this.rlUserAgree = rlUserAgree;
        this.rlUserEmail = rlUserEmail;
        this.rlUserName = rlUserName;
        this.rlVersion = rlVersion;
        this.toolbar = toolbar;
        this.tvCache = tvCache;
        this.tvLanguage = tvLanguage;
        this.tvUserEmail = tvUserEmail;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
        this.tvVersion = tvVersion;
    }

    /**
     * The subclass decides how the model is stored and when views refresh; null is accepted by the
     * signature.
     */
    public abstract void setSettingsId(@Nullable SettingsViewModel SettingsId);

    @Nullable
    public SettingsViewModel getSettingsId() {
        return mSettingsId;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root with attachToRoot false gives the views that parent's layout params
        // without adding them to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here must be the same one used in bind, so both routes yield a binding for
        // activity_settings.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so the root view has no parent layout params until the caller adds it
        // somewhere.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Does not inflate: view must already be the root of an inflated activity_settings layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding registered for R.layout.activity_settings.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
