/*
 * Binds the tab-web screen to its view model. Four LiveData values from the model feed setViewShow
 * for the web view and the error frame, setViewShow for the progress bar, the progress value, and
 * setLoadUrl for the web view. Each LiveData sits in its own observer slot, 0 to 3, and the
 * included error binding is in slot 4. A change in any of them, or a new model, sets one bit in
 * mDirtyFlags. executeBindings clears the bits under the lock, re-reads only the LiveData whose
 * group bits are set, applies the results, and finally executes the included binding.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordator.sino.R;
import com.lordator.sino.ui.web.viewModel.TabWebViewModel;

public class ActivityTabWebBindingImpl extends ActivityTabWebBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in total. The error layout is included inside slot 1, the FrameLayout, and its
    // binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"layout_err_view"},
        new int[] {4},
        new int[] {com.lordator.sino.R.layout.layout_err_view});
    sViewsWithIds = new SparseIntArray();
    // The toolbar and tab strip are found by id in slots 5 and 6. Slots 2 and 3 hold the web view
    // and progress bar and are found by tag, so the constructor clears their tags.
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.sl_tab, 6);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @NonNull
  public final android.widget.FrameLayout mboundView1;

  public ActivityTabWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityTabWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 reserves observer slots 0 to 4: the four LiveData values and the included binding.
    super(bindingComponent, root, 5
        , (com.lordator.sino.databinding.LayoutErrViewBinding) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.ProgressBar) bindings[3]
        , (android.webkit.WebView) bindings[2]
        );
    // Links the included error binding to this binding as its container.
    setContainedBinding(this.includeError);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.webPro.setTag(null);
    this.webTab.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-rebind bit, and it is inside all four masks executeBindings tests, so
        // every value is read again.
        mDirtyFlags = 0x40L;
    }
    // The included layout is invalidated too, because this binding's flags do not cover its views.
    includeError.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending only in the error layout still counts as pending here.
    if (includeError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (60 == variableId) {
      setTabWebId((com.lordator.sino.ui.web.viewModel.TabWebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTabWebId(@Nullable TabWebViewModel TabWebId) {
    this.mTabWebId = TabWebId;
    synchronized(this) {
      // 0x20 is in all four masks, so a new model forces every LiveData to be fetched and
      // re-registered.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the error layout's LiveData observers follow the same lifecycle.
    includeError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number picks the handler: 0 show-web, 1 progress visibility, 2 URL, 3 progress
    // value, 4 the included binding.
    switch (localFieldId) {
      case 0 :
        return onShowWebChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onProShowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onWebProChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onIncludeErrorChanged((com.lordator.sino.databinding.LayoutErrViewBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onShowWebChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TabWebIdIsShowWeb, int fieldId) {
    // Each handler reacts only to fieldId 0, a whole-value change. It sets the single bit for its
    // slot, from 0x1 for slot 0 up to 0x10 for slot 4.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onProShowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TabWebIdProShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TabWebIdUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onWebProChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> TabWebIdWebPro, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeErrorChanged(com.lordator.sino.databinding.LayoutErrViewBinding IncludeError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x10 appears in none of the masks executeBindings tests. A change here alone rereads no
        // LiveData, but the included binding is still executed at the end.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set during this pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> tabWebIdIsShowWeb = null;
    java.lang.Boolean tabWebIdProShowGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxTabWebIdProShowGetValue = false;
    java.lang.String tabWebIdUrlGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> tabWebIdWebPro = null;
    com.lordator.sino.ui.web.viewModel.TabWebViewModel tabWebId = mTabWebId;
    boolean androidxDatabindingViewDataBindingSafeUnboxTabWebIdIsShowWebGetValue = false;
    java.lang.Integer tabWebIdWebProGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxTabWebIdIsShowWebGetValueNot = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> tabWebIdProShow = null;
    java.lang.Boolean tabWebIdIsShowWebGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxTabWebIdWebProGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> tabWebIdUrl = null;

    // 0x6f is the union of the four masks below. It leaves out 0x10, so a change only in the error
    // layout skips every read.
    if ((dirtyFlags & 0x6fL) != 0) {


        // 0x61 means show-web changed, the model was replaced, or a full rebind is due.
        if ((dirtyFlags & 0x61L) != 0) {


                if (tabWebId != null) {
                    // read TabWebId.isShowWeb()
                    tabWebIdIsShowWeb = tabWebId.isShowWeb();
                }
            // Registration runs even with a null LiveData, which drops the observer on a previous
            // model's value.
            updateLiveDataRegistration(0, tabWebIdIsShowWeb);


                if (tabWebIdIsShowWeb != null) {
                    // read TabWebId.isShowWeb().getValue()
                    tabWebIdIsShowWebGetValue = tabWebIdIsShowWeb.getValue();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(TabWebId.isShowWeb().getValue())
            androidxDatabindingViewDataBindingSafeUnboxTabWebIdIsShowWebGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tabWebIdIsShowWebGetValue);
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(TabWebId.isShowWeb().getValue()))
            androidxDatabindingViewDataBindingSafeUnboxTabWebIdIsShowWebGetValueNot = !(androidxDatabindingViewDataBindingSafeUnboxTabWebIdIsShowWebGetValue);
        }
        // Same pattern for progress visibility. safeUnbox turns a null value into false.
        if ((dirtyFlags & 0x62L) != 0) {


                if (tabWebId != null) {
                    // read TabWebId.getProShow()
                    tabWebIdProShow = tabWebId.getProShow();
                }
            updateLiveDataRegistration(1, tabWebIdProShow);


                if (tabWebIdProShow != null) {
                    // read TabWebId.getProShow().getValue()
                    tabWebIdProShowGetValue = tabWebIdProShow.getValue();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(TabWebId.getProShow().getValue())
            androidxDatabindingViewDataBindingSafeUnboxTabWebIdProShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tabWebIdProShowGetValue);
        }
        // The URL is not unboxed, so it stays null when the model, the LiveData or its value is
        // missing.
        if ((dirtyFlags & 0x64L) != 0) {


                if (tabWebId != null) {
                    // read TabWebId.getUrl()
                    tabWebIdUrl = tabWebId.getUrl();
                }
            updateLiveDataRegistration(2, tabWebIdUrl);


                if (tabWebIdUrl != null) {
                    // read TabWebId.getUrl().getValue()
                    tabWebIdUrlGetValue = tabWebIdUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (tabWebId != null) {
                    // read TabWebId.getWebPro()
                    tabWebIdWebPro = tabWebId.getWebPro();
                }
            updateLiveDataRegistration(3, tabWebIdWebPro);


                // A missing progress value becomes 0 through safeUnbox below.
                if (tabWebIdWebPro != null) {
                    // read TabWebId.getWebPro().getValue()
                    tabWebIdWebProGetValue = tabWebIdWebPro.getValue();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(TabWebId.getWebPro().getValue())
            androidxDatabindingViewDataBindingSafeUnboxTabWebIdWebProGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tabWebIdWebProGetValue);
        }
    }
    // Results are applied only for groups whose bits are set. For example, if only the URL
    // LiveData changed, dirtyFlags is 0x4, only the 0x64 test passes, and just setLoadUrl runs.
    if ((dirtyFlags & 0x61L) != 0) {

        // The error frame gets the negation of the web view's flag. With a null value, the frame
        // is passed true and the web view false.
        com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxTabWebIdIsShowWebGetValueNot);
        com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.webTab, androidxDatabindingViewDataBindingSafeUnboxTabWebIdIsShowWebGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        this.webPro.setProgress(androidxDatabindingViewDataBindingSafeUnboxTabWebIdWebProGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.webPro, androidxDatabindingViewDataBindingSafeUnboxTabWebIdProShowGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        com.lordator.sino.utils.BindingAdaptersKt.setLoadUrl(this.webTab, tabWebIdUrlGetValue);
    }
    // Runs after this binding's own views are set, so the included error layout applies its
    // pending changes in the same pass.
    executeBindingsOn(includeError);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): TabWebId.isShowWeb()
      flag 1 (0x2L): TabWebId.getProShow()
      flag 2 (0x4L): TabWebId.getUrl()
      flag 3 (0x8L): TabWebId.getWebPro()
      flag 4 (0x10L): includeError
      flag 5 (0x20L): TabWebId
      flag 6 (0x40L): null
    flag mapping end*/
}
