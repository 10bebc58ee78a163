/*
 * Shows the version screen. initView sets up a toolbar whose back button closes the screen, turns
 * on the download toast and asks the view model to load download info. initEvent sends taps on the
 * letter and service rows to onClick through singleClick. Both a tap on the service row and an
 * approved permission request open the customer-service chat with an entry marker and record the
 * same statistics event. The permission dialog title and refusal text are the same for every
 * request code.
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityVersionBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.settings.viewModel.VersionViewModel
import com.lordator.sino.utils.Utils
import java.util.LinkedHashMap

class VersionActivity: BaseActivity<ActivityVersionBinding>(),View.OnClickListener {

    override val layoutResId: Int
        get() = R.layout.activity_version
    override val viewModel: VersionViewModel by viewModels()
    override val variableId: Int
        get() = 65

    /**
     * 权限同意后初始化客服聊天并上报统计
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        // LinkedHashMap keeps insertion order, so the keys appear in the JSON in the order they
        // are put.
        val map = LinkedHashMap<String, Any>()
        map["入口"] = "版本信息"
        initChatSdk(openKfExtra = Utils.createJsonObject(map))
        Utils.statistics("xiaoying_version")
    }

    override fun initEvent() {
        viewBind.rlLetter.singleClick(this)
        // 在线客服按钮
        viewBind.rlService.singleClick(this)
    }

    override fun initView() {
        super.initView()
        // 设置toolbar
        viewBind.toolbar.run {
            initToolbar(this@VersionActivity)
            setLeftClickListener { finish() }
        }

        // Turns on the download toast for this screen, then checks for an update.
        showDownloadToast = true
        viewModel.initDownloadInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_letter -> {
            }
            // Runs the same chat-opening and statistics steps as initAgreePermission.
            R.id.rl_service -> {
                val map = LinkedHashMap<String, Any>()
                map["入口"] = "版本信息"
                initChatSdk(openKfExtra = Utils.createJsonObject(map))
                Utils.statistics("xiaoying_version")
            }
        }
    }

    /**
     * Ignores requestCode and returns one fixed string for every permission request.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return getString(R.string.string_time_inmasion)
    }

    override fun setRefuseTool(requestCode: Int): String? {
        return getString(R.string.string_time_open_inmasion)
    }

}
