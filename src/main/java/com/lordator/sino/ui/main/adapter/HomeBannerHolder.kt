/*
 * Binds one Page into a banner view by loading its image and setting a click handler on the root.
 * Depending on Utils.isLogin(), a tap either opens NewLoginActivity or sends a click event for the
 * banner's position and hands the Page to JumpManager.
 */
package com.lordator.sino.ui.main.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutBannerItemViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.Utils

class HomeBannerHolder(val viewBind: LayoutBannerItemViewBinding, val mContext: Activity) :
    RecyclerView.ViewHolder(viewBind.root) {

    /**
     * Built on the first tap only, then reused for every later bind of this holder.
     */
    val jumpManager by lazy {
        JumpManager()
    }

    fun setData(data: Page) {
        //无论是视频还是图片，都加载图片
        ImageLoad.loadEm(data.imgUrl, viewBind.img, R.drawable.banner2)
        // The handler is set again on each bind and captures that bind's data, so a recycled
        // holder jumps to its current Page.
        viewBind.root.singleClick {/*如果没登录*/
            if (Utils.isLogin()) {
                AnkoInternals.internalStartActivity(mContext, NewLoginActivity::class.java)
            } else {
                // The image tag holds the adapter position, so tag 2 reads sendMobData[2]. If the
                // index is out of range or the tag is not an Int, the exception is swallowed and
                // the jump below still runs.
                if (viewBind.img.tag != null) {
                    try {
                        val index = viewBind.img.tag as Int
                        Utils.sendMobDataClick(mContext, MyConstants.sendMobData[index])
                    } catch (e: Exception) {
                    }
                }
                jumpManager.setJump(mContext, data)
            }
        }
    }
}
