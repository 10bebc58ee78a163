/*
 * Concrete binding for item_ai_family_layout. It collects the id-tagged views of an inflated tree
 * into an array, passes them to the abstract parent and keeps a dirty flag for the library's
 * rebind cycle. The layout has no variables or observed fields. setVariable therefore returns true
 * for any id without storing anything, onFieldChange reports no change, and executeBindings only
 * clears the flag. The constructor ends with invalidateAll, so hasPendingBindings stays true until
 * the first executeBindings call.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemAiFamilyLayoutBindingImpl extends ItemAiFamilyLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 holds the root, so
        // the three ids take 1 to 3 and the array length passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFmTitle, 1);
        sViewsWithIds.put(R.id.tvAiName, 2);
        sViewsWithIds.put(R.id.tvAiFamilyName, 3);
    }

    @NonNull
    public final RelativeLayout layoutRoot;

    /**
     * Starts at -1, is set to 1 by invalidateAll and is reset to 0 by executeBindings. Any nonzero
     * value means a rebind is pending, and every read and write holds the instance lock.
     */
    public long dirtyFlags = -1;

    public ItemAiFamilyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemAiFamilyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The slots follow sViewsWithIds: 1 is llFmTitle, 3 is tvAiFamilyName and 2 is tvAiName.
        // The parent takes them in a different order from the slot numbers.
        super(bindingComponent, root, 0, (LinearLayout) views[1], (TextView) views[3], (TextView) views[2]);
        this.layoutRoot = (RelativeLayout) views[0];
        this.layoutRoot.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup on that view finds
        // it again.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
