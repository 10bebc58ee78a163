/*
 * Shows doctors working today, choosing between two row layouts by list size and filling either
 * one through shared view ids. Because getItemViewType depends only on the size of lists, every
 * row switches layout together: a single doctor gets the item layout, and two or more get the
 * more-item layout. TodayRecentHolder looks views up by id on the binding root, so both layouts
 * must declare imageHeard, tvName, tvDepartment, tvAppointment and tvInternet. A tap on a row goes
 * through startWebs, which uses Utils.isLogin to choose between opening NewLoginActivity and
 * opening the doctor's detail page in WebNoToolbarDetailActivity.
 */
package com.lordator.sino.ui.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.LayoutTodayRecentDoctorItemViewBinding
import com.lordator.sino.databinding.LayoutTodayRecentDoctorMoreItemViewBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.mode.TodayWorkDoctor
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

class TodayRecentDoctorAdapter : BaseBindRecAdapter<TodayWorkDoctor>() {

    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == 1) {
            R.layout.layout_today_recent_doctor_item_view
        } else {
            R.layout.layout_today_recent_doctor_more_item_view
        }
    }

    /**
     * For example, a list of one yields type 1 and the single-item layout, while a list of three,
     * or a null list, yields type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (lists?.size == 1) {
            1
        } else {
            2
        }
    }

    override fun getVariableId(viewType: Int): Int {
        return 24
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<TodayWorkDoctor, *> {
        return TodayRecentHolder(getBind<ViewDataBinding>(parent, layoutResId), viewType)
    }

    class TodayRecentHolder(containerView: ViewDataBinding, viewType: Int) :
        BaseBindRecHolder<TodayWorkDoctor, ViewDataBinding>(containerView) {
        val type: Int = viewType

        override fun setData(model: TodayWorkDoctor, position: Int) {
            if (type == 1) {
                val viewBind = dataBind as LayoutTodayRecentDoctorItemViewBinding
            } else {
                val viewBind = dataBind as LayoutTodayRecentDoctorMoreItemViewBinding
            }
            // Views are found by id rather than through the typed binding, so the same code serves
            // both layouts.
            val view = dataBind.root
            val imageHead = view.findViewById<ImageView>(R.id.imageHeard)
            val tvName = view.findViewById<TextView>(R.id.tvName)
            val tvDepartment = view.findViewById<TextView>(R.id.tvDepartment)
            val tvAppointment = view.findViewById<View>(R.id.tvAppointment)
            val tvInternet = view.findViewById<View>(R.id.tvInternet)
            tvName.text = model.docName
            Glide.with(mContext).load(model.docImg)
                .placeholder(R.mipmap.icon_touxiang_morenyisheng)
                .error(R.mipmap.icon_touxiang_morenyisheng).into(imageHead)

            // Joins department names with slashes and drops the trailing one, so [Cardiology,
            // Surgery] becomes Cardiology/Surgery; an empty list leaves the text empty.
            val department: StringBuilder = StringBuilder()
            model.deptNameList.forEach {
                department.append("$it/")
            }
            if (department.isNotEmpty()) {
                department.deleteCharAt(department.length - 1)
            }
            tvDepartment.text = department.toString()
            // Service type 1 shows the appointment tag and type 2 the internet tag, and both can
            // show at once.
            if (model.serviceTypeList.contains(1)) {
                tvAppointment.visibility = View.VISIBLE
            } else {
                tvAppointment.visibility = View.GONE
            }
            if (model.serviceTypeList.contains(2)) {
                tvInternet.visibility = View.VISIBLE
            } else {
                tvInternet.visibility = View.GONE
            }
            view.singleClick {
                startWebs(model ,mContext)
            }
        }

        fun startWebs(data: TodayWorkDoctor?, context: Context) {
            if (Utils.isLogin()) {
                AnkoInternals.internalStartActivity(context, NewLoginActivity::class.java, arrayOf())
            } else {
                Utils.sendMobDataClick(context, "Home_TodayDoctor")
                // The docId is substituted into the DOCTOR_DETAIL_HOS_WEB_URL format, and the
                // English-parameter variant is used unless addWebUrlEnParam returns null.
                val webUrl = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL, data?.docId)
                val webUrlEn = Utils.addWebUrlEnParam(webUrl) ?: webUrl
                WebNoToolbarDetailActivity.startWebDetail(
                    context, webUrlEn
                )
            }
        }

    }


}
