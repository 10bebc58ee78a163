/*
 * Binds each ChHomeData item into an item_ch_my_data row showing its name, measurement time, value
 * and unit, and colours the value by whether it meets the thresholds in the item's cut-point JSON.
 * MyViewHolder.setData first cleans model.value and writes it back into the model, resets view
 * state a recycled row may still carry, and shows a placeholder when there is no usable value. It
 * then parses cutPoint into a CutPointBean and dispatches on the lower-cased chartCode. Some codes
 * read their own threshold fields inline, Electrocardiogram colours by model.key, some codes go to
 * setDefault for the shared target fields, and the rest go to setDefaultWorried, which finds a
 * target entry through getDefaultWorriedBean. Threshold checks all go through symbolJudgment, and
 * any exception ends the bind with the row partly filled.
 */
package com.lordator.sino.ui.main.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemChMyDataBinding
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.fragment.sub.model.BloodFatIndexBean
import com.lordator.sino.ui.main.fragment.sub.model.ChHomeData
import com.lordator.sino.ui.main.fragment.sub.model.CutPointBean
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.getBind
import java.util.Locale

class ChHealthAdapter() : BaseBindRecAdapter<ChHomeData>() {

    /**
     * viewType is ignored, so every row uses the same layout and the same MyViewHolder.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ch_my_data
    }

    /**
     * No layout variable id is supplied; setData writes every view directly.
     */
    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ChHomeData, *> {
        // The cast ties this adapter to ItemChMyDataBinding, so pointing it at another layout
        // would throw ClassCastException here.
        return MyViewHolder(getBind(parent, layoutResId) as ItemChMyDataBinding)
    }

