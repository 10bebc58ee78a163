/*
 * Hosts a YouZan storefront page in the WebView bound as webBase, loading the URL from the "path"
 * extra and titling the toolbar from "title_str". setupYouzan subscribes the WebView to three SDK
 * events. An auth request logs the current user into YouZan and, after a backend match call, syncs
 * the token into the page. A payment-finished event sets paymentFinished, and a share event opens
 * the system share sheet. paymentFinished changes both back paths, toolbar and hardware key, from
 * in-page navigation to leaving the screen, while image picking for the page runs through
 * clickChooser, the result on request code 188 and filePathCallback.
 */
package com.lordator.sino.ui.web.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.ValueCallback
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityWebYzDetailBinding
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.web.viewModel.WebDetailViewModel
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.Utils
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent
import com.youzan.androidsdk.event.AbsShareEvent
import com.youzan.androidsdk.model.goods.GoodsShareModel
import com.youzan.androidsdk.model.trade.TradePayFinishedModel
import java.io.File
import org.greenrobot.eventbus.EventBus

@Suppress("DEPRECATION")
class YouZanWebActivity : BaseActivity<ActivityWebYzDetailBinding>() {

    private val layoutId = R.layout.activity_web_yz_detail

    override val layoutResId: Int
        get() = layoutId

    override val variableId: Int
        get() = 69

    private val viewModelLazy = viewModels<WebDetailViewModel>()

    override val viewModel: WebDetailViewModel
        get() = viewModelLazy.value

    /**
     * Set by initIntent; loadInitialUrl loads it only when non-null, so a missing "path" extra
     * leaves the WebView without a page.
     */
    private var url: String? = null

    /**
     * Set only by the payment-finished subscription and never reset, so once a payment completes
     * back presses stop stepping through page history.
     */
    private var paymentFinished = false

