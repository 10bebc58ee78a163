/*
 * Holds resting heart data as nested records: groups spanning a start and end time, each with
 * sample sets whose points carry named float values.
 */
package com.lordator.sino.bean.main

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class RestingHeartBean(
    val group: List<RestingHeartGroup>?
) {

    data class RestingHeartGroup(
        val startTime: Long,
        val endTime: Long,
        val sampleSet: List<SampleSet>?
    )

    data class SampleSet(
        val dataCollectorId: String?,
        val samplePoints: List<SamplePoint>?
    )

    data class SamplePoint(
        val startTime: Long,
        val endTime: Long,
        val dataTypeName: String?,
        val originalDataCollectorId: String?,
        val value: List<FieldValue>?
    )

    data class FieldValue(
        val fieldName: String?,
        val floatValue: Float
    )
}
