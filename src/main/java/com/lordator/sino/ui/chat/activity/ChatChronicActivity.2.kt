/*
 * Shows a chronic-care chat screen: a message list with pull-to-refresh history, an input bar for
 * text, voice, pictures, video and files, and a collapsible "common questions" link panel. Most
 * state lives in ChatViewModel, which the activity fills from the launch intent, observes through
 * LiveData and calls to send, download, revoke or mark messages as read. Message taps go through
 * onMessageClick, which compares the message label with localized strings and the chronicMap built
 * by initChronicMap, then opens a web page, a booking screen, a viewer or another activity. The
 * panel pair imConstraint/imCommoProblems is toggled from several places (first launch of the day,
 * keyboard, list touch, back key, buttons), and each of them shows exactly one of the two views.
 * Permissions are checked before camera, storage, audio and video-room actions, and a refusal
 * under PERMISSION_CODE opens a dialog leading to the app settings page.
 */
package com.lordator.sino.ui.chat.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.chat.InputMoreActionUnit
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.send.TeachSendBean
import com.lordator.sino.databinding.ActivityChatChronicBinding
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.chat.listener.OnMessageItemClickListener
import com.lordator.sino.ui.chat.manager.MessageInfoUtil
import com.lordator.sino.ui.chat.viewModel.ChatViewModel
import com.lordator.sino.ui.chat.weight.ChatHeader
import com.lordator.sino.ui.chat.weight.ChronicTipTool
import com.lordator.sino.ui.chat.weight.InputChronicLayout
import com.lordator.sino.ui.chat.weight.MessageLayout
import com.lordator.sino.ui.chat.weight.TIMMentionEditText
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.friend.activity.FriendDetailActivity
import com.lordator.sino.ui.friend.group.activity.GroupSetActivity
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.mode.ChronicImBean
import com.lordator.sino.ui.settings.activity.AddDeviceActivity
import com.lordator.sino.ui.video.activity.LiveVideoActivity
import com.lordator.sino.ui.video.activity.VideoWebActivity
import com.lordator.sino.ui.web.activity.DetailWebActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.AudioPlayer
import com.lordator.sino.utils.FileUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.InternalStartNoIntentContract
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.singleClick
import com.lordator.sino.weight.TipJurisdictionDialog
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.TIMImageType
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Date
import java.util.Locale

class ChatChronicActivity : BaseActivity<ActivityChatChronicBinding>(), View.OnClickListener {

