package com.huawei.hms.hihealth.options;

import com.huawei.hms.hihealth.data.SamplePoint;

import java.util.List;

/**
 * 活动记录数据的回调接口。
 */
public interface OnActivityRecordListener {
    /**
     * 接收到样本点数据时触发此回调。
     *
     * @param list 接收到的样本点列表
     */
    default void onReceive(List<SamplePoint> list) {
    }

    /**
     * 状态变化时触发此回调。
     *
     * @param errorCode 状态码
     */
    void onStatusChange(int errorCode);
}
