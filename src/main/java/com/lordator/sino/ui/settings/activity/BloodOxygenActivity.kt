/*
 * Guides the user through a blood-oxygen reading and uploads the first valid result. initIntent
 * reads the extras, initView picks one of two layouts and loads a guide image with Glide, and
 * initEvent wires the buttons and observes the view model's LiveData. Device events come back
 * through the callbacks in mParseRunnable: a MAC address goes to viewModel.commit, a reading goes
 * to adddynamicbloodpressure keyed by the bindSuccess value, and a timeout or disconnect opens the
 * failure dialog. The dataReceived flag is shared by the callbacks, the observers and the back
 * key, so only one reading is uploaded per attempt.
 */
package com.lordator.sino.ui.settings.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelLazy
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityBloodOxygenBinding
import com.lordator.sino.listener.MyParseRunnable
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.ChronicJSManager
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleManager
import com.lordator.sino.ui.beirui.ParseRunnable
import com.lordator.sino.ui.chronicdisease.ChronicDataActivity
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.settings.viewModel.BloodOxygenViewModel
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BloodOxygenActivity : BaseActivity<ActivityBloodOxygenBinding>() {
    override val layoutResId: Int = R.layout.activity_blood_oxygen
    /**
     * Resolved lazily through ViewModelLazy on first access; its LiveData fields are the only
     * channel through which network results reach this screen.
     */
    override val viewModel: BloodOxygenViewModel by ViewModelLazy(
        BloodOxygenViewModel::class,
        BloodOxygenActivitySpecialInlinedViewModelsDefaultClosure2(this),
        BloodOxygenActivitySpecialInlinedViewModelsDefaultClosure(this),
        BloodOxygenActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    var isBinding = false
    /**
     * Starts as a copy of isBinding and becomes true once bindSuccess delivers a non-empty id.
     */
    var formBinding = false
    var image: String? = null
    /**
     * Holds the comma-separated parts of the image extra; outside binding mode initView loads the
     * last part, so "a,b,c" loads "c".
     */
    var split= mutableListOf<String>()
    var progressDialog: ProgressDialog? = null
    /**
     * Every use goes through ?., so calls such as cancelScan do nothing while it is null.
     */
    var bloodSampleManager: BloodSampleManager? = null

    /**
     * 查找不到的弹窗
     */
    var notCurrencyTool: YuYueFailedDialog? = null
    var yuYueTool: SearchRelieveTool? = null
    var tipsNoTitleDialog: TipsNoTitleDialog? = null

    // 是否已接收到有效数据
    private var dataReceived = false
    var deviceSucceededDialog: DeviceSucceededDialog? = null

        override fun initIntent() {
        super.initIntent()
            // Both flags come from the same extra, and image keeps the raw string, which binding
            // mode loads as is.
            isBinding = intent.getBooleanExtra("isBinding",false)
            formBinding = isBinding
            image = intent.getStringExtra("image")
            if (image!=null){
                val imageArray = image!!.split(",")
                split.addAll(imageArray)
            }
    }
    override fun initView() {
        super.initView()
        initToolbar()
        if (progressDialog==null){
            progressDialog = ProgressDialog(this)
        }
        // Binding mode hides the previous-step button, shows the scrolling details and relabels
        // the main button; otherwise only the second image view is shown.
        if (isBinding){
            viewBind.btPreviousStep.visibility = View.GONE
            viewBind.nestedScrollView.visibility = View.VISIBLE
            viewBind.imageDetails2.visibility = View.GONE
            viewBind.btBindNow.text = getString(R.string.string_j_find_yuyue)
        }else{
            viewBind.nestedScrollView.visibility = View.GONE
            viewBind.imageDetails2.visibility = View.VISIBLE
            viewBind.btBindNow.text = getString(R.string.pair_Bind_now)
        }

        viewBind.llContent.visibility = View.VISIBLE
        viewBind.llLoading.visibility = View.GONE
        val context = this
        // The source depends on the mode: the whole image string when binding, otherwise the last
        // entry of split.
        Glide.with(context).load(if (isBinding) image else split[split.size-1]).centerCrop()
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    viewBind.llLoading.visibility = View.GONE
                    viewBind.llContent.visibility = View.VISIBLE
                    // In binding mode the drawable is shown unchanged; otherwise it is redrawn at
                    // screen width.
                    if (isBinding) {
                        viewBind.imageDetails.setImageDrawable(resource)
                    } else {
                        val originalBitmap: Bitmap = resource.toBitmap()
                        val originalWidth = originalBitmap.width
                        val originalHeight = originalBitmap.height
                        // Scales the bitmap to screen width while keeping its proportions, e.g.
                        // 500x1000 on a 1080 px screen gives aspectRatio 0.5, newHeight 2160 and
                        // both scales 2.16; truncating newHeight to an Int can make scaleY differ
                        // slightly from scaleX.
                        val aspectRatio = originalWidth.toFloat() / originalHeight.toFloat()
                        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
                        val newWidth = screenWidth
                        val newHeight = (screenWidth / aspectRatio).toInt()
                        val scaleX = newWidth / originalWidth
                        val scaleY = newHeight.toFloat() / originalHeight
                        val matrix = Matrix()
                        matrix.postScale(scaleX, scaleY)
                        val scaledBitmap = Bitmap.createBitmap(
                            originalBitmap,
                            0,
                            0,
                            originalWidth,
                            originalHeight,
                            matrix,
                            true
                        )
                        viewBind.imageDetails2.setImageBitmap(scaledBitmap)
                    }
                    viewBind.imageDetails.adjustViewBounds = true
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })





    }
    @SuppressLint("MissingPermission")
    override fun initEvent() {
        val btPreviousStep = viewBind.btPreviousStep
        btPreviousStep.setOnClickListener(
            BloodOxygenActivityInitEventInlinedSingleClickDefaultClosure(btPreviousStep, 400L, this)
        )
        val btBindNow = viewBind.btBindNow
        btBindNow.setOnClickListener(
            BloodOxygenActivityInitEventInlinedSingleClickDefaultClosure2(btBindNow, 400L, this)
        )
        // A failure counts as a result: dataReceived becomes true, so later readings are not
        // uploaded and a later disconnect shows no second dialog. The non-null assertion throws if
        // the message is null.
        viewModel.fail.observe(this, ObserverAdapter { s: String? ->
            progressDialog?.dismiss()
            dataReceived = true
            notFindTool(s!!)
        })
        // Null or empty ids are ignored; a stored value is later sent as
        // PatientDevice_PatientDeviceId and checked again in onDestroy.
        viewModel.bindSuccess.observe(this, ObserverAdapter { s: String? ->
            //bind成功
            if (s.isNullOrEmpty())return@ObserverAdapter
            formBinding = true
            progressDialog?.setTextContent(getString(R.string.string_data_synchronization))
            EventBus.getDefault().post(
                EventBusBean(
                    MyConstants.EventConstants.CHRONIC_BEIRUI_SUCCESS
                )
            )
        })
        // On success the scan stops and the success dialog opens; on failure only the flag is
        // reset, so no dialog appears and a new reading can be uploaded.
        viewModel.commitSuccess.observe(this, ObserverAdapter { it: Boolean ->
            if (it) {
                //停止蓝牙搜索
                bloodSampleManager?.cancelScan()
                //成功弹窗
                showDeviceSuccess("")
            } else {
                //上传数据失败，重置
                dataReceived = false
            }
        })
        // Acts only in binding mode: it posts the relieve event, unbinds the shared manager and
        // returns type 2 with RESULT_OK before finishing.
        viewModel.unBindSuccess.observe(this, ObserverAdapter { s: String? ->
            if (isBinding){
                EventBus.getDefault().post(
                    EventBusBean(
                        MyConstants.EventConstants.CHRONIC_RELIEVE_BEIRUI_SUCCESS
                    )
                )
                MainActivity.myYuYueManager.unBind()
                ToastUtils.showToast(getString(R.string.string_unbind_success))

                val intent = Intent()
                intent.putExtra("type", 2)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }


    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setTitleColor(getColor(R.color.blue_19))
        // The back arrow stops scanning, closes this screen and also closes every
        // YuyueOperatingInstructionsActivity known to AppManager.
        viewBind.toolbar.setLeftClickListener {
            bloodSampleManager?.cancelScan()
            finish()
            AppManager.getAppManager()?.finishActivityAllName(
                YuyueOperatingInstructionsActivity::class.java
            )
        }
        viewBind.toolbar.setTitleStr(intent.getStringExtra("title") ?: "")
    }

    /**
     * Created together with the activity; startParsing runs it on an IO thread, so callbacks that
     * touch views go through runOnUiThread.
     */
    val mParseRunnable: ParseRunnable = ParseRunnable(object : MyParseRunnable {
        override fun data(bloodOxygen: Int, heartRate: Int) {
            println("$bloodOxygen==================$heartRate")
            // Only the first reading with both values positive is uploaded, e.g. (0, 72) is
            // ignored, (97, 72) is sent, and (98, 70) afterwards is dropped.
            if (!dataReceived && bloodOxygen > 0 && heartRate > 0) {
                dataReceived = true
                // 构建数据并上传
                val map = mutableMapOf<String, Any?>()
                // The id is whatever bindSuccess holds now, which is null if no bind result has
                // arrived yet.
                map["PatientDevice_PatientDeviceId"] = viewModel.bindSuccess.value
                map["HeartRateQuantity"] = heartRate
                map["OxygenSaturationQuantity"] = bloodOxygen
                viewModel.adddynamicbloodpressure(map)
            }
        }

        override fun scanTimeout() {
            // Dialogs must be shown on the main thread; type 1 keeps the default button text and
            // adds no extra click action.
            runOnUiThread {
                bloodSampleManager?.cancelScan()
                progressDialog?.dismiss()
                notFindTool(getString(R.string.string_no_device), 1)
            }
        }

        override fun disconnected() {
            try {
                // A disconnect after a reading or failure is treated as normal, so the error
                // dialog appears only when nothing was received. Any exception here is swallowed.
                if (!dataReceived) {
                    runOnUiThread { notFindTool(getString(R.string.string_open_fail), 2) }
                }
                progressDialog?.dismiss()
            } catch (e: Exception) {
            }
        }

        override fun deviceMac(mac: String) {
            // Passes the MAC address with the id extra, or an empty string when that extra is
            // missing.
            viewModel.commit(mac, intent.getStringExtra("id") ?: "")
        }
    })

    fun startParsing() {
        // run executes inside lifecycleScope on Dispatchers.IO, keeping any blocking work in it
        // off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            mParseRunnable.run()
        }
    }

    fun YuYueTool() {
        // The dialog is created once and reused; its button starts the unbind request, whose
        // result arrives in the unBindSuccess observer.
        if (yuYueTool==null){
            yuYueTool = SearchRelieveTool(this)
        }
        yuYueTool?.show()
        yuYueTool?.setTitleContent(getString(R.string.string_evice_permission_change))
        yuYueTool?.setTipsContent(getString(R.string.string_content_permission_change))
        yuYueTool?.setBtnClickListener {
            viewModel.unbindpatientdevice(intent.getStringExtra("patientId")?:"")
        }
    }
    fun tipsFindTool(msg: String){
        // Reused across calls; confirm only dismisses it.
        if (tipsNoTitleDialog == null) {
            tipsNoTitleDialog = TipsNoTitleDialog(this)
        }
        tipsNoTitleDialog?.show()
        tipsNoTitleDialog?.setTipsContent(msg)
        tipsNoTitleDialog?.setBtnClickListener(object : TipsNoTitleDialog.BtnDLClickListener {
            override fun confirm() {
                tipsNoTitleDialog?.dismiss()
            }
        })
    }


    /**
     * 查找不到设备的提示弹窗
     *
     * @param msg 提示内容
     */
    fun notFindTool(msg: String, fromType: Int = 0) {
        // fromType is 0 for view-model failures, 1 for a scan timeout and 2 for a disconnect
        // before any data; only type 2 changes the button text and gives the click an action.
        if (notCurrencyTool == null) {
            notCurrencyTool = YuYueFailedDialog(this)
        }
        // Stops before show, since showing a dialog on a finishing activity can fail.
        if(isFinishing) return
        notCurrencyTool?.show()
        notCurrencyTool?.setTipsContent(msg)
        if (fromType == 2) {
            notCurrencyTool?.setButtonText(getString(R.string.string_no_Remeasure))
        } else {
            notCurrencyTool?.setButtonText(getString(R.string.string_i_ok))
        }
        // The listener is replaced on every call, so the most recent fromType decides what a click
        // does; for types 0 and 1 it does nothing.
        notCurrencyTool?.setClickListener { s ->
            if (fromType == 2) {
                // For a disconnect the user is sent to the oxygen-saturation data view: the device
                // is released, the web tab switched, the data screen opened and the stack unwound
                // to MainActivity.
                bloodSampleManager?.disconnect()

                ChronicJSManager.getChronicJumpManager()
                    .switchDataTab(
                        NewChronicFragment.chronicWebView,
                        "OxygenSaturation",
                        ""
                    )
                AnkoInternals.internalStartActivity(this, ChronicDataActivity::class.java, emptyArray())

                MainActivity.myYuYueManager.isBloodPressure = false

                EventBus.getDefault().post(
                    EventBusBean(
                        MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS
                    )
                )
                AppManager.getAppManager()?.finisToActivity(MainActivity::class.java)
            }
        }
    }

    /**
     * 绑定成功弹窗
     *
     * @param patientId 患者Id
     */
    fun showDeviceSuccess(patientId: String) {
        // A visible failure dialog takes priority, so the success dialog is not stacked on top of
        // it.
        if (notCurrencyTool?.isShowing == true) {
            return
        }
        if (deviceSucceededDialog == null) {
            deviceSucceededDialog = DeviceSucceededDialog(this)
        }
        deviceSucceededDialog?.show()
        deviceSucceededDialog?.setClickListener { s ->
            when (s) {
                // Choice 1 opens the oxygen-saturation data view, following the same steps as the
                // disconnect path in notFindTool.
                1 -> {//查看体征信息
                    ChronicJSManager.getChronicJumpManager()
                        .switchDataTab(NewChronicFragment.chronicWebView, "OxygenSaturation", "")
                    AnkoInternals.internalStartActivity(this, ChronicDataActivity::class.java, emptyArray())
                    MainActivity.myYuYueManager.isBloodPressure = false
                    EventBus.getDefault().post(
                        EventBusBean(
                            MyConstants.EventConstants.CHRONIC_LOOK_SUCCESS
                        )
                    )
                    AppManager.getAppManager()
                        ?.finisToActivity(MainActivity::class.java)
                }

                else -> {//回到首页
                    MainActivity.myYuYueManager.startHome()
                    // When AddDeviceActivity is in the stack, the choice is returned to it as
                    // "type"; otherwise the instruction screens are closed and a new
                    // AddDeviceActivity is started.
                    if (AppManager.getAppManager()?.containActivity(
                            AddDeviceActivity::class.java
                        ) == true
                    ) {
                        val intent = Intent()
                        intent.putExtra("type", s)
                        setResult(Activity.RESULT_OK, intent)
                    } else {
                        AppManager.getAppManager()?.finishActivityAllName(
                            YuyueOperatingInstructionsActivity::class.java
                        )
                        AnkoInternals.internalStartActivity(this, AddDeviceActivity::class.java, emptyArray())
                    }
                    finish()
                }
            }
        }
    }

    override fun permissionTitleTool(requestCode: Int): String? {
        // Both permission hooks return the same text for request code 1317 and null for any other
        // code.
        if (requestCode == 1317) {
            return getString(R.string.sting_bh_open);
        }
        return null;
    }

    override fun setRefuseTool(requestCode: Int): String? {
        if (requestCode == 1317) {
            return getString(R.string.sting_bh_open);
        }
        return null;
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scan is cancelled on back only while no reading or failure has arrived.
        if (keyCode == KeyEvent.KEYCODE_BACK && !dataReceived) {
            // 退出时及时停止扫描
            bloodSampleManager?.cancelScan()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            progressDialog?.dismiss()
            // startHome runs unless a WebChronicNoToolbarActivity is open and a bind id was
            // received; any exception during cleanup is ignored.
            if (AppManager.getAppManager()?.containActivity(
                    WebChronicNoToolbarActivity::class.java
                ) == true && !viewModel.bindSuccess.value.isNullOrEmpty()
            ) {//扫码连接成功
            } else {
                MainActivity.myYuYueManager.startHome()
            }
        } catch (e: Exception) {
        }
    }


}