    /**
     * Holds the intent extra keys, the permission groups, the request code whose refusals open the
     * settings dialog, and the messageType strings matched in onTeachItemClick.
     */
    companion object {
        //会话ID
        const val CHAT_ID = "chat_id"

        //会话名
        const val CHAT_NAME = "chat_name"

        //是否为群聊
        const val IS_GROUP = "is_group"

        /**
         * These keys, together with CHAT_ID, CHAT_NAME and IS_GROUP, are the extras written by
         * startChat; GUARDIANID is also the key of the result extra set in finish.
         */
        const val CHAT_VIDEO = "chat_video"
        const val FORM_CARD = "form"
        const val ONESELFID= "oneselfId"
        const val GUARDIANID= "guardianId"
        const val CHRONIC_HIED= "chronicHied"

        //可用的权限
        val chatPermissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        )
        /**
         * Requested before any recording status is handled in onRecordStatusChanged.
         */
        val audioPermissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        )
        /**
         * Requested only on Android versions below Q, before downloading or opening a file
         * message.
         */
        val storagePermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        /**
         * Checked under PERMISSION_CODE before starting the live video screen, so a refusal there
         * leads to the settings dialog.
         */
        val cameraAudioPermissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        /**
         * Only permission results with this code are inspected in onRequestPermissionsResult;
         * refusals under other codes (0, 1322) do not open the dialog.
         */
        const val PERMISSION_CODE = 101

        //文件选择
        const val SELECT_CAMERA = 1
        const val SELECT_GALLERY = 2
        const val SELECT_FILE = 3
        const val SELECT_VIDEO = 4

        //腾讯云 SDKAppID（占位值，需替换）
        private const val TENCENT_SDK_APP_ID = 0

        /**
         * Packs every argument into the launch extras; form defaults to 0 and chronicHied to
         * false, and a form of 1 later makes onDestroy log out and log in to the IM service again.
         */
        fun startChat(context: Context, chatId: String?, chatName: String?, isGroup: Boolean,isVideo:Boolean,form:Int=0,chronicHied:Boolean=false) {
            AnkoInternals.internalStartActivity(
                context, ChatChronicActivity::class.java, arrayOf<Pair<String, Any?>>(
                    CHAT_ID to chatId,
                    CHAT_NAME to chatName,
                    IS_GROUP to isGroup,
                    CHAT_VIDEO to isVideo,
                    FORM_CARD to form,
                    CHRONIC_HIED to chronicHied
                )
            )
        }

        //消息类型
        const val  ADDDATE="addDate"
        /**
         * Compared with TeachSendBean.messageType in onTeachItemClick to choose which screen
         * opens.
         */
        const val  REFUND_ORDER="refundOrder"
        const val  SYSTOM_NOTICE="systomNotice"
        const val  COMMENT_ORDER="commentOrder"
        const val  APT_INFO_DETAIL="onlineAptInfoDetail"
        const val  CARD_NOTICE="cardNotice"
        const val  ENTER_ROOM="enterRoom"
        const val  SYSTEM_SUGGEST="systemSuggest"
        const val  OVER_CARD="overCard"
        /**
         * Holds the same string as APT_INFO_DETAIL, so both constants match the same messageType.
         */
        const val  ONLINE_APT_INFO_DETAIL="onlineAptInfoDetail"
        const val  SUGGEST_MESSAGE="suggestMessage"

    }

    override val layoutResId: Int = R.layout.activity_chat_chronic

    override val variableId: Int = 9

    /**
     * Shared state for the whole screen: chat id, group flag, chronicMap, LiveData flags and the
     * message adapter all come from here.
     */
    override val viewModel: ChatViewModel by viewModels()

    /**
     * Makes onResume skip getSystemConfigurations on the first resume, so it runs only when the
     * user comes back to the screen.
     */
    private var firstResume=true
    /**
     * 录音动画，音量变大以及取消录音
     */
    private var recordingAnimation: AnimationDrawable? = null

    /**
     * 智能答题页面
     */
    private var chronicTipTool: ChronicTipTool?=null

    /**选择群员*/
    private val groupMemberLauncher =
        registerForActivityResult(
            InternalStartContract(
                StartGroupMemberSelectActivity::class.java
            )
        ) {
            // A null result means nothing was picked; the name and id lists are passed together so
            // the input layout can pair each mention with its member id.
            if (it != null)
                viewBind.chatInputLayout.updateInputText(
                    it.getStringArrayListExtra("result_names"),
                    it.getStringArrayListExtra("result_ids")
                )
        }

    /**选择文件并发送*/
    private val fileLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        // GetContent hands back a null Uri when the user backs out of the picker; this case and a
        // failed buildFileMessage both end in the same failure toast.
        L.d("chatFileTag", "dataUri:$it")
        val info = if (it == null) null else MessageInfoUtil.buildFileMessage(it)
        if (info == null) {
            ToastUtils.showToast(getString(R.string.string_Fail_to_Select_the_File))
        } else {
            L.d("chatFileTag", "buildFileMessage:${info.timMessage?.fileElem ?: null}")
            // The false flag marks a first send, unlike the retry path in onSendMessageClick.
            viewModel.sendMessage(this, info, false)
        }
    }

    /**进群聊设置*/
    private val groupSetLauncher =
        registerForActivityResult(
            InternalStartNoIntentContract(GroupSetActivity::class.java)
        ) {
            // A true result from the group settings screen closes this chat as well.
            L.d("onLongClickTag","registerGroup:$it")
            if (it) finish()
        }

    /**启动个人信息提示*/
    private val friendDetailLauncher =
        registerForActivityResult(
            InternalStartNoIntentContract(FriendDetailActivity::class.java)
        ) {
            // Same rule as the group launcher: a true result from the friend detail screen
            // finishes this activity.
            L.d("intentStartTag","registerFriendDetail:$it")
            if (it) finish()
        }

    /**
     * Set while the keyboard is judged open, so onKeyboardLayoutChanged collapses the panel only
     * once per keyboard opening and not on every layout pass.
     */
    private var keyboardShown = false // 键盘状态标志

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a white navigation bar with dark status and navigation icons; keyboardEnable lets
        // ImmersionBar adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            keyboardEnable(true)
            init()
        }
    }

    override fun initIntent() {
        super.initIntent()
        // The flag is set before setChatIntent reads the launch extras, then chronicMap is filled,
        // so the labels are ready before the first message click.
        viewModel.isLoadChronicMsg=true
        viewModel.setChatIntent(intent)
        initChronicMap()
    }

    /**
     * Toolbar, refresh, input and keyboard listeners are wired here, then the group name is
     * requested from the intent.
     */
    override fun initView() {
        initToolbar()
        initRefresh()
        setupInputListeners()
        setupKeyboardListener() // 键盘监听器
        viewModel.getGroupName(intent)
        //当天首次进入时展开常见问题
        if (PreferenceHelper.getStingData("CHAT_CHRONIC_FIRST_DATA") != TimeUtils.dataToStr(Date(),
                TimeUtils.TIME_TYPE_Y_M_D
            )){
            // Today's date string is stored first, so a second visit on the same day finds a match
            // and starts with the panel collapsed; a null date string is saved as an empty string.
            PreferenceHelper.setStringData("CHAT_CHRONIC_FIRST_DATA", TimeUtils.dataToStr(Date(),
                TimeUtils.TIME_TYPE_Y_M_D) ?: "")
            // First visit of the day: the expanded common-questions panel is shown and the
            // collapsed button is hidden.
            viewBind.imConstraint.visibility=View.VISIBLE
            viewBind.imCommoProblems.visibility=View.GONE
        }else{
            viewBind.imConstraint.visibility=View.GONE
            viewBind.imCommoProblems.visibility=View.VISIBLE
        }
    }

    override fun initData() {
        initActions()
    }

    override fun initEvent() {
        // A single listener receives every item callback from the message adapter and sends each
        // one to a screen or to the input bar.
        viewModel.adapter.setFlItemDataListener(object :
            OnMessageItemClickListener {
            override fun onSufferClick(teachSend: TeachSendBean) {
                onTeachItemClick(teachSend)
            }

            //点击头像提示@
            override fun onUserIconLongClick(view: View, message: MessageInfo, position: Int) {
                // Mentions by long-pressing an avatar work only on messages from other people in
                // group chats, and only when both the message and its sender id exist.
                if (message.self) return
                if (!viewModel.isGroup) return
                val info = message.timMessage ?: return
                var fromUser = message.fromUser ?: return
                L.d("onUserIconLongClick", "nickName:${info.nickName}")

                // Inserts one mention, the sender's nickname paired with the sender id, through
                // the same path used by the member picker result.
                viewBind.chatInputLayout.updateInputText(
                    arrayListOf(info.nickName),
                    arrayListOf(fromUser)
                )
            }

            override fun onMessageLongClick(view: View, message: MessageInfo, position: Int) {
                L.d("onLongClickTag", "onMessageLongClick:$position")

                viewBind.messageLayout.showItemPopMenu(position, message, view)
            }

            override fun onUserIconClick(view: View, message: MessageInfo, position: Int) {
            }

            // For type 144 the message extra is a visible label, compared with localized strings,
            // so a match depends on the message text being in the current app language.
            override fun onMessageClick(message: MessageInfo) {
                val path=message.extra
                if (message.msgType==144){
                    if (path==getString(R.string.string_chronic_21)){
                        // Labels 21 to 26 open the same no-toolbar web activity and differ only in
                        // the toPathName route and its reportType query.
                        AnkoInternals.internalStartActivity(this@ChatChronicActivity, WebChronicNoToolbarActivity::class.java, arrayOf<Pair<String, Any?>>("toPathName" to "healthOverview"))
                    }else if (path==getString(R.string.string_chronic_22)){
                        AnkoInternals.internalStartActivity(this@ChatChronicActivity, WebChronicNoToolbarActivity::class.java, arrayOf<Pair<String, Any?>>("toPathName" to "healthReport?reportType=MonthlyReport"))
                    }else if (path==getString(R.string.string_chronic_23)){
                        AnkoInternals.internalStartActivity(this@ChatChronicActivity, WebChronicNoToolbarActivity::class.java, arrayOf<Pair<String, Any?>>("toPathName" to "healthReport?reportType=BaselineAssessment"))
                    }else if (path==getString(R.string.string_chronic_24)){
                        AnkoInternals.internalStartActivity(this@ChatChronicActivity, WebChronicNoToolbarActivity::class.java, arrayOf<Pair<String, Any?>>("toPathName" to "healthReport?reportType=MenopausalReport"))
                    }else if (path==getString(R.string.string_chronic_25)){
                        AnkoInternals.internalStartActivity(this@ChatChronicActivity, WebChronicNoToolbarActivity::class.java, arrayOf<Pair<String, Any?>>("toPathName" to "healthReport?reportType=PulmonaryNodule"))
                    }else if (path==getString(R.string.string_chronic_26)){
                        AnkoInternals.internalStartActivity(this@ChatChronicActivity, WebChronicNoToolbarActivity::class.java, arrayOf<Pair<String, Any?>>("toPathName" to "healthReport?reportType=AnnualReport"))
                    }else if (path==getString(R.string.string_chronic_32)){
                        // The lab report list and the medication page are built from Api
                        // constants, with Utils.addWebUrlEnParam adding the language parameter.
                        AnkoInternals.internalStartActivity(this@ChatChronicActivity, WebNoToolbarDetailActivity::class.java, arrayOf<Pair<String, Any?>>("path" to Utils.addWebUrlEnParam(Api.MY_REPORT_LIST)))
                    }else if (path==getString(R.string.string_chronic_31)){
                        WebNoToolbarDetailActivity.startWebDetail(
                            this@ChatChronicActivity,
                            Utils.addWebUrlEnParam(Api.USEMEDICINEMANAGE + "?pId=${NewChronicFragment.userInfo?.pidExt}") ?: ""
                        )
                    }else if (path==getString(R.string.string_chronic_33)){
                        //人工客服在线
                        val jsonObject = Utils.createJsonObject(mutableMapOf<String, Any>().apply {
                            // Builds a one-entry JSON object naming the entry point, hands it to
                            // initChatSdk and records a statistics event.
                            this["入口"] = "示例应用im"
                        })
                        initChatSdk(otherInfo = jsonObject)
                        Utils.statistics("xiaoying_healthIm")
                    }else if (path==getString(R.string.string_chronic_34)){
                        //挂号
                        AnkoInternals.internalStartActivity(this@ChatChronicActivity, MakeAnAppointmentActivity::class.java, emptyArray<Pair<String, Any?>>())
                    }else if (path==getString(R.string.string_chronic_35)){
                        AnkoInternals.internalStartActivity(this@ChatChronicActivity, MakeAnAppointmentActivity::class.java, arrayOf<Pair<String, Any?>>("select_position" to 1))
                    }else if (path==getString(R.string.string_chronic_37)){
                        //绑定设备
                        AnkoInternals.internalStartActivity(this@ChatChronicActivity, AddDeviceActivity::class.java, emptyArray<Pair<String, Any?>>())
                    }else if (path==getString(R.string.string_chronic_38)){
                        // Chronic web URLs all carry the patient id, isLinkFromApp and isNew
                        // flags, enEn set to 1 for English or 0 otherwise, and the stored chronic
                        // token.
                        val url = "${Api.BASE_WEB_CHRONIC_URL}userManual?patId=${NewChronicFragment.userInfo?.pid}&isLinkFromApp=true&isNew=true&enEn=${if (LocaleUtils.isEnConfig) "1" else "0"}&token=${PreferenceHelper.chronicToken}"
                        WebChronicNoToolbarActivity.startWebDetail(this@ChatChronicActivity,url)
                    }else if (path==getString(R.string.string_chronic_27)){
                        //饮食
                        val url = "${Api.BASE_WEB_CHRONIC_URL}healthRecord?RecordCode=Diet&patId=${NewChronicFragment.userInfo?.pid}&isLinkFromApp=true&isNew=true&enEn=${if (LocaleUtils.isEnConfig) "1" else "0"}&token=${PreferenceHelper.chronicToken}"
                        WebChronicNoToolbarActivity.startWebDetail(this@ChatChronicActivity,url)
                    }else if (path==getString(R.string.string_chronic_28)){
                        //运动
                        val url = "${Api.BASE_WEB_CHRONIC_URL}healthRecord?RecordCode=Sports&patId=${NewChronicFragment.userInfo?.pid}&isLinkFromApp=true&isNew=true&enEn=${if (LocaleUtils.isEnConfig) "1" else "0"}&token=${PreferenceHelper.chronicToken}"
                        WebChronicNoToolbarActivity.startWebDetail(this@ChatChronicActivity,url)
                    }else if (path==getString(R.string.string_chronic_29)){
                        //记事
                        val url = "${Api.BASE_WEB_CHRONIC_URL}myEvents?patId=${NewChronicFragment.userInfo?.pid}&isLinkFromApp=true&isNew=true&enEn=${if (LocaleUtils.isEnConfig) "1" else "0"}&token=${PreferenceHelper.chronicToken}"
                        WebChronicNoToolbarActivity.startWebDetail(this@ChatChronicActivity,url)
                    }else if (path==getString(R.string.string_chronic_30)){
                        //问卷
                        val url = "${Api.BASE_WEB_CHRONIC_URL}questionnaire?patId=${NewChronicFragment.userInfo?.pid}&isLinkFromApp=true&isNew=true&enEn=${if (LocaleUtils.isEnConfig) "1" else "0"}&token=${PreferenceHelper.chronicToken}"
                        WebChronicNoToolbarActivity.startWebDetail(this@ChatChronicActivity,url)
                    }else if (path==getString(R.string.string_chronic_36)){
                        //共享数据
                        val url = "${Api.BASE_WEB_CHRONIC_URL}sharedApplicationList?patId=${NewChronicFragment.userInfo?.pid}&isLinkFromApp=true&isNew=true&enEn=${if (LocaleUtils.isEnConfig) "1" else "0"}&token=${PreferenceHelper.chronicToken}"
                        WebChronicNoToolbarActivity.startWebDetail(this@ChatChronicActivity,url)
                    }else{
                        try {
                            // Any other label is looked up by position among chronicMap's values.
                            // initChronicMap puts the twenty indicator entries first, so with
                            // insertion order positions 0 to 19 are those indicators. For example,
                            // the label at position 1 resolves to the key BloodSugar, which
                            // becomes ChartCode.
                            val index= viewModel.chronicMap.values.toList().indexOf(path)
                            if (index >= 0 && index<20){
                                val conKey= viewModel.chronicMap.entries.firstOrNull { it.value==path }
                                val key=conKey?.key
                                val url = "${Api.BASE_WEB_CHRONIC_URL}healthManage/index?ChartCode=$key&patId=${NewChronicFragment.userInfo?.pid}&isLinkFromApp=true&isNew=true&enEn=${if (LocaleUtils.isEnConfig) "1" else "0"}&token=${PreferenceHelper.chronicToken}"
                                WebChronicNoToolbarActivity.startWebDetail(this@ChatChronicActivity,url)
                                // The return ends the click after opening the chart page, so the
                                // otherMsg fallback below is not reached.
                                return
                            }
                        }catch (e:Exception){}
                        // Labels not found among the first twenty map values, or any exception
                        // during the lookup, fall through to opening message.otherMsg with the
                        // language parameter added.
                        WebChronicNoToolbarActivity.startWebDetail(this@ChatChronicActivity,Utils.addWebUrlEnParam(message.otherMsg) ?: "")
                    }
                }else  if (message.msgType == 145) {
                    // Type 145 hands the extra to the system as a URI to view, so whatever app
                    // handles it opens it.
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val url = Uri.parse(message.extra)
                    intent.data = url
                    startActivity(intent)
                } else  if (path?.isNotEmpty() == true && Utils.isHaveUrlStr(path)) { //链接
                    //会议
                    if (path.lowercase(Locale.getDefault()).contains(Api.VIDEO_WEB_URL.lowercase(
                            Locale.getDefault()))){
                        AnkoInternals.internalStartActivity(this@ChatChronicActivity, VideoWebActivity::class.java, emptyArray<Pair<String, Any?>>())
                    }else{
                        WebDetailActivity.startWebDetail(this@ChatChronicActivity, path)
                    }
                } else {
                    // Messages that are neither of these types nor links open only when they are
                    // images (32) or files (80); other types do nothing.
                    when(message.msgType){
                        32->{ //打开图片
                            openImageMessage(message)
                        }
                        80->{ //打开文件
                            openFileMessage(message)
                        }
                    }
                }
            }

            override fun onVideoMessageClick(videoUrl: String) {
                // The video URL is passed to VideoViewActivity under the dataUri extra.
                AnkoInternals.internalStartActivity(this@ChatChronicActivity, VideoViewActivity::class.java, arrayOf<Pair<String, Any?>>("dataUri" to videoUrl))
            }
        })
        //长按消息处理
        viewBind.messageLayout.setPopActionClickListener(object :
            MessageLayout.OnPopActionClickListener {

            override fun downloadMessageClick(position: Int, msg: MessageInfo) {
                // Below Android Q storage permission is needed first; if requestAllPermission
                // reports it is not yet granted, the download does not start and the user has to
                // tap again.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (!PermissionUtils.requestAllPermission(
                            this@ChatChronicActivity,
                            storagePermissions,
                            0
                        )
                    ) return

                }
                viewModel.downloadFile(msg, this@ChatChronicActivity)
            }

            override fun onRevokeMessageClick(position: Int, msg: MessageInfo) {
                viewModel.revokeMessage(this@ChatChronicActivity, msg)
            }

            override fun onCopyClick(position: Int, msg: MessageInfo) {
                // Only text messages can be copied; with no clipboard service or no text element
                // the tap does nothing.
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager ?: return
                val textElem = msg.timMessage?.textElem ?: return
                val clipData = ClipData
                    .newPlainText("message", textElem.text)
                clipboard.setPrimaryClip(clipData)
            }

            override fun onSendMessageClick(msg: MessageInfo, retry: Boolean) {
                viewModel.sendMessage(this@ChatChronicActivity, msg, retry)
            }
        })

        // Watches taps on the message list to close the keyboard; it always returns false, so
        // scrolling and item clicks still work.
        viewBind.messageLayout.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_UP) {
                    // findChildViewUnder uses list-local coordinates; a null result means the tap
                    // hit empty space below or between rows.
                    val v = rv.findChildViewUnder(e.x, e.y)
                    if (v == null) { //点击空白处收起键盘
                        viewBind.chatInputLayout.hideSoftInput()
                    } else {
                        if (v !is ViewGroup) return false

                        var childView: View? = null
                        // Walking backwards checks the child drawn last first, so where children
                        // overlap the topmost one counts as hit.
                        for (i in (v.childCount - 1) downTo 0) {
                            val child = v.getChildAt(i)

                            val location = IntArray(2)
                            child.getLocationOnScreen(location)
                            // rawX/rawY and getLocationOnScreen are both screen coordinates, so
                            // they can be compared directly. For example, a child at x 100 with
                            // width 200 covers raw x 100 to 300, edges included.
                            if (e.rawX >= location[0] && e.rawX <= location[0] + child.measuredWidth
                                && e.rawY >= location[1] && e.rawY <= location[1] + child.measuredHeight
                            ) {
                                childView = child
                                break
                            }
                        }

                        // A tap inside a row but outside all its direct children, such as row
                        // padding, also closes the keyboard.
                        if (childView == null) { //未点中子控件时收起键盘
                            viewBind.chatInputLayout.hideSoftInput()
                        }
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        //收起常见问题弹窗
        viewBind.llRetract.singleClick {
            // Collapses the panel: the expanded view and the reopen button always switch together.
            viewBind.imConstraint.visibility=View.GONE
            viewBind.imCommoProblems.visibility=View.VISIBLE
        }
        //常见问题弹窗
        viewBind.imCommoProblems.singleClick {
            viewBind.imConstraint.visibility=View.VISIBLE
            viewBind.imCommoProblems.visibility=View.GONE
        }
    }

    /**
     * 点击学识弹出
     */
    private fun onTeachItemClick(chatBean:TeachSendBean) {
        // A blank messageType means a teaching article; the detail URL is formatted with the docId
        // and a flag that is true when type is 2.
        if (chatBean.messageType.isNullOrEmpty()){
            AnkoInternals.internalStartActivity(
                this, DetailWebActivity::class.java, arrayOf<Pair<String, Any?>>(
                    "detailPath" to Utils.addWebUrlEnParam(Api.TEACH_DETAIL_WEB_URL.format(chatBean.docId, chatBean.type==2)),
                    "detailTitle" to getString(R.string.teach_title),
                    "detailMessage" to chatBean.title ,
                    "type" to chatBean.type,
                    "docId" to chatBean.docId,
                    "detailImgPath" to "",
                    "fullType" to true,
                )
            )
            return
        }
        when(chatBean.messageType){
            ONLINE_APT_INFO_DETAIL,SYSTOM_NOTICE,CARD_NOTICE,//挂号详情
            REFUND_ORDER ->{//退款单
                // These notice and order types open BASE_OTHER_WEB_URL plus the bean's url; if
                // adding the language parameter returns null, the raw url is used.
                val url=Api.BASE_OTHER_WEB_URL+"/"+chatBean.url
                WebNoToolbarDetailActivity.startWebDetail(this@ChatChronicActivity,Utils.addWebUrlEnParam(url) ?: url)
            }
            ADDDATE,
            COMMENT_ORDER->{//评价详情
                val url=Api.BASE_OTHER_WEB_URL+"/"+chatBean.url
                WebDetailActivity.startWebDetail(this@ChatChronicActivity,Utils.addWebUrlEnParam(url) ?: url)
            }
            ENTER_ROOM->{//进入视频房间
                // Only a type of 1 enters the room; other types ignore the tap.
                if (chatBean.type==1){
                    enterVideoRoom(chatBean.roomId,chatBean.orderNo)
                }
            }
            // These types open nothing.
            SYSTEM_SUGGEST,OVER_CARD,SUGGEST_MESSAGE->{ //内部不显示此类型数据
            }
            else -> AnkoInternals.internalStartActivity(
                this, DetailWebActivity::class.java, arrayOf<Pair<String, Any?>>(
                    "detailPath" to Utils.addWebUrlEnParam(chatBean.url),
                    "detailTitle" to getString(R.string.string_detail),
                    "detailMessage" to "" ,
                    "type" to chatBean.type,
                    "docId" to chatBean.docId,
                    "detailImgPath" to "",
                    "fullType" to true,
                )
            )
        }
    }

    //加入直播间
    private fun enterVideoRoom(roomId:Int,orderNo:String?){
        // The loading dialog is closed in both the success and failure callbacks, so it never
        // stays on screen after the request ends.
        showDialogLoad()
        lifecycleScope.launchUI({
            ChronicVideoRoomFetcher()
        },{
            dismissDialogLoad()
            // A null result or an empty userId both end in the same room-join error toast, without
            // starting video.
            if (it==null) {
                ToastUtils.showToast(getString(R.string.add_room_err))
                return@launchUI
            }
            L.d("videoResultTag","roomId:$roomId,orderNo:$orderNo,userId:${it.userId}")
            val userId=it.userId
            if (userId.isNullOrEmpty()) {
                ToastUtils.showToast(getString(R.string.add_room_err))
                return@launchUI
            }
            // If the camera and microphone are not both granted, nothing starts; a refusal under
            // PERMISSION_CODE opens the settings dialog in onRequestPermissionsResult.
            if (!PermissionUtils.requestAllPermission(
                    this@ChatChronicActivity,
                    cameraAudioPermissions,
                    PERMISSION_CODE
                )
            ) return@launchUI
            // Starts the live video screen with the fetched userId and key plus the room id and
            // order number of the tapped item.
            LiveVideoActivity.startLiveVideo(this@ChatChronicActivity,userId,it.key,roomId,orderNo, TENCENT_SDK_APP_ID)
        },{
            dismissDialogLoad()
            ToastUtils.showToast(it.message)
        })

    }

    /**
     * 病种及功能入口
     */
    private fun initChronicMap(){
        // Clearing first means a rebuild holds only current-language labels. Keys of the first
        // twenty entries are used as ChartCode in onMessageClick, and labels 21 to 38 are matched
        // directly against string resources there.
        viewModel.chronicMap.clear()
        viewModel.chronicMap["BloodPressure"]=getString(R.string.string_chronic_1)
        viewModel.chronicMap["BloodSugar"]=getString(R.string.string_chronic_2)
        viewModel.chronicMap["FourItemsOfBloodLipids"]=getString(R.string.string_chronic_3)
        viewModel.chronicMap["BloodUricAcidIndex"]=getString(R.string.string_chronic_4)
        viewModel.chronicMap["HeartRate"]=getString(R.string.string_chronic_5)
        viewModel.chronicMap["OxygenSaturation"]=getString(R.string.string_chronic_6)
        viewModel.chronicMap["A1C"]=getString(R.string.string_chronic_7)
        viewModel.chronicMap["StepCount"]=getString(R.string.string_chronic_8)
        viewModel.chronicMap["Weight"]=getString(R.string.string_chronic_9)
        viewModel.chronicMap["Bmi"]=getString(R.string.string_chronic_10)
        viewModel.chronicMap["Electrocardiogram"]=getString(R.string.string_chronic_11)
        viewModel.chronicMap["BodyFat"]=getString(R.string.string_chronic_12)
        viewModel.chronicMap["Waistline"]=getString(R.string.string_chronic_13)
        viewModel.chronicMap["Sleep"]=getString(R.string.string_chronic_14)
        viewModel.chronicMap["CreatinineBlood"]=getString(R.string.string_chronic_15)
        viewModel.chronicMap["Calprotectin"]=getString(R.string.string_chronic_16)
        viewModel.chronicMap["HBG"]=getString(R.string.string_chronic_17)
        viewModel.chronicMap["ALT"]=getString(R.string.string_chronic_18)
        viewModel.chronicMap["CRP"]=getString(R.string.string_chronic_19)
        viewModel.chronicMap["Amylase"]=getString(R.string.string_chronic_20)
        // Entries from here on map to fixed branches in onMessageClick and never take the
        // ChartCode path.
        viewModel.chronicMap["ViewWeeklyDataOverview"]=getString(R.string.string_chronic_21)
        viewModel.chronicMap["ViewPeriodicReports"]=getString(R.string.string_chronic_22)
        viewModel.chronicMap["ViewHealthEvaluationReports"]=getString(R.string.string_chronic_23)
        viewModel.chronicMap["ViewWomenHealthReports"]=getString(R.string.string_chronic_24)
        viewModel.chronicMap["ViewPulmNoduleReports"]=getString(R.string.string_chronic_25)
        viewModel.chronicMap["ViewAnnualReports"]=getString(R.string.string_chronic_26)
        viewModel.chronicMap["RecordDiet"]=getString(R.string.string_chronic_27)
        viewModel.chronicMap["RecordExercise"]=getString(R.string.string_chronic_28)
        viewModel.chronicMap["RecordMyEvent"]=getString(R.string.string_chronic_29)
        viewModel.chronicMap["FillinQuestionnaires"]=getString(R.string.string_chronic_30)
        viewModel.chronicMap["RecordMedication"]=getString(R.string.string_chronic_31)
        viewModel.chronicMap["ViewLabReport"]=getString(R.string.string_chronic_32)
        viewModel.chronicMap["AskYing"]=getString(R.string.string_chronic_33)
        viewModel.chronicMap["ClinicVisits"]=getString(R.string.string_chronic_34)
        viewModel.chronicMap["DoctorVisits"]=getString(R.string.string_chronic_35)
        viewModel.chronicMap["Sharedata"]=getString(R.string.string_chronic_36)
        viewModel.chronicMap["Binddevices"]=getString(R.string.string_chronic_37)
        viewModel.chronicMap["ViewUserManual"]=getString(R.string.string_chronic_38)
    }

    override fun initModelObserve() {
        // True ends the pull-to-refresh animation once history has loaded.
        viewModel.isLoadEnable.observe(this) {
            if (it == true) finishRefreshing()
        }

        viewModel.scrollEndEnable.observe(this) {
            // True scrolls to the newest message, first at once and then smoothly.
            if (it == true) scrollToEndDelayed()
        }
        viewModel.loginSuccess.observe(this) {
            // Each login success fetches the group name again.
            viewModel.getGroupName(intent)
        }
        viewModel.chronicImEntityBean.observe(this) {
            // Every new chronic IM configuration rebuilds the link panel and the input tabs.
            refreshImLinks()
        }

        viewModel.isLoadNoData.observe(this) {
            // Any emission turns off pull-to-refresh for the rest of this screen's life, whatever
            // value it carries.
            viewBind.smartRefresh.setEnableRefresh(false)
        }

    }

    override fun onResume() {
        super.onResume()
        if (!firstResume){
            viewModel.getSystemConfigurations()
        }
        firstResume=false
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard and marks the conversation read each time the screen leaves the
        // foreground; the callback is empty.
        viewBind.chatInputLayout.hideSoftInput()
        viewModel.messageRead {
        }
    }

    override fun finish() {
        // The result is set before super.finish so the caller receives the guardian id; back key,
        // toolbar back and the launchers all end up here.
        if (!viewModel.guardianId.isNullOrEmpty()){
            val intent = Intent()
            intent.putExtra(GUARDIANID, viewModel.guardianId)
            setResult(RESULT_OK, intent)
        }
        super.finish()
    }

    private fun setupKeyboardListener() {
        // The content view's rootView is the window's top view, whose height is compared with the
        // visible frame.
        val rootView = findViewById<View>(android.R.id.content).rootView
        rootView.viewTreeObserver.addOnGlobalLayoutListener { onKeyboardLayoutChanged(rootView) }
    }

    /**
     * 键盘弹出时收起常见问题面板
     */
    private fun onKeyboardLayoutChanged(rootView: View) {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // A gap above 300 pixels counts as keyboard open. For example, a root of 2000 with a
        // visible frame 1100 high gives 900, so the panel collapses; a gap of 120 resets the flag.
        if (rootView.rootView.height - (rect.bottom - rect.top) > 300) {
            // The panel is collapsed only when the keyboard first appears, so the user can reopen
            // it while typing.
            if (keyboardShown) return
            viewBind.imConstraint.visibility = View.GONE
            viewBind.imCommoProblems.visibility = View.VISIBLE
            keyboardShown = true
        } else {
            keyboardShown = false
        }
    }

    /**
     * 初始化标题栏
     */
    private fun initToolbar() {
        // The back arrow goes through finish, so it also returns the guardian id result.
        viewBind.imageAiBack.singleClick {
            finish()
        }
    }

    //刷新设置
    @SuppressLint("ClickableViewAccessibility")
    private fun initRefresh() {
        // Only pull-down refresh is used: it loads older history, and loading more at the bottom
        // is turned off.
        viewBind.smartRefresh.setRefreshHeader(ChatHeader(this))
        viewBind.smartRefresh.setEnableLoadMore(false)

        viewBind.smartRefresh.setOnRefreshListener {
            viewModel.loadChatHistory(false)
        }

        // While the panel is expanded, the first touch on the list only collapses it and is
        // consumed, so the list does not scroll; after that touches pass through.
        viewBind.messageLayout.setOnTouchListener { _, _ ->
            if (viewBind.imConstraint.visibility==View.VISIBLE) {
                viewBind.imConstraint.visibility=View.GONE
                viewBind.imCommoProblems.visibility=View.VISIBLE
                true
            } else {
                false
            }
        }
    }

    //调用拍照
    private fun openCamera() {
        // requestNewAllPermission has to return 1 before the action runs; any other value stops
        // it. Request code 1322 gives the permission title and refusal texts in
        // permissionTitleTool and setRefuseTool.
        if (PermissionUtils.requestNewAllPermission(
                this,
                MyConstants.scan(),
                1322
            ) != 1
        ) return
        PictureUtils.onPickFromCapture(this)
    }

    // 调用相册
    private fun openPhoto() {
        // Asks for the album permission set, then opens the picker; the selection comes back
        // through onActivityResult with code 188.
        if (PermissionUtils.requestNewAllPermission(
                this,
                MyConstants.OpenAlbum(),
                1322
            ) != 1
        ) return
        PictureUtils.onPickFromAll(this, false, false, false, true)
    }

    //录制视频
    private fun openVideo() {
        // Uses the same album permission set as the photo picker before starting video capture.
        if (PermissionUtils.requestNewAllPermission(
                this,
                MyConstants.OpenAlbum(),
                1322
            ) != 1
        ) return
        PictureUtils.onPickFromVideoCapture(this)
    }

    /**
     * 接收选择的图片、视频并发送
     */
    private fun onPictureResult(resultCode: Int, data: Intent?) {
        // A cancelled pick or missing data is ignored.
        if (resultCode != RESULT_OK || data == null) return
        PictureUtils.getTakeImages(data) { list ->
            if (!list.isNullOrEmpty()) {
                // Only the first picked item is sent; its isVideo flag decides whether a video or
                // image message is built from resultPath.
                val bean = list[0]
                val info = if (bean.isVideo) MessageInfoUtil.buildVideoMessage(bean.resultPath)
                else MessageInfoUtil.buildImageMessage(list[0].resultPath)
                viewModel.sendMessage(this@ChatChronicActivity, info, false)
            }
        }
    }

    /**
     * 结束刷新
     */
    private fun finishRefreshing() = viewBind.smartRefresh.finishRefresh()

    /**
     * 滚到最底部（有延时）
     */
    private fun scrollToEndDelayed() {
        // The jump happens at once and the smooth scroll after 100 ms; the wait runs in the IO
        // context, then the scroll runs on Main again.
        viewBind.messageLayout.scrollToEnd()

        lifecycleScope.launch(Dispatchers.Main) {
            //稍作延迟再平滑滚动
            withContext(Dispatchers.IO){
                delay(100)
            }
            viewBind.messageLayout.smoothScrollToEnd()
        }
    }

    private fun setupInputListeners() {
        // 在@符号输入时弹出群成员选择界面
        viewBind.chatInputLayout.setInputEditMentionListener(object:
            TIMMentionEditText.OnMentionInputListener {
            override fun onMentionCharacterInput(s: String?) {
                // Only a single typed "@" in a group chat opens the member picker; the result
                // comes back through groupMemberLauncher.
                if (!s.isNullOrEmpty() && viewModel.isGroup && s == "@") {
                    StartGroupMemberSelectActivity.startGroupMemberSelect(
                        groupMemberLauncher,
                        viewModel.chatId
                    )
                }
            }
        })

        // 发送消息监听器
        viewBind.chatInputLayout.setMessageHandler(object :
            InputChronicLayout.MessageHandler {
            override fun sendMessage(messageInfo: MessageInfo) {
                viewModel.sendMessage(this@ChatChronicActivity,messageInfo, false)
            }
        })

        // 点击输入监听器
        viewBind.chatInputLayout.setChatInputHandler(object :
            InputChronicLayout.ChatInputHandler {
            override fun moreClick(actionUnit: InputMoreActionUnit) {
                // The action numbers match the units in initActions: 1 camera, 2 picture, 3 file,
                // 4 video.
                when(actionUnit.actionType){
                    1->{
                        openCamera()
                    }
                    2->{
                        openPhoto()
                    }
                    4->{
                        openVideo()
                    }
                    3->{
                        fileLauncher.launch("*/*")
                    }
                }
            }

            override fun onInputAreaClick() {
                viewBind.messageLayout.scrollToEnd()
            }

            override fun onRecordStatusChanged(code: Int) {
				// No status code, including the hide codes, is handled unless the recording
				// permission is granted.
				if (!PermissionUtils.requestAllPermission(this@ChatChronicActivity, audioPermissions, 0)) return
                when (code) {
                    // Code 1 stops any audio playback, shows the recording overlay and starts the
                    // volume animation with the release-to-cancel tip.
                    1 -> {
                        AudioPlayer.audioPlayer.stopPlay()
                        viewBind.voiceRecordingView.visibility = View.VISIBLE
                        viewBind.recordingIcon.setImageResource(R.drawable.recording_volume)
                        recordingAnimation = viewBind.recordingIcon.drawable as AnimationDrawable
                        recordingAnimation?.start()
                        viewBind.recordingTips.setTextColor(Color.WHITE)
                        viewBind.recordingTips.text = getString(R.string.string_sz_release_to_cancel)
                    }
                    // Code 3 switches the overlay to the cancel icon and text without stopping the
                    // animation.
                    3 -> {
                        viewBind.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel)
                        viewBind.recordingTips.text = getString(R.string.string_release_to_cancel)
                    }
                    2 -> {
                        // Code 2 hides the overlay and stops the animation after 500 ms.
                        viewBind.voiceRecordingView.postDelayed({ onRecordingViewHide() }, 500)
                    }
                    // Codes 4 and 5 stop the animation and show the short-recording icon, with
                    // text chosen by the code, then hide the overlay after 1000 ms.
                    4, 5 -> {
                        recordingAnimation?.stop()
                        viewBind.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short)
                        viewBind.recordingTips.setTextColor(Color.WHITE)
                        if (code==4) {
                            viewBind.recordingTips.text = getString(R.string.string_talking_too_short)
                        }else{
                            viewBind.recordingTips.text = getString(R.string.string_Fail_to_Record)
                        }
                        viewBind.voiceRecordingView.postDelayed({ onRecordIconHide() }, 1000)
                    }
                }
            }
        })

    }

    /**
     * Hides only the overlay; the animation was already stopped by the caller.
     */
    private fun onRecordIconHide(view: View = viewBind.voiceRecordingView) {
        view.visibility = View.GONE
    }

    private fun onRecordingViewHide(view: View = viewBind.voiceRecordingView) {
        recordingAnimation?.stop()
        view.visibility = View.GONE
    }

    /**
     * 初始化“更多”中的功能
     */
    private fun initActions() {
        // The actionType numbers here are the ones moreClick switches on, so both places must
        // change together.
        viewBind.chatInputLayout.setActionsList(
            mutableListOf(
                InputMoreActionUnit(R.drawable.ic_more_picture, R.string.pic, 2),
                InputMoreActionUnit(R.drawable.ic_more_camera, R.string.photo, 1),
                InputMoreActionUnit(R.drawable.ic_more_video, R.string.video, 4),
                InputMoreActionUnit(R.drawable.ic_more_file, R.string.file, 3)
            )
        )
        viewBind.chatInputLayout.setGroupType(viewModel.isGroup)
    }

    /**
     * Opens the system details page for this app so the user can grant refused permissions;
     * FLAG_ACTIVITY_NEW_TASK starts it as a new task.
     */
    fun getAppDetailSettingIntent() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    /**
     * 更新群名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        // Only UPDATE_GROUP_NAME events change the title; this subscriber is unregistered in
        // onDestroy.
        if (eventBean.msgType == MyConstants.EventConstants.UPDATE_GROUP_NAME)
            viewModel.refreshTitle(eventBean.groupName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A form of 1 logs out of the IM SDK without a callback and then calls loginIm on the view
        // model.
        if (viewModel.form==1){
            V2TIMManager.getInstance().logout(null)
            viewModel.loginIm()
        }
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first collapses an expanded panel and only finishes when it is already collapsed;
        // returning true keeps the system from handling the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewBind.imConstraint.visibility==View.VISIBLE) {
                viewBind.imConstraint.visibility=View.GONE
                viewBind.imCommoProblems.visibility=View.VISIBLE
            }else{
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("MissingInflatedId")
    fun refreshImLinks()  {
        // With no configuration yet nothing changes; otherwise the old links are removed first, so
        // repeated emissions do not add duplicate rows.
        val linksData=viewModel.chronicImEntityBean.value?:return
        viewBind.llTitleContent.removeAllViews()
        for (i in 0 until linksData.IMLinks.size){
            val data1=linksData.IMLinks[i]
            val linkLayout= LayoutInflater.from(this).inflate(R.layout.layout_im_tip_title,null)
            // The English or Chinese link text is chosen from the app language setting, not the
            // system locale.
            linkLayout.findViewById<TextView>(R.id.tvContent).text=if (LocaleUtils.isEnConfig) data1.linkEn else data1.linkCn
            viewBind.llTitleContent.addView(linkLayout)
            linkLayout.setOnClickListener {
                // Jump codes 1 to 3 open the tip panel, 4 opens booking with select_position 1, 5
                // starts the customer-service chat; other codes do nothing.
                when(data1.jumpCode){
                    1,2,3->{
                    showChronicTip(data1)
                    }
                    4->{
                        AnkoInternals.internalStartActivity(this@ChatChronicActivity, MakeAnAppointmentActivity::class.java, arrayOf<Pair<String, Any?>>("select_position" to 1))
                    }
                    5->{
                        //人工客服在线
                        val jsonObject = Utils.createJsonObject(mutableMapOf<String, Any>().apply {
                            this["入口"] = "示例应用"
                        })
                        initChatSdk(otherInfo = jsonObject)
                        Utils.statistics("xiaoying_healthIm")
                    }
                }
            }
         }
        // Bottom tab buttons come from the same configuration as the links.
        viewBind.chatInputLayout.setTabDataList(linksData.imButtons)
    }

    fun showChronicTip(data:ChronicImBean)=run{
        // A new tip tool is created and shown on each tap, and the data is set after show; the
        // field keeps only the latest one.
        chronicTipTool=ChronicTipTool(this@ChatChronicActivity).also {
            it.show()
        }
        chronicTipTool?.setChronicData(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        L.d("intentStartTag", "requestCode:$requestCode,resultCode:$resultCode")
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 188, the picture and video flow, is handled here; the other results
        // arrive through the registered launchers.
        when(requestCode){
            188->{ //处理拍照、录像
                onPictureResult(resultCode,data)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One refused permission under PERMISSION_CODE is enough to show the dialog; the return
        // stops the loop so only one dialog appears.
        if (requestCode == PERMISSION_CODE) {
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    val dialog = TipJurisdictionDialog(this)
                    dialog.setBtnClickListener(object : TipJurisdictionDialog.OnBtnClickListener {
                        override fun onConfirmClick() {
                            dialog.dismiss()
                            getAppDetailSettingIntent()
                        }

                        override fun onCancelClick() {
                            dialog.dismiss()
                        }
                    })
                    dialog.show()
                    // The tip text is set after show.
                    dialog.setTipsContent(getString(R.string.string_jurisdiction_content))
                    return
                }
            }
        }
    }

    override fun permissionTitleTool(requestCode: Int): String? {
        // Only request code 1322 has a permission title; other codes get null.
        if (requestCode == 1322) {
            return getString(R.string.string_time_inmasion_p_2)
        }
        return null
    }

    override fun setRefuseTool(requestCode: Int): String? {
        // Codes 1316 and 1322 share one refusal text; any other code gets null.
        if (requestCode != 1316 && requestCode != 1322) {
            return null
        }
        return getString(R.string.string_time_open_inmasion)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // The settings result comes back through groupSetLauncher, where a true value finishes
            // this chat.
            R.id.ig_right -> GroupSetActivity.startGroupResult(
                groupSetLauncher, viewModel.chatId,
                viewModel.titleName.value
            )
            R.id.ig_report->{
                // Passes the signed-in user's imId and the current chat id to the complaint
                // screen.
                ComplaintActivity.startLarger(this@ChatChronicActivity,MyConstants.UserCommon.getUserInfo()?.imId,viewModel.chatId)
            }
        }
    }

    private fun openImageMessage(v2TIMMessage: MessageInfo) {
        // Non-image messages return at once. If several entries share a type, the last thumb and
        // the last original URL win.
        val imageElem = v2TIMMessage.timMessage?.imageElem ?: return
        var thumbUrl: String? = null
        var oriUrl: String? = null
        val imgList: List<V2TIMImageElem.V2TIMImage> = imageElem.imageList
        for (v2TIMImage in imgList) {
            if (v2TIMImage.type == TIMImageType.Thumb.value()) {
                thumbUrl = v2TIMImage.url
            } else if (v2TIMImage.type == TIMImageType.Original.value()) {
                oriUrl = v2TIMImage.url
            }
        }

        //加载图片
        val messageUrl: String? = if (oriUrl.isNullOrEmpty()) {
            // Without an original URL the local dataPath is shown instead, with the thumbnail as
            // preview.
            v2TIMMessage.dataPath
        } else {
            oriUrl
        }

        LargerPhotoActivity.startLarger(this, messageUrl, thumbUrl)
    }
    private fun openFileMessage(v2TIMMessage: MessageInfo) {
        // Below Android Q storage permission is needed; if it is not granted, the tap stops here.
        L.d("fileOpenTag","status:${v2TIMMessage.status}")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { //打开文件，请求存储权限
            if (!PermissionUtils.requestAllPermission(this, storagePermissions, 0)) return
        }
        when (v2TIMMessage.status) {
            // For statuses 2 and 6 a missing or empty local path, or one that no longer exists on
            // disk, triggers a download; otherwise the file opens locally.
            2, 6 -> {
                val path: String? = v2TIMMessage.dataPath
                L.d("fileOpenTag", "dataPath:$path")
                if ((path.isNullOrEmpty())|| (!File(path).exists())) {
                    viewModel.downloadTypeFile(v2TIMMessage,this@ChatChronicActivity)
                } else {
                    FileUtils.openFile(this, path)
                }
            }

            // Status 5 always downloads again.
            5 -> {
                viewModel.downloadTypeFile(v2TIMMessage,this@ChatChronicActivity)
            }
            else-> {
                // Any other status opens dataPath only when isAdd is set, and only if some app can
                // view it; otherwise nothing happens.
                if (v2TIMMessage.isAdd) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(v2TIMMessage.dataPath)
                    if (intent.resolveActivity(packageManager) == null) { // 说明系统中不存在这个activity
                        return
                    }
                    startActivity(intent)
                }
            }
        }
    }
}
