/*
 * Binds the login screen layout to typed view references. A static table gives 24 view ids the
 * slots 1 to 24. The constructor has the root and these views located into a 25-entry array, casts
 * each slot to its widget type and hands them to the parent class. No variables or observed values
 * exist, so a rebind only clears the dirty flag.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding {

    /**
     * No included layouts are merged into this screen, so this stays null and mapping looks only
     * at the ids listed below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is its slot in the bindings array; slot 0 is left for
        // the root ConstraintLayout, which is why the array size passed below is 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.imageVideo, 2);
        sViewsWithIds.put(R.id.imageCleaner, 3);
        sViewsWithIds.put(R.id.imageKf, 4);
        sViewsWithIds.put(R.id.llLanguage, 5);
        sViewsWithIds.put(R.id.tvLanguage, 6);
        sViewsWithIds.put(R.id.imageLog, 7);
        sViewsWithIds.put(R.id.llPutPhone, 8);
        sViewsWithIds.put(R.id.llArea, 9);
        sViewsWithIds.put(R.id.tvRegion, 10);
        sViewsWithIds.put(R.id.edPhone, 11);
        sViewsWithIds.put(R.id.tvTip, 12);
        sViewsWithIds.put(R.id.llCodeBt, 13);
        sViewsWithIds.put(R.id.tvCode, 14);
        sViewsWithIds.put(R.id.conOneKey, 15);
        sViewsWithIds.put(R.id.tvOneKey, 16);
        sViewsWithIds.put(R.id.llOther, 17);
        sViewsWithIds.put(R.id.tvOtherMode, 18);
        sViewsWithIds.put(R.id.llWeiXin, 19);
        sViewsWithIds.put(R.id.llEmail, 20);
        sViewsWithIds.put(R.id.imageLogInType, 21);
        sViewsWithIds.put(R.id.llAgreement, 22);
        sViewsWithIds.put(R.id.ck_check_box, 23);
        sViewsWithIds.put(R.id.tvAgreement, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the views once and passes the filled array to the other constructor; the 25 must
        // stay one more than the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityNewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; each cast must match both the slot numbers above
        // and the parent constructor's parameter order, or a ClassCastException or swapped views
        // follow.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark the root while the views were being mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit and replaces them with the
        // single 0x1 bit, so the first rebind is scheduled with a known flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock, because there are no expressions to push to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
