/*
 * Shows one step of a multi-page CGM instruction sequence, loading the image chosen by a
 * zero-based step index from a comma-separated list of image URLs. initIntent has to fill the
 * fields and the split list before showStep indexes into it. The next button opens a new instance
 * of this activity with the index raised by one. On the last step, or through the toolbar skip
 * text on the first step, location, permissions and Bluetooth are checked before CGMListActivity
 * opens. A result with a meaningful type is passed back down the chain, and each instance that
 * gets it sets it as its own result and finishes.
 */
package com.lordator.sino.ui.settings.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityOperatingInstructionsBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.AppManager
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.cgm.CGMListActivity
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.launcher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * CGM操作说明页面
 */
class CGMOperatingInstructionsActivity : BaseActivity<ActivityOperatingInstructionsBinding>() {
    override var viewModel: BaseViewModel? = null

    var id: String? = null
    var image: String? = null
    var title: String? = null
    var sno: String? = null
    var patientId: String? = null
    var isBinding: Boolean = false
    /**
     * Zero-based step index into split; 0 is the first page, which shows the top view and the skip
     * text.
     */
    var fromType: Int = 0
    /**
     * Filled from the "image" extra, e.g. "a.png,b.png" gives two steps, index 0 and index 1.
     */
    var split: MutableList<String> = mutableListOf()


    /**
     * 启动下一步说明页面的启动器
     */
    private val selfLauncher = registerForActivityResult(InternalStartContract(CGMOperatingInstructionsActivity::class.java)) {
        print(it)
        // A missing intent or a type of 0 means the next step closed without a result, so this
        // page stays open.
        val type = it?.getIntExtra("type", 0)
        if (type == null || type == 0) {

        } else {
            setResult(RESULT_OK, it) //把结果传回上一个界面并关闭
            finish()
        }
    }

    private val listLauncher = registerForActivityResult(InternalStartContract(CGMListActivity::class.java)) {
        print(it)
        // The list page uses -1 as its "no result" default, so any other type, including 0, is
        // passed back and closes this page.
        val type = it?.getIntExtra("type", -1)
        if (type == null || type == -1) {

        } else {
            setResult(RESULT_OK, it) //把结果传回上一个界面并关闭
            finish()
        }
    }


    override val layoutResId: Int get() {
        return R.layout.activity_operating_instructions
    }

    override fun initView() {
        initToolbar()
        // The right text is only made visible on step 0, so this skip path is offered only from
        // the first page.
        viewBind.toolbar.setRightTvClickListener {
            //进行蓝牙检查
            checkBluetoothAndLaunch()
        }
        showStep()
    }

