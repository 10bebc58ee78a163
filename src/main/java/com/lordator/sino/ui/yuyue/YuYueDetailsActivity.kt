/*
 * Drives one blood-pressure device screen: it shows a pairing or unbinding guide image, then turns
 * view-model results and InterfaceYuYue device callbacks into progress updates, failure dialogs,
 * success dialogs and navigation. initIntent fills isBinding, image and split, and initView reads
 * them, so initIntent must run first. LiveData observers set up in initEvent send bind, unbind,
 * commit and fail results to private handlers. The device callbacks dismiss the shared
 * progressDialog and hand dialog work to runOnUiThread. Bind, measure and upload share state
 * through the static MainActivity.myYuYueManager, which holds the bound device id between
 * onBindSuccess and current.
 */
package com.lordator.sino.ui.yuyue

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityYuYueDetailsBinding
import com.lordator.sino.listener.InterfaceYuYue
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.chronicdisease.ChronicDataActivity
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.settings.activity.AddDeviceActivity
import com.lordator.sino.ui.settings.activity.YuyueOperatingInstructionsActivity
import com.lordator.sino.ui.yuyue.viewModel.YuYueDetailsViewModel
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.weight.DeviceSucceededDialog
import com.lordator.sino.weight.SearchRelieveTool
import com.lordator.sino.weight.TipsNoTitleDialog
import com.lordator.sino.weight.YuYueFailedDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.greenrobot.eventbus.EventBus

/**
 * The InterfaceYuYue callbacks below (success, current, scanDeviceDail and others) report device
 * events, and any of them that opens a dialog is wrapped in runOnUiThread.
 */
