/*
 * Lists the user's bound devices and lets them add a device or unbind one, with different unbind
 * routes depending on the device type. After initIntent starts the view model, initView shows a
 * loading view and requests the list. The view model's success, showAdd and force LiveData then
 * drive the result handlers. Most device types are unbound with one confirmation and a typed
 * server call. CGM devices first go through an unpair step in CgmManagerImpl, whose callbacks
 * successPair and fail then start the server unbind or offer a forced one. snCode and position
 * carry the chosen CGM item from confirmation into those callbacks.
 */
package com.lordator.sino.ui.settings.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityMyDeviceBinding
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.manager.HealthKitManager
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.base.mvvm.activity.BaseRecActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.settings.model.Data
import com.lordator.sino.ui.settings.viewModel.MyDeviceModel
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.SearchRelieveTool
import com.lordator.sino.weight.TipsCurrencyTool
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.state.SensorStatus
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * Implementing ChronicInterface lets cgmManagerImpl report unpair results to successPair and fail;
 * fail wraps its UI work in runOnUiThread so it does not depend on the calling thread.
 */
class MyDeviceActivity : BaseRecActivity<ActivityMyDeviceBinding>(), ChronicInterface {
    private var tipsTool: TipsCurrencyTool? = null
    /**
     * Serial number of the CGM item being changed, set in confirmCgmChange; startPair stops at
     * once when it is null or empty.
     */
    var snCode: String? = null
    /**
     * Read from the "from" extra in initIntent and 0 when absent; when it is 1, a type-1 result
     * from AddDeviceActivity is handed back to the caller and this screen closes.
     */
    var from = 0
    /**
     * These dialogs are each created on first use and then reused, so later calls only reset their
     * texts and listener.
     */
    private var addUnbindTool: SearchRelieveTool? = null
    private var cgmChangeTool: SearchRelieveTool? = null
    private var forceDeleteTool: SearchRelieveTool? = null
    private var outOpenTool: SearchRelieveTool? = null
    private var permissionChangeTool: SearchRelieveTool? = null
    private var searchDeleteTool: SearchRelieveTool? = null
    override val viewModel: MyDeviceModel by viewModels()
    /**
     * Adapter index of the CGM item being changed, -1 until confirmCgmChange sets it; successPair
     * and forceUnbind look up the item at this index, so it must be set before pairing starts.
     */
    var position = -1
    /**
     * The first onResume skips reloading because initView has already requested the list.
     */
    var isFirst = true

    /**
     * A single instance per activity; startPair registers this activity as its listener just
     * before unPair.
     */
    val cgmManagerImpl by lazy {
        CgmManagerImpl()
    }

    /**
     * Built on first use, which is the excessiveLoadData call made from initView.
     */
    private val createExcessive: StatusManager by lazy { createStatusManager() }
    override fun initEvent() {
        super.initEvent()
        // This sets only the starting state; onShowAddChanged later shows or hides the same row
        // from the loaded data.
        if (!Utils.isNetConnected()) {
            viewBind.llAddDevice.visibility = View.GONE
        } else {

            viewBind.llAddDevice.visibility = View.VISIBLE
        }
        val llAddDevice = viewBind.llAddDevice
        llAddDevice.setOnClickListener(MyDeviceActivityInitEventInlinedSingleClickDefaultClosure(llAddDevice, 400L, this))
        // Edit taps go to onItemEdit; type 2 opens the health authorization prompt, and any other
        // type starts an unbind flow for that row.
        viewModel.adapter.setItemEditClickListener { position, type ->
            this.onItemEdit(
                position,
                type
            )
        }
        // success carries the unbind type, so onUnbindResult can pick the toast and event for that
        // device kind.
        viewModel.success.observe(this, FunctionObserver {
                onUnbindResult(it)
        })
        // showAdd switches between the list and the empty view, and also shows or hides the add
        // row.
        viewModel.showAdd.observe(this, FunctionObserver {
                onShowAddChanged(it)
        })
        viewModel.force.observe(this, FunctionObserver {
                onUnbindForceSuccess(it)
        })
    }

