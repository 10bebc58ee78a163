/*
 * Shows chat shortcut tabs, each drawn from a ChronicImBean. The tab's label is chosen by locale,
 * its icon is loaded from a link, and an optional "new" badge comes with a text that scrolls
 * sideways without end. Holders inflate their binding straight from the layout id. Because rows
 * are recycled, each bind explicitly sets or clears the badge views and their animation.
 */
package com.lordator.sino.ui.chat.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemChatTabLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.ChronicImBean
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.getBind

class ChatTabAdapter : BaseBindRecAdapter<ChronicImBean>() {
    private var itemEditListener: ((Int) -> Unit)? = null
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_chat_tab_layout
    /**
     * No data binding variable is used, because MyDeviceHolder writes to the generated binding
     * fields itself.
     */
    override fun getVariableId(viewType: Int): Int = -1

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ChronicImBean, *> {
        return MyDeviceHolder(parent.getBind(layoutResId))
    }

    fun setItemEditClickListener(itemEditListener: (Int) -> Unit) {
        this.itemEditListener = itemEditListener
    }

    /**
     * Sets every view on every bind, so a recycled row carries nothing over from its earlier item.
     */
    class MyDeviceHolder constructor(containerView: ItemChatTabLayoutBinding) : BaseBindRecHolder<ChronicImBean, ItemChatTabLayoutBinding>(containerView) {
        override fun setData(model: ChronicImBean, position: Int) {
            // The English locale gets both a smaller text size (11 rather than 12) and the linkEn
            // label, while every other locale uses linkCn at size 12.
            dataBind.tvName.textSize = if (LocaleUtils.isEnConfig()) 11f else 12f
            dataBind.tvName.text = if (LocaleUtils.isEnConfig()) model.linkEn else model.linkCn
            // If linkIcon cannot be loaded, the report interpretation mipmap is shown in its
            // place.
            ImageLoad.load(model.linkIcon, dataBind.imageIcon, R.mipmap.icon_ai_report_interpretation)
            if (model.isShowNew) {
                dataBind.imageNew.visibility = View.VISIBLE
                dataBind.tvAdministration.visibility = View.VISIBLE
                // Stops any animation left on this view by a previous bind before a new one is
                // attached.
                dataBind.tvAdministration.clearAnimation()
                // Slides the text from 100 px left of its layout position to 700 px right, over
                // 4000 ms per pass. The pass repeats forever, and fillAfter holds the end offset.
                val animation = TranslateAnimation(-100f, 700f, 0f, 0f)
                animation.duration = 4000
                animation.repeatCount = Animation.INFINITE
                animation.fillAfter = true
                dataBind.tvAdministration.animation = animation
                animation.startNow()
            } else {
                // Both badge views are hidden and the animation is cleared, so a recycled row no
                // longer shows a marquee from a "new" item.
                dataBind.imageNew.visibility = View.GONE
                dataBind.tvAdministration.visibility = View.GONE
                dataBind.tvAdministration.clearAnimation()
            }
        }
    }

}
