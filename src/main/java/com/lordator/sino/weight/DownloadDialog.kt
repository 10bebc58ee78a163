/*
 * Shows download progress as a bar, a percentage and downloaded and total sizes. Callers push
 * numbers through setProMax, setProgress and setSuccessPro. Each call writes the bar, then queues
 * at most one refresh message on a main-looper handler. When the handler runs, it reads the bar's
 * current max and progress and formats all three texts from them, so the bar is the single source
 * of the numbers. The views and the handler are created in onCreate, so calls made before the
 * first show() change nothing.
 */
package com.lordator.sino.weight

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ProgressBar
import android.widget.TextView
import com.lordator.sino.R
import java.text.DecimalFormat

/**
 *@description 下载进度弹窗
 */
class DownloadDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Remains null until onCreate. Every setter uses ?. so that early calls are harmless.
     */
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    private var soFarBytesText: TextView? = null
    private var totalBytesText: TextView? = null
    private var handler: Handler? = null

    private fun initViews() {

        progressText = findViewById(R.id.tv_pro)
        progressBar = findViewById(R.id.pro_value)
        soFarBytesText = findViewById(R.id.tv_soFarBytes)
        totalBytesText = findViewById(R.id.tv_totalBytes)

    }

    /**
     * Posts message 0 only when none is already queued, so a burst of progress updates becomes one
     * text refresh that reads the latest values. While handler is null, hasMessages yields null,
     * which is not false, so nothing is posted.
     */
    private fun scheduleRefresh() {

        if (handler?.hasMessages(0) == false) {
            handler?.sendEmptyMessage(0)
        }
    }

    /**
     * Pending refreshes are dropped. The handler is kept, because onCreate runs once per instance,
     * so progress after a later show() still refreshes; a late progress call after dismissal only
     * sets text on this dialog's views.
     */
    override fun dismiss() {
        super.dismiss()
        handler?.removeCallbacksAndMessages(null)
    }

    @SuppressLint("HandlerLeak", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_download_dialog)

        initViews()

        // Runs on the main looper, so the text updates happen on the UI thread.
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (progressBar == null) return
                val max = progressBar!!.max
                val progress = progressBar!!.progress
                "max:$max"
                // A max of 0 would divide by zero in the percentage. Instead, the texts are left
                // as they were until setProMax supplies a positive max.
                if (max == 0) {
                    return
                }
                val totalStr = formatSizeWithKMG(max.toLong())
                totalBytesText?.text = totalStr
                val progressStr = formatSizeWithKMG(progress.toLong())
                soFarBytesText?.text = progressStr
                // The result is truncated, not rounded. For example, progress 512 with max 2048
                // gives 25%, and progress 1 with max 3 gives 33%.
                val pro = (progress.toFloat() / max.toFloat() * 100).toInt()
                progressText?.text = "$pro%"
            }
        }
        // Back press cannot close the dialog, so the caller has to dismiss it.
        setCancelable(false)
    }

     fun setProMax(max: Int) {
        progressBar?.max = max
        scheduleRefresh()
    }

     /**
      * ProgressBar clamps the value to its range, so the texts never show more than the total or
      * more than 100%.
      */
     fun setProgress(value: Int) {
        progressBar?.progress = value
        scheduleRefresh()
    }

     /**
      * Sets progress to max, so the next refresh shows 100% and equal downloaded and total sizes.
      */
     fun setSuccessPro() {
        if (progressBar == null) return
        progressBar?.progress = progressBar!!.max
        scheduleRefresh()
    }

    companion object {
        /**
         * 将字节单位大小byte转换为kb/MG/GB 单位大小
         * @param size   传入long类型字节byte
         * @return String
         */
        fun formatSizeWithKMG(size: Long): String {
            // Uses 1024-based steps. For example, 500 gives "500B", 1536 gives "1.50KB" and
            // 1048576 gives "1.00MB". DecimalFormat uses the default locale's symbols, so the
            // decimal separator can be a comma.
            val numberFormat = DecimalFormat("#.00")
            val kb = size / 1024.0f
            val mb = size / (1024.0f * 1024.0f)
            val gb = size / (1024.0f * 1024.0f * 1024.0f)
            return if (size < 1024) {
                "$size" + "B"
            } else if (kb >= 1 && kb < 1024) {
                numberFormat.format(kb) + "KB"
            } else if (mb >= 1 && mb < 1024) {
                numberFormat.format(mb) + "MB"
            } else if (gb >= 1) {
                numberFormat.format(gb) + "GB"
            } else {
                ""
            }
        }
    }
}
