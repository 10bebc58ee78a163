/*
 * Wires the views of the phone-binding layout into the fields of ActivityBindPhoneBinding and
 * keeps rebind bookkeeping for a layout with no bound variables or observed fields. The static id
 * map tells mapBindings which array slot each view goes into. The second constructor casts those
 * slots into the parent's fields, tags the root and schedules a first pass. mDirtyFlags is the
 * only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the object's lock.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the array mapBindings fills. For example,
        // R.id.edPhone maps to 11, so bindings[11] is cast to the EditText passed first to super.
        // Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.llCodeBt, 12);
        sViewsWithIds.put(R.id.tvCode, 13);
    }

    @NonNull
    public final ConstraintLayout mRoot;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[11],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[7],
                (ImageView) bindings[2],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[8],
                (SurfaceView) bindings[1],
                (TextView) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[10]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, then setRootTag links this binding to root.
        // The first rebind is scheduled only after every field is set.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
