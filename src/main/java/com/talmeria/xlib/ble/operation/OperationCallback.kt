/*
 * Defines the callback contract for device operations, along with integer result codes and a
 * default timeout. Implementers must supply onSuccess. Both onFailure overloads have defaults, and
 * the code-only one forwards with a null message. Overriding the two-argument form therefore also
 * receives calls made through the deprecated one.
 */
package com.talmeria.xlib.ble.operation

/**
 * 操作回调
 */
interface OperationCallback {
    fun onSuccess()
    /**
     * Defaults to doing nothing, so a failure goes unreported unless this is overridden; msg may
     * be null.
     */
    fun onFailure(code: Int, msg: String?) {}

    /**
     * Use onFailure(code, msg) instead
     */
    @Deprecated(message = "Use onFailure(code, msg) instead", ReplaceWith("onFailure(code, msg)"))
    fun onFailure(code: Int) {
        // Forwards to the two-argument overload with no message, unless an implementer overrides
        // this one.
        onFailure(code, null)
    }
}

/**
 * 操作成功
 */
const val OPERATION_SUCCESS = 100

/**
 * 操作超时
 */
const val OPERATION_TIME_OUT = 101

/**
 * 配对失败
 */
const val OPERATION_PAIR_FAIL = 103

/**
 * 搜索硬件失败
 */
const val OPERATION_DISCOVER_FAIL = 104

/**
 * 配对拒绝
 */
const val OPERATION_PAIR_DENIED = 105

/**
 * 连接失败
 */
const val OPERATION_CONNECT_FAIL = 106

/**
 * 连接意外断开
 */
const val OPERATION_DISCONNECT_UNEXPECTED = 107

/**
 * 设备不存在
 */
const val OPERATION_DEVICE_NOT_EXIST = 108

/**
 * 设备未配对
 */
const val OPERATION_DEVICE_NOT_PAIRED = 109

/**
 * 不推荐进行校准
 */
const val OPERATION_CALIBRATION_NOT_RECOMMEND = 110

/**
 * 校准失败
 */
const val OPERATION_CALIBRATION_FAIL = 111

/**
 * 新传感器确认失败
 */
const val OPERATION_NEW_SENSOR_FAIL = 112

/**
 * 获取开始时间失败
 */
const val OPERATION_GET_START_TINE_FAIL = 113

/**
 * 无权限
 */
const val OPERATION_PERMISSION_DENIED = 114

/**
 * 蓝牙未开启
 */
const val OPERATION_BLE_OFF = 115

/**
 * 失败：需要手机蓝牙配对
 */
const val OPERATION_BOND_FAIL = 102

/**
 * 初始化信息失败
 */
const val OPERATION_INIT_FAIL = 116

/**
 * Codes are not declared in numeric order; for example, 102 appears after 115.
 */
const val OPERATION_SN_PERMISSION_DENIED = 117

/**
 * 网络异常
 */
const val OPERATION_NETWORK_ERROR = 118

/**
 * 用户拒绝配对，不连接硬件
 */
const val OPERATION_PAIR_USER_DENIED = 119

/**
 * 新传感器名称无效
 */
const val OPERATION_BLE_NAME_INVALID = 120

/**
 * 设备过期错误
 */
const val OPERATION_DEVICE_EXPIRY = 203

/**
 * 默认超时
 */
const val OPERATION_TIMEOUT_MILLIS = 60000L
