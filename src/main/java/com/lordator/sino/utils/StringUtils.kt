/*
 * Static helpers for Android screens. Most of them find the first occurrence of a substring in a
 * text and attach a bold, color, size, underline or click span to that range of a caller-supplied
 * SpannableString. Others pick drawables, images and text colors from a VIP level string, where
 * "V5" maps to the v4 resources. The rest are small string and number formatters: initials,
 * trailing-zero removal, truncated thousands formatting, "k" counts, URL query appending, title
 * wrapping and joining. The helpers keep no state between calls. The span helpers only decorate
 * the object they are given, except setSpannableStringText, which also assigns the result to a
 * TextView.
 */
package com.lordator.sino.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.lordator.sino.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

/**
 * Every member lives in the companion object, so callers use StringUtils.name(...) and never need
 * an instance.
 */
class StringUtils {
    companion object {
        /**
         * 设置字符串的样式
         */
        fun setSpannableString(startString: String, content: String, spannableString: SpannableString) {
            // Only the first occurrence is styled. An empty startString matches at 0 and yields a
            // zero-length span.
            val start = content.indexOf(startString)
            if (start != -1) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + startString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * 设置字符串的 颜色
         */
        fun setSpannableColorString(startString: String?, content: String?, spannableString: SpannableString, color: Int) {
            // Null or empty inputs return early, so indexOf is never asked to match an empty
            // pattern.
            if (startString.isNullOrEmpty() || content.isNullOrEmpty()) {
                return
            }
            // Offsets are taken from content, so spannableString must hold the same text as
            // content or the span lands on the wrong characters.
            val start: Int = content.indexOf(startString) //判断前面是否有字符串
            if (start != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(color), start, start + startString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * 设置字符串的 颜色，点击事件
         */
        fun setSpannableColorClickString(
            context: Context,
            startString: String?,
            content: String?,
            spannableString: SpannableString,
            color: Int,
            back: () -> Unit
        ) {
            // Same guard as setSpannableColorString: null or empty text leaves the spannable
            // untouched.
            if (startString.isNullOrEmpty() || content.isNullOrEmpty()) {
                return
            }
            val start = content.indexOf(startString) //判断前面是否有字符串
            if (start != -1) {
                // The color span and the span built from back and context share the same [start,
                // start + length) range, so the colored text and the tap target coincide.
                spannableString.setSpan(
                    ForegroundColorSpan(color), start, start + startString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StringUtilsCompanionSetSpannableColorClickStringClickableSpanClosure(back, context), start, start + startString.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }

        /**
         * 设置字符串下划线的同时 为其设置点击事件
         */
        fun setSpannableLineClick(
            startString: String,
            content: String,
            spannableString: SpannableString,
            needSubtract: Int = 0,
            back: () -> Unit
        ) {
            if (startString.isEmpty() || content.isEmpty()) {
                return
            }
            // As in the sibling helpers, a missing startString gives start -1 and nothing is
            // styled.
            val start = content.indexOf(startString)
            if (start == -1) {
                return
            }
            // The span built from back and the underline are set over the same trimmed range.
            val colorClick = StringUtilsCompanionSetSpannableLineClickClickableSpanClosure(back)
            val underline = UnderlineSpan()
            // needSubtract trims both ends of the match. For example, a match at 10 of length 5
            // with needSubtract 1 gives range [11, 14). needSubtract must not exceed half the
            // match length, or end falls before start and setSpan throws.
            spannableString.setSpan(
                colorClick,
                start + needSubtract,
                start + startString.length - needSubtract,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                underline,
                start + needSubtract,
                start + startString.length - needSubtract, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        /**
         * 设置字符串的 内容，点击事件
         */
        fun setSpannableStringText(
            context: Context,
            textView: TextView,
            string: String,
            subString: String,
            spannableString: SpannableString? = null,
            back: () -> Unit
        ) {
            // When a spannable is passed in, it must have been built from string, because every
            // offset below is computed against string.
            val mSpannableString = spannableString ?: SpannableString(string)
            // Coloring is delegated to setSpannableColorString, so an empty subString skips the
            // color but still reaches the indexOf below.
            StringUtils.setSpannableColorString(
                subString,
                string,
                mSpannableString,
                context.getColor(R.color.black_15)
            )
            val textClickableSpans = StringUtilsCompanionSetSpannableStringTextClickableSpansClosure(back, context)
            // The same first-occurrence lookup as the color step, so both spans cover the same
            // characters.
            val start = string.indexOf(subString)
            if (start != -1) {
                mSpannableString.setSpan(
                    textClickableSpans,
                    start,
                    start + subString.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            // The text is assigned only after all spans are set.
            textView.text = mSpannableString
            // LinkMovementMethod routes touches on the TextView to clickable spans in its text.
            // Without it, tapping the range does nothing.
            textView.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the default tinted background drawn over a tapped
            // span.
            textView.highlightColor = Color.TRANSPARENT
        }

        /**
         * 普通单纯的设置 不同部分颜色显示不同
         * 及 不同部分显示不同颜色
         */
        @SuppressLint("StringFormatInvalid")
        fun setMoreTestColor(textView: TextView, start: String, centre: String) {
            // The result is start, two spaces, "(", centre, ")". For example, start "A" and centre
            // "3" give middleString "A  (" (length 4) and final text "A  (3)".
            val middleString = start + "  ("
            val lastString = "$middleString$centre)"
            val spannableStringBuilder = SpannableStringBuilder(lastString)
            // The end is middleString.length - 1, so in the example the first color covers [0, 3),
            // which is "A  ", and the "(" keeps the TextView's own color.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#B7C2D3")),
                0,
                middleString.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Covers exactly centre. In the example this is [4, 5), the "3".
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#007AFF")),
                middleString.length,
                middleString.length + centre.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#B7C2D3")),
                middleString.length + centre.length,
                middleString.length + centre.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableStringBuilder
        }


        /**
         * 设置疫苗提醒颜色文字提醒
         */
        @SuppressLint("StringFormatInvalid")
        fun setVaccineReminderColor(textView: TextView, start: String) {
            // The spans below use fixed character offsets, so the given text must match the layout
            // these offsets were chosen for in each language.
            val spanBuilder = SpannableStringBuilder(start)
            //判断是不是中文
            if (!LocaleUtils.isEnConfig()) {
                // The non-English branch colors [7, 9) and [12, 16). The text must be at least 16
                // characters long, or setSpan throws.
                spanBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1581F7")),
                    7,
                    9,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1581F7")),
                    12,
                    16,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = spanBuilder
            } else {
                // The English branch colors [36, 39) and from 43 up to, but not including, the
                // last character. The text must be longer than 43 characters for the second range
                // to be valid.
                spanBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1581F7")),
                    36,
                    39,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1581F7")),
                    43,
                    start.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = spanBuilder
            }
        }

        /**
         * 设置获取rgb 颜色
         */
        @ColorInt
        fun analysisRGB(start: String): Int {
            // Black is returned whenever the text does not yield exactly three integer parts.
            var defaultColor = Color.BLACK
            // The first four characters and the last one are dropped. For example, "rgb(12, 34,
            // 56)" leaves "12, 34, 56". A string shorter than five characters makes substring
            // throw, and that exception is not caught here.
            val result = start.substring(4, start.length - 1)
            val rgb = result.split(',')
            // A wrong part count, such as four values, skips parsing and keeps the black default.
            if (rgb.size == 3) {
                try {
                    // Each part is trimmed before toInt, so spaces after commas are accepted. Only
                    // NumberFormatException is caught, and it also leaves black.
                    defaultColor = Color.rgb(rgb[0].trim().toInt(), rgb[1].trim().toInt(), rgb[2].trim().toInt())
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
            return defaultColor
        }

        /**
         * 判断是否包含字母
         * @return true 包含  false  不包含
         */
        fun containsLetter(str: String?): Boolean {
            // Null and empty both count as "no letters".
            if (str.isNullOrEmpty()) {
                return false
            }
            for (i in str.indices) {
                // Only ASCII a–z and A–Z count, so accented or non-Latin letters return false.
                // Each character is tested on its own, and the first hit returns immediately.
                val isLetter: Boolean = str[i].toString().contains("[a-zA-Z]".toRegex())
                if (isLetter) {
                    return true
                }
            }
            return false
        }

        /**
         * 设置字符串不同部分的 字号
         */
        fun setSpannableFontString(startString: String?, content: String?, spannableString: SpannableString, font: Float) {
            if (startString.isNullOrEmpty() || content.isNullOrEmpty()) {
                return
            }
            // Same first-occurrence rule as the other span helpers. font is a multiplier of the
            // current size, so 1.5f makes the range 50% larger.
            val start = content.indexOf(startString) //判断前面是否有字符串
            if (start != -1) {
                spannableString.setSpan(
                    RelativeSizeSpan(font), start, start + startString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * 设置首页 获取名字
         */
        fun getHeadName(names: String?): String {
            try {
                // Names without ASCII letters and names with them take different paths. A null
                // name has no letters, so it takes the first path and returns "".
                val containsLetter = containsLetter(names)
                return if (!containsLetter) {
                    //不包含字母
                    //截取最后两个
                    if (!names.isNullOrEmpty() && names.length >= 2) {
                        // Keeps the last two characters. For example, "12345" gives "45". Names
                        // shorter than two characters are returned whole.
                        names.substring(names.length - 2, names.length)
                    } else {
                        names ?: ""
                    }
                } else {
                    try {
                        //包含字母
                        //空格+首字母大写
                        //进行字符串截空格
                        val splitName = names!!.split(" ")
                        val stringBuilder = StringBuilder()
                        //开始拼接字符串
                        for (itemName in splitName) {
                            // One initial per word. For example, "john smith" gives "js", then
                            // "JS" after uppercasing.
                            val oldForStartName = itemName.substring(0, 1)
                            stringBuilder.append(oldForStartName)
                        }
                        val allFirstNameString = stringBuilder.toString()
                        //转大写
                        allFirstNameString.uppercase(Locale.ROOT)
                    } catch (e: Exception) {
                        ""
                    }
                }
            } catch (e: Exception) {
                return ""
            }
        }

        /**
         * 去除后面多余的零
         */
        fun removeEnd0(str: String): String {
            var resultStr = str
            if (resultStr.contains(".")) {
                val ss: List<String> = resultStr.split(".")
                if (ss[1].toDouble() == 0.0) {
                    // An all-zero fraction drops the dot. For example, "3.000" gives "3".
                    resultStr = ss[0]
                } else {
                    // "3.1200" becomes "3.12" here. Going through Double.toString then normalizes
                    // the text, and values of 10^7 or more come back in exponent form such as
                    // "1.2345678E7".
                    resultStr = ss[0] + "." + cycleRemove0(ss[1])
                    resultStr = resultStr.toDouble().toString() + ""
                }
            }
            return resultStr
        }

        /**
         * 循环去除末尾的零
         */
        fun cycleRemove0(str: String): String {
            // Strips one trailing "0" per recursive call until none is left. For example, "1200"
            // becomes "120" and then "12". "000" reduces to "", and "" stops at once.
            if (isEndContains0(str)) {
                val s = str.substring(0, str.length - 1)
                return StringUtils.cycleRemove0(s)
            }
            return str
        }

        /**
         * 向下保留两位小数，并按千分位格式化
         */
        fun retainRemoe(str: String?): String {
            if (str.isNullOrEmpty()) return ""
            // RoundingMode.DOWN truncates toward zero instead of rounding. For example, "1234.567"
            // gives 1234.56 and "-1.239" gives -1.23. Text that BigDecimal cannot parse throws
            // NumberFormatException to the caller.
            val price: Double = BigDecimal(str).setScale(2, RoundingMode.DOWN).toDouble()
            // The pattern always prints two decimals and groups thousands. For example, 1234.5
            // gives "1,234.50". Separator characters follow the default locale.
            val decimalFormat = DecimalFormat("#,##0.00")
            return decimalFormat.format(price)
        }

        /**
         * Used by cycleRemove0 to decide whether another character can be stripped.
         */
        fun isEndContains0(str: String): Boolean {
            return str.endsWith("0")
        }

        /**
         * 判断是否为数字
         * 正数、负数、小数
         */
        fun isNumeric(str: String?): Boolean {
            if (str == null) {
                return false
            }
            try {
                str.toDouble()
                return true
            } catch (e: Exception) {
                return false
            }
        }

        /**
         * 格式化数字，整数时去掉小数部分
         */
        fun String.formatNumber(): String {
            var result = this
            try {
                // Text that does not parse is returned unchanged.
                result.toDoubleOrNull()?.let {
                    // A zero remainder means a whole value. For example, "2.0" gives "2", while
                    // "2.50" goes through toString and gives "2.5".
                    if (it % 1 == 0.0) {
                        return it.toInt().toString()
                    }
                    result = it.toString()
                }
            } catch (e: Exception) {
            }
            return result
        }

        /**
         * 首页头部背景颜色
         */
        fun setHomeHeadBg(
            textView: TextView,
            image: ImageView,
            tvGoAppointment: TextView,
            vipLevel: String?
        ) {
            // Null and unknown levels, including "V4", use the same V1 resources as the "V1" case.
            when (vipLevel) {
                "V1" -> {
                    image.setImageResource(R.mipmap.icon_home_bg)
                    textView.setBackgroundResource(R.drawable.shape_home_fm_h_bg)
                    tvGoAppointment.setBackgroundResource(R.drawable.shape_go_to_appointment)
                }
                "V2" -> {
                    image.setImageResource(R.mipmap.icon_home_bg_v2)
                    textView.setBackgroundResource(R.drawable.shape_home_fm_h_bg_v2)
                    tvGoAppointment.setBackgroundResource(R.drawable.shape_go_to_appointment_v2)
                }
                "V3" -> {
                    image.setImageResource(R.mipmap.icon_home_bg_v3)
                    textView.setBackgroundResource(R.drawable.shape_home_fm_h_bg_v3)
                    tvGoAppointment.setBackgroundResource(R.drawable.shape_go_to_appointment_v3)
                }
                "V5" -> {
                    image.setImageResource(R.mipmap.icon_home_bg_v4)
                    textView.setBackgroundResource(R.drawable.shape_home_fm_h_bg_v4)
                    tvGoAppointment.setBackgroundResource(R.drawable.shape_go_to_appointment_v4)
                }
                else -> {
                    image.setImageResource(R.mipmap.icon_home_bg)
                    textView.setBackgroundResource(R.drawable.shape_home_fm_h_bg)
                    tvGoAppointment.setBackgroundResource(R.drawable.shape_go_to_appointment)
                }
            }
        }

        /**
         * 更改文字颜色
         */
        fun setTextColor(
            textView: TextView,
            tvSelf: TextView? = null,
            vipLevel: String?
        ) {
            // Both views get the same color. tvSelf is optional and is skipped when null. Any
            // level other than V2, V3 or V5 falls to the default color.
            when (vipLevel) {
                "V2" -> {
                    textView.setTextColor(Color.parseColor("#9F4868"))
                    tvSelf?.setTextColor(Color.parseColor("#9F4868"))
                }
                "V3" -> {
                    textView.setTextColor(Color.parseColor("#A17A63"))
                    tvSelf?.setTextColor(Color.parseColor("#A17A63"))
                }
                "V5" -> {
                    textView.setTextColor(Color.parseColor("#724136"))
                    tvSelf?.setTextColor(Color.parseColor("#724136"))
                }
                else -> {
                    textView.setTextColor(Color.parseColor("#4C59A9"))
                    tvSelf?.setTextColor(Color.parseColor("#4C59A9"))
                }
            }
        }

        /**
         * 切换家庭 图标
         */
        fun setHomeImageSwap(imageView: ImageView, vipLevel: String?) {
            // "V5" selects the v4 icon. Every other value, including null, uses the base swap
            // icon.
            when (vipLevel) {
                "V2" -> imageView.setImageResource(R.mipmap.icon_swap_v2)
                "V3" -> imageView.setImageResource(R.mipmap.icon_swap_v3)
                "V5" -> imageView.setImageResource(R.mipmap.icon_swap_v4)
                else -> imageView.setImageResource(R.mipmap.icon_swap)
            }
        }

        /**
         * 首页中间名字选中时的 背景颜色
         */
        fun setHomeNameBackGround(textView: TextView, vipLevel: String?) {
            // Unlike the image helpers, the fallback here is the explicit v1 background.
            when (vipLevel) {
                "V2" -> textView.setBackgroundResource(R.drawable.shape_home_selsf_v2)
                "V3" -> textView.setBackgroundResource(R.drawable.shape_home_selsf_v3)
                "V5" -> textView.setBackgroundResource(R.drawable.shape_home_selsf_v4)
                else -> textView.setBackgroundResource(R.drawable.shape_home_selsf_v1)
            }
        }

        /**
         * 我的
         */
        fun setMyHeadBg(textView: TextView, vipLevel: String?) {
            // Same level mapping as setHomeNameBackGround, applied to the profile header
            // background.
            when (vipLevel) {
                "V2" -> textView.setBackgroundResource(R.drawable.shape_my_head_v2)
                "V3" -> textView.setBackgroundResource(R.drawable.shape_my_head_v3)
                "V5" -> textView.setBackgroundResource(R.drawable.shape_my_head_v4)
                else -> textView.setBackgroundResource(R.drawable.shape_my_head_v1)
            }
        }

        /**
         * vip等级图标
         */
        fun setVipImage(imageView: ImageView, vipLevel: String?) {
            // Unknown or null levels leave the current image as it is. A recycled view can
            // therefore keep a previous level's icon.
            when (vipLevel) {
                "V1" -> imageView.setImageResource(R.mipmap.icon_home_v1)
                "V2" -> imageView.setImageResource(R.mipmap.icon_home_v2)
                "V3" -> imageView.setImageResource(R.mipmap.icon_home_v3)
                "V5" -> imageView.setImageResource(R.mipmap.icon_home_v4)
                else -> {
                }
            }
        }

        /**
         * 见前面一个方法
         */
        fun setVipImageTool(imageView: ImageView, vipLevel: String?) {
            // Same mapping pattern as setVipImage but with the icon_pat_vip images. Unknown levels
            // again change nothing.
            when (vipLevel) {
                "V1" -> imageView.setImageResource(R.mipmap.icon_pat_vip1)
                "V2" -> imageView.setImageResource(R.mipmap.icon_pat_vip2)
                "V3" -> imageView.setImageResource(R.mipmap.icon_pat_vip3)
                "V5" -> imageView.setImageResource(R.mipmap.icon_pat_vip4)
                else -> {
                }
            }
        }

        /**
         * 设置VIP背景
         */
        fun setVipBackGroundTool(textView: TextView, tvSelf: TextView, vipLevel: String?) {
            // Both views are updated together for known levels. Any other value leaves both
            // backgrounds untouched.
            when (vipLevel) {
                "V1" -> {
                    textView.setBackgroundResource(R.drawable.shape_item_switch_pat_bg_selec__v1)
                    tvSelf.setBackgroundResource(R.drawable.shape_home_f6_12_select_v1)
                }
                "V2" -> {
                    textView.setBackgroundResource(R.drawable.shape_item_switch_pat_bg_selec__v2)
                    tvSelf.setBackgroundResource(R.drawable.shape_home_f6_12_select_v2)
                }
                "V3" -> {
                    textView.setBackgroundResource(R.drawable.shape_item_switch_pat_bg_selec__v3)
                    tvSelf.setBackgroundResource(R.drawable.shape_home_f6_12_select_v3)
                }
                "V5" -> {
                    textView.setBackgroundResource(R.drawable.shape_item_switch_pat_bg_selec__v4)
                    tvSelf.setBackgroundResource(R.drawable.shape_home_f6_12_select_v4)
                }
                else -> {
                }
            }
        }

        /**
         * 英文环境下首页标题过长时换行拼接，其余情况原样返回
         */
        fun homeStringSplicing(title: String?): String? {
            try {
                // Only the English configuration is reformatted. Other locales get title back
                // unchanged.
                if (LocaleUtils.isEnConfig()) {
                    // Splits on single spaces. A null title leaves split null, which skips all
                    // reformatting.
                    val split: List<String>? = title?.split(" ")
                    val stringBuilder = StringBuilder()
                    val first = split?.get(0)
                    if (split != null && !first.isNullOrEmpty()) {
                        // A first word longer than 13 characters is cut to 10 characters plus
                        // "...", and the rest goes on a second line. A one-word title fails on
                        // split[1], and the catch returns title unchanged.
                        if (first.length > 13) {
                            stringBuilder.append(first.substring(0, 10))
                            stringBuilder.append("...")
                            stringBuilder.append("\n")
                            // The second line holds at most the second and third words. Words
                            // after index 2 are never shown.
                            if (split[1].length > 13) {
                                stringBuilder.append(split[1].substring(0, 10))
                                stringBuilder.append("...")
                            } else {
                                if (split.size > 2) {
                                    // The length check ignores the joining space. When over 13,
                                    // the joined "w1 w2" text is cut to 10 characters plus "...".
                                    if (split[1].length + split[2].length > 13) {
                                        stringBuilder.append((split[1] + " " + split[2]).substring(0, 10))
                                        stringBuilder.append("...")
                                    } else {
                                        stringBuilder.append(split[1])
                                        stringBuilder.append(" ")
                                        stringBuilder.append(split[2])
                                    }
                                } else {
                                    stringBuilder.append(split[1])
                                }
                            }
                            return stringBuilder.toString()
                        }
                        // For example, "Vaccinations Appointment" (12 + 11 characters) becomes
                        // "Vaccinations\nAppointment". A first word of exactly 13 characters
                        // matches neither branch and returns title unchanged.
                        if (first.length < 13 && split.size > 1 && first.length + split[1].length > 13) {
                            stringBuilder.append(first)
                            stringBuilder.append("\n")
                            if (split[1].length > 13) {
                                stringBuilder.append(split[1].substring(0, 10))
                                stringBuilder.append("...")
                            } else {
                                if (split.size > 2) {
                                    if (split[1].length + split[2].length > 13) {
                                        stringBuilder.append((split[1] + " " + split[2]).substring(0, 10))
                                        stringBuilder.append("...")
                                    } else {
                                        stringBuilder.append(split[1])
                                        stringBuilder.append(" ")
                                        stringBuilder.append(split[2])
                                    }
                                } else {
                                    stringBuilder.append(split[1])
                                }
                            }
                            return stringBuilder.toString()
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // Reached for non-English locales, short titles and any exception thrown above.
            return title
        }

        /**
         * Integer division truncates. For example, 1999 gives "1k" and 999 gives "999". Negative
         * numbers are always returned as plain digits.
         */
        fun getNumberK(number: Int): String {
            return try {
                if (number >= 1000) {
                    val nn = number / 1000
                    "${nn}k"
                } else {
                    "${number}"
                }
            } catch (e: Exception) {
                "${number}"
            }
        }

        /**
         * 在url后拼接参数
         */
        fun montageUrl(url: String?, parameter: String): String {
            return if (url.isNullOrEmpty()) {
                ""
            } else {
                // A URL that already has a query gets "&", unless it already ends with "&". For
                // example, "a?x=1" plus "y=2" gives "a?x=1&y=2". A URL without "?" gets "?".
                val queryString = (if (url.contains("?")) {
                    if (url.endsWith("&")) {
                        url + parameter
                    } else {
                        "$url&$parameter"
                    }
                } else {
                    "$url?$parameter"
                })
                queryString
            }
        }

        /**
         * 获取家庭关系名称 */
        fun getFamilyType(context: Context, ties: Int): String {
            // Codes 1 to 5 map to their own labels. Any other value, including 0 and negatives,
            // maps to the Other label.
            return when (ties) {
                1 -> {
                    context.getString(R.string.string_self)
                }
                2 -> {
                    context.getString(R.string.string_Parent)
                }
                3 -> {
                    context.getString(R.string.string_Spouse)
                }
                4 -> {
                    context.getString(R.string.string_Child)
                }
                5 -> {
                    context.getString(R.string.string_Friend)
                }
                else -> {
                    context.getString(R.string.string_Other)
                }
            }
        }


        fun getDocSting(list: List<String>?): String {
            if (list.isNullOrEmpty()) return ""
            val str = StringBuilder()
            for (item in list) {
                str.append(item)
                str.append("/")
            }
            // Every item is followed by "/", and the final slash is removed. For example, ["a",
            // "b"] gives "a/b". Null and empty lists return "" before this point, so deleteCharAt
            // always has a character to remove.
            return str.deleteCharAt(str.length - 1).toString()
        }
    }
}
