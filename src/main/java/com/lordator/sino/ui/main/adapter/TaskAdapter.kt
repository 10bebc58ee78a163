/*
 * Lists mission items on the home screen and opens the matching web page when one is tapped.
 * getItemViewType uses one layout when the list holds exactly one item and the other layout for
 * every item when it holds more. setData fills the title and content text and sets the click. The
 * click calls startWebs, which checks login, builds a URL from an Api template and the item's
 * fields, and starts WebDetailActivity.
 */
package com.lordator.sino.ui.main.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.mode.MissionModelItem
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

class TaskAdapter : BaseBindRecAdapter<MissionModelItem>() {
    override fun getVariableId(viewType: Int): Int = 26
    override fun getLayoutResId(viewType: Int): Int =
        if (viewType == 1) R.layout.layout_task_item_view else R.layout.layout_task_more_item_view

    override fun getItemViewType(position: Int): Int {
        // A list of size 1 gives type 1 (layout_task_item_view); sizes 0 or 2 and up, or a null
        // list, give type 2.
        return if (lists?.size == 1) 1 else 2
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<MissionModelItem, *> =
        TaskHolder(parent.getBind(layoutResId))

    class TaskHolder(containerView: ViewDataBinding) :
        BaseBindRecHolder<MissionModelItem, ViewDataBinding>(containerView) {

        fun startWebs(data: MissionModelItem?, context: Context) {
            // When Utils.isLogin() returns true, NewLoginActivity opens and no web page is
            // started.
            if (Utils.isLogin()) {
                AnkoInternals.internalStartActivity(context, NewLoginActivity::class.java, emptyArray())
                return
            }

            // Only mission types 1, 2 and 3 lead anywhere; any other type, or a null item, makes
            // the tap do nothing.
            when (data?.missionType) {
                //完善用户信息
                1 -> {
                    Utils.sendMobDataClick(context, "Home_PerfectInformation")
                    val path = String.format(
                        Api.THE_ADD_FAMILY_TRUE,
                        data.patId,
                        data.patId
                    )
                    // The same fallback appears in all three branches: if addWebUrlEnParam returns
                    // null, the unmodified formatted path is opened.
                    val url = Utils.addWebUrlEnParam(path) ?: path
                    WebDetailActivity.startWebDetail(
                        context,
                        url
                    )
                }
                //疫苗接种调查
                2 -> {
                    Utils.sendMobDataClick(context, "Home_COVID_19Questionnaire")
                    val path = String.format(
                        Api.VACCINE_APP_WEB_URL,
                        data.patId,
                        data.patMrn,
                        data.come
                    )
                    val url = Utils.addWebUrlEnParam(path) ?: path
                    WebDetailActivity.startWebDetail(
                        context,
                        url
                    )
                }

                //问卷调查
                3 -> {
                    // The argument order must match the placeholder order in Api.EXAMINATION_INFO;
                    // patPhone is passed both second and last, giving twelve arguments.
                    val path = String.format(
                        Api.EXAMINATION_INFO,
                        data.questId,
                        data.aptId,
                        data.patMrn,
                        data.type,
                        data.patPhone,
                        data.fromType,
                        data.patId,
                        data.patName,
                        data.patBirthday,
                        data.age,
                        data.gender,
                        data.patPhone
                    )
                    val url = Utils.addWebUrlEnParam(path) ?: path
                    WebDetailActivity.startWebDetail(
                        context,
                        url
                    )
                }
            }

        }


        override fun setData(model: MissionModelItem, position: Int) {
            // The views are found by id instead of through the binding variable, so both layouts
            // must contain tvTitle and tvContent.
            val textTitle: TextView = dataBind.root.findViewById(R.id.tvTitle)
            val textContent: TextView = dataBind.root.findViewById(R.id.tvContent)
            textTitle.text = model.missionName
            textContent.text = model.patName
            // The listener is set again on each bind, so a recycled holder opens the page for the
            // item it now shows.
            dataBind.root.singleClick { startWebs(data = model, context = mContext) }
        }
    }

}
