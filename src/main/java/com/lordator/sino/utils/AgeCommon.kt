/*
 * Computes whole years of age from a "yyyy-MM-dd" birthday, returning -1 when it can't be parsed
 * or lies after the current time.
 */
package com.lordator.sino.utils

import java.util.Calendar

/**
 * @描述:年龄计算
 **/
object AgeCommon {
    @JvmStatic
    fun getAge(birthday: String?): Int {
        var age: Int
        val birthDay = TimeUtils.strToDate(birthday, "yyyy-MM-dd") ?: return -1
        val cal = Calendar.getInstance()
        if (cal.time.before(birthDay)) { //出生日期晚于当前时间，无法计算
            return -1
        }
        val yearNow = cal[Calendar.YEAR]  //当前年份
        val monthNow = cal[Calendar.MONTH]  //当前月份
        val dayOfMonthNow = cal[Calendar.DAY_OF_MONTH] //当前日期
        cal.time = birthDay
        L.d("birthDataTag", "cal:" + cal.before(birthDay))
        val yearBirth = cal[Calendar.YEAR]
        val monthBirth = cal[Calendar.MONTH]
        val dayOfMonthBirth = cal[Calendar.DAY_OF_MONTH]
        // The year difference drops by one if this year's birthday hasn't arrived: same month, day
        // 10 now against day 20 at birth, 30 years apart, gives 29.
        age = yearNow - yearBirth   //计算整岁数
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--
            } else {
                age--
            }
        }
        return age
    }


}