    /**
     * Pending callback for the page's file input; every path below answers it at most once and
     * then nulls it, so a consumed callback is not answered again.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun initIntent() {
        url = intent.getStringExtra("path")
    }

    override fun initView() {
        initToolbar()
        loadInitialUrl()
        setupYouzan()
    }

    private fun loadInitialUrl() {
        url?.let { viewBind.webBase.loadUrl(it) }
    }

    /**
     * Turns the gallery result into content URIs for the page: with three picked images the
     * callback receives an array of three FileProvider URIs, one per item's resultPath, while a
     * non-OK result, null data or an empty pick gets null instead.
     */
    private fun handleFileChooserResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            PictureUtils.getTakeImages(data) {
                if (!it.isNullOrEmpty()) {
                    val fileArray = arrayListOf<Uri>()
                    for (bean in it) {
                        // The authority is the package name plus ".fileProvider", which must match
                        // the provider the app declares, or getUriForFile throws.
                        fileArray.add(
                            FileProvider.getUriForFile(
                                this, "$packageName.fileProvider",
                                File(bean.resultPath)
                            )
                        )
                    }
                    val fileUris = fileArray.toTypedArray()
                    L.d("webTag", "toTypedArray:${fileUris.size}")
                    filePathCallback?.onReceiveValue(fileUris)
                    filePathCallback = null
                } else {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        val title = intent.getStringExtra("title_str")
        if (!title.isNullOrEmpty()) {
            viewBind.toolbar.setTitleStr(title)
        }
        viewBind.toolbar.setLeftClickListener {
            // History is walked back only while no payment has completed; otherwise this tap
            // closes the screen.
            if (viewBind.webBase.canGoBack() && !paymentFinished) {
                viewBind.webBase.goBack()
            } else {
                if (paymentFinished) {
                    // After a payment, a FINISH_CODE event goes out on the default EventBus and
                    // the member card center opens, its URL passed through Utils.addWebUrlEnParam,
                    // before this screen finishes.
                    EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.FINISH_CODE))
                    AnkoInternals.internalStartActivity(this, WebNoToolbarDetailActivity::class.java, arrayOf("path" to Utils.addWebUrlEnParam(Api.MEMBER_CARD_CENTER_URL)))
                }
                finish()
            }
        }

    }

    //有赞服务配置初始化
    @SuppressLint("CheckResult")
    private fun setupYouzan() {
        //有赞登录
        viewBind.webBase.subscribe(object : AbsAuthEvent() {
            // Called by the SDK when the page needs a YouZan identity; the current user's id,
            // avatar, nickname and gender go to yzlogin, and only a successful login continues, in
            // launchLogin.
            override fun call(context: Context, needLogin: Boolean) {
                // A null avatar is sent as an empty string, while the other fields go through
                // toString, so a missing userInfo yields the text "null" rather than a null value.
                YouzanSDK.yzlogin(
                    MyConstants.UserCommon.userInfo?.id.toString(),
                    if (MyConstants.UserCommon.userInfo?.headImg != null) MyConstants.UserCommon.userInfo?.headImg else "",
                    "", MyConstants.UserCommon.userInfo?.nickName.toString(),
                    MyConstants.UserCommon.userInfo?.gender.toString(), object : YzLoginCallback {
                        override fun onSuccess(youzanToken: YouzanToken) {
                            launchLogin(youzanToken)
                        }

                        override fun onFail(s: String) {
                        }
                    })
            }
        })
        //有赞支付成功
        viewBind.webBase.subscribe(object : AbsPaymentFinishedEvent() {
            override fun call(context: Context?, model: TradePayFinishedModel?) {
                paymentFinished = true
            }
        })
        //有赞分享
        viewBind.webBase.subscribe(object : AbsShareEvent() {
            // Shares the product as plain text whose body is the description followed directly by
            // the link, with the title as subject.
            override fun call(context: Context?, model: GoodsShareModel?) {
                val s = model?.desc + model?.link
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, s)
                intent.putExtra(Intent.EXTRA_SUBJECT, model?.title)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.type = "text/plain"
                startActivity(intent)
            }
        })
    }

    /**
     * Asks the backend to match the YouZan open id to an app user, then syncs the token into the
     * WebView in both the success and the error handler, so the page gets the token whether or not
     * the match call succeeds.
     */
    private fun launchLogin(youzanToken: YouzanToken) {
        launchUI(lifecycleScope, {
            RetrofitFac.iData.getYouZanMatchUserLogin(youzanToken.yzOpenId)
        }, {
            L.d("YouZanLoginTag", "YouZanLogin:${youzanToken.yzOpenId}")
            // View.post queues the sync onto the WebView's UI thread instead of running it inside
            // the request callback.
            viewBind.webBase.post {
                viewBind.webBase.sync(youzanToken)
            }
        }, {
            L.d("YouZanLoginTag", "YouZanLoginError:${youzanToken.yzOpenId}")
            viewBind.webBase.post {
                viewBind.webBase.sync(youzanToken)
            }
        })
    }


    override fun onDestroy() {
        viewBind.webBase.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 188 is treated as a file-chooser result; other codes stop at the base
        // class.
        if (requestCode == 188) {
            handleFileChooserResult(resultCode, data)
        }
    }

    /**
     * The back key is consumed only while the page has history: before payment it steps back,
     * after payment it runs the same member-center redirect as the toolbar and finishes. Without
     * history, or for any other key, the base handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (viewBind.webBase.canGoBack()) {
                    if (paymentFinished) {
                        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.FINISH_CODE))
                        AnkoInternals.internalStartActivity(this, WebNoToolbarDetailActivity::class.java, arrayOf("path" to Utils.addWebUrlEnParam(Api.MEMBER_CARD_CENTER_URL)))
                        finish()
                    } else {
                        viewBind.webBase.goBack()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    //选择图片
    fun clickChooser() {
        // When requestAllPermission returns false, the pending callback is answered with null and
        // cleared so the page's file input is not left pending; the gallery opens only when it
        // returns true.
        if (!PermissionUtils.requestAllPermission(this, MyConstants.OpenAlbum(), 1322)) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }
        PictureUtils.onPickFromGallery(this, selected = true, hide = true)
    }

    /**
     * Maps the three permission request codes used here to their explanation strings; any other
     * code gets null.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return when (requestCode) {
            1322 -> {
                getString(R.string.string_time_inmasion_p)
            }
            1318 -> {
                getString(R.string.string_time_Calendar)
            }
            1316 -> {
                getString(R.string.string_time_inmasion)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Only a grant for 1316 has follow-up work: it starts the chat SDK with three false flags, a
     * null argument and a JSON object built from a one-entry map.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        when (requestCode) {
            1316 -> {
                initChatSdk(false, false, false, null, Utils.createJsonObject(mutableMapOf("入口" to "有赞")))
            }
        }
    }

    /**
     * Refusal text: 1318 has its own string, 1322 and 1316 share one, and other codes get null.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            1318 -> {
                getString(R.string.string_time_authorization)
            }
            1322, 1316 -> {
                getString(R.string.string_time_open_inmasion)
            }
            else -> {
                null
            }
        }
    }


}
