/*
 * Android screen that shows a doctor's schedule by hosting a DoctorCityFragment in rl_content,
 * with a horizontal strip of specialty items above it and a follow/unfollow toggle.
 * DoctorSerViewModel holds the state: initIntent loads it from the intent, initView builds the
 * fragment from it, and the LiveData observers push later changes into the fragment. Those changes
 * are the specialty list, view type, head image and doctor name. Fragment updates go to every
 * attached DoctorCityFragment found in supportFragmentManager, not through a stored reference. The
 * activity is registered on EventBus from onCreate to onDestroy and closes itself when an
 * appointment-success event arrives.
 */
package com.lordator.sino.ui.doctor.activity

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan.ALIGN_BASELINE
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.doctor.HosDoctorListModel
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.hos.SpecializDeptBean
import com.lordator.sino.databinding.ActivityDoctorSerBinding
import com.lordator.sino.ui.appointment.adapter.CharacteristicItemAdapter
import com.lordator.sino.ui.appointment.weight.DeskDoctorSelectDialog
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.doctor.fragment.DoctorCityFragment
import com.lordator.sino.ui.doctor.viewModel.DoctorSerViewModel
import com.lordator.sino.ui.patient.model.DocAgeLimitBean
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AccessRestrictionsUtils
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.gone
import com.lordator.sino.utils.visible
import com.lordator.sino.listener.singleClick
import com.lordator.sino.weight.CenterAlignImageSpan
import com.lordator.sino.weight.SearchRelieveTool
import com.lordator.sino.weight.TipsCurrencyTool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 医生专科
 * */
