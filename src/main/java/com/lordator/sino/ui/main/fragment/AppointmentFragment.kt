/*
 * Drives the appointment tab: a side menu list, a ViewPager2 with swiping turned off, and buttons
 * that open login, search, web, chat or patient screens. Clicks go through onClick or the side
 * adapter's item listener. These either start an activity at once or ask AppointmentViewModel for
 * work. The results come back through the LiveData observers set up in initModelObserve, which
 * then show dialogs or open more screens. Location entries pass a type (1001 or 1002) to
 * loadLocation, and onLocationBean picks the web URL from the type it gets back. Dialog fields are
 * cleared on dismiss, and the EventBus subscription lasts from onCreate to onDestroy.
 */
package com.lordator.sino.ui.main.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.desk.LocationBean
import com.lordator.sino.bean.desk.OutpatientModel
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.main.UserLockBean
import com.lordator.sino.databinding.FgAppointmentBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.weight.OutpatientSelectDialog
import com.lordator.sino.ui.base.mvvm.adapter.BasePagerRecFgAdapter
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.consultation.activity.DoctorConsultationActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.viewModel.AppointmentViewModel
import com.lordator.sino.ui.patient.activity.BindPatientActivity
import com.lordator.sino.ui.search.SearchActivity
import com.lordator.sino.ui.settings.activity.SetChemicalActivity
import com.lordator.sino.ui.settings.weight.VerPasswordDialog
import com.lordator.sino.ui.web.activity.WebActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.MyConstants as Constants
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.UserLockDialog
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener so that every singleClick registration in initEvent leads back
 * to onClick, which dispatches on the view id.
 */
class AppointmentFragment : BaseFragment<FgAppointmentBinding>(), View.OnClickListener {
    override val layoutResId: Int = R.layout.fg_appointment
    /**
     * Created lazily through createViewModelLazy. With factoryProducer set to null, the default
     * factory builds the AppointmentViewModel.
     */
    override val viewModel: AppointmentViewModel by createViewModelLazy(
        AppointmentViewModel::class,
        AppointmentFragmentSpecialInlinedViewModelsDefaultClosure2(AppointmentFragmentSpecialInlinedViewModelsDefaultClosure(this)),
        factoryProducer = null
    )
    override val variableId: Int = 4

    /**
     * Runs after the base class has handled a granted permission. Only request code 1316 has
     * follow-up work here: it starts the chat SDK.
     */
    override fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {
        super.initAgreePermission(requestCode, permissionList)
        when (requestCode) {
            1316 -> {
                //开启聊天
                initChatSdk()
            }
        }
    }

    /**
     * Returns the permission title text for request code 1316. For any other code it returns null,
     * which leaves the choice to the base class.
     */
    override fun permissionTitleTool(requestCode: Int): String? {
        if (requestCode == 1316) {
            return getString(R.string.string_time_inmasion)
        }
        return null
    }

    /**
     * Returns the text shown when permission 1316 is refused. Other request codes get null.
     */
    override fun setRefuseTool(requestCode: Int): String? {
        when (requestCode) {
            1316 -> return getString(R.string.string_time_open_inmasion)
        }
        return null
    }

    /**
     * The side list data comes from the view model first, then the pager opens on page 0 (type 0
     * maps to page 0 in switchPage).
     */
    override fun initData() {
        viewModel.initSideList(this)

        switchPage(0)
    }

    override fun initEvent() {
        viewBind.tvSearch.singleClick(this)
        viewBind.rlGo.singleClick(this)

        viewBind.llAppointmentClinic.singleClick(this)
        viewBind.llAppointmentProduct.singleClick(this)

        viewBind.llAppointmentNucleic.singleClick(this)
        viewBind.llAppointmentChampions.singleClick(this)

        viewBind.rlJr.singleClick(this)
        viewBind.tvInvitedExperts.setOnClickListener(
            AppointmentFragmentInitEventInlinedSingleClickDefaultClosure(viewBind.tvInvitedExperts, 400L, this))
    }

