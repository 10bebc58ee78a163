/*
 * Runs new CGM history rows through the transmitter's retroGlucose smoother, then inserts them and
 * rewrites the smoothed values of the rows just before them, all in one SQLite transaction. Raw
 * glucose becomes a float array with NaN for unusable points, and retroGlucose.append returns
 * smoothed values covering the new points plus some earlier offsets. Those values are split
 * between the incoming entities, which are mutated in place, and fresh update-only entities. Any
 * insert or update that reports false throws, which rolls the whole batch back and returns false.
 */
package com.talmeria.xlib.db

import android.database.sqlite.SQLiteDatabase
import com.talmeria.retro.SmoothGlucose
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

internal class HistoryDAOInsertCgmHistoryListClosure2(
    private val mHistoryList: List<CGMHistoryEntity>,
    private val trends : Float
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        var success = false
        var db: SQLiteDatabase? = null
        try {
            LogUtil.dAiDEX("insertCgmHistoryList start")
            // first() throws on an empty list, which the catch turns into a false result.
            var sensorId = mHistoryList.first().sensorId
            val transmitter = TransmitterManager.instance().default
            // Null when there is no default transmitter; e.g. a sensorLifeTime of 15 gives
            // 15*24*60 = 21600, the offset from which every smoothState becomes 2.
            val life = transmitter?.entity?.let { entity ->
                entity.sensorLifeTime*24*60
            }

            val oldLen = SmoothGlucose.refreshLength()
            var timeOffset = mHistoryList.first().timeOffset - 1
            LogUtil.d("原来数据sensorId :" + sensorId + " --- " +oldLen )
            LogUtil.d("原来BG数据长度 :" + timeOffset + " ,timeOffset : " + timeOffset)
            LogUtil.d("新增多少条数据 : " + mHistoryList.size + " , " + mHistoryList)
            val levels = FloatArray(mHistoryList.size) {
                val cgmEntity = mHistoryList[it]
                val rawValue = cgmEntity.glucose
                // Only status 0 with a non-null glucose counts as a reading; anything else reaches
                // the smoother as NaN.
                if (cgmEntity.status == 0 && rawValue != null) {
                    rawValue.toFloat()
                } else {
                    Float.NaN
                }
            }
            LogUtil.d("原数据：" + levels.contentToString())
            val newLevels = transmitter?.run {
                retroGlucose?.append(levels, trends)
            }
            LogUtil.d("更新数据长度 :" + newLevels?.size + " ,需要更新数据 : " + newLevels?.contentToString())

            // 全更新数据
            var totalLen = timeOffset + mHistoryList.size
            //只更新数据
            var myUpdateList = mutableListOf<CGMHistoryEntity>()
            // Worked example: first offset 101 and 3 new rows give timeOffset 100 and totalLen
            // 103; with 5 smoothed values the update loop covers offsets 99 and 100 using
            // newLevels[0..1], and the new rows take newLevels[2..4]. A null or too short result
            // skips smoothing, so rows are inserted as given and nothing is updated.
            if (newLevels != null && newLevels.size >= mHistoryList.size) {
                LogUtil.d("更新数据段 " + (totalLen - newLevels.size+1) + " ... "  + timeOffset)

                for (index in totalLen - newLevels.size + 1 .. timeOffset) {
                    val cgmEntity = CGMHistoryEntity()
                    cgmEntity.timeOffset = index
                    cgmEntity.sensorId = sensorId

                    // NaN results are not copied into the entity.
                    val smooth = newLevels[index - ((totalLen - newLevels.size + 1))]
                    if (!smooth.isNaN()) {
                        cgmEntity.smooth = smooth
                    }

                    // Once the batch's last offset reaches the sensor life, every row is marked 2;
                    // otherwise offsets at or below totalLen - oldLen (e.g. 103 - 10 = 93) get 2
                    // and newer ones get 1.
                    if (life != null && mHistoryList.last().timeOffset >= life) {
                        cgmEntity.smoothState = 2
                    }else{
                        // 超出刷新长度的数据不再更新
                        if (totalLen.minus(oldLen) >= cgmEntity.timeOffset){
                            cgmEntity.smoothState = 2
                        }else {
                            cgmEntity.smoothState = 1
                        }
                    }
                    myUpdateList.add(cgmEntity)
                }
                LogUtil.d("更新数据信息：" +myUpdateList.size+ "条 " + myUpdateList)


                var smoothList = ArrayList<Float>()
                LogUtil.d( "插入数据段:" + (newLevels.size - mHistoryList.size) + "  --- " + (newLevels.size - 1))
                mHistoryList.forEachIndexed { index, cgm ->
                    val smooth = newLevels[newLevels.size - mHistoryList.size + index]
                    if (!smooth.isNaN()) {
                        cgm.smooth = smooth
                    }
                    if (life != null && mHistoryList.last().timeOffset >= life) {
                        cgm.smoothState = 2
                    }else{
                        // 超出刷新长度的数据不再更新
                        if (totalLen.minus(oldLen) >= cgm.timeOffset){
                            cgm.smoothState = 2
                        }else {
                            cgm.smoothState = 1
                        }
                    }
                    smoothList.add(cgm.smooth ?: Float.NaN)
                }
                LogUtil.d("插入数据信息：" +mHistoryList.size+ " ," + mHistoryList)
            }


            // The transaction opens only after smoothing; all inserts run before any update, and
            // either all of them commit or none do.
            db = DBManager.writableDatabase
            db?.run {
                val insertList = mHistoryList
                beginTransaction()

                LogUtil.d("插入数据信息: " + insertList)
                insertList.forEach { entity ->
                    //插入数据
                    if (!HistoryDAO.insertCgmHistory(this, entity)) {
                        throw Exception("insertCgmHistory fail")
                    }
                }
                if (myUpdateList.size > 0){
                    myUpdateList.forEach { entity ->
                        //更新数据
                        if (!HistoryDAO.updateCgmHistory(this, entity)) {
                            throw Exception("updateCgmHistory fail")
                        }
                    }
                }
                setTransactionSuccessful()
                success = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.dAiDEX("insertCgmHistoryList err -> " + e.message + ", " + e.cause)
        } finally {
            LogUtil.d("历史数据执行完毕")
            db?.endTransaction()
        }
        return success
    }
}
