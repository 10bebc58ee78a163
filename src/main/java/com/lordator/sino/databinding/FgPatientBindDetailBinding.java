/*
 * Holds typed references to the views of the fg_patient_bind_detail layout, a bindable slot for
 * its PatientBindDetailViewModel, and static factories that inflate or bind that layout. Each
 * factory overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fg_patient_bind_detail, so the data binding library builds the concrete subclass
 * instance. That subclass fills these final fields through the constructor. The view model lives
 * in mPatientBindDetailId: getPatientBindDetailId only returns it, while recording and reacting to
 * a new value is left to the subclass's setPatientBindDetailId.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.patient.viewModel.PatientBindDetailViewModel;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class FgPatientBindDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once from the matching constructor argument; the
     * NonNull annotations tell callers that each one refers to a view.
     */
    @NonNull
    public final CheckBox ckUserAgree;
    @NonNull
    public final EditText etBirth;
    @NonNull
    public final EditText etCard;
    @NonNull
    public final EditText etJuvenilesCard;
    @NonNull
    public final EditText etJuvenilesName;
    @NonNull
    public final EditText etJuvenilesSurname;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSurname;
    @NonNull
    public final LinearLayout llRegulations;
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final RadioButton rbMan;
    @NonNull
    public final RadioButton rbWoman;
    @NonNull
    public final RadioGroup rgSex;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final TextView tvCardType;
    @NonNull
    public final TextView tvJuvenilesCardType;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvRegulations;
    @NonNull
    public final TextView tvStartMrn;
    @NonNull
    public final View viewBirthBottom;
    @NonNull
    public final View viewCardBottom;
    @NonNull
    public final View viewNameBottom;
    @NonNull
    public final View viewPhoneBottom;
    @NonNull
    public final View viewSexBottom;
    /**
     * Holds the layout variable. It is null until the subclass setter stores a value, so
     * getPatientBindDetailId can return null.
     */
    @Bindable
    protected PatientBindDetailViewModel mPatientBindDetailId;

    /**
     * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed fields. The
     * view arguments must arrive in exactly this order, because each one is stored in the field of
     * the same name.
     */
    public FgPatientBindDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CheckBox ckUserAgree, EditText etBirth, EditText etCard, EditText etJuvenilesCard,
                                         EditText etJuvenilesName, EditText etJuvenilesSurname, EditText etName, EditText etPhone,
                                         EditText etSurname, LinearLayout llRegulations, LinearLayout llTips, RadioButton rbMan,
                                         RadioButton rbWoman, RadioGroup rgSex, SwitchButton switchButton, TextView tvCardType,
                                         TextView tvJuvenilesCardType, TextView tvOther, TextView tvRegulations, TextView tvStartMrn,
                                         View viewBirthBottom, View viewCardBottom, View viewNameBottom, View viewPhoneBottom,
                                         View viewSexBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckUserAgree = ckUserAgree;
        this.etBirth = etBirth;
        this.etCard = etCard;
        this.etJuvenilesCard = etJuvenilesCard;
        this.etJuvenilesName = etJuvenilesName;
        this.etJuvenilesSurname = etJuvenilesSurname;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etSurname = etSurname;
        this.llRegulations = llRegulations;
        this.llTips = llTips;
        this.rbMan = rbMan;
        this.rbWoman = rbWoman;
        this.rgSex = rgSex;
        this.switchButton = switchButton;
        this.tvCardType = tvCardType;
        this.tvJuvenilesCardType = tvJuvenilesCardType;
        this.tvOther = tvOther;
        this.tvRegulations = tvRegulations;
        this.tvStartMrn = tvStartMrn;
        this.viewBirthBottom = viewBirthBottom;
        this.viewCardBottom = viewCardBottom;
        this.viewNameBottom = viewNameBottom;
        this.viewPhoneBottom = viewPhoneBottom;
        this.viewSexBottom = viewSexBottom;
    }

    /**
     * Abstract so that the subclass decides how storing the view model triggers rebinding.
     */
    public abstract void setPatientBindDetailId(@Nullable PatientBindDetailViewModel patientBindDetailId);

    @Nullable
    public PatientBindDetailViewModel getPatientBindDetailId() {
        return mPatientBindDetailId;
    }

    @NonNull
    public static FgPatientBindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FgPatientBindDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the four-argument overload receives a null root and
        // attachToRoot false, so the returned view is detached and the root element's layout
        // params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FgPatientBindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FgPatientBindDetailBinding>inflateInternal(inflater, R.layout.fg_patient_bind_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FgPatientBindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the binding is returned in
        // either case.
        return ViewDataBinding.<FgPatientBindDetailBinding>inflateInternal(inflater, R.layout.fg_patient_bind_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FgPatientBindDetailBinding bind(@NonNull View view) {
        // For a view that is already inflated from fg_patient_bind_detail, this attaches a binding
        // to it instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgPatientBindDetailBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast assumes the view was inflated
        // from this layout.
        return (FgPatientBindDetailBinding)bind(component, view, R.layout.fg_patient_bind_detail);
    }
}
