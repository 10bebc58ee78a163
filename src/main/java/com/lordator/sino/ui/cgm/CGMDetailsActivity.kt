/*
 * Shows a CGM device's detail screen and runs either pairing or unbinding, depending on the
 * "isBinding" intent extra. For an unbound device the button opens the list screen for pairing.
 * For a bound device it leads through an unbind dialog and a reserve dialog to a Bluetooth unPair
 * on cgmManagerImpl. When the manager then calls successPair with type 1, the view model unbinds
 * on the server. Its success or force result posts CHRONIC_RELIEVE_SUCCESS, shows a tip and calls
 * cleaner on MyCgmManager, and closing the tip finishes with RESULT_OK and type 2. Failure codes
 * from the manager either show a toast or offer a forced server-side unbind.
 */
package com.lordator.sino.ui.cgm

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.manager.CgmManagerImpl
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.listener.ChronicInterface
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.cgm.viewModel.CGMViewModel
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.singleClick
import com.lordator.sino.weight.DeviceOhterFailedDialog
import com.lordator.sino.weight.SearchRelieveTool
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.databinding.ActivityCgmdetailsBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.greenrobot.eventbus.EventBus

/**
 * Title:CGM详情
 */
class CGMDetailsActivity : BaseActivity<ActivityCgmdetailsBinding>(), ChronicInterface {
    /**
     * Read once in initIntent; true means the device is already bound, so the button, its label
     * and the failure handling all follow the unbind path.
     */
    var isBinding = false
    /**
     * The dialog fields are created on first use and then reused, so repeated taps show the same
     * instance instead of stacking new ones.
     */
    private var unbindTool: SearchRelieveTool? = null
    private var reserveTool: SearchRelieveTool? = null
    private var otherDeviceFailDialog: DeviceOhterFailedDialog? = null
    var forcedDeleteTool: SearchRelieveTool? = null
    var tipsCurrencyTool: TipsCurrencyTool? = null

    override fun initIntent() {
        super.initIntent()
        // A missing extra defaults to false, which puts the screen in pairing mode.
        isBinding = intent.getBooleanExtra("isBinding", false)
    }

