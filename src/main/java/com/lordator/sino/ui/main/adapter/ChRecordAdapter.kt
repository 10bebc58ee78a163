/*
 * Lists ChSubDataBean records, each with a name, an icon and a coloured status badge. The badge
 * exists twice, as tvStatus and tvStatusEn, and LocaleUtils.isEnConfig chooses which one is
 * visible. clockInStatus then picks the badge colour and text, which are written to both views, so
 * the two locales differ only in which view shows. Status codes other than 1, 2, 3 and 5 hide both
 * badges.
 */
package com.lordator.sino.ui.main.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMyMemoryBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.fragment.sub.model.ChSubDataBean
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.getBind

class ChRecordAdapter : BaseBindRecAdapter<ChSubDataBean>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_my_memory
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ChSubDataBean, *> {
        return MyViewHolder(getBind(parent, layoutResId))
    }

    override fun getVariableId(viewType: Int): Int = -1

    inner class MyViewHolder(containerView: ItemMyMemoryBinding) :
        BaseBindRecHolder<ChSubDataBean, ItemMyMemoryBinding>(containerView) {
        /**
         * Read once when the holder is created, so a later locale change only reaches holders
         * created after it.
         */
        val enConfig = LocaleUtils.isEnConfig
        override fun setData(model: ChSubDataBean, position: Int) {
            dataBind.tvName.text = model.name
            ImageLoad.load(model.img, dataBind.imageChIcon)

            // Both branches yield "", so this block only resets visibility on every bind; that way
            // a recycled row hidden by an unknown status shows its badge again.
            var statusStr = if (enConfig) {
                dataBind.tvStatusEn.visibility = View.VISIBLE
                dataBind.tvStatus.visibility = View.GONE
                ""
            } else {
                dataBind.tvStatusEn.visibility = View.GONE
                dataBind.tvStatus.visibility = View.VISIBLE
                ""
            }

            // Example: clockInStatus 3 gives the green shape with the already-clocking string,
            // while 1, 2 and 5 use the yellow shape with their own strings.
            when (model.clockInStatus) {
                1 -> {
                    dataBind.tvStatus.background = ContextCompat.getDrawable(mContext, R.drawable.shape_yellow_1)
                    dataBind.tvStatusEn.background = ContextCompat.getDrawable(mContext, R.drawable.shape_yellow_1)
                    statusStr = mContext.getString(R.string.string_ch_Not_clocking)
                }

                2 -> {
                    dataBind.tvStatus.background = ContextCompat.getDrawable(mContext, R.drawable.shape_yellow_1)
                    dataBind.tvStatusEn.background = ContextCompat.getDrawable(mContext, R.drawable.shape_yellow_1)
                    statusStr = mContext.getString(R.string.string_ch_Continue_clocking)
                }

                3 -> {
                    dataBind.tvStatus.background = ContextCompat.getDrawable(mContext, R.drawable.shape_green_1)
                    dataBind.tvStatusEn.background = ContextCompat.getDrawable(mContext, R.drawable.shape_green_1)
                    statusStr = mContext.getString(R.string.string_ch_Already_clocking)
                }

                5 -> {
                    dataBind.tvStatus.background = ContextCompat.getDrawable(mContext, R.drawable.shape_yellow_1)
                    dataBind.tvStatusEn.background = ContextCompat.getDrawable(mContext, R.drawable.shape_yellow_1)
                    statusStr = mContext.getString(R.string.string_ch_Add_medication)
                }

                else -> {
                    // Overrides the locale visibility set above so that no badge shows; the empty
                    // statusStr is still written to both views below.
                    dataBind.tvStatusEn.visibility = View.GONE
                    dataBind.tvStatus.visibility = View.GONE
                }
            }
            // Both views get the same text, so whichever one is visible shows the status.
            dataBind.tvStatus.text = statusStr
            dataBind.tvStatusEn.text = statusStr

        }
    }
}
