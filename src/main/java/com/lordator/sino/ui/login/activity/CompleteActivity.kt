/*
 * Lets the user complete or edit a profile, covering the avatar, birth date and an agreements
 * dialog. Taps on the avatar, birth row and back button are handled in onClick. Photo results come
 * back through onActivityResult and, like dates from the timer picker, are passed to
 * CompleteViewModel. The view model reports prompt codes and a success flag through observed
 * LiveData, and entryType from the intent's "type" extra decides whether the screen simply closes
 * or opens MainActivity.
 */
package com.lordator.sino.ui.login.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityCompleteBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.viewModel.CompleteViewModel
import com.lordator.sino.ui.login.weight.AgreementsDialog
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PictureUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.weight.TimerSelectUtils
import com.flyco.dialog.widget.ActionSheetDialog
import java.util.Date

/**
 * 完善信息
 */
class CompleteActivity : BaseActivity<ActivityCompleteBinding>(), View.OnClickListener {
    private var timerSelectUtils: TimerSelectUtils? = null
    /**
     * Value 1 means editing existing info; any other value, including the default 0 when the extra
     * is absent, is the first-time flow: it shows the agreements dialog, logs out on back, and
     * opens MainActivity on success.
     */
    var entryType: Int = 0// 1:修改信息
    /**
     * Created on the first showAgreementDialog call and then reused, so repeated calls show the
     * same dialog rather than stacking new ones.
     */
    private var agreementsDialog: AgreementsDialog? = null;

    /**
     * The view model is created lazily from this activity's store and factory, so it outlives
     * configuration changes and is built on the first viewModel read.
     */
    private val viewModelLazy = ViewModelLazy(
        CompleteViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override val viewModel: CompleteViewModel get() {
        return viewModelLazy.value
    }

    override val layoutResId: Int get() {
        return R.layout.activity_complete
    }

    override val variableId: Int get() {
        return 15
    }

    /**
     * After the base handling runs, only request code 1316 continues on to chat SDK setup; the
     * other codes stop there.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        when (requestCode) {
            1316 ->
                initChatSdk()
        }
    }

    /**
     * Unknown request codes return null.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return when (requestCode) {
            1316 -> getString(R.string.string_time_inmasion)
            1321 -> getString(R.string.sting_scan_dielet)
            1318 -> getString(R.string.string_time_Calendar)
            1322 -> getString(R.string.string_time_inmasion_p_2)
            1317 -> getString(R.string.sting_bh_open)
            else -> null
        }
    }

    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            // Codes 1322 and 1316 share the same refusal message, and unknown codes return null.
            1322, 1316 -> getString(
                R.string.string_time_open_inmasion
            )
            1321 -> getString(R.string.sting_camera_open)
            1318 -> getString(R.string.string_time_authorization)
            1317 -> getString(R.string.sting_bh_open)
            else -> null
        }
    }

    override fun initEvent() {
        viewBind.igIcon.singleClick(this)
        viewBind.tvPhoneNumber.singleClick(this)
        viewBind.rlSelectBirth.singleClick(this)
        viewBind.igBack.singleClick(this)
    }

    override fun initIntent() {
        entryType = intent.getIntExtra("type", 0)
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.toastStr.observe(this) {
            // Codes 5, 7 and 6 each map to one prompt string; null and any other value show
            // nothing.
            if (it == null) return@observe
            if (it == 5) {
                ToastUtils.showToast(getString(R.string.please_input_birth_com))
            } else if (it == 7) {
                ToastUtils.showToast(getString(R.string.please_input_phone_com))
            } else if (it == 6) {
                ToastUtils.showToast(getString(R.string.please_input_sex))
            }
        };
        viewModel.modifySuccess.observe(this) {
            if (it == null) return@observe
            // Only true acts. In edit mode the screen just closes; otherwise MainActivity starts
            // and this screen finishes, so back does not return here.
            if (it) {
                if (entryType == 1) {
                    finish()
                } else {
                    AnkoInternals.internalStartActivity(this, MainActivity::class.java, arrayOf())
                    finish()
                }
            }
        };
    }

    override fun initView() {
        initTimer()
        initData()
        showAgreementDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 188 is forwarded, with resultCode and data passed unchanged to the
        // view model.
        if (requestCode == 188) {
            viewModel.requestPhotoData(resultCode, data)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ig_icon -> {
                showAvatarPicker()
            }

            // A tap on the phone row is registered but does nothing.
            R.id.tv_phone_number -> {

            }

            R.id.rl_select_birth -> {
                timerSelectUtils?.showTimer()
            }

            R.id.ig_back -> {
                // In edit mode back only closes; in the first-time flow the user is logged out
                // before closing.
                if (entryType == 1) {
                    finish()
                } else {
                    BusinessUtils.logout();
                    finish()
                }
            }
        }
    }

    private fun showAvatarPicker() {

        // If the permissions for code 1322 are not all held, the sheet is not shown, and since
        // initAgreePermission does nothing for 1322 the user must tap again after granting.
        if (!PermissionUtils.requestAllPermission(this, MyConstants.OpenAlbum(), 1322)) {
            return
        }

        val optionPicker =
            ActionSheetDialog(this, arrayOf(getString(R.string.camera), getString(R.string.call_select)), null)
                .isTitleShow(false)
        optionPicker?.setOnOperItemClickL { parent, view, position, id ->
            L.d("avatarTag", "position:$position")
            // Position 0 is the camera item; any other position opens the gallery with cropping.
            if (position == 0) {
                PictureUtils.onPickFromCapture(this, isClip = true, isIcon = false)
            } else {
                PictureUtils.onPickFromGallery(this, hasCrop = true, isCompress = false, isIcon = true)
            }
            optionPicker.dismiss()
        }
        optionPicker.show()
    }

    fun initTimer() {
        // The picker is set up once per initView, and each selected date is handed to setBirthStr
        // on the view model.
        timerSelectUtils = TimerSelectUtils.get()
        timerSelectUtils?.initTimePicker(this, object : TimerSelectUtils.DateTimerSelectListener {
            override fun timerSelect(date: Date) {
                viewModel.setBirthStr(date)
            }
        }, true)
    }

    fun showAgreementDialog() {
        // Edit mode skips the agreements dialog entirely.
        if (entryType == 1) return;
        if (agreementsDialog == null) {
            agreementsDialog = AgreementsDialog(this)
        }
        agreementsDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the date picker so it does not remain open after the activity is destroyed.
        timerSelectUtils?.dismissTimer()
    }
}