    /**
     * Offered when unpairing fails with code 7 or 30; confirming calls forceUnbind, which uses the
     * stored position.
     */
    private fun forcedDelete() {
        if (forceDeleteTool == null) {
            forceDeleteTool = SearchRelieveTool(this)
        }
        forceDeleteTool?.show()
        forceDeleteTool?.setTitleContent(getString(R.string.string_Normal_unbinding_failed))
        forceDeleteTool?.setTipsContent(getString(R.string.string_Normal_un_faile_content))
        forceDeleteTool?.setType(5)
        forceDeleteTool?.setBtnClickListener {
                forceUnbind()
        }
    }

    override val layoutResId: Int get() {
        return R.layout.activity_my_device
    }

    override fun initView() {
        super.initView()
        excessiveLoadData()
    }

    override fun initIntent() {
        super.initIntent()
        from = intent.getIntExtra("from", 0)
        viewModel.init(this)
    }

    /**
     * 1317 is the request code that startPair uses for the Bluetooth permission request, so only
     * that request gets a custom title.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        if (requestCode == 1317) {
            return getString(R.string.sting_bh_open)
        }
        return null
    }

    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            1317 -> {
                return getString(R.string.sting_bh_open)
            }
            else -> {
                null
            }
        }
    }

    override fun getTitleContent(): String {
        return getString(R.string.string_my_device)
    }

    override fun getLoadMoreEnable(): Boolean = false


    override fun getRecLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun backstageToReception() {

    }

    override fun calibration(isCalibration: Boolean) {

    }

    override fun onRefresh() {

    }

    override fun onNotPushData() {

    }

    /**
     * Only a device code equal to "huawei" (in any letter case) reacts to a tap. The id is passed
     * as a string, and isBinding is true only when bindstatus is 1.
     */
    override fun clickRecItem(position: Int) {
        val itemData: Data? = viewModel.adapter.getItemData(position)
        val lowerCase = itemData?.deviceCode?.lowercase(Locale.ROOT)
        when (lowerCase) {
            "huawei" -> {
                AnkoInternals.internalStartActivity(
                    this,
                    HuaweiHealthActivity::class.java,
                    arrayOf(
                        "id" to itemData!!.id.toString(),
                        "isBinding" to (itemData.bindstatus == 1)
                    )
                )
            }
        }
    }

    /**
     * The empty-view text is set again on every resume, and the list is reloaded on each resume
     * after the first.
     */
    override fun onResume() {
        super.onResume()
        viewBind.root.findViewById<TextView>(R.id.tv_empty).text=getString(R.string.string_No_Data)
        if (isFirst) {
            isFirst = false
            return
        }
        viewModel.loadDatas()

    }

    private fun excessiveLoadData() {
        createExcessive.showLoadingStatus()
        viewModel.loadDatas()
    }

    private fun createStatusManager(): StatusManager {
        return ExcessiveViewUtils.createExcessive(this, viewBind.constraint) {
                onStatusViewClick(it)
        }
    }


    /**
     * Registered while the activity is being constructed, as AndroidX requires before the activity
     * is started.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        onHealthKitAuthResult(result)
    }

    val addDeviceLauncher =
        registerForActivityResult(InternalStartContract(AddDeviceActivity::class.java)) {
            System.out.print(it)
            // A null result gives a null type, so the check fails and the screen stays open.
            val type = it?.getIntExtra("type", 0)
            if (type == 1 && from == 1) {
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }

    /**
     * Both the error view and the empty view retry the full load, loading view included.
     */
    private fun onStatusViewClick(type: String) {
        when (type) {
            "VIEW_ERROR_STATUS" -> {
               excessiveLoadData()
            }
            "VIEW_EMPTY_STATUS" -> {
                excessiveLoadData()
            }
        }
    }

