/*
 * Activity for an appointment registration form, backed by an activity-scoped AddAppointViewModel.
 * While observers are set up, ids and display names are read from the launching Intent into the
 * view model, and the data is reloaded on every resume. A birth date chosen in the picker is
 * formatted and written back through setBirthTime, while the dialogs pass their results straight
 * to view model methods. When saveResult turns true, the screen posts an APPOINT_SUCCESS event,
 * opens CommitSuccessActivity and closes itself.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.appoint.AppointBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ActivityAddAppointBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.viewModel.AddAppointViewModel
import com.lordator.sino.ui.appointment.weight.AppointDialog
import com.lordator.sino.ui.appointment.weight.NewPatientDialog
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.patient.activity.BindPatientActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.MyConstants as Constants
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.TimerSelectUtils
import com.flyco.dialog.widget.ActionSheetDialog

import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * 预约登记页面
 */
class AddAppointActivity : BaseActivity<ActivityAddAppointBinding>() {
    //时间选择器
    private var timerSelectUtils: TimerSelectUtils? = null

    // dateType 1 代表选择生日
    private var dateType = -1

    /**
     * Built on first use and then reused; its item listener is set again on every call.
     */
    private var familyDialog: ActionSheetDialog? = null

    override val layoutResId: Int get() = R.layout.activity_add_appoint
    override val variableId: Int get() = 1
    /**
     * Each read builds a new viewModels delegate, but it resolves to the same instance held in the
     * activity's ViewModelStore, so adapter, lists and LiveData stay shared across reads.
     */
    override val viewModel: AddAppointViewModel get() {
        val viewModel by viewModels<AddAppointViewModel>()
        return viewModel
    }

    override fun initEvent() {
        // Passing 1 marks the choice as a birth date, which selects the non-cyclic picker.
        viewBind.etBirth.singleClick {
            setDateTypeAndShowPicker(1)
        }
        viewBind.tvSelectOther.singleClick {
            // Opens the patient picker with extras given as key/value pairs, its title taken from
            // a string resource.
            AnkoInternals.internalStartActivity(
                this, BindPatientActivity::class.java, arrayOf(
                    "chemicalPassword" to "", "myTitle" to getString(
                        R.string.select_other
                    )
                    , "type" to "report", "authorizationType" to 1,
                )
            )
        }
    }

