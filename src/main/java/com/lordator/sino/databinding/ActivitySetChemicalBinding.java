/*
 * Declares the abstract binding for the activity_set_chemical layout. It holds final references to
 * seven of that layout's views and a bindable SetChemicalViewModel, and offers static inflate and
 * bind factories. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_set_chemical, which returns the binding instance for that layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. After inflating, callers pass a model to setSetChemicalId,
 * whose body is in the subclass.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.settings.viewModel.SetChemicalViewModel;
import com.lordator.sino.ui.settings.weight.VerPhoneView;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivitySetChemicalBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etPwdConfirm;

    @NonNull
    public final LinearLayout llSetPwd;

    @NonNull
    public final RelativeLayout rlVer;

    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final VerPhoneView verPhone;

    /**
     * Current view model, read by getSetChemicalId and, in ActivitySetChemicalBindingImpl, by the
     * bindings and event handlers. It stays null until setSetChemicalId is called.
     */
    @Bindable
    protected SetChemicalViewModel mSetChemicalId;

    /**
     * Receives views the subclass has already looked up and stores them unchanged.
     * _localFieldCount is the number of observable slots the binding may watch and goes straight
     * to ViewDataBinding.
     */
    public ActivitySetChemicalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPwd, EditText etPwdConfirm, LinearLayout llSetPwd, RelativeLayout rlVer
        , ToolbarLayout toolbar, TextView tvConfirm, VerPhoneView verPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd = etPwd;
        this.etPwdConfirm = etPwdConfirm;
        this.llSetPwd = llSetPwd;
        this.rlVer = rlVer;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.verPhone = verPhone;
    }

    /**
     * The implementation shown stores the model, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setSetChemicalId(@Nullable SetChemicalViewModel SetChemicalId);

    @Nullable
    public SetChemicalViewModel getSetChemicalId() {
        return mSetChemicalId;
    }

    @NonNull
    public static ActivitySetChemicalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetChemicalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root. With root null, no parent
        // layout params are applied.
        return ViewDataBinding.<ActivitySetChemicalBinding>inflateInternal(inflater, R.layout.activity_set_chemical, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetChemicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetChemicalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<ActivitySetChemicalBinding>inflateInternal(inflater, R.layout.activity_set_chemical, null, false, component);
    }

    public static ActivitySetChemicalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetChemicalBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate: view must already be the root of an inflated activity_set_chemical
        // layout, and the cast relies on bind returning the binding for that layout id.
        return (ActivitySetChemicalBinding)bind(component, view, R.layout.activity_set_chemical);
    }
}
