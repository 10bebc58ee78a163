package com.zenlator.cgmlib.db.inter;

import com.zenlator.cgmlib.entity.CgmsHistoryEntity;
import com.zenlator.cgmlib.entity.GlucoseEntity;
import com.zenlator.cgmlib.mode.CgmMode;

import java.util.List;

/**
 * 尾管历史数据库接口类
 */
public interface ICgmHistoryService {

    /**
     * 获取当前设备的尾管历史实体
     *
     * @param sn
     * @param sensorIndex
     */
    List<CgmsHistoryEntity> getCurDeviceHistoryList(String sn, int sensorIndex);

    /**
     * 判断历史数据是否存在
     *
     * @param entity
     */
    boolean isExitHistory(CgmsHistoryEntity entity);


    /**
     * 获取传感器开始时间
     */
    long getSensorStartTime(String sn, int sensorIndex);

    /**
     * 判断传感器是否插入异常
     *
     * @param mode
     */
    boolean isSenrorInsertError(CgmMode mode);

    /**
     * 更新历史数据
     *
     * @param entity
     */
    void updateHistory(CgmsHistoryEntity entity);

    /**
     * 插入历史数据
     *
     * @param entity
     */
    void addHistory(CgmsHistoryEntity entity);

    /**
     * 删除Cgm 数据
     */
    void deleteAllHistory();

    /**
     * 获取葡萄糖值（从设备中获取的转换之后的值）
     */
    List<GlucoseEntity> getHistoryList();

    /**
     * 获取葡萄糖值（从设备中获取的原始值）
     */
    List<GlucoseEntity> getRawHistoryList();

}
