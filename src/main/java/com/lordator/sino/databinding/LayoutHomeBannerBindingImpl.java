/*
 * Concrete binding for layout_home_banner: it finds the root LinearLayout, the banner and its
 * indicator in one pass over the inflated tree, then runs a dirty-flag cycle that sets no view
 * values. The first constructor maps the views into an array, and the second unpacks that array
 * into the fields, tags the root with this binding and calls invalidateAll. invalidateAll sets a
 * flag and asks for a rebind, executeBindings only clears the flag, and hasPendingBindings reports
 * whether it is still set.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class LayoutHomeBannerBindingImpl extends LayoutHomeBannerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the two ids
        // take slots 1 and 2, and the size passed to mapBindings is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nearBanner, 1);
        sViewsWithIds.put(R.id.banner_indicator, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.to.aboomy.pager2banner.IndicatorView) bindings[2]
            , (com.to.aboomy.pager2banner.Banner) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapping used on the root; setRootTag then records this binding
        // on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough because nothing in this layout is bound to values.
                // This also overwrites the all-ones starting value, which the field initializer
                // sets right after the super call.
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
            // Returns true for every id without storing the value.
            return true;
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