    inner class MyViewHolder(containerView: ItemChMyDataBinding) :
        BaseBindRecHolder<ChHomeData, ItemChMyDataBinding>(containerView) {
        /**
         * Read once when the holder is built, so a holder created before a language switch keeps
         * the old choice of unit text.
         */
        val enConfig = LocaleUtils.isEnConfig
        /**
         * Captured from the inflated layout before any bind, so setData can restore the layout's
         * own colour on a recycled row that was painted for an earlier item.
         */
        private val defaultValueColors = containerView.tvValue.textColors

        override fun setData(model: ChHomeData, position: Int) {
            try {
                dataBind.tvDataName.text = model.name
                // Only values StringUtils.isNumeric accepts are cleaned. The result replaces
                // model.value, so the list item itself changes and a later bind of the same item
                // starts from the cleaned text.
                if (StringUtils.isNumeric(model.value)) {
                    model.value = StringUtils.removeEnd0(StringUtils.retainRemoe(model.value))
                }
                model.value = model.value?.replace(",", "")

                // The time is blanked when there is no date or the cleaned value is a zero.
                // Otherwise timeType 1 or 2 uses formatDateLine and every other timeType uses
                // formatChronicDateLine.
                if (model.date.isNullOrEmpty() || model.value == "0.00" || model.value == "0") {
                    dataBind.tvDetectionTime.text = ""
                } else {
                    if (model.timeType == 1 || model.timeType == 2) {
                        dataBind.tvDetectionTime.text =
                            TimeUtils.formatDateLine(model.date)
                    } else {
                        dataBind.tvDetectionTime.text =
                            TimeUtils.formatChronicDateLine(model.date)
                    }
                }
                // The Electrocardiogram and BloodPressure branches change these visibilities, so
                // each bind puts them back before choosing a branch.
                dataBind.tvValueHeart.visibility = View.GONE
                dataBind.tvValue.visibility = View.VISIBLE
                dataBind.tvCunt.visibility = View.VISIBLE
                dataBind.llLowPressure.visibility = View.GONE


                // For a missing, "/" or zero value the unit view holds a placeholder: the
                // latest-data string when the user info has isself true, and the No_Data string
                // when it is false or there is no user info.
                if (model.value.isNullOrEmpty() || model.value == "/" || model.value == "0.00" || model.value == "0") {
                    dataBind.tvValue.text = ""
                    dataBind.tvCunt.text = mContext.getString(
                        if (NewChronicFragment.getUserInfo()?.isself == true) R.string.string_ch_latest_data else R.string.string_No_Data
                    )
                } else {
                    dataBind.tvCunt.text = ""
                    dataBind.tvValue.setTextColor(defaultValueColors)
                    // A non-empty originalValue is shown verbatim. Otherwise ".0000" is removed,
                    // so "65.0000" shows "65" and "0.0000" becomes "0" and gets the placeholder.
                    // The threshold checks below still parse model.value, not originalValue.
                    if (model.originalValue.isNullOrEmpty()) {
                        if (model.value!!.replace(".0000", "") == "0") {
                            dataBind.tvValue.text = ""
                            dataBind.tvCunt.text =  mContext.getString(
                                if ( NewChronicFragment.getUserInfo()?.isself == true) R.string.string_ch_latest_data else R.string.string_No_Data)
                        } else {
                            dataBind.tvValue.text = model.value!!.replace(".0000", "")
                        }
                    } else {
                        dataBind.tvValue.text = model.originalValue
                    }

                    val strToBean: CutPointBean? = JsonManagerHelper.helper.strToBean(
                        model.cutPoint,
                        CutPointBean::class.java
                    )
                    // Without cut-point JSON the bind stops here, so the unit stays empty and the
                    // colour stays at the layout default.
                    if(strToBean == null)return

                    // Index 1 of the language list gives the English unit and index 0 gives the
                    // other one. A shorter list throws here, and the catch at the end leaves the
                    // unit empty.
                    dataBind.tvCunt.text = if (enConfig) strToBean.language[1].unit else strToBean.language[0].unit
                    // Kotlin's lowercase() without arguments is locale-invariant, so
                    // "BloodPressure", "bloodpressure" and "BLOODPRESSURE" all reach the same
                    // branch on any device language.
                    val code = model.chartCode.lowercase()

                    if (code == "BloodPressure".lowercase()) {
                        //血压
                        dataBind.llLowPressure.visibility = View.VISIBLE
                        // The value is split on "/", so "120/80" gives 120.0 and 80.0, shown as
                        // "120" and "80". toInt truncates, so "120.9" shows "120". A value without
                        // a slash makes values[1] throw.
                        var values = model.value!!.split("/")
                        var value = values[0].toDouble()
                        var value2 = values[1].toDouble()
                        dataBind.tvValue.text = value.toInt().toString()
                        dataBind.tvValue2.text = value2.toInt().toString()
                        // The first number is checked against the SBP fields. When both SBP
                        // compare strings are empty it counts as normal without any check.
                        val symbolJudgment = if (strToBean.SBPtUpperCompare.isNullOrEmpty() &&
                            strToBean.SBPLowerCompare.isNullOrEmpty()
                        ) true
                        else symbolJudgment(
                            strToBean.SBPLower,
                            strToBean.SBPtUpper, value,
                            strToBean.SBPtUpperCompare, strToBean.SBPLowerCompare
                        )
                        if (symbolJudgment) {
                            dataBind.tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            dataBind.tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                        // The second number is checked against the DBP fields on its own, so
                        // tvValue and tvValue2 can end up in different colours.
                        val symbolJudgment1 = if (strToBean.DBPtUpperCompare.isNullOrEmpty() &&
                            strToBean.DBPLowerCompare.isNullOrEmpty()
                        ) true
                        else symbolJudgment(
                            strToBean.DBPLower,
                            strToBean.DBPtUpper, value2,
                            strToBean.DBPtUpperCompare, strToBean.DBPLowerCompare
                        )
                        if (symbolJudgment1) {
                            dataBind.tvValue2.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            dataBind.tvValue2.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                    } else if (code == "FourItemsOfBloodLipids".lowercase()) {
                        //血脂
                        val symbolJudgment = if (strToBean.bloodFatIndexUpperCompare.isNullOrEmpty() &&
                            strToBean.bloodFatIndexLowerCompare.isNullOrEmpty()
                        ) true
                        else symbolJudgment(
                            strToBean.bloodFatIndexLower,
                            strToBean.bloodFatIndexUpper, model.value!!.toDouble(),
                            strToBean.bloodFatIndexUpperCompare,
                            strToBean.bloodFatIndexLowerCompare
                        )
                        if (symbolJudgment) {
                            dataBind.tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            dataBind.tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                    } else if (code == "Weight".lowercase()) {
                        //体重
                        val symbolJudgment = if (strToBean.targetWeightUpperCompare.isNullOrEmpty() &&
                            strToBean.targetWeightLowerCompare.isNullOrEmpty()
                        ) true
                        else symbolJudgment(
                            strToBean.targetWeightLower, strToBean.targetWeightUpper,
                            model.value!!.toDouble(), strToBean.targetWeightUpperCompare,
                            strToBean.targetWeightLowerCompare
                        )

                        // Equal lower and upper targets also count as normal whatever the
                        // comparison gave. For example, lower 60, upper 60 and value 72 still gets
                        // the normal colour.
                        if (symbolJudgment || (strToBean.targetWeightLower == strToBean.targetWeightUpper)) { //normal
                            dataBind.tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else { //abnormal
                            dataBind.tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }

                    } else if (code == "Bmi".lowercase()) {
                        //bmi
                        val symbolJudgment = if (strToBean.targetBmiUpperCompare.isNullOrEmpty() &&
                            strToBean.targetBmiLowerCompare.isNullOrEmpty()
                        ) true
                        else symbolJudgment(
                            strToBean.targetBmiLower,
                            strToBean.targetBmiUpper, model.value!!.toDouble(),
                            strToBean.targetBmiUpperCompare,
                            strToBean.targetBmiLowerCompare
                        )
                        if (symbolJudgment) {
                            dataBind.tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            dataBind.tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }

                    } else if (code == "Sleep".lowercase()) {
                        //时长 睡眠
                        val symbolJudgment = if (strToBean.sleepUpperCompare.isNullOrEmpty() &&
                            strToBean.sleepLowerCompare.isNullOrEmpty()
                        ) true
                        else symbolJudgment(
                            strToBean.sleepLower,
                            strToBean.sleepUpper,
                            model.value!!.toDouble(),
                            strToBean.sleepUpperCompare, strToBean.sleepLowerCompare
                        )
                        if (symbolJudgment) {
                            dataBind.tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            dataBind.tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                    } else if (code == "BodyFat".lowercase()) {
                        //体脂肪
                        val symbolJudgment = if (strToBean.bodyFatUpperCompare.isNullOrEmpty() &&
                            strToBean.bodyFatLowerCompare.isNullOrEmpty()
                        ) true
                        else symbolJudgment(
                            strToBean.bodyFatLower,
                            strToBean.bodyFatUpper,
                            model.value!!.toDouble(),
                            strToBean.bodyFatUpperCompare, strToBean.bodyFatLowerCompare
                        )
                        if (symbolJudgment) {
                            dataBind.tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            dataBind.tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                    } else if (code == "Waistline".lowercase()) {
                        //腰围
                        val symbolJudgment = if (strToBean.waistlineUpperCompare.isNullOrEmpty() &&
                            strToBean.waistlineLowerCompare.isNullOrEmpty()
                        ) true
                        else symbolJudgment(
                            strToBean.waistlineLower,
                            strToBean.waistlineUpper,
                            model.value!!.toDouble(),
                            strToBean.waistlineUpperCompare, strToBean.waistlineLowerCompare
                        )
                        if (symbolJudgment) {
                            dataBind.tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            dataBind.tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                    } else if (code == "Electrocardiogram".lowercase()) {
                        //心电
                        dataBind.tvValueHeart.visibility = View.VISIBLE
                        // The number and unit views are hidden. tvValueHeart copies tvValue's
                        // text, which was already set above from originalValue or the cleaned
                        // value.
                        dataBind.tvValue.visibility = View.GONE
                        dataBind.tvCunt.visibility = View.GONE
                        dataBind.tvValueHeart.text = dataBind.tvValue.text.toString()

                        // Only a key of exactly "1" gets the plain text colour; any other key,
                        // null included, gets the abnormal colour.
                        if (model.key != "1") { //异常
                            dataBind.tvValueHeart.setTextColor(Color.parseColor("#eb4749"))
                        } else {
                            dataBind.tvValueHeart.setTextColor(Color.parseColor("#323233"))
                        }
                    } else if (code == "StepCount".lowercase()) {
                        // StepCount, BloodSugar, BloodUricAcidIndex, OxygenSaturation and
                        // HeartRate use the flat target fields through setDefault. A1C and
                        // Calprotectin use setDefaultWorried.
                        setDefault(model, strToBean)
                    } else if (code == "A1C".lowercase()) {
                        setDefaultWorried(model, strToBean)
                    } else if (code == "Calprotectin".lowercase()) {
                        setDefaultWorried(model, strToBean)
                    } else if (code == "BloodSugar".lowercase()) {
                        setDefault(model, strToBean)
                    } else if (code == "BloodUricAcidIndex".lowercase()) {
                        setDefault(model, strToBean)
                    } else if (code == "OxygenSaturation".lowercase()) {
                        setDefault(model, strToBean)
                    } else if (code == "HeartRate".lowercase()) {
                        setDefault(model, strToBean)
                    } else if (code == "HeartRate".lowercase()) {
                        setDefault(model, strToBean)
                    } else {
                        // Any chartCode not matched above goes to setDefaultWorried. A new code
                        // therefore keeps the default colour unless the default, man or woman
                        // lists hold an entry for it.
                        setDefaultWorried(model, strToBean)
                    }
                }
            } catch (e: Exception) {
                // Any exception from parsing, indexing or a null model.value ends the bind here.
                // Views keep whatever was already set.
                println()
            }
        }

        /**
         * Colours tvValue using the "Target" entry that getDefaultWorriedBean selects for this
         * chartCode.
         */
        fun setDefaultWorried(model: ChHomeData, strToBean: CutPointBean) {
            // With no matching entry the colour stays at the default restored in setData.
            val defaultWorriedBean = getDefaultWorriedBean(model, strToBean) ?: return
            val value = model.value!!.toDouble()
            var symbolJudgment =
                if (defaultWorriedBean.topCompare.isNullOrEmpty() && defaultWorriedBean.lowerCompare.isNullOrEmpty()) {
                    true
                } else {
                    // The arguments go in a different order from the other callers. Inside
                    // symbolJudgment the value is tested against bean.lower with bean.lowerCompare
                    // (">", "=", ">=") and against bean.top with bean.topCompare ("<", "=", "<=").
                    // For example, lower 4.0 ">=", top 6.0 "<=" and value 5.5 gives true, while
                    // 6.5 gives false.
                    symbolJudgment(
                        defaultWorriedBean.top,
                        defaultWorriedBean.lower,
                        value,
                        defaultWorriedBean.lowerCompare, defaultWorriedBean.topCompare
                    )
                }
            if (symbolJudgment) { //normal
                dataBind.tvValue.setTextColor(Color.parseColor("#07C160"))
            } else { //abnormal
                dataBind.tvValue.setTextColor(Color.parseColor("#FAAB0C"))
            }
        }

        /**
         * Colours tvValue from the bean's targetLower/targetUpper pair, whatever the chartCode.
         */
        fun setDefault(model: ChHomeData, strToBean: CutPointBean) {
            val value = model.value!!.toDouble()
            var symbolJudgment =
                if (strToBean.targetUpperCompare.isNullOrEmpty() && strToBean.targetLowerCompare.isNullOrEmpty()) {
                    true
                } else {
                    // Returns true when the value meets targetUpperCompare against targetUpper and
                    // targetLowerCompare against targetLower. An empty compare string always
                    // passes.
                    symbolJudgment(
                        strToBean.targetLower,
                        strToBean.targetUpper,
                        value,
                        strToBean.targetUpperCompare, strToBean.targetLowerCompare
                    )
                }
            if (symbolJudgment) { //normal
                dataBind.tvValue.setTextColor(Color.parseColor("#07C160"))
            } else { //abnormal
                dataBind.tvValue.setTextColor(Color.parseColor("#FAAB0C"))
            }
        }

        /**
         * Picks the "Target" item of the list entry whose key matches chartCode, ignoring case,
         * from one of three lists.
         */
        fun getDefaultWorriedBean(
            model: ChHomeData,
            strToBean: CutPointBean
        ): BloodFatIndexBean? {
            // isDefault takes precedence, so the man and woman lists are not consulted when it is
            // set.
            if (strToBean.isDefault) {
                val cold = strToBean.default.find { it.key.lowercase(Locale.ROOT) == model.chartCode.lowercase(Locale.ROOT) } ?: return null
                return cold.list.find { it.key == "Target" }
            }
            // headImg "1" selects the man list and "2" selects the woman list. Within the entry
            // the "Target" key must match exactly, including case.
            if (NewChronicFragment.getUserInfo()?.headImg == "1") {
                val cold = strToBean.man.find { it.key.lowercase(Locale.ROOT) == model.chartCode.lowercase(Locale.ROOT) } ?: return null
                return cold.list.find { it.key == "Target" }
            }
            if (NewChronicFragment.getUserInfo()?.headImg == "2") {
                val cold = strToBean.woman.find { it.key.lowercase(Locale.ROOT) == model.chartCode.lowercase(Locale.ROOT) } ?: return null
                return cold.list.find { it.key == "Target" }
            }
            // Any other headImg value, or no user info, gives null, and the caller skips
            // colouring.
            return null
        }

        /**
         * 有两个符号的运算
         */
        fun symbolJudgment(
            lower: Double, top: Double, toInt: Double, topCompare: String?,
            lowerCompare: String?,
        ): Boolean {
            // An empty topCompare passes. Only ">", "=" and ">=" are compared against top; any
            // other operator, "<" included, fails. "=" is exact Double equality, so 5.0 against
            // 5.0001 fails.
            val signHigh =
                if (topCompare.isNullOrEmpty()) {
                    true
                } else {
                    when (topCompare) {
                        ">" -> toInt > top
                        "=" -> toInt == top
                        ">=" -> toInt >= top
                        else -> false
                    }
                }
            // Mirrors signHigh for the lower bound. Only "<", "=" and "<=" are compared against
            // lower, and any other non-empty operator fails.
            val signLow =
                if (lowerCompare.isNullOrEmpty()) {
                    true
                } else {
                    when (lowerCompare) {
                        "<" -> toInt < lower
                        "=" -> toInt == lower
                        "<=" -> toInt <= lower
                        else -> false
                    }
                }
            // Both sides must hold. With top 90 ">=", lower 140 "<=", a value of 120 gives true,
            // while 150 fails signLow and gives false.
            return signHigh && signLow
        }
    }
}
