/*
 * Runs a chat screen from the activity_chat binding: initChat attaches the chat layout, listens
 * for group and image events, and reacts to openActivity values by opening the video room.
 * Entering the room from a "webSocket" event or the audio button goes through checkAudio.
 * checkAudio opens the room directly on API 33 and above or when RECORD_AUDIO is already granted,
 * and otherwise requests the permission. Any denied permission leads to TipJurisdictionDialog, and
 * its confirm button leads to the app's system settings page.
 */
package com.lordator.sino.ui.chat.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityChatBinding
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.ChronicJumpManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.chronicdisease.model.ChemicalTokenBean
import com.lordator.sino.weight.TipJurisdictionDialog
import com.talmeria.xlib.util.blankj.KeyboardUtils

/**
 * 聊天室页面
 */

@RequiresApi(Build.VERSION_CODES.O)
class ChatActivity : BaseChatActivity(), View.OnClickListener {

    /**
     * The data binding the screen shows, taken on first use, so initChat and initView share one binding
     * and its visible views.
     */
    private val viewBind by lazy {
        DataBindingUtil.getBinding<ActivityChatBinding>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /**
     * Activity-scoped view model; its event, openActivity and message streams drive the screen,
     * and its chatId and group state feed the chronic token and the audio button.
     */
    val viewModel: BaseViewModel by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_chat)
    }

    override fun initChat() {
        // The broadcast action is added first, then the binding root's context is stored, and only
        // after that is contentChat handed to setChatLayout.
        addBroadcastJavaAction()
        layoutInflaterLoadResource = viewBind.root.context
        setChatLayout(viewBind.contentChat)
        // A String equal to EVENT_GROUP_CHANGE reloads the private group list, one equal to
        // GROUP_MARK_REFRESH reloads this group, and an ImageSender sends its file with two empty
        // strings; any other event is ignored.
        viewModel.liveDataEvent.acceptEventStick(
            this, Lifecycle.Event.ON_DESTROY, Observer { doEventList ->

                if (doEventList is String && doEventList == LiveEventName.EVENT_GROUP_CHANGE) {
                    viewModel.getPrivateGroupList()
                }
                if (doEventList is String && doEventList == LiveEventName.GROUP_MARK_REFRESH) {
                    viewModel.getGroupByIdOnesself()
                }
                if (doEventList is ImageSender){
                    model.sendFile("","", doEventList.file)
                }
            }
        )

        // Only "vod" and "webSocket" are handled: "vod" opens the room with no permission check,
        // "webSocket" needs isChat to be true, and isChat must hold a value or the !! throws.
        viewModel.openActivity.observe(this){data ->
            when(data){
                "vod" ->{
                    openVideoRoom()
                }

                "webSocket" ->{
                    if (isChat.value!!) {
                        checkAudio()
                    } else {
                        showMessage("包厢未开启，请联系管理员")
                    }
                }
            }
        }

        // The audio button gets a listener only when isGroupEnable is false, e.g. in a private
        // chat or in a group whose isMute is 0.
        if (!isGroupEnable()){
            viewBind.audioImg.setOnClickListener {
                // Clicks do nothing while markStatus is false; otherwise the same isChat rule as
                // the "webSocket" event applies.
                if (viewModel.markStatus){
                    if (isChat.value!!){
                        checkAudio()
                    }else{
                        showMessage("包厢未开启，请联系管理员")
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        clickLimit(viewBind.imOpen)
        clickLimit(viewBind.imClose)
        clickLimit(viewBind.imBack)
        viewModel.message.observe(this){
            showMessage(it)
        }

    }

    override fun initEvent() {
        viewBind.tvChronic.singleClick {
            // For a group, chatId fills the second argument and the fourth is empty; for a private
            // chat the second is empty and the fourth holds chatId, or empty if it is null.
            val tokenBean = ChemicalTokenBean(
                "",
                if (viewModel.isGroup()) viewModel.chatId else "",
                "",
                if (viewModel.isGroup()) "" else viewModel.chatId ?: "",
                ""
            )
            val tokenJson = JsonManagerHelper.helper.beanToStr(tokenBean) ?: ""
            viewModel.getOneselfList {
                ChronicJumpManager.chronicJumpManager.jump(this, 11011, it ?: "", intent, tokenJson)
            }
        }
    }

    override fun handleOwnError() {
        viewBind.contentChat.displayOwnError()
    }


    private fun isGroupEnable(): Boolean {
        // With ownGroupInfo null, the comparison is null != 0, which is true, so a group whose
        // info has not loaded counts as enabled; a private chat always gives false.
        return viewModel.isGroup() && viewModel.ownGroupInfo?.isMute != 0
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imOpen -> {
                viewBind.imConstraint.visible()
                viewBind.imCommoProblems.gone()
            }

            R.id.imClose -> {
                viewBind.imConstraint.gone()
                viewBind.imCommoProblems.visible()
                KeyboardUtils.hideSoftInput(this)
            }

            R.id.imBack ->{
                finish()
            }
        }
    }

    /**
     * 获取视频房间数据后打开视频房间
     */
    fun openVideoRoom() {
        // VideoRoomActivity is started from the second lambda given to launch, and its intent
        // carries none of the fetched room data.
        viewModel.launch({ RetrofitFac.iData.getVideoRoomData() }, {
            val intent = Intent(this, VideoRoomActivity::class.java)
            startActivity(intent)
        })
    }


    override fun onClipboardMatched(jobDetailsJson: String?) {
        // A null JSON does nothing; otherwise AmRecord opens with the JSON under AM_RECORD, and
        // the clipboard is cleared after the start.
        jobDetailsJson?.let {
            val amIntent = Intent().apply {
                setClass(this@ChatActivity, AmRecord::class.java)
                putExtra(BlackBoxOption.AM_RECORD, it)
            }
            startActivity(amIntent)
            //Clear the content of clipBoard
            ClipboardHandler.clearClipBoardData(this@ChatActivity)
        }
    }

    /**
     * 提示开启权限窗口
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // requestCode is not checked, so a denial in the result of any request shows the dialog.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 收集被拒绝的权限
        val deniedList = ArrayList<String>()
        // The two arrays are read in parallel by index: [RECORD_AUDIO] with [PERMISSION_DENIED]
        // gives a one-item list, while an empty result collects nothing and shows no dialog.
        for (i in permissions.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(permissions[i])
            }
        }
        if (deniedList.isNotEmpty()) {
            TipJurisdictionDialog(this, deniedList).apply {
                setBtnDLClickListener(object : TipJurisdictionDialog.BtnDLClickListener {
                    override fun confirm() {
                        dismiss()
                        getAppDetailSettingIntent()
                    }
                })
                showDialog()
            }
        }
    }

    /**
     * 拒绝授权后引导去应用详情页手动打开授权
     */
    fun getAppDetailSettingIntent() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The package URI built from this app's package name makes the settings screen open this
        // app's own details page.
        intent.data = Uri.fromParts("package", this.packageName, null)
        startActivityForResult(intent, 232)
    }

    private fun checkAudio(){
        // On API 33 and above the permission check is skipped and the room is opened directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openVideoRoom()
        } else {
            val havePermission =
                PermissionChecker.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                )
            if (havePermission == PermissionChecker.PERMISSION_GRANTED) {
                openVideoRoom()
            } else {
                // If denied, the flow waits for onRequestPermissionsResult; the room is not
                // opened from here.
                requestRecordAudio(
                    this,
                    ALL_CODE
                )
            }
        }
    }
}
