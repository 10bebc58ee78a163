/*
 * Shows a group's members so some can be chosen for deletion. A tap passes the row position to
 * setCheckSelect, and the right-side title text calls deleteMember. When isDeleteType emits true,
 * the screen returns RESULT_OK to its caller and closes.
 */
package com.lordator.sino.ui.friend.group.activity

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.ui.base.mvvm.activity.BaseRecActivity
import com.lordator.sino.ui.friend.group.viewModel.GroupMemberViewModel

class GroupMemberActivity : BaseRecActivity<ViewDataBinding>(){
    override val viewModel: GroupMemberViewModel by viewModels()
    override fun getRightStr(): String = "删除"


    override fun clickRecItem(position: Int) {
        viewModel.setCheckSelect(position)
    }

    override fun getRecLayoutManager(): LinearLayoutManager = LinearLayoutManager(this)


    override fun getLoadMoreEnable(): Boolean = false
    override val loadRefreshEnable: Boolean
        get() = false

    override fun rightTvClick() {
        viewModel.deleteMember()
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.isDeleteType().observe(this){
            // Compared with true because the value may be null; null or false keeps the screen
            // open.
            if (it == true){
                setResult(RESULT_OK)
                finish()
            }
        }
        // A missing type extra falls back to 0, and a missing group id is passed on as null.
        val intType = intent.getIntExtra(GROUP_ME_MEMBER_TYPE, 0)
        val groupId = intent.getStringExtra(GROUP_ID)
        viewModel.setGroupMeMember(intType,groupId)
    }


    companion object{
        /**
         * Intent keys that the caller must use when starting this screen.
         */
        const val GROUP_ME_MEMBER_TYPE = "group_me_member_type"
        const val GROUP_ID = "group_id"
    }


}
