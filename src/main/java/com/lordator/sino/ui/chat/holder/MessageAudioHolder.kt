/*
 * Binds a voice message to a chat row: it sizes the bubble by the sound's duration, puts the play
 * icon on the sender's side, shows an unread marker on incoming unplayed messages and plays the
 * local file on tap. setData drives the work. It lays out the content, calls loadSound so the
 * MessageInfo gets a local dataPath, and then sets a click listener that calls onPlayClick.
 * Playback goes through the shared AudioPlayer.audioPlayer, so a tap while anything is playing
 * stops that sound instead of starting this one. Read state is kept in MessageInfo.customInt.
 */
package com.lordator.sino.ui.chat.holder

import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.databinding.MessageAdapterContentAudioBinding
import com.lordator.sino.utils.AudioPlayer
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMSoundElem

import java.io.File

class MessageAudioHolder(parent: ViewGroup) : BaseMessageHolder<MessageAdapterContentAudioBinding>(parent,
    R.layout.message_adapter_content_audio
) {

    companion object {

        /**
         * UNREAD and READ are the values stored in MessageInfo.customInt for whether an incoming
         * voice message has been played.
         */
        const val UNREAD = 0
        const val READ = 1

        /**
         * Bubble width bounds in pixels, converted from dp once when the companion object loads.
         */
        @JvmField
        val minWidth = Utils.dip2px(60f)
        @JvmField
        val maxWidth = Utils.dip2px(150f)

        //播放语音
        private fun onPlayClick(model: MessageInfo,holder: MessageAudioHolder,v: View?) {
            if (AudioPlayer.audioPlayer.isPlaying()) {
                AudioPlayer.audioPlayer.stopPlay()
                return
            }
            // With no local path yet, because the download has not finished or has not run, the
            // user only sees a toast and nothing plays.
            val dataPath = model.dataPath
            if (dataPath.isNullOrEmpty()) {
                ToastUtils.showToast(MyApp.context.getString(R.string.string_no_been_downloaded))
                return
            }

            // Setting play_voice_message first is what makes the cast to AnimationDrawable on the
            // next line hold.
            holder.getDataChildBind().audioPlayIv.setImageResource(R.drawable.play_voice_message)
            val drawable: AnimationDrawable = holder.getDataChildBind().audioPlayIv.drawable as AnimationDrawable
            drawable.start()
            //修改为已读
            model.customInt = READ
            holder.getDataBind().audioUnread.visibility = View.GONE
            // The completion callback posts its view changes to the icon view, so the animation
            // stop and the icon reset run on that view's UI thread.
            AudioPlayer.audioPlayer.startPlay(dataPath, object : AudioPlayer.Callback {

                override fun onCompletion(success: Boolean) {
                    holder.getDataChildBind().audioPlayIv.post {
                        drawable.stop()
                        holder.getDataChildBind().audioPlayIv.setImageResource(R.drawable.voice_msg_playing_3)
                    }
                }
            })
        }
    }

    /**
     * Gives msgInfo a local sound file named by the element's uuid under the cache path. It
     * returns at once if a path is already set and reuses an existing cache file. Otherwise it
     * starts a download and sets dataPath only in onSuccess.
     */
    fun loadSound(msgInfo: MessageInfo, soundElemEle: V2TIMSoundElem) {
        if (!msgInfo.dataPath.isNullOrEmpty()) {
            return
        }
        val cachePath = Utils.getCacheSavePath(soundElemEle.uuid)
        val file = File(cachePath)
        if (!file.exists()) {
            //下载
            soundElemEle.downloadSound(cachePath, object : V2TIMDownloadCallback {
                override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {}
                override fun onError(code: Int, desc: String) {}
                override fun onSuccess() {
                    msgInfo.dataPath = cachePath
                }
            })
        } else {
            msgInfo.dataPath = cachePath
        }
    }

    override fun setData(model: MessageInfo,position: Int) {
        super.setData(model,position)
        //内容布局容器宽度调整
        val rlp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        rlp.addRule(RelativeLayout.CENTER_VERTICAL)
        // Removing and re-adding the icon moves it to the end of the row for own messages, to the
        // right of the time text. For others, index 0 puts it first. Own messages never show the
        // unread marker.
        if (model.self) {
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            rlp.rightMargin = 24
            //为了图标靠右
            getDataChildBind().audioPlayIv.setImageResource(R.drawable.voice_msg_playing_3)
            getDataChildBind().audioContentLl.removeView(getDataChildBind().audioPlayIv)
            getDataChildBind().audioContentLl.addView(getDataChildBind().audioPlayIv)
            //未读处理
            getDataBind().audioUnread.visibility = View.GONE
        } else {
            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            rlp.leftMargin = 24
            getDataChildBind().audioPlayIv.setImageResource(R.drawable.voice_msg_playing_3)
            getDataChildBind().audioContentLl.removeView(getDataChildBind().audioPlayIv)
            getDataChildBind().audioContentLl.addView(getDataChildBind().audioPlayIv, 0)
            //未读处理
            if (model.customInt == UNREAD) {
                //调整文字位置（左移）
                val layoutParams = getDataBind().isReadTv.layoutParams as LinearLayout.LayoutParams
                // The marker appears for incoming messages only while customInt is UNREAD,
                // vertically centred with a 10px left margin.
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                layoutParams.leftMargin = 10
                getDataBind().isReadTv.visibility = View.VISIBLE
                getDataBind().isReadTv.layoutParams = layoutParams
            } else {
                getDataBind().isReadTv.visibility = View.GONE
            }
        }
        getDataChildBind().audioContentLl.layoutParams = rlp

        val timMsg = model.timMessage
        if (timMsg != null) {
            val timSoundElem = timMsg.soundElem
            if (timSoundElem != null) {
                // A zero duration counts as 1, so the label never reads 0'' and the bubble gets at
                // least one 6dp step.
                var duration = timSoundElem.duration
                if (duration == 0) {
                    duration = 1
                }
                loadSound(model, timSoundElem)
                //语音内容宽度设置
                val contentLayoutParams = getDataBind().msgContentFl.layoutParams
                // Width is 60dp plus 6dp per second, capped at 150dp. A 5-second clip gets about
                // 90dp, and from 16 seconds on the cap applies.
                contentLayoutParams.width = minWidth + Utils.dip2px((duration * 6).toFloat())
                if (contentLayoutParams.width > maxWidth) {
                    contentLayoutParams.width = maxWidth
                }
                getDataBind().msgContentFl.layoutParams = contentLayoutParams
                // The label is the number of seconds followed by two apostrophes, for example 5''.
                getDataChildBind().audioTimeTv.text = StringBuffer().append(duration.toString()).append("''")
                // The listener is replaced on every bind, so a recycled row plays the message it
                // now shows.
                getDataBind().msgContentFl.setOnClickListener { v: View? -> onPlayClick(model, this ,v) }
            }
        }
    }
}
