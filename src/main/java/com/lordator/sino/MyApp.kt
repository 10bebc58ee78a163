/*
 * Sets up the whole app process: it applies the user's chosen locale, sets app-wide defaults, and
 * starts third-party SDKs only after privacy consent. The locale is applied when the base context
 * is attached, again in onCreate, and again on every configuration change. When
 * PreferenceHelper.configIsPrivacy is true, initFirstList and initUM run. In the process named
 * PROCESS_NAME, initFirstList starts the CGM SDK on the calling thread. It then starts WebView,
 * X5, crash reporting, IM, push, share and shop SDKs one after another on an IO coroutine. The
 * companion holds the app instance and token shared through the code; context is lateinit and is
 * only set in onCreate.
 */
package com.lordator.sino

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.os.Process
import android.webkit.WebView
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.chat.manager.FaceManager
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.AppFrontBackHelper
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PrintLogToFileUtil
import com.lordator.sino.utils.TimeUtils
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.util.LogListener
import com.talmeria.xlib.util.LogUtil
import com.mob.MobSDK
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdkx5.YouZanSDKX5Adapter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Registers itself as its own foreground/background listener, so onBack and onFront run on
 * app-wide visibility changes.
 */
class MyApp : Application(), AppFrontBackHelper.OnAppStatusListener {