    /**
     * Stores the setting controller that onHealthKitAuthResult later dereferences with !!, so this
     * must run before that result arrives.
     */
    private fun requestAuth() {
        //授权
        HealthKitManager.healthKitManager.init(this)
        HealthKitManager.healthKitManager.mSettingController =
            HuaweiHiHealth.getSettingController(this)
        val intent = HealthKitManager.healthKitManager.mSettingController!!
            .requestAuthorizationIntent(MyConstants.scopes, true)
        authLauncher.launch(intent)
    }

    private fun searchDelete() {
        if (searchDeleteTool == null) {
            searchDeleteTool = SearchRelieveTool(this)
        }
        searchDeleteTool?.show()
        searchDeleteTool?.setTitleContent(getString(R.string.string_evice_open_h))
        searchDeleteTool?.setTipsContent(getString(R.string.string_content_d))
        searchDeleteTool?.setBtnClickListener {
                requestAuth()
        }
    }

    /**
     * Does nothing while the activity is finishing or the dialog is already open, so a second
     * message during display is dropped.
     */
    private fun showExpireSelectTips(content: String) {
        if (tipsTool == null) {
            tipsTool = TipsCurrencyTool(this)
        }
        if (isFinishing) return
        if (tipsTool?.isShowing == true) {
            return
        }
        tipsTool?.show()
        tipsTool?.setTipsContent(content)
        tipsTool?.setButtonContent(getString(R.string.string_i_ok))
    }


    /**
     * Runs its checks in order: serial number, location service, Bluetooth permission (request
     * 1317), adapter present, adapter enabled. Each early exit dismisses the loading dialog. If
     * Bluetooth is off it calls enable() and returns, so the user has to confirm again. When every
     * check passes, the outcome arrives later through successPair or fail.
     */
    @SuppressLint("MissingPermission")
    fun startPair(isShowDialog: Boolean = true) {
        if (isShowDialog) {
            showDialogLoad()
        }
        if (snCode.isNullOrEmpty()) {
            dismissDialogLoad()
            return
        }
        if (!LocationUtils.isLocServiceEnable(this)) {
            dismissDialogLoad()
            ToastUtils.showToast(getString(R.string.please_open_gps))
            return
        }
        val bluetoothPermission = MyConstants.bluetoothPermission()
        val result = PermissionUtils.requestNewAllPermission(
            this,
            bluetoothPermission,
            1317
        )
        // Continues only when the helper returns 1; any other value stops the pairing flow here.
        if (result != 1) {
            dismissDialogLoad()
            return
        }
        val bluetoothManager =
            this.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothManager.adapter == null) {
            dismissDialogLoad()
            ToastUtils.showToast(getString(R.string.string_Bluetooth_on_open))
            return
        }
        val bluetoothAdapter = bluetoothManager.adapter
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
            val adapter = bluetoothManager.adapter

