package com.talmeria.xlib.state

/**
 * Declaration order fixes each entry's ordinal, so reordering changes any stored or compared
 * ordinal values.
 */
enum class SensorStatus {
    SENSOR_STATUS_NOT_EXIST,/*no sensor */
    SENSOR_STATUS_NORMAL,/*normal*/
    SENSOR_STATUS_STABLING,/*Unstable*/
    SENSOR_MALFUNCTION,/*Sensor failure*/
    SENSOR_STATUS_REPLACE_0,
    SENSOR_STATUS_REPLACE_1,
    SENSOR_STATUS_NEW_SENSOR,/*New sensor*/
    SENSOR_STATUS_WARMUP,/*Warming up*/
    SENSOR_STATUS_EXPIRATION,/*Sensor Expires*/
    DEVICE_BATTERY_LOW,/*Transmitter level low*/
    SENSOR_STATUS_DATA_NOT_VALID/*Sensor data invalid*/
}
