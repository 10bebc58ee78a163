package com.lordator.sino.ui.main.fragment.sub.model

import androidx.annotation.Keep

@Keep
data class CutPointBean(val DBPLower:Double,//舒张压下限
                        val DBPLowerCompare:String?,//舒张压下限比较 >=
                        val DBPtUpper:Double,//舒张压上限
                        val DBPtUpperCompare:String?,//舒张压上限比较 <=
                        val Language: List<Language>,//项目的中/英文名称
                        val SBPLower:Double,//收缩压下限
                        val SBPLowerCompare:String?,//收缩压下限比较 >=
                        val SBPtUpper:Double,//收缩压上限
                        val SBPtUpperCompare:String?,//收缩压上限比较 <=
                        val TargetUpper:Double,//上臂围上限
                        val TargetLower:Double,//上臂围下限
                        var TargetUpperCompare:String?,//上臂围上限比较 <=
                        var TargetLowerCompare:String?,//上臂围下限比较 >=
                        val BloodFatIndexUpper:Double,//血脂上限
                        val BloodFatIndexLower:Double,//血脂下限
                        val BloodFatIndexLowerCompare:String?,//血脂下限比较 >=
                        val BloodFatIndexUpperCompare:String?,//血脂上限比较 <=
                        val TargetWeightUpperCompare:String?,//体重上限比较 <=
                        val TargetWeightLowerCompare:String?,//体重下限比较 >=
                        val TargetWeightUpper:Double,//体重上限
                        val TargetWeightLower:Double,//体重下限
                        val SleepUpper:Double,//睡眠上限
                        val SleepLower:Double,//睡眠下限
                        val SleepUpperCompare:String?,//睡眠上限比较（可为null）
                        val SleepLowerCompare:String?,//睡眠下限比较（可为null）
                        val TargetBmiUpperCompare:String?,//BMI上限比较 <=
                        val TargetBmiLowerCompare:String?,//BMI下限比较 >=
                        val TargetBmiUpper:Double,//BMI上限
                        val TargetBmiLower:Double,//BMI下限
                        val BodyFatUpperCompare:String?,//体脂上限比较 <=
                        val BodyFatLowerCompare:String?,//体脂下限比较 >=
                        val BodyFatUpper:Double,//体脂上限
                        val BodyFatLower:Double,//体脂下限
                        val WaistlineUpperCompare:String?,//腰围上限（可为null）比较 <=
                        val WaistlineLowerCompare:String?,//腰围下限（可为null）比较 >=
                        val WaistlineUpper:Double,//腰围上限
                        val WaistlineLower:Double,//腰围下限
                        val Status:Int,//状态
                        val list: List<listBean>,
                        val list1: List<List1Bean>?=null,//心理评估列表
                        val BloodFatIndex: List<BloodFatIndexBean?>,//血脂列表
                        val IsDefault:Boolean,//是否默认数据
                        val Man: List<SubChDefault>,
                        val Woman: List<SubChDefault>,
                        val Default: List<SubChDefault>)
