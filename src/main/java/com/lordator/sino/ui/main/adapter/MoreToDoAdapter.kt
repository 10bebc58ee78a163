/*
 * Binds a list of HomeToDoBean items into rows of the item_moer_to_do layout, each row styled by
 * its caseType and caseStatus. MyViewHolder.setData fills the texts, images, button colours and an
 * expandable remark block, then wires the row and expand clicks. onBindViewHolder runs after the
 * base binding and decides whether the tvIGotIt button or the viewClick overlay gets the action
 * click. Expand state is stored on the bean in isExceed and isFirst, so it comes back when a row
 * is rebound. The click handlers written here ignore a second click on the same view within 400 ms
 * unless that view is Checkable.
 */
package com.lordator.sino.ui.main.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.bean.HomeToDoBean
import com.lordator.sino.databinding.ItemMoerToDoBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.LoadVipManager
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

/**
 * Has one view type: every position uses item_moer_to_do and MyViewHolder, and createHolder never
 * passes on the variableId, so all fields are set by hand in setData.
 */
class MoreToDoAdapter : BaseBindRecAdapter<HomeToDoBean>() {

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<HomeToDoBean, *> {
        return MyViewHolder(getBind(parent, layoutResId))
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_moer_to_do
    }

    /**
     * Not used by createHolder, which binds the layout without a data-binding variable.
     */
    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    /**
     * Called with IGotItClick only for caseType 104 rows, from onBindViewHolder; while null, those
     * clicks do nothing.
     */
    @JvmField
    var onItemClickListener: OnItemClickListener? = null
    interface OnItemClickListener {
        fun IGotItClick(position: Int)
    }

