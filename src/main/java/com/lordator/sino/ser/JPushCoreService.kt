package com.lordator.sino.ser

import cn.jpush.android.service.JCommonService

/**
 * 描述: 消息推送---内核----不需要实际操作service
 */
class JPushCoreService : JCommonService()
