/*
 * Bridges native screens to the AI chat page loaded in a WebView by turning beans into JSON and
 * calling functions on window.triggerAiEvent through evaluateJavascript. Instance methods build
 * AiSendBean messages (text, instruction scene, PDF or image files) and send them through
 * sendToWeb to the sender function of the wrapped WebView. The companion methods and
 * updateFeedback push updates to the shared MainActivity.aiWebView instead. Every JSON payload
 * passes through jsQuote so that it can sit inside a single-quoted JavaScript string literal. The
 * return value of each JavaScript call goes to a matching private handler.
 */
package com.lordator.sino.ui.ai

import android.webkit.WebView
import com.lordator.sino.bean.AiFeedBackH5Bean
import com.lordator.sino.bean.AiFileBean
import com.lordator.sino.bean.AiSendBean
import com.lordator.sino.bean.AiUpDateBean
import com.lordator.sino.bean.ChildrenListBean
import com.lordator.sino.bean.DirectiveResourceBean
import com.lordator.sino.bean.FilesBean
import com.lordator.sino.bean.chat.H5PushBean
import com.lordator.sino.bean.chat.PictureResultBean
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.main.activity.MainActivity

/**
 * Holds the WebView whose page defines window.triggerAiEvent, and every instance method except
 * updateFeedback targets it.
 */
class AiUtils(private val webView: WebView) {

    /**
     * Read-only accessor that exposes the private webView to callers.
     */
    val cWebView get() = webView

    /**
     * Static helpers that reach the page through MainActivity.aiWebView, so they need no AiUtils
     * instance but need that field to be non-null, since the !! throws otherwise.
     */
    companion object {

        /**
         * 转义为单引号 JS 字符串字面量内容
         */
        private fun jsQuote(value: String?): String? = value?.let {
            // Escapes each character so that backslashes, single quotes, CR, LF and the JavaScript
            // line separators U+2028 and U+2029 cannot end the literal early; for example O'Brien
            // becomes O\'Brien, and a real newline becomes the two characters \n. A null input
            // gives null.
            val sb = StringBuilder(it.length + 16)
            for (c in it) {
                when (c) {
                    '\\' -> sb.append("\\\\")
                    '\'' -> sb.append("\\'")
                    '\n' -> sb.append("\\n")
                    '\r' -> sb.append("\\r")
                    '\u2028' -> sb.append("\\u2028")
                    '\u2029' -> sb.append("\\u2029")
                    else -> sb.append(c)
                }
            }
            sb.toString()
        }

        /**
         * 发送消息
         */
        fun upDataPatient(aiSendBean: AiUpDateBean) {
            // The replace removes the two-character sequence backslash-n that the JSON writer
            // emits for newlines inside strings, so a value a\nb arrives as ab; if serialization
            // returns null, the template below renders the text null.
            val aiUpdateStr =
                jsQuote(JsonManagerHelper.helper.beanToStrStringWriter(aiSendBean)?.replace("\\n", ""))
            // The escaped JSON goes between single quotes, so the page receives it as one string
            // argument to updateInitialState.
            MainActivity.aiWebView!!.evaluateJavascript(
                "javascript:window.triggerAiEvent.updateInitialState('$aiUpdateStr')"
            ) { result ->
                onUpdatePatientResult(result)
            }
        }

        private fun onUpdatePatientResult(result: String) {

        }

        /**
         * 发送消息
         */
        fun changeChatState(aiSendBean: AiUpDateBean) {
            // Uses the same serialize, strip and quote steps as upDataPatient, but calls
            // changeActiveChatState.
            val aiUpdateStr =
                jsQuote(JsonManagerHelper.helper.beanToStrStringWriter(aiSendBean)?.replace("\\n", ""))
            MainActivity.aiWebView!!.evaluateJavascript(
                "javascript:window.triggerAiEvent.changeActiveChatState('$aiUpdateStr')"
            ) { result ->
                onChangeChatStateResult(result)
            }
        }

        private fun onChangeChatStateResult(result: String) {

        }

        /**
         * 发送消息
         */
        fun createChatSession(aiSendBean: AiUpDateBean) {
            // Uses the same steps again, calling createChatSession on the page.
            val aiUpdateStr =
                jsQuote(JsonManagerHelper.helper.beanToStrStringWriter(aiSendBean)?.replace("\\n", ""))
            MainActivity.aiWebView!!.evaluateJavascript(
                "javascript:window.triggerAiEvent.createChatSession('$aiUpdateStr')"
            ) { result ->
                onCreateChatSessionResult(result)
            }
        }

        private fun onCreateChatSessionResult(result: String) {

        }
    }