    /**
     * Lazy, so the helper is first created when onCreate registers it.
     */
    private val frontBackHelper: AppFrontBackHelper by lazy {
        AppFrontBackHelper()
    }
    /**
     * SupervisorJob means a failing child coroutine cancels neither the scope nor its other
     * children.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so the base context's resources already carry the user locale
        // during early startup.
        updateLocale(base)
    }

    override fun onCreate() {
        super.onCreate()

        // Must come first: reading the lateinit context before this assignment throws
        // UninitializedPropertyAccessException.
        context = this
        updateLocale(this)
        frontBackHelper.register(this, this)

        MyApp.initRefreshLayout()

        // Without consent, no SDK in initFirstList or initUM is started, and JPush collection is
        // switched off instead.
        if (PreferenceHelper.configIsPrivacy) {
            initFirstList()
            initUM()

        } else {
            // 未同意隐私政策时关闭极光数据采集
            JCollectionAuth.setAuth(this, false)
        }

        // Runs whether or not consent was given.
        Api.setUrl()

    }

    /**
     * A system configuration change can bring back the device locale, so the user locale is
     * applied again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLocale(this)
    }

    override fun onTerminate() {
        super.onTerminate()

        // Removes the listener registered in onCreate.
        frontBackHelper.unRegister(this)
    }

    /**
     * Posts TAB_DOC_FEEDBACK to EventBus subscribers, notifies the CGM manager, and sets a flag on
     * MainActivity for code that reacts to the return.
     */
    override fun onBack() {
        // 应用进入后台回调
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.TAB_DOC_FEEDBACK))
        MyCgmManager.sInstance.backstageToReception()
        MainActivity.isBackstageToReception = true
    }

    override fun onFront() {
        // 应用进入前台回调
        MainActivity.myYuYueManager.startHome()
    }

    /**
     * If getCurrentProcessName returns null or another name, nothing here is initialized.
     */
    fun initFirstList() {
        // 只有主进程运行的时候才需要初始化
        if (getCurrentProcessName(this) == PROCESS_NAME) {
            // 设备端SDK初始化，读取血糖仪
            initCgm()
            scope.launch(Dispatchers.IO) {
                // Called before initX5 because WebView.setDataDirectorySuffix must run before any
                // WebView is created in the process, or Android throws IllegalStateException.
                setWebViewDataDirectorySuffix()
                initX5()
                // 异常管理程序:用于收集程序的异常信息并上报到Bugly管理后台,http://bugly.qq.com/
                initCrashReport()
                // 初始化腾讯云im
                initIM()
                // 初始化极光
                initJPush()
                // 初始化分享
                initMob()
                // 初始化有赞
                initYouzan()
            }
        }
    }

    /**
     * Returns without change when LocaleUtils gives null, so the system locale stays. The
     * configuration is copied before it is edited, and both the single locale and the LocaleList
     * are set, so readers of either see the same value.
     */
    private fun updateLocale(ctx: Context) {
        val locale = LocaleUtils.getUserLocale(ctx) ?: return
        // 立即生效
        Locale.setDefault(locale)
        val res = ctx.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        res.updateConfiguration(config, res.displayMetrics)
    }

    companion object {
        /**
         * Renames the generated Java getter so it does not clash with the explicit getContext()
         * below.
         */
        @get:JvmName("contextValue")
        lateinit var context: MyApp
        fun getContext(): MyApp = context
        const val PROCESS_NAME = "com.lordator.sino"
        var updateDetection = true
        var token: String = ""
            /**
             * The setter is renamed for the same reason, since setToken would otherwise compile to
             * the same JVM signature.
             */
            @JvmName("tokenValue") set
        fun setToken(token: String) {
            this.token = token
        }

        /**
         * Sets global creators: every SmartRefreshLayout without its own header or footer gets a
         * Classics one built from its own context.
         */
        private fun initRefreshLayout() {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout ->
                ClassicsHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
                ClassicsFooter(context)
            }
        }
    }

    /**
     * preInit comes before init; with MANUAL page mode, pages are only recorded by explicit
     * MobclickAgent calls.
     */
    fun initUM() {
        //设置LOG开关，默认为false
        UMConfigure.setLogEnabled(true)
        //友盟预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "unknown")
        //友盟初始化
        UMConfigure.init(
            this,
            "YOUR_UMENG_APPKEY",
            "unknown",
            UMConfigure.DEVICE_TYPE_PHONE, null
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
    }

    private fun initYouzan() {
        YouzanSDK.init(this, "YOUR_YOUZAN_CLIENT_ID", "YOUR_YOUZAN_CLIENT_SECRET",
            YouZanSDKX5Adapter()
        )
    }

    fun initCgm() {
        // Runs before CGM init because both callbacks and the log listener write to this file.
        PrintLogToFileUtil.init()

        CGMManager.instance()
            .init(
                this,
                "YOUR_CGM_SDK_KEY",
                object : OperationCallback {
                    override fun onSuccess() {
                        PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() + "CGM初始化成功", true)
                    }

                    override fun onFailure(errorCode: Int) {
                        PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() + "CGM初始化失败code:" + errorCode, true)
                    }
                })

        // Sends every message logged by the CGM library to the same log file, each with a
        // timestamp in front.
        LogUtil.setLogListener(
            object : LogListener {
                override fun onLog(message: String) {

                    PrintLogToFileUtil.writeToFile(TimeUtils.getDateStrss() + "这是CGMLog:  " + message, true)
                }
            })
    }

    /**
     * Finds this process by matching its pid among the running app processes; returns null when
     * none matches.
     */
    private fun getCurrentProcessName(context: Context): String? {
        val pid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        return null
    }

    private fun initCrashReport() {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
    }

    private fun initIM() {
        //1.初始化导入SDK
        val config = V2TIMSDKConfig()
        config.logLevel = 3
        // 第二个参数为腾讯云 IM 的 SDKAppID
        V2TIMManager.getInstance().initSDK(this, 0, config, object : V2TIMSDKListener() {
            // 当前 SDK 与腾讯云服务器的连接处于正连接中
            override fun onConnecting() {
                L.d("IMTag", "onConnecting")
            }

            // 当前 SDK 与腾讯云服务器的连接已建立
            override fun onConnectSuccess() {
                L.d("IMTag", "onConnectSuccess")
            }

            // 当前 SDK 与腾讯云服务器的连接失败
            override fun onConnectFailed(code: Int, error: String) {
                L.d("IMTag", "onConnectFailed:" + error + ",code:" + code)
            }
        })
        //初始化Emoji
        FaceManager.loadFaceFiles()
    }


    private fun initMob() {
        // Consent is reported as granted before init, since this path is only reached after
        // configIsPrivacy is true.
        MobSDK.submitPolicyGrantResult(true)
        MobSDK.init(this)
        MobSDK.init(context, "YOUR_MOB_APPKEY", "YOUR_MOB_APPSECRET")
    }

    private fun initJPush() {
        // Turns back on the collection that onCreate disables when there is no consent, before
        // JPush starts.
        JCollectionAuth.setAuth(this, true)
        //极光初始化
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
    }


    /**
     * @return 如果值不为空白 就返回原值，否则返回默认的值
     */
    private fun nonNullValue(nonNullString: String, defaultValue: String): String {
        return if (isBlank(nonNullString)) {
            defaultValue
        } else {
            nonNullString
        }
    }

    fun isBlank(charSequence: String): Boolean {
        // Trims first, so strings made only of whitespace count as blank, as does "".
        val length: Int = charSequence.trim().length
        return length == 0
    }

    /**
     * 作用：设置为不同进程设置WebView DataDirectory目录后缀，防止多进程使用Webview导致的crash
     */
    private fun setWebViewDataDirectorySuffix() {
        // setDataDirectorySuffix exists only from API 28; on older devices nothing is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (PROCESS_NAME != processName) { //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(nonNullValue(processName, "sinoWeb"))
            }
        }
    }

    /**
     * 初始化 腾讯X5内核
     */
    private fun initX5() {
        // Catches Throwable, so a failure while setting up X5 is logged and the coroutine goes on
        // to the later SDK inits.
        try {
            // 在 4G/非 WiFi 环境也允许下载 TBS 内核
            QbSdk.setDownloadWithoutWifi(true)

            QbSdk.setTbsListener(object : TbsListener {
                override fun onDownloadFinish(i: Int) {
                    L.d("X5", "onDownloadFinish: $i")
                }

                override fun onInstallFinish(i: Int) {
                    L.d("X5", "onInstallFinish: $i")
                }

                override fun onDownloadProgress(i: Int) {
                }
            })

            // 初始化 X5 环境
            QbSdk.initX5Environment(applicationContext, object : QbSdk.PreInitCallback {
                override fun onCoreInitFinished() {
                    L.d("X5", "onCoreInitFinished")
                }

                // When the X5 core cannot be used, this switches to the system WebView so web
                // pages still load.
                override fun onViewInitFinished(isX5Core: Boolean) {
                    L.d("X5", "onViewInitFinished isX5=$isX5Core")
                    if (!isX5Core) {
                        // 让 App 继续使用系统默认内核
                        QbSdk.forceSysWebView()
                    }
                }
            })
        } catch (e: Throwable) {
            L.d("X5", "initX5 error: ${e.message}")
        }
    }
}
