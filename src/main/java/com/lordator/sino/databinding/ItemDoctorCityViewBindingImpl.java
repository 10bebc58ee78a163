/*
 * Binds the city string of a DoctorCityHosModel into tvName. The constructor maps the root and the
 * one TextView that has an expression into a two-slot array, clears their tags and sets the
 * full-rebind flag. setCityDoctorModelId, called directly or through setVariable with id 12,
 * stores the model, raises flag 0x1 and requests a rebind. executeBindings takes a snapshot of the
 * flags and clears them under the lock. It then reads the city and writes it through
 * BindingAdaptersKt.setTextStr when either flag is set.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.bean.doctor.DoctorCityHosModel;
import com.lordator.sino.utils.BindingAdaptersKt;

public class ItemDoctorCityViewBindingImpl extends ItemDoctorCityViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no id-only views; tvName is mapped into slot 1 without an id entry.
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout mboundView0;

    public ItemDoctorCityViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemDoctorCityViewBindingImpl(DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvName carries a binding expression, so its tag is cleared once it has been mapped.
        this.tvName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind flag and lies inside the 0x3 mask. The first pass therefore
            // binds the text even before any model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (12 == variableId) {
            setCityDoctorModelId((DoctorCityHosModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCityDoctorModelId(@Nullable DoctorCityHosModel CityDoctorModelId) {
        this.mCityDoctorModelId = CityDoctorModelId;
        // The flags change under the lock because executeBindings reads and resets them under the
        // same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 12 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen together under the lock. A setter that arrives during
            // binding therefore raises a fresh flag and triggers another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cityDoctorModelIdCity = null;
        DoctorCityHosModel cityDoctorModelId = mCityDoctorModelId;

        // Example: after only setCityDoctorModelId, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero,
        // so the city is read again. With a null model the city stays null and null is passed on.
        if ((dirtyFlags & 0x3L) != 0) {


            if (cityDoctorModelId != null) {
                // read cityDoctorModelId.city
                cityDoctorModelIdCity = cityDoctorModelId.getCity();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setTextStr(this.tvName, cityDoctorModelIdCity);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityDoctorModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
