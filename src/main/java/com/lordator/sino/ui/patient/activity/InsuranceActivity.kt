/*
 * Lets the user collect insurance card photos in two fixed slots, front and back, plus a
 * two-column grid of extra photos kept by the view model's adapter. Each entry point first sets
 * viewModel.selectFromType to 2 for the front, 3 for the back or 1 for the grid's add cell, and
 * then calls showPickDialog. showPickDialog checks permissions and offers camera or gallery
 * through PictureUtils. The picked result comes back in onActivityResult and goes to
 * viewModel.requestPhotoData. Texts for denied permissions are chosen by request code.
 */
package com.lordator.sino.ui.patient.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityInsuranceBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.patient.viewModel.InsuranceViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.Utils
import com.flyco.dialog.widget.ActionSheetDialog
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class InsuranceActivity : BaseActivity<ActivityInsuranceBinding>() {

    /**
     * Created on the first showPickDialog call that passes the permission check, then reused, so
     * the sheet is built only once for each activity instance.
     */
    var actionSheetDialog: ActionSheetDialog? = null

    override fun init(savedInstanceState: Bundle?) {
        setBarColor(R.color.normal_bg)
        super.init(savedInstanceState)
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.llFront.singleClick {
            // The target slot is stored on the view model before the sheet opens, so the value is
            // already set when showPickDialog logs it and when the pick that follows runs.
            viewModel.selectFromType = 2
            showPickDialog()
        }
        viewBind.llNegative.singleClick {
            viewModel.selectFromType = 3
            showPickDialog()
        }

        viewBind.igFrontClose.singleClick {
            // Clearing a slot only replaces its stored path on the view model; no adapter item is
            // changed here.
            viewModel.frontCardPath.value = ""
        }
        viewBind.igNegativeClose.singleClick {
            viewModel.negativeCardPath.value = ""
        }
    }

    override fun initView() {
        initToolbar()
        setupRecycler()
    }

    /**
     * 配置RecycleView并进行事件监听
     */
    private fun setupRecycler() {
        viewBind.recCardPhoto.run {
            // Two columns, matching the span count given to the spacing decoration below, so
            // change both together.
            layoutManager = GridLayoutManager(this@InsuranceActivity, 2)
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    Utils.dip2px(15f),
                    false
                )
            )
        }
        // The listener receives an item position and removes that item from the adapter at once,
        // with no confirmation.
        viewModel.adapter.setDeleteListener {
            viewModel.adapter.removeItemData(it)
        }
        viewModel.adapter.setOnItemClickListener {
            L.d("insuranceTag", "it:$it")
            // A position that has no data ends the click without doing anything.
            val data = viewModel.adapter.getItemData(it) ?: return@setOnItemClickListener
            L.d("insuranceTag", "itemType:" + data.itemType)
            // item type 1 is the "add photo" cell
            if (data.itemType == 1) {
                viewModel.selectFromType = 1
                showPickDialog()
            } else {
                showCardPreview(data.cardPath)
            }
        }
        viewBind.recCardPhoto.adapter = viewModel.adapter
    }

    /**
     * 配置toolbar
     */
    private fun initToolbar() {
        viewBind.toolbar.run {
            initToolbar(this@InsuranceActivity)
            setLeftClickListener { finish() }
        }
    }

    /**
     * 给管理保险卡添加图片
     */
    fun showPickDialog() {
        // The sheet opens only when requestNewAllPermission returns 1 for the permissions from
        // MyConstants.scan(). 1321 is the request code whose denial texts come from
        // permissionTitleTool and setRefuseTool.
        if (PermissionUtils.requestNewAllPermission(
                this,
                MyConstants.scan(),
                1321
            ) == 1
        ) {
            L.d("insuranceTag", "selectFromType:" + viewModel.selectFromType)
            if (actionSheetDialog == null) {
                actionSheetDialog =
                    ActionSheetDialog(
                        this,
                        arrayOf(getString(R.string.camera), getString(R.string.call_select)),
                        null
                    ).isTitleShow(false)
            }
            // The item listener is set again on every call and replaces the previous one; position
            // 0 starts capture, any other position opens the gallery, and the sheet then dismisses
            // itself.
            actionSheetDialog?.setOnOperItemClickL { _, _, position, _ ->
                L.d("avatarTag", "position:$position")
                L.d("insuranceTag", "position:$position")
                when (position) {
                    0 -> //拍照
                        PictureUtils.onPickFromCapture(this)
                    else -> //选择
                        PictureUtils.onPickFromGallery(this)
                }
                actionSheetDialog?.dismiss()
            }
            // Prevents show from being called again on a sheet that is already visible, for
            // example after a quick second tap.
            if (actionSheetDialog?.isShowing == false) {
                actionSheetDialog?.show()
            }
        }
    }

    /**
     * Card preview; currently does nothing.
     */
    fun showCardPreview(path: String?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 188 is forwarded, and resultCode is passed along unchecked, so
        // cancelled picks also reach requestPhotoData.
        when (requestCode) {
            188 -> {
                viewModel.requestPhotoData(resultCode, data)
            }
        }
    }

    override val variableId: Int
        get() = 34

    override val layoutResId: Int
        get() = R.layout.activity_insurance

    /**
     * Obtained lazily from the activity's view model store, so the adapter and the card paths
     * survive configuration changes.
     */
    override val viewModel: InsuranceViewModel by viewModels()

    /**
     * 权限申请被拒绝后的提示
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        // Maps a denied request code to its title text; unknown codes give null.
        return when (requestCode) {
            1316 -> getString(R.string.string_time_inmasion)

            1317 -> getString(R.string.sting_bh_open)

            1318 -> getString(R.string.string_time_Calendar)

            1321 -> getString(R.string.sting_scan_dielet)
            1322 -> getString(R.string.string_time_inmasion_p_2)
            else -> null
        }

    }

    /**
     * 权限申请被拒绝后的操作提示
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            // 1322 and 1316 share one refusal text, although their titles above differ.
            1322,
            1316 -> getString(R.string.string_time_open_inmasion)
            1317 -> getString(R.string.sting_bh_open)
            1318 -> getString(R.string.string_time_authorization)
            1321 -> getString(R.string.sting_camera_open)
            else -> null
        }
    }

    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        when (requestCode) {
            1316 -> {
                initChatSdk()
            }
        }
    }

}
