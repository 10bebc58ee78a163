/*
 * Renders custom chat messages whose payload is a JSON TeachSendBean carried in the message's
 * custom element. setData decodes that payload once into model.sufferSendBean, then uses its
 * messageType to choose the labels, texts, header visibility and card width, and routes clicks on
 * the content frame to onSufferClick. Each branch calls showUserInfo, which shows or hides the
 * name and avatar views together and handles the detail line. Because the holder is recycled,
 * every branch rewrites both text views and the width is worked out again on each bind.
 */
package com.lordator.sino.ui.chat.holder

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.lordator.sino.R
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.bean.send.TeachSendBean
import com.lordator.sino.databinding.LayoutMessageSufferViewBinding
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.utils.L

import kotlin.text.Charsets

/**
 * 自定义消息渲染
 */
class MessageCustomHolder(parent: ViewGroup) : BaseMessageHolder<LayoutMessageSufferViewBinding>(
    parent, R.layout.layout_message_suffer_view) {

    /**
     * The name and both avatars always share one visibility. The detail line shows only for a
     * non-empty title, and its text is set only then, so an empty title just hides whatever text
     * an earlier bind left there.
     */
    @SuppressLint("SetTextI18n")
    fun showUserInfo(isShowIcon: Boolean, title:String?) {
        dataBind.userNameTv.isVisible = isShowIcon
        dataBind.leftUserIconView.isVisible = isShowIcon
        dataBind.rightUserIconView.isVisible = isShowIcon
        dataChildBind.vtChatDetail.isVisible = if(title.isNullOrEmpty()){
            false
        }else{
            dataChildBind.vtChatDetail.text = title
            true
        }

    }
    override fun setData(model: MessageInfo, position: Int) {
        super.setData(model, position)
        // Clears the content frame's background on each bind, so no background set elsewhere shows
        // behind the card.
        dataBind.msgContentFl.background=null;
        // Decoding runs only while no bean is cached on the model. runCatching swallows a parse
        // failure, which leaves the bean null so the next bind tries again. A message without
        // custom data stores null.
        if (model.sufferSendBean==null){
            kotlin.runCatching {
                model.tIMMessage?.customElem?.data?.let {
                    JsonManagerHelper.helper.strToBean(String(it, Charsets.UTF_8),
                        TeachSendBean::class.java)
                }
            } .onSuccess {
                model.sufferSendBean=it
            }
        }
        // The bean is read when the click happens, so a message whose payload never decoded
        // ignores clicks.
        dataBind.msgContentFl.setOnClickListener {
            model.sufferSendBean?.let {
                onMessageClickListener?.onSufferClick(it)
            }
        }


        L.d("mstTag","mob:url:${model.sufferSendBean?.url}---------------data:${model.tIMMessage?.customElem?.data?.toString(Charsets.UTF_8)}")

        // The card's params are edited in place. Height is forced back to WRAP_CONTENT because a
        // recycled holder may still carry params from another message.
        val layoutParams=dataChildBind.llProfessor.layoutParams
        layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT
        L.d("mstCustomTag","messageType:${model.sufferSendBean?.messageType}")

        // 部分消息类型需要占满宽度
        var width = ViewGroup.LayoutParams.WRAP_CONTENT
        // A null bean or an unknown type falls to the else branch. For example, refundOrder hides
        // the user info, shows the appointment-details label and the cancelled title with the
        // content, and widens the card to MATCH_PARENT, while addDate keeps the wrapped width.
        when(model.sufferSendBean?.messageType){
            "onlineAptInfoDetail"->{
                showUserInfo(false, mContext.getString(R.string.string_chat_detail))
                dataChildBind.tvBealthInformation.text= model.sufferSendBean?.title?:""
                dataChildBind.tvChatProfessor.text= model.sufferSendBean?.content?:""
                L.d("mstCustomTag","ONLINE_APT_INFO_DETAIL:${model.sufferSendBean?.title}")
                width = ViewGroup.LayoutParams.MATCH_PARENT

            }
            "addDate"->{
                showUserInfo(true, mContext.getString(R.string.string_go_play))

                dataChildBind.tvChatProfessor.text= mContext.getString(R.string.string_play_information)
                dataChildBind.tvBealthInformation.text= mContext.getString(R.string.string_perfect_information)
                L.d("mstCustomTag","ADDDATE:${model.sufferSendBean?.title}")

            }
            "enterRoom"->{
                // Only type 1 takes the first set of texts. Any other value, null included, shows
                // the end-consultation texts and hides the detail line.
                if (model.sufferSendBean?.type==1){
                    showUserInfo(true, mContext.getString(R.string.string_go_information))
                    dataChildBind.tvBealthInformation.text= mContext.getString(R.string.hos_video)
                    dataChildBind.tvChatProfessor.text= model.sufferSendBean?.title?:""
                }else{
                    showUserInfo(true, "")
                    // Falls back to the end-consultation string only when content is null; an
                    // empty content stays empty.
                    dataChildBind.tvBealthInformation.text= model.sufferSendBean?.content?:mContext.getString(R.string.string_end_consultation)
                    dataChildBind.tvChatProfessor.text= mContext.getString(R.string.string_end_consultation)
                }
                L.d("mstCustomTag","ENTER_ROOM:${model.sufferSendBean?.title}")

            }
            "cardNotice"->{
                showUserInfo(true, mContext.getString(R.string.string_chat_detail))
                dataChildBind.tvBealthInformation.text= model.sufferSendBean?.title?:""
                dataChildBind.tvChatProfessor.text= model.sufferSendBean?.content?:""

                L.d("mstCustomTag","CARD_NOTICE:${model.sufferSendBean?.title}")

            }
            "refundOrder"->{
                showUserInfo(false, mContext.getString(R.string.string_view_appointment_details))
                dataChildBind.tvBealthInformation.text= mContext.getString(R.string.string_consultation_cancelled)
                dataChildBind.tvChatProfessor.text= model.sufferSendBean?.content?:""
                L.d("mstCustomTag","REFUND_ORDER:${model.sufferSendBean?.title}")
                width = ViewGroup.LayoutParams.MATCH_PARENT

            }
            "commentOrder"->{
                showUserInfo(false, mContext.getString(R.string.string_to_evaluate))
                dataChildBind.tvBealthInformation.text= mContext.getString(R.string.string_doctor_evaluation)
                dataChildBind.tvChatProfessor.text= model.sufferSendBean?.content?:""
                L.d("mstCustomTag","COMMENT_ORDER:${model.sufferSendBean?.title}")
                width = ViewGroup.LayoutParams.MATCH_PARENT

            }
            "suggestMessage"->{
                showUserInfo(true, "")

                dataChildBind.tvBealthInformation.text= mContext.getString(R.string.string_proposal)
                dataChildBind.tvChatProfessor.text= model.sufferSendBean?.content?:""
                L.d("mstCustomTag","SUGGEST_MESSAGE:${model.sufferSendBean?.title}")

            }
            "overCard"->{
                showUserInfo(true, "")
                dataChildBind.tvBealthInformation.text= model.sufferSendBean?.title?:""
                dataChildBind.tvChatProfessor.text= model.sufferSendBean?.content?:""
                L.d("mstCustomTag","OVER_CARD:${model.sufferSendBean?.title}")

            }
            "systemSuggest"->{
                showUserInfo(false, "")
                dataChildBind.tvBealthInformation.text= mContext.getString(R.string.string_reminder)
                dataChildBind.tvChatProfessor.text= mContext.getString(R.string.string_doctor_commit)

                L.d("mstCustomTag","SYSTEM_SUGGEST:${model.sufferSendBean?.title}")
                width = ViewGroup.LayoutParams.MATCH_PARENT

            }
            "systomNotice"->{
                showUserInfo(false, mContext.getString(R.string.string_view_order_details))
                dataChildBind.tvBealthInformation.text= mContext.getString(R.string.appoint_success)
                dataChildBind.tvChatProfessor.text= model.sufferSendBean?.content?:""
                L.d("mstCustomTag","SYSTOM_NOTICE:${model.sufferSendBean?.title}")
                width = ViewGroup.LayoutParams.MATCH_PARENT

            }
            else ->{
                showUserInfo(true, mContext.getString(R.string.string_chat_detail))
                dataChildBind.tvBealthInformation.text= mContext.getString(R.string.bealth_information)
                dataChildBind.tvChatProfessor.text= model.sufferSendBean?.title?:""
                L.d("mstCustomTag","else:${model.sufferSendBean?.title}")

            }
        }
        // Width is applied after the when, so a branch that did not widen the card resets it to
        // WRAP_CONTENT rather than keeping a recycled MATCH_PARENT.
        layoutParams.width= width
        L.d("mstCustomTag","layoutParams-width:${layoutParams.width}")
        // Reassigning the params object makes the view request a new layout, which the in-place
        // edits alone would not do.
        dataChildBind.llProfessor.layoutParams=layoutParams
    }


}
