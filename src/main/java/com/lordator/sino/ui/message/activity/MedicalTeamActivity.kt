/*
 * Lists conversations from ConsultViewModel, where tapping one opens a chat and a long press
 * offers delete and pin actions. The "form" intent extra, defaulting to 0, picks the mode. Form 1
 * hides the friend-list icon, opens ChatChronicActivity with mode 2, marks read with 2, and on
 * destroy logs out of the Tencent IM SDK and asks the view model to log in again. Other forms open
 * ChatActivity with mode 0 and mark read with 5. The list is refreshed each time the screen
 * resumes.
 */
package com.lordator.sino.ui.message.activity

import android.graphics.Color
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseRecActivity
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.chat.activity.ChatChronicActivity
import com.lordator.sino.ui.friend.activity.FriendListActivity
import com.lordator.sino.ui.main.viewModel.ConsultViewModel
import com.lordator.sino.utils.AnkoInternals
import com.flyco.dialog.widget.ActionSheetDialog
import com.tencent.imsdk.v2.V2TIMManager

class MedicalTeamActivity : BaseRecActivity<ViewDataBinding>() {
    private val consultViewModel: ConsultViewModel by viewModels()

    /**
     * Exists only while a menu is open. The dismiss listener clears it, so the next long press
     * builds a new dialog whose label matches the current pin state.
     */
    var operateDialog: ActionSheetDialog? = null

    /**
     * Stays false in this class, so the list never offers load-more.
     */
    private var loadMoreEnabled = false
    override val viewModel: ConsultViewModel get() {
        return consultViewModel
    }

    override fun getRecLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }

    override fun rightIconClick() {
        super.rightIconClick()
        AnkoInternals.internalStartActivity(this, FriendListActivity::class.java, emptyArray())
    }

    override fun getRightIcon(): Int? {
        // A missing extra gives 0, which shows the friend-list icon.
        return if (intent.getIntExtra("form",0) == 1){
            null
        } else {
            R.drawable.friend_icon
        }
    }

    override fun clickRecItem(position: Int) {
        // Positions without data are ignored.
        val itemDate = viewModel.getItemData(position) ?: return
        var atAllTag = false
        // atAllTag becomes true only if the tapped conversation's imId appears in the parsed
        // groupIds list. For example, ["a","b"] with imId "b" gives true.
        val groupIds = intent.getStringExtra("groupIds")
        if (!groupIds.isNullOrEmpty()) {
            val setGroupIdList = JsonManagerHelper.getHelper().strToList<List<String>>(groupIds)
            for (i in setGroupIdList) {
                if (i == itemDate.imId) {
                    atAllTag = true
                }
            }
        }
        // Inside each branch the nested check is already decided, so the mode passed is always 2
        // here and always 0 in the else.
        if (intent.getIntExtra("form",0) == 1) {
            ChatChronicActivity.startChat(
                this, itemDate.imId, itemDate.userName, itemDate.isGroup, false, if (intent.getIntExtra("form",0) == 1) {
                    2
                } else {
                    0
                }, atAllTag)
        } else {
            ChatActivity.startChat(
                this, itemDate.imId, itemDate.userName, itemDate.isGroup, false, if (intent.getIntExtra("form",0) == 1) {
                    2
                } else {
                    0
                }, atAllTag)
        }
        // The second argument is 2 for form 1 and 5 otherwise.
        viewModel.setRedData(itemDate, if (intent.getIntExtra("form",0) == 1) {
            2
        } else {
            5
        })
    }

    override fun getTitleContent(): String {
        return intent.getStringExtra("title") ?: ""
    }

    override fun getLoadMoreEnable(): Boolean {
        return loadMoreEnabled
    }

    override fun initIntent() {
        super.initIntent()
        // A missing extra sends 0.
        viewModel.setForm(intent.getIntExtra("form",0))
    }

    override fun itemLong(position: Int) {
        super.itemLong(position)
        showOperateDialog(position)
    }

    override fun onResume() {
        super.onResume()
        // Marks loading as ended before the refresh, so the list reloads on every return from a
        // chat.
        viewModel.loadEnd.value = true
        callRefreshView(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (intent.getIntExtra("form",0) == 1) {
            // Logs out with no callback, then leaves the new login to the view model.
            V2TIMManager.getInstance().logout(null)
            viewModel.loginIm()
        }
    }

    private fun showOperateDialog(position: Int) {
        // Read once when the menu opens. It chooses both the second label (cancel top vs. top) and
        // the value passed to consultTopSet.
        val haveConsultTop = viewModel.isHaveConsultTop(position)
        if (operateDialog == null) {
            operateDialog =
                ActionSheetDialog(
                    this,
                    arrayOf(
                        getString(R.string.delete),
                        getString(if (haveConsultTop) R.string.string_im_cancel_top else R.string.string_im_top)
                    ), null
                )
                    .itemTextColor(Color.parseColor("#ff0000"))
                    .isTitleShow(false)
        }
        operateDialog?.setOnOperItemClickL { _, _, which, _ ->
            operateDialog?.dismiss()
            // Item 0 deletes the conversation and item 1 toggles its pin.
            when (which) {
                0 -> viewModel.deleteConversation(position)
                1 -> viewModel.consultTopSet(haveConsultTop, position)
            }
        }
        operateDialog?.setOnDismissListener {
            operateDialog = null
        }
        if (operateDialog!!.isShowing) {
            operateDialog?.dismiss()
        }
        operateDialog?.show()
    }
}
