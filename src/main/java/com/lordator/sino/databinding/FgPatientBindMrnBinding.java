/*
 * Holds typed references to the views of the fg_patient_bind_mrn layout, a bindable slot for its
 * PatientBindMrnViewModel, and factories that inflate or bind that layout. Each factory overload
 * passes R.layout.fg_patient_bind_mrn to ViewDataBinding, which builds the concrete subclass that
 * fills these fields through the constructor. The view model lives in mPatientMrnId and is changed
 * only through the abstract setPatientMrnId.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.patient.viewModel.PatientBindMrnViewModel;

public abstract class FgPatientBindMrnBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox ckUserAgree;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etSurname;
    @NonNull
    public final LinearLayout llRegulations;
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvRegulations;
    @NonNull
    public final TextView tvStartNormal;
    /**
     * Null until setPatientMrnId stores a model, so getPatientMrnId may return null.
     */
    @Bindable
    protected PatientBindMrnViewModel mPatientMrnId;

    /**
     * The view arguments must arrive in this order; the subclass passes 3 as _localFieldCount, one
     * slot for each LiveData it observes.
     */
    public FgPatientBindMrnBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CheckBox ckUserAgree, EditText etName, EditText etSurname, LinearLayout llRegulations,
                                      LinearLayout llTips, TextView tvOther, TextView tvRegulations, TextView tvStartNormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckUserAgree = ckUserAgree;
        this.etName = etName;
        this.etSurname = etSurname;
        this.llRegulations = llRegulations;
        this.llTips = llTips;
        this.tvOther = tvOther;
        this.tvRegulations = tvRegulations;
        this.tvStartNormal = tvStartNormal;
    }

    /**
     * Implemented by the subclass, which also marks the bindings dirty and schedules a rebind.
     */
    public abstract void setPatientMrnId(@Nullable PatientBindMrnViewModel patientMrnId);

    @Nullable
    public PatientBindMrnViewModel getPatientMrnId() {
        return mPatientMrnId;
    }

    @NonNull
    public static FgPatientBindMrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FgPatientBindMrnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload that passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FgPatientBindMrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FgPatientBindMrnBinding>inflateInternal(inflater, R.layout.fg_patient_bind_mrn, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FgPatientBindMrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FgPatientBindMrnBinding>inflateInternal(inflater, R.layout.fg_patient_bind_mrn, root, attachToRoot, component);
    }

    @NonNull
    public static FgPatientBindMrnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgPatientBindMrnBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The cast assumes the view was inflated from fg_patient_bind_mrn.
        return (FgPatientBindMrnBinding)bind(component, view, R.layout.fg_patient_bind_mrn);
    }
}
