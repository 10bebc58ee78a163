/*
 * Shows AI directive tabs. Each tab has a name that may be split across lines, an icon with a
 * default resource, and extras for tabs whose isGet is true. Those tabs show either a count badge
 * or a hot mark, plus a label that slides across the tab in an endless loop. Tabs without isGet
 * true hide all three extras.
 */
package com.lordator.sino.ui.ai.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.lordator.sino.R
import com.lordator.sino.bean.DirectiveResourceBean
import com.lordator.sino.databinding.ItemAiTabLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.getBind

class AiTabAdapter :
    BaseBindRecAdapter<DirectiveResourceBean>() {

    private var itemEditClickListener: ((position: Int) -> Unit)? = null

    /**
     * Only the latest listener is kept.
     */
    fun setItemEditClickListener(itemEditListener: (position: Int) -> Unit) {
        itemEditClickListener = itemEditListener
    }


    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ai_tab_layout
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<DirectiveResourceBean, *> {
        val binding = parent.getBind<ItemAiTabLayoutBinding>(layoutResId)
        return MyDeviceHolder(binding)
    }

    class MyDeviceHolder(containerView: ItemAiTabLayoutBinding) :
        BaseBindRecHolder<DirectiveResourceBean, ItemAiTabLayoutBinding>(containerView) {

        override fun setData(model: DirectiveResourceBean, position: Int) {

            // Names with fewer than three space-separated words have every space turned into a
            // line break, so "Health Report" shows on two lines. Names with three or more words,
            // such as "AI Health Report", stay on one line. A null name splits to an empty list
            // and ends up as null text.
            val split = model.name?.split(" ")
            if (split.orEmpty().size >= 3) {
                getDataBind().tvName.text = model.name
            } else {
                getDataBind().tvName.text = model.name?.replace(" ","\n")
            }


            // The mipmap is handed to ImageLoad alongside the icon URL as a default image.
            ImageLoad.load(
                model.icon,
                getDataBind().imageIcon,
                R.mipmap.icon_ai_report_interpretation
            )

            // isGet is nullable, so only an explicit true counts, and null is handled like false.
            if (model.isGet == true) {

                // A positive count shows the number and hides the hot mark. Otherwise the hot mark
                // appears only for the code "PrivateFamilyDoctor", and the badge is hidden.
                if (model.count > 0) {
                    getDataBind().imageHot.visibility = View.GONE
                    getDataBind().tvRedMerakNumber.visibility = View.VISIBLE
                    getDataBind().tvRedMerakNumber.text = model.count.toString()
                } else {
                    if (model.code == "PrivateFamilyDoctor") {
                        getDataBind().imageHot.visibility = View.VISIBLE
                    } else {
                        getDataBind().imageHot.visibility = View.GONE
                    }
                    getDataBind().tvRedMerakNumber.visibility = View.GONE
                }

                getDataBind().tvAdministration.visibility = View.VISIBLE
                // Any animation left from an earlier bind of this recycled view is cleared before
                // a new one is set.
                getDataBind().tvAdministration.clearAnimation()
                var animation: Animation =
                    TranslateAnimation(-100f, 700f, 0f, 0f)
                animation.setDuration(1800)
                animation.setRepeatCount(-1)
                animation.setFillAfter(true)

                getDataBind().tvAdministration.setAnimation(animation)
                animation.startNow()
            } else {
                getDataBind().imageHot.visibility = View.GONE
                getDataBind().tvRedMerakNumber.visibility = View.GONE
                getDataBind().tvAdministration.visibility = View.GONE
            }
        }
    }
}
