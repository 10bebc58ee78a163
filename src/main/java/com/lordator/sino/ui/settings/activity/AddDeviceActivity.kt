/*
 * Shows the user's devices in a list, filtered by category tabs, and sends a tapped device to a
 * bind, instructions, detail or unbind flow chosen by its devicecode. The intent supplies an id
 * and a sclect value. The view model loads the device list and the tabs and posts them through
 * LiveData, which the observers feed into two adapters. The createExcessive overlay shows loading
 * before each list request, then content or empty when data arrives. Each result launcher either
 * passes a type 1 result back to this activity's caller and finishes, or reloads the list so bind
 * status stays current.
 */
package com.lordator.sino.ui.settings.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityAddDeviceBinding
import com.lordator.sino.manager.AppManager
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.cgm.CGMDetailsActivity
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.settings.adapter.AddDeviceTabAdapter
import com.lordator.sino.ui.settings.adapter.AddListDeviceAdapter
import com.lordator.sino.ui.settings.model.DeviceData
import com.lordator.sino.ui.settings.model.TabData
import com.lordator.sino.ui.settings.viewModel.AddDeviceModel
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.yuyue.YuYueDetailsActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.launcher
import com.lordator.sino.weight.DeviceSucceededDialog
import com.lordator.sino.weight.SearchRelieveTool
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.weight.TowNoTitleTool
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import org.greenrobot.eventbus.EventBus

@Keep
class AddDeviceActivity : BaseActivity<ActivityAddDeviceBinding>() {

    /**
     * Obtained through viewModels(), so the model and its LiveData are scoped to this activity and
     * outlive configuration changes.
     */
    override val viewModel: AddDeviceModel by viewModels()

    /**
     * Created lazily and bound to recyclerContent in initContentAdapter; deviceBind reads its
     * lists to learn bind states.
     */
    val contentAdapter by lazy { AddListDeviceAdapter() }

    val tabAdapter by lazy { AddDeviceTabAdapter() }

    /**
     * The overlay is attached to the root constraint layout. Its callback gets a status string,
     * and only the error and empty statuses retry the load; any other status is ignored.
     */
    private val createExcessive by lazy {
        ExcessiveViewUtils.createExcessive(this, this.viewBind.constraint) {
            if (it == "VIEW_ERROR_STATUS" || it == "VIEW_EMPTY_STATUS") {
                excessiveLoadData()
            }
        }
    }

    /**
     * Written only in the HuaWei branch of the item click; the id chain for the Huawei launch
     * reads it with !!.
     */
    var data: DeviceData? = null

    /**
     * Comes from the intent extra "id". A Huawei result of 1 clears it, so later Huawei launches
     * fall back to bindId or the device id.
     */
    var id: String? = null

    var deviceSucceededDialog: DeviceSucceededDialog? = null

    var huaWeiTool: TipsCurrencyTool? = null

    var tipsCurrencyTool: TipsCurrencyTool? = null

    var newAndOldToll: TowNoTitleTool? = null

    var searchDeleteTool: SearchRelieveTool? = null

    /**
     * Comes from the intent extra "sclect" (default 0) and is also given to viewModel.initIntent.
     * A value of 1 preselects the BloodSugarDevice tab and 3 the OxygenSaturationDevice tab; other
     * values leave tab selection as delivered.
     */
    var sclect = 0

    /**
     * A "success" extra of 1 clears id and -1 shows the Huawei tip. A missing intent (null) or a
     * missing extra (0) does neither. The list is reloaded in every case.
     */
    private val huaweiHealth =
        registerForActivityResult(InternalStartContract(HuaweiHealthActivity::class.java)) {
            val isBind =
                it?.getIntExtra("success", 0)
            when (isBind) {
                1 -> id = null
                -1 -> {
                    val tips = resources.getString(R.string.string_huwei)
                    showHuaWeiTips(tips)
                }
            }
            excessiveLoadData()
        }

