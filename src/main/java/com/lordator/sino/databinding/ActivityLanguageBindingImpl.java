/*
 * Concrete binding for activity_language that shows one selection mark per language. It reads the
 * view model's isEnglishShow LiveData and gives the English mark true and the Chinese mark false,
 * or the other way round. Pending work is kept in the bit set mDirtyFlags, guarded by
 * synchronized(this): 0x1 when the observed LiveData changes, 0x2 when the view model is replaced,
 * 0x4 from invalidateAll. executeBindings takes a snapshot of the flags, clears them, moves the
 * LiveData observer to the current source and pushes both booleans through setViewShow.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bindings go to slots 3 to 5 of the bindings array. Slots 0 to
        // 2 hold the root and the two images, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rl_chinese, 4);
        sViewsWithIds.put(R.id.rl_english, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 6 slots, which the next
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which executeBindings uses for the
        // isEnglishShow LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[3]
            );
        // The tags were needed only to find these views during mapBindings, so they are cleared
        // afterwards.
        this.igChineseSelect.setTag(null);
        this.igEnglishSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone. This still hits the 0x7 mask in
                // executeBindings, so everything is recomputed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same id that setLanguageId passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (37 == variableId) {
            setLanguageId((com.lordator.sino.ui.settings.viewModel.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageId(@Nullable com.lordator.sino.ui.settings.viewModel.LanguageViewModel LanguageId) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // model.
        this.mLanguageId = LanguageId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        // requestRebind only schedules the pass. Views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isEnglishShow LiveData, is observed, so every other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onEnglishShowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onEnglishShowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LanguageIdIsEnglishShow, int fieldId) {
        // Marks 0x1 only for fieldId 0. Returning true tells the framework that a rebind is
        // needed.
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
        // Snapshot and clear happen under the lock. Changes that arrive during the pass set fresh
        // bits and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.ui.settings.viewModel.LanguageViewModel languageId = mLanguageId;
        androidx.lifecycle.LiveData<java.lang.Boolean> languageIdIsEnglishShow = null;
        java.lang.Boolean languageIdIsEnglishShowGetValue = null;
        boolean englishShow = false;
        boolean chineseShow = false;

        // The mask 0x7 covers all three flags, so any source of change leads to a full recompute.
        if ((dirtyFlags & 0x7L) != 0) {
            if (languageId != null) {
                // read languageId.isEnglishShow()
                languageIdIsEnglishShow = languageId.isEnglishShow();
            }

            // Called even when the source is null. This drops the observer on a previous LiveData
            // when the model is cleared or swapped.
            this.updateLiveDataRegistration(0, languageIdIsEnglishShow);

            if (languageIdIsEnglishShow != null) {
                // read languageId.isEnglishShow().getValue()
                languageIdIsEnglishShowGetValue = languageIdIsEnglishShow.getValue();
            }

            // safeUnbox turns null into false. With a null model or a null value, englishShow is
            // false and chineseShow is true; with true, the result is reversed.
            englishShow = androidx.databinding.ViewDataBinding.safeUnbox(languageIdIsEnglishShowGetValue);
            // the Chinese mark is shown whenever English is not
            chineseShow = androidx.databinding.ViewDataBinding.safeUnbox(!englishShow);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both images are updated in the same pass, and exactly one of them gets true.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igChineseSelect, chineseShow);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igEnglishSelect, englishShow);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
