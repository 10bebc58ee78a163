/*
 * Runs the screen for booking an appointment: it shows the booked date, lets the user choose which
 * patient the booking is for, and shows a member-card row whose state comes from the view model.
 * Choosing a patient opens BindPatientActivity with request code 1000. onActivityResult turns the
 * returned JSON into an AppointBean, hands it to the view model and asks for that patient's member
 * card. View-model LiveData then drives the UI: confirmId opens the success page, newAppointBean
 * redraws the member-card row, and repeatedSubmission shows a dialog. selectedId and patId keep
 * the last chosen patient across returns from other screens.
 */
package com.lordator.sino.ui.appointment.activity

import android.annotation.SuppressLint
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.appoint.AppointBean
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.databinding.ActivityNewAppointBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.AppManager
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.appointment.model.NewAppointModel
import com.lordator.sino.ui.appointment.viewModel.NewAppointViewModel
import com.lordator.sino.ui.appointment.weight.AppointDialog
import com.lordator.sino.ui.appointment.weight.NewPatientDialog
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.patient.activity.BindPatientActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.TowNoTitleTool
import com.flyco.dialog.widget.ActionSheetDialog
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class NewAppointActivity : BaseActivity<ActivityNewAppointBinding>() {
    override val layoutResId: Int get() {
        return R.layout.activity_new_appoint
    }

    /**
     * The view model is created on first access by ViewModelLazy from its class and three producer
     * closures built from this activity.
     */
    override val viewModel: NewAppointViewModel by ViewModelLazy(
        NewAppointViewModel::class,
        NewAppointActivitySpecialInlinedViewModelsDefaultClosure2(this),
        NewAppointActivitySpecialInlinedViewModelsDefaultClosure(this),
        NewAppointActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )
    override val variableId: Int get() {
        return 44
    }

    /**
     * Reads viewModel.date and viewModel.startTime, so both must already be set from the intent
     * when this runs.
     */
    override fun initData() {
        updateDateHeader()
    }


    override fun initEvent() {

        viewBind.tvSelectOther.singleClick {
            // Choosing another patient only works while viewModel.id is 0; for any other id the
            // click does nothing.
            if (viewModel.id == 0) {

                // Request code 1000 must match the check in onActivityResult. selectedId passes on
                // the previous choice, and it stays 0 until a patient has been picked.
                AnkoInternals.internalStartActivityForResult(
                    this@NewAppointActivity, BindPatientActivity::class.java, 1000,
                    arrayOf(
                        "chemicalPassword" to "",
                        "myTitle" to getString(R.string.select_other),
                        "type" to "report",
                        "authorizationType" to 1,
                        "selectedId" to selectedId,
                        "doctorId" to viewModel.doctorId,
                        "deptName" to viewModel.deptNameLiveData.value
                    )
                )
            }
        }
        // Keeps the label in step whenever the view model signals that the patient name changed.
        viewModel.patNameUpdata.observe(this, {
            viewBind.tvSelectOther.text = viewModel.patName
        })


    }

    override fun initIntent() {
        intent.run {
            viewModel.initIntent(intent)
        }
    }

    // 在 NewAppointActivity 中定义 selectedId
    var selectedId  = 0
    /**
     * Kept as text so the member-card lookup can be repeated when the activity gets any other
     * result.
     */
    var patId: String? = null
    private var actionSheetDialog: ActionSheetDialog? = null
    /**
     * Only a successful result for request 1000 replaces the patient. Any other result, such as
     * the 10009 member-card pages or a cancelled pick, only reloads the card for the last patient,
     * and only if one was chosen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // The chosen patient comes back as JSON in the "newAppoint" extra. If parsing yields
            // null, the let block is skipped and nothing changes.
            val selectList =
                JsonManagerHelper.getHelper().strToBean(
                    data?.getStringExtra("newAppoint"),
                    BindPatientBean::class.java
                )
            selectList?.let {
                // The field names differ between the beans: firstName goes to familyName, lastName
                // to fullName and name to patName. cardType is stored as text.
                val appointBean = AppointBean()
                appointBean.id = selectList.userId
                appointBean.isSelect = false
                appointBean.patId = selectList.patId
                appointBean.patMrn = selectList.patMrn
                appointBean.familyName = selectList.firstName
                appointBean.patName = selectList.name
                appointBean.fullName = selectList.lastName
                appointBean.birthday = selectList.birthday
                appointBean.gender = selectList.gender!!
                appointBean.cardId = selectList.cardId
                appointBean.cardType = selectList.cardType.toString()
                appointBean.phoneNo = selectList.phoneNo
                appointBean.province = selectList.province
                appointBean.city = selectList.city
                appointBean.district = selectList.district
                appointBean.email = selectList.email
                appointBean.nationality = selectList.nationality
                appointBean.relationShip = selectList.relationShip
                // The bean goes into the view model's list first, then the view model's patient id
                // and name are updated to match.
                viewModel.addSuccess(appointBean)
                selectedId = appointBean.id
                // patId must be numeric text here, because toInt parses it into the view model's
                // Int id.
                viewModel.patId = appointBean.patId?.toInt()
                viewModel. patName = appointBean.patName

                viewBind.tvSelectOther.text=appointBean.patName
                patId = selectList.patId.toString()
                // Stores patId so that later returns handled by the else branch can reload the
                // same patient's card.
                viewModel.getMyMemberCard(patId)
            }
        } else if (patId != null) {
            viewModel.getMyMemberCard(patId)
        }

    }

    override fun initView() {
        initToolbar()
        setupRecyclerView()
        // A non-zero patId means the intent already fixed the patient. The card loads at once and
        // the arrow icon is removed, because the label is set from the intent here.
        val patId =viewModel.patId
        if (patId!=0){
            viewModel.getMyMemberCard(viewModel.patId.toString())
            viewBind.tvSelectOther.text= viewModel.patName
            // 隐藏箭头
            viewBind.tvSelectOther.setCompoundDrawables(null, null, null, null)
        }

    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener { finish() }
    }

    /**
     * Opens the web page of the user's appointments; the duplicate-booking dialog's button uses
     * it.
     */
    fun ApptList() {
        WebNoToolbarDetailActivity.startWebDetail(this, Api.MY_APPOINTMENT_URL)
    }


    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.apply {
            // A confirmation id means the booking succeeded, so the screen goes to the success
            // page.
            confirmId.observe(this@NewAppointActivity, {
                onAppointSuccess(it)
            })
            newAppointBean.observe(this@NewAppointActivity,{
                updateMemberCard(it!!)
            })
            val tvMemberCard = viewBind.tvMemberCard
            // The member-card row gets a single-click closure that receives the view, 400L and
            // this activity.
            tvMemberCard.setOnClickListener(
                NewAppointActivityInitModelObserveInlinedSingleClickDefaultClosure(
                    tvMemberCard, 400L, this@NewAppointActivity
                )
            )
            repeatedSubmission.observe(this@NewAppointActivity,{
                RepeatedTool(it!!)
            })
        }
    }


    /**
     * Steps run in this order. First the APPOINT_SUCCESS event is posted for other screens. Then
     * any open WebNoToolbarDetailActivity is closed, so only the new success page is left. The
     * page URL is built by filling confirmId, patId and startTime into OFF_LINE_SUCCESS. If
     * addWebUrlEnParam returns null, the plain URL is used. Finally this screen finishes.
     */
    fun onAppointSuccess(confirmId: String) {
        EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.APPOINT_SUCCESS))
        AppManager.getAppManager()?.finishActivity(WebNoToolbarDetailActivity::class.java)
        val url =
            String.format(Api.OFF_LINE_SUCCESS, confirmId, viewModel.patId, viewModel.startTime)
        val webUrl = Utils.addWebUrlEnParam(url)
        WebNoToolbarDetailActivity.startWebDetail(this@NewAppointActivity, webUrl ?: url)
        finish()
    }

    /**
     * The sheet is built once and then reused. The item listener is set again on each call.
     * Position 0 opens the add-family-member page and any other position opens the
     * link-family-member page.
     */
    fun showActionSheet() {
        if (actionSheetDialog == null) {
            actionSheetDialog = ActionSheetDialog(
                this, arrayOf(
                    getString(R.string.add_family_member),
                    getString(R.string.link_family_member)
                ), null
            )
                .isTitleShow(false)
        }
        actionSheetDialog?.setOnOperItemClickL { parent, view, position, id ->
            if (position == 0) {
                val url = Utils.addWebUrlEnParam(Api.THE_FAMILY_ADD_URL_NEW)
                WebDetailActivity.startWebDetail(this, url ?: Api.THE_FAMILY_ADD_URL_NEW)
            } else {
                val url = Utils.addWebUrlEnParam(Api.THE_FAMILY_MRN_URL_NEW)
                WebDetailActivity.startWebDetail(this, url ?: Api.THE_FAMILY_MRN_URL_NEW)
            }
            actionSheetDialog?.dismiss()
        }
        // Calls show only when the sheet is not already showing.
        if (actionSheetDialog?.isShowing != true) {
            actionSheetDialog?.show()
        }
    }


    var repeatedTool: TowNoTitleTool? = null
    /**
     * The dialog is created once and reused for each repeated-submission message. It is shown with
     * type 8 and the message text, and its button opens the appointment list.
     */
    fun RepeatedTool(msg:String){
        if (repeatedTool == null) {
            repeatedTool = TowNoTitleTool(this)
        }
        repeatedTool?.show()
        repeatedTool?.setType(8)
        repeatedTool?.setTipsContent(msg)
        repeatedTool?.setCleanerListener {
            ApptList()
        }

    }

    private fun setupRecyclerView() {
        viewBind.recAppoint.layoutManager = LinearLayoutManager(this)
        // Item taps go back into the adapter's own setItemClick.
        viewModel.adapter.setOnItemClickListener { position ->
            viewModel.adapter.setItemClick(position)
        }
    }

    /**
     * The row is hidden when the department has no discount, or when the patient is not a VIP and
     * has neither a usable card nor another card. Otherwise the first matching case wins: a VIP
     * with a card name shows that name in blue with no select icon; a usable card shows the
     * disassociate text; another card shows the buy text. Example: discount department, VIP, empty
     * cardName, no cards. The first two cases fail, none of the inner cases match, and the row
     * keeps its previous visibility.
     */
    fun updateMemberCard(newAppointBean: NewAppointModel){
        when {
            !newAppointBean.isDiscountDept -> {
                viewBind.constraintMember.isVisible = false
            }

            !newAppointBean.isVipPat && !newAppointBean.isHasCanUseCard && !newAppointBean.isHasOtherCard -> {
                viewBind.constraintMember.isVisible = false
            }

            else -> {
                if (newAppointBean.isVipPat&&!newAppointBean.cardName.isNullOrEmpty()){
                    viewBind.constraintMember.isVisible = true
                    viewBind.tvMemberCard.text = newAppointBean.cardName
                    viewBind.tvMemberCard.setTextColor(getColor(R.color.blue_19))
                    viewBind.imageSelect.isVisible = false
                }else if (newAppointBean.isHasCanUseCard){
                    viewBind.constraintMember.isVisible = true
                    viewBind.tvMemberCard.text = getString(R.string.string_member_Disassociate_vip)
                    viewBind.tvMemberCard.setTextColor(getColor(R.color.read_dot_bg))
                    viewBind.imageSelect.isVisible = true
                }else if (newAppointBean.isHasOtherCard){
                    viewBind.constraintMember.isVisible = true
                    viewBind.tvMemberCard.text = getString(R.string.string_member_To_buy_vip)
                    viewBind.tvMemberCard.setTextColor(getColor(R.color.read_dot_bg))
                    viewBind.imageSelect.isVisible = true
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun updateDateHeader() {

        // Logs the raw startTime next to its formatted period text.
        L.d("startTimeTag","startTime:${viewModel.startTime}----------${TimeUtils.getTimeApStr(viewModel.startTime)}")
        val calendar = TimeUtils.getSchDate(viewModel.date)
        val yearApStr = TimeUtils.getTimeApStr(viewModel.startTime)
        val year = calendar[Calendar.YEAR]
        // Calendar months count from 0, so 1 is added. For example, MONTH 2 is shown as month 3.
        var month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        viewBind.tvMonth.text = if (LocaleUtils.isEnConfig()) {
            // Keeps month within MONTH_ENGLISH_LIST, which the English text indexes with month -
            // 1.
            if (month > MyConstants.MONTH_ENGLISH_LIST.size) {
                month = MyConstants.MONTH_ENGLISH_LIST.size
            }
            val newMonth = if (month < 0) {
                0
            } else {
                month
            }
            "$yearApStr ${MyConstants.MONTH_ENGLISH_LIST[newMonth - 1]} $day, $year"
        } else {
            "$year${getString(R.string.year)}$month${getString(R.string.month)}$day${getString(R.string.day)} $yearApStr"
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching the list order from
        // week_sun. For example, Wednesday is 4, giving index 3, which is week_three.
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        val dayOfWeekStr = mutableListOf(
            getString(R.string.week_sun),
            getString(R.string.week_mon),
            getString(R.string.week_two),
            getString(R.string.week_three),
            getString(R.string.week_four),
            getString(R.string.week_five),
            getString(R.string.week_six),
        )
        viewBind.tvYear.text = dayOfWeekStr[dayOfWeek - 1]
    }


    /**
     * Each call creates a new dialog. The entered surname, name, phone, birth date and sex are
     * passed unchanged to viewModel.loadAdd.
     */
    fun showNewPatientDialog() {
        val newPatientDialog = NewPatientDialog(this)
        newPatientDialog.setAffirmClickListener(object : NewPatientDialog.AffirmClickListener {
            override fun affirm(
                surname: String?,
                name: String?,
                phone: String?,
                birth: String?,
                sexInt: Int?
            ) {
                viewModel.loadAdd(surname, name, phone, birth, sexInt)

            }

        })
        newPatientDialog.show()

    }

    fun showAppointDialog() {
        val mAppointDialog = AppointDialog(this)
        // The dialog shows the view model's beanList. Removing or selecting an item is sent
        // straight back to the view model.
        mAppointDialog.setData(viewModel.beanList)
        mAppointDialog.setSelectItemListener(object : AppointDialog.SelectAppointListener {
            override fun removeItem(t: AppointBean?) {

                viewModel.removeItem(t)
            }

            override fun selectItem(t: AppointBean?) {
                viewModel.addSuccess(t)
            }

        })
        mAppointDialog.show()
    }

    /**
     * Uses the same checks in the same order as updateMemberCard, so the page opened matches the
     * row text. Both pages use request code 10009. Their result reaches the else branch of
     * onActivityResult, which reloads the card for the saved patId.
     */
    fun openMemberCard(newAppointBean: NewAppointModel) {
        when {
            !newAppointBean.isDiscountDept -> {
            }

            !newAppointBean.isVipPat && !newAppointBean.isHasCanUseCard && !newAppointBean.isHasOtherCard -> {
            }
            else -> {
                if (newAppointBean.isVipPat&&!newAppointBean.cardName.isNullOrEmpty()){
                    // already a member: nothing to open
                }else if (newAppointBean.isHasCanUseCard){
                    AnkoInternals.internalStartActivityForResult(
                        this, WebNoToolbarDetailActivity::class.java, 10009,
                        arrayOf("path" to Utils.addWebUrlEnParam(Api.MEMBER_CARD_RELATION_URL))
                    )
                }else if (newAppointBean.isHasOtherCard){
                    AnkoInternals.internalStartActivityForResult(
                        this, WebNoToolbarDetailActivity::class.java, 10009,
                        arrayOf("path" to Utils.addWebUrlEnParam(Api.MEMBER_CARD_URL))
                    )
                }
            }
        }
    }

}
