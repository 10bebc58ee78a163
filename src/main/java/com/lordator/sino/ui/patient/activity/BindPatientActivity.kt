/*
 * Shows the signed-in user's linked patients in a list loaded by the view model, and decides what
 * tapping one does from the patient's state and the authorizationType intent extra. initIntent
 * fills the fields that initView, onStart and the click handlers read. A tap either returns the
 * patient as JSON through setResult, opens a report web page, or shows a dialog whose confirm
 * button opens a completion or authorization web page. The view model's isHaveData drives the
 * add-family pages, and docAgeLimitBeanList sets the tvToast text, which is also the message shown
 * when a patient fails isSatisfy.
 */
package com.lordator.sino.ui.patient.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.databinding.ActivityBindPatientBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.appointment.model.DocListBean
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.patient.viewModel.BindPatientViewModel
import com.lordator.sino.ui.patient.weight.FamilyTool
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarFamilyActivity
import com.lordator.sino.utils.AccessRestrictionsUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.intentFor
import com.lordator.sino.utils.startActivity
import com.lordator.sino.weight.TipsCurrencyTool
import com.lordator.sino.weight.TipsPatientDialog
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * Implements View.OnClickListener so the views wired with singleClick(this) in initEvent are
 * handled in onClick.
 */
class BindPatientActivity : BaseActivity<ActivityBindPatientBinding>(), View.OnClickListener {

    private var title: String? = null
    private var nucleic: Int = 0
    private var type: String? = null
    /**
     * Stays -1 when the extra is absent; handleItemClick only acts on 1, 2, 3 and 10, so with -1 a
     * ready (state -1) patient does nothing when tapped.
     */
    private var authorizationType: Int = -1

    private var selectedId: Int = 0

    private var chemicalPassword: String? = null

    override val viewModel: BindPatientViewModel by viewModels()

    override val layoutResId: Int = R.layout.activity_bind_patient

    override val variableId: Int = 8

    /**
     * The view model reads the same intent first, then gets authorizationType explicitly once it
     * is parsed.
     */
    override fun initIntent() {
        val intent = intent
        viewModel.initIntent(intent)
        chemicalPassword = intent.getStringExtra("chemicalPassword")
        nucleic = intent.getIntExtra("Nucleic", 0)
        title = intent.getStringExtra("myTitle")
        type = intent.getStringExtra("type")
        authorizationType = intent.getIntExtra("authorizationType", -1)
        selectedId = intent.getIntExtra("selectedId", 0)
        viewModel.authorizationType(authorizationType)
    }

    override fun initView() {
        initToolbar()
        // Only authorizationType 2 shows llPatient, which holds tvPatientSelect, the button that
        // returns RESULT_OK with no patient data.
        if (authorizationType == 2) {
            viewBind.llPatient.visibility = View.VISIBLE
        } else {
            viewBind.llPatient.visibility = View.GONE
        }
        setupRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible again, so the list is reloaded after
        // returning from the web pages this screen opens. Type 10 is requested as 3; every other
        // value, -1 included, is passed unchanged.
        viewModel.loadData(if (authorizationType == 10) 3 else authorizationType)
    }

