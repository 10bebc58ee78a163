/*
 * Binds the main screen to a MainViewModel: the model's readCount sets the red-tip count on the
 * bottom navigation bar, and its fgList sets the ViewPager2's fragment list. Both are
 * LiveData-like SingleLiveEvents observed under local ids 0 (fgList) and 1 (readCount). Each
 * update sets its own dirty bit, and executeBindings uses two masks so that one source changing
 * leaves the other's view alone. Setting the model touches both.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 2 (root, pagerMain, barView) are found by tag; slots 3 to 6 by id.
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.constraintAdv, 4);
        sViewsWithIds.put(R.id.llAdvertisement, 5);
        sViewsWithIds.put(R.id.tvSecond, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, for the root and six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: fgList and readCount.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.barView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pagerMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xe and 0xd, so a full pass redoes both views.
                mDirtyFlags = 0x8L;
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
        // 39 is the mainId variable id; other ids return false.
        if (39 == variableId) {
            setMainId((com.lordator.sino.ui.main.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 for fgList, 1 for readCount.
        switch (localFieldId) {
            case 0 :
                return onFragmentListChanged((com.lordator.sino.utils.SingleLiveEvent<java.util.List<androidx.fragment.app.Fragment>>) object, fieldId);
            case 1 :
                return onReadCountChanged((com.lordator.sino.utils.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onFragmentListChanged(com.lordator.sino.utils.SingleLiveEvent<java.util.List<androidx.fragment.app.Fragment>> FragmentList, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReadCountChanged(com.lordator.sino.utils.SingleLiveEvent<java.lang.Integer> ReadCount, int fieldId) {
        // Marks bit 0x2 so only the red-tip block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMainId(@Nullable com.lordator.sino.ui.main.viewModel.MainViewModel MainId) {
        // Storing before setting the bit ensures the triggered pass reads this model.
        this.mMainId = MainId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any change made during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.ui.main.viewModel.MainViewModel mainId = mMainId;
        // Default 0 is what setRedTips receives when there is no model or no value.
        int androidxDatabindingViewDataBindingSafeUnboxReadCountGetValue = 0;
        java.util.List<androidx.fragment.app.Fragment> fragmentListGetValue = null;
        com.lordator.sino.utils.SingleLiveEvent<java.util.List<androidx.fragment.app.Fragment>> fragmentList = null;
        com.lordator.sino.utils.SingleLiveEvent<java.lang.Integer> readCount = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxReadCountGetValue1 = null;

        // 0xe is readCount, mainId and full invalidate; a fgList-only change (0x1) skips this,
        // since 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {



                if (mainId != null) {
                    // read mainId.readCount
                    readCount = mainId.getReadCount();
                }
                // Moves the observer to the current readCount; null drops the old one.
                updateLiveDataRegistration(1, readCount);


                if (readCount != null) {
                    // read mainId.readCount.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxReadCountGetValue1 = readCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mainId.readCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxReadCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxReadCountGetValue1);
        }
        // 0xd is fgList, mainId and full invalidate; a readCount-only change (0x2) leaves the
        // pager untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mainId != null) {
                    // read mainId.fgList
                    fragmentList = mainId.getFgList();
                }
                // Registers the current fgList under local id 0; a null model unregisters it.
                updateLiveDataRegistration(0, fragmentList);


                if (fragmentList != null) {
                    // read mainId.fgList.getValue()
                    fragmentListGetValue = fragmentList.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs under the same mask as the read, so the count passed is always freshly read in
            // this pass.
            com.lordator.sino.utils.BindingAdaptersKt.setRedTips(this.barView, androidxDatabindingViewDataBindingSafeUnboxReadCountGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // fragmentListGetValue is null when there is no model or no value yet.
            com.lordator.sino.utils.BindingAdaptersKt.setPagerListRecData(this.pagerMain, fragmentListGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fgList
        flag 1 (0x2L): readCount
        flag 2 (0x4L): mainId
        flag 3 (0x8L): null
    flag mapping end*/
}
