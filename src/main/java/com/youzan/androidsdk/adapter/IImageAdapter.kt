package com.youzan.androidsdk.adapter

import android.widget.ImageView

/**
 * 设置图片加载适配器
 */
interface IImageAdapter {

    /**
     * 加载图片
     *
     * @param view      展位图
     * @param url       图片地址
     */
    fun setImage(view: ImageView, url: String)

    /**
     * 加载资源图片
     *
     * @param view      展位图
     * @param res       图片资源id
     */
    fun setImage(view: ImageView, res: Int): Boolean
}