    // 滑动到底部
    fun scrollDown() {
        // Passes the constant string '1' to scrollDown on this instance's page.
        webView.evaluateJavascript(
            "javascript:window.triggerAiEvent.scrollDown('1')"
        ) { result ->
            onScrollDownResult(result)
        }
    }

    private fun onScrollDownResult(result: String) {

    }


    /**
     * 指令栏单独发送
     */
    fun sendInstruction(
        dateBean: DirectiveResourceBean,
        filesBean: FilesBean? = null,
        fileName: String? = null,
        text: String? = null
    ) {
        // Starts from the parent instruction's name and code, which are replaced only in the
        // ReportInterpretation case below.
        var mName = dateBean.name
        var mCode = dateBean.code

        // 子指令只能选一个 优先使用子类
        if (dateBean.code == "ReportInterpretation") {

            // Only the first child with isSelect set is used, and if none is selected or childrens
            // is null the parent's name and code stay; for example, children [A unselected, B
            // selected, C selected] send B's name and code.
            val listItem: ChildrenListBean? = dateBean.childrens?.firstOrNull { it.isSelect }
            listItem?.let {
                mName = it.name
                mCode = it.code
            }

        }


        // With a file, the message carries exactly one entry tagged pdf; without one, the files
        // argument is left out of AiSendBean.
        if (filesBean != null) {

            val list = mutableListOf<AiFileBean>().apply {
                this.add(
                    AiFileBean(
                        id = filesBean.id,
                        type = "pdf",
                        pushUrl = filesBean.url,
                        name = fileName
                    )
                )
            }
            //     发送文字内容和 文件内容
            sendToWeb(
                AiSendBean(
                    content = text,
                    files = list,
                    sceneType = mCode,
                    sceneName = mName
                )
            )

        } else {

            //     发送文字内容
            sendToWeb(
                AiSendBean(
                    content = text,
                    sceneType = mCode,
                    sceneName = mName
                )
            )

        }


    }

    // 选择文件发送
    fun sendFile(
        filesBean: FilesBean?,


        fileName: String,

        text: String? = null,
        type: Int?
    ) {
        // Sends one pdf entry even when filesBean is null, in which case its id and pushUrl are
        // null; the scene code comes from typeToCode and no scene name is set.
        val list = mutableListOf<AiFileBean>().apply {
            this.add(
                AiFileBean(
                    id = filesBean?.id,
                    type = "pdf",
                    pushUrl = filesBean?.url,
                    name = fileName
                )
            )
        }

        //     发送文字内容和 文件内容
        sendToWeb(
            AiSendBean(
                content = text,
                files = list,
                sceneType = typeToCode(type)
            )
        )
    }


    /**
     * 图片发送
     */
    fun sendImage(
        pathList: List<PictureResultBean>,

        text: String? = null,
        type: Int?
    ) {
        val list = mutableListOf<AiFileBean>()
        pathList.forEach {
            // Entries with an empty resultPath are skipped even though the entry sends pushUrl,
            // and if all of them are skipped an empty files list is still sent.
            if (it.resultPath.isNotEmpty()) {
                list.add(
                    AiFileBean(
                        id = it.Id,
                        type = "image",
                        pushUrl = it.pushUrl
                    )
                )
            }
        }

        // 发送 文字内容 和 图片列表
        sendToWeb(
            AiSendBean(
                content = text,
                files = list,
                sceneType = typeToCode(type)
            )
        )
    }

    /**
     * Maps the message type to a scene code: 0 and 2 both give ReportInterpretationExternal, 1
     * gives MedicationInquiry, and null or any other number gives an empty string.
     */
    private fun typeToCode(messageType: Int? = null): String {
        return when (messageType) {
            0 -> "ReportInterpretationExternal"
            1 -> "MedicationInquiry"
            2 -> "ReportInterpretationExternal"
            else -> {
                ""
            }
        }
    }

