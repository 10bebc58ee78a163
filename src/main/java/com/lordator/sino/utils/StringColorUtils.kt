/*
 * Display text helpers with no shared state. getHeadName turns a name into a short avatar label.
 * homeStringSplicing breaks long English home-page titles into at most two shortened lines. The
 * two colour functions set TextView text with ForegroundColorSpans at computed or fixed offsets.
 * homeStringSplicing and setVaccineReminderColor branch on LocaleUtils.isEnConfig().
 */
package com.lordator.sino.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

class StringColorUtils {

    companion object {

        /**
         * 判断文字中是否包含字符
         * @param str String?
         * @return Boolean
         */
        private fun hasLetter(str: String?): Boolean {
            // 字符串为null或长度0返回false
            if (str == null || str.isEmpty()) return false
            // true表示有字符(a-zA-Z)，false表示无字符
            val regex = "[a-zA-Z]".toRegex()
            // Tests each character against an ASCII letter pattern and returns at the first match;
            // "12b" returns true at 'b'.
            for (c in str) {
                if (regex.containsMatchIn(c.toString())) {
                    return true
                }
            }
            return false
        }

        /**
         * 判断名字转换俩个
         * @param names String?
         * @return String
         */
        fun getHeadName(names: String?): String {
            // Stays empty when a branch throws. A null name has no letters, so names!! throws in
            // the second branch and "" is returned.
            var s = ""
            val containsLetter = hasLetter(names)
            if (containsLetter) {
                try {
                    // Takes the first character of each space-separated word and uppercases the
                    // result: "john smith" gives "JS". A double space produces an empty word,
                    // substring(0, 1) throws, and s stays "".
                    s = names!!.split(" ").toTypedArray()
                        .map {
                            it.substring(0, 1)
                        }.joinToString("").uppercase()
                } catch (e: java.lang.Exception) {
                }
            } else {
                try {
                    // A name without letters keeps only its last two characters, so "12345" gives
                    // "45". A one-character name is returned whole.
                    s = if (names!!.length >= 2) {
                        names.substring(names.length - 2, names.length)
                    } else {
                        names
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            return s
        }

        /**
         *  因为首页数据太多需要截取并拼接
         *
         * @param title 送入截取的数据
         * @return 拼接后的数据
         */
        fun homeStringSplicing(title: String?): String? {
            // Any exception, such as reading a missing list[1], is caught, and the title is
            // returned unchanged.
            return try {
                // The limit 5 * 2 + 3 is 13 characters, and a cut keeps 10 characters plus "...".
                // Outside the English config the title is returned unchanged.
                if (LocaleUtils.isEnConfig()) {
                    val list = title?.split(" ") ?: listOf()
                    val string = StringBuilder()
                    val bool = list.getOrNull(0)
                    if (bool != null && bool.isNotEmpty()) {
                        // A first word longer than 13 characters becomes line one as 10 characters
                        // plus "...". list[1] is then read without a size check, so a one-word
                        // title reaches the catch and comes back unchanged.
                        if (bool.length > (5 * 2) + 3) {
                            string.append(bool.substring(0, 5 * 2))
                                .append("...")
                                .append("\n")
                            // Second line: a second word over 13 characters is cut to 10 plus
                            // "...". Otherwise words two and three are joined when both exist. Any
                            // words after the third are dropped.
                            if (list[1].length > (5 * 2) + 3) {
                                string.append(list[1].substring(0, 5 * 2)).append("...")
                            } else {
                                if (list.size > 2) {
                                    // The sum leaves out the joining space. A sum over 13 means
                                    // the joined string has at least 15 characters, so
                                    // substring(0, 10) is in range.
                                    if ((list[1].length + list[2].length) > (5 * 2) + 3) {
                                        string.append((list[1] + " " + list[2]).substring(0, 5 * 2))
                                            .append("...")
                                    } else {
                                        string.append(list[1])
                                            .append(" ")
                                            .append(list[2])
                                    }
                                } else {
                                    string.append(list[1])
                                }
                            }
                            string.toString()
                        } else if (bool.length < (5 * 2) + 3) {
                            if (list.size > 1 && (bool.length + list[1].length) > (5 * 2) + 3) {
                                string.append(bool).append("\n")
                                if (list[1].length > (5 * 2) + 3) {
                                    string.append(list[1].substring(0, 5 * 2)).append("...")
                                } else {
                                    if (list.size > 2) {
                                        if ((list[1].length + list[2].length) > (5 * 2) + 3) {
                                            string.append((list[1] + " " + list[2]).substring(0, 5 * 2))
                                                .append("...")
                                        } else {
                                            string.append(list[1])
                                                .append(" ")
                                                .append(list[2])
                                        }
                                    } else {
                                        string.append(list[1])
                                    }
                                }
                                string.toString()
                            } else {
                                title
                            }
                        } else {
                            // A first word of exactly 13 characters matches neither branch, so the
                            // title is returned whole.
                            title
                        }
                    } else {
                        // A null title, or one whose first word is empty because it starts with a
                        // space, is returned as is.
                        title
                    }
                } else {
                    title
                }
            } catch (e: java.lang.Exception) {
                title
            }
        }

        /**
         * 添加样式  更多按钮
         * @param textView TextView 控件
         * @param start String 字符
         * @param centre String 字符
         * @return Unit
         */
        @SuppressLint("StringFormatInvalid")
        fun setMoreTestColor(textView: TextView, start: String, centre: String) {
            val builder = SpannableStringBuilder()
            builder.apply {
                val string = start
                val string1 = centre
                // The text is start + "  (" + centre + ")". With start length n and centre length
                // m, "(" sits at index n + 2, centre fills n + 3 until n + 3 + m, and ")" is at n
                // + 3 + m.
                append(string + "  (" + string1 + ")")

                // Covers indices 0 until n + 2, which is start and both spaces but not "(". For
                // "Tips  (3)" it colours "Tips  ".
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#B7C2D3")),
                    0,
                    string.length + 3 - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // Colours exactly the centre text, "3" at index 7 in the "Tips  (3)" example.
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#007AFF")),
                    string.length + 3,
                    string.length + 3 + string1.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // Start and end are both n + 3 + m, so this span covers no characters, and ")"
                // keeps the default colour like "(".
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#B7C2D3")),
                    string.length + 3 + string1.length,
                    string.length + 3 + string1.length + 1 - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

            }
            textView.text = builder
        }

        /**
         * 疫苗样式
         * @param textView TextView
         * @param start String
         */
        @SuppressLint("StringFormatInvalid")
        fun setVaccineReminderColor(textView: TextView, start: String) {
            // Offsets are fixed, so start must match the expected wording per locale. If start is
            // shorter than an end index, setSpan throws IndexOutOfBoundsException.
            val builder = SpannableStringBuilder(start)
            if(!LocaleUtils.isEnConfig()){
                // Non-English text gets two spans, colouring characters 7–8 and 12–15.
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1581F7")),
                    7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1581F7")),
                    12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = builder
            }else{
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1581F7")),
                    36, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // English text colours characters 36–38 and 43 up to the next-to-last character;
                // the final character is left uncoloured.
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1581F7")),
                    43, start.length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = builder
            }
        }
    }
}