            adapter?.enable()
            dismissDialogLoad()
            return
        }
        cgmManagerImpl.setCgmWebListener(this)
        cgmManagerImpl.unPair()
    }

    /**
     * A null result and a failed result are both only logged; only a success refreshes the list.
     */
    fun onHealthKitAuthResult(result: ActivityResult) {
        //授权
        val authResult = HealthKitManager.healthKitManager.mSettingController!!
            .parseHealthKitAuthResultFromIntent(result.data)
        if (authResult == null) {
            println("authorization fail")
            return
        }
        if (authResult.isSuccess) {
            callRefreshView()
        } else {
            val errorCode = authResult.errorCode
            println("authorization fail, errorCode:$errorCode")
        }
    }


    fun onShowAddChanged(isShow: Boolean) {
        if (isShow) {
            createExcessive.showContextStatus()
            viewBind.llAddDevice.visibility = View.VISIBLE
        } else {
            createExcessive.showEmptyStatus()
            viewBind.llAddDevice.visibility = View.GONE
        }
    }

    /**
     * Type 2 is checked first and needs no row data. Otherwise the device code picks the unbind
     * type sent to the server: sisensing and fishjump give 1, berrypulseoximeter gives 2, and
     * berrypulseoximetersleep gives 3. Every other code goes through the CGM path.
     */
    fun onItemEdit(position: Int, type: Int) {
        if (type == 2) {
            searchDelete()
            return
        }
        val itemData: Data? = viewModel.adapter.getItemData(position)
        val lowerCase = itemData?.deviceCode?.lowercase(Locale.ROOT)
        when (lowerCase) {
            "sisensing" -> {
                showSisensingDialog(itemData)
                return
            }
            "berrypulseoximeter" -> {
                showPermissionDialog(itemData, 2)
                return
            }
            "fishjump" -> {
                showPermissionDialog(itemData, 1)
                return
            }
            "berrypulseoximetersleep" -> {
                showPermissionDialog(itemData, 3)
                return
            }
        }

        // If either CGM manager reports no connection, the change dialog opens directly. If both
        // are connected, the sensor state decides. For example, with both connected and the state
        // WARMUP, the extra unbind warning comes first; with any state other than NORMAL, STABLING
        // or WARMUP, the change dialog opens directly.
        if (!CGMManager.instance().isOnConnectStates
            || !MyCgmManager.sInstance.isConnect
        ) {
            showCgmChangeDialog(itemData, position)
        } else {

            val sensorStatus = CGMManager.instance().sensorStatus
            val stateResult = sensorStatus?.state
            if (stateResult == SensorStatus.SENSOR_STATUS_NORMAL ||
                stateResult == SensorStatus.SENSOR_STATUS_STABLING ||
                stateResult == SensorStatus.SENSOR_STATUS_WARMUP
            ) {
                showAddUnbindDialog(itemData, position)

            } else {

                showCgmChangeDialog(itemData, position)

            }
        }

    }

    fun showCgmChangeDialog(itemData: Data?, position: Int) {
        if (cgmChangeTool == null) {
            cgmChangeTool = SearchRelieveTool(this)
        }
        cgmChangeTool?.show()
        cgmChangeTool?.setTitleContent(getString(R.string.string_evice_permission_change))
        cgmChangeTool?.setTipsContent(getString(R.string.string_content_cgm_change))
        cgmChangeTool?.setBtnClickListener {
                this.confirmCgmChange(itemData, position)
        }
    }

    fun showSisensingDialog(itemData: Data?) {
        if (outOpenTool == null) {
            outOpenTool = SearchRelieveTool(this)
        }
        outOpenTool?.show()
        outOpenTool?.setTitleContent(getString(R.string.please_out_open_tool))
        outOpenTool?.setTipsContent(getString(R.string.please_out_open_content))
        outOpenTool?.setBtnClickListener {
                this.confirmSisensingUnbind(itemData)
        }
    }

    /**
     * The connection is checked again at display time; if it has dropped since onItemEdit, this
     * goes straight to the change dialog.
     */
    fun showAddUnbindDialog(itemData: Data?, position: Int) {
        if (CGMManager.instance().isOnConnectStates && MyCgmManager.sInstance.isConnect) {
            if (addUnbindTool == null) {
                addUnbindTool = SearchRelieveTool(this)
            }
            addUnbindTool?.show()
            // Confirming this warning does not unbind; it leads on to the CGM change dialog.
            addUnbindTool?.setType(6)
            addUnbindTool?.setTitleContent(getString(R.string.string_add_Unbind))
            addUnbindTool?.setTipsContent(getString(R.string.string_content_cgm_change_1))
            addUnbindTool?.setBtnClickListener {
                    this.showCgmChangeDialog(itemData, position)
            }
        } else {
            showCgmChangeDialog(itemData, position)

        }
    }

    fun showPermissionDialog(itemData: Data?, type: Int) {
        if (permissionChangeTool == null) {
            permissionChangeTool = SearchRelieveTool(this)
        }
        permissionChangeTool?.show()
        permissionChangeTool?.setTitleContent(getString(R.string.string_evice_permission_change))
        permissionChangeTool?.setTipsContent(getString(R.string.string_content_permission_change))
        permissionChangeTool?.setBtnClickListener {
            confirmPermissionUnbind(itemData, type)
        }
    }

    private fun confirmPermissionUnbind(itemData: Data?, type: Int) {
        viewModel.unbindpatientdevice((itemData?.id).toString(), type)
    }

    private fun confirmSisensingUnbind(itemData: Data?) {
        viewModel.unbindpatientdevice((itemData?.id).toString(), 1)
    }

    /**
     * Both values must be stored before startPair, because the pairing callbacks read them
     * afterwards.
     */
    private fun confirmCgmChange(itemData: Data?, position: Int) {
        snCode = itemData?.sno
        this.position = position
        startPair()
    }

    /**
     * 1 also unbinds myYuYueManager; 0 clears the local CGM state and shows a dialog instead of a
     * toast; 2 and 3 post their own events. The list is refreshed for every value, including null
     * or unknown ones.
     */
    fun onUnbindResult(success: Int?) {
        when (success) {
            1 -> {
                ToastUtils.showToast(getString(R.string.string_unbind_success))
                MainActivity.myYuYueManager.unBind()
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_Y_SUCCESS))
            }
            0 -> {


                MyCgmManager.sInstance.cleaner()
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_RELIEVE_SUCCESS))
                val content = getString(R.string.sting_unbind_successfully)
                showExpireSelectTips(content)
            }
            2 -> {
                ToastUtils.showToast(getString(R.string.string_unbind_success))

                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_RELIEVE_BEIRUI_SUCCESS))
            }
            3 -> {
                ToastUtils.showToast(getString(R.string.string_unbind_success))

                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_SLEEP_BEIRUI_SUCCESS))
            }
        }
        callRefreshView()
    }

    /**
     * Moves cleanCgm onto the UI thread.
     */
    fun onCgmDeleted(isDeleted: Boolean) {
        runOnUiThread {
            cleanCgm()
        }
    }

    fun cleanCgm() {
        MyCgmManager.sInstance.cleaner()
    }

    fun onUnbindFailed() {
        ToastUtils.showToast(getString(R.string.string_unbind_failed))
        dismissDialogLoad()
    }

    /**
     * Opens the forced-delete offer before dismissing the loading dialog that startPair left open.
     */
    fun onForceDeleteFailed() {
        forcedDelete()
        dismissDialogLoad()
    }

    /**
     * Uses the position stored by confirmCgmChange, not a value passed from the dialog.
     */
    fun forceUnbind() {
        val itemData: Data? = viewModel.adapter.getItemData(position)
        viewModel.forceunbindpatientdevice((itemData?.id).toString())
    }

    /**
     * Refreshes, notifies and informs the user first, then deletes the local CGM data; the delete
     * callback goes to onCgmDeleted.
     */
    fun onUnbindForceSuccess(content: String) {
        callRefreshView()
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_RELIEVE_SUCCESS))
        showExpireSelectTips(getString(R.string.string_ch_Binding_fail_success))
        MyCgmManager.sInstance.delete {
            onCgmDeleted(it)
        }
    }

    /**
     * Only type 1 acts: it sends a server unbind with type 0 for the stored item. Other types do
     * nothing.
     */
    override fun successPair(type: Int) {
        when (type) {
            1 -> {
                val itemData: Data? = viewModel.adapter.getItemData(position)
                viewModel.unbindpatientdevice((itemData?.id).toString(), 0)
            }
        }
    }

    override fun fail(code: Int) {

        // Codes 10, 18, 3 and 5 only show the failure toast. Any code not listed here causes no
        // action.
        when (code) {
            10, 18 -> {
                runOnUiThread {
                    onUnbindFailed()
                }
            }
            3, 5 -> {
                runOnUiThread {
                    onUnbindFailed()
                }
            }
            // These codes offer a forced unbind instead
            7, 30 -> {
                runOnUiThread {
                    onForceDeleteFailed()
                }
            }
        }
    }
}