    override fun initView() {
        super.initView()
        initToolbar()
        initRecycler()
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // getStringExtra returns null for any missing key, and those nulls are passed on
        // unchanged.
        viewModel.initId(
            intent.getStringExtra("deptId"), intent.getStringExtra("hosId"),
            intent.getStringExtra("doctorId"), intent.getStringExtra("serId")
        )
        viewModel.initDetail(
            intent.getStringExtra("hosName"), intent.getStringExtra("deptName"),
            intent.getStringExtra("doctorName"), intent.getStringExtra("imagePath")
        )
        // Lifecycle-aware observer; only an exact true navigates away, while false or null is
        // ignored.
        viewModel.saveResult.observe(this) {
            if (it == true) {
                navigateToCommitSuccess()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so data is fetched again whenever the user
        // returns from another screen such as BindPatientActivity.
        viewModel.loadData()
    }

    /**
     * set Date type and show time picker
     */
    private fun setDateTypeAndShowPicker(dateTypes: Int) {
        // Stored in a field because the picker listener reads dateType when a date is picked, not
        // when the picker is built. With 1 the listener passes true to setBirthTime; any other
        // value uses the cyclic picker and passes false.
        dateType = dateTypes
        if (dateTypes == 1) {
            showBirthDatePicker()
        } else {
            showBirthDatePickerCyclic()
        }
        // Shown only after initTimePicker has configured the new instance.
        timerSelectUtils?.showTimer()
    }

    private fun showBirthDatePicker() {
        timerSelectUtils = TimerSelectUtils.get()
        // Identical to showBirthDatePickerCyclic except for the final flag, false here and true
        // there.
        timerSelectUtils?.initTimePicker(
            this,
            object : TimerSelectUtils.DateTimerSelectListener {
                override fun timerSelect(date: Date) {
                    // The picked date reaches the view model as a yyyy-MM-dd string, not as a
                    // Date.
                    viewModel.setBirthTime(
                        dateType == 1,
                        TimeUtils.dataToStr(date, "yyyy-MM-dd")
                    )
                }
            },
            false
        )
    }

    private fun showBirthDatePickerCyclic() {
        timerSelectUtils = TimerSelectUtils.get()
        timerSelectUtils?.initTimePicker(
            this,
            object : TimerSelectUtils.DateTimerSelectListener {
                override fun timerSelect(date: Date) {
                    viewModel.setBirthTime(
                        dateType == 1,
                        TimeUtils.dataToStr(date, "yyyy-MM-dd")
                    )
                }
            },
            true
        )
    }


    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        // The left toolbar button only closes the screen.
        viewBind.toolbar.setLeftClickListener(this::onToolbarLeftClick)
    }

    private fun initRecycler() {
        viewBind.recAppoint.layoutManager = LinearLayoutManager(this@AddAppointActivity)
        // The clicked position goes back to the adapter itself, which keeps the selection state.
        viewModel.adapter.setOnItemClickListener {
            viewModel.adapter.setItemClick(it)
        }
    }


    /**
     *  新增就诊人弹窗
     */
    private fun showNewPatientDialog() {
        NewPatientDialog(this).apply {
            setAffirmClickListener(object : NewPatientDialog.AffirmClickListener {
                override fun affirm(
                    surname: String?,
                    name: String?,
                    phone: String?,
                    birth: String?,
                    sexInt: Int?
                ) {
                    // The dialog's values reach loadAdd unchanged, including any nulls.
                    viewModel.loadAdd(surname, name, phone, birth, sexInt)
                }
            })
        }.show()
    }

    /**
     *  预约选择弹窗
     */
    private fun showAppointDialog() {
        AppointDialog(this).apply {
            // The dialog shows the view model's beanList, and both callbacks route edits back to
            // the view model.
            setData(viewModel.beanList)
            setSelectItemListener(object: AppointDialog.SelectAppointListener {
                override fun removeItem(appointBean: AppointBean?) {
                    viewModel.removeItem(appointBean)
                }

                override fun selectItem(appointBean: AppointBean?) {
                    viewModel.addSuccess(appointBean)
                }
            })
        }.show()
    }

    /**
     *  提交成功并跳转
     */
    private fun navigateToCommitSuccess() {
        // Posted before the new screen starts and this one finishes, so subscribers hear of the
        // success even though this activity is closing.
        EventBus.getDefault().post(EventBusBean(Constants.EventConstants.APPOINT_SUCCESS))
        AnkoInternals.internalStartActivity(this, CommitSuccessActivity::class.java, emptyArray<Pair<String, Any?>>())
        finish()
    }

    private fun onToolbarLeftClick(view: View?) {
        finish()
    }

    private fun showFamilyOptionDialog() {
        if (familyDialog == null) {
            familyDialog = ActionSheetDialog(
                this,
                arrayOf(
                    this.getString(R.string.add_family_member),
                    this.getString(R.string.link_family_member)
                ),
                null
            )
                .isTitleShow(false)
        }
        familyDialog?.setOnOperItemClickL { parent, view, position, id ->
            if (position == 0) {
                // When addWebUrlEnParam returns null, the raw URL is used, so a page always opens.
                val webUrl = (Utils.addWebUrlEnParam(Api.THE_FAMILY_ADD_URL_NEW) ?: Api.THE_FAMILY_ADD_URL_NEW)
                WebDetailActivity.startWebDetail(this, webUrl)
            }else{
                val webUrl = (Utils.addWebUrlEnParam(Api.THE_FAMILY_MRN_URL_NEW) ?: Api.THE_FAMILY_MRN_URL_NEW)
                WebDetailActivity.startWebDetail(this, webUrl)
            }
            // Dismissed after either choice, so a single tap both opens the page and closes the
            // sheet.
            familyDialog?.dismiss()
        }
        // Shown only when not already visible, which stops repeated calls from showing it twice.
        if (familyDialog?.isShowing == false) {
            familyDialog?.show()
        }
    }
}
