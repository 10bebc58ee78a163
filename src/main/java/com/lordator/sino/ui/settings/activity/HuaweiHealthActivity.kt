/*
 * Links a device entry to a health-data account and asks the user to grant read scopes through the
 * Health Kit authorization screen. It then shows the granted scopes on a row of switches. At
 * startup it reads the intent extras, and initAppScopes launches the scope screen; that screen's
 * result (resultAuth1) stores the access token, rebuilds the scope map and calls getStatus, which
 * gets a status code from the view model and sets the panels through setUI. The bind and unbind
 * paths use the other launcher, resultAuth, which commits a new binding on success. The fields
 * deviceid, isBinding, authorizations, request and map are shared by these callbacks, and
 * onDestroy sends the scopes of switched-off rows to cancelAuthorization.
 */
package com.lordator.sino.ui.settings.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Switch
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityHuaweiHealthBinding
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.cgm.model.HiHealthBean
import com.lordator.sino.ui.settings.viewModel.HuaweiHealthModel
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.singleClick
import com.lordator.sino.weight.EnableHealthTool
import com.lordator.sino.weight.SearchRelieveTool
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.weight.TowNoTitleTool
import com.lordator.sino.weight.YuYueFailedDialog
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.result.HealthKitAuthResult
import org.greenrobot.eventbus.EventBus

class HuaweiHealthActivity : BaseActivity<ActivityHuaweiHealthBinding>() {
    override val layoutResId: Int = R.layout.activity_huawei_health
    override val viewModel: HuaweiHealthModel by viewModels()
    /**
     * Starts as the "id" extra and is replaced by the string emitted from bindString; commit and
     * unbind receive it, or an empty string when it is null.
     */
    var deviceid: String? = null
    /**
     * Read from the extra and set to true once bindString emits; it picks the visible panels, the
     * unbind-button action and the dialog texts.
     */
    var isBinding = false
    /**
     * The flag returned by getAppScopes; setUI and the llLJ row use it together with isBinding.
     */
    var authorizations = false
    /**
     * When true, the unbound branch of setUI clears it and calls requestAuth, so the bind screen
     * opens at most once per request; it is set by the extra or by tvToOpen.
     */
    var request = false
    /**
     * Keys are granted scope URIs and the values are not read here; while it is null, matching
     * reports every scope as not granted.
     */
    var map: Map<String, String>? = null
    var searchDeleteTool: SearchRelieveTool? = null
    var tipsCurrencyTool: TipsCurrencyTool? = null
    private var enableHealthTool: EnableHealthTool? = null
    /**
     * The dialog fields are created on first use and reused after that.
     */
    var notCurrencyTool: YuYueFailedDialog? = null
    var cgmTool: TowNoTitleTool? = null

    override fun initIntent() {
        super.initIntent()
        deviceid = intent.getStringExtra("id")
        isBinding = intent.getBooleanExtra("isBinding", false)
        request = intent.getBooleanExtra("request", false)
        // Every start shows the loading dialog and launches the scope authorization screen through
        // init and resultAuth1.
        initAppScopes()
        // Fills the switches from the scopes already granted, without waiting for the
        // authorization result.
        getTypeListUi()
    }

    override fun initView() {
        super.initView()
        initToolbar()
        viewClick()
    }

