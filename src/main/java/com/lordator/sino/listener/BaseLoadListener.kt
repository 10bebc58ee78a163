package com.lordator.sino.listener

/**
 * 描述 : 基础的加载监听
 */
interface BaseLoadListener<T> {
    /**
     * 回调返回结果
     * @param daTa 自己定义的数据
     */
    fun success(daTa: T?)
    /**
     * 回调返回结果
     * @param message 异常
     */
    fun fail(message: String? = null)
}