    override fun initView() {
        super.initView()
        // Loads into a CustomTarget rather than straight into the ImageView, so adjustViewBounds
        // is turned on only once a drawable has arrived; a missing "image" extra loads an empty
        // string.
        Glide.with(this).load(intent.getStringExtra("image") ?: "").centerCrop()
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    viewBind.imageDetails.setImageDrawable(resource)
                    viewBind.imageDetails.adjustViewBounds = true
                }
            })
        // The button label follows the same isBinding choice that initEvent uses to pick the click
        // action.
        initToolbar()
        if (isBinding) {
            viewBind.btBindNow.text = getString(R.string.string_j_find_yuyue)
        } else {
            viewBind.btBindNow.text = getString(R.string.pair_Bind_now)
        }
        // Registers this activity with the manager; successPair and fail below are called through
        // this listener.
        cgmManagerImpl.setCgmWebListener(this)
    }

    /**
     * 初始化顶部标题
     */
    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setTitleColor(getColor(R.color.blue_19))
        viewBind.toolbar.setLeftClickListener { v: View? -> this.finish() }
        viewBind.toolbar.setTitleStr(this.intent.getStringExtra("title") ?: "")
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.btBindNow.singleClick {
            if (isBinding) {
                showUnbindDialog()
            } else {
                openBindingPage()
            }
        }

        // Result of the normal server unbind, which successPair starts after the Bluetooth unpair.
        viewModel.success.observe(this) {
            EventBus.getDefault().post(
                EventBusBean(
                    MyConstants.EventConstants.CHRONIC_RELIEVE_SUCCESS
                )
            )
            showExpireSelectTips(getString(R.string.sting_unbind_successfully))
            //关闭蓝牙连接
            MyCgmManager.sInstance.cleaner()
        }

        viewModel.fail.observe(this) {
            this.showOtherDeviceFail(it!!)
        }

        // Result of the forced unbind; cleaner runs only after delete calls back, and it is posted
        // to the UI thread.
        viewModel.force.observe(this) {
            EventBus.getDefault().post(
                EventBusBean(
                    MyConstants.EventConstants.CHRONIC_RELIEVE_SUCCESS
                )
            )
            showExpireSelectTips(getString(R.string.string_ch_Binding_fail_success))
            //关闭蓝牙连接
            MyCgmManager.sInstance
                .delete { runOnUiThread { MyCgmManager.sInstance.cleaner() } }
        }

    }

    /**
     * 显示 解绑弹框
     */
    private fun showUnbindDialog() {
        // The unbind dialog only confirms intent; its button opens the reserve dialog, so
        // unbinding takes two confirmations before unpairDevice runs.
        if (unbindTool == null) {
            unbindTool = SearchRelieveTool(this)
        }
        unbindTool?.show()
        unbindTool?.setType(6)
        unbindTool?.setTitleContent(getString(R.string.string_add_Unbind))
        unbindTool?.setTipsContent(getString(R.string.string_content_cgm_change_1))
        unbindTool?.setBtnClickListener {
            showReserveDialog()
        }
    }

    /**
     * 显示预约弹框
     */
    private fun showReserveDialog() {
        if (reserveTool == null) {
            reserveTool = SearchRelieveTool(this)
        }
        // The dialog may be created, but it is not shown once the activity is finishing.
        if (this.isFinishing) {
            return
        }
        reserveTool?.show()
        reserveTool?.setTitleContent(getString(R.string.string_j_find_yuyue))
        reserveTool?.setTipsContent(getString(R.string.string_content_cgm_change))
        reserveTool?.setBtnClickListener {
            unpairDevice()
        }
    }

    override fun successPair(type: Int) {
        // Only type 1 starts the server unbind, and other types are ignored; a missing "patientId"
        // sends an empty string.
        if (type == 1) {
            viewModel.unbindpatientdevice(intent.getStringExtra("patientId") ?: "")
        }
    }

    override fun backstageToReception() {

    }

    override val viewModel: CGMViewModel by viewModels()

    override val layoutResId: Int = R.layout.activity_cgmdetails

    /**
     * Created lazily; initView is the first place that touches it, when it registers the listener.
     */
    val cgmManagerImpl by lazy { CgmManagerImpl() }

    // 失败回调可能不在主线程，切回主线程处理
    override fun fail(type: Int) {
        // For example, code 7 while isBinding opens the forced-delete dialog, but code 7 while
        // pairing only shows the bind-failed toast; codes not listed do nothing and leave the
        // loading dialog showing.
        when (type) {
            3, 5, 10, 18 ->
                runOnUiThread {
                    dismissDialogLoad()
                    if (isBinding) {
                        ToastUtils.showToast(getString(R.string.string_unbind_failed))
                    } else {
                        ToastUtils.showToast(getString(R.string.binding_bh_fail))
                    }
                }

            7, 30 -> runOnUiThread {
                if (isBinding) {
                    forcedDelete()
                } else {
                    ToastUtils.showToast(getString(R.string.binding_bh_fail))
                }
                dismissDialogLoad()
            }

            else -> {}
        }
    }

    /**
     * Offered after a normal unbind fails with code 7 or 30; its button asks the view model for a
     * forced unbind by patientId, whose result arrives through viewModel.force.
     */
    fun forcedDelete() {
        if (forcedDeleteTool == null) {
            forcedDeleteTool = SearchRelieveTool(this)
        }

        if (this.isFinishing) {
            return
        }
        forcedDeleteTool?.show()
        forcedDeleteTool?.setTitleContent(getString(R.string.string_Normal_unbinding_failed))
        forcedDeleteTool?.setTipsContent(getString(R.string.string_Normal_un_faile_content))
        forcedDeleteTool?.setType(5)
        forcedDeleteTool?.setBtnClickListener {
            viewModel.forceunbindpatientdevice(
                intent.getStringExtra("patientId") ?: ""
            )
        }
    }

    /**
     * Registered in a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    private val listLauncher = this.registerForActivityResult(
        InternalStartContract(
            CGMListActivity::class.java
        )
    ) { result: Intent? ->
        print(result)
        // Only a result carrying an int "type" extra is passed back to the caller and ends this
        // screen; a null result or one without "type" leaves the user here.
        if (result != null && result.getIntExtra("type", -1) != -1) {
            this.setResult(RESULT_OK, result)
            finish()
        }
    }

    /**
     * 打开绑定页面
     */
    @SuppressLint("MissingPermission")
    private fun openBindingPage() {
        // The checks run in order: location service, permissions, adapter present, adapter
        // enabled. Each failed check returns, so the user must tap again after fixing it.
        if (!LocationUtils.isLocServiceEnable(this)) { //检查是否开启GPS
            ToastUtils.showCenterToast(getString(R.string.please_open_gps))
            return
        }
        // Any return value other than 1 stops here; request code 1317 matches the texts that
        // setRefuseTool and permissionTitleTool supply.
        if (PermissionUtils.requestNewAllPermission(
                this,
                MyConstants.bluetoothPermission(),
                1317
            ) != 1
        ) {
            return
        }
        val manager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        //满足了权限之后，检测蓝牙开关
        if (manager.adapter == null) {
            ToastUtils.showCenterToast(getString(R.string.string_Bluetooth_on_open))
            return
        }

        if (manager.adapter != null && !manager.adapter.isEnabled) {
            // On Android 12 and later this opens the system prompt to enable Bluetooth, and on
            // older versions it calls adapter.enable(); both branches return without going on to
            // the list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                //直接请求 打开 蓝牙
                startActivity(
                    Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                )
            } else {
                manager.adapter?.enable()
            }
            return
        }

        //拿到 结果 如果有取消那就回到当前界面即可
        listLauncher.launcher(
            "id" to (intent.getStringExtra("id") ?: "")
        )
    }

    //解绑
    @SuppressLint("MissingPermission")
    private fun unpairDevice() {
        // With no "sno" extra the flow stops without a message, only dismissing any loading
        // dialog.
        val sno = intent.getStringExtra("sno")
        if (sno.isNullOrEmpty()) {
            dismissDialogLoad()
            return
        }
        if (!LocationUtils.isLocServiceEnable(this)) { //检查是否开启GPS
            ToastUtils.showCenterToast(getString(R.string.please_open_gps))
            return
        }
        if (PermissionUtils.requestNewAllPermission(
                this,
                MyConstants.bluetoothPermission(),
                1317
            ) != 1
        ) {
            return
        }
        val manager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        //满足了权限之后，检测蓝牙开关
        if (manager.adapter == null) {
            ToastUtils.showCenterToast(getString(R.string.string_Bluetooth_on_open))
            return
        }
        if (manager.adapter != null && !manager.adapter.isEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                //直接请求 打开 蓝牙
                startActivity(
                    Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                )
            } else {
                manager.adapter?.enable()
            }
            return
        }
        // The loading dialog stays up until a callback dismisses it; fail does so for the codes it
        // handles.
        showDialogLoad()
        cgmManagerImpl.unPair()
    }

    override fun onRefresh() {

    }

    override fun onNotPushData() {

    }

    override fun calibration(calibration: Boolean) {

    }

    /**
     * Returns the same Bluetooth text for request 1317 as permissionTitleTool, and null for every
     * other request code.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            1317
            -> getString(R.string.sting_bh_open)

            else -> null
        }
    }

    override fun permissionTitleTool(requestCode: Int): String? {
        return when (requestCode) {
            1317
            -> getString(R.string.sting_bh_open)

            else -> null
        }
    }


    //展示提示弹框
    fun showExpireSelectTips(content: String) {
        //初始化弹框
        if (tipsCurrencyTool == null) {
            // One tip dialog serves both the normal and the forced unbind results.
            tipsCurrencyTool = TipsCurrencyTool(this)
        }
        if (this.isFinishing) {
            return
        }

        //防止弹框重复弹出
        if (tipsCurrencyTool?.isShowing == true) return

        tipsCurrencyTool?.show()
        tipsCurrencyTool?.setTipsContent(content)
        tipsCurrencyTool?.setButtonContent(getString(R.string.string_i_ok))
        // However the tip is closed, the activity returns RESULT_OK with type 2 and finishes.
        // Because of the isShowing guard, a second result cannot show the tip again while it is
        // up.
        tipsCurrencyTool?.setOnDismissListener { dialogInterface: DialogInterface? ->
            val result = Intent()
            result.putExtra("type", 2)
            this.setResult(RESULT_OK, result)
            finish()
        }
    }

    /**
     * Shows the failure text from viewModel.fail in its own dialog; its click listener is empty,
     * so the screen stays open.
     */
    fun showOtherDeviceFail(msg: String) {
        //初始化弹框
        if (otherDeviceFailDialog == null) {
            otherDeviceFailDialog = DeviceOhterFailedDialog(this)
        }
        if (this.isFinishing) {
            return
        }
        otherDeviceFailDialog?.show()
        otherDeviceFailDialog?.setTitleContent(msg)
        otherDeviceFailDialog?.setClickListener {
        }
    }
}
