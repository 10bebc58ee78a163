/*
 * Shows a friend's details and lets the user either open a chat with them or send a friend
 * request. The friend id arrives in the FRIEND_ID extra and is handed to the view model once the
 * observers are attached. The isMeFriend result sets the send button's label, and isAddPushType
 * shows a success or error toast. A tap on the send card opens ChatActivity when isMeFriend is
 * true and closes this screen; otherwise it shows an input dialog whose text goes to addFriend.
 */
package com.lordator.sino.ui.friend.activity

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityFriendDetailBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.friend.viewModel.FriendDetailViewModel
import com.lordator.sino.ui.friend.weight.EditAddDialog
import com.lordator.sino.ui.web.activity.WebActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ToastUtils

/**
 * add friend 详情
 */
class FriendDetailActivity : BaseActivity<ActivityFriendDetailBinding>() {

    override val layoutResId: Int = R.layout.activity_friend_detail
    // data-binding variable id
    override val variableId: Int = 26
    override val viewModel: FriendDetailViewModel by viewModels()
    /**
     * Created on first use in showEditDialog and then kept, so later taps reuse the same dialog.
     */
    private var editAddDialog: EditAddDialog? = null

    companion object {

        const val FRIEND_ID = "friend_id"
        const val CODE_STR = "code_str"
        const val RESULT_FRIEND = 1203

        /**
         * Starts the screen with RESULT_FRIEND as the request code, so the calling activity can
         * pick up the RESULT_OK set on the chat path.
         */
        fun startFriendDetail(context: Activity, friendId: String?) {
            AnkoInternals.internalStartActivityForResult(context, FriendDetailActivity::class.java,
                    FriendDetailActivity.RESULT_FRIEND, arrayOf(FRIEND_ID to friendId))
        }

        /**
         * Takes the same route through an activity-result launcher, which gets only the id pair
         * and no request code.
         */
        fun startFriendDetailResult(launcher
                                    : ActivityResultLauncher<kotlin.Array<kotlin.Pair<String, Any?>>>, friendId: String?) {
            launcher.launch(arrayOf(FriendDetailActivity.FRIEND_ID to friendId))
        }

        fun startFriendDetail(fragment: Fragment, friendId: String?) {
            AnkoInternals.internalStartActivity(fragment.requireContext(), FriendDetailActivity::class.java,
                    arrayOf(FriendDetailActivity.FRIEND_ID to friendId))
        }

        /**
         * Opens WebActivity, not this screen, with a fixed type value and the code under CODE_STR.
         */
        fun startWebDetail(fragment: Fragment, codeStr: String?) {
            AnkoInternals.internalStartActivity(fragment.requireContext(), WebActivity::class.java,
                    arrayOf("type" to 20, CODE_STR to codeStr))
        }
    }


    override fun initEvent() {
        super.initEvent()
        viewBind.cardSend.singleClick {

            // A null value, before the view model has set it, counts as not a friend, so the tap
            // shows the add dialog.
            if (viewModel.isMeFriend.value == true) {
                // 跳转到聊天页面
                ChatActivity.startChat(this, viewModel.imId, viewModel.name.value, false, false)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // 弹出输入框
                showEditDialog()
            }
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()

        viewModel.isMeFriend.observe(this) {
            updateSendTips(it)
        }

        viewModel.isAddPushType.observe(this) {
            showSendResultToast(it)
        }

        // Called after both observers are attached so the first results reach them; a missing
        // extra passes null.
        viewModel.setFriendDataId(intent.getStringExtra(FRIEND_ID))
    }

    private fun updateSendTips(value: Boolean?) {
        viewBind.tvSend.text = getString(if (value == true) R.string.send_friend_tips else R.string.add_friend_tips)
    }

    private fun showSendResultToast(value: Boolean?) {
        // A null value shows no toast.
        value ?: return

        ToastUtils.showToast(getString(if (value) R.string.send_friend_success else R.string.send_friend_error))
    }

    override fun initView() {
       initToolbar()
    }

    /**
     * Toolbar 初始化
     */
    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The listener is set again on every call, and clearEdit runs even when the dialog is already
     * open, so each tap starts with an empty field; the result of addFriend comes back through
     * isAddPushType.
     */
    fun showEditDialog() {
        if (editAddDialog == null) {
            editAddDialog = EditAddDialog(this)
        }
        editAddDialog?.setEditSaveListener(object : EditAddDialog.EditSaveDataListener {
            override fun editData(data: String) {
                viewModel.addFriend(data)
            }
        })
        if (editAddDialog?.isShowing == false) {
            editAddDialog?.show()
        }
        editAddDialog?.clearEdit()
    }

}
