/*
 * Binds a WebNoToolbarViewModel to the no-toolbar web layout using a dirty-bit scheme. The model's
 * url and showWeb LiveData and the included error binding each own a bit in mDirtyFlags, and
 * executeBindings re-reads and applies only the flagged parts. The bits for setting the model
 * (0x8) and for invalidateAll (0x10) are in every update mask, so either one forces a full
 * refresh. The url is passed to the setLoadUrl adapter, and showWeb drives the web view and the
 * RelativeLayout with opposite values.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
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
import com.lordator.sino.ui.web.viewModel.WebNoToolbarViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;

public class ActivityWebNoToolbarDetailBindingImpl extends ActivityWebNoToolbarDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Six slots. The error layout included inside slot 2 (the RelativeLayout) binds into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, 
            new String[] {"layout_err_view"},
            new int[] {3},
            new int[] {R.layout.layout_err_view});
    // frameLayoutVoid and llWeb, known only by id, take slots 4 and 5. Slot 1 is the web view and
    // slot 0 the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayoutVoid, 4);
    sViewsWithIds.put(R.id.llWeb, 5);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final RelativeLayout mboundView2;

  public ActivityWebNoToolbarDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityWebNoToolbarDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields: url at slot 0, showWeb at 1 and includeError at 2.
    super(bindingComponent, root, 3
        , (FrameLayout) bindings[4]
        , (LayoutErrViewBinding) bindings[3]
        , (RelativeLayout) bindings[5]
        , (WebView) bindings[1]
        );
    setContainedBinding(this.includeError);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.webBase.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones field initializer with 0x10 and schedules the first full
    // bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than OR-ed; nothing is lost, because every update mask
        // includes 0x10.
        mDirtyFlags = 0x10L;
    }
    includeError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // 70 is the only variable id this binding accepts; any other id returns false.
    if (70 == variableId) {
      setWebNoToolbarDetailId((WebNoToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWebNoToolbarDetailId(@Nullable WebNoToolbarViewModel WebNoToolbarDetailId) {
    // Flag 0x8 makes the next pass re-read both LiveData from the new model and move the
    // registrations over to them.
    this.mWebNoToolbarDetailId = WebNoToolbarDetailId;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(70);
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
    // Here url is slot 0 and the included binding is slot 2. Each handler sets bit 1 <<
    // localFieldId.
    switch (localFieldId) {
      case 0 :
        return onUrlChanged((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onShowWebChanged((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onIncludeErrorChanged((LayoutErrViewBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onUrlChanged(MutableLiveData<String> Url, int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false without touching the flags.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onShowWebChanged(MutableLiveData<Boolean> ShowWeb, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onIncludeErrorChanged(LayoutErrViewBinding IncludeError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // No mask in executeBindings tests bit 0x4. The included layout is still passed to
          // executeBindingsOn at the end of each pass.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets new bits for the next pass.
      mDirtyFlags = 0;
    }
    // A null model leaves both LiveData null and drops their registrations. setLoadUrl then
    // receives null, and the two views receive true and false.
    WebNoToolbarViewModel webNoToolbarDetailId = mWebNoToolbarDetailId;
    boolean webNoToolbarDetailIdShowWebValueWebShow = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxWebNoToolbarDetailIdShowWebValueBoolean = false;
    LiveData<String> webNoToolbarDetailIdUrl = null;
    LiveData<Boolean> webNoToolbarDetailIdShowWeb = null;
    String webNoToolbarDetailIdUrlValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxWebNoToolbarDetailIdShowWebValueWebShow = false;
    Boolean webNoToolbarDetailIdShowWebValueBoolean = null;

    // 0x1b is every bit except 0x4, so a change confined to the included layout skips all reads.
    if ((dirtyFlags & 0x1bL) != 0) {


        // Example: if only url changed, dirtyFlags is 0x1. This block and the setLoadUrl call run,
        // and both showWeb blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (webNoToolbarDetailId != null) {
                    // read webNoToolbarDetailId.url
                    webNoToolbarDetailIdUrl = webNoToolbarDetailId.getUrl();
                }
                // Registering slot 0 routes url changes to onUrlChanged; passing null unregisters
                // the previous LiveData.
                updateLiveDataRegistration(0, webNoToolbarDetailIdUrl);


                if (webNoToolbarDetailIdUrl != null) {
                    // read webNoToolbarDetailId.url.getValue()
                    webNoToolbarDetailIdUrlValue = webNoToolbarDetailIdUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (webNoToolbarDetailId != null) {
                    // read webNoToolbarDetailId.showWeb
                    webNoToolbarDetailIdShowWeb = webNoToolbarDetailId.isShowWeb();
                }
                updateLiveDataRegistration(1, webNoToolbarDetailIdShowWeb);


                if (webNoToolbarDetailIdShowWeb != null) {
                    // read webNoToolbarDetailId.showWeb.getValue()
                    webNoToolbarDetailIdShowWebValueBoolean = webNoToolbarDetailIdShowWeb.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(webNoToolbarDetailId.showWeb.getValue())
                androidxDatabindingViewDataBindingSafeUnboxWebNoToolbarDetailIdShowWebValueBoolean = ViewDataBinding.safeUnbox(webNoToolbarDetailIdShowWebValueBoolean);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(webNoToolbarDetailId.showWeb.getValue())
                androidxDatabindingViewDataBindingSafeUnboxWebNoToolbarDetailIdShowWebValueWebShow = !androidxDatabindingViewDataBindingSafeUnboxWebNoToolbarDetailIdShowWebValueBoolean;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(webNoToolbarDetailId.showWeb.getValue()))
                webNoToolbarDetailIdShowWebValueWebShow = ViewDataBinding.safeUnbox(Boolean.valueOf(androidxDatabindingViewDataBindingSafeUnboxWebNoToolbarDetailIdShowWebValueWebShow));
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // mboundView2 receives the inverse of showWeb and webBase receives showWeb itself; for
        // example, true gives false and true.
        BindingAdaptersKt.setViewShow(this.mboundView2, webNoToolbarDetailIdShowWebValueWebShow);
        BindingAdaptersKt.setViewShow(this.webBase, androidxDatabindingViewDataBindingSafeUnboxWebNoToolbarDetailIdShowWebValueBoolean);
    }
    if ((dirtyFlags & 0x19L) != 0) {

            // Runs whenever url, the model or invalidateAll is dirty, even if the url value is
            // unchanged.
            BindingAdaptersKt.setLoadUrl(this.webBase, webNoToolbarDetailIdUrlValue);
    }
    // Runs the included layout's pending bindings after this layout's own updates.
    executeBindingsOn(includeError);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): webNoToolbarDetailId.url
      flag 1 (0x2L): webNoToolbarDetailId.showWeb
      flag 2 (0x4L): includeError
      flag 3 (0x8L): webNoToolbarDetailId
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
