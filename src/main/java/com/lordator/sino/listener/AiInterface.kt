/*
 * Declares the callbacks an implementer must supply for page load progress and load errors, and
 * for requests that each arrive as a typed bean or a phone string. The requests cover jumps,
 * feedback, card files and actions, image picking, file preview, chat state and shortcuts. Every
 * member returns Unit, so any result goes back only through the implementer's own actions.
 */
package com.lordator.sino.listener

import com.lordator.sino.bean.AiFeedBackH5Bean
import com.lordator.sino.bean.AiFileBean
import com.lordator.sino.bean.AiJumpAddressBean
import com.lordator.sino.bean.ChatStateBean
import com.lordator.sino.bean.ExecuteShortcutsBean
import com.lordator.sino.bean.JumpWxVideoBean
import com.lordator.sino.bean.TriggerCardActionBean

interface AiInterface {
    /**
     *@description 页面加载完成
     */
    fun onPageFinished(progress: Int)

    /**
     *@description 网页加载错误
     */
    fun loadUrlError()

    /**
     *@description 页面跳转根据协议传地址不跳转，
     */
    fun jumpAddress(aiJumpAddressBean: AiJumpAddressBean)

    /**
     *@description 反馈
     */
    fun feedback(aiFeedBackH5Bean: AiFeedBackH5Bean)

    /**
     * 获取文件内容
     */
    fun pickCardFile(aiFeedBackH5Bean: AiFeedBackH5Bean)

    /**
     * 触发卡片执行
     */
    fun triggerCardAction(triggerCardAction: TriggerCardActionBean)

    /**
     * 跳转微信小程序
     */
    fun jumpWxVideo(triggerCardAction: JumpWxVideoBean)

    /**
     * 跳转作图片选择
     */
    fun jumpBaseImg(aiFileBean: AiFileBean)

    /**
     * 跳转电话功能
     **/
    fun jumpTel(phone: String)

    /**
     * 文件预览功能
     * @param aiFileBean 文件实体
     */
    fun filePreview(aiFileBean: AiFileBean)

    /**
     * 页面顶部跳转界面时 触发执行的逻辑
     */
    fun setChatState(chatStateBean:ChatStateBean)
    /**
     * Like every member of this interface, it has no default body, so each implementer must
     * override it.
     */
    fun executeShortcuts(data:ExecuteShortcutsBean)

}
