/*
 * Holds one set of health-check cut points parsed from JSON with Gson. Each measure has a lower
 * and upper bound paired with a nullable comparison string: blood pressure, upper-arm
 * circumference, blood fat, weight, sleep, BMI, body fat and waistline. Judging against these
 * bounds happens elsewhere; the class itself never applies a bound or a comparison. Alongside the
 * bounds it carries a status code, a default-data flag, language names and several nested lists,
 * including three lists of SubChDefault keyed "Man", "Woman" and "Default".
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class CutPointBean(val DBPLower:Double,//舒张压下限
                        val DBPLowerCompare:String?,//舒张压下限比较 >=
                        val DBPtUpper:Double,//舒张压上限
                        val DBPtUpperCompare:String?,//舒张压上限比较 <=
                        @SerializedName("Language") val language: List<Language>,//项目的中/英文名称
                        val SBPLower:Double,//收缩压下限
                        val SBPLowerCompare:String?,//收缩压下限比较 >=
                        val SBPtUpper:Double,//收缩压上限
                        val SBPtUpperCompare:String?,//收缩压上限比较 <=
                        @SerializedName("TargetUpper") val targetUpper:Double,//上臂围上限
                        @SerializedName("TargetLower") val targetLower:Double,//上臂围下限
                        @SerializedName("TargetUpperCompare") var targetUpperCompare:String?,//上臂围上限比较 <=
                        @SerializedName("TargetLowerCompare") var targetLowerCompare:String?,//上臂围下限比较 >=
                        @SerializedName("BloodFatIndexUpper") val bloodFatIndexUpper:Double,//血脂上限
                        @SerializedName("BloodFatIndexLower") val bloodFatIndexLower:Double,//血脂下限
                        @SerializedName("BloodFatIndexLowerCompare") val bloodFatIndexLowerCompare:String?,//血脂下限比较 >=
                        @SerializedName("BloodFatIndexUpperCompare") val bloodFatIndexUpperCompare:String?,//血脂上限比较 <=
                        @SerializedName("TargetWeightUpperCompare") val targetWeightUpperCompare:String?,//体重上限比较 <=
                        @SerializedName("TargetWeightLowerCompare") val targetWeightLowerCompare:String?,//体重下限比较 >=
                        @SerializedName("TargetWeightUpper") val targetWeightUpper:Double,//体重上限
                        @SerializedName("TargetWeightLower") val targetWeightLower:Double,//体重下限
                        @SerializedName("SleepUpper") val sleepUpper:Double,//睡眠上限
                        @SerializedName("SleepLower") val sleepLower:Double,//睡眠下限
                        @SerializedName("SleepUpperCompare") val sleepUpperCompare:String?,//睡眠上限比较（可为null）
                        @SerializedName("SleepLowerCompare") val sleepLowerCompare:String?,//睡眠下限比较（可为null）
                        @SerializedName("TargetBmiUpperCompare") val targetBmiUpperCompare:String?,//BMI上限比较 <=
                        @SerializedName("TargetBmiLowerCompare") val targetBmiLowerCompare:String?,//BMI下限比较 >=
                        @SerializedName("TargetBmiUpper") val targetBmiUpper:Double,//BMI上限
                        @SerializedName("TargetBmiLower") val targetBmiLower:Double,//BMI下限
                        @SerializedName("BodyFatUpperCompare") val bodyFatUpperCompare:String?,//体脂上限比较 <=
                        @SerializedName("BodyFatLowerCompare") val bodyFatLowerCompare:String?,//体脂下限比较 >=
                        @SerializedName("BodyFatUpper") val bodyFatUpper:Double,//体脂上限
                        @SerializedName("BodyFatLower") val bodyFatLower:Double,//体脂下限
                        @SerializedName("WaistlineUpperCompare") val waistlineUpperCompare:String?,//腰围上限（可为null）比较 <=
                        @SerializedName("WaistlineLowerCompare") val waistlineLowerCompare:String?,//腰围下限（可为null）比较 >=
                        @SerializedName("WaistlineUpper") val waistlineUpper:Double,//腰围上限
                        @SerializedName("WaistlineLower") val waistlineLower:Double,//腰围下限
                        @SerializedName("Status") val status:Int,//状态
                        val list: List<listBean>,
                        val list1: List<List1Bean>?=null,//心理评估列表
                        @SerializedName("BloodFatIndex") val bloodFatIndex: List<BloodFatIndexBean?>,//血脂列表
                        @SerializedName("IsDefault") val isDefault:Boolean,//是否默认数据
                        @SerializedName("Man") val man: List<SubChDefault>,
                        @SerializedName("Woman") val woman: List<SubChDefault>,
                        @SerializedName("Default") val default: List<SubChDefault>)