    /**
     * 建立接口回调函数Item
     */
    fun setOnItemSClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }
    /**
     * Used only by onBindViewHolder; MyViewHolder declares its own jumpManager, which shadows this
     * one inside the holder.
     */
    val jumpManager: JumpManager by lazy {
        JumpManager()
    }
    inner class MyViewHolder(containerView: ItemMoerToDoBinding) :
        BaseBindRecHolder<HomeToDoBean, ItemMoerToDoBinding>(containerView) {
        /**
         * Created on the first row click and used by the root click handler in setData.
         */
        val jumpManager: JumpManager by lazy {
            JumpManager()
        }
        private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
        /**
         * Steps run in order and later ones overwrite earlier ones: button style is set by two
         * when blocks and then may be replaced by the caseStatus check.
         */
        override fun setData(model: HomeToDoBean, position: Int) {
            LoadVipManager.setToDoText(mContext, model.caseType, dataBind.tvTitle)
            dataBind.tvName.text = model.caseMainContent
            dataBind.tvFaceBock.text = model.caseSubContent + model.caseSubDesc
            dataBind.tvIGotIt.text = model.buttonDesc
            // Holders are recycled, so these defaults are reset on every bind before the per-type
            // branches show things again.
            dataBind.rlDept2.visibility = View.GONE
            dataBind.imagePatient.visibility = View.VISIBLE
            dataBind.tvCustomTitle.maxLines = 2
            dataBind.tvTitleTime.visibility = View.GONE

            // An empty main content also hides the divider and tab name, but the caseMainDesc
            // check below shows them again when caseMainDesc is not empty.
            if (!model.caseMainContent.isNullOrEmpty()) {
                dataBind.tvName.visibility = View.VISIBLE
            } else {
                dataBind.tvName.visibility = View.GONE
                dataBind.viewLine1.visibility = View.GONE
                dataBind.tvTabName.visibility = View.GONE
            }

            when (model.caseType) {
                2, 4, 7 -> {
                    dataBind.tvIGotIt.setTextColor(mContext.getColor(R.color.white))
                    dataBind.tvIGotIt.background =
                        ContextCompat.getDrawable(mContext, R.drawable.shep_solid_purple_19)
                }
                101 -> {
                    dataBind.tvIGotIt.setTextColor(mContext.getColor(R.color.white))
                    dataBind.tvIGotIt.background =
                        ContextCompat.getDrawable(mContext, R.drawable.shep_solid_purple_19)
                }
                102, 103 -> {
                    // The formatter may return null, which becomes "". Then the first five
                    // characters are dropped: "abcdefgh" shows "fgh", a string shorter than 5 is
                    // shown whole, and one of exactly 5 shows "".
                    var chDate = TimeUtils.formatChronicDateLine(model.createTime)
                    chDate = chDate ?: ""
                    dataBind.tvTitleTime.visibility = View.VISIBLE
                    // drop the leading year part of the date
                    dataBind.tvTitleTime.text =
                        if (chDate.length >= 5) chDate.substring(5, chDate.length) else chDate
                    dataBind.tvIGotIt.setTextColor(mContext.getColor(R.color.black_15))
                    dataBind.tvIGotIt.background =
                        ContextCompat.getDrawable(mContext, R.drawable.cgm_button_bg_2)
                }
                else -> {
                    dataBind.tvIGotIt.setTextColor(mContext.getColor(R.color.white))
                    dataBind.tvIGotIt.background =
                        ContextCompat.getDrawable(mContext, R.drawable.cgm_button_bg)
                }
            }
            // This block runs after the first one, so for caseType 2, 4, 5 and 7 it sets the
            // white-on-purple button again; type 5 thereby replaces the cgm_button_bg it got
            // above. Every type except 10 gets the patient icon.
            when (model.caseType) {
                2, 7 -> {
                    dataBind.tvIGotIt.setTextColor(mContext.getColor(R.color.white))
                    dataBind.tvIGotIt.background =
                        ContextCompat.getDrawable(mContext, R.drawable.shep_solid_purple_19)
                }
                10 -> {
                    dataBind.imagePatient.setImageResource(R.mipmap.ic_pay)
                }
                4, 5 -> {
                    dataBind.tvIGotIt.setTextColor(mContext.getColor(R.color.white))
                    dataBind.tvIGotIt.background =
                        ContextCompat.getDrawable(mContext, R.drawable.shep_solid_purple_19)
                }
                else -> {
                    dataBind.imagePatient.setImageResource(R.mipmap.icon_patient_todo)
                }
            }
            // Only 101 and 105 use ImageLoad.load, each with its own placeholder; every other type
            // goes through loadNoCache with the diagnosis placeholder.
            when (model.caseType) {
                101 -> {
                    ImageLoad.load(
                        model.caseImg,
                        dataBind.imageHeard,
                        R.mipmap.icon_ch_medication
                    )
                }
                105 -> {
                    ImageLoad.load(
                        model.caseImg,
                        dataBind.imageHeard,
                        R.mipmap.icon_medication
                    )
                }
                else -> {
                    ImageLoad.loadNoCache(
                        model.caseImg,
                        dataBind.imageHeard,
                        R.mipmap.icon_diagnosis
                    )
                }
            }
            // Type 7 shows the name on up to two lines in normal 13sp; all other types use one
            // bold 14sp line.
            if (model.caseType == 7) {
                dataBind.tvName.maxLines = 2
                dataBind.tvName.typeface = Typeface.DEFAULT
                dataBind.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            } else {
                dataBind.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                dataBind.tvName.typeface = Typeface.DEFAULT_BOLD
                dataBind.tvName.maxLines = 1
            }
            // tvName has less width (130dp instead of 180dp) when the tab name is shown beside it.
            if (model.caseMainDesc.isNullOrEmpty()) {
                dataBind.viewLine1.visibility = View.GONE
                dataBind.tvTabName.visibility = View.GONE
                dataBind.tvName.maxWidth = Utils.dpTopx(180f)
            } else {
                dataBind.viewLine1.visibility = View.VISIBLE
                dataBind.tvTabName.visibility = View.VISIBLE
                dataBind.tvTabName.text = model.caseMainDesc
                dataBind.tvName.maxWidth = Utils.dpTopx(130f)
            }
            // A positive caseStatus replaces whatever button background and text colour the type
            // branches chose.
            if (model.caseStatus > 0) {
                dataBind.tvIGotIt.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_home_top_to_bg)
                dataBind.tvIGotIt.setTextColor(Color.parseColor("#D1D2D3"))
            }
            if (model.caseRemarkDesc.isNullOrEmpty()) {
                dataBind.llOther.visibility = View.GONE
            } else {
                dataBind.llOther.visibility = View.VISIBLE
                // A null caseRemarkContent counts as empty, so content "A" and desc "B" give "AB",
                // and content null gives just "B".
                val valueOther = (model.caseRemarkContent ?: "") + model.caseRemarkDesc
                dataBind.tvCustomTitle.setContentText(
                    valueOther,
                    Color.parseColor("#171C25"), textSize = Utils.dip2px(12f).toFloat()
                )
                // Only 102 and 103 show a read or unread label, chosen by caseStatus > 0. Their
                // imageTiXin is hidden.
                if (model.caseType == 102 || model.caseType == 103) {
                    dataBind.imageTiXin.visibility = View.GONE
                    if (model.caseStatus > 0) {
                        dataBind.tvCustomTitle.setLabelText(
                            mContext.getString(R.string.string_ch_READ),
                            Color.parseColor("#07C160"),
                            Color.parseColor("#ffffff"),
                            Utils.dip2px(10f).toFloat()
                        )
                    } else {
                        dataBind.tvCustomTitle.setLabelText(
                            mContext.getString(R.string.string_chronic_unread),
                            Color.parseColor("#FFAF1A"),
                            Color.parseColor("#ffffff"),
                            Utils.dip2px(10f).toFloat()
                        )
                    }
                } else {
                    // All other types show imageTiXin and clear any label left from a recycled
                    // row.
                    dataBind.imageTiXin.visibility = View.VISIBLE
                    dataBind.tvCustomTitle.setLabelText("")
                }
                dataBind.tvCustomTitle.setLabelSpacing(Utils.dip2px(3f).toFloat())
                dataBind.tvCustomTitle.setTailText("...", Color.parseColor("#171C25"))
                preDrawListener?.let {
                    dataBind.tvCustomTitle.getViewTreeObserver()
                        .removeOnPreDrawListener(it)
                }
                // First shows the toggle from the stored isFirst. Then the Boolean from
                // tvCustomTitle.update() decides: true stores isFirst = 1 and shows rlDept2, false
                // stores 2 and hides it.
                dataBind.rlDept2.visibility = if (model.isFirst == 1) View.VISIBLE else View.GONE
                if (dataBind.tvCustomTitle.update()) {
                    model.isFirst = 1
                    dataBind.rlDept2.visibility = View.VISIBLE
                } else {
                    model.isFirst = 2
                    dataBind.rlDept2.visibility = View.GONE
                }

            }
            // Restores the expand state kept on the bean: expanded means no line limit, collapsed
            // means two lines, each with the matching toggle text.
            if (model.isExceed) {
                dataBind.tvCustomTitle.maxLines = Int.MAX_VALUE
                dataBind.tvDeptMore.text =
                    mContext.getString(R.string.string_Expand_retract)
            } else {
                dataBind.tvCustomTitle.maxLines = 2
                dataBind.tvDeptMore.text =
                    mContext.getString(R.string.string_correct_expand)
            }
            val rlDept2 = dataBind.rlDept2
            // Flips isExceed on the item at the position captured at bind time and applies the
            // same line limit and text as the block above, so a later rebind keeps the choice.
            rlDept2.setOnClickListener {
                // ignore repeated clicks within 400 ms
                val nowTime = System.currentTimeMillis()
                if (nowTime - rlDept2.getLastClickTime() > 400 || rlDept2 is Checkable) {
                    rlDept2.setLastClickTime(nowTime)
                    getItemData(position)?.isExceed = !model.isExceed
                    if (getItemData(position)?.isExceed == true) {
                        dataBind.tvCustomTitle.maxLines = Int.MAX_VALUE
                        dataBind.tvDeptMore.text =
                            mContext.getString(R.string.string_Expand_retract)
                    } else {
                        dataBind.tvCustomTitle.maxLines = 2
                        dataBind.tvDeptMore.text =
                            mContext.getString(R.string.string_correct_expand)
                    }
                }
            }
            val root = dataBind.root
            // A row tap opens the item through the holder's own jumpManager, with the same 400 ms
            // guard.
            root.setOnClickListener {
                val nowTime = System.currentTimeMillis()
                if (nowTime - root.getLastClickTime() > 400 || root is Checkable) {
                    root.setLastClickTime(nowTime)
                    jumpManager.setJumpHomeButton(mContext, model)
                }
            }
        }

    }

    /**
     * Runs the base binding first, then sets which view receives the action click, because a
     * recycled holder can still hold the listener of another case type.
     */
    override fun onBindViewHolder(
        holder: BaseBindRecHolder<HomeToDoBean, *>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val binding = holder.dataBind as ItemMoerToDoBinding
        // If lists is null or holds null at this position, no action click is wired.
        lists?.get(position)?.let { bean ->
            //添加确认按钮的点击事件
            if (bean.caseType == 1 || bean.caseType == 104 || bean.caseType == 105) {
                // For caseType 1, 104 and 105 the viewClick overlay takes the click, and tvIGotIt
                // is cleared and made non-clickable.
                val view: View = (holder.dataBind as ItemMoerToDoBinding).viewClick
                binding.tvIGotIt.setOnClickListener(null)
                binding.tvIGotIt.isClickable = false
                view.setOnClickListener {
                    // ignore repeated clicks within 400 ms
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - view.getLastClickTime() > 400 || view is Checkable) {
                        view.setLastClickTime(nowTime)
                        // Type 104 reports the bound position to onItemClickListener; types 1 and
                        // 105 open the item through the adapter's jumpManager, using the root
                        // view's context.
                        if (bean.caseType == 104) {
                            onItemClickListener?.IGotItClick(
                                position,
                            )
                        } else {
                            jumpManager.setJumpHomeButton(holder.dataBind.root.context, bean)
                        }
                    }
                }
            } else {
                // All other types use tvIGotIt, so viewClick's listener is cleared and it is made
                // non-clickable.
                val view: TextView = (holder.dataBind as ItemMoerToDoBinding).tvIGotIt
                binding.viewClick.setOnClickListener(null)
                binding.viewClick.isClickable = false
                // The listener gets the button, the 400 ms interval, the bean, this adapter, the
                // position and the holder.
                view.setOnClickListener(
                    MoreToDoAdapterOnBindViewHolderInlinedSingleClickDefaultClosure2(
                        view, 400L, bean, this, position, holder
                    )
                )
            }
        }
    }
}
