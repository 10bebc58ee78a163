/*
 * Binds the item_out_patient_view hierarchy and keeps tvPatient's text in step with the
 * HosDetailModel it is given. setOutPatientModelId, or setVariable with id 48, stores the model,
 * raises bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those flags under the instance lock and, if a relevant bit is set, writes the model's short name
 * into tvPatient. tvGo is exposed for callers but never written here.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordator.sino.R;
import com.lordator.sino.bean.desk.HosDetailModel;

public class ItemOutPatientViewBindingImpl extends ItemOutPatientViewBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
                sIncludes = null;
                sViewsWithIds = new SparseIntArray();
                // Only tv_go is found by id, into slot 2. Slot 0 is the root, and slot 1,
                // tvPatient, comes from its binding tag, which the constructor clears afterwards.
                sViewsWithIds.put(R.id.tv_go, 2);
        }

        @NonNull
        public final RelativeLayout mboundView0;
        /**
         * Bit 0x1 means the model changed and bit 0x2 means a full invalidate; the initial -1 sets
         * both, so a new binding is pending.
         */
        public long mDirtyFlags = -1L;

        public ItemOutPatientViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // 3 slots cover indices 0 to 2.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }

        public ItemOutPatientViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
                this.mboundView0 = (RelativeLayout) bindings[0];
                this.mboundView0.setTag(null);
                this.tvPatient.setTag(null);
                setRootTag(root);
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // Sets only the invalidate bit and leaves 0x1 for model changes;
                        // executeBindings treats both bits alike because it masks with 0x3.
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
                // 48 is the id this binding accepts for its model variable; any other id returns
                // false, which tells the caller the variable does not belong to this layout.
                if (48 == variableId) {
                        setOutPatientModelId((com.lordator.sino.bean.desk.HosDetailModel) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public void setOutPatientModelId(@Nullable HosDetailModel OutPatientModelId) {
                this.mOutPatientModelId = OutPatientModelId;
                synchronized (this) {
                        // The OR keeps any pending invalidate bit, so a model set right after
                        // construction leaves 0x3 for the next pass.
                        mDirtyFlags |= 0x1L;
                }
                // Notifies listeners on property 48 of the new model before the views themselves
                // refresh.
                notifyPropertyChanged(48);
                super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                switch (localFieldId) {
                        default:
                            return false;
                }
        }

        @Override
        public void executeBindings() {
                long dirtyFlags;
                synchronized (this) {
                        // Reading and zeroing the flags inside the lock means a setter that runs
                        // during the rest of this pass records a new, separate pending change.
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                // Read once into a local, so the null check and the getter below see the same
                // model.
                com.lordator.sino.bean.desk.HosDetailModel outPatientModelId = mOutPatientModelId;
                // Stays null when the model is null, and tvPatient is then cleared.
                java.lang.String outPatientModelIdShortName = null;

                // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero,
                // so the short name is read. After setOutPatientModelId alone the flags are 0x1,
                // which also passes.
                if ((dirtyFlags & 0x3L) != 0) {

                        // read outPatientModelId != null
                        boolean outPatientModelIdJavaLangObjectNull = (outPatientModelId) != (null);
                        if (outPatientModelIdJavaLangObjectNull) {

                                // read outPatientModelId.shortName
                                outPatientModelIdShortName = outPatientModelId.getShortName();
                        }
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        // TextViewBindingAdapter.setText returns early when the new text equals
                        // the current text, which avoids needless view updates.
                        TextViewBindingAdapter.setText(this.tvPatient, outPatientModelIdShortName);
                }
        }
}