    /**
     * 指令栏 图片发送
     */
    fun sendInstruction(
        dateBean: DirectiveResourceBean,
        pathList: List<PictureResultBean>? = null,
        text: String? = null
    ) {

        // Uses the same parent and child choice as the file variant of sendInstruction, where the
        // first selected child overrides name and code only for ReportInterpretation.
        var mName = dateBean.name
        var mCode = dateBean.code

        // 子指令只能选一个 优先使用子类
        if (dateBean.code == "ReportInterpretation") {

            val listItem: ChildrenListBean? = dateBean.childrens?.firstOrNull { it.isSelect }
            listItem?.let {
                mName = it.name
                mCode = it.code
            }

        }

        // 发送文字内容和图片
        if (pathList != null && pathList.isNotEmpty()) {

            // Reached only for a non-empty pathList, since null or empty lists take the text-only
            // branch; the resultPath filter is the same as in sendImage.
            val list = mutableListOf<AiFileBean>()
            pathList.forEach {
                if (it.resultPath.isNotEmpty()) {
                    list.add(
                        AiFileBean(
                            id = it.Id,
                            type = "image",
                            pushUrl = it.pushUrl
                        )
                    )
                }
            }

            // 发送 文字内容 和 图片列表
            sendToWeb(
                AiSendBean(
                    content = text,
                    files = list,
                    sceneType = mCode,
                    sceneName = mName
                )
            )

        } else {
            // 只发送文字内容
            sendToWeb(
                AiSendBean(
                    content = text,
                    sceneType = mCode,
                    sceneName = mName
                )
            )

        }

    }

    // 文字发送
    fun sendTextMsg(
        text: String
    ) {
        // 发送文字内容
        sendToWeb(
            AiSendBean(
                content = text
            )
        )
    }

    // 选择图片后更新卡片文件
    fun sendChooseImage(
        h5PushBean: H5PushBean
    ) {
        // Wraps the single bean so that the page receives a JSON array with one element.
        val list = mutableListOf(h5PushBean)

        val s = jsQuote(JsonManagerHelper.helper.beanToStrStringWriter(list)?.replace("\\n", ""))
        webView.evaluateJavascript(
            "javascript:window.triggerAiEvent.updateCardFile('$s')"
        ) { result ->
            onUpdateCardFileResult(result)
        }

    }

    private fun onUpdateCardFileResult(result: String) {

    }


    // 单独发送 发送的内容
    private fun sendToWeb(aiSendBean: AiSendBean) {
        // Unlike the other payloads, this one keeps its escaped newline sequences, so line breaks
        // in content reach the page as \n inside the JSON.
        val s = jsQuote(JsonManagerHelper.helper.beanToStrStringWriter(aiSendBean))
        webView.evaluateJavascript(
            "javascript:window.triggerAiEvent.sender('$s')"
        ) { result ->
            onSenderResult(result)
        }
    }

    private fun onSenderResult(result: String) {

    }


    // 停止发送消息
    fun stopChat() {
        webView.evaluateJavascript(
            "javascript:window.triggerAiEvent.stopChat('$')"
        ) { result ->
            onStopChatResult(result)
        }
    }

    private fun onStopChatResult(result: String) {

    }

    // HTML页面日志反馈交互
    fun updateFeedback(aiFeedBackH5Bean: AiFeedBackH5Bean) {

        // Builds the feedback reply as a plain map rather than a bean, copying messageId and type
        // from the H5 request, and success is always reported as true.
        val feedBackBean = mutableMapOf<String, Any?>().apply {
            this.put("messageId", aiFeedBackH5Bean.messageId)
            this.put("type", aiFeedBackH5Bean.type)
            this.put("success", true)
        }

        val s = jsQuote(JsonManagerHelper.helper.beanToStrStringWriter(feedBackBean)?.replace("\\n", ""))

        // Targets MainActivity.aiWebView rather than this instance's webView, so that field must
        // be set even when this is called on an instance.
        MainActivity.aiWebView!!.evaluateJavascript(
            "javascript:window.triggerAiEvent.updateFeedback('$s')"
        ) { result ->
            onUpdateFeedbackResult(result)
        }
    }

    private fun onUpdateFeedbackResult(result: String) {

    }


}