    /**
     * Each observer is bound to this fragment as lifecycle owner, so its callbacks only run while
     * the fragment is active.
     */
    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.checkPass.observe(this, ::onCheckPass)
        viewModel.checkPassResult.observe(this, ::onCheckPassResult)
        viewModel.childList.observe(this, ::onChildListChanged)
        viewModel.outpatientLiveData.observe(this) { onOutpatientListChanged(it) }
        viewModel.locationBeanLiveData.observe(this) { onLocationBean(it) }
        viewModel.lockBean.observe(this) { onLockBean(it) }
        viewModel.postAptId.observe(this) { onPostAptId(it) }
        // Only reports "number_today" when the box becomes checked. This also fires when rl_jr
        // toggles the box in code, not just on direct taps.
        viewBind.ckCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewModel.statistics("number_today")
            }
        }
    }

    /**
     * Passes the hospital id on to the view model. This fragment keeps no copy of it.
     */
    fun setIntentData(hosId: Int) {
        viewModel.setIntentData(hosId)
    }

    /**
     * ImmersionBar draws the status bar through viewStatus with dark icons, then the side list and
     * the pager get set up.
     */
    override fun initView() {
        val mImmersionBar: ImmersionBar = ImmersionBar.with(this)
        mImmersionBar.apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            statusBarView(viewBind.viewStatus)
            navigationBarDarkIcon(true)
            init()
        }
        initSideList2()
        initPager()

    }

    /**
     * Each id is handled on its own. Branches that need a session open NewLoginActivity when
     * Utils.isLogin() returns true and stop there.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search -> {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java,)
                    return
                }
                AnkoInternals.internalStartActivity(requireContext(), SearchActivity::class.java,)

            }
            // Logs the customer service click, then runs initChatSdk directly.
            R.id.rl_go -> {
                Utils.sendMobDataClick(context, "APPT_Customer_Service")
                initChatSdk()
            }
            R.id.ll_appointment_clinic -> {
                Utils.sendMobDataClick(context, "Product_ClinicInfo")
                AnkoInternals.internalStartActivity(
                    requireContext(), WebActivity::class.java, "type" to 11)
            }

            // Opens BindPatientActivity in "report" mode with authorizationType 3 and an empty
            // chemicalPassword.
            R.id.ll_appointment_nucleic -> {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java,)
                } else {
                    AnkoInternals.internalStartActivity(requireContext(), BindPatientActivity::class.java,
                        "chemicalPassword" to "",
                        "myTitle" to getString(R.string.my_family),
                        "type" to "report",
                        "authorizationType" to 3)
                }
            }

            R.id.ll_appointment_champions -> {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java,)
                } else {
                    // Request code 1002 goes to the GPS prompt. When showGpsContacts returns
                    // false, nothing more happens on this click.
                    val gpsShow = LocationUtils.showGpsContacts(activity, 1002)
                    L.d("gpsTag","showGpsContacts"+gpsShow)
                    if (!gpsShow) {
                        return
                    }
                    // Asks for the lock record. The answer arrives in onLockBean, which decides
                    // between the lock dialog and the 1002 location flow.
                    viewModel.serLockRecord()
                }
            }
            R.id.ll_appointment_product -> {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java,)
                    return
                }
                Utils.sendMobDataClick(context, "Product_Package")
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java,)
                } else {
                    // Same GPS check as the nucleic path, but with 1001, so onLocationBean later
                    // opens BLOOD_URL_NEW.
                    val gpsShow = LocationUtils.showGpsContacts(activity, 1001)
                    if (!gpsShow) {
                        return
                    }
                    viewModel.loadLocation(1001, requireActivity())
                }
            }
            R.id.rl_jr -> {
                // Flips the checkbox, then passes the new state to both child lists so that the
                // desk and doctor pages filter the same way.
                viewBind.ckCheckBox.isChecked = !viewBind.ckCheckBox.isChecked
                viewModel.deskFragment.setDeskList(viewBind.ckCheckBox.isChecked)
                viewModel.doctorFragment.setDoctorList(viewBind.ckCheckBox.isChecked)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy. Registering twice without unregistering would
        // make EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so starting an activity here is allowed. Message types other
     * than UPDATE_DOCTOR_END_CONSULTATION are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        when (eventBean.msgType) {
            Constants.EventConstants.UPDATE_DOCTOR_END_CONSULTATION -> AnkoInternals.internalStartActivity(
                requireContext(), DoctorConsultationActivity::class.java)
            else -> {}
        }
    }

    //region   outpatient
    var outpatientSelectDialog: OutpatientSelectDialog? = null


    /**
     * Reuses the existing dialog while it is open, or creates a new one once the dismiss listener
     * has cleared the field. Listeners are set again on each call, so the item handler always
     * holds the latest list. setData runs after show.
     */
    private fun showDeskDialog(data: List<OutpatientModel>) {
        if (outpatientSelectDialog == null) {
            outpatientSelectDialog = OutpatientSelectDialog(requireContext())
        }
        outpatientSelectDialog?.setItemClickListener(AppointmentFragmentShowDeskDialogClosure(data, this))
        outpatientSelectDialog?.setOnDismissListener { dialog -> clearDeskDialog(dialog) }
        outpatientSelectDialog?.show()
        outpatientSelectDialog?.setData(data)
    }

    private fun clearDeskDialog(dialog: DialogInterface) {
        // Clearing the field means the next outpatient list builds a fresh dialog instead of
        // reusing a dismissed one.
        outpatientSelectDialog = null
    }

    private fun onOutpatientListChanged(data: List<OutpatientModel>) {
        showDeskDialog(data)
    }
    //endregion

    private fun onLocationBean(locationBean: LocationBean?) {
        // A null value means there is no location, so the loading dialog stays up.
        if (locationBean == null) {
            return
        }
        dismissDialogLoad()
        // The latitude and longitude are formatted into the URL that matches the type. Types other
        // than 1001 and 1002 only dismiss the loading dialog.
        when (locationBean.type) {
            1001 -> {
                AnkoInternals.internalStartActivity(requireContext(), WebNoToolbarDetailActivity::class.java,
                        "path" to Utils.addWebUrlEnParam(String.format(Api.BLOOD_URL_NEW, locationBean.latitude, locationBean.longitude)))
            }
            1002 -> {

                AnkoInternals.internalStartActivity(requireContext(), WebNoToolbarDetailActivity::class.java,
                        "path" to Utils.addWebUrlEnParam(String.format(Api.NUCLEIC_APPOINTMENT_URL_NEW, locationBean.latitude, locationBean.longitude)))
            }
        }
    }

    //region 用户锁定
    private var verPasswordDialog: VerPasswordDialog? = null
    /**
     * The dialog and its listeners are built once per lifetime. A later call while the field is
     * set only brings up the keyboard and shows it again.
     */
    private fun showVerPasswordDialog() {
        if (verPasswordDialog == null) {
            verPasswordDialog = VerPasswordDialog(requireContext())
            verPasswordDialog?.setOnConfirmListener(object : VerPasswordDialog.OnConfirmListener {
                override fun confirm(pwd: String?) {
                    // Empty or null input shows a toast and keeps the dialog open. Otherwise the
                    // check runs in the view model, and its result comes back in
                    // onCheckPassResult.
                    if (pwd.isNullOrEmpty()) {
                        ToastUtils.showToast(getString(R.string.please_input_pwd))
                        return
                    }
                    viewModel.checkPassIntent(pwd)
                }
            })
            verPasswordDialog?.setOnDismissListener { dialog ->
                clearVerPasswordDialog(dialog)
            }
        }
        verPasswordDialog?.showSoftInputFromWindow()
        verPasswordDialog?.show()
    }

    private fun clearVerPasswordDialog(dialog: DialogInterface) {
        verPasswordDialog = null
    }

    /**
     * Null, or any progressType other than 2, goes straight to the 1002 location flow. Only
     * progressType 2 stops for the lock dialog first.
     */
    private fun onLockBean(userLockBean: UserLockBean?) {
        if (userLockBean == null) {
            viewModel.loadLocation(1002, requireActivity())
        } else {
            if (userLockBean.progressType == 2) {
                L.d("progressTypeTag","progressType:"+userLockBean.progressType)
                showUserLockDialog(userLockBean.aptId)
            } else {
                L.d("progressTypeTag","progressType2:"+userLockBean.progressType)
                viewModel.loadLocation(1002, requireActivity())
            }
        }
    }

    /**
     * A new dialog is made on every call. If the fragment has no context, userLockDialog is null
     * and nothing is shown.
     */
    private fun showUserLockDialog(aptId: Int) {
        val userLockDialog: UserLockDialog? = context?.let { UserLockDialog(it) }
        userLockDialog?.setBtnClickListener(object : UserLockDialog.BtnDLClickListener{
            override fun confirm() {
                // Opens the detail page for the locked appointment, using its aptId in
                // NUCLEIC_DETAIL.
                AnkoInternals.internalStartActivity(requireContext(), WebNoToolbarDetailActivity::class.java,
                    "path" to Utils.addWebUrlEnParam(String.format(Api.NUCLEIC_DETAIL, aptId)))
                userLockDialog?.dismiss()
            }

            override fun backConfirm() {
                // Gives up the locked appointment. The view model's postAptId reply then resumes
                // the 1002 location flow in onPostAptId.
                viewModel.postUserAbandonApt(aptId)
                userLockDialog?.dismiss()
            }

        })
        userLockDialog?.show()
    }

    /**
     * The posted value itself is ignored. Any emission restarts the 1002 location request.
     */
    private fun onPostAptId(obj:Any?) {
        viewModel.loadLocation(1002, requireActivity())
    }

    /**
     * A null value does nothing. true shows the password dialog, and false sends the user to
     * SetChemicalActivity.
     */
    private fun onCheckPass(pass: Boolean?) {
        if (pass == null) {
            return
        }
        if (pass == true) {
            showVerPasswordDialog()
        } else {
            AnkoInternals.internalStartActivity(requireContext(), SetChemicalActivity::class.java,)
        }
    }

    /**
     * A null or empty result is ignored. A real password closes the dialog if it is showing, then
     * opens BindPatientActivity with that password.
     */
    private fun onCheckPassResult(pass: String?) {
        if (pass == null || pass.isEmpty()) {
            return
        }
        if (verPasswordDialog?.isShowing == true) {
            verPasswordDialog?.dismiss()
        }
        AnkoInternals.internalStartActivity(requireContext(), BindPatientActivity::class.java,
                "chemicalPassword" to pass,
                "myTitle" to getString(R.string.my_family)
        )
    }
    //endregion

    //region listAdapter
    private fun initSideList2() {
        val mLayout = LinearLayoutManager(context)
        viewBind.recSide.layoutManager = mLayout
        // The item is reported by position before the model lookup. If getItemModel returns null,
        // the click ends after that report.
        viewModel.sideAdapter.setOnItemClickListener { position ->
            reportMenuClick(position)
            val model = viewModel.getItemModel(position) ?: return@setOnItemClickListener
            // Types 2 and 3 open WebActivity with type 8 or 9. They never change the selected
            // page.
            if (model.type == 2 || model.type == 3) {
                AnkoInternals.internalStartActivity(requireContext(), WebActivity::class.java,
                    "type" to if (model.type == 2) 8 else 9)
                return@setOnItemClickListener
            }
            // Type 5 requests the outpatient list. The reply reaches showDeskDialog through
            // outpatientLiveData.
            if (model.type == 5) {
                viewModel.outpatientGetList()
                return@setOnItemClickListener
            }
            // When isLogin returns true, the login screen opens and execution goes on to the
            // selection checks below.
            if (model.type == 6) {
                if (Utils.isLogin()) {
                    AnkoInternals.internalStartActivity(requireContext(), NewLoginActivity::class.java,)
                } else {
                    val showGpsContacts = LocationUtils.showGpsContacts(activity, 1002)
                    if (!showGpsContacts) return@setOnItemClickListener
                    viewModel.loadLocation(1002, requireActivity())
                    return@setOnItemClickListener
                }
            }
            // Clicking the item that is already selected does nothing.
            if (model.isSelect) {
                return@setOnItemClickListener
            }
            // Marks the new selection first, then shows the page for its type.
            viewModel.setCheckRefresh(position)
            switchPage(model.type)
        }
    }

    /**
     * Only positions 0 to 2 send a statistics event.
     */
    private fun reportMenuClick(position: Int) {
        when (position) {
            0 -> viewModel.statistics("Clinic_Menu_02")
            1 -> viewModel.statistics("Clinic_Menu_03")
            2 -> viewModel.statistics("Clinic_Menu_04")
        }
    }

    /**
     * Keeps every child page alive off-screen, and goes back to page 0 whenever a non-empty list
     * arrives.
     */
    private fun onChildListChanged(list: List<*>?) {
        viewBind.flContent.offscreenPageLimit = list?.size ?: 0
        if (!list.isNullOrEmpty()) {
            viewBind.flContent.setCurrentItem(0, false)
        }
    }

    private fun initPager() {
        // Swiping is off, so the page only changes through switchPage or onChildListChanged.
        viewBind.flContent.isUserInputEnabled = false
        viewBind.flContent.adapter = BasePagerRecFgAdapter(this)
    }

    /**
     * Maps menu types to pages: 0 goes to 0, 1 to 1 and 8 to 2. Any other type leaves the current
     * page as it is.
     */
    private fun switchPage(type: Int) {
        when (type) {
            0 -> viewBind.flContent.setCurrentItem(0, false)
            1 -> viewBind.flContent.setCurrentItem(1, false)
            8 -> viewBind.flContent.setCurrentItem(2, false)
        }
    }
    //endregion
}
