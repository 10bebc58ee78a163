/*
 * Binds each ChHomeData record into one row of the home health list: a name, a formatted detection
 * time, the latest value with its unit, and a value colour checked against bounds parsed from the
 * record's cutPoint JSON. createHolder builds a MyViewHolder for the single item layout, and the
 * base adapter calls its setData for each position. setData cleans the value string, sets text and
 * visibility, then branches on chartCode to choose which CutPointBean bounds apply. Most branches
 * judge the value with symbolJudgment, directly or through setDefault or setDefaultWorried, and
 * colour it #07C160 when the check passes and #FAAB0C otherwise; Electrocardiogram instead colours
 * by the record's key.
 */
package com.lordator.sino.ui.main.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemHomeChMyDataBinding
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

/**
 * Every position uses the same item layout and holder type, so getLayoutResId and createHolder
 * ignore viewType.
 */
class HomeHealthAdapter : BaseBindRecAdapter<ChHomeData>() {
    /**
     * Returns -1 for every view type; createHolder receives it as variableId but does not use it,
     * and setData assigns each view by hand.
     */
    override fun getVariableId(viewType: Int): Int = -1

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_home_ch_my_data

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<ChHomeData, *> {
        // Inflates the layout through getBind and casts to the generated binding so MyViewHolder
        // gets typed access to the row's views.
        return MyViewHolder(parent.getBind<ItemHomeChMyDataBinding>(layoutResId) as ItemHomeChMyDataBinding)
    }

