/*
 * Binds a RecyclerView list of ChronicBannerBean items to three card layouts: a doctor feedback
 * card, a medication reminder card and an appointment card. The appointment card is used for every
 * other type value. getItemViewType reads each item's type, and getLayoutResId and createHolder
 * map that same value to a layout and a matching binding holder. Each holder's setData fills views
 * from the one nested bean its type uses, and attaches new click listeners that receive this
 * adapter and the bound position. The feedback and medication cards read
 * NewChronicFragment.userInfo on each bind to decide whether their action buttons are shown.
 */
package com.lordator.sino.ui.main.fragment.sub.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lordator.sino.R
import com.lordator.sino.databinding.FrAptVisitLayoutBinding
import com.lordator.sino.databinding.FrDoctorFeedbackLayoutBinding
import com.lordator.sino.databinding.FrMedicationReminderLayoutBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.fragment.sub.model.ChronicBannerBean
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

class ScheduleApt : BaseBindRecAdapter<ChronicBannerBean>() {
    /**
     * View type values stored in each item's type field; 1 and 2 select the feedback and
     * medication cards, and any other value falls through to the appointment card.
     */
    private val doctorViewType = 1
    private val medicationViewType = 2

    /**
     * Returns -1 for every type, and createHolder ignores the variable id; the holders set their
     * views directly in setData.
     */
    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    /**
     * Must branch exactly like createHolder, because the layout chosen here is inflated into the
     * binding class picked there. For example, type 2 gives fr_medication_reminder_layout, which
     * is then bound as FrMedicationReminderLayoutBinding.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == doctorViewType) {
            R.layout.fr_doctor_feedback_layout
        } else if (viewType == medicationViewType) {
            R.layout.fr_medication_reminder_layout
        } else {
            R.layout.fr_apt_visit_layout
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ChronicBannerBean, *> {
        // Any type other than 1 or 2, including 0 and values such as 5, gets an AptHolder.
        return if (viewType == doctorViewType) {
            DoctorFeedbackHolder(getBind<FrDoctorFeedbackLayoutBinding>(parent, layoutResId))
        } else if (viewType == medicationViewType) {
            MedicationHolder(getBind<FrMedicationReminderLayoutBinding>(parent, layoutResId))
        } else {
            AptHolder(getBind<FrAptVisitLayoutBinding>(parent, layoutResId))
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Falls back to 0 when lists or the item is null, and 0 selects the appointment layout.
        return lists?.get(position)?.type ?: 0
    }


    inner class AptHolder(view: FrAptVisitLayoutBinding) :
        BaseBindRecHolder<ChronicBannerBean, FrAptVisitLayoutBinding>(view) {
        /**
         * Read once when the holder is constructed, so every later bind of this holder reuses that
         * language choice.
         */
        val enConfig = LocaleUtils.isEnConfig()

