/*
 * Runs the appointment screen: a row of four tabs above a pager that has no swiping, plus a
 * floating icon that opens a contact dialog. Tab clicks and a restored start position set
 * currentTab, and updateTabSelection turns that value into a highlighted tab, a scroll of the tab
 * strip and a page change. initView builds the titles, pager, toolbar and floating icon in order,
 * and onDestroy removes the icon. The floating icon's touch callback attaches a click handler that
 * opens showContactDialog, whose dialog offers chat or a phone call.
 */
package com.lordator.sino.ui.appointment.activity

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.viewModel.MakeAnAppointmentViewModel
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.adapter.BasePagerRecFgAdapter
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.search.SearchActivity
import com.lordator.sino.ui.settings.activity.SettingsActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.CallPhoneUtils
import com.lordator.sino.utils.Utils
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks

/**
 * Data-bound activity whose view model supplies the hospital name, patient fields and the restored
 * tab position.
 */
class MakeAnAppointmentActivity :
    BaseActivity<com.lordator.sino.databinding.ActivityMakeAnAppointmentBinding>() {

    override val viewModel by viewModels<MakeAnAppointmentViewModel>()
    /**
     * Tab index: 0 department, 1 doctor, 2 expert, 3 inspect. updateTabSelection reads it, so it
     * must be set before that call, and any other value changes nothing.
     */
    var currentTab = 0

    /**
     * Created on first use in showContactDialog and reused after that.
     */
    var contactDialog: com.lordator.sino.weight.ContactInformationTool? = null

    override val layoutResId = R.layout.activity_make_an_appointment

    // data binding variable id
    override val variableId = 40

    /**
     * Each handler sets currentTab before it calls updateTabSelection, then logs a statistics key
     * for that tab.
     */
    override fun initEvent() {
        viewBind.department.constraint.singleClick {
            EasyFloat.show("3")
            currentTab = 0
            updateTabSelection()
            viewModel.statistics("Home_Tab_01")
        }
        viewBind.doctor.constraint.singleClick {
            EasyFloat.show("3")
            currentTab = 1
            updateTabSelection()
            viewModel.statistics("Home_Tab_02")
        }
        viewBind.expert.constraint.singleClick {
            // Only the expert tab hides the float tagged "3". The other three tabs show it.
            EasyFloat.hide("3")
            currentTab = 2
            updateTabSelection()
            viewModel.statistics("Home_Tab_03")
        }
        viewBind.inspect.constraint.singleClick {
            EasyFloat.show("3")
            currentTab = 3
            highlightTab(viewBind.inspect.tvTitle, viewBind.inspect.imageIcon)
            updateTabSelection()
            viewModel.statistics("Home_Tab_04")
        }
        viewBind.tvSearch.singleClick {
            // The search screen gets the patient name and id, and this activity's own
            // "AI_Get_From" extra is passed on, with 0 when it is missing.
            AnkoInternals.internalStartActivity(
                this, SearchActivity::class.java, arrayOf(
                    "patName" to viewModel.patName,
                    "patId" to viewModel.patId,
                    "AI_Get_From" to intent.getIntExtra(
                        "AI_Get_From",
                        0
                    )
                )
            )
        }
    }

    /**
     * Hands the launching intent to the view model before selectPosition and hosName are read
     * later.
     */
    override fun initIntent() = viewModel.initIntent(intent)
    override fun onDestroy() {
        super.onDestroy()
        // Removes the floating icon that showFloatingIcon registered under tag "4".
        EasyFloat.dismiss("4")
    }


    override fun initView() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).init()

        // Department is highlighted as the default first. initViewPager may then move to a
        // restored tab, which overrides this highlight.
        initTabTitles()
        highlightTab(viewBind.department.tvTitle, viewBind.department.imageIcon)
        initViewPager()
        initToolbar()
        showFloatingIcon()
    }


    /**
     *
     * 展示透明按钮
     * */
    fun showFloatingIcon() {
        // Docks at the right edge with a vertical offset of 220dp turned into pixels. It shows
        // only on the current activity, is filtered out of the login and settings screens, and
        // snaps to the right side once the drag ends.
        EasyFloat.with(this).setLayout(R.layout.layout_inter2_icon) // 使用xml设置的View
            .setGravity(
                Gravity.END or Gravity.CENTER_VERTICAL,
                0,
                Utils.dip2px(220f)
            ) // 初始停靠位置，当gravity有居中效果的时候xy无效
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY) // 显示模式，当前页面还是所有页面
            .setSidePattern(SidePattern.RESULT_RIGHT) // 吸附模式
            .setTag("4")
            .setFilter(
                NewLoginActivity::class.java, SettingsActivity::class.java
            ).registerCallback {
                // Inside registerCallback the receiver is the FloatCallbacks.Builder, so passing
                // this hands the builder to setupFloatCallbacks.
                setupFloatCallbacks(this)
            }.show()
    }

    fun initViewPager() {
        // With swiping off, the page changes only through setCurrentItem in updateTabSelection.
        viewBind.viewPager.isUserInputEnabled = false
        viewBind.viewPager.adapter = BasePagerRecFgAdapter(this)
        // Example: selectPosition 3 sets currentTab to 3, and the posted restore then selects
        // inspect and scrolls right. For 0 nothing is posted, because page 0 and the department
        // highlight are already in place.
        currentTab = viewModel.selectPosition
        if (currentTab != 0) viewBind.viewPager.post { scheduleTabRestore() }
    }


    fun initTabTitles() {
        viewBind.department.tvTitle.text = getString(R.string.string_Find_a_department)
        viewBind.doctor.tvTitle.text = getString(R.string.string_Find_a_doctor)
        viewBind.expert.tvTitle.text = getString(R.string.string_Invited_experts)
        viewBind.inspect.tvTitle.text = getString(R.string.inspect_title)
        // The expert tab is hidden, so only three tabs can be tapped. Page 2 can still be reached
        // through a restored position of 2.
        viewBind.expert.root.isVisible = false
    }


    /**
     * Each branch switches page without animation. Only the two end tabs scroll the strip fully
     * left or right so they stay visible.
     */
    fun updateTabSelection() {
        when (currentTab) {
            0 -> {
                highlightTab(viewBind.department.tvTitle, viewBind.department.imageIcon)
                viewBind.horizontalScrollView.fullScroll(View.FOCUS_LEFT)
                viewBind.viewPager.setCurrentItem(0, false)
            }
            1 -> {
                highlightTab(viewBind.doctor.tvTitle, viewBind.doctor.imageIcon)
                viewBind.viewPager.setCurrentItem(1, false)
            }
            2 -> {
                highlightTab(viewBind.expert.tvTitle, viewBind.expert.imageIcon)
                viewBind.viewPager.setCurrentItem(2, false)
            }
            3 -> {
                highlightTab(viewBind.inspect.tvTitle, viewBind.inspect.imageIcon)
                viewBind.horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
                viewBind.viewPager.setCurrentItem(3, false)
            }
        }
    }


    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
        // The toolbar title is replaced only when hosName is non-null and non-empty, so otherwise
        // the default title stays.
        if (viewModel.hosName?.isNotEmpty() == true) viewBind.toolbar.setTitleStr(viewModel.hosName)
    }

    /**
     * Resets all four tabs to 13sp, black_67 and a hidden icon, then gives the passed pair 17sp,
     * black_17 and a visible icon. The two views are not checked to belong to the same tab.
     */
    fun highlightTab(selectView: TextView, selectImage: ImageView) {
        viewBind.department.tvTitle.textSize = 13f
        viewBind.doctor.tvTitle.textSize = 13f
        viewBind.expert.tvTitle.textSize = 13f
        viewBind.inspect.tvTitle.textSize = 13f
        viewBind.department.tvTitle.setTextColor(getColor(R.color.black_67))
        viewBind.doctor.tvTitle.setTextColor(getColor(R.color.black_67))
        viewBind.expert.tvTitle.setTextColor(getColor(R.color.black_67))
        viewBind.inspect.tvTitle.setTextColor(getColor(R.color.black_67))


        viewBind.department.imageIcon.isVisible = false
        viewBind.doctor.imageIcon.isVisible = false
        viewBind.expert.imageIcon.isVisible = false
        viewBind.inspect.imageIcon.isVisible = false
        selectView.textSize = 17f
        selectImage.isVisible = true

        selectView.setTextColor(getColor(R.color.black_17))
    }

    /************************** 其他页面跳转到 线下预约  恢复 选中的页签*/
    private fun scheduleTabRestore() {
        updateTabSelection()
    }


    /**
     * 展示 联系人窗口
     * */
    fun showContactDialog() {
        // Only one dialog is built. A call made while it is already showing returns before show
        // and listener setup run.
        if (contactDialog == null) {
            contactDialog = com.lordator.sino.weight.ContactInformationTool(this)
        }
        if (contactDialog?.isShowing == true) {
            return
        }
        contactDialog?.show()
        // The listener is set again on each call that shows the dialog. Index 0 starts the chat
        // SDK with an entry-point JSON and logs statistics, and 1 places a phone call.
        contactDialog?.setClickListener {
            when (it) {
                0 -> {
                    val jsonObject = Utils.createJsonObject(
                        mutableMapOf<String, Any>(
                            "入口" to "线下门诊预约"
                        )
                    )
                    //初始化聊天sdk
                    initChatSdk(data = jsonObject)
                    Utils.statistics("xiaoying_appt")
                }
                1 -> {
                    CallPhoneUtils.callPhone(
                        this@MakeAnAppointmentActivity,
                        "4000000000"
                    )
                }
            }

        }
    }

    private fun setupFloatCallbacks(builder: FloatCallbacks.Builder) {
        // Only touch events are handled; each one is passed to onFloatTouchEvent.
        builder.touchEvent { view: View, event: MotionEvent ->
            onFloatTouchEvent(view, event)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onFloatTouchEvent(view: View, event: MotionEvent) {
        // Each touch on the float sets its click listener again, so a tap ends in
        // onFloatIconClick.
        view.setOnClickListener { onFloatIconClick(it) }
    }

    private fun onFloatIconClick(view: View?) {
        showContactDialog()
    }

    /**
     * Request code 100 maps to a permission title string. Any other code returns null.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        return when (requestCode) {
            100 -> {
                getString(R.string.string_time_inmasion)
            }
            else ->
                null

        }
    }

    /**
     * Request code 100 maps to the refusal message string. Any other code returns null.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        return when (requestCode) {
            100 -> {
                getString(R.string.string_time_string_location)
            }
            else -> {
                null
            }

        }
    }

}
