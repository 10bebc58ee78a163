/*
 * Runs the screen for pairing a sleep blood-oxygen device, or for managing one that is already
 * bound. initIntent reads the intent extras into fields, and initView then uses them to pick a
 * layout and load an image with Glide. ViewModel LiveData drives what happens next: failures open
 * a not-found dialog, a successful bind shows a success dialog and posts an EventBus event, and an
 * unbind returns a result to the caller. Scanner callbacks from BloodOxygenSleepListener pass a
 * found MAC to the ViewModel and report timeouts. sleepManager is shared with DelayedScanLambda,
 * which starts the scan.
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
import androidx.lifecycle.ViewModelLazy
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityBloodOxygenSeepBinding
import com.lordator.sino.listener.BloodOxygenSleepListener
import com.lordator.sino.manager.AppManager
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.beirui.BloodSampleSleepManager
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.settings.viewModel.BloodOxygenSeepViewModel
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ProgressDialog
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.weight.SearchRelieveTool
import com.lordator.sino.weight.SleepSucceededDialog
import com.lordator.sino.weight.TipsNoTitleDialog
import com.lordator.sino.weight.YuYueFailedDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.greenrobot.eventbus.EventBus

class BloodOxygenSeepActivity : BaseActivity<ActivityBloodOxygenSeepBinding>(),
    BloodOxygenSleepListener {

    /**
     * Raw "image" extra, a comma-separated list whose pieces are copied into split.
     */
    var image: String? = null
    /**
     * True when the screen opens for an already bound device; this picks the layout in initView
     * and lets unBindSuccess close the screen.
     */
    var isBinding = false//默认未绑定

    override val layoutResId: Int
        get() = R.layout.activity_blood_oxygen_seep

    /**
     * The first closure supplies the ViewModelStore, the second the factory and the third the
     * creation extras, in ViewModelLazy's argument order.
     */
    override val viewModel: BloodOxygenSeepViewModel by ViewModelLazy(
        BloodOxygenSeepViewModel::class,
        BloodOxygenSeepActivitySpecialInlinedViewModelsDefaultClosure2(this),
        BloodOxygenSeepActivitySpecialInlinedViewModelsDefaultClosure(this),
        BloodOxygenSeepActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )
    var progressDialog: ProgressDialog? = null
    /**
     * Internal so DelayedScanLambda can call scan on it; every use here is null-safe, so nothing
     * runs while it is unset.
     */
    internal var sleepManager: BloodSampleSleepManager? = null
    var notCurrencyTool: YuYueFailedDialog? = null
    var yuYueTool: SearchRelieveTool? = null
    var tipsNoTitleDialog: TipsNoTitleDialog? = null
    /**
     * Starts as a copy of isBinding and becomes true after a successful bind.
     */
    var formBinding = false
    var deviceSucceededDialog: SleepSucceededDialog? = null
    /**
     * Stays empty when the "image" extra is absent.
     */
    var split: MutableList<String> = ArrayList()
    override fun initIntent() {
        super.initIntent()
        // initView reads these fields, so this must run before it.
        isBinding = this.intent.getBooleanExtra("isBinding", false)
        formBinding = isBinding
        image = intent.getStringExtra("image")
        if (image != null) {
            // For example, "a,b,c" gives three entries, and unbound mode later shows only "c".
            val list: List<String> = image!!.split(",")
            split.addAll(list);
        }
    }

    override fun initView() {
        super.initView()
        initToolbar()
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        // Bound mode hides the previous-step button and shows the scrolling details; unbound mode
        // shows only the second image view.
        if (isBinding) {
            viewBind.btPreviousStep.visibility = View.GONE
            viewBind.nestedScrollView.visibility = View.VISIBLE
            viewBind.imageDetails2.visibility = View.GONE
            viewBind.btBindNow.text = getString(R.string.string_j_find_yuyue)
        } else {
            viewBind.nestedScrollView.visibility = View.GONE
            viewBind.imageDetails2.visibility = View.VISIBLE
            viewBind.btBindNow.text = getString(R.string.pair_Bind_now)
        }
        viewBind.llLoading.visibility = View.GONE
        viewBind.llContent.visibility = View.VISIBLE
        // With no image pieces no load starts, and the visibility set just above stays as it is.
        if (split.size == 0) return
        // Bound mode loads the whole raw string, while unbound mode loads only the last
        // comma-separated piece.
        Glide.with(this).load(if (isBinding) image else split[split.size - 1]).centerCrop().into(
            object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    viewBind.llLoading.visibility = View.GONE
                    viewBind.llContent.visibility = View.VISIBLE
                    if (isBinding) {
                        viewBind.imageDetails.setImageDrawable(resource)
                    } else {
                        // Scales to the screen width and keeps the aspect ratio. For a 1000x500
                        // bitmap on a 1080-pixel-wide screen, aspectRatio is 2.0, targetHeight is
                        // 540, both scales are 1.08, and the result is 1080x540.
                        val bitmap = resource.toBitmap()
                        val aspectRatio: Float =
                            bitmap.width.toFloat() / bitmap.height.toFloat()

                        // 获取控件宽度（一般取屏幕宽度）
                        val targetWidth: Int =
                            this@BloodOxygenSeepActivity.resources.displayMetrics.widthPixels
                        // 根据宽高比例计算控件高度
                        val targetHeight = (targetWidth.toFloat() / aspectRatio).toInt()

                        // 创建缩放用的矩阵
                        val matrix: Matrix = Matrix()
                        // 计算缩放比例
                        val scaleX: Float = targetWidth.toFloat() / bitmap.width
                        val scaleY: Float = targetHeight.toFloat() / bitmap.height
                        // 应用缩放比例
                        matrix.postScale(scaleX, scaleY)
                        // 创建缩放后的图像
                        val scaledBitmap: Bitmap = Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            matrix,
                            true
                        )
                        // 将等比例显示的图片设置到控件中
                        viewBind.imageDetails2.setImageBitmap(scaledBitmap)
                    }
                    // Runs in both branches, not only the bound one.
                    viewBind.imageDetails.adjustViewBounds = true
                }
            })
    }

    @SuppressLint("MissingPermission")
    override fun initEvent() {
        //上一步
        val btPreviousStep = viewBind.btPreviousStep
        // Both buttons pass 400 ms and this activity to their single-click closures, which hold
        // the actual click handling.
        btPreviousStep.setOnClickListener(
            BloodOxygenSeepActivityInitEventInlinedSingleClickDefaultClosure(btPreviousStep, 400L, this)
        )
        //绑定1
        val btBindNow = viewBind.btBindNow
        btBindNow.setOnClickListener(
            BloodOxygenSeepActivityInitEventInlinedSingleClickDefaultClosure2(btBindNow, 400L, this)
        )
        // Closes any progress dialog and shows the message in the not-found dialog; s!! throws if
        // the ViewModel posts null.
        viewModel.fail.observe(this, FunctionObserver { s: String? ->
            progressDialog?.dismiss()
            notFindTool(s!!)
        })
        // Null or empty payloads are ignored; otherwise scanning stops before the success dialog
        // opens and other screens are notified.
        viewModel.bindSuccess.observe(this, FunctionObserver { s: String? ->
            if (s.isNullOrEmpty()) return@FunctionObserver
            formBinding = true
            sleepManager?.cancelScan()
            showDeviceSuccess()
            EventBus.getDefault()
                .post(EventBusBean(MyConstants.EventConstants.CHRONIC_BEIRUI_SLEEP_SUCCESS))
        })
        // Acts only in bound mode: it notifies listeners, unbinds through MainActivity's manager,
        // returns type 2 with RESULT_OK and closes.
        viewModel.unBindSuccess.observe(this, FunctionObserver { _: String? ->
            if (isBinding) {
                EventBus.getDefault()
                    .post(EventBusBean(MyConstants.EventConstants.CHRONIC_SLEEP_BEIRUI_SUCCESS))
                MainActivity.myYuYueManager.unBind()
                ToastUtils.showToast(getString(R.string.string_unbind_success))
                val intent = Intent()
                intent.putExtra("type", 2)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    /**
     * Raw device data is not used by this screen, and neither is filaData.
     */
    override fun pushData(data: MutableList<Byte>, deviceMac: String) {
    }

    /**
     * The dialog and its strings have to be touched on the UI thread, so the whole handler is
     * posted through runOnUiThread.
     */
    override fun timeOut() {
        //线程处理更新 ui
        runOnUiThread {
            progressDialog?.dismiss()
            val string = getString(R.string.string_no_device)
            notFindTool(string)
            sleepManager?.cancelScan()
        }
    }

    override fun filaData() {
    }

    /**
     * Each MAC reported by the scanner is committed together with the "id" extra, or an empty
     * string when that extra is absent.
     */
    override fun deviceMac(mac: String) {
        viewModel.commit(mac, intent.getStringExtra("id") ?: "")
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setTitleColor(getColor(R.color.blue_19))
        // Stops any scan, closes this screen, and also finishes every open
        // YuyueOperatingInstructionsActivity through AppManager.
        viewBind.toolbar.setLeftClickListener {
            sleepManager?.cancelScan()
            finish()
            AppManager.getAppManager()?.finishActivityAllName(YuyueOperatingInstructionsActivity::class.java)
        }
        viewBind.toolbar.setTitleStr(this.intent.getStringExtra("title") ?: "")
    }

    /**
     * 找不到设备的弹框
     */
    fun notFindTool(msg: String) {
        // Created once and reused. The isFinishing check keeps a dialog from opening on a closing
        // activity, and content is set after show.
        if (notCurrencyTool == null) {
            notCurrencyTool = YuYueFailedDialog(this@BloodOxygenSeepActivity)
        }
        if (isFinishing) return
        notCurrencyTool?.show()
        notCurrencyTool?.setTipsContent(msg)
        notCurrencyTool?.setButtonText(getString(R.string.string_i_ok))
    }

    /**
     * 解绑
     */
    fun YuYueTool() {
        // Created once and reused; confirming sends an unbind with the "patientId" extra, and the
        // outcome comes back through unBindSuccess.
        if (yuYueTool == null) {
            yuYueTool = SearchRelieveTool(this@BloodOxygenSeepActivity)
        }
        yuYueTool?.show()
        yuYueTool?.setTitleContent(getString(R.string.string_evice_permission_change))
        yuYueTool?.setTipsContent(getString(R.string.string_content_permission_change))
        yuYueTool?.setBtnClickListener {
            viewModel.unbindpatientdevice(intent.getStringExtra("patientId") ?: "")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key stops scanning before the default handling runs, which may then close the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sleepManager?.cancelScan()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from dismiss or startHome is swallowed, so destruction always completes.
        try {
            progressDialog?.dismiss()
            MainActivity.myYuYueManager.startHome()
        } catch (e: Exception) {
        }
    }


    override fun permissionTitleTool(requestCode: Int): String? {
        // Only request code 1317 gets a text, and every other code returns null; setRefuseTool
        // follows the same rule.
        return if (requestCode == 1317) {
            this.getString(R.string.sting_bh_open)
        } else null
    }

    override fun setRefuseTool(requestCode: Int): String? {
        return if (requestCode == 1317) {
            this.getString(R.string.sting_bh_open)
        } else null
    }

    /**
     * 绑定成功的弹框
     */
    fun showDeviceSuccess() {
        //正在显示找不到设备的弹框
        if (notCurrencyTool != null && notCurrencyTool?.isShowing == true) return
        // The whole dialog is skipped while the not-found dialog is showing; otherwise it is
        // created once and reused.
        if (deviceSucceededDialog == null) {
            deviceSucceededDialog = SleepSucceededDialog(this)
        }
        deviceSucceededDialog?.show()
        // The value the dialog passes back is returned as "type" with RESULT_OK, and the screen
        // closes.
        deviceSucceededDialog?.setClickListener {
            val intent = Intent()
            intent.putExtra("type", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 提示弹框
     */
    fun tipsFindTool(msg: String) {
        // Created once and reused; confirming only dismisses it.
        if (tipsNoTitleDialog == null) {
            tipsNoTitleDialog = TipsNoTitleDialog(this@BloodOxygenSeepActivity)
        }
        tipsNoTitleDialog?.show()
        tipsNoTitleDialog?.setTipsContent(msg)
        tipsNoTitleDialog?.setBtnClickListener(object : TipsNoTitleDialog.BtnDLClickListener {
            override fun confirm() {
                tipsNoTitleDialog?.dismiss()
            }
        })
    }
}
