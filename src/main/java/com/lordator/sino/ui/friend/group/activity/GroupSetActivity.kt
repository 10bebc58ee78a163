/*
 * A group-settings screen that shows members in a five-column grid, opens the name and nickname
 * editors, toggles do-not-disturb and leaves the group through GroupSetViewModel. The group id and
 * name arrive as extras in initIntent and are stored in the view model. The later setup reads them
 * back for the title and for the editor extras. Results return as LiveData: the disturb flag
 * drives the switch, and a successful exit returns RESULT_OK to the caller.
 */
package com.lordator.sino.ui.friend.group.activity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityGroupSetBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.friend.group.viewModel.GroupSetViewModel
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ToastUtils

/**
 * 群聊设置：群成员、群名称、我的群昵称、群公告、免打扰、退出群聊（退出后返回 RESULT_OK）
 */
class GroupSetActivity : BaseActivity<ActivityGroupSetBinding>() {
    companion object {
        /**
         * Packs the id and name under the same keys that initIntent reads.
         */
        fun startGroupResult(launcher: ActivityResultLauncher<Array<Pair<String, Any?>>>, groupId: String?, groupName: String?) {
            launcher.launch(arrayOf("group_id" to groupId, "group_name" to groupName))
        }
    }

    override val layoutResId: Int = R.layout.activity_group_set

    override val variableId: Int = 29

    override val viewModel: GroupSetViewModel by viewModels()

    override fun initIntent() {
        viewModel.setGroupDataId(intent.getStringExtra("group_id"), intent.getStringExtra("group_name"))
    }

    override fun initView() {
        viewBind.includeTitle.toolbar.setNavigationOnClickListener { finish() }
        viewBind.includeTitle.tvTitle.text = viewModel.groupName
        viewBind.recGroup.layoutManager = GridLayoutManager(this, 5)
        viewBind.recGroup.adapter = viewModel.adapter
    }

    override fun initEvent() {
        viewBind.rlGroupName.singleClick {
            AnkoInternals.internalStartActivity(
                this, GroupNameActivity::class.java,
                arrayOf("group_id" to viewModel.groupId, "normal_name" to viewModel.groupName, "star_type" to GroupNameActivity.START_GROUP_NAME)
            )
        }
        viewBind.rlGroupNickname.singleClick {
            AnkoInternals.internalStartActivity(
                this, GroupNameActivity::class.java,
                arrayOf("group_id" to viewModel.groupId, "normal_name" to viewModel.nameCard, "star_type" to GroupNameActivity.START_NICK_NAME)
            )
        }
        // The click only asks the view model to update. The switch's checked state is then set
        // from isCheckDisturb.
        viewBind.switchDisturb.setOnClickListener { viewModel.updateDisturb() }
        viewBind.rlOutGroup.singleClick { viewModel.exitGroup() }
    }

    override fun initModelObserve() {
        viewModel.isCheckDisturb.observe(this) { viewBind.switchDisturb.isChecked = it == true }
        // A true value closes the screen with RESULT_OK. Any other value, including null, keeps
        // the screen open and shows the failure toast.
        viewModel.isGroupExitEnable.observe(this) {
            if (it == true) {
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.showToast(getString(R.string.string_exit_group_fail))
            }
        }
    }
}