    /**
     * Receives the return from the web page opened for the H5 authorization address; it re-queries
     * the authorization state and then reloads the list.
     */
    private val geth5addr =
        registerForActivityResult(InternalStartContract(WebDetailActivity::class.java)) {
            viewModel.getauthstate()
            excessiveLoadData()
        }

    /**
     * A "type" of 1 forwards the returned intent as RESULT_OK to this activity's caller and closes
     * this screen. Any other value, including a null intent, only reloads the list.
     */
    private val addLauncher =
        registerForActivityResult(InternalStartContract(CGMDetailsActivity::class.java)) {
            print(it)
            when (it?.getIntExtra("type", 0)) {
                1 -> {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
                else -> {
                    excessiveLoadData()
                }
            }
        }

    /**
     * Same result handling as addLauncher. It is used for TALMERIA when the device is unbound and
     * instructionsurlNew is set.
     */
    private val addLauncherNew =
        registerForActivityResult(InternalStartContract(CGMOperatingInstructionsActivity::class.java)) {
            print(it)
            when (it?.getIntExtra("type", 0)) {
                1 -> {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
                else -> {
                    excessiveLoadData()
                }
            }
        }


    /**
     * Same result handling. It serves devicecodes with no branch of their own when the new
     * instructions do not apply.
     */
    private val yuYueLauncher =
        registerForActivityResult(InternalStartContract(YuYueDetailsActivity::class.java)) {
            print(it)
            when (it?.getIntExtra("type", 0)) {
                1 -> {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
                else -> {
                    excessiveLoadData()
                }
            }
        }

    /**
     * Same result handling. It serves BerryPulseOximeter when the device is bound or has no new
     * instructions URL.
     */
    private val beiReLauncher =
        registerForActivityResult(InternalStartContract(BloodOxygenActivity::class.java)) {
            print(it)
            when (it?.getIntExtra("type", 0)) {
                1 -> {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
                else -> {
                    excessiveLoadData()
                }
            }
        }

    /**
     * Same result handling. It is the sleep variant, used by BerryPulseOximeterSleep.
     */
    private val beiSleepReLauncher =
        registerForActivityResult(InternalStartContract(BloodOxygenSeepActivity::class.java)) {
            print(it)
            when (it?.getIntExtra("type", 0)) {
                1 -> {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
                else -> {
                    excessiveLoadData()
                }
            }
        }


    /**
     * This one launch is shared by BerryPulseOximeter (sourceType 1), BerryPulseOximeterSleep
     * (sourceType 2) and the default branch, which passes no sourceType.
     */
    private val yuYueLauncherNew =
        registerForActivityResult(InternalStartContract(YuyueOperatingInstructionsActivity::class.java)) {
            print(it)
            when (it?.getIntExtra("type", 0)) {
                1 -> {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
                else -> {
                    excessiveLoadData()
                }
            }
        }

    override val layoutResId: Int
        get() = R.layout.activity_add_device

    /**
     * Scans the whole current list and returns true if any entry with this devicecode has
     * bindStatus 1. A null or empty list gives false. Example: entries (TALMERIA, 0) and
     * (TALMERIA, 1) give true.
     */
    fun deviceBind(devicecode: String): Boolean {
        var bind = false
        contentAdapter.lists?.forEach {
            if (it.devicecode == devicecode) {
                if (it.bindStatus == 1) {
                    bind = true
                }
            }
        }
        return bind
    }

    /**
     * Shows only the loading state here. The data observer later switches to content or empty, so
     * a failed request that never posts leaves the loading view shown.
     */
    private fun excessiveLoadData() {
        createExcessive.showLoadingStatus()
        viewModel.loadData()
    }

    /**
     * The back arrow always returns RESULT_OK with an empty intent, so the caller sees OK even
     * when nothing was bound.
     */
    private fun initToolbar() {
        this.viewBind.toolbar.initToolbar(this)
        this.viewBind.toolbar.setTitleColor(getColor(R.color.blue_19))
        this.viewBind.toolbar.setLeftClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    fun initContentAdapter() {
        this.viewBind.recyclerContent.layoutManager = LinearLayoutManager(this)
        this.viewBind.recyclerContent.adapter = contentAdapter
    }

    /**
     * Starts the list load, which also shows the loading overlay, and the tab load. Their results
     * arrive through the observers registered in initEvent.
     */
    override fun initData() {
        super.initData()
        excessiveLoadData()
        viewModel.loadTabData()
    }

    override fun initEvent() {
        super.initEvent()
        // Routes a tapped item by its devicecode. A null item has a null code and falls to the
        // else branch, which launches yuYueLauncher with null extras.
        contentAdapter.setItemEditClickListener {
            println("============================dadada")
            val itemData = contentAdapter.getItemData(it)
            val devicecode = itemData?.devicecode
            when (devicecode) {
                "SisenSing" -> {
                    // SisenSing and TALMERIA are mutually exclusive. While the other one is bound,
                    // a tip dialog is shown instead of any flow.
                    if (deviceBind("TALMERIA")) {
                        val string = getString(R.string.string_cmg_gj_device)
                        newAndOldTool(string)
                        return@setItemEditClickListener
                    } else {
                        // A bound SisenSing opens the unbind confirmation. An unbound one asks the
                        // model for the H5 authorization address, and the authenticationH5
                        // observer then opens it.
                        if (itemData.bindStatus == 1) {
                            searchDelete(itemData)
                            return@setItemEditClickListener
                        }
                        viewModel.geth5addr()
                        return@setItemEditClickListener
                    }
                }
                "TALMERIA" -> {
                    if (deviceBind("SisenSing")) {
                        val string = getString(R.string.string_cmg_device)
                        newAndOldTool(string)
                        return@setItemEditClickListener
                    }
                    // The new instructions screen is used only for unbound devices with
                    // instructionsurlNew set. Bound devices always go to the detail screen with
                    // the old instructionsurl.
                    if (!itemData.instructionsurlNew.isNullOrEmpty()
                        && itemData.bindStatus != 1
                    ) {
                        launcher(
                            addLauncherNew,
                            "id" to itemData.id,
                            "image" to itemData.instructionsurlNew,
                            "title" to itemData.devicename,
                            "isBinding" to (itemData.bindStatus == 1),
                            "sno" to itemData.sno,
                            "patientId" to itemData.bindId
                        )
                        return@setItemEditClickListener
                    }
                    launcher(
                        addLauncher,
                        "id" to itemData.id,
                        "image" to itemData.instructionsurl,
                        "title" to itemData.devicename,
                        "isBinding" to (itemData.bindStatus == 1),
                        "sno" to itemData.sno,
                        "patientId" to itemData.bindId
                    )
                }
                "BerryPulseOximeter" -> {
                    if (!itemData.instructionsurlNew.isNullOrEmpty()
                        && itemData.bindStatus != 1
                    ) {
                        launcher(
                            yuYueLauncherNew,
                            "id" to itemData.id,
                            "image" to itemData.instructionsurlNew,
                            "title" to itemData.devicename,
                            "isBinding" to (itemData.bindStatus == 1),
                            "sno" to itemData.sno,
                            "patientId" to itemData.bindId,
                            "sourceType" to 1
                        )
                    } else {
                        launcher(
                            beiReLauncher,
                            "id" to itemData.id,
                            "image" to itemData.instructionsurl,
                            "title" to itemData.devicename,
                            "isBinding" to (itemData.bindStatus == 1),
                            "sno" to itemData.sno,
                            "patientId" to itemData.bindId
                        )
                    }
                }
                "HuaWei" -> {
                    // Stored before the launch because the id chain below reads it through the
                    // activity field.
                    this.data = itemData
                    // Prefer the id passed in, then the bound id, then the device id
                    launcher(
                        huaweiHealth,
                        "id" to (if (!id.isNullOrEmpty()) id
                        else if (!this@AddDeviceActivity.data!!.bindId.isNullOrEmpty())
                            this@AddDeviceActivity.data!!.bindId
                        else this@AddDeviceActivity.data!!.id),
                        "title" to this@AddDeviceActivity.data?.devicename,
                        "isBinding" to (this@AddDeviceActivity.data!!.bindStatus == 1)
                    )
                }
                "BerryPulseOximeterSleep" -> {
                    if (!itemData.instructionsurlNew.isNullOrEmpty()
                        && itemData.bindStatus != 1
                    ) {
                        launcher(
                            yuYueLauncherNew,
                            "id" to itemData.id,
                            "image" to itemData.instructionsurlNew,
                            "title" to itemData.devicename,
                            "isBinding" to (itemData.bindStatus == 1),
                            "sno" to itemData.sno,
                            "patientId" to itemData.bindId,
                            "sourceType" to 2
                        )
                    } else {
                        launcher(
                            beiSleepReLauncher,
                            "id" to itemData.id,
                            "image" to itemData.instructionsurl,
                            "title" to itemData.devicename,
                            "isBinding" to (itemData.bindStatus == 1),
                            "sno" to itemData.sno,
                            "patientId" to itemData.bindId
                        )
                    }
                }
                else -> {
                    if (!itemData?.instructionsurlNew.isNullOrEmpty()
                        && itemData?.bindStatus != 1
                    ) {
                        launcher(
                            yuYueLauncherNew,
                            "id" to itemData?.id,
                            "image" to itemData?.instructionsurlNew,
                            "title" to itemData?.devicename,
                            "isBinding" to (itemData?.bindStatus == 1),
                            "sno" to itemData?.sno,
                            "patientId" to itemData?.bindId
                        )
                    } else {
                        launcher(
                            yuYueLauncher,
                            "id" to itemData?.id,
                            "image" to itemData?.instructionsurl,
                            "title" to itemData?.devicename,
                            "isBinding" to (itemData?.bindStatus == 1),
                            "sno" to itemData?.sno,
                            "patientId" to itemData?.bindId
                        )
                    }
                }
            }
        }

        // A null or empty list shows the empty status, whose tap retries the load through the
        // overlay callback.
        viewModel.data.observe(this) {
            contentAdapter.setData(it)
            if (!contentAdapter.lists.isNullOrEmpty()) {
                createExcessive.showContextStatus()
            } else {
                createExcessive.showEmptyStatus()
            }
        }
        // Makes the tab list visible and inserts the "All" tab at index 0 of the posted list in
        // place. It then sets the adapter.
        viewModel.tabData.observe(this) {
            viewBind.recyclerTab.visibility = View.VISIBLE
            it.data.add(
                0,
                TabData(
                    "", getString(R.string.string_all), "", "", "", 0.0,
                    getString(R.string.string_all), 0L, true
                )
            )
            // Sets isSelect on every tab, so only tabs whose dictionaryCode matches stay selected.
            if (sclect == 1) {
                it.data.forEach { data ->
                    data.isSelect = data.dictionaryCode == "BloodSugarDevice"
                }
            }
            if (sclect == 3) {
                it.data.forEach { data ->
                    data.isSelect = data.dictionaryCode == "OxygenSaturationDevice"
                }
            }
            tabAdapter.setData(it.data)
        }
        // A null tab item sets the category to an empty string. The tab is highlighted and the
        // list is reloaded for the new category.
        tabAdapter.setOnItemClickListener {
            val itemData = tabAdapter.getItemData(it)
            viewModel.deviceCategory = itemData?.dictionaryCode ?: ""
            tabAdapter.setChick(it)
            excessiveLoadData()
        }
        // Opens the posted path in WebDetailActivity with "back" true. When that page returns,
        // geth5addr re-checks authorization.
        viewModel.authenticationH5.observe(this) {
            launcher(geth5addr, "path" to it, "back" to true)
        }
        // On a true value, the success event is posted to EventBus, and the model fetches the
        // user's own list to get a patient id for the dialog. A null id becomes an empty string.
        viewModel.authenticationSuccess.observe(this) {
            if (it) {
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_T_SUCCESS))
                viewModel.getOneselfList { s ->
                    showDeviceSuccess(s ?: "")
                }
            }
        }
        // The !! throws if null is ever posted to authenticationFail.
        viewModel.authenticationFail.observe(this) {
            showExpireSelectTips(it!!)
        }
    }

    /**
     * Reads the intent extras into id and sclect, then hands sclect to the view model for its
     * initial filtering.
     */
    override fun initIntent() {
        super.initIntent()
        id = intent.getStringExtra("id")
        sclect = intent.getIntExtra("sclect", 0)
        viewModel.initIntent(sclect)
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Closes this screen when the model signals true; false values are ignored.
        viewModel.toChronicDisease.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    /**
     * A row-direction flexbox with wrapping lets tabs flow onto further lines instead of scrolling
     * sideways.
     */
    fun initTabAdapter() {
        val adapter = tabAdapter
        this.viewBind.recyclerTab.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.STRETCH
        }
        this.viewBind.recyclerTab.adapter = adapter
    }

    override fun initView() {
        super.initView()
        initToolbar()
        initTabAdapter()
        initContentAdapter()
    }

    /**
     * The dialog is created once and reused, and a call while it is showing does nothing. The type
     * and message are set after show().
     */
    fun newAndOldTool(mas: String) {
        if (newAndOldToll == null) {
            newAndOldToll = TowNoTitleTool(this)
        }
        if (newAndOldToll?.isShowing == true) {
            return
        }
        newAndOldToll?.setCanceledOnTouchOutside(false)
        newAndOldToll?.show()
        newAndOldToll?.setType(5)
        newAndOldToll?.setTipsContent(mas)
    }

    /**
     * Unlike the other dialogs, there is no isShowing check. Each call replaces the button
     * listener, so the button unbinds the bindId of the latest item passed, or an empty string
     * when that is null.
     */
    fun searchDelete(itemData: DeviceData?) {
        if (searchDeleteTool == null) {
            searchDeleteTool = SearchRelieveTool(this)
        }
        searchDeleteTool?.show()
        searchDeleteTool?.setTitleContent(getString(R.string.please_out_open_tool))
        searchDeleteTool?.setTipsContent(getString(R.string.please_out_open_content))
        searchDeleteTool?.setBtnClickListener {
            viewModel.unbindpatientdevice(itemData?.bindId ?: "")
        }
    }

    /**
     * Reuses a single dialog. A click value of 1 opens the chronic-disease web page for this
     * patient id with the fixed blood sugar path. It then posts the look-success event and asks
     * AppManager to finish back to MainActivity. Other click values do nothing.
     */
    fun showDeviceSuccess(patientId: String) {
        if (deviceSucceededDialog == null) {
            deviceSucceededDialog = DeviceSucceededDialog(this)
        }
        deviceSucceededDialog?.show()
        deviceSucceededDialog?.setTitleContent(getString(R.string.please_shouquan_success))
        deviceSucceededDialog?.setClickListener {
            if (it == 1) {
                AnkoInternals.internalStartActivity(
                    this@AddDeviceActivity,
                    WebChronicNoToolbarActivity::class.java,
                    arrayOf(
                        "patId" to patientId,
                        "toPathName" to "healthManage/index?ChartCode=BloodSugar&refresh=1&"
                    )
                )
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS))
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }
        }
    }

    /**
     * Creates the tip lazily but shows nothing once the activity is finishing or while the tip is
     * already open.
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
     * A separate TipsCurrencyTool instance from tipsCurrencyTool, so the Huawei tip and the
     * authorization failure tip do not block each other.
     */
    fun showHuaWeiTips(content: String) {
        if (huaWeiTool == null) {
            huaWeiTool = TipsCurrencyTool(this)
        }
        if (isFinishing) {
            return
        }
        if (huaWeiTool?.isShowing == true) {
            return
        }
        huaWeiTool?.show()
        huaWeiTool?.setTipsContent(content)
        huaWeiTool?.setButtonContent(getString(R.string.string_i_ok))
    }
}
