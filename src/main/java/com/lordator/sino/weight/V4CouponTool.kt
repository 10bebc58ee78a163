/*
 * Shows one OnlineCoupon in a centred, full-width modal. setData stores the coupon and gives its
 * couponList to the list adapter, and the use button reads the stored coupon only when it is
 * tapped. setData can therefore run before or after show, because the adapter is created with the
 * dialog and attached in onCreate.
 */
package com.lordator.sino.weight

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.adapter.HomeCouponAdapter
import com.lordator.sino.ui.settings.model.OnlineCoupon
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.Utils

/**
 * Home coupon modal: the coupons handed out to the user and a button that leads to where they
 * can be used. routerType 2 opens routerValue as a web page, as in the other router types of the
 * app; for other types the button only closes the modal.
 */
class V4CouponTool(private val activity: Activity) : Dialog(activity, R.style.CustomDialog) {

    private val adapter = HomeCouponAdapter()

    private var coupon: OnlineCoupon? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_v4_coupon_layout)
        val recycler = findViewById<RecyclerView>(R.id.rvCoupon)
        recycler?.layoutManager = LinearLayoutManager(activity)
        recycler?.adapter = adapter
        findViewById<View>(R.id.imageCleaner)?.singleClick { dismiss() }
        findViewById<View>(R.id.tvUse)?.singleClick {
            dismiss()
            // The modal is closed first, so a tap with no coupon set still closes it and then
            // stops here.
            val data = coupon ?: return@singleClick
            if (data.routerType == 2 && data.routerValue.isNotEmpty()) {
                // The address passed is the one Utils.addWebUrlEnParam returns, or routerValue
                // unchanged when that call returns null.
                WebNoToolbarDetailActivity.startWebDetail(
                    activity,
                    Utils.addWebUrlEnParam(data.routerValue) ?: data.routerValue
                )
            }
        }
    }

    fun setData(data: OnlineCoupon) {
        coupon = data
        // A null couponList becomes an empty list, and toMutableList hands the adapter a new list
        // rather than the coupon's own.
        adapter.setData(data.couponList.orEmpty().toMutableList())
    }

    override fun show() {
        super.show()
        // The attributes are changed after super.show, once the window exists. Writing lp back
        // applies them, and zero decor padding lets MATCH_PARENT span the full width.
        val lp = window?.attributes
        lp?.windowAnimations = R.style.dialogWindowAnim
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }
}