    private fun setupRecyclerView() {
        viewBind.recData.layoutManager = LinearLayoutManager(this)
        // Draws a 1 px divider between rows, inset by the dp_65 dimension.
        viewBind.recData.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#EBEEF2"))
                .marginResId(R.dimen.dp_65)
                .size(1)
                .build()
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initEvent() {
        viewModel.adapter.setOnItemClickListener { position ->
            handleItemClick(position)
        }
        viewBind.llAddPeople.singleClick(this)
        viewBind.tvPatientSelect.singleClick(this)

        viewModel.isHaveData.observe(this) { haveData ->
            handleHaveDataChanged(haveData)
        }

        viewModel.docAgeLimitBeanList.observe(this) { result ->
            handleDocAgeLimitList(result)
        }
    }

    private fun handleItemClick(position: Int) {
        // Rows whose data is not a BindPatientBean are ignored.
        val bindPatientBean =
            viewModel.adapter.getItemData(position) as? BindPatientBean ?: return
        // Blocked patients get the current tvToast text as the message, so its content depends on
        // what handleDocAgeLimitList last wrote.
        if (!bindPatientBean.isSatisfy) {
            showRestrictionsTips(viewBind.tvToast.text.toString())
            return
        }
        // State -1 acts directly: types 1 and 2 return the patient, types 3 and 10 open its
        // report. States 1, 2 and 4 always go to the dialog. State 3 returns the patient only for
        // type 2. Any other state does nothing.
        when (bindPatientBean.state) {
            -1 -> {
                when (authorizationType) {
                    1 -> setResultFinish(bindPatientBean)
                    2 -> setResultFinish(bindPatientBean)
                    3 -> {
                        Utils.sendMobDataClick(this@BindPatientActivity, "My_Medical")
                        onStartToWeb(bindPatientBean.patId)
                    }

                    10 -> {
                        Utils.sendMobDataClick(this@BindPatientActivity, "My_Physical")
                        onStartToWeb(bindPatientBean.patId)
                    }
                }
            }

            1, 2 -> {
                // The report-type click event is sent before the dialog; other types send no
                // event.
                when (authorizationType) {
                    3 -> Utils.sendMobDataClick(this@BindPatientActivity, "My_Medical")
                    10 -> Utils.sendMobDataClick(this@BindPatientActivity, "My_Physical")
                    else -> {}
                }
                showTipsPatient(bindPatientBean)
            }

            3 -> if (authorizationType == 2) {
                setResultFinish(bindPatientBean)
            } else {
                showTipsPatient(bindPatientBean)
            }

            4 -> showTipsPatient(bindPatientBean)
        }
    }

    private fun handleHaveDataChanged(haveData: Boolean) {
        // True opens the THE_ADD_FAMILY_FALSE_2 page directly; false first shows FamilyTool, whose
        // callback picks the page.
        if (haveData) {
            val pathUrl = Utils.addWebUrlEnParam(Api.THE_ADD_FAMILY_FALSE_2)
            WebNoToolbarFamilyActivity.startWebDetailDetail(
                this@BindPatientActivity,
                pathUrl ?: ""
            )
        } else {
            showFamilyTool()
        }
    }

    /**
     * Created once and reused, so the callback passed on first creation serves every later show.
     */
    var familyTool: FamilyTool? = null

    private fun showFamilyTool() {
        if (familyTool == null) {
            familyTool = FamilyTool(this) { hasFamilyData ->
                openAddFamilyWebPage(hasFamilyData)
            }
        }
        familyTool?.show()
    }

    /**
     * 跳转到添加家人 Web 页面
     */
    private fun openAddFamilyWebPage(hasFamilyData: Boolean) {
        // For example, a callback with true opens THE_ADD_FAMILY_COMING and false opens
        // THE_ADD_FAMILY_COMING_NO, both with the web parameters added by addWebUrlEnParam.
        val url = if (hasFamilyData) Api.THE_ADD_FAMILY_COMING else Api.THE_ADD_FAMILY_COMING_NO
        val pathUrl = Utils.addWebUrlEnParam(url)
        WebNoToolbarFamilyActivity.startWebDetailDetail(this@BindPatientActivity, pathUrl ?: "")
    }

    private fun handleDocAgeLimitList(result: DocListBean) {
        // With a null or empty durationList the toast is hidden, but its text is still set to the
        // prefix plus string_no_bind, so a blocked-patient tap still has a message.
        if (result.durationList.isNullOrEmpty()) {
            viewBind.tvToast.visibility = View.GONE
            viewBind.tvToast.text = getString(R.string.string_tool_bind) +
                    getString(R.string.string_no_bind)
        } else {
            showAccessInterval(result)
        }
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setTitleStr(title)
        viewBind.toolbar.setLeftClickListener { finishActivity(it) }
    }

    private fun finishActivity(view: View) {
        finish()
    }

    /**
     * 发送结果并关闭页面
     */
    fun setResultFinish(itemData: BindPatientBean) {
        // The caller receives the patient serialized to a string under the key newAppoint.
        setResult(RESULT_OK, intentFor("newAppoint" to JsonManagerHelper.getHelper().beanToStr(itemData)))
        finish()
    }

    // 是否查看报告的关联URL 动态切换
    fun onStartToWeb(patId: String?) {
        // Both branches record the read with myReadMyPatReport and differ only in the URL
        // template: "examination" uses the physical-exam template, and any other type, null
        // included, uses the chemical one.
        if (type == "examination") {
            // 体检头数据上报
            viewModel.myReadMyPatReport(patId)
            val format = String.format(Api.PHYSICAL_EXAMINATION_WEB_URL, patId)
            val pathUrl = Utils.addWebUrlEnParam(format)
            startActivity<WebNoToolbarDetailActivity>("path" to pathUrl)
        } else {
            // 化验
            // 体检头数据上报
            viewModel.myReadMyPatReport(patId)
            val format = String.format(Api.CHEMICAL_WEB_URL, patId)
            val pathUrl = Utils.addWebUrlEnParam(format)
            startActivity<WebNoToolbarDetailActivity>("path" to pathUrl)
        }
    }

    fun showAccessInterval(docAgeLimitList: DocListBean) {
        val limitUtils = AccessRestrictionsUtils(this@BindPatientActivity)
        // The interval text depends on both the returned durations and the view model's deptId.
        val accessInterval = limitUtils.getInterval(
            docAgeLimitList.durationList, viewModel.deptId
        )
        // An empty interval hides the toast; the text is still set to the prefix alone.
        viewBind.tvToast.visibility = if (accessInterval.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        viewBind.tvToast.text = getString(R.string.string_tool_bind) + accessInterval
    }

    /**
     * Kept apart from restrictionsTool so the two tips dialogs keep their own content and buttons.
     */
    var exceedTool: TipsCurrencyTool? = null

    fun showExceedTips(content: String) {
        if (exceedTool == null) {
            exceedTool = TipsCurrencyTool(this@BindPatientActivity)
        }
        // Returning while shown stops repeated taps from calling show and resetting the content.
        if (exceedTool?.isShowing == true) {
            return
        }
        exceedTool?.show()
        // 设置 提示内容
        exceedTool?.setTipsContent(content)
        exceedTool?.setButtonContent(getString(R.string.string_i_ok))
    }

    var restrictionsTool: TipsCurrencyTool? = null

    /**
     * 家属限制提示
     *
     * @param content 待显示的文案
     */
    private fun showRestrictionsTips(content: String) {
        // Same lazy reuse and already-shown guard as showExceedTips, but this dialog also calls
        // showCallPhone and uses the consultation button text.
        if (restrictionsTool == null) {
            restrictionsTool = TipsCurrencyTool(this@BindPatientActivity)
        }
        if (restrictionsTool?.isShowing == true) {
            return
        }
        restrictionsTool?.show()
        restrictionsTool?.showCallPhone(this@BindPatientActivity)
        // 设置 提示内容
        restrictionsTool?.setTipsContent(content)
        restrictionsTool?.setButtonContent(getString(R.string.string_consultation_sure))
    }

    fun showTipsPatient(bindPatientBean: BindPatientBean) {
        // A new dialog is built on every call, unlike the reused tool dialogs.
        val tipsPatientDialog = TipsPatientDialog(this@BindPatientActivity)
        tipsPatientDialog.setBtnClickListener(object : TipsPatientDialog.BtnDLClickListener {
            override fun confirm() {
                // On confirm, states 1 to 3 open the completion page built from pId, and state 4
                // opens the authorization page built from name, phoneNo, patId (passed twice) and
                // email. For any other state confirm only dismisses the dialog.
                when (bindPatientBean.state) {
                    1, 2, 3 -> {
                        // 完善就诊信息
                        val format = String.format(
                            Api.THE_PERFECT_FAMILY,
                            bindPatientBean.pId
                        )
                        val pathUrl = Utils.addWebUrlEnParam(format)
                        WebNoToolbarFamilyActivity.startWebDetailDetail(
                            this@BindPatientActivity,
                            pathUrl ?: ""
                        )
                    }

                    4 -> {
                        // 授权申请
                        val format = String.format(
                            Api.THE_AUTHORIZATION_APPLICATION,
                            bindPatientBean.name,
                            bindPatientBean.phoneNo,
                            bindPatientBean.patId,
                            bindPatientBean.patId,
                            bindPatientBean.email
                        )
                        // Falls back to the unprocessed URL when addWebUrlEnParam returns null,
                        // whereas the other callers fall back to an empty string.
                        val pathUrl = Utils.addWebUrlEnParam(format) ?: format
                        WebDetailActivity.startWebDetail(this@BindPatientActivity, pathUrl)
                    }
                }
                tipsPatientDialog.dismiss()
            }
        })
        tipsPatientDialog.show()
        // State 2 shows the minors message, state 4 a message chosen by authorizationType, and
        // every other state, including 1 and 3, the completion message with the patient name.
        when (bindPatientBean.state) {
            2 -> tipsPatientDialog.setTipsContent(getString(R.string.string_minors_patient))

            // For state 4 with an authorizationType outside 1, 2, 3 and 10, for example -1, no
            // message text is set.
            4 -> when (authorizationType) {
                1 -> tipsPatientDialog.setTipsContent(
                    String.format(
                        getString(R.string.string_tips_patient),
                        bindPatientBean.name
                    )
                )

                2 -> tipsPatientDialog.setTipsContent(
                    String.format(
                        getString(R.string.string_tips_internet),
                        bindPatientBean.name
                    )
                )

                3, 10 -> tipsPatientDialog.setTipsContent(
                    String.format(
                        getString(R.string.string_tips_patient_report),
                        bindPatientBean.name
                    )
                )
            }

            else -> tipsPatientDialog.setTipsContent(
                String.format(
                    getString(R.string.string_wanshan_patient),
                    bindPatientBean.name
                )
            )
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches neither branch.
        val viewId: Int? = v?.id
        when (viewId) {
            R.id.tv_patient_select -> {
                setResult(RESULT_OK)
                finish()
            }

            R.id.llAddPeople -> {
                // 防止添加家属超限
                val size = viewModel.adapter.lists?.size ?: 0
                if (size >= 10) {
                    val content: String = getString(R.string.string_exceed)
                    showExceedTips(content)
                    return
                }
                viewModel.getTheAddFamily()
            }
        }
    }

    /**
     * Request code 10111 gets the call-phone permission title; any other code returns null.
     */
    override fun permissionTitleTool(requestCode: Int): String? = when (requestCode) {
        10111 -> getString(R.string.string_call_phone)
        else -> null
    }

    /**
     * The same request code gets the refusal text; others return null.
     */
    override fun setRefuseTool(requestCode: Int): String? = when (requestCode) {
        10111 -> getString(R.string.string_time_phone)
        else -> null
    }
}
