/*
 * Lets the user change either a group's name or their own nickname in that group, with the mode
 * chosen by the "star_type" intent extra. starType is read in initIntent and then consulted by the
 * toolbar setup, the save button and the result messages. The save button asks the view model to
 * save; the view model reports the outcome as an integer code through groupModifierNameType. On
 * success the observer broadcasts the new name over EventBus and closes the screen; otherwise it
 * shows a toast.
 */
package com.lordator.sino.ui.friend.group.activity

import android.view.View
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityGroupNameBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.friend.group.viewModel.GroupNameViewModel
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class GroupNameActivity : BaseActivity<ActivityGroupNameBinding>() {
    companion object {
        const val START_GROUP_NAME = 0
        const val START_NICK_NAME = 1
    }

    /**
     * Any value other than START_NICK_NAME, including a missing extra, runs the screen in
     * group-name mode.
     */
    var starType = START_GROUP_NAME
    override val layoutResId: Int = R.layout.activity_group_name

    override val variableId: Int = 28

    override val viewModel: GroupNameViewModel by viewModels()

    override fun initIntent() {
        starType = intent.getIntExtra("star_type", START_GROUP_NAME)
    }

    override fun initModelObserve() {
        viewModel.groupModifierNameType.observe(this) { type ->
            onModifyResult(type)
        }
        // The group id and the current name come from intent extras and are null when the caller
        // omits them.
        viewModel.setGroupDataId(
            intent.getStringExtra("group_id"),
            intent.getStringExtra("normal_name")
        )
    }

    private fun onModifyResult(integer: Int?) {
        // The codes are handled as follows: null is ignored, -1 means the input was empty, 1 means
        // a group name was saved and 3 means a nickname was saved. Any other value is shown as a
        // failure toast.
        when (integer) {
            null -> {}
            -1 -> {
                ToastUtils.showToast(if (starType == START_NICK_NAME) "请输入昵称" else "请输入群名称")
            }

            1 -> {
                val bean = EventBusBean(MyConstants.EventConstants.UPDATE_GROUP_NAME)
                // The new text travels in the groupName field of the event, even for nicknames in
                // the branch below.
                bean.groupName = viewModel.groupName.value
                EventBus.getDefault().post(bean)
                finish()
            }
            3 -> {
                val bean = EventBusBean(MyConstants.EventConstants.UPDATE_NICK_NAME)
                bean.groupName = viewModel.groupName.value
                EventBus.getDefault().post(bean)
                finish()
            }
            else -> ToastUtils.showToast(if (starType == START_NICK_NAME) "修改昵称失败" else "修改群名称失败")
        }
    }
    override fun initView() {
        super.initView()
        initToolbar()
    }
    override fun initEvent() {
        super.initEvent()
        viewBind.includeTitle.tvRight.singleClick {
            if (starType == START_NICK_NAME) {
                viewModel.saveNickName()
            } else {
                viewModel.saveGroupName()
            }
        }
    }

    private fun initToolbar() {
        if (starType == START_NICK_NAME) {
            viewBind.includeTitle.tvTitle.text = "修改我的群昵称"
            viewBind.etModifierName.hint = "输入昵称"
        } else {
            viewBind.includeTitle.tvTitle.text = "修改群名称"
            viewBind.etModifierName.hint = "输入群名称"
        }
        viewBind.includeTitle.tvRight.text = "修改"
        viewBind.includeTitle.tvRight.visibility = View.VISIBLE

        viewBind.includeTitle.toolbar.setNavigationIcon(R.drawable.arrow_left)
        //添加toolbar
        viewBind.includeTitle.toolbar.title = ""
        setSupportActionBar(viewBind.includeTitle.toolbar)
        // The back arrow closes the screen without posting any event, so listeners keep the old
        // name.
        viewBind.includeTitle.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
