/*
 * Runs the outpatient appointment list screen. BaseActivity's setup hooks wire up the toolbar, a
 * floating button and the search action. If the launching intent carries "hosId" and "hosName",
 * they retitle the toolbar and the id goes to the AppointmentFragment in frameContent. Permission
 * callbacks map request codes 100 and 1316 to prompt and refusal strings. Both a grant for 1316
 * and a click on the floating button call initChatSdk.
 */
package com.lordator.sino.ui.main.activity

import android.view.Gravity
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityOutpatientDepartmentBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.fragment.AppointmentFragment
import com.lordator.sino.ui.search.SearchActivity
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.startActivity
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

/**
 * 门诊挂号列表界面
 */
public class OutpatientDepartmentActivity : BaseActivity<ActivityOutpatientDepartmentBinding>() {

    override val layoutResId: Int = R.layout.activity_outpatient_department

    override var viewModel: BaseViewModel? = null

    override fun initEvent() {
        super.initEvent()
        val tvSearch = viewBind.tvSearch
        tvSearch.singleClick {
            if (Utils.isLogin()) {
                startActivity<NewLoginActivity>()
            } else {
                // A value of -1 means the launcher sent no hosId, so SearchActivity gets the extra
                // only when a real id was supplied.
                val intExtra = intent.getIntExtra("hosId", -1)
                if (intExtra == -1) {
                    startActivity<SearchActivity>()
                } else {
                    startActivity<SearchActivity>("hosId" to intExtra)
                }
            }

        }
    }


    override fun initIntent() {
        super.initIntent()
        val intExtra = intent.getIntExtra("hosId", -1)
        if (intExtra == -1) {
            // Without a hosId both the title and the fragment are left untouched, even if a
            // hosName was sent.
            return
        }
        // A missing or empty name keeps the toolbar's existing title.
        val stringExtra = intent.getStringExtra("hosName")
        if (!stringExtra.isNullOrEmpty()) {
            viewBind.toolbar.setTitleStr(stringExtra)
        }
        (supportFragmentManager.findFragmentById(R.id.frameContent) as AppointmentFragment).setIntentData(intExtra)
    }


    override fun permissionTitleTool(requestCode: Int): String? {
        if (requestCode == 100) {
            return getString(R.string.string_location)
        } else if (requestCode == 1316) {
            return getString(R.string.string_time_inmasion)
        }
        // Any other request code gets no title string.
        return null
    }

    override fun setRefuseTool(requestCode: Int): String? {
        if (requestCode == 100) {
            return getString(R.string.string_time_string_location)
        } else if (requestCode == 1316) {
            return getString(R.string.string_time_open_inmasion)
        }
        return null
    }

    /**
     * 授权成功所要执行的操作
     * @param requestCode 权限code
     * @param permissionList 权限列表
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        // The base handling runs first, then only code 1316 goes on to initChatSdk.
        if (requestCode == 1316) {
            initChatSdk()
        }
    }

    override fun initView() {
        super.initView()
        initToolbar()
        showFloatButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The float window is removed by the same tag "2" that showFloatButton gives it.
        EasyFloat.dismiss("2", true)
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }

    private fun showFloatButton() {
        // The button sits at the right edge with a y offset of 800 and is shown only in the
        // current activity. It snaps to the right side, and NewLoginActivity and SettingsActivity
        // are passed to setFilter.
        EasyFloat.with(this).setLayout(R.layout.layout_inter2_icon).setGravity(Gravity.CENTER_VERTICAL or Gravity.END, 0, 800).setShowPattern(ShowPattern.CURRENT_ACTIVITY).setSidePattern(SidePattern.RESULT_RIGHT).setTag("2").setFilter(NewLoginActivity::class.java, SettingsActivity::class.java).registerCallback {
            // Every touch event sets the click listener on the float view again, and a click calls
            // initChatSdk.
            touchEvent { view, _ ->
                view.setOnClickListener {
                    initChatSdk()
                }
            }
        }.show()
    }
}
