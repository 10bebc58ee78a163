/*
 * Binds the start screen to its view model. The model's show-confirm LiveData is observed in local
 * slot 0. Its unboxed value goes to setViewShow for the card, and its negation goes to setViewShow
 * for the pager container. setStartId and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, re-registers the observer on the
 * current LiveData and applies the value.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.StartViewModel;

public class ActivityStartBindingImpl extends ActivityStartBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the pager and the jump text are found by id. Slots 1 and 2, llPager and cardStart, are
    // found through their tags, which is why the constructor clears those tags.
    sViewsWithIds.put(R.id.pager_start, 3);
    sViewsWithIds.put(R.id.tv_jump, 4);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observer slot, which is used for the show-confirm LiveData.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.cardStart.setTag(null);
    this.llPager.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. It lies inside the 0x7 mask, so the next executeBindings
        // recomputes both views.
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
    // Only id 59 is accepted, and any other id returns false.
    if (59 == variableId) {
      setStartId((com.lordator.sino.ui.main.viewModel.StartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStartId(@Nullable StartViewModel StartId) {
    this.mStartId = StartId;
    synchronized(this) {
      // Bit 0x2 marks the model itself as replaced, so the LiveData is fetched again from the new
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so any other slot reports no change.
        return onShowConfirmChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onShowConfirmChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StartIdIsShowConfirm, int fieldId) {
    // A fieldId of 0 means the LiveData's value changed as a whole. Only then is bit 0x1 set and
    // true returned.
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
      // Taking and zeroing the flags under the lock means changes arriving during this pass set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> startIdIsShowConfirm = null;
    com.lordator.sino.ui.main.viewModel.StartViewModel startId = mStartId;
    java.lang.Boolean startIdIsShowConfirmGetValueJavaLangObjectNull = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxStartIdIsShowConfirmGetValue = false;
    boolean startIdIsShowConfirmGetValueNot = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (startId != null) {
          // read StartId.isShowConfirm()
          startIdIsShowConfirm = startId.isShowConfirm();
        }
        // Called even when the LiveData is null, so the observer on a previous model's LiveData is
        // dropped.
        updateLiveDataRegistration(0, startIdIsShowConfirm);


        // safeUnbox turns a null value, or a missing model, into false. For example, with no model
        // set, the card is passed false and llPager is passed true.
        if (startIdIsShowConfirm != null) {
          // read StartId.isShowConfirm().getValue()
          startIdIsShowConfirmGetValueJavaLangObjectNull = startIdIsShowConfirm.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(StartId.isShowConfirm().getValue())
        androidxDatabindingViewDataBindingSafeUnboxStartIdIsShowConfirmGetValue = androidx.databinding.ViewDataBinding.safeUnbox(startIdIsShowConfirmGetValueJavaLangObjectNull);
        // read !(androidx.databinding.ViewDataBinding.safeUnbox(StartId.isShowConfirm().getValue()))
        startIdIsShowConfirmGetValueNot = !(androidxDatabindingViewDataBindingSafeUnboxStartIdIsShowConfirmGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.cardStart, androidxDatabindingViewDataBindingSafeUnboxStartIdIsShowConfirmGetValue);
      com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llPager, startIdIsShowConfirmGetValueNot);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): StartId.isShowConfirm()
      flag 1 (0x2L): StartId
      flag 2 (0x4L): null
    flag mapping end*/
}