    /**
     * The base holder supplies mContext and getDataBind(), which setData and the helper methods
     * use for every view access.
     */
    inner class MyViewHolder(containerView: ItemHomeChMyDataBinding) :
        BaseBindRecHolder<ChHomeData, ItemHomeChMyDataBinding>(containerView) {
        /**
         * Read once when the holder is created; it decides which language entry of cutPoint
         * supplies the unit text.
         */
        val enConfig = LocaleUtils.isEnConfig // 获取语言是否是英文  true:英文版本
        /**
         * Colour state captured from the layout before any binding changes it; setData restores it
         * for each non-empty value, because a recycled holder may still carry a colour set for an
         * earlier row.
         */
        private val defaultValueColors = containerView.tvValue.textColors
        /**
         * Runs top to bottom inside one try block: name, time line, visibility reset, value text,
         * then unit and colour from cutPoint. Any exception, such as a parse failure or an index
         * out of range, is caught and ignored, so the row keeps whatever was bound before the
         * failure.
         */
        override fun setData(model: ChHomeData, position: Int) {
            try {
                getDataBind().tvDataName.text = model.name
                // timeType 0 and 2 share one format string, 1 uses another, and any other value
                // falls back to a bare "%s" so the formatted date is shown alone.
                var tvStr = when (model.timeType) {
                    0 -> mContext.getString(R.string.string_ch_detection_jc_time)
                    1 -> mContext.getString(R.string.string_ch_detection_time)
                    2 -> mContext.getString(R.string.string_ch_detection_jc_time)
                    else -> {
                        "%s"
                    }
                }
                // Values that StringUtils.isNumeric accepts pass through two StringUtils
                // clean-ups; values it rejects reach the comma removal unchanged. The cleaned
                // string is written back into the model itself.
                if (StringUtils.isNumeric(model.value)) {
                    model.value = StringUtils.retainRemoe(model.value)
                    model.value = StringUtils.removeEnd0(model.value)
                }

                model.value = model.value?.replace(",", "")

                // A time line appears only when there is a date and the value is not "0.00" or
                // "0"; otherwise the field is cleared so a recycled row shows no earlier time.
                if (!model.date.isNullOrEmpty() && model.value != "0.00" && model.value != "0") {
                    // For timeType 1 and 2 the date goes through formatDateLine, with a leading
                    // line break only in English; other types use formatChronicDateLine and always
                    // get the line break.
                    if (model.timeType == 1 || model.timeType == 2) {

                        getDataBind().tvDetectionTime.text = String.format(
                            tvStr, if (LocaleUtils.isEnConfig)
                                "\n" + TimeUtils.formatDateLine(
                                    model.date,
                                )
                            else TimeUtils.formatDateLine(
                                    model.date,
                                )
                        )
                    } else {
                        getDataBind().tvDetectionTime.text =
                            String.format(tvStr, "\n" + TimeUtils.formatChronicDateLine(model.date))
                    }
                } else {
                    getDataBind().tvDetectionTime.text = ""
                }

                // Resets to the plain-value layout on each bind; the BloodPressure and
                // Electrocardiogram branches change these views, and a recycled holder would
                // otherwise keep their layout.
                getDataBind().let {
                    it.tvValueHeart.visibility = View.GONE
                    it.tvValue.visibility = View.VISIBLE
                    it.tvCunt.visibility = View.VISIBLE
                    it.llLowPressure.visibility = View.GONE
                }


                // Null, empty, "/", "0.00" and "0" all count as no reading: the value is blanked,
                // tvCunt shows the latest-data string in place of a unit, and no colour check
                // runs.
                if (model.value.isNullOrEmpty() || model.value == "/" || model.value == "0.00" || model.value == "0"
                ) {  // 0为空
                    getDataBind().tvValue.text = ""
                    getDataBind().tvCunt.text = mContext.getString(R.string.string_ch_latest_data)

                } else {
                    getDataBind().tvCunt.text = ""
                    getDataBind().tvValue.setTextColor(defaultValueColors)
                    // originalValue wins for display only; the colour checks below still parse
                    // model.value.
                    if (!model.originalValue.isNullOrEmpty()) { // 设置原始值
                        getDataBind().tvValue.text = model.originalValue
                    } else {
                        // A trailing ".0000" is dropped for display, e.g. "72.0000" becomes "72",
                        // while "0.0000" becomes "0" and is shown as empty like the other zero
                        // forms.
                        if (model.value!!.replace(".0000", "") == "0") {  // 0为空
                            getDataBind().tvValue.text = ""
                            getDataBind().tvCunt.text = mContext.getString(R.string.string_ch_latest_data)
                        } else {
                            getDataBind().tvValue.text = model.value!!.replace(".0000", "")
                        }
                    }

                    // When cutPoint does not parse, binding stops here, so the unit stays empty and
                    // the colour stays at the layout default for this item.
                    val strToBean: CutPointBean? =
                        JsonManagerHelper.helper.strToBean(model.cutPoint, CutPointBean::class.java)
                    strToBean ?: return
                    // The unit comes from language[1] in English and language[0] otherwise; a
                    // missing entry throws and the catch leaves the unit empty.
                    getDataBind().tvCunt.text =
                        if (enConfig) strToBean.language[1].unit else strToBean.language[0].unit
                    // chartCode is matched case-insensitively by lowercasing both sides; the first
                    // matching branch wins, and codes with no branch fall to setDefaultWorried.
                    if (model.chartCode.lowercase()
                            .equals("BloodPressure".lowercase())
                    ) {
                        getDataBind().llLowPressure.visibility = View.VISIBLE
                        // The value holds two numbers separated by "/"; e.g. "128.6/85.2" shows
                        // 128 and 85, since toInt truncates, and replaces any text set above,
                        // including originalValue. A value without "/" throws here and the catch
                        // ends the bind.
                        val split = model.value!!.split("/")
                        val max = split[0].toDouble()
                        val low = split[1].toDouble()
                        getDataBind().tvValue.text = max.toInt().toString()
                        getDataBind().tvValue2.text = low.toInt().toString()
                        // With both sbp compare symbols empty the upper reading passes outright;
                        // otherwise both inner calls are identical, because symbolJudgment already
                        // treats an empty symbol as a pass.
                        val isNormalMax = if (strToBean.sbPtUpperCompare.isNullOrEmpty()) {
                            if (strToBean.sbpLowerCompare.isNullOrEmpty()) {
                                true
                            } else {
                                symbolJudgment(strToBean.sbpLower, strToBean.sbPtUpper, max, strToBean.sbPtUpperCompare, strToBean.sbpLowerCompare)
                            }
                        } else {
                            symbolJudgment(
                                strToBean.sbpLower,
                                strToBean.sbPtUpper,
                                max,
                                strToBean.sbPtUpperCompare,
                                strToBean.sbpLowerCompare
                            )
                        }

                        if (isNormalMax) {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                        // The lower reading repeats the same check with the dbp bounds and colours
                        // tvValue2 on its own.
                        val isNormalLow = if (strToBean.dbPtUpperCompare.isNullOrEmpty()) {
                            if (strToBean.dbpLowerCompare.isNullOrEmpty()) {
                                true
                            } else {
                                symbolJudgment(strToBean.dbpLower, strToBean.dbPtUpper, low, strToBean.dbPtUpperCompare, strToBean.dbpLowerCompare)
                            }
                        } else {
                            symbolJudgment(
                                strToBean.dbpLower,
                                strToBean.dbPtUpper,
                                low,
                                strToBean.dbPtUpperCompare,
                                strToBean.dbpLowerCompare
                            )
                        }
                        if (isNormalLow) {
                            getDataBind().tvValue2.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            getDataBind().tvValue2.setTextColor(Color.parseColor("#FAAB0C"))
                        }

                    } else if (model.chartCode.lowercase()
                            .equals("FourItemsOfBloodLipids".lowercase())
                    ) {
                        var isNormal: Boolean = true
                        // The value is parsed only when at least one compare symbol is set, so a
                        // row with no bounds keeps isNormal true and shows #07C160 even if its
                        // value is not numeric.
                        if (!(strToBean.bloodFatIndexUpperCompare.isNullOrEmpty() && strToBean.bloodFatIndexLowerCompare.isNullOrEmpty())) {
                            val doubleV = model.value!!.toDouble()
                            isNormal = symbolJudgment(
                                strToBean.bloodFatIndexLower,
                                strToBean.bloodFatIndexUpper,
                                doubleV,
                                strToBean.bloodFatIndexUpperCompare,
                                strToBean.bloodFatIndexLowerCompare
                            )
                        }
                        if (isNormal) {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                    } else if (model.chartCode.lowercase()
                            .equals("Weight".lowercase())
                    ) {
                        var isNormal: Boolean = true
                        // Same pattern as the lipid branch, using the targetWeight bounds; the
                        // Bmi, Sleep, BodyFat and Waistline branches below follow it with their
                        // own fields.
                        if (!(strToBean.targetWeightUpperCompare.isNullOrEmpty() && strToBean.targetWeightLowerCompare.isNullOrEmpty())) {
                            val doubleV = model.value!!.toDouble()
                            isNormal = symbolJudgment(
                                strToBean.targetWeightLower,
                                strToBean.targetWeightUpper,
                                doubleV,
                                strToBean.targetWeightUpperCompare,
                                strToBean.targetWeightLowerCompare
                            )
                        }
                        if (isNormal) {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                    } else if (model.chartCode.lowercase()
                            .equals("Bmi".lowercase())
                    ) {
                        var isNormal: Boolean = true
                        if (!(strToBean.targetBmiUpperCompare.isNullOrEmpty() && strToBean.targetBmiLowerCompare.isNullOrEmpty())) {
                            val doubleV = model.value!!.toDouble()
                            isNormal = symbolJudgment(
                                strToBean.targetBmiLower,
                                strToBean.targetBmiUpper,
                                doubleV,
                                strToBean.targetBmiUpperCompare,
                                strToBean.targetBmiLowerCompare
                            )
                        }
                        if (isNormal) {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                    } else if (model.chartCode.lowercase()
                            .equals("Sleep".lowercase())
                    ) {
                        var isNormal: Boolean = true
                        if (!(strToBean.sleepUpperCompare.isNullOrEmpty() && strToBean.sleepLowerCompare.isNullOrEmpty())) {
                            val doubleV = model.value!!.toDouble()
                            isNormal = symbolJudgment(
                                strToBean.sleepLower,
                                strToBean.sleepUpper,
                                doubleV,
                                strToBean.sleepUpperCompare,
                                strToBean.sleepLowerCompare
                            )
                        }
                        if (isNormal) {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                    } else if (model.chartCode.lowercase()
                            .equals("BodyFat".lowercase())
                    ) {
                        var isNormal: Boolean = true
                        if (!(strToBean.bodyFatUpperCompare.isNullOrEmpty() && strToBean.bodyFatLowerCompare.isNullOrEmpty())) {
                            val doubleV = model.value!!.toDouble()
                            isNormal = symbolJudgment(
                                strToBean.bodyFatLower,
                                strToBean.bodyFatUpper,
                                doubleV,
                                strToBean.bodyFatUpperCompare,
                                strToBean.bodyFatLowerCompare
                            )
                        }
                        if (isNormal) {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                    } else if (model.chartCode.lowercase()
                            .equals("Waistline".lowercase())
                    ) {
                        var isNormal: Boolean = true
                        if (!(strToBean.waistlineUpperCompare.isNullOrEmpty() && strToBean.waistlineLowerCompare.isNullOrEmpty())) {
                            val doubleV = model.value!!.toDouble()
                            isNormal = symbolJudgment(
                                strToBean.waistlineLower,
                                strToBean.waistlineUpper,
                                doubleV,
                                strToBean.waistlineUpperCompare,
                                strToBean.waistlineLowerCompare
                            )
                        }
                        if (isNormal) {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#07C160"))
                        } else {
                            getDataBind().tvValue.setTextColor(Color.parseColor("#FAAB0C"))
                        }
                    } else if (model.chartCode.lowercase()
                            .equals("Electrocardiogram".lowercase())
                    ) {
                        // Hides the value and unit, shows tvValueHeart, and copies the text
                        // already placed in tvValue; the colour depends only on key, #323233 when
                        // key is "1" and #eb4749 otherwise, and the cutPoint bounds are not
                        // consulted.
                        getDataBind().tvValueHeart.visibility = View.VISIBLE
                        getDataBind().tvValue.visibility = View.GONE
                        getDataBind().tvCunt.visibility = View.GONE
                        getDataBind().tvValueHeart.text = getDataBind().tvValue.text.toString()
                        if (model.key != "1") {
                            getDataBind().tvValueHeart.setTextColor(Color.parseColor("#eb4749"))
                        } else {
                            getDataBind().tvValueHeart.setTextColor(Color.parseColor("#323233"))
                        }
                    } else if (model.chartCode.lowercase()
                            .equals("StepCount".lowercase())
                    ) {
                        // StepCount, BloodSugar, BloodUricAcidIndex, OxygenSaturation and
                        // HeartRate use the flat target bounds in setDefault; A1C, Calprotectin
                        // and unmatched codes use the per-code lists in setDefaultWorried.
                        setDefault(model, strToBean)
                    } else if (model.chartCode.lowercase()
                            .equals("A1C".lowercase())
                    ) {     // 糖化血红蛋白
                        setDefaultWorried(model, strToBean)
                    } else if (model.chartCode.lowercase()
                            .equals("Calprotectin".lowercase())
                    ) {   // 粪便钙卫蛋白
                        setDefaultWorried(model, strToBean)
                    } else if (model.chartCode.lowercase()
                            .equals("BloodSugar".lowercase())
                    ) {   // 血糖
                        setDefault(model, strToBean)
                    } else if (model.chartCode.lowercase()
                            .equals("BloodUricAcidIndex".lowercase())
                    ) {   // 血尿酸
                        setDefault(model, strToBean)
                    } else if (model.chartCode.lowercase()
                            .equals("OxygenSaturation".lowercase())
                    ) {   // 血氧
                        setDefault(model, strToBean)
                    } else if (model.chartCode.lowercase()
                            .equals("HeartRate".lowercase())
                    ) {
                        setDefault(model, strToBean)
                    } else if (model.chartCode.lowercase()
                            .equals("HeartRate".lowercase())
                    ) {
                        setDefault(model, strToBean)
                    } else {
                        // Any chartCode not listed above is judged through setDefaultWorried; if
                        // no Target entry is found, the colour stays as restored earlier in
                        // setData.
                        setDefaultWorried(model, strToBean)
                    }

                }
            } catch (e: Exception) {

            }
        }

        /**
         * 逻辑比较
         */
        fun symbolJudgment(
            lower: Double,
            top: Double,
            toInt: Double,
            topCompare: String?,
            lowerCompare: String?
        ): Boolean {
            // Returns true only when both the upper and lower checks pass; an empty symbol passes
            // its check and an unknown one fails it. Example: lower 60, top 140, value 150 with
            // topCompare ">" and lowerCompare empty gives true && true = true; the same value with
            // ">=" and "<" gives true && false = false.
            val sbPt =
                if (topCompare.isNullOrEmpty()) {
                    true
                } else {
                    when (topCompare!!) {
                        ">" -> {
                            (toInt > top)
                        }
                        ">=" -> {
                            toInt >= top
                        }
                        "=" -> {
                            toInt == top
                        }
                        else -> {
                            // Any symbol other than ">", ">=" or "=" fails the upper check.
                            false
                        }
                    }
                }
            // The lower check mirrors the upper one against lower, accepting "<", "<=" or "="; "="
            // is exact Double equality.
            val sbp =
                if (lowerCompare.isNullOrEmpty()) {
                    true
                } else {
                    when (lowerCompare!!) {
                        "<" -> {
                            toInt < lower
                        }
                        "<=" -> {
                            toInt <= lower
                        }
                        "=" -> {
                            toInt == lower
                        }
                        else -> {
                            false
                        }
                    }
                }

            return sbPt && sbp
        }


        /**
         * Looks up this chartCode's Target bounds; when none exist it returns without touching the
         * colour, so the row keeps the colour restored in setData.
         */
        fun setDefaultWorried(model: ChHomeData, strToBean: CutPointBean) {
            val strToBean = getDefaultWorriedBean(model, strToBean) ?: return
            val doubleV = model.value!!.toDouble()

            // The bean's top and lower fill symbolJudgment's lower and top slots, and its
            // lowerCompare and topCompare fill the topCompare and lowerCompare slots, so
            // lowerCompare is tested against lower with ">", ">=" or "=", and topCompare against
            // top with "<", "<=" or "=". Both symbols empty passes outright; otherwise the two
            // calls are identical.
            val isNormal = if (strToBean!!.topCompare.isNullOrEmpty()) {
                if (strToBean.lowerCompare.isNullOrEmpty()) {
                    true
                } else {
                    symbolJudgment(
                        strToBean!!.top, strToBean.lower, doubleV,
                        strToBean.lowerCompare, strToBean.topCompare
                    )
                }
            } else {
                symbolJudgment(
                    strToBean!!.top, strToBean.lower, doubleV,
                    strToBean.lowerCompare, strToBean.topCompare,
                )
            }
            if (isNormal) {
                getDataBind().tvValue.setTextColor(Color.parseColor("#07C160"))
            } else {
                getDataBind().tvValue.setTextColor(Color.parseColor("#FAAB0C"))
            }
        }

        fun getDefaultWorriedBean(
            model: ChHomeData,
            strToBean: CutPointBean
        ): BloodFatIndexBean? {
            // Uses the default list when isDefault is set, else the man list when userInfo.headImg
            // is "1" and the woman list when it is "2"; any other headImg or a null userInfo gives
            // null.
            if (strToBean.isDefault) {
                // Within the chosen list, takes the entry whose key equals chartCode ignoring
                // case, then its inner item keyed exactly "Target"; if either lookup finds nothing
                // the result is null.
                return strToBean.default.find { it.key.lowercase() == model.chartCode.lowercase() }?.list?.find { it.key == "Target" }
            }
            //男
            else if (NewChronicFragment.userInfo?.headImg == "1") {
                return strToBean.man.find { it.key.lowercase() == model.chartCode.lowercase() }?.list?.find { it.key == "Target" }
            } else if (NewChronicFragment.userInfo?.headImg == "2") {
                return strToBean.woman.find { it.key.lowercase() == model.chartCode.lowercase() }?.list?.find { it.key == "Target" }
            }
            return null
        }

        /**
         * Uses the flat targetLower, targetUpper and target compare fields of CutPointBean. The
         * value is parsed before the symbols are checked, so a non-numeric value throws even when
         * no bound is set, and the catch in setData ends the bind.
         */
        fun setDefault(model: ChHomeData, strToBean: CutPointBean) {
            val doubleV = model.value!!.toDouble()
            val isNormal = if (strToBean.targetUpperCompare.isNullOrEmpty()) {
                if (strToBean.targetLowerCompare.isNullOrEmpty()) {
                    true
                } else {
                    symbolJudgment(
                        strToBean.targetLower, strToBean.targetUpper, doubleV,
                        strToBean.targetUpperCompare, strToBean.targetLowerCompare
                    )
                }
            } else {
                symbolJudgment(
                    strToBean.targetLower, strToBean.targetUpper, doubleV,
                    strToBean.targetUpperCompare, strToBean.targetLowerCompare
                )
            }
            if (isNormal) {
                getDataBind().tvValue.setTextColor(Color.parseColor("#07C160"))
            } else {
                getDataBind().tvValue.setTextColor(Color.parseColor("#FAAB0C"))
            }
        }

    }
}
