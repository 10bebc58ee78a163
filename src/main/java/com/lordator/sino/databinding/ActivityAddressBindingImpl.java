/*
 * Concrete binding for activity_address that shows one of three panels and fills the address list
 * according to the AddressViewModel. setAddressId and changes to the view model's showType
 * LiveData set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits under the object lock, rereads the values and pushes them to the views. The included
 * loading view has its own binding, which is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordator.sino.BR;
import com.lordator.sino.R;
import com.lordator.sino.ui.settings.adapter.AddressAdapter;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 10 bound views; the entry at index 4, the FrameLayout, includes
        // layout_loading_view, whose binding lands at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"layout_loading_view"},
            new int[] {5},
            new int[] {com.lordator.sino.R.layout.layout_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.card_add, 8);
        sViewsWithIds.put(R.id.card_list_add, 9);
    }
    // dirty bits: 0x1 showType changed, 0x2 addressId changed, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    @Nullable
    public final com.lordator.sino.databinding.LayoutLoadingViewBinding mboundView5;
    /**
     * Slot 0 of the single observed field, matching the count of 1 passed to super;
     * updateLiveDataRegistration uses it to move the listener to the current showType LiveData.
     */
    private static final int LIVE_DATA_ADDRESS_ID_SHOW_TYPE = 0;

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[5];
        // Registering the included binding makes its rebind requests run through this binding.
        setContainedBinding(this.mboundView5);
        this.recAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both update branches of executeBindings, since it falls
                // inside both masks 0x7 and 0x6.
                mDirtyFlags = 0x4L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included loading view's pending work also counts, so a caller waiting on this
        // binding waits for it too.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addressId == variableId) {
            setAddressId((com.lordator.sino.ui.settings.viewModel.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressId(@Nullable com.lordator.sino.ui.settings.viewModel.AddressViewModel AddressId) {
        this.mAddressId = AddressId;
        synchronized(this) {
            // Setting 0x2 runs both the adapter branch (mask 0x6) and the showType branch (mask
            // 0x7), the latter because a new view model needs its LiveData registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addressId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LIVE_DATA_ADDRESS_ID_SHOW_TYPE :
                return onAddressIdShowTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onAddressIdShowTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> AddressIdShowType, int fieldId) {
        // Only the whole-value callback (BR._all) counts as a change; returning true tells the
        // caller a rebind is needed.
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock, so a change arriving during the
            // view updates sets new bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer addressIdShowType = null;
        AddressAdapter addressAdapter = null;
        int addressIdShowTypeGetValue = 0;
        com.lordator.sino.ui.settings.viewModel.AddressViewModel addressId = mAddressId;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> addressIdGetShowType = null;
        boolean viewTypeEmpty = false;
        boolean viewTypeShowAdd = false;
        boolean viewTypeInfo = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (addressId != null) {
                    // read addressId.showType
                    addressIdGetShowType = addressId.getShowType();
                }
                // Passing null when there is no view model drops any listener on the previous
                // showType LiveData.
                updateLiveDataRegistration(LIVE_DATA_ADDRESS_ID_SHOW_TYPE, addressIdGetShowType);

                if (addressIdGetShowType != null) {
                    // read addressId.showType.getValue()
                    addressIdShowType = addressIdGetShowType.getValue();
                }
                // safeUnbox turns null into 0, so with no view model or an unset showType only
                // viewTypeInfo is true; for example showType 2 makes only viewTypeEmpty true,
                // which drives mboundView1.
                viewTypeEmpty = androidx.databinding.ViewDataBinding.safeUnbox(addressIdShowType) == 2;
                viewTypeShowAdd = androidx.databinding.ViewDataBinding.safeUnbox(addressIdShowType) == 1;
                addressIdShowTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addressIdShowType);
                viewTypeInfo = addressIdShowTypeGetValue == 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (addressId != null) {
                    // read addressId.adapter
                    addressAdapter = addressId.getAdapter();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Exactly one of the three flags is true for show types 0, 1 or 2 and none for any
            // other value; setViewShow applies each flag to its panel.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView1, viewTypeEmpty);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView2, viewTypeShowAdd);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView4, viewTypeInfo);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on 0x2 or 0x4 only, so a showType change alone leaves the list adapter
            // untouched.
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recAddress, addressAdapter);
        }
        // The included binding's pending updates always run last, even when no bit here was dirty.
        executeBindingsOn(mboundView5);
    }
}
