/*
 * Binds a WebDetailViewModel to the web detail layout. Five LiveData values of the model and the
 * included error binding each own a bit in mDirtyFlags. executeBindings re-reads only the flagged
 * values and applies only the matching view updates. Setting a new model (0x40) or calling
 * invalidateAll (0x80) sets a bit that every mask in executeBindings contains, so either one
 * refreshes every view. Each LiveData is re-registered whenever it is re-read, which moves
 * observation over to a newly set model's LiveData.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordator.sino.R;
import com.lordator.sino.ui.web.viewModel.WebDetailViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;
import com.lordator.sino.weight.ToolbarLayout;
import com.tencent.smtt.sdk.WebView;

public class ActivityWebDetailBindingImpl extends ActivityWebDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten binding slots. The error layout included inside slot 4 (the RelativeLayout) gets its
    // binding in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(4, 
            new String[] {"layout_err_view"},
            new int[] {6},
            new int[] {R.layout.layout_err_view});
    // Views known only by id (frameLayoutVoid, llWeb, toolbar) fill slots 7 to 9. Slots 1, 2, 3
    // and 5 hold igShare, imageCleaner, webBase and the ProgressBar, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayoutVoid, 7);
    sViewsWithIds.put(R.id.llWeb, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final RelativeLayout mboundView4;
  @NonNull
  public final ProgressBar mboundView5;

  public ActivityWebDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 10-entry array using sIncludes and sViewsWithIds; the
    // other constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivityWebDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observed fields, matching localFieldId 0 to 5 in onFieldChange.
    super(bindingComponent, root, 6
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (LayoutErrViewBinding) bindings[6]
        , (LinearLayout) bindings[8]
        , (ToolbarLayout) bindings[9]
        , (WebView) bindings[3]
        );
    this.igShare.setTag(null);
    this.imageCleaner.setTag(null);
    // Marks includeError as contained in this binding; executeBindings later runs it through
    // executeBindingsOn.
    setContainedBinding(this.includeError);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    this.webBase.setTag(null);
    // invalidateAll replaces the all-ones field initializer with 0x80 and schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than OR-ed, which drops any other bits. Nothing is lost,
        // because every update mask includes 0x80.
        mDirtyFlags = 0x80L;
    }
    // The included binding is reset as well, so its views are rebound on the same pass.
    includeError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Counts as pending if any of this binding's own bits is set, or if the included layout
        // has work of its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 69 is the only variable id this binding accepts; any other id returns false and leaves state
    // unchanged.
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
    // The field is stored before the flag is set and the rebind is requested, so the scheduled
    // executeBindings reads the new model. notifyPropertyChanged(69) tells observers of this
    // binding about the change.
    this.mWebDetailId = WebDetailId;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the included layout's LiveData is observed under the same
    // lifecycle.
    includeError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration, with slot 1 holding the
    // included binding. Each handler sets bit 1 << localFieldId.
    switch (localFieldId) {
      case 0 :
        return onProShowChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onIncludeErrorChanged((LayoutErrViewBinding) object, fieldId);
      case 2 :
        return onShowWebChanged((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onWebProChanged((MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onUrlChanged((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onShareChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    // An unknown slot returns false, so no rebind follows.
    return false;
  }
  public final boolean onProShowChanged(MutableLiveData<Boolean> ProShow, int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false without touching the flags.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeErrorChanged(LayoutErrViewBinding IncludeError, int fieldId) {
    // No mask in executeBindings tests bit 0x2. The included layout is handed to executeBindingsOn
    // at the end of every pass regardless.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onShowWebChanged(MutableLiveData<Boolean> ShowWeb, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onWebProChanged(MutableLiveData<Integer> WebPro, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onUrlChanged(MutableLiveData<String> Url, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onShareChanged(MutableLiveData<Boolean> Share, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // May be null. In that case every LiveData stays null, its registration is dropped, the
    // booleans unbox to false, progress becomes 0 and loadUrl receives null.
    WebDetailViewModel webDetailId = mWebDetailId;
    LiveData<Boolean> webDetailIdProShow = null;
    Boolean webDetailIdProShowGetValue = null;
    boolean safeUnboxWebDetailIdProShowGetValue = false;
    boolean webDetailIdBack = false;
    LiveData<Boolean> webDetailIdShowWeb = null;
    Boolean webDetailIdShowWebGetValue = null;
    boolean safeUnboxWebDetailIdShowWebGetValue = false;
    boolean safeUnboxNotWebDetailIdShowWebGetValue = false;
    LiveData<Integer> webDetailIdWebPro = null;
    Integer webDetailIdWebProGetValue = null;
    int safeUnboxWebDetailIdWebProGetValue = 0;
    LiveData<String> webDetailIdUrl = null;
    String webDetailIdUrlGetValue = null;
    LiveData<Boolean> webDetailIdShare = null;
    Boolean webDetailIdShareGetValue = null;
    boolean safeUnboxWebDetailIdShareGetValue = false;

    // 0xfd is every bit except 0x2, so a change confined to the included layout skips all of these
    // reads.
    if ((dirtyFlags & 0xfdL) != 0) {


        // Example: proShow posts a value, giving dirtyFlags 0x1. This block and the later
        // mboundView5 visibility update run, and every other block is skipped because its mask
        // lacks 0x1.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (webDetailId != null) {
                    // read webDetailId.proShow
                    webDetailIdProShow = webDetailId.getProShow();
                }
                // Registering slot 0 on the current proShow routes its later changes to
                // onProShowChanged; passing null removes the previous registration.
                updateLiveDataRegistration(0, webDetailIdProShow);


                if (webDetailIdProShow != null) {
                    // read webDetailId.proShow.getValue()
                    webDetailIdProShowGetValue = webDetailIdProShow.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(webDetailId.proShow.getValue())
                safeUnboxWebDetailIdProShowGetValue = ViewDataBinding.safeUnbox(webDetailIdProShowGetValue);
        }
        // back is read as a plain value and never registered, so it is refreshed only when the
        // model is set or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (webDetailId != null) {
                    // read webDetailId.back
                    webDetailIdBack = webDetailId.getBack();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (webDetailId != null) {
                    // read webDetailId.showWeb
                    webDetailIdShowWeb = webDetailId.isShowWeb();
                }
                updateLiveDataRegistration(2, webDetailIdShowWeb);


                if (webDetailIdShowWeb != null) {
                    // read webDetailId.showWeb.getValue()
                    webDetailIdShowWebGetValue = webDetailIdShowWeb.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(webDetailId.showWeb.getValue())
                safeUnboxWebDetailIdShowWebGetValue = ViewDataBinding.safeUnbox(webDetailIdShowWebGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(webDetailId.showWeb.getValue()))
                safeUnboxNotWebDetailIdShowWebGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!safeUnboxWebDetailIdShowWebGetValue));
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (webDetailId != null) {
                    // read webDetailId.webPro
                    webDetailIdWebPro = webDetailId.getWebPro();
                }
                updateLiveDataRegistration(3, webDetailIdWebPro);


                if (webDetailIdWebPro != null) {
                    // read webDetailId.webPro.getValue()
                    webDetailIdWebProGetValue = webDetailIdWebPro.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(webDetailId.webPro.getValue())
                safeUnboxWebDetailIdWebProGetValue = ViewDataBinding.safeUnbox(webDetailIdWebProGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (webDetailId != null) {
                    // read webDetailId.url
                    webDetailIdUrl = webDetailId.getUrl();
                }
                updateLiveDataRegistration(4, webDetailIdUrl);


                if (webDetailIdUrl != null) {
                    // read webDetailId.url.getValue()
                    webDetailIdUrlGetValue = webDetailIdUrl.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (webDetailId != null) {
                    // read webDetailId.share
                    webDetailIdShare = webDetailId.isShare();
                }
                updateLiveDataRegistration(5, webDetailIdShare);


                if (webDetailIdShare != null) {
                    // read webDetailId.share.getValue()
                    webDetailIdShareGetValue = webDetailIdShare.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(webDetailId.share.getValue())
                safeUnboxWebDetailIdShareGetValue = ViewDataBinding.safeUnbox(webDetailIdShareGetValue);
        }
    }
    // View updates run only after all reads are done, and each one reuses the value computed above
    // under the same mask.
    if ((dirtyFlags & 0xe0L) != 0) {

        BindingAdaptersKt.setViewShow(this.igShare, safeUnboxWebDetailIdShareGetValue);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        BindingAdaptersKt.setViewShow(this.imageCleaner, webDetailIdBack);
    }
    // The two views always receive opposite values: showWeb true passes false for mboundView4 and
    // true for webBase.
    if ((dirtyFlags & 0xc4L) != 0) {

        BindingAdaptersKt.setViewShow(this.mboundView4, safeUnboxNotWebDetailIdShowWebGetValue);
        BindingAdaptersKt.setViewShow(this.webBase, safeUnboxWebDetailIdShowWebGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        this.mboundView5.setProgress(safeUnboxWebDetailIdWebProGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        BindingAdaptersKt.setViewShow(this.mboundView5, safeUnboxWebDetailIdProShowGetValue);
    }
    // 0xd0 covers url, the model and invalidateAll, so loadUrl runs whenever any of them is dirty,
    // even if the url value is unchanged.
    if ((dirtyFlags & 0xd0L) != 0) {

            this.webBase.loadUrl(webDetailIdUrlGetValue);
    }
    // Runs the included layout's pending bindings after this layout's own updates.
    executeBindingsOn(includeError);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): webDetailId.proShow
      flag 1 (0x2L): includeError
      flag 2 (0x4L): webDetailId.showWeb
      flag 3 (0x8L): webDetailId.webPro
      flag 4 (0x10L): webDetailId.url
      flag 5 (0x20L): webDetailId.share
      flag 6 (0x40L): webDetailId
      flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
