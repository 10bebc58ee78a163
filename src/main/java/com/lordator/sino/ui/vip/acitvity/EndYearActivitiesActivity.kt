/*
 * Shows a shareable image picked by the "shareImgType" extra and lets the user share it through
 * two channels or save it to the device. The extra is read into status in initIntent, and initView
 * and the click handlers then both use it. The preview loads MyConstants.getSherImage(0, status),
 * while sharing and saving use getSherImage(1, status). A loading dialog opens on each action.
 */
package com.lordator.sino.ui.vip.acitvity

import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityEndYearActivitiesBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.ImageSaveUtil
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ShareUtils
import com.bumptech.glide.Glide

class EndYearActivitiesActivity : BaseActivity<ActivityEndYearActivitiesBinding>() {
    override val layoutResId: Int = R.layout.activity_end_year_activities

    override val viewModel: BaseViewModel?
        get() = null

    /**
     * Falls back to 0 when the intent has no "shareImgType" extra.
     */
    var status: Int = 0

    override fun initIntent() {
        super.initIntent()
        status = intent.getIntExtra("shareImgType", 0)
    }

    override fun initView() {
        super.initView()
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
        // The same drawable serves as placeholder and error image, so a failed load looks like a
        // load still in progress.
        Glide.with(this)
            .load(MyConstants.getSherImage(0, status))
            .placeholder(R.mipmap.icon_mb_v1)
            .error(R.mipmap.icon_mb_v1)
            .into(viewBind.sherImageBack)
    }

    /**
     * 设置事件
     */
    override fun initEvent() {
        viewBind.imagePY.singleClick {
            // These share calls get no callback that closes this dialog, so onPause closes it.
            showDialogLoad()
            ShareUtils.showShareOne(this, null, null, null, MyConstants.getSherImage(1, status), 1, true)
        }
        viewBind.imagePYQ.singleClick {
            showDialogLoad()
            // The only difference from the previous share call is the channel argument, 2 instead
            // of 1.
            ShareUtils.showShareOne(this, null, null, null, MyConstants.getSherImage(1, status), 2, true)
        }
        viewBind.imageDownload.singleClick {
            showDialogLoad()
            // Unlike sharing, saving closes the loading dialog itself through callBack.
            ImageSaveUtil.saveHttpImage(
                MyConstants.getSherImage(1, status),
                callBack = { this.dismissDialogLoad() }
            )

        }
    }

    override fun onPause() {
        super.onPause()
        // Closes any loading dialog left open by a share action once the activity is no longer in
        // the foreground.
        dismissDialogLoad()
    }

}