class DoctorSerActivity : BaseActivity<ActivityDoctorSerBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_doctor_ser

    override val variableId: Int
        get() = 25

    override val viewModel: DoctorSerViewModel by viewModels()

    var characteristicAdapter: CharacteristicItemAdapter? = null

    var restrictionsTool: TipsCurrencyTool? = null

    var tipsCurrencyTool: TipsCurrencyTool? = null

    var searchDeleteTool: SearchRelieveTool? = null

    var interval = ""

    /**
     * Created at the end of initAdapter and reused for every specialty click, so each smooth
     * scroll shares the same scroller and its target position.
     */
    var linearSmoothScroller: LinearSmoothScroller? = null

    var number:Int = if (LocaleUtils.isEnConfig()) 56 else 27

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
        viewBind.llGoBack.singleClick {
            finish()
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Runs only when allDataModel has entries. The hospital dialog opens only when
        // isShowAddress is set and the first entry has more than one hosByLanguages. For example,
        // a size of 2 opens it, while a size of 1 or a null list (treated as 0) does not.
        viewModel.characteristicLiveData.observe(this) {
            if (viewModel.allDataModel?.isNotEmpty() == true) {
                if (viewModel.isShowAddress) {

                    if ((viewModel.allDataModel?.get(0)?.hosByLanguages?.size
                            ?: 0) > 1
                    ) {
                        showDeskDialog()
                    }
                }

                if (it.isNullOrEmpty()){
                    //隐藏
                    viewBind.llCharacteristic.gone()
                }else{
                    //显示
                    viewBind.llCharacteristic.visible()
                    characteristicAdapter?.setData(it.toMutableList())
                    // Keeps the position the user last clicked, defaulting to 0, so a refreshed
                    // list keeps its selection. selectCharacteristic becomes that item's keyStr,
                    // or empty when there is no item at that position.
                    val clickPosition = characteristicAdapter?.getClickPosition() ?: 0
                    val model = characteristicAdapter?.getItemData(clickPosition) as SpecializDeptBean?
                    viewModel.selectCharacteristic = model?.keyStr.orEmpty()

                    //延迟滚动到选中位置
                    CoroutineScope(Dispatchers.Main).launch(block = DelayedScrollCoroutine(this, clickPosition, model))
                }
            }
        }
        // Only view type 1 triggers a refresh. The observer returns without action when no
        // hospital has been selected yet, and a missing specialty name is sent as an empty string.
        viewModel.showViewType.observe(this) {
            if (it == 1) {
                //切换全时间段的状态
                val clickPosition = characteristicAdapter?.getClickPosition() ?: 0
                val characType = characteristicAdapter?.getItemData(clickPosition) as SpecializDeptBean?
                val hosModel = viewModel.selectHosLiveData.value
                refreshCheckFragments(hosModel as HosDoctorListModel? ?: return@observe,viewModel.selectCharacteristic,characType?.specializName ?: "")
            }
        }
        viewModel.doctorHeadLiveData.observe(this) {
            it?.let { it1 -> updateFragmentImagePath(it1) }
        }
        viewModel.doctorNameLiveData.observe(this) {
            it?.let { it1 -> updateFragmentDoctorName(it1) }
        }
        // type is set before the view update and the request, so the toggle flips immediately and
        // setFollowInterest reads type 2 as "follow"; the handler below uses type 1 for
        // "unfollow".
        viewBind.llInterestNo.singleClick {
            viewModel.type = 2
            updateInterestView()
            //注册关注医生
            viewModel.setFollowInterest()
        }

        viewBind.llInterestYes.singleClick {
            viewModel.type = 1
            updateInterestView()
            //取消关注
            viewModel.setFollowInterest()
        }

        // The emitted value is ignored; the view is redrawn from viewModel.type, so whatever the
        // request left in type decides the final state.
        viewModel.follow.observe(this){
            updateInterestView()
        }

        // A non-empty list shows the reminder bar and opens the restrictions at once. Tapping the
        // bar reopens them from the current LiveData value.
        viewModel.docAgeLimitBeanList.observe(this) {
            if (it.isNullOrEmpty()){
                viewBind.llReminder.gone()
            }else{
                viewBind.llReminder.visible()
                showAccessRestrictions(it)
            }
        }

        viewBind.llReminder.singleClick {
            viewModel.docAgeLimitBeanList.value?.let { showAccessRestrictions(it) }
        }
    }


    override fun initView() {
        super.initView()
        initToolbar()

        // Every fragment argument is read from the view model, so the intent must already be
        // parsed into it before this runs. Otherwise the fragment gets default values.
        supportFragmentManager.beginTransaction().replace(
            R.id.rl_content,
            DoctorCityFragment.getDoctorCityFg(
                viewModel.doctorId,
                viewModel.serId,
                viewModel.selectYear,
                viewModel.selectMonth,
                viewModel.selectDay,
                viewModel.characteristic,
                viewModel.selectDeptId,
                viewModel.newDeptId,
                viewModel.form,
                viewModel.content,
                viewModel.patId,
                viewModel.patName,
                viewModel.taskseq,
                viewModel.selectCharacteristic,
                viewModel.hisServCode
            )
        ).commit()
        viewModel.getIsFollowDoc()
        initAdapter()
    }

    /**
     * Only form "10" with a non-empty tipsToast shows the time-selection tip; every other case
     * shows nothing.
     */
    override fun initIntent() {
        viewModel.initIntent(intent)
        if(viewModel.form =="10"){
            if (viewModel.tipsToast.isNullOrEmpty()){
                return
            }
            showTimeSelectTips(viewModel.tipsToast?:"")
        }
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.llHos.singleClick {
            goBackOrOpenDetail()
        }
    }

    //显示医院选择对话框
    internal fun showDeskDialog() {
        val dialog = DeskDoctorSelectDialog(this)
        dialog.setItemClickListener(DoctorSerActivityShowDeskDialogClosure(dialog,this))
        dialog.show()
        dialog.setData(viewModel.allDataModel?.toMutableList())
    }

    /**
     * Sends to every attached DoctorCityFragment; with none attached the call does nothing. The
     * two update methods below use the same pattern.
     */
    private fun updateFragmentCharacteristic(characteristic:String,specializName : String) {
        //通过FragmentManager获取当前激活的Fragment
        val fragmentManager: FragmentManager = supportFragmentManager // 或者 getFragmentManager() 用于非兼容库

        // 获取Fragment列表
        val fragments = fragmentManager.fragments

        for (fragment in fragments) {
            if (fragment is DoctorCityFragment) {

                fragment.updateCharacteristic(characteristic,specializName)
            }
        }
}

    fun updateFragmentDoctorName(doctorName:String) {
        //通过FragmentManager获取当前激活的Fragment
        val fragmentManager: FragmentManager = supportFragmentManager // 或者 getFragmentManager() 用于非兼容库

        // 获取Fragment列表
        val fragments = fragmentManager.fragments

        for (fragment in fragments) {
            if (fragment is DoctorCityFragment) {

                fragment.updateDoctorName(doctorName)
            }
        }
    }

    fun updateFragmentImagePath(imagePath:String) {
        //通过FragmentManager获取当前激活的Fragment
        val fragmentManager: FragmentManager = supportFragmentManager // 或者 getFragmentManager() 用于非兼容库

        // 获取Fragment列表
        val fragments = fragmentManager.fragments

        for (fragment in fragments) {
            if (fragment is DoctorCityFragment) {
                fragment.updateImagePath(imagePath)
            }
        }
    }


    /**
     * Registration here pairs with unregistration in onDestroy. Without that pair, EventBus would
     * keep a reference to the finished activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接受消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        when (eventBean.msgType) {
            MyConstants.EventConstants.APPOINT_SUCCESS -> { //预约成功, 关闭当前界面
                finish()
            }
            else -> {}
        }
    }

    /**
     * Type 1 selects the first label; any other value, including 0, selects the second.
     */
    fun selectOutpatientType(type:Int) {
        if(type == 1){
            viewBind.clinic.tvOutpatientName.text = getString(R.string.string_characteristic_rc)
        }else{
            viewBind.clinic.tvOutpatientName.text = getString(R.string.string_characteristic_zb)
        }
    }

    fun showAccessRestrictions(docAgeLimitList: List<DocAgeLimitBean>) {
        AccessRestrictionsUtils(this)
    }

    /**
     * isTrue takes precedence and closes the screen. Otherwise the detail page opens only when
     * showDetails is true; with neither condition set, the tap does nothing.
     */
    fun goBackOrOpenDetail() {
        if (viewModel.isTrue) {
            finish()
        } else if (viewModel.showDetails.value == true) {
            val doctorId = viewModel.doctorId
            // The doctor id is formatted into the URL template. If addWebUrlEnParam returns null,
            // the unmodified URL is opened instead.
            val doctorUrl = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL, doctorId)
            val webUrl = Utils.addWebUrlEnParam(doctorUrl)
            WebNoToolbarDetailActivity.startWebDetail(
                this@DoctorSerActivity,
                webUrl ?: doctorUrl
            )
        }
    }

    /**
     * Type 2 means followed and shows the "yes" view; every other value shows the "no" view.
     */
    fun updateInterestView() {
        if(viewModel.type == 2){
            viewBind.llInterestNo.gone()
            viewBind.llInterestYes.visible()
        }else{// 关注
            viewBind.llInterestNo.visible()
            viewBind.llInterestYes.gone()
        }
    }

    /**
     * Besides the given hospital and specialty, each fragment receives the current desk value,
     * newDeptId and deptBeanList from the view model.
     */
    fun refreshCheckFragments(hosBeann:HosDoctorListModel,characteristic:String,specializName : String) {
        //通过FragmentManager获取当前激活的Fragment
        val fragmentManager: FragmentManager = supportFragmentManager // 或者 getFragmentManager() 用于非兼容库

        // 获取Fragment列表
        val fragments = fragmentManager.fragments

        for (fragment in fragments) {
            if (fragment is DoctorCityFragment) {
                L.d("netDeptTag","DoctorCityFragment:"+viewModel.newDeptId )


                fragment.refreshCheck(hosBeann, viewModel.deskLiveData.value, viewModel.newDeptId, viewModel.deptBeanList,characteristic,specializName)
            }
        }
    }

    /**
     * The dialog is created once and reused. Its texts and listener are set again on every call,
     * after show.
     */
    fun searchDelete() {
        if(searchDeleteTool == null) {
            searchDeleteTool = SearchRelieveTool(this)
        }
        searchDeleteTool?.show()
        searchDeleteTool?.setType(2)
        searchDeleteTool?.setTitleContent(getString(R.string.string_clean_g_attention))

        searchDeleteTool?.setTipsContent(getString(R.string.string_clean_h_attention))
        // Confirming unfollows (type 1) and sets RESULT_OK, so the caller can tell that the follow
        // state changed.
        searchDeleteTool?.setCleanerListener {
            viewModel.type = 1
            updateInterestView()
            viewModel.setFollowInterest()
            setResult(Activity.RESULT_OK)
        }
    }


    /**
     * The adapter starts with an empty list; the characteristicLiveData observer fills it later.
     */
    fun initAdapter() {
        val dateList = arrayListOf<SpecializDeptBean>()
        // 科室
        characteristicAdapter = CharacteristicItemAdapter()
        // 初始化滚动管理器
        val linearSmoothScroller2 = LinearLayoutManager(this@DoctorSerActivity)
        linearSmoothScroller2.orientation = RecyclerView.HORIZONTAL
        viewBind.clinic.rcClinic.layoutManager = linearSmoothScroller2
        viewBind.clinic.rcClinic.adapter = characteristicAdapter
        characteristicAdapter?.setData(dateList)

        // Items with an iconUrl open a web page and leave the selection unchanged. Other items
        // become selected, scroll to the front, update the fragment, switch the outpatient label
        // and record a statistics hit.
        characteristicAdapter?.setOnItemClickListener { position ->
            val characTypeModel = characteristicAdapter?.getItemData(position) as SpecializDeptBean?
                ?: return@setOnItemClickListener
            //给浏览器的URL
            if(!characTypeModel.iconUrl.isNullOrEmpty()) {

                val url = Utils.addWebUrlEnParam(characTypeModel.iconUrl)
                WebNoToolbarDetailActivity.startWebDetail(this,url?:"")
            }else {
                viewModel.selectCharacteristic = characTypeModel.keyStr
                characteristicAdapter?.setClick(position)

                linearSmoothScroller?.targetPosition = position
                viewBind.clinic.rcClinic.layoutManager?.startSmoothScroll(linearSmoothScroller)
                updateFragmentCharacteristic(viewModel.selectCharacteristic, characTypeModel.specializName)
                selectOutpatientType(characTypeModel.type)
                //设置特色分诊切换的统计
                viewModel.statistics(characTypeModel.keyStr)
            }
        }

        // SNAP_TO_START makes the target item line up with the start edge of the strip instead of
        // just coming into view.
        linearSmoothScroller = object : LinearSmoothScroller(this@DoctorSerActivity) {
            override fun getHorizontalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START // 对齐到起始位置
            }

            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START // 对齐到起始位置
            }
        }
        // Scrolls the empty strip back to position 0 once the scroller exists.
        linearSmoothScroller?.targetPosition = 0
        linearSmoothScroller2.startSmoothScroll(linearSmoothScroller)
    }

    /**
     * Colors the last linkTextC.length characters and replaces the final character with an arrow
     * image. For example, "See more >" (length 10) with "more >" (length 6) gives startIndex 4. If
     * linkTextC is longer than fullText, or fullText is empty, setSpan throws. The exception is
     * swallowed, so the text comes back with only the spans applied before the failure.
     */
    fun createMoreLinkText(fullText:String,linkTextC:String):SpannableString {
        val spanString = SpannableString(fullText)
        try {
            val startIndex = fullText.length - linkTextC.length

            spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_67)),startIndex,fullText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)


            val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_6_30_arrow_right)!!
            // The top bound of 8 shifts the arrow's drawn area relative to its intrinsic size
            // before CenterAlignImageSpan places it.
            drawable.setBounds(0, 8, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = CenterAlignImageSpan(drawable, ALIGN_BASELINE)
            spanString.setSpan(imageSpan, fullText.length - 1, fullText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            println()
        }
        return spanString
    }

    /**
     * One dialog instance is reused. If it is already showing, the call returns, so repeated
     * triggers do not stack or overwrite the visible text.
     */
    fun showRestrictionsTips(content: String) {
        if (restrictionsTool == null) {
            restrictionsTool = TipsCurrencyTool(this)
        }
        if (restrictionsTool?.isShowing == true) {
            return
        }
        restrictionsTool?.show()
        restrictionsTool?.showCallPhone(this)
        restrictionsTool?.setTipsContent(content)
        restrictionsTool?.setButtonContent(getString(R.string.string_consultation_sure))
    }

    /**
     * Unlike showRestrictionsTips, this has no isShowing check, so each call calls show again and
     * replaces the text.
     */
    fun showTimeSelectTips(string: String) {
        if (tipsCurrencyTool == null) {
            tipsCurrencyTool = TipsCurrencyTool(this)
        }
        tipsCurrencyTool?.show()
        tipsCurrencyTool?.setTipsContent(string)
        tipsCurrencyTool?.setButtonContent(getString(R.string.string_i_ok))
    }
}
