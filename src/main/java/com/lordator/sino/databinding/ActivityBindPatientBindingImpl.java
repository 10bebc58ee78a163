/*
 * Concrete binding for activity_bind_patient that applies two values from a BindPatientViewModel:
 * the isEmpty LiveData sets the visibility of an inner LinearLayout, and the adapter is handed to
 * the RecyclerView. Setting the model or an isEmpty change sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then reads what the set bits require and pushes the values to the
 * views.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.me.BindPatientBean;
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter;
import com.lordator.sino.ui.patient.viewModel.BindPatientViewModel;

public class ActivityBindPatientBindingImpl extends ActivityBindPatientBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 9 of the ten-element bindings array; slots 0 to 2 are the
        // root, the RecyclerView and the inner LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvToast, 4);
        sViewsWithIds.put(R.id.ll_patient, 5);
        sViewsWithIds.put(R.id.tv_patient_text, 6);
        sViewsWithIds.put(R.id.tv_patient_select, 7);
        sViewsWithIds.put(R.id.llDDD, 8);
        sViewsWithIds.put(R.id.llAddPeople, 9);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public ActivityBindPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityBindPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves one observable slot, used by updateLiveDataRegistration for
        // isEmpty.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recData.setTag(null);
        setRootTag(root);
        // Forces the first binding pass so the views reflect the model, or its defaults if no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is BindPatientId; any other id returns false.
        if (8 == variableId) {
            setBindPatientId((BindPatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindPatientId(@Nullable BindPatientViewModel BindPatientId) {
        this.mBindPatientId = BindPatientId;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both isEmpty and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsEmptyChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the observed LiveData value changed; returning true leads
     * ViewDataBinding to request a rebind.
     */
    public final boolean onIsEmptyChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindPatientViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock so updates that arrive
            // mid-bind set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindRecAdapter<BindPatientBean> baseBindRecAdapterValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBindPatientViewModelIsEmptyGetValue = false;
        com.lordator.sino.ui.patient.viewModel.BindPatientViewModel bindPatientId = mBindPatientId;
        androidx.lifecycle.LiveData<java.lang.Boolean> bindPatientViewModelIsEmpty = null;
        java.lang.Boolean bindPatientViewModelIsEmptyGetValue = null;
        BaseBindRecAdapter<BindPatientBean> baseBindRecAdapterValue1 = null;

        // 0x7 covers every bit, so isEmpty is reread on any dirty flag.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bindPatientId != null) {
                    // read BindPatientViewModel.isEmpty
                    bindPatientViewModelIsEmpty = bindPatientId.isEmpty();
                }
                // Moves the slot 0 observer to the current isEmpty LiveData, or drops it when the
                // model or LiveData is null.
                updateLiveDataRegistration(0, bindPatientViewModelIsEmpty);


                if (bindPatientViewModelIsEmpty != null) {
                    // read BindPatientViewModel.isEmpty.getValue()
                    bindPatientViewModelIsEmptyGetValue = bindPatientViewModelIsEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(BindPatientViewModel.isEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBindPatientViewModelIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(bindPatientViewModelIsEmptyGetValue);
            // The adapter depends only on the model, so an isEmpty change alone (flags 0x1, and
            // 0x1 & 0x6 is 0) does not reapply it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (bindPatientId != null) {
                        // read BindPatientViewModel.adapter
                        baseBindRecAdapterValue1 = bindPatientId.getAdapter();
                    }

                baseBindRecAdapterValue = baseBindRecAdapterValue1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, since the mask covers all three bits.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxBindPatientViewModelIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model passes a null adapter to setAdapter.
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recData, baseBindRecAdapterValue);
        }
    }
}
