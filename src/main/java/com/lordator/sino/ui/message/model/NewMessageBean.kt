package com.lordator.sino.ui.message.model

import androidx.annotation.Keep

/**消息Bean 新消息列表的Bean
 */
@Keep
data class NewMessageBean(
    /**是否显示红点
     */
    var isShowRed: Boolean,
    /**消息数量
     */
    var msgCount: Int,
    /**消息分类名称
     */
    val msgTypeName: String,

    val msgTypeRemark: String? = null,
    /**消息分类URL
     */
    val msgTypeUrl: String,
    /**消息类型
     */
    val msgTypeValue: Int
)