    override fun initEvent() {
        super.initEvent()
        // Re-queries the status, which rebuilds the panels and may trigger requestAuth through
        // setUI.
        viewBind.btBind.singleClick {
            getStatus()
        }
        // Broadcasts the unbind event, returns success=1 to the caller and closes the screen.
        viewModel.successCommit.observe(this) {
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_Health_UNBING_SUCCESS))
            ToastUtils.showToast(getString(R.string.string_unbind_success))
            val intent = Intent()
            intent.putExtra("success", 1)
            setResult(RESULT_OK, intent)
            finish()
        }
        // The emitted string becomes the device id, the screen counts as bound from here on, and
        // initAppScopes runs again so the switches and panels refresh.
        viewModel.bindString.observe(this) {
            AnkoInternals.internalStartActivity(this, HuaweiSuccessActivity::class.java, arrayOf())
            deviceid = it
            isBinding = true
            initAppScopes()
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_Health_SUCCESS))
        }
        viewModel.fail.observe(this) {
            // Shows the failure message from the view model in a dialog.
            notFindTool(it!!)
        }
        // When bound, asks the user to confirm the unbind; when not bound, starts the bind
        // authorization straight away.
        viewBind.btUnbind.singleClick {
            if (isBinding) {
                searchDelete()
            } else {
                requestAuth()
            }
        }
        viewBind.btManual.singleClick {
            if (!Utils.isNetConnected()) {
                ToastUtils.showToast(getString(R.string.string_net_error))
            } else {
                // An empty token means no authorization result has set one yet, so the full scope
                // authorization runs instead of only reloading the switch states.
                if (HealthKitManager.healthKitManager.accessToken != "") {
                    getTypeListUi()
                } else {
                    initAppScopes()
                }
            }
        }
        // Closes the loading dialog once the sync reports success.
        viewModel.success.observe(this) {
            ToastUtils.showToast(getString(R.string.string_synchronization_succeeded))
            dismissDialogLoad()
        }
    }

    /**
     * Shows the loading dialog and sends the current token to getIsOpenHealth. Code 2 sets the
     * panels directly, code 1 first re-reads the app scopes, code -1 returns success=-1 and
     * finishes, and any other code only closes the loading dialog. With isUi false the switch
     * states are not reloaded afterwards.
     */
    fun getStatus(isUi: Boolean = true) {
        showDialogLoad()
        viewModel.getIsOpenHealth(HealthKitManager.healthKitManager.accessToken) {
            when (it) {
                2 -> {
                    dismissDialogLoad()
                    viewBind.llLJ.visibility = View.GONE
                    // With code 2, a bound screen shows conHuawei and an unbound one shows llLog;
                    // llLJ is hidden in both cases.
                    if (isBinding){
                    viewBind.llLog.visibility = View.GONE
                    viewBind.conHuawei.visibility = View.VISIBLE} else {
                        viewBind.llLog.visibility = View.VISIBLE
                        viewBind.conHuawei.visibility = View.GONE
                    }
                    setUI()
                }
                1 -> {
                    HealthKitManager.healthKitManager.getAppScopes(this) {
                        dismissDialogLoad()
                        authorizations = it
                        // llLJ is shown only when the screen is both authorized and bound; for
                        // example authorized=true with isBinding=false hides it.
                        viewBind.llLJ.visibility =
                            if (!authorizations || !isBinding) View.GONE else View.VISIBLE
                        viewBind.llLog.visibility = View.VISIBLE
                        viewBind.conHuawei.visibility = View.GONE
                        setUI()
                    }
                }

                -1 -> {
                    dismissDialogLoad()
                    val intent = Intent()
                    intent.putExtra("success", -1)
                    setResult(RESULT_OK, intent)
                    finish()
                }

                else -> dismissDialogLoad()
            }
            // Runs after the when block for every code, including -1 after finish has been called.
            if (isUi) {
                getTypeListUi()
            }
        }
    }


    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        // The left toolbar button closes the screen.
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }


    /**
     * 获取用户授权过的数据类型
     */
    fun getTypeListUi() {
        // Stores the granted scope map and then redraws the switches from it.
        HealthKitManager.healthKitManager.getAppScopesList(this) { scopeList ->
            map = scopeList
            bindingUi()
        }
    }

    /**
     * 为通道赋值，与开关对应上
     */
    fun bindingUi() {
        // Each switch is checked when some key in map contains its scope string; the switches are
        // only set here and receive no click handling at this point.
        viewBind.switch1.isChecked = matching(map, "https://www.huawei.com/healthkit/step.read")

        viewBind.switch2.isChecked = matching(map, "https://www.huawei.com/healthkit/heightweight.read")

        viewBind.switch3.isChecked = matching(map, "https://www.huawei.com/healthkit/sleep.read")

        viewBind.switch4.isChecked = matching(map, "https://www.huawei.com/healthkit/heartrate.read")

        viewBind.switch5.isChecked = matching(map, "https://www.huawei.com/healthkit/bloodglucose.read")

        viewBind.switch6.isChecked = matching(map, "https://www.huawei.com/healthkit/bloodpressure.read")

        viewBind.switch8.isChecked = matching(map, "https://www.huawei.com/healthkit/oxygensaturation.read")

        viewBind.switch9.isChecked = matching(map, "https://www.huawei.com/healthkit/strength.read")
        viewBind.switch10.isChecked = matching(map, "https://www.huawei.com/healthkit/hearthealth.read")
        viewBind.switch11.isChecked = matching(map, "https://www.huawei.com/healthkit/historydata.open.year")
    }

    /**
     * This is a substring test on the keys, so a key that extends the scope string also counts.
     * For example, a key of the step scope plus ".x" matches the step scope. A null map gives
     * false. Every entry is visited and the loop never stops early.
     */
    fun matching(map: Map<String, String>?, text: String): Boolean {
        var matched = false
        map?.forEach {
            if (it.key.contains(text)) {
                matched = true
            }
        }
        return matched
    }




    /**
     * The loading dialog shown here is closed later by getStatus or by resultAuth1; the callback
     * saves the authorization flag before it launches the full scope list through init.
     */
    fun initAppScopes() {
        showDialogLoad()
        HealthKitManager.healthKitManager.getAppScopes(this) {
            authorizations = it
            init(MyConstants.scopes)
        }

    }

    /**
     * Re-initialises the manager and replaces the shared mSettingController before every launch,
     * so resultAuth parses the answer with the same controller that built the intent.
     */
    fun requestAuth() {
        HealthKitManager.healthKitManager.init(this)
        HealthKitManager.healthKitManager.mSettingController =
            HuaweiHiHealth.getSettingController(this)
        val intent =
            HealthKitManager.healthKitManager.mSettingController!!.requestAuthorizationIntent(
                MyConstants.scopes, true
            )
        println("resultAuth=============================")

        resultAuth.launch(intent)
    }

    /**
     * Reads the result two ways: the SDK parses it through the controller, and the raw
     * "HEALTHKIT_AUTH_RESULT" extra is decoded into HiHealthBean for the token and status code. A
     * missing token is stored as an empty string, which sends btManual and tvToOpen down the
     * authorization path.
     */
    val resultAuth =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val mSettingController = HealthKitManager.healthKitManager.mSettingController
            val result: HealthKitAuthResult? =
                mSettingController!!.parseHealthKitAuthResultFromIntent(it.data)
            val string = it.data?.extras?.getString("HEALTHKIT_AUTH_RESULT")
            val scopebean = JsonManagerHelper.helper.strToBean(string, HiHealthBean::class.java)
            HealthKitManager.healthKitManager.accessToken = scopebean?.huaweiId?.accessToken?:""
            // Status code 2012 only closes the loading dialog and the rest of the handler still
            // runs.
            if (scopebean?.status?.statusCode == 2012){
                dismissDialogLoad()
            }
            // Status code 50063 shows a tip and returns before getStatus, so the panels are not
            // refreshed.
            if (scopebean?.status?.statusCode == 50063) {
                showExpireSelectTips(getString(R.string.string_home_huweidaa_sub))
                return@registerForActivityResult
            }
            if (result == null) {
                println("authorization fail")
            } else if (result.isSuccess) {
                initAppScopes()
                if (!isBinding) {
                    viewModel.commit(Utils.getAndroidId(), deviceid ?: "")
                }
            } else {
                val erroeCode = result.errorCode
                println("authorization fail, errorCode:$erroeCode")
            }
            // Runs when the result is null, failed or successful, but not after the 50063 return.
            getStatus()
        }

    /**
     * This launcher is started by init. When offline, or on status code 2012, it closes the
     * loading dialog and stops without touching the token. Code 50005 reloads the scope list. Code
     * 0 builds the map from grantedScopes. Any path that reaches the end overwrites the token and
     * calls getStatus(false).
     */
    val resultAuth1 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (!Utils.isNetConnected()) {
                dismissDialogLoad()
                return@registerForActivityResult
            }
            val string = result.data?.extras?.getString("HEALTHKIT_AUTH_RESULT")
            val scopebean =
                JsonManagerHelper.helper.strToBean(string, HiHealthBean::class.java)
            if (scopebean?.status?.statusCode == 2012){
                dismissDialogLoad()
                return@registerForActivityResult
            }
            if (scopebean?.status?.statusCode == 50005) {
                getTypeListUi()
            }
            HealthKitManager.healthKitManager.accessToken = scopebean?.huaweiId?.accessToken?:""
            if (scopebean?.status?.statusCode == 0) {
                // The map is keyed by each granted scope URI with empty values, matching the form
                // that matching reads.
                val appScopesMap = mutableMapOf<String, String>()
                scopebean.huaweiId.grantedScopes.forEach {
                    appScopesMap.put(it.mScopeUri, "")
                }
                this.map = appScopesMap
                bindingUi()
            }
            // Passes false so that the scope list is not fetched again right after it has been
            // rebuilt here.
            getStatus(false)
        }

    /**
     * There are three cases. Bound and authorized shows the data-type and manual panels with the
     * second explanation text. Bound only shows the same panels with the first text. Unbound hides
     * them and shows the bind button.
     */
    fun setUI() {
        if (isBinding && authorizations) {
            viewBind.llDataType.visibility = View.VISIBLE
            viewBind.btBind.visibility = View.GONE
            viewBind.llManual.visibility = View.VISIBLE

            viewBind.tvExplain.text = getString(R.string.string_button_explain2)
        } else if(isBinding){
            viewBind.llDataType.visibility = View.VISIBLE
            viewBind.llManual.visibility = View.VISIBLE
            viewBind.btBind.visibility = View.GONE
            viewBind.tvExplain.text = getString(R.string.string_button_explain)
        }else{
            viewBind.llDataType.visibility = View.GONE
            viewBind.btBind.visibility = View.VISIBLE
            viewBind.llManual.visibility = View.GONE
            if (request){
                // request is cleared before requestAuth, so later refreshes of the unbound panel
                // do not relaunch the bind screen.
                request = false
                requestAuth()
            }
            viewBind.tvExplain.text = getString(R.string.string_button_explain)
        }
    }


    /**
     * Does the same as requestAuth with the given scopes, but its answer goes to resultAuth1,
     * which refreshes the switches instead of committing a binding.
     */
    fun init(array: Array<String>) {

        HealthKitManager.healthKitManager.init(this)
        HealthKitManager.healthKitManager.mSettingController =
            HuaweiHiHealth.getSettingController(this)
        val intent =
            HealthKitManager.healthKitManager.mSettingController?.requestAuthorizationIntent(
                array,
                true
            )
        println("resultAuth1=============================")
        resultAuth1.launch(intent)

    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    fun viewClick() {
        viewBind.switch1.singleClick {
            setClick(viewBind.switch1, "https://www.huawei.com/healthkit/step.read", "步数")
        }
        viewBind.switch2.singleClick {
            setClick(viewBind.switch2, "https://www.huawei.com/healthkit/heightweight.read", "身高体重")
        }
        viewBind.switch3.singleClick {
            setClick(viewBind.switch3, "https://www.huawei.com/healthkit/sleep.read", "睡眠")
        }
        viewBind.switch4.singleClick {
            setClick(viewBind.switch4, "https://www.huawei.com/healthkit/heartrate.read", "心率")
        }
        viewBind.switch5.singleClick {
            setClick(viewBind.switch5, "https://www.huawei.com/healthkit/bloodglucose.read", "血糖")
        }
        viewBind.switch6.singleClick {
            setClick(viewBind.switch6, "https://www.huawei.com/healthkit/bloodpressure.read", "血压")
        }
        viewBind.switch8.singleClick {
            setClick(viewBind.switch8, "https://www.huawei.com/healthkit/oxygensaturation.read", "血氧")
        }
        viewBind.switch9.singleClick {
            setClick(viewBind.switch9, "https://www.huawei.com/healthkit/strength.read", "体力强度")
        }
        viewBind.switch10.singleClick {
            setClick(viewBind.switch10, "https://www.huawei.com/healthkit/hearthealth.read", "心脏健康")
        }
        viewBind.switch11.singleClick {
            setClick(viewBind.switch11, "https://www.huawei.com/healthkit/historydata.open.year", "年历史数据")
        }
        // When bound, this refreshes the status. When unbound with no token, it marks request and
        // runs scope authorization, so setUI opens the bind screen afterwards. When a token
        // exists, it starts the bind authorization directly.
        viewBind.tvToOpen.singleClick {
            if (isBinding) {
                showDialogLoad()
                getStatus()
            } else {
                if (HealthKitManager.healthKitManager.accessToken == "") {
                    request = true
                    initAppScopes()
                } else {
                    requestAuth()
                }
            }
        }
    }

    // 清除信息用
    fun setCleaner() {
        // Collects the scope of every unchecked switch from the nine handled here, plus one scope
        // that is always added. For example, with only switch1 and switch3 checked the list holds
        // 7 + 1 = 8 entries.
        val cleaner = mutableListOf<String>()
        if (!viewBind.switch1.isChecked) {
            cleaner.add("https://www.huawei.com/healthkit/step.read")
        }
        if (!viewBind.switch2.isChecked) {
            cleaner.add("https://www.huawei.com/healthkit/heightweight.read")
        }
        if (!viewBind.switch3.isChecked) {
            cleaner.add("https://www.huawei.com/healthkit/sleep.read")
        }
        if (!viewBind.switch4.isChecked) {
            cleaner.add("https://www.huawei.com/healthkit/heartrate.read")
        }
        if (!viewBind.switch5.isChecked) {
            cleaner.add("https://www.huawei.com/healthkit/bloodglucose.read")
        }
        if (!viewBind.switch6.isChecked) {
            cleaner.add("https://www.huawei.com/healthkit/bloodpressure.read")
        }
        if (!viewBind.switch8.isChecked) {
            cleaner.add("https://www.huawei.com/healthkit/oxygensaturation.read")
        }
        if (!viewBind.switch9.isChecked) {
            cleaner.add("https://www.huawei.com/healthkit/strength.read")
        }
        if (!viewBind.switch10.isChecked) {
            cleaner.add("https://www.huawei.com/healthkit/hearthealth.read")
        }
        cleaner.add("https://www.huawei.com/healthkit/reproductive.read")
        println("退出时的数量" + cleaner.size)
        // The collected list goes to the view model together with this activity.
        viewModel.cancelAuthorization(this, cleaner)
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    fun setClick(switch: Switch, text: String, name: String) {
        if (switch.isChecked) {
            // 设置权限
            if (!matching(map, text)) {
                switch.isChecked = false
                init(MyConstants.scopes)
            }
        } else {
            cgmTool(switch, name)
        }
    }

    /**
     * The dialog is reused, and its button starts the bind authorization; the listener is set
     * again on every call.
     */
    fun showEnableHealthDialog() {
        if (enableHealthTool == null) {
            enableHealthTool = EnableHealthTool(this)
        }
        enableHealthTool?.show()
        enableHealthTool?.setBtnClickListener {
            requestAuth()
        }

    }

    /**
     * Shows a dialog that cannot be cancelled and names the data type. Its cleaner listener turns
     * the given switch back on; the listener is replaced on each call so it always targets the
     * latest switch.
     */
    fun cgmTool(switch: Switch, name: String) {
        if (cgmTool == null) {
            cgmTool = TowNoTitleTool(this)
        }
        cgmTool?.show()
        cgmTool?.setCancelable(false)
        cgmTool?.setCanceledOnTouchOutside(false)
        cgmTool?.setTipsContent(
            getString(R.string.string_go_to_open1) + name + " " + getString(
                R.string.string_go_to_open2
            )
        )
        cgmTool?.setCleanerListener {
            switch.isChecked = true
        }
    }

    /**
     * 解绑时判断是否绑定和开启
     */
    fun searchDelete() {
        // The title and text depend on isBinding. Confirming unbinds through the view model when
        // bound, or starts the bind authorization when not bound.
        if (searchDeleteTool == null) {
            searchDeleteTool = SearchRelieveTool(this)
        }
        searchDeleteTool?.show()
        if (isBinding) {
            searchDeleteTool?.setTitleContent(getString(R.string.string_reminder))
            searchDeleteTool?.setTipsContent(getString(R.string.string_content_cleaner))
        } else {
            searchDeleteTool?.setTitleContent(getString(R.string.string_evice_open_h))
            searchDeleteTool?.setTipsContent(getString(R.string.string_content_d))
        }
        searchDeleteTool?.setCancelable(false)
        searchDeleteTool?.setCanceledOnTouchOutside(false)
        searchDeleteTool?.setBtnClickListener {
            if (isBinding) {
                viewModel.unbindpatientdevice(deviceid ?: "")
            } else {
                requestAuth()
            }
        }
    }


    fun notFindTool(msg: String) {
        // The dialog may be created while the activity is finishing, but it is shown only when the
        // activity is not.
        if (notCurrencyTool == null) {
            notCurrencyTool = YuYueFailedDialog(this)
        }
        if (isFinishing) {
            return
        }
        notCurrencyTool?.show()
        notCurrencyTool?.setTipsContent(msg)
    }

    /**
     * Does nothing while the activity is finishing or while the tip is already showing, so
     * repeated results do not stack dialogs.
     */
    fun showExpireSelectTips(content: String) {
        if (tipsCurrencyTool == null) {
            tipsCurrencyTool = TipsCurrencyTool(this)
        }
        if (isFinishing) {
            return
        }
        if (tipsCurrencyTool?.isShowing == true) {
            return
        }
        tipsCurrencyTool?.show()
        tipsCurrencyTool?.setTipsContent(content)
        tipsCurrencyTool?.setButtonContent(getString(R.string.string_i_ok))
    }

    /**
     * Each time the screen is destroyed, the scopes of switched-off rows are sent for cancellation
     * through setCleaner.
     */
    override fun onDestroy() {
        super.onDestroy()
        setCleaner()
    }

}
