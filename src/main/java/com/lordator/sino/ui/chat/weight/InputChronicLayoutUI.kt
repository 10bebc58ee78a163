/*
 * Base view for a chat input bar. Building it inflates chat_input_chronic_layout, binds the
 * buttons, text field and tab grid, calls the subclass's init, and then fills the tab grid.
 * Because this happens in the constructor, the subclass's init runs before the subclass's own
 * property initializers. The show methods set button visibility unless a private flag overrides
 * it. checkPermission checks storage access and then the access that an action type needs, and any
 * check that fails opens one shared settings dialog.
 */
package com.lordator.sino.ui.chat.weight

import android.Manifest.permission
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.bean.chat.InputMoreActionUnit
import com.lordator.sino.manager.ChronicJumpManager
import com.lordator.sino.ui.chat.adapter.ChatTabAdapter
import com.lordator.sino.ui.main.mode.ChronicImBean
import com.lordator.sino.utils.LocaleUtils

/**
 * @des 慢病德输入框的抽象类、
 */
abstract class InputChronicLayoutUI @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 发送按钮
    var mSendTextButton: Button? = null

    // 发送语音按钮
    var mSendAudioButton: Button? = null

    // 发送图片，拍照、视频等更多操作按钮
    var mMoreInputButton: ImageView? = null

    // 表情按钮
    var mEmojiInputButton: ImageView? = null

    // 切换键盘和语音按钮按钮
    var mAudioInputSwitchButton: ImageView? = null

    // 文本输入框
    var mTextInput: TIMMentionEditText? = null

    // 图片、拍照、视频等更多功能容器
    var mInputMoreView: RelativeLayout? = null


    /**
     * Bound in initViews. initTabRecycler dereferences it with !!, so the inflated layout must
     * contain recyclerTab.
     */
    var recyclerTab: RecyclerView? = null

    /**
     * 标签栏 适配器
     */
    private val tabAdapterLazy: Lazy<ChatTabAdapter> = lazy {
        ChatTabAdapter()
    }

    // 产生的代理对象，进行使用
    val tabAdapter: ChatTabAdapter
        get() = tabAdapterLazy.value


    var mInputMoreActionList: MutableList<InputMoreActionUnit> = ArrayList()
    private var customActionList: MutableList<InputMoreActionUnit> = ArrayList()

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // 权限框 ， 权限检查方法
    // ////////////////////////////////////////////////////////////////////////////////////////////

    private var permissionDialog: AlertDialog? = null

    /**
     * 检查是否有权限，没有弹出框提示
     *
     * @return 权限是否开启
     */
    protected fun hasPermission(
        context: Context,
        permissionName: String
    ): Boolean {
        // A missing permission is not requested here. The dialog is shown and false is returned,
        // and the dialog only sends the user to the app's system settings.
        if (ContextCompat.checkSelfPermission(
                context,
                permissionName
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showPermissionDialog()
            return false
        }
        return true
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //展示权限框
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * @des 展示提示权限框
     */
    private fun showPermissionDialog() {
        // The dialog is built once and reused, so every later failed check shows the same
        // instance.
        if (permissionDialog == null) {
            permissionDialog =
                AlertDialog.Builder(context).setMessage("使用该功能，需要开启权限，鉴于您禁用相关权限，请手动设置开启权限")
                    .setPositiveButton(
                        "设置"
                    ) { dialogInterface: DialogInterface?, i: Int ->
                        dismissPermissionDialog()

                        // 跳到系统设置页面
                        val packageURI = "package:" + context.packageName
                        // The URI is "package:" followed by this app's package name, which opens
                        // the app's details page in system settings.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(packageURI))
                        context.startActivity(intent)
                    }.setNegativeButton(
                        "取消"
                    ) { dialogInterface: DialogInterface, i: Int ->
                        dismissPermissionDialog()
                    }.create()
        }
        permissionDialog!!.show()
    }

    /**
     * 权限框取消展示
     */
    protected fun dismissPermissionDialog() {
        // Does nothing if the dialog has not been built yet.
        permissionDialog?.cancel()
    }

    /**
     * 加载 标签栏 视图
     */
    protected fun initTabRecycler() {
        // The grid uses three columns when LocaleUtils.isEnConfig() is true and four otherwise.
        val gridLayoutManager = GridLayoutManager(
            context,
            if (LocaleUtils.isEnConfig()) 3 else 4
        )
        recyclerTab!!.layoutManager = gridLayoutManager
        recyclerTab!!.adapter = tabAdapter
        val newData: MutableList<ChronicImBean> = mutableListOf()
        // The grid starts with one default ChronicImBean, so it has an entry before setTabDataList
        // supplies a list.
        newData.add(ChronicImBean())
        tabAdapter.setData(newData)
        tabAdapter.setOnItemClickListener { position ->
            val itemData = tabAdapter.getItemData(position) ?: return@setOnItemClickListener
            var linkAddr = itemData.linkAddr
            // The app flags join the link's query: "a?x=1" becomes "a?x=1&isLinkFromApp=true&Source=IM",
            // "a" becomes "a?isLinkFromApp=true&Source=IM"; an empty link (the default tab) stays empty.
            linkAddr = if (linkAddr.contains("?")) {
                linkAddr + "&isLinkFromApp=" + true + "&Source=IM"
            } else if (linkAddr.isNotEmpty()) {
                linkAddr + "?isLinkFromApp=" + true + "&Source=IM"
            } else {
                linkAddr
            }
            // Passes the tapped item's jumpType, together with the adjusted link, to
            // ChronicJumpManager.
            ChronicJumpManager.chronicJumpManager.JumpConfiguration(
                itemData.jumpType,
                context,
                linkAddr
            )
        }
    }

    /**
     * 加载视图
     */
    private fun initViews() {

        // 加载主要视图
        View.inflate(context, R.layout.chat_input_chronic_layout, this)

        // These IDs must exist in the inflated layout. Otherwise the fields stay null, and the !!
        // on recyclerTab in initTabRecycler throws.
        mInputMoreView = findViewById(R.id.more_groups)
        mSendAudioButton = findViewById(R.id.chat_voice_input)
        mAudioInputSwitchButton = findViewById(R.id.voice_input_switch)
        mEmojiInputButton = findViewById(R.id.face_btn)
        mMoreInputButton = findViewById(R.id.more_btn)
        mSendTextButton = findViewById(R.id.send_btn)
        mTextInput = findViewById(R.id.chat_message_input)
        recyclerTab = findViewById(R.id.recyclerTab)

        // 子类复写实现
        init()

        // Runs after the subclass init, by which time every view field has been bound.
        initTabRecycler()
    }

    // 表情按钮是否隐藏
    private var emojiButtonHidden = false

    // 更多按钮是否锁定
    private var moreActionsLocked = false

    /**
     * This block comes after emojiButtonHidden and moreActionsLocked, so both are already
     * initialised when initViews and the subclass init run.
     */
    init {
        initViews()
    }

    /**
     * 设置更多选项的按钮
     */
    fun showMoreInputButton(visibility: Int) {
        // While moreActionsLocked is set, calls are ignored and the more button keeps its current
        // visibility.
        if (moreActionsLocked) {
            return
        }
        mMoreInputButton?.visibility = visibility
    }

    /**
     * 设置表情选项的按钮
     */
    fun showEmojiInputButton(visibility: Int) {
        // While emojiButtonHidden is set, the emoji button keeps its current visibility.
        if (emojiButtonHidden) {
            return
        }
        mEmojiInputButton?.visibility = visibility
    }

    /**
     * 设置发送文本消息按钮
     */
    fun showSendTextButton(visibility: Int) {
        // When moreActionsLocked is set, the send button is forced visible whatever is passed, so
        // GONE still gives VISIBLE.
        if (moreActionsLocked) {
            mSendTextButton?.visibility = VISIBLE
        } else {
            mSendTextButton?.visibility = visibility
        }
    }

    /**
     * 设置更多选项
     */
    fun setActionsList(actionList: List<InputMoreActionUnit>?) {
        // The list is cleared first, so null or an empty list leaves no actions.
        mInputMoreActionList.clear()
        if (actionList != null && actionList.isNotEmpty()) {
            mInputMoreActionList.addAll(actionList)
        }
    }

    /**
     * 设置标题栏
     */
    fun setTabDataList(dataList: MutableList<ChronicImBean>?) {
        tabAdapter.setData(dataList)
    }

    /**
     * 初始化 输入框 ui
     */
    abstract fun init()

    /**
     * 清空功能扩展按钮
     */
    fun clearCustomActionList() {
        customActionList.clear()
    }

    /**
     * 检查是否拥有权限
     */
    open fun checkPermission(type: Int): Boolean {
        // Write and read storage access are checked first for every type. The first missing
        // permission stops the checks, so the dialog shows once per call.
        if (!hasPermission(
                context,
                permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            return false
        }
        if (!hasPermission(
                context, permission.READ_EXTERNAL_STORAGE
            )
        ) {
            return false
        }
        return when (type) {
            CAPTURE -> hasPermission(context, permission.CAMERA)
            AUDIO_RECORD -> hasPermission(context, permission.RECORD_AUDIO)
            // Video needs both camera and microphone access; && stops at the camera check if that
            // permission is missing.
            VIDEO_RECORD -> {
                (hasPermission(context, permission.CAMERA)
                        && hasPermission(context, permission.RECORD_AUDIO))
            }
            // Photo, file and unknown types need only the storage permissions already checked
            // above.
            SEND_PHOTO, SEND_FILE -> true
            else -> true
        }
    }

    /**
     * Action type codes that callers pass to checkPermission.
     */
    companion object {
        const val CAPTURE = 1
        const val AUDIO_RECORD = 2
        const val VIDEO_RECORD = 3
        const val SEND_PHOTO = 4
        const val SEND_FILE = 5
    }
}
