/*
 * Converts text to uppercase pinyin without tone marks. getPinyin walks the characters and sends
 * each ideograph, as judged by isChineseCharacter, through pinyin4j with a fixed output format; it
 * drops whitespace and copies every other character unchanged.
 */
package com.lordator.sino.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * 汉字转拼的工具类
 */
object HanZiToPinyinUtil {
    fun isChineseCharacter(c: Char): Boolean {
        // Only the unified and compatibility ideograph blocks count, so CJK punctuation and
        // ideographs from other blocks are copied through as they are.
        val ub =  Character.UnicodeBlock.of(c)
        return if (ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
            true
        } else false
    }

    /**
     * 将字符串中的中文转化为拼音,其他字符不变,空白字符去掉
     *
     *
     * 中文abc -->ZHONGWENABC
     *
     * @param str
     * @return 转换后的字符串
     */
    fun getPinyin(str: String): String {
        val format = HanyuPinyinOutputFormat()
        format.toneType = HanyuPinyinToneType.WITHOUT_TONE //无声调
        format.caseType = HanyuPinyinCaseType.UPPERCASE //大写
        val input = str.toCharArray()
        //汉语拼音结果应该输出到StringBuilder中
        val output = StringBuilder()
        for (curChar in input) {
            //如果是汉字调用PinyinHelper的toHanyuPinyinStringArray方法
            //因为汉字有多音字，所以返回的是字符串数组
            if (isChineseCharacter(curChar)) {
                try {
                    // Characters with several readings return several entries, and only the first
                    // is kept; if this lookup throws, the exception is caught and the character
                    // adds nothing to the output.
                    val temp = PinyinHelper
                            .toHanyuPinyinStringArray(curChar, format)
                    //我们只取拼音数组中的第一个
                    output.append(temp[0])
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (Character.isWhitespace(curChar)) {
                continue
            } else {
                output.append(curChar)
            }
        }
        return output.toString()
    }
}
