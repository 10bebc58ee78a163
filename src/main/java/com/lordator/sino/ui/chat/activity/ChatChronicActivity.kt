/*
 * Runs a second chat screen from the fragment_commonly_used_phrases binding, wired much like
 * ChatActivity. initChat registers amReceiver, initialises chronicChatContent with the
 * "chat_chronic" key, attaches it, and then listens for group and image events. initView applies
 * the record config and shows view-model messages. initEvent toggles the two panels and
 * initToolbar binds the back button. Denied permissions lead to TipJurisdictionDialog and from
 * there to the app's settings page.
 */
package com.lordator.sino.ui.chat.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.lordator.sino.R
import com.lordator.sino.databinding.FragmentCommonlyUsedPhrasesBinding
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.weight.TipJurisdictionDialog
import com.talmeria.xlib.util.blankj.KeyboardUtils

class ChatChronicActivity : BaseChatActivity() {

    /**
     * The data binding the screen shows, taken on first use, so the listeners reach the visible views.
     */
    private val viewBind by lazy {
        DataBindingUtil.getBinding<FragmentCommonlyUsedPhrasesBinding>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /**
     * Activity-scoped view model whose event and message streams feed this screen.
     */
    val viewModel: BaseViewModel by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_commonly_used_phrases)
    }

    override fun initChat() {
        // The receiver is registered before the chat content is set up, and chronicChatContent
        // gets its key through init before setChatLayout receives it.
        registerReceiver(amReceiver, BlackBoxOption.AM_RECORD_FILTER)
        layoutInflaterLoadResource = viewBind.root.context
        viewBind.chronicChatContent.init("chat_chronic")
        setChatLayout(viewBind.chronicChatContent)

        // This works as in ChatActivity: a String equal to EVENT_GROUP_CHANGE or
        // GROUP_MARK_REFRESH reloads group data, and an ImageSender sends its file with two empty
        // strings.
        viewModel.liveDataEvent.acceptEventStick(
            this, Lifecycle.Event.ON_DESTROY, Observer { doEventList ->

                if (doEventList is String && doEventList == LiveEventName.EVENT_GROUP_CHANGE) {
                    viewModel.getPrivateGroupList()
                }

                if (doEventList is String && doEventList == LiveEventName.GROUP_MARK_REFRESH) {
                    viewModel.getGroupByIdOnesself()
                }

                if (doEventList is ImageSender){
                    model.sendFile("","",doEventList.file)
                }
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The content view gets the config built by generateRecordCfg before the message observer
        // is added.
        viewBind.chronicChatContent.setChatConfig(generateRecordCfg())

        viewModel.message.observe(this) {
            showMessage(it)
        }
    }

    override fun initEvent() {
        // Here imOpen hides imConstraint and shows imCommoProblems, the reverse of ChatActivity's
        // onClick for the same id; imClose undoes this and also hides the keyboard.
        viewBind.imOpen.singleClick {
            viewBind.imConstraint.visibility = View.GONE
            viewBind.imCommoProblems.visibility = View.VISIBLE
        }

        viewBind.imClose.singleClick {
            viewBind.imConstraint.visibility = View.VISIBLE
            viewBind.imCommoProblems.visibility = View.GONE
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun initToolbar() {
        viewBind.imBack.singleClick {
            finish()
        }
    }

    override fun handleOwnError() {
        viewBind.chronicChatContent.displayOwnError()
    }

    /**
     * 获取视频房间数据后打开视频房间
     */
    fun openVideoRoom() {
        // The room activity is started from launch's second lambda, without the fetched data in
        // its intent.
        viewModel.launch({ RetrofitFac.iData.getVideoRoomData() }, {
            val intent = Intent(this, VideoRoomActivity::class.java)
            startActivity(intent)
        })
    }

    override fun onClipboardMatched(jobDetailsJson: String?) {
        // A null JSON is ignored; otherwise AmRecord opens with the JSON under AM_RECORD, and the
        // clipboard is then cleared.
        jobDetailsJson?.let {
            val amIntent = Intent().apply {
                setClass(this@ChatChronicActivity, AmRecord::class.java)
                putExtra(BlackBoxOption.AM_RECORD, it)
            }
            startActivity(amIntent)
            //Clear the content of clipBoard
            ClipboardHandler.clearClipBoardData(this@ChatChronicActivity)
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
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 收集被拒绝的权限
        val deniedList = ArrayList<String>()
        // Results are matched to permissions by index, whatever the requestCode; an empty result
        // collects nothing and shows no dialog.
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
        // The package URI points the settings screen at this app's own details page.
        intent.data = Uri.fromParts("package", this.packageName, null)
        startActivityForResult(intent, 232)
    }
}
