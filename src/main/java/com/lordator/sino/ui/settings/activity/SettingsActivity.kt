/*
 * Runs the settings screen. It shows the current user's name, masked phone and masked email, taken
 * from the shared MyConstants.UserCommon.userInfo, and routes row clicks to other screens or to
 * confirm dialogs. Logout, account closing, nickname edits and cache clearing go through
 * SettingsViewModel, and their LiveData results come back to the observers set in
 * initModelObserve. Those observers do the follow-up work: logging out, clearing the manager and
 * finishing the screen. The phone and email verify screen returns through verifyLauncher, which
 * re-reads the user info so newly bound values appear.
 */
package com.lordator.sino.ui.settings.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ActivitySettingsBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.weight.editUserNameAltDialog
import com.lordator.sino.ui.settings.viewModel.SettingsViewModel
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.launcher
import com.lordator.sino.utils.startActivity
import com.lordator.sino.weight.SearchRelieveTool
import com.lordator.sino.weight.TipsDialog
import java.util.ArrayList

class SettingsActivity : BaseActivity<ActivitySettingsBinding>(),
    View.OnClickListener {

    override val layoutResId: Int
        get() = R.layout.activity_settings

    override val variableId: Int
        get() = 57


    /**
     * After the base class handles granted permissions, starts the chat SDK with an extra JSON
     * object built from a one-entry ordered map that records where it was opened from.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        initChatSdk(
            openKfExtra = Utils.createJsonObject(
                linkedMapOf(
                    "入口" to "设置"
                )
            )
        )
    }

    override fun permissionTitleTool(requestCode: Int): String {
        return getString(R.string.string_time_inmasion)
    }

    override fun setRefuseTool(requestCode: Int): String {
        return getString(R.string.string_time_open_inmasion)
    }

    override val viewModel: SettingsViewModel by viewModels()

    /**
     * Each observer passes the activity in explicitly. The close-account observer runs on any
     * emitted value, while the JPush and cache observers act only on true.
     */
    override fun initModelObserve() {
        viewModel.clearCacheSuccess.observe(this) { onCacheCleared(this, it) }
        viewModel.clearJPushId.observe(this) { onJPushIdCleared(this, it) }
        viewModel.closeSuccess.observe(this) { onAccountClosed(this, it) }
        viewModel.nickName.observe(this) { onNickNameChanged(this, it) }
    }

    override fun initEvent() {
        viewBind.rlLan.singleClick(this)//语言切换
        viewBind.rlVersion.singleClick(this)//版本更新
        viewBind.rlLoginOut.singleClick(this)//退出登录
        viewBind.rlAddress.singleClick(this)//收货地址
        viewBind.rlUserAgree.singleClick(this)//用户协议
        viewBind.rlCancellation.singleClick(this)//注销账号
        viewBind.rlPrivacyPolicy.singleClick(this)//隐私政策
        viewBind.rlInstructions.singleClick(this)//说明书
        viewBind.rlPhone.singleClick(this)//手机绑定
        viewBind.rlUserEmail.singleClick(this)//邮箱绑定
        // Returning true from these long-click handlers consumes the event, so a long press runs
        // only the hidden action and not the row's click action as well.
        viewBind.rlCancellation.setOnLongClickListener { enableChronicMode(it) }
        viewBind.rlUserName.singleClick(this)
        viewBind.rlLan.setOnLongClickListener { clearPointsExpiration(it) }
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener { onBackClicked(this, it) }
        // The version label is a fixed string here, not read from the package info.
        viewBind.tvVersion.text = "V4.1.1"

        refreshUserInfo()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts,
     * which the Activity Result API requires. Every result, whatever its code, triggers a refresh.
     */
    private val verifyLauncher =
        registerForActivityResult((InternalStartContract(PhoneEmailVerifyActivity::class.java))) {
            refreshUserInfo()
        }

    /**
     * Picks the display name in priority order: non-empty nickname, then first and last name
     * joined with no space, then phone, then an empty string. With an English locale the order is
     * firstName then lastName; otherwise lastName comes first.
     */
    private fun refreshUserInfo() {
        val buffer = StringBuffer()
        val firstName: String? =
            if (LocaleUtils.isEnConfig()) MyConstants.UserCommon.userInfo?.firstName else MyConstants.UserCommon.userInfo?.lastName
        val lastName: String? =
            if (LocaleUtils.isEnConfig()) MyConstants.UserCommon.userInfo?.lastName else MyConstants.UserCommon.userInfo?.firstName

        if (!firstName.isNullOrEmpty()) buffer.append(firstName)
        if (!lastName.isNullOrEmpty()) buffer.append(lastName)

        viewBind.tvUserName.text =
            when {
                (!MyConstants.UserCommon.userInfo?.nickName.isNullOrEmpty()) -> MyConstants.UserCommon.userInfo?.nickName
                    ?: ""
                (buffer.toString().isNotEmpty()) -> buffer.toString()
                else -> MyConstants.UserCommon.userInfo?.phone ?: ""
            }

        val phone = MyConstants.UserCommon.userInfo?.phone
        // A bound phone is shown greyed with its bind arrow hidden. A number of 10 or more
        // characters keeps the first 3 and everything from index 7. For example, 12345678901
        // becomes 123****8901, and a 10-character number keeps only its last 3 digits after the
        // stars.
        if (!phone.isNullOrEmpty()) {
            viewBind.tvUserPhone.setTextColor(Color.parseColor("#A2A4A8"))
            viewBind.imagePhone.visibility = View.GONE
            if (phone.length < 10) {
                viewBind.tvUserPhone.text = phone
            } else {
                viewBind.tvUserPhone.text =
                    "${phone.substring(0, 3)}****${phone.substring(7)}"
            }
        } else {
            viewBind.tvUserPhone.text = getString(R.string.setting_Unbound)
            viewBind.tvUserPhone.setTextColor(Color.parseColor("#171C25"))
        }

        val email = MyConstants.UserCommon.userInfo?.email
        if (!email.isNullOrEmpty()) {
            viewBind.imageEmail.visibility = View.GONE
            viewBind.tvUserEmail.setTextColor(Color.parseColor("#A2A4A8"))
            val emailSplit = email.split("@")
            val beforeEmail = emailSplit[0]
            if (beforeEmail.length < 3) {
                viewBind.tvUserEmail.text = email
            } else {
                val email1 = beforeEmail.substring(0, 1)
                // Taken from the whole address, but because the local part is its prefix, this is
                // the local part's last character.
                val email2 = email.substring(beforeEmail.length - 1, beforeEmail.length)
                val builder = StringBuilder()
                builder.append(email1)
                for (i in 0 until (beforeEmail.length - 2)) {
                    builder.append("*")
                }
                builder.append(email2).append("@").append(emailSplit[1])
                viewBind.tvUserEmail.text = "${builder}"
            }
        } else {
            viewBind.tvUserEmail.text = getString(R.string.setting_Unbound)
            viewBind.tvUserEmail.setTextColor(Color.parseColor("#171C25"))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_lan -> startActivity<LanguageActivity>()
            R.id.rl_version -> startActivity<VersionActivity>()
            R.id.rl_login_out -> showLogoutDialog()
            R.id.rl_address -> startActivity<AddressActivity>()
            R.id.rl_user_agree -> startActivity<WebDetailActivity>("path" to PermissionUtils.getPhoneUserTypeUrl())
            R.id.rl_cancellation -> showCancellationDialog()
            R.id.rl_privacy_policy -> startActivity<WebDetailActivity>("path" to PermissionUtils.getPhonePrivacyTypeUrl())
            R.id.rlInstructions -> WebDetailActivity.startWebDetail(
                this,
                Utils.addWebUrlEnParam(Api.MY_READ_INSTRUCTIONS_URL) ?: ""
            )
            R.id.rlUserName -> showEditUserName()
            // The phone and email rows only open the verify screen while the value is unbound. The
            // type extra is 2 for phone and 1 for email; once the value is bound, the click does
            // nothing.
            R.id.rlPhone -> {
                if (MyConstants.UserCommon.userInfo?.phone.isNullOrEmpty()) {
                    verifyLauncher.launcher("type" to 2)
                }
            }
            R.id.rlUserEmail -> {
                if (MyConstants.UserCommon.userInfo?.email.isNullOrEmpty()) {
                    verifyLauncher.launcher("type" to 1)
                }
            }
        }
    }

    /**
     * The result arrives through closeSuccess, which onAccountClosed handles.
     */
    private fun doCloseAccount(context: SettingsActivity) {
        context.viewModel.closeAccount()
    }

    private fun onBackClicked(context: SettingsActivity, view: View) {
        context.finish()
    }

    private fun onNickNameChanged(context: SettingsActivity, it: String) {
        context.viewBind.tvUserName.text = it
    }

    /**
     * Logs out, then returns to MainActivity and finishes this screen. The Boolean is ignored, so
     * any emission counts as a completed close.
     */
    private fun onAccountClosed(context: SettingsActivity, it: Boolean?) {
        BusinessUtils.logout()
        context.startActivity<MainActivity>()
        context.finish()
    }

    /**
     * Only on true does it clear the MyCgmManager instance and log out. On false the screen stays
     * open with nothing changed.
     */
    private fun onJPushIdCleared(context: SettingsActivity, it: Boolean) {
        if (it) {
            MyCgmManager.sInstance.cleaner()
            BusinessUtils.logout()
            context.finish()
        }
    }

    private fun onCacheCleared(context: SettingsActivity, it: Boolean?) {
        if (it == true) ToastUtils.showToast(context.getString(R.string.clear_success))
    }

    /**
     * Hidden long-press action on the cancellation row: it turns on chronic mode in Api.
     */
    private fun enableChronicMode(view: View): Boolean {
        Api.setChronic(true)
        return true
    }

    /**
     * Created lazily on first use and reused for later cancellation prompts.
     */
    private var searchRelieveTool: SearchRelieveTool? = null

    private fun showCancellationDialog() {
        if (searchRelieveTool == null) searchRelieveTool = SearchRelieveTool(this)
        // Content is set after show(), and the button listener is replaced on each call, so only
        // one close request is wired at a time.
        searchRelieveTool?.show()
        searchRelieveTool?.setType(3)
        searchRelieveTool?.setTitleContent(getString(R.string.string_cancellation))
        searchRelieveTool?.setTipsContent(getString(R.string.please_cleaner))
        searchRelieveTool?.setBtnClickListener {
            doCloseAccount(this)
        }
    }

    /**
     * A new dialog is built on each click. A confirmed name is passed to checkUserName, and any
     * accepted change comes back through the nickName observer.
     */
    private fun showEditUserName() {
        val dialog = editUserNameAltDialog(this)
        dialog.setBtnClickListener(object : editUserNameAltDialog.BtnDLClickListener {
            override fun confirm(name: String?) {
                dialog.dismiss()
                viewModel.checkUserName(name)
            }

            override fun ivClose() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Confirming only asks the view model to clear the JPush id. The actual logout waits for
     * onJPushIdCleared to receive true.
     */
    private fun showLogoutDialog() {
        val b = TipsDialog(this)
        b.setBtnClickListener(object : TipsDialog.BtnDLClickListener {
            override fun confirm() {
                viewModel.clearJPushId()
                b.dismiss()
            }
        })
        b.show()
        b.setTipsContent(getString(R.string.is_login_out))
    }

    /**
     * Hidden long-press action on the language row: it clears the stored time used for showing the
     * points-expiration notice.
     */
    private fun clearPointsExpiration(view: View): Boolean {
        PreferenceHelper.clearPointsExpirationShowTime()
        return true
    }
}
