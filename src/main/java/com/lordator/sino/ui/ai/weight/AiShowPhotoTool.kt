/*
 * Shows a bottom-anchored dialog where the user picks one of three tabs (0, 1 or 2) and then one
 * of three image-source rows. Both choices go to the click callback, and the dialog then dismisses
 * itself. The binding is inflated lazily, so callers can use setSelectPushType, selectTab or
 * hiedFile before show. onCreate later attaches that same binding. setSelectPushType either
 * unlocks the tabs and redraws selectType (for -1) or locks them to one tab through
 * selectTabDisabled, and tabsLocked carries that lock into onCreate.
 */
package com.lordator.sino.ui.ai.weight

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutAiShowPhotoToolBinding
import com.lordator.sino.listener.singleClick

class AiShowPhotoTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * The first access inflates the tree, whether it comes from a setup call before show or from
     * onCreate. Every later call then works on the same views.
     */
    val bindView: LayoutAiShowPhotoToolBinding by lazy {
        LayoutAiShowPhotoToolBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The first argument is 0, 1 or 2, for linearCamera, linearAbulm or linearFile. The second is
     * selectType at the moment of the tap. While this is null, those rows only dismiss the dialog.
     */
    var click: ((type: Int, selectImageType: Int) -> Unit)? = null

    /**
     * Starts at 2, matching the physical tab, and is changed through selectTab or setSelectPushType.
     */
    var selectType: Int = 2

    /**
     * selectTabDisabled sets this and setSelectPushType(-1) clears it. onCreate reads it after
     * initListener has set up the headers, so a lock applied before show stays in force.
     */
    private var tabsLocked = false

    /**
     * onCreate calls this once. Each source row reports its own index together with the current
     * selectType, then closes the dialog. linearCleaner closes it without any callback.
     */
    fun initListener() {

        // The headers map to indices that are not in layout order: constraintPhysical gives 2,
        // constraintChecklist gives 0 and constraintMedicine gives 1. These match the when
        // branches below.
        bindView.constraintPhysical.singleClick {
            selectTab(2)
        }
        bindView.constraintChecklist.singleClick {
            selectTab(0)
        }
        bindView.constraintMedicine.singleClick {
            selectTab(1)
        }
        bindView.linearCamera.singleClick {
            click?.invoke(0, selectType)
            dismiss()

        }
        bindView.linearAbulm.singleClick {
            click?.invoke(1, selectType)
            dismiss()

        }
        bindView.linearFile.singleClick {
            click?.invoke(2, selectType)
            dismiss()
        }
        bindView.linearCleaner.singleClick {
            dismiss()

        }

    }

    fun initView() {

    }


    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Every header is first reset to plain black_74 and every underline is hidden, so the earlier
     * highlight never lingers. Only the chosen tab is then bolded, underlined and given its
     * content panel. A value other than 0, 1 or 2 is still stored in selectType, but it leaves all
     * headers plain and the panels unchanged.
     */
    fun selectTab(type: Int) {
        bindView.tvChecklist.typeface = Typeface.DEFAULT
        bindView.tvChecklist.setTextColor(context.getColor(R.color.black_74))
        bindView.tvMedicine.typeface = Typeface.DEFAULT
        bindView.tvMedicine.setTextColor(context.getColor(R.color.black_74))
        bindView.tvPhysical.typeface = Typeface.DEFAULT
        bindView.tvPhysical.setTextColor(context.getColor(R.color.black_74))
        bindView.viewPhysical.setVisibility(View.INVISIBLE)
        bindView.viewMedicine.setVisibility(View.INVISIBLE)
        bindView.viewChecklist.setVisibility(View.INVISIBLE)
        // selectType is stored here, before the branch, so later taps on a source row report this
        // tab.
        selectType = type
        when (type) {
            0 -> {
                bindView.physical.root.setVisibility(View.GONE)
                bindView.checklist.root.setVisibility(View.VISIBLE)
                bindView.medicine.root.setVisibility(View.GONE)
                bindView.viewChecklist.setVisibility(View.VISIBLE)
                bindView.tvChecklist.setTextColor(context.getColor(R.color.black_15))
                bindView.tvChecklist.typeface = Typeface.DEFAULT_BOLD
            }
            1 -> {
                bindView.physical.root.setVisibility(View.GONE)
                bindView.checklist.root.setVisibility(View.GONE)
                bindView.medicine.root.setVisibility(View.VISIBLE)
                bindView.viewMedicine.setVisibility(View.VISIBLE)
                bindView.tvMedicine.setTextColor(context.getColor(R.color.black_15))
                bindView.tvMedicine.typeface = Typeface.DEFAULT_BOLD
            }
            2 -> {
                bindView.physical.root.setVisibility(View.VISIBLE)
                bindView.checklist.root.setVisibility(View.GONE)
                bindView.medicine.root.setVisibility(View.GONE)
                bindView.viewPhysical.setVisibility(View.VISIBLE)
                bindView.tvPhysical.setTextColor(context.getColor(R.color.black_15))
                bindView.tvPhysical.typeface = Typeface.DEFAULT_BOLD

            }
        }
    }

    /** Shows the given tab while the tab headers are greyed out and not clickable. */
    fun selectTabDisabled(selectImageType: Int) {
        // Unlike selectTab, this uses black_74_20 for the other headers and turns off header
        // clicks. It does not write selectType, which setSelectPushType assigns just before
        // calling it.
        bindView.tvChecklist.typeface = Typeface.DEFAULT
        bindView.tvChecklist.setTextColor(context.getColor(R.color.black_74_20))
        bindView.tvMedicine.typeface = Typeface.DEFAULT
        bindView.tvMedicine.setTextColor(context.getColor(R.color.black_74_20))
        bindView.tvPhysical.typeface = Typeface.DEFAULT
        bindView.tvPhysical.setTextColor(context.getColor(R.color.black_74_20))
        bindView.viewPhysical.setVisibility(View.INVISIBLE)
        bindView.viewMedicine.setVisibility(View.INVISIBLE)
        bindView.viewChecklist.setVisibility(View.INVISIBLE)
        tabsLocked = true
        bindView.constraintPhysical.setClickable(false)
        bindView.constraintChecklist.setClickable(false)
        bindView.constraintMedicine.setClickable(false)
        when (selectImageType) {
            0 -> {
                bindView.physical.root.setVisibility(View.GONE)
                bindView.checklist.root.setVisibility(View.VISIBLE)
                bindView.medicine.root.setVisibility(View.GONE)
                bindView.viewChecklist.setVisibility(View.VISIBLE)
                bindView.tvChecklist.setTextColor(context.getColor(R.color.black_15))
                bindView.tvChecklist.typeface = Typeface.DEFAULT_BOLD
            }
            1 -> {
                bindView.physical.root.setVisibility(View.GONE)
                bindView.checklist.root.setVisibility(View.GONE)
                bindView.medicine.root.setVisibility(View.VISIBLE)
                bindView.viewMedicine.setVisibility(View.VISIBLE)
                bindView.tvMedicine.setTextColor(context.getColor(R.color.black_15))
                bindView.tvMedicine.typeface = Typeface.DEFAULT_BOLD
            }
            2 -> {
                bindView.physical.root.setVisibility(View.VISIBLE)
                bindView.checklist.root.setVisibility(View.GONE)
                bindView.medicine.root.setVisibility(View.GONE)
                bindView.viewPhysical.setVisibility(View.VISIBLE)
                bindView.tvPhysical.setTextColor(context.getColor(R.color.black_15))
                bindView.tvPhysical.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    /**
     * Hides the constraint block. showTip shows it again.
     */
    fun heitType() {
        bindView.constraint.setVisibility(View.GONE)
    }

    fun showTip() {
        bindView.constraint.setVisibility(View.VISIBLE)
    }

    /**
     * By default this hides the file row, and passing false shows it. It leaves viewFile as it is,
     * whereas setSelectPushType toggles both.
     */
    fun hiedFile(hiedFile: Boolean = true) {
        bindView.linearFile.setVisibility(if (hiedFile) View.GONE else View.VISIBLE)
    }

    /**
     * setContentView comes before initListener, and the lock comes last. That way, tabs locked
     * before the dialog was created stay unclickable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindView.root)
        initView()
        initListener()
        if (tabsLocked) {
            bindView.constraintPhysical.setClickable(false)
            bindView.constraintChecklist.setClickable(false)
            bindView.constraintMedicine.setClickable(false)
        }
    }

    fun setClickListener(back: (type: Int, selectImageType: Int) -> Unit) {
        click = back
    }

    /**
     * -1 means no fixed tab. It shows the file row and viewFile, makes the headers clickable again
     * and redraws the last selectType in normal colours. For example, after setSelectPushType(1)
     * and then setSelectPushType(-1), tab 1 stays selected but its neighbours are no longer greyed
     * out.
     */
    fun setSelectPushType(selectImageType: Int) {
        if (selectImageType == -1) {
            bindView.linearFile.setVisibility(View.VISIBLE)
            bindView.viewFile.setVisibility(View.VISIBLE)
            tabsLocked = false
            bindView.constraintPhysical.setClickable(true)
            bindView.constraintChecklist.setClickable(true)
            bindView.constraintMedicine.setClickable(true)
            selectTab(selectType)
        } else {
            bindView.linearFile.setVisibility(View.GONE)
            bindView.viewFile.setVisibility(View.GONE)
            // Passing a non-negative type locks the dialog to that tab and hides the file option;
            // selectType is set to this selectImageType, so the click callback reports the tab
            // shown.
            selectType = selectImageType
            selectTabDisabled(selectImageType)
        }

    }

    /**
     * The window attributes are changed after super.show and then written back. This pins the
     * dialog to the bottom at full width with content height. Zero padding on the decor view
     * removes the default inset, so the layout reaches both screen edges.
     */
    override fun show() {
        super.show()
        val window = this.window
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = params
    }


}