        override fun setData(model: ChronicBannerBean, position: Int) {
            // Items routed here must carry aptToBeBean; if it is null, !! throws a
            // NullPointerException.
            val bean = model.aptToBeBean!!
            if (bean.hosType == 1) {
                // Only appointmentType 0 and 1 are handled. Any other value leaves the tab, line,
                // icon and name views as the last bind set them.
                when (bean.appointmentType) {
                    0 -> {
                        dataBind.tvTabName.visibility = View.GONE
                        dataBind.viewLine1.visibility = View.GONE
                        dataBind.imageHeard.setImageResource(R.mipmap.icon_medication)
                        dataBind.tvName.text = mContext.getString(R.string.ch_inspect_title)
                    }

                    1 -> {
                        dataBind.tvTabName.visibility = View.GONE
                        dataBind.viewLine1.visibility = View.GONE
                        dataBind.imageHeard.setImageResource(R.mipmap.icon_diagnosis)
                        dataBind.tvName.text =
                            (mContext.getString(R.string.string_Diagnosis_treatment))
                    }
                }
            } else {
                // Outside hosType 1, type 0 shows the fixed icon and title and fills tvDeptName
                // with the hospital name alone. Every other type shows the doctor's photo, name
                // and role.
                if (bean.appointmentType == 0) {
                    dataBind.tvTabName.visibility = View.GONE
                    dataBind.viewLine1.visibility = View.GONE
                    dataBind.imageHeard.setImageResource(R.mipmap.icon_medication)
                    dataBind.tvName.text = mContext.getString(R.string.ch_inspect_title)
                    dataBind.tvDeptName.text =
                        (if (enConfig) bean.hosNameEn else bean.hosName)
                } else {
                    dataBind.viewLine1.visibility = View.VISIBLE
                    dataBind.tvTabName.visibility = View.VISIBLE
                    ImageLoad.loadEm(
                        bean.photoUrl,
                        dataBind.imageHeard,
                        R.mipmap.icon_diagnosis
                    )
                    // The English doctor name is used only when it is non-empty; otherwise the
                    // Chinese name is shown, even in English mode.
                    dataBind.tvName.text =
                        if (enConfig && !bean.docNameEn.isNullOrEmpty()) {
                            bean.docNameEn
                        } else {
                            bean.docName
                        }
                    dataBind.tvTabName.text =
                        if (enConfig) bean.docRoleNameEn else bean.docRoleName
                    // Hospital name, followed by the department name when one is set
                    dataBind.tvDeptName.text =
                        if (enConfig) {
                            "${bean.hosNameEn}${
                                if (!bean.deptNameEn.isNullOrEmpty()) {
                                    " ${bean.deptNameEn}"
                                } else ""
                            }"
                        } else {
                            "${bean.hosName}${
                                if (!bean.deptName.isNullOrEmpty()) {
                                    " ${bean.deptName}"
                                } else ""
                            }"
                        }
                }
            }

            // Recomputes the divider after the branches above: it is visible only when the tab
            // label is visible and its trimmed text is non-empty. A visible tab whose role text is
            // " " therefore hides the line.
            dataBind.viewLine1.visibility =
                if (!dataBind.tvTabName.text.toString()
                        .trim().isNullOrEmpty()
                ) {
                    if (dataBind.tvTabName.isVisible) View.VISIBLE else View.GONE
                } else View.GONE

            val status = bean.appointmentStatus
            // Status "W" shows a date range, and "P" shows a single formatted appointment time.
            // Any other status hides only the status badge, leaving tvAptTime and tvDeptName as
            // the last bind set them.
            if (status == "W") {
                dataBind.tvAptStatus.visibility = View.VISIBLE
                dataBind.tvAptStatus.text =
                    mContext.getString(R.string.string_ch_Pending_appointment)
                val startTime = TimeUtils.formatDateLine(bean.startOfExecutionCycle)
                val endTime = TimeUtils.formatDateLine(bean.endOfExecutionCycle)
                // The two formatted cycle dates are joined with a plain hyphen and no spaces.
                dataBind.tvAptTime.text = "$startTime-$endTime"
                dataBind.tvAptStatus.setTextColor(
                    ContextCompat.getColor(mContext, R.color.yellow_FA)
                )
                dataBind.tvAptStatus.background = ContextCompat.getDrawable(
                    mContext, R.drawable.shape_td_y
                )
                // The department text is hidden for "W" whichever branch above filled it.
                dataBind.tvDeptName.visibility = View.GONE
            } else {
                if (status == "P") {
                    // The third argument is true only when the appointment bean's own type is 0.
                    val strBe = TimeUtils.strToDateMMDD(
                        mContext,
                        bean.aptDateTime,
                        bean.type == 0
                    )
                    dataBind.tvAptTime.text = strBe
                    dataBind.tvAptStatus.setTextColor(
                        ContextCompat.getColor(mContext, R.color.black_15)
                    )
                    dataBind.tvAptStatus.text = mContext.getString(
                        R.string.string_ch_medical_treatment
                    )

                    dataBind.tvAptStatus.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_td_l
                    )

                    dataBind.tvAptStatus.visibility = View.VISIBLE

                    // Mirrors the hosType split above: the hosType 1 branch never sets tvDeptName,
                    // so it is hidden here.
                    dataBind.tvDeptName.visibility = if (bean.hosType == 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    dataBind.tvAptStatus.visibility = View.GONE
                }
            }

            // A count badge replaces the background view only when more than one appointment
            // exists. For example, quantity 3 puts "3" into the format string, while 0 or 1 shows
            // viewBg instead.
            if (bean.quantity > 1) {
                dataBind.tvNumber.text =
                    String.format(
                        mContext.getString(R.string.string_look_all_ch),
                        bean.quantity.toString()
                    )
                dataBind.viewBg.visibility = View.GONE
                dataBind.tvNumber.visibility = View.VISIBLE
            } else {
                dataBind.tvNumber.visibility = View.GONE
                dataBind.viewBg.visibility = View.VISIBLE
            }
            dataBind.tvAptPeople.text =
                String.format(
                    mContext.getString(R.string.string_ch_medical_people), bean.aptPeople
                )

            // Picks the tips text by the language flag alone, with no fallback to the other
            // language when the chosen one is null or empty.
            val txtContent: String? = if (enConfig) {
                bean.englishTips
            } else {
                bean.chineseTips
            }
            if (!txtContent.isNullOrEmpty()) {
                dataBind.tvTitle.visibility = View.VISIBLE
                dataBind.viewBg2.visibility = View.GONE
                // The tips are prefixed by a localized label and drawn in white. The tail text is
                // set afterwards, and update is called once both are in place.
                dataBind.tvTitle.setContentText(
                    mContext.getString(R.string.string_Ch_apt_Tips) + txtContent,
                    mContext.getColor(R.color.white)
                )
                //添加"...  查看详情"文字
                dataBind.tvTitle.setTailText(
                    "...  " + mContext.getString(
                        R.string.string_ch_View_details_k
                    ),
                    mContext.getColor(R.color.white)
                )
                dataBind.tvTitle.update()
            } else {
                dataBind.viewBg2.visibility = View.VISIBLE
                dataBind.tvTitle.visibility = View.GONE
            }
            val tvTitle = dataBind.tvTitle
            // Listeners are replaced on every bind so that a recycled view reports its current
            // position. Each receives the view, a 400L value, this adapter and that position.
            tvTitle.setOnClickListener(
                ScheduleAptAptHolderSetDataInlinedSingleClickDefaultClosure(
                    tvTitle, 400L, this@ScheduleApt, position
                )
            )
            val tvNumber = dataBind.tvNumber
            tvNumber.setOnClickListener(
                ScheduleAptAptHolderSetDataInlinedSingleClickDefaultClosure2(
                    tvNumber, 400L, this@ScheduleApt, position
                )
            )
            val llApt = dataBind.llApt
            llApt.setOnClickListener(
                ScheduleAptAptHolderSetDataInlinedSingleClickDefaultClosure3(
                    llApt, 400L, this@ScheduleApt, position
                )
            )
        }
    }


    inner class DoctorFeedbackHolder(view: FrDoctorFeedbackLayoutBinding) :
        BaseBindRecHolder<ChronicBannerBean, FrDoctorFeedbackLayoutBinding>(view) {

        override fun setData(model: ChronicBannerBean, position: Int) {
            // Items of the feedback type must carry doctorFeedBackBean; if it is null, !! throws.
            val medicationListBean = model.doctorFeedBackBean!!
            // The fallback icon depends on the feedback type: 1 uses the food icon, and every
            // other value uses the data icon.
            ImageLoad.loadEm(
                medicationListBean.operateImg,
                dataBind.imageHeard,
                if (medicationListBean.type == 1) {
                    R.mipmap.icon_ch_food_doc
                } else {
                    R.mipmap.icon_ch_data_doc
                }
            )
            dataBind.tvName.text = (medicationListBean.operateName)
            dataBind.tvTabName.text =
                (medicationListBean.operateRoleName)
            dataBind.tvFaceBock.text = String.format(
                mContext.getString(R.string.string_ch_face_back_time),
                TimeUtils.formatDateLine(medicationListBean.operateDate)
            )

            // The text size is 12dp converted to pixels by Utils.dip2px.
            dataBind.tvTitle.setContentText(
                medicationListBean.content, Color.parseColor("#2D3540"), false, Utils.dip2px(12f).toFloat()
            )

            // The unread label is drawn with a #FFAF1A background value, white text and a 9dp
            // size, with 3dp spacing set just after.
            dataBind.tvTitle.setLabelText(
                mContext.getString(
                    R.string.string_chronic_unread
                ), Color.parseColor("#FFAF1A"), Color.parseColor("#ffffff"), Utils.dip2px(9f).toFloat()
            )

            dataBind.tvTitle.setLabelSpacing(Utils.dip2px(3f).toFloat())
            //添加"...  查看详情"文字
            dataBind.tvTitle.setTailText(
                "...  " + mContext.getString(
                    R.string.string_ch_View_details_k
                ),
                Color.parseColor("#1581F7")
            )
            dataBind.tvTitle.update()

            val tvIGotIt = dataBind.tvIGotIt
            // Feedback listeners receive 1500L rather than the 400L used by the appointment card.
            tvIGotIt.setOnClickListener(
                ScheduleAptDoctorFeedbackHolderSetDataInlinedSingleClickClosure(
                    tvIGotIt, 1500L, this@ScheduleApt, position
                )
            )
            val root = dataBind.root
            root.setOnClickListener(
                ScheduleAptDoctorFeedbackHolderSetDataInlinedSingleClickClosure2(
                    root, 1500L, this@ScheduleApt, position
                )
            )

            // NewChronicFragment.userInfo is read on each bind, so the button follows whatever
            // user is set there at that moment. The button is hidden when the user is null or
            // isself is false.
            val bean = NewChronicFragment.userInfo
            if (bean != null && bean.isself) {
                dataBind.tvIGotIt.visibility = View.VISIBLE
            } else {
                dataBind.tvIGotIt.visibility = View.GONE
            }

        }
    }

    /**
     * The three callbacks are nullable and stay null until a caller assigns them. This adapter
     * instance is handed to every click listener created in the holders.
     */
    var doctorFeedbackClick: ((Int, Int) -> Unit)? = null

    var medicationClick: ((Int, Int) -> Unit)? = null

    var scheduleAptClick: ((Int, Int) -> Unit)? = null

    /**
     * Exposes the private type values so callers can build items or compare getItemViewType
     * results against the same numbers the adapter uses.
     */
    val DOCTOR: Int
        get() = doctorViewType
    val MEDICATION: Int
        get() = medicationViewType


    inner class MedicationHolder(view: FrMedicationReminderLayoutBinding) :
        BaseBindRecHolder<ChronicBannerBean, FrMedicationReminderLayoutBinding>(view) {
        val enConfig = LocaleUtils.isEnConfig()
        override fun setData(model: ChronicBannerBean, position: Int) {
            // Unlike the other holders, a missing medicationListBean is tolerated. In that case
            // the text views keep the values from the previous bind, but the visibility and
            // listener steps below still run.
            val medicationListBean = model.medicationListBean
            if (medicationListBean != null) {
                dataBind.tvName.text = (medicationListBean.medicationName)
                dataBind.tvRemind.text =
                    (if (enConfig) medicationListBean.contentEn else medicationListBean.content)
                // Always set from the Chinese content. Type 4 overwrites it with the formatted
                // time list below.
                dataBind.tvAdministrationTime.text =
                    (medicationListBean.content)

                ImageLoad.loadEm(
                    medicationListBean.medicationImg, dataBind.imageHeard1,
                    R.mipmap.icon_ch_medication
                )

                // Only types 3 and 4 change the button text and the time row. Any other type
                // leaves tvToRecord's text and the time row's visibility as the last bind set
                // them.
                when (medicationListBean.type) {
                    3 -> {
                        dataBind.tvAdministrationTime.visibility = (View.GONE)
                        dataBind.tvName.text =
                            (mContext.getString(R.string.string_ch_add_medical_time))
                        dataBind.tvToRecord.text =
                            (mContext.getString(R.string.string_ch_Go_add_it))
                    }

                    4 -> {
                        dataBind.tvToRecord.text =
                            (mContext.getString(R.string.string_chGo_record_it))
                        dataBind.tvAdministrationTime
                            .visibility =
                            (View.VISIBLE)
                        dataBind.tvName.text =
                            (medicationListBean.medicationName)
                        val builder = StringBuilder()
                        // Joins the times with commas. For example, ["08:00", "20:00"] builds
                        // "08:00,20:00," and the trailing comma is then removed; an empty list
                        // yields "".
                        medicationListBean.times.forEach { builder.append("$it,") }
                        // Drop the trailing separator
                        if (builder.isNotEmpty()) {
                            builder.deleteCharAt(builder.length - 1)
                        }
                        dataBind.tvAdministrationTime.text =
                            (String.format(
                                mContext.getString(R.string.string_ch_eth_medical_time)
                                , builder.toString()
                            ))
                    }
                }
            }

            // Hides the name when its trimmed text is blank. This includes a null medicationName,
            // which leaves the view empty.
            dataBind.tvName.visibility =
                if (!dataBind.tvName.text.toString().trim().isNullOrEmpty()) {
                    View.VISIBLE
                } else View.GONE

            val tvToRecord = dataBind.tvToRecord
            tvToRecord.setOnClickListener(
                ScheduleAptMedicationHolderSetDataInlinedSingleClickClosure(
                    tvToRecord, 1500L, this@ScheduleApt, position
                )
            )

            val llRecord = dataBind.llRecord
            llRecord.setOnClickListener(
                ScheduleAptMedicationHolderSetDataInlinedSingleClickClosure2(
                    llRecord, 1500L, this@ScheduleApt, position
                )
            )

            val tvINow = dataBind.tvINow
            tvINow.setOnClickListener(
                ScheduleAptMedicationHolderSetDataInlinedSingleClickClosure3(
                    tvINow, 1500L, this@ScheduleApt, position
                )
            )

            // The button and vIEW1 are always shown or hidden together. Both are visible only when
            // userInfo is non-null and isself is true.
            val bean = NewChronicFragment.userInfo
            if (bean != null && bean.isself) {
                dataBind.tvINow.visibility = View.VISIBLE
                dataBind.vIEW1.visibility = View.VISIBLE
            } else {
                dataBind.vIEW1.visibility = View.GONE
                dataBind.tvINow.visibility = View.GONE
            }
        }
    }
}
