/*
 * Fills one to-do row from a HomeToDoBean: texts, visibility, the action button's colours and
 * background, the icons and the remark line. setData runs a fixed sequence of rule blocks keyed on
 * caseType and caseStatus, and later blocks overwrite what earlier ones set. The button style is
 * therefore decided by the last rule that matches, with caseStatus last of all. Every styled
 * property is reset on each bind because RecyclerView reuses holders, and a value left over from
 * an earlier item would otherwise stay on screen. The holder also sets its own root click, which
 * sends the bound item to a JumpManager.
 */
package com.lordator.sino.ui.main.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.bean.HomeToDoBean
import com.lordator.sino.databinding.ItemHomeToDoChBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.Utils

class HomeToDoBannerHolder(
    val viewBind: ItemHomeToDoChBinding, val mContext: Activity
) : RecyclerView.ViewHolder(viewBind.root) {
    val jumpManager by lazy { JumpManager() }
    fun setData(data: HomeToDoBean) {
        viewBind.tvName.text = data.caseMainContent
        viewBind.tvFaceBock.text = "${data.caseSubContent}${data.caseSubDesc}"
        viewBind.tvIGotIt.text = data.buttonDesc
        viewBind.imagePatient.visibility = View.VISIBLE
        viewBind.tvIGotIt.setTextColor(mContext.getColor(R.color.white))
        viewBind.tvName.setTextColor(Color.parseColor("#171C25"))

        // Divider and tab name hidden here can be shown again by the caseMainDesc block below,
        // which decides their visibility last.
        if (data.caseMainContent.isNullOrEmpty()) {
            viewBind.tvName.visibility = View.GONE
            viewBind.viewLine1.visibility = View.GONE
            viewBind.tvTabName.visibility = View.GONE
        } else {
            viewBind.tvName.visibility = View.VISIBLE
        }
        // First pass at the button style only; for example, type 5 gets cgm_button_bg here, but
        // the next block turns it purple with white text.
        if (data.caseType == 2 || data.caseType == 3 || data.caseType == 4 || data.caseType == 7 || data.caseType == 101) {
            viewBind.tvIGotIt.background =
                ContextCompat.getDrawable(mContext, R.drawable.shep_solid_purple_19)
        } else {
            when (data.caseType) {
                102 -> {
                    viewBind.tvIGotIt.setTextColor(mContext.getColor(R.color.black_15))
                    viewBind.tvIGotIt.background =
                        ContextCompat.getDrawable(mContext, R.drawable.cgm_button_bg_2)
                }

                else -> {
                    viewBind.tvIGotIt.setTextColor(mContext.getColor(R.color.white))
                    viewBind.tvIGotIt.background =
                        ContextCompat.getDrawable(mContext, R.drawable.cgm_button_bg)
                }
            }

        }

        if (data.caseType == 2 || data.caseType == 3 || data.caseType == 4 || data.caseType == 5 || data.caseType == 7) {
            viewBind.imagePatient.setImageResource(R.mipmap.icon_patient_todo)
            viewBind.tvIGotIt.setTextColor(mContext.getColor(R.color.white))
            viewBind.tvIGotIt.background =
                ContextCompat.getDrawable(mContext, R.drawable.shep_solid_purple_19)
        } else if (data.caseType == 10) {
            viewBind.imagePatient.setImageResource(R.mipmap.ic_pay)
        } else {
            viewBind.imagePatient.setImageResource(R.mipmap.icon_patient_todo)
        }
        // Types 101 and 105 use the cached loader with their own placeholder; every other type
        // reloads without cache.
        when (data.caseType) {
            101 -> {
                ImageLoad.load(data.caseImg, viewBind.imageHeard, R.mipmap.icon_ch_medication)
            }
            105 -> {
                ImageLoad.load(data.caseImg, viewBind.imageHeard, R.mipmap.icon_medication)
            }
            else -> {
                ImageLoad.loadNoCache(data.caseImg, viewBind.imageHeard, R.mipmap.icon_diagnosis)
            }
        }
        // Type 7 allows two lines in normal weight at 13sp, and all others are one bold line at
        // 14sp. Both branches set all three properties so that recycled rows don't mix them.
        if (data.caseType == 7) {
            viewBind.tvName.maxLines = 2
            viewBind.tvName.typeface = Typeface.DEFAULT
            viewBind.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        } else {
            viewBind.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            viewBind.tvName.typeface = Typeface.DEFAULT_BOLD
            viewBind.tvName.maxLines = 1
        }
        // The name gets 170dp when there is no tab label and 130dp when it must share the row with
        // the divider and tab name.
        if (data.caseMainDesc.isNullOrEmpty()) {
            viewBind.viewLine1.visibility = View.GONE
            viewBind.tvTabName.visibility = View.GONE
            viewBind.tvName.maxWidth = Utils.dpTopx(170f)
        } else {
            viewBind.tvName.maxWidth = Utils.dpTopx(130f)
            viewBind.viewLine1.visibility = View.VISIBLE
            viewBind.tvTabName.visibility = View.VISIBLE
            viewBind.tvTabName.text = data.caseMainDesc
        }
        // Applied after every other button rule, so it wins; for example, type 102 with caseStatus
        // 1 ends with shape_home_top_to_bg and grey #D1D2D3 text.
        if (data.caseStatus > 0) {
            if (data.caseType == 101 || data.caseType == 102 || data.caseType == 103) {
                viewBind.tvIGotIt.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_home_top_to_bg)
                viewBind.tvIGotIt.setTextColor(Color.parseColor("#D1D2D3"))
            } else {
                viewBind.tvIGotIt.setTextColor(mContext.getColor(R.color.black_15))
                viewBind.tvIGotIt.background =
                    ContextCompat.getDrawable(mContext, R.drawable.cgm_button_bg_2)
            }
        }

        // The remark row shows only when caseRemarkDesc has text; a null caseRemarkContent becomes
        // an empty prefix instead of the text "null".
        if (data.caseRemarkDesc.isNullOrEmpty()) {
            viewBind.llOther.visibility = View.GONE
        } else {
            viewBind.llOther.visibility = View.VISIBLE
            viewBind.tvTitle.setContentText(
                "${data.caseRemarkContent ?: ""}${data.caseRemarkDesc}",
                Color.parseColor("#ffffff"), false, Utils.dip2px(12f).toFloat()
            )
            // Types 102 and 103 swap the reminder icon for a read or unread label chosen by
            // caseStatus; other types clear the label and show the icon.
            if (data.caseType == 102 || data.caseType == 103) {
                viewBind.imageTiXin.visibility = View.GONE
                if (data.caseStatus > 0) {
                    viewBind.tvTitle.setLabelText(
                        mContext.getString(R.string.string_ch_READ),
                        Color.parseColor("#07C160"),
                        Color.parseColor("#ffffff"),
                        Utils.dip2px(9f).toFloat()
                    )
                } else {
                    viewBind.tvTitle.setLabelText(
                        mContext.getString(R.string.string_chronic_unread),
                        Color.parseColor("#FFAF1A"),
                        Color.parseColor("#ffffff"),
                        Utils.dip2px(9f).toFloat()
                    )
                }
            } else {
                viewBind.tvTitle.setLabelText("")
                viewBind.imageTiXin.visibility = View.VISIBLE
            }
            viewBind.tvTitle.setLabelSpacing(Utils.dip2px(3f).toFloat())
            viewBind.tvTitle.setTailText("...  ${mContext.getString(R.string.string_ch_View_details_k)}",
                Color.parseColor("#ffffff"))
            // Called last, after content, label, spacing and tail text are all set on tvTitle.
            viewBind.tvTitle.update()
        }

        // Captures this bind's data, so a recycled row jumps with its current item.
        viewBind.root.singleClick {
            jumpManager.setJumpHomeButton(mContext, data)
        }

    }
}
