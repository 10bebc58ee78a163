/*
 * Binds a screen layout that holds five container views, seven included sub-layouts and 39 views
 * found by id, and keeps the included bindings in step with this one. The static tables tell
 * mapBindings where each view and include goes in a 52-slot array. The constructor hands those
 * slots to the base class and registers the includes. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to the same seven child bindings. Change
 * notices from the children arrive through onFieldChange and set one bit each in mDirtyFlags,
 * which executeBindings clears before rebinding every child.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class FrNewChronicLayoutBindingImpl extends FrNewChronicLayoutBinding {

    /**
     * Describes the include tags. Each setIncludes call names the slot of the parent view (1 to
     * 5), the slots the included bindings take, and their layouts. The 52 is the total slot count
     * and must match the count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot, so slots 13 to 51 are filled with plain views found
     * by id; this class does nothing more with them after construction.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(1, 
            new String[] {"ic_chronic_pople_1"},
            new int[] {6},
            new int[] {R.layout.ic_chronic_pople_1});
        sIncludes.setIncludes(2, 
            new String[] {"ic_ch_my_data"},
            new int[] {7},
            new int[] {R.layout.ic_ch_my_data});
        sIncludes.setIncludes(3, 
            new String[] {"ic_ch_card_banner_layout"},
            new int[] {8},
            new int[] {R.layout.ic_ch_card_banner_layout});
        sIncludes.setIncludes(4, 
            new String[] {"banner_layout2"},
            new int[] {9},
            new int[] {R.layout.banner_layout2});
        // The parent in slot 5 holds three includes of the same layout, so they land in slots 10,
        // 11 and 12 and become three separate LayoutTabSelcetBinding objects.
        sIncludes.setIncludes(5, 
            new String[] {"layout_tab_selcet", "layout_tab_selcet", "layout_tab_selcet"},
            new int[] {10, 11, 12},
            new int[] {R.layout.layout_tab_selcet, R.layout.layout_tab_selcet, R.layout.layout_tab_selcet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayoutBase, 13);
        sViewsWithIds.put(R.id.coordinator, 14);
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 16);
        sViewsWithIds.put(R.id.imageBackGround, 17);
        sViewsWithIds.put(R.id.tvChTitleC, 18);
        sViewsWithIds.put(R.id.tvChTitleE, 19);
        sViewsWithIds.put(R.id.imageNotice1, 20);
        sViewsWithIds.put(R.id.tvRedMerak, 21);
        sViewsWithIds.put(R.id.imageScan1, 22);
        sViewsWithIds.put(R.id.llTip, 23);
        sViewsWithIds.put(R.id.llMyMemory, 24);
        sViewsWithIds.put(R.id.tvChRecord, 25);
        sViewsWithIds.put(R.id.recyclerRecord, 26);
        sViewsWithIds.put(R.id.conChSv, 27);
        sViewsWithIds.put(R.id.tvChSvTitle, 28);
        sViewsWithIds.put(R.id.llLookMore, 29);
        sViewsWithIds.put(R.id.tvScrollMore, 30);
        sViewsWithIds.put(R.id.myScrollList, 31);
        sViewsWithIds.put(R.id.indicator, 32);
        sViewsWithIds.put(R.id.constraint, 33);
        sViewsWithIds.put(R.id.tvEnName, 34);
        sViewsWithIds.put(R.id.imageNotice2, 35);
        sViewsWithIds.put(R.id.tvRedMerak2, 36);
        sViewsWithIds.put(R.id.imageScan2, 37);
        sViewsWithIds.put(R.id.constraintTip, 38);
        sViewsWithIds.put(R.id.tvHealthTips, 39);
        sViewsWithIds.put(R.id.llTipYeZi, 40);
        sViewsWithIds.put(R.id.imageClub, 41);
        sViewsWithIds.put(R.id.constraintScroll, 42);
        sViewsWithIds.put(R.id.recyclerIntroduction, 43);
        sViewsWithIds.put(R.id.constraintSer, 44);
        sViewsWithIds.put(R.id.imageIconSer, 45);
        sViewsWithIds.put(R.id.tvTitleSer, 46);
        sViewsWithIds.put(R.id.tvJoinNow, 47);
        sViewsWithIds.put(R.id.draggableView, 48);
        sViewsWithIds.put(R.id.imageManager, 49);
        sViewsWithIds.put(R.id.tvRedMerak3, 50);
        sViewsWithIds.put(R.id.tvRedMerak4, 51);
    }

    /**
     * Walks the inflated tree once through mapBindings, using both tables, and passes the
     * resulting 52-element array to the other constructor; slot 0 is the root view itself.
     */
    public FrNewChronicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public FrNewChronicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observed fields, one per included binding, matching the ids
        // 0 to 6 handled in onFieldChange. Each slot is cast to the type the base class expects,
        // so a layout that put a different view type in a slot would fail here with
        // ClassCastException.
        super(bindingComponent, root, 7
            , (com.lordator.sino.databinding.IcChMyDataBinding) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.lordator.sino.databinding.IcChCardBannerLayoutBinding) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (com.lordator.sino.databinding.LayoutTabSelcetBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (com.lordator.sino.ui.main.weight.DraggableView) bindings[48]
            , (com.lordator.sino.databinding.BannerLayout2Binding) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[37]
            , (com.to.aboomy.pager2banner.IndicatorView) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[40]
            , (com.lordator.sino.weight.MyChServiceScrollList) bindings[31]
            , (com.lordator.sino.databinding.LayoutTabSelcetBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (com.lordator.sino.databinding.LayoutTabSelcetBinding) bindings[11]
            , (com.lordator.sino.databinding.IcChronicPople1Binding) bindings[6]
            );
        // Registering each include as a contained binding makes a rebind request from that child
        // go up to this binding instead of being scheduled on its own.
        setContainedBinding(this.MyChData);
        setContainedBinding(this.cardList);
        setContainedBinding(this.collect);
        // mapBindings located these views by their generated tags, so the tags are cleared once
        // mapping is done.
        this.constraintAll.setTag(null);
        setContainedBinding(this.home);
        this.llBannerLayout.setTag(null);
        this.llChBanner.setTag(null);
        this.llMyChData.setTag(null);
        this.llPople.setTag(null);
        this.llTabSelect.setTag(null);
        setContainedBinding(this.news);
        setContainedBinding(this.unread);
        setContainedBinding(this.user);
        // Stores this binding in the root view's tag, so a later lookup of the binding for this
        // root finds this same object.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it narrows
        // the flags to 0x80 before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the bit the flag map leaves unnamed, used to mean everything. Assigning rather
        // than OR-ing drops any child bits, which loses nothing because every child is invalidated
        // just below.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        user.invalidateAll();
        MyChData.invalidateAll();
        cardList.invalidateAll();
        home.invalidateAll();
        news.invalidateAll();
        unread.invalidateAll();
        collect.invalidateAll();
        // The children's invalidateAll calls have already forwarded their rebind requests here as
        // contained bindings; this call covers this binding's own 0x80 bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each child in the same order used
        // elsewhere, stopping at the first one with work. The result is false only when all eight
        // report nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (user.hasPendingBindings()) {
            return true;
        }
        if (MyChData.hasPendingBindings()) {
            return true;
        }
        if (cardList.hasPendingBindings()) {
            return true;
        }
        if (home.hasPendingBindings()) {
            return true;
        }
        if (news.hasPendingBindings()) {
            return true;
        }
        if (unread.hasPendingBindings()) {
            return true;
        }
        if (collect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so nothing is stored; any id with any value, including
        // null, reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include ties every child to the same lifecycle as this
        // binding; a child left out would keep whatever owner it had before.
        super.setLifecycleOwner(lifecycleOwner);
        user.setLifecycleOwner(lifecycleOwner);
        MyChData.setLifecycleOwner(lifecycleOwner);
        cardList.setLifecycleOwner(lifecycleOwner);
        home.setLifecycleOwner(lifecycleOwner);
        news.setLifecycleOwner(lifecycleOwner);
        unread.setLifecycleOwner(lifecycleOwner);
        collect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the child's local field id. For example, localFieldId 4 with fieldId 0
        // goes to onChangeUnread, which ORs in 0x10 and returns true. An id outside 0 to 6 falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeNews((com.lordator.sino.databinding.LayoutTabSelcetBinding) object, fieldId);
            case 1 :
                return onChangeCollect((com.lordator.sino.databinding.LayoutTabSelcetBinding) object, fieldId);
            case 2 :
                return onChangeUser((com.lordator.sino.databinding.IcChronicPople1Binding) object, fieldId);
            case 3 :
                return onChangeMyChData((com.lordator.sino.databinding.IcChMyDataBinding) object, fieldId);
            case 4 :
                return onChangeUnread((com.lordator.sino.databinding.LayoutTabSelcetBinding) object, fieldId);
            case 5 :
                return onChangeHome((com.lordator.sino.databinding.BannerLayout2Binding) object, fieldId);
            case 6 :
                return onChangeCardList((com.lordator.sino.databinding.IcChCardBannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNews(com.lordator.sino.databinding.LayoutTabSelcetBinding News, int fieldId) {
        // Only fieldId 0 marks the child dirty. For any other id the flags stay as they are, and
        // false tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCollect(com.lordator.sino.databinding.LayoutTabSelcetBinding Collect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4. If the flags held 0x80 after invalidateAll, they become 0x84 until the next
     * executeBindings zeroes them.
     */
    public final boolean onChangeUser(com.lordator.sino.databinding.IcChronicPople1Binding User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMyChData(com.lordator.sino.databinding.IcChMyDataBinding MyChData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUnread(com.lordator.sino.databinding.LayoutTabSelcetBinding Unread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHome(com.lordator.sino.databinding.BannerLayout2Binding Home, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern with 0x40, the highest child bit, just below the 0x80 bit that
     * invalidateAll uses.
     */
    public final boolean onChangeCardList(com.lordator.sino.databinding.IcChCardBannerLayoutBinding CardList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are zeroed before the children run. A change that arrives while they rebind
        // then sets a fresh bit and is picked up by a later pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn skips a child with nothing pending. This binding has no expressions of
        // its own, so rebinding the seven children in this fixed order is the whole job.
        executeBindingsOn(user);
        executeBindingsOn(MyChData);
        executeBindingsOn(cardList);
        executeBindingsOn(home);
        executeBindingsOn(news);
        executeBindingsOn(unread);
        executeBindingsOn(collect);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): collect
        flag 2 (0x4L): user
        flag 3 (0x8L): MyChData
        flag 4 (0x10L): unread
        flag 5 (0x20L): home
        flag 6 (0x40L): cardList
        flag 7 (0x80L): null
    flag mapping end*/
}
