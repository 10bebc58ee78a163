/*
 * Keeps the share icon's visibility in step with the view model's share LiveData. Replacing the
 * model, or a change in the observed LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, re-reads isShare(), re-registers the
 * LiveData as local field 0 and passes the unboxed value to BindingAdaptersKt.setViewShow. Every
 * read and write of the flags happens under the instance lock.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordator.sino.R;
import com.lordator.sino.ui.web.viewModel.WebDetailViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;
import com.lordator.sino.weight.ToolbarLayout;
import com.youzan.androidsdkx5.YouzanBrowser;

public class ActivityWebYzDetailBindingImpl extends ActivityWebYzDetailBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 of the array that mapBindings fills by view id. Slot 0 is the root, and slot
    // 1, igShare, is found through its binding tag, which is why the constructor clears that tag.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.web_base, 3);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Bit 0x1 means the share LiveData changed, 0x2 means the model was replaced and 0x4 means a
   * full invalidate. Starting at -1 marks everything dirty until the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ActivityWebYzDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array: root, igShare, toolbar and webBase.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityWebYzDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local observable field is tracked: the share LiveData in slot 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (ToolbarLayout) bindings[2]
        , (YouzanBrowser) bindings[3]
        );
    this.igShare.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first executeBindings applies visibility even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Dropping older bits is harmless because executeBindings tests
        // the combined mask 0x7.
        mDirtyFlags = 4L;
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
    // 69 is the id this binding uses for webDetailId, the same id passed to notifyPropertyChanged
    // below. Any other id returns false to report that it was not handled.
    if (69 == variableId) {
      setWebDetailId((WebDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWebDetailId(@Nullable WebDetailViewModel WebDetailId) {
    this.mWebDetailId = WebDetailId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    // Bit 0x2 is enough to trigger the 0x7 check. notifyPropertyChanged tells listeners on this
    // binding that the bindable variable changed.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered field. Changes from any other slot return false, so no
            // rebind is requested.
            return onShareFieldChange((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onShareFieldChange(MutableLiveData<Boolean> ShareDirtyFlag,
      int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the LiveData value-change event. Setting 0x1 and returning true lets the base
      // class schedule a rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the lock. A change that arrives after this sets bits
      // again and causes another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> webDetailIdShare = null;
    Boolean webDetailIdShareValue = null;
    WebDetailViewModel webDetailId = mWebDetailId;
    boolean androidxDatabindingViewDataBindingSafeUnboxWebDetailIdShareGetValue = false;

    if ((dirtyFlags & 0x7L) != 0) {

        if (webDetailId != null) {
            // read webDetailId.share
            webDetailIdShare = webDetailId.isShare();
        }
        // Runs even when webDetailIdShare is null, so the LiveData of a previous model stops being
        // observed.
        updateLiveDataRegistration(0, webDetailIdShare);

        if (webDetailIdShare != null) {
            // read webDetailId.share.getValue()
            webDetailIdShareValue = webDetailIdShare.getValue();
        }

        // safeUnbox turns null into false. With no model, no LiveData or no value yet, setViewShow
        // receives false.
        androidxDatabindingViewDataBindingSafeUnboxWebDetailIdShareGetValue = ViewDataBinding.safeUnbox(webDetailIdShareValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs for any of the three dirty bits, including the initial 0x4.
      BindingAdaptersKt.setViewShow(this.igShare, androidxDatabindingViewDataBindingSafeUnboxWebDetailIdShareGetValue);
    }
  }
}
