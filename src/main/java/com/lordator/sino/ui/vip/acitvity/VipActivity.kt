/*
 * Membership screen backed by VipViewModel, which reads the launching intent. The confirm button
 * passes the model's vipContent to loadUserPhone. When bingSuccess emits true, the screen closes
 * and opens the member card web page.
 */
package com.lordator.sino.ui.vip.acitvity

import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ActivityVipBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.vip.viewModel.VipViewModel
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils

class VipActivity : BaseActivity<ActivityVipBinding>() {

    override val layoutResId: Int = R.layout.activity_vip

    override val viewModel: VipViewModel by viewModels()

    override val variableId: Int = 67

    override fun initView() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }

    override fun initIntent() {
        viewModel.initIntent(intent)
    }

    override fun initEvent() {
        viewBind.btConform.singleClick {
            val vipContent = viewModel.vipContent
            // With no vipContent yet, the confirm tap is ignored.
            if (vipContent != null) {
                viewModel.loadUserPhone(vipContent)
            }
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.imgUrl.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
        }
        viewModel.bingSuccess.observe(this) {
            // Only true continues. Both false and null are ignored.
            if (it == true) {
                // Calling finish first takes this screen off the back stack, so pressing back on
                // the web page does not return here.
                finish()
                AnkoInternals.internalStartActivity(
                    this,
                    WebNoToolbarDetailActivity::class.java,
                    arrayOf("path" to Utils.addWebUrlEnParam(Api.MEMBER_CARD_CENTER_URL))
                )
            }
        }

    }

}
