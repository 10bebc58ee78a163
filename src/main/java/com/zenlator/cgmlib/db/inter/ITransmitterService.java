package com.zenlator.cgmlib.db.inter;

import com.zenlator.cgmlib.entity.TransmitterEntity;

/**
 * 尾管操作和数据库操作接口类
 */
public interface ITransmitterService {

    /**
     *插入尾管配对信息
     *
     * @param entity
     */
    void onTransmitterAdd(TransmitterEntity entity);

    /**
     * 更新尾管信息
     *
     * @param entity
     */
    void onTransmitterUpdate(TransmitterEntity entity);

    /**
     * 获取当前配对的尾管信息
     */
    TransmitterEntity getTransmitter();

    /**
     * 删除尾管信息
     */
    void onTransmitterDelete();
}