    /**
     * Checks run in order: location service, permissions (requestNewAllPermission must return 1),
     * adapter presence, then enabled state; only when all pass is the device list opened.
     */
    @SuppressLint("MissingPermission")
    private fun checkBluetoothAndLaunch() {
        //判断是否打开定位
        if (!LocationUtils.isLocServiceEnable(this)) {
            ToastUtils.showCenterToast(getString(R.string.please_open_gps))
        } else if (PermissionUtils.requestNewAllPermission(
                this,
                MyConstants.bluetoothPermission(),
                1317
            ) != 1
        ) {
            ToastUtils.showCenterToast(
                getString(R.string.string_Bluetooth_q)
            )
        } else {
            val bluetoothManager =
                getSystemService(BLUETOOTH_SERVICE) as (BluetoothManager)
            if (bluetoothManager.adapter == null) {
                ToastUtils.showCenterToast(
                    getString(R.string.string_Bluetooth_on_open)
                )
                return
            }
            // 蓝牙是否打开
            if (bluetoothManager.adapter?.isEnabled == false) {//如果蓝牙没开
                // On Android 12 and later the system dialog asks the user, while older versions
                // turn Bluetooth on directly; either way the list is not opened, so the user must
                // tap again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val enableBtIntent: Intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivity(enableBtIntent)
                } else {
                    bluetoothManager.adapter?.enable()
                }
            } else {
                // Passes the "id" read straight from the intent, not the id field.
                launcher(listLauncher,
                    "id" to intent.getStringExtra("id").orEmpty(),)
            }
        }
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setTitleColor(getColor(R.color.blue_19))
        viewBind.toolbar.setLeftClickListener {
            onBackClicked(it)
        }
        viewBind.toolbar.setTitleStr(intent.getStringExtra("title").orEmpty())
    }

    /**
     * Finishes this page and then asks AppManager to close every instance of this class, so the
     * whole chain of step pages closes, not just one.
     */
    private fun onBackClicked(v: View) {
        finish()
        AppManager.getAppManager()
            ?.finishActivityAllName(CGMOperatingInstructionsActivity::class.java)
    }

    override fun initEvent() {
        viewBind.btPreviousStep.singleClick {
            finish()
        }
        viewBind.btBindNow.singleClick {

            // The last step is the final index, e.g. with three images a tap on step 2 starts the
            // Bluetooth check instead of opening another page.
            if (fromType == split.size-1){
                checkBluetoothAndLaunch()
            } else{
                // Forwards every extra unchanged except fromType, so the next instance reads the
                // same image list and shows the next entry.
                launcher(
                    selfLauncher,
                    "id" to id, //String类型
                    "image" to image, //String类型
                    "title" to title, //String类型
                    "isBinding" to isBinding,//布尔值
                    "sno" to sno,
                    "patientId" to patientId,
                    "fromType" to (fromType + 1),//int
                )
            }
        }
    }

    override fun initIntent() {
        id = intent.getStringExtra("id")
        image = intent.getStringExtra("image")
        title = intent.getStringExtra("title")
        sno = intent.getStringExtra("sno")
        patientId = intent.getStringExtra("patientId")
        isBinding = intent.getBooleanExtra("isBinding", false)
        fromType = intent.getIntExtra("fromType", 0)
        image?.let {
            // Splits on commas only, with no trimming, so spaces around a URL stay part of it.
            val split1 = it.split(",")
            split.addAll(split1)
        }
    }

    private fun showStep() {
        if (fromType == 0) {
            viewBind.view.visibility = View.VISIBLE
        } else {
            viewBind.view.visibility = View.GONE
        }
        // Indexes split with fromType, so the index must lie within the list read in initIntent.
        Glide.with(this)
            .load(split[fromType])
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val bitmap = resource.toBitmap() // 提取 Bitmap

                    // 设置最大宽高
                    val maxWidth = resources.displayMetrics.widthPixels.toFloat()
                    // Keeps the aspect ratio: a 1080-pixel-wide screen and a 540x960 image give a
                    // ratio of 0.5625 and a height of 1920.
                    val maxHeight = (maxWidth / (bitmap.width.toFloat() / bitmap.height)).toInt() // 根据比例计算高度

                    val matrix = Matrix()
                    // For that example both factors are 2 (1080/540 and 1920/960), so the image
                    // fills the screen width.
                    matrix.postScale(
                        maxWidth / bitmap.width.toFloat(),
                        maxHeight.toFloat() / bitmap.height.toFloat()
                    )

                    // Passing true turns on filtering, so the scaled copy is smoothed.
                    val resultBitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )

                    viewBind.imageDetails.setImageBitmap(resultBitmap)

                    // 切换加载界面和内容的可见性
                    viewBind.llLoading.visibility = View.GONE
                    // The content is swapped in only after the bitmap is set, so the loading
                    // layout stays until the image is ready.
                    viewBind.llContent.visibility = View.VISIBLE
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        // On the first step there is no earlier page, so the previous button is hidden and the
        // toolbar skip text, wired in initView, is shown.
        if (fromType == 0) {
            viewBind.btPreviousStep.visibility = View.GONE
            viewBind.toolbar.setRightStr(getString(R.string.jump_start))
            viewBind.toolbar.setShowRightTv(true)
        }
    }
}
