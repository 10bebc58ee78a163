/*
 * Shows a confirmation screen with no ViewModel, where both the confirm button and the toolbar's
 * back button simply close the activity.
 */
package com.lordator.sino.ui.settings.activity

import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityHuaweiSuccessBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel

/**
 *@ClassName: HuaweiSuccessActivity
 *@Description: 华为设备对接成功页
 */
class HuaweiSuccessActivity : BaseActivity<ActivityHuaweiSuccessBinding>() {
    override val layoutResId: Int = R.layout.activity_huawei_success

    /**
     * No ViewModel is created here because neither action reads any data.
     */
    override val viewModel: BaseViewModel? = null

    override fun initEvent() {
        // Base event setup runs before the confirm handler is attached.
        super.initEvent()
        //确定
        viewBind.btSure.singleClick {
            finish()
        }
    }
    override fun initView() {
        super.initView()
        initToolbar()
    }

    /**
     * 初始化头部
     */
    private fun initToolbar() {
        // The toolbar is initialised with this activity before its left button is given the close
        // action.
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            //返回按钮
            finish()
        }
    }
}