class YuYueDetailsActivity : BaseActivity<ActivityYuYueDetailsBinding>(),
    InterfaceYuYue {
    /**
     * Created once in initView, dismissed by nearly every failure path, and set to null in
     * onDestroy.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * True when the caller opened the screen for an already bound device, so the main button
     * unbinds instead of binding.
     */
    var isBinding = false
    /**
     * Starts equal to isBinding and becomes true after a bind succeeds; bluetoothNotFind shows its
     * dialog only when this is true.
     */
    var formBinding = false
    /**
     * Raw comma-separated "image" extra; the whole string is loaded when isBinding, otherwise only
     * its last segment.
     */
    var image: String? = null
    /**
     * These dialog fields are created on first use and then reused for later calls.
     */
    var yuYueTool: SearchRelieveTool? = null
    var notCurrencyTool: YuYueFailedDialog? = null
    var tipsNoTitleDialog: TipsNoTitleDialog? = null
    var deviceSucceededDialog: DeviceSucceededDialog? = null
    override val layoutResId: Int
        get() = R.layout.activity_yu_yue_details
    override val viewModel: YuYueDetailsViewModel by lazy {
        createViewModel()
    }

    /**
     * Segments of image split on commas, so "a,b,c" gives three entries and initView loads "c".
     */
    var split: MutableList<String> = ArrayList()

    @SuppressLint("MissingPermission")
    override fun initEvent() {
        super.initEvent()
        viewBind.btBindNow.setOnClickListener(
            YuYueDetailsActivityInitEventInlinedSingleClickDefaultClosure(viewBind.btBindNow, 400L, this)
        )
        // Acts only in unbind mode: posts the success event, resets the shared manager, returns
        // type 2 to the caller with RESULT_OK and closes.
        viewModel.unBindSuccess.observe(this, LiveDataFunctionObserver { _: String? ->
            if (isBinding) {
                //解绑
                EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_Y_SUCCESS))
                MainActivity.myYuYueManager.unBind()
                ToastUtils.showCenterToast(getString(R.string.string_unbind_success))
                val intent = Intent()
                intent.putExtra("type", 2)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
        viewModel.fail.observe(this, LiveDataFunctionObserver { data: String? -> this.onFail(data) })

        viewModel.bindSuccess.observe(this, LiveDataFunctionObserver { data: String? -> onBindSuccess(data) })
        viewModel.commitSuccess.observe(this, LiveDataFunctionObserver { data: String? -> this.onCommitSuccess(data) })
        viewBind.btPreviousStep.setOnClickListener(
            YuYueDetailsActivityInitEventInlinedSingleClickDefaultClosure2(viewBind.btPreviousStep, 400L, this)
        )
        viewBind.view.setOnClickListener(
            YuYueDetailsActivityInitEventInlinedSingleClickDefaultClosure3(viewBind.view, 400L, this)
        )
    }

    /**
     * Stops the progress dialog and the manager's pending scan before showing the failure message,
     * so no scan keeps running behind the dialog.
     */
    private fun onFail(data: String?) {
        progressDialog?.dismiss()
        MainActivity.myYuYueManager.deleteCancelScan()
        runOnUiThread {
            showFailTips(data)
        }
    }

    private fun showFailTips(data: String?) {
        // The message must be non-null, because the !! throws a NullPointerException otherwise.
        notFindTool(data!!)
    }

    /**
     * Empty or null ids are ignored. A stored id is later attached by current() to each uploaded
     * reading, and formBinding lets bluetoothNotFind report an open failure from now on.
     */
    private fun onBindSuccess(data: String?) {//绑定成功返回数据
        if (data == null || data.isEmpty()) {
            return
        }
        MainActivity.myYuYueManager.patientDevice_PatientDeviceId = data
        progressDialog?.setTextContent(getString(R.string.string_data_synchronization))
        formBinding = true
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_BINDING_SUCCESS))
    }

    //上传接口返回数据
    private fun onCommitSuccess(data: String?) {
        showDeviceSuccess(data!!)
    }

    /**
     * Uses the "id" extra, falling back to an empty string, while unbindDevice reads "patientId".
     */
    override fun success(mac: String) {
        val patientId = intent.getStringExtra("id")
        viewModel.commit(mac, patientId.orEmpty())
    }

    override fun bluetoothFail() {
        progressDialog?.dismiss()
    }

    /**
     * Before any bind has succeeded, a missing device only closes the progress dialog and shows no
     * message.
     */
    override fun bluetoothNotFind() {
        progressDialog?.dismiss()
        if (!formBinding) {
            return
        }
        runOnUiThread { this.showOpenFail() }
    }

    override fun fail() {
        progressDialog?.dismiss()
    }

    override fun incorrectWear() {
        runOnUiThread {
            this.showIncorrectWear()
        }
    }

    override fun measuring() {
        // Only relabels a dialog that is already visible, and never opens one.
        if (progressDialog != null && progressDialog!!.isShowing) {
            val content = this.resources.getString(R.string.string_data_synchronization)
            progressDialog!!.setTextContent(content)
        }
    }

    override fun close(data: Boolean) {

    }

    /**
     * A reading fails only when a value equals the Int 0, and missing keys give null, which
     * passes. For example, diastolic 0 with systolic 120 shows the toast, leaves the progress
     * dialog open and uploads nothing.
     */
    override fun current(map: MutableMap<String, Any?>) {
        val diastolicQuantity = map["diastolic_Quantity"]
        val systolicQuantity = map["systolic_Quantity"]
        val heartRate = map["heart_Rate"]
        if (diastolicQuantity == 0 || systolicQuantity == 0 || heartRate == 0) {
            ToastUtils.showCenterToast(getString(R.string.measurement_failed))
            return
        }
        progressDialog?.dismiss()
        //血压
        map["patientDevice_PatientDeviceId"] = MainActivity.myYuYueManager.patientDevice_PatientDeviceId
        viewModel.adddynamicbloodpressure(map)
    }


    override fun onPause() {
        super.onPause()

    }

    override fun permissionTitleTool(requestCode: Int): String? {
        // Only request code 1317 gets a title string; every other code returns null. setRefuseTool
        // uses the same mapping.
        if (requestCode == 1317) {
            return getString(R.string.sting_bh_open)
        }
        return null
    }

    override fun setRefuseTool(requestCode: Int): String? {
        if (requestCode == 1317) {
            return getString(R.string.sting_bh_open)
        }
        return null
    }

    override fun initView() {
        super.initView()
        initToolbar()
        // The null check keeps a repeated call from creating a second dialog.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        if (isBinding) {
            viewBind.btPreviousStep.visibility = View.GONE
            viewBind.nestedScrollView.visibility = View.VISIBLE
            viewBind.imageDetails2.visibility = View.GONE
            //解绑
            viewBind.btBindNow.text = getString(R.string.string_j_find_yuyue)
        } else {
            viewBind.nestedScrollView.visibility = View.GONE
            viewBind.imageDetails2.visibility = View.VISIBLE
            viewBind.btBindNow.text = getString(R.string.pair_Bind_now)
        }

        viewBind.llLoading.visibility = View.GONE
        viewBind.llContent.visibility = View.VISIBLE
        // In pairing mode this indexes the last segment of split. The Drawable target lets the
        // code below rescale the bitmap instead of loading it straight into a view.
        Glide.with(this).load(if (isBinding) image else split[split.size - 1]).centerCrop()
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    viewBind.llLoading.visibility = View.GONE
                    viewBind.llContent.visibility = View.VISIBLE
                    if (isBinding) {
                        viewBind.imageDetails.setImageDrawable(resource)
                    } else {
                        val bitmapRaw = resource.toBitmap()
                        // Scales the bitmap to the screen width and keeps its aspect ratio. A
                        // 1000x500 image on a 1080-pixel screen gives a factor of 2.0, a height of
                        // 540 and a scale of 1.08 on both axes, so the result is 1080x540.
                        val widthFactor =
                            bitmapRaw.width / (bitmapRaw.height.toFloat())
                        val realWidth = resources.displayMetrics.widthPixels.toFloat()
                        // toInt truncates, so fractional heights round down.
                        val realHeight = (realWidth / widthFactor).toInt().toFloat()
                        val matrix = Matrix()
                        matrix.postScale(
                            realWidth / bitmapRaw.width.toFloat(),
                            realHeight / bitmapRaw.height.toFloat(),
                        )
                        val bitmap = Bitmap.createBitmap(
                            bitmapRaw, 0, 0, bitmapRaw.width, bitmapRaw.height, matrix, true
                        )
                        viewBind.imageDetails2.setImageBitmap(bitmap)
                    }
                    viewBind.imageDetails.adjustViewBounds = true
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    override fun initIntent() {
        super.initIntent()
        // Mirroring isBinding means an already bound device gets the open-failure dialog from
        // bluetoothNotFind without binding again.
        isBinding = intent.getBooleanExtra("isBinding", false)
        formBinding = isBinding
        image = intent.getStringExtra("image")
        if (image != null) {
            val split1 = image!!.split(",").toTypedArray()
            split.addAll(listOf(*split1))
        }
    }

    private fun showOpenFail() {
        progressDialog?.dismiss()
        notFindTool(getString(R.string.string_open_fail), 2)
    }

    private fun showIncorrectWear() {
        progressDialog?.dismiss()
        notFindTool(getString(R.string.string_open_fail), 2)
    }

    private fun showNoDeviceFound() {
        progressDialog?.dismiss()
        // Resets the once-again flag and cancels the scan so the next attempt starts from a fresh
        // scan.
        MainActivity.myYuYueManager.setIsOnceAgainStatus(false)
        MainActivity.myYuYueManager.deleteCancelScan()
        notFindTool(getString(R.string.string_not_find_yuyue))
    }

    override fun scanDeviceDail() {
        runOnUiThread { this.showNoDeviceFound() }
    }

    override fun scanStartedFail() {
        runOnUiThread { this.showFrequentDevice() }
    }

    private fun showFrequentDevice() {
        notFindTool(getString(R.string.string_frequently_device))
    }

    private fun unbindDevice() {
        val patientId = intent.getStringExtra("patientId")
        viewModel.unbindpatientdevice(patientId.orEmpty())
    }

    /**
     * Dismissing here keeps the dialog window from outliving the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        val dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss()
            progressDialog = null
        }
    }

    private fun createViewModel(): YuYueDetailsViewModel {
        return YuYueDetailsViewModel()
    }


    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setTitleColor(getColor(R.color.blue_19))
        viewBind.toolbar.setLeftClickListener { v: View? -> onBackClick(v) }
        viewBind.toolbar.setTitleStr(intent.getStringExtra("title").orEmpty())
    }

    /**
     * Besides closing this screen, removes every YuyueOperatingInstructionsActivity that
     * AppManager tracks, so back skips the instructions.
     */
    private fun onBackClick(v: View?) {
        finish()
        AppManager.getAppManager()
            ?.finishActivityAllName(YuyueOperatingInstructionsActivity::class.java)
    }

    /**
     * Nothing is shown while finishing or while the success dialog is up, so a late failure cannot
     * cover a success. A fromType of 2 relabels the button to remeasure and routes clicks to the
     * data pages; other types react to no click in onFailDialogClick.
     */
    fun notFindTool(msg: String, fromType: Int = 0) {
        if (notCurrencyTool == null) {
            notCurrencyTool = YuYueFailedDialog(this)
        }
        if (isFinishing || (deviceSucceededDialog != null && deviceSucceededDialog!!.isShowing)) {
            return
        }
        notCurrencyTool!!.show()
        notCurrencyTool!!.setTipsContent(msg)
        if (fromType == 2) {
            notCurrencyTool!!.setButtonText(getString(R.string.string_no_Remeasure))
        }
        notCurrencyTool!!.setClickListener { position: Int -> onFailDialogClick(fromType, position) }
    }

    /**
     * If the chronic web view has finished loading, it switches its tab to BloodPressure and opens
     * ChronicDataActivity. Otherwise it opens the web activity at the blood pressure path with a
     * refresh flag. Both routes post the look event and unwind to MainActivity.
     */
    private fun onFailDialogClick(fromType: Int, position: Int) {
        if (fromType == 2) {
            if (ChronicJSManager.getChronicJumpManager().isLoadFinished) {
                ChronicJSManager.getChronicJumpManager().switchDataTab(
                    NewChronicFragment.chronicWebView,
                    "BloodPressure",
                    ""
                )
                AnkoInternals.internalStartActivity(this, ChronicDataActivity::class.java, arrayOf())
            } else {
                val bundle = arrayOf(
                    "formRefresh" to true,
                    "toPathName" to "healthManage/index?ChartCode=BloodPressure&"
                )
                AnkoInternals.internalStartActivity(this, WebChronicNoToolbarActivity::class.java, bundle)
            }
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS))
            val manager = AppManager.getAppManager()
            manager?.finisToActivity(MainActivity::class.java)
        }
    }

    /**
     * Shows the permission-change dialog, whose button unbinds the device for the "patientId"
     * extra.
     */
    fun YuYueTool() {
        if (yuYueTool == null) {
            yuYueTool = SearchRelieveTool(this)
        }
        yuYueTool!!.show()
        yuYueTool!!.setTitleContent(getString(R.string.string_evice_permission_change))
        yuYueTool!!.setTipsContent(getString(R.string.string_content_permission_change))
        yuYueTool!!.setBtnClickListener {
            unbindDevice()
        }
    }

    /**
     * Plain notice dialog whose confirm button only closes it.
     */
    fun tipsFindTool(msg: String) {
        if (tipsNoTitleDialog == null) {
            tipsNoTitleDialog = TipsNoTitleDialog(this)
        }
        tipsNoTitleDialog!!.show()
        tipsNoTitleDialog!!.setTipsContent(msg)
        tipsNoTitleDialog!!.setBtnClickListener(object :
            TipsNoTitleDialog.BtnDLClickListener {
            override fun confirm() {
                tipsNoTitleDialog?.dismiss()
            }
        })
    }

    /**
     * Reuses one success dialog and sends its clicks to onDeviceSucceededClick.
     */
    fun showDeviceSuccess(patientId: String) {
        if (deviceSucceededDialog == null) {
            deviceSucceededDialog = DeviceSucceededDialog(this)
        }
        deviceSucceededDialog!!.show()
        deviceSucceededDialog!!.setClickListener { position: Int ->
            onDeviceSucceededClick(
                position
            )
        }
    }

    /**
     * Position 1 opens the blood pressure data, just as onFailDialogClick does for fromType 2. Any
     * other position continues binding: the position is returned as "type" if AddDeviceActivity is
     * already on the stack, otherwise the instructions screens are closed and AddDeviceActivity is
     * started fresh, and then this screen finishes.
     */
    private fun onDeviceSucceededClick(position: Int) {
        if (position == 1) {
            if (ChronicJSManager.getChronicJumpManager().isLoadFinished) {
                ChronicJSManager.getChronicJumpManager().switchDataTab(
                    NewChronicFragment.chronicWebView,
                    "BloodPressure",
                    ""
                )
                AnkoInternals.internalStartActivity(this, ChronicDataActivity::class.java, arrayOf())
            } else {
                val bundle = arrayOf(
                    "formRefresh" to true,
                    "toPathName" to "healthManage/index?ChartCode=BloodPressure&"
                )
                AnkoInternals.internalStartActivity(this, WebChronicNoToolbarActivity::class.java, bundle)
            }
            //查看我的数据
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS))
            val manager = AppManager.getAppManager()
            manager?.finisToActivity(MainActivity::class.java)
        } else {
            //继续绑定血压计
            //绑定成功后获取设备类型
            val appManager = AppManager.getAppManager()
            if (appManager != null && appManager.containActivity(AddDeviceActivity::class.java)) {
                val intent = Intent()
                intent.putExtra("type", position)
                setResult(RESULT_OK, intent)
            } else {
                AppManager.getAppManager()
                    ?.finishActivityAllName(YuyueOperatingInstructionsActivity::class.java)
                AnkoInternals.internalStartActivity(this, AddDeviceActivity::class.java, arrayOf())
            }
            finish()
        }
        // Posted for every position, after either route has run.
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.CHRONIC_BINDING_SUCCESS))
    }
}
