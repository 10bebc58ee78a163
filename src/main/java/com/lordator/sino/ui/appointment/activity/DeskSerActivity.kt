/*
 * Shows a department's detail screen: a horizontal row of characteristic items, a city fragment, a
 * hospital picker dialog and a map-app picker. Data comes from DeskSerViewModel's LiveData.
 * deskModel fills the item row, and selectHosLiveData is pushed into every attached
 * DeskCityFragment. User picks are written back into view model fields, which trigger refreshes.
 * The adapter and smooth scroller stay null until initAdapter runs, and later uses reach them
 * through safe calls. EventBus registration spans onCreate to onDestroy, so an appointment-success
 * event can close the screen.
 */
package com.lordator.sino.ui.appointment.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.bean.desk.DeskDetailBean
import com.lordator.sino.bean.desk.HosListModel
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.bean.hos.SpecializDeptBean
import com.lordator.sino.databinding.ActivityDeskSerBinding
import com.lordator.sino.ui.appointment.adapter.CharacteristicItemAdapter
import com.lordator.sino.ui.appointment.fragment.DeskCityFragment
import com.lordator.sino.ui.appointment.viewModel.DeskSerViewModel
import com.lordator.sino.ui.appointment.weight.DeskSelectDialog
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.web.activity.WebActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MapUtil
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.MapSelectDialog
import com.haibin.calendarview.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeskSerActivity : BaseActivity<ActivityDeskSerBinding>() {
    override val layoutResId: Int = R.layout.activity_desk_ser

    /**
     * Built on first access of viewModel through ViewModelLazy, using the three closures passed
     * here.
     */
    override val viewModel: DeskSerViewModel by ViewModelLazy(
        DeskSerViewModel::class,
        DeskSerActivitySpecialInlinedViewModelsDefaultClosure2(this),
        DeskSerActivitySpecialInlinedViewModelsDefaultClosure(this),
        DeskSerActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    /**
     * Delivered on the main thread only while registered, which covers the span from onCreate to
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoad(eventBean: EventBusBean) {
        // Every other message type is ignored.
        if (eventBean.msgType == MyConstants.EventConstants.APPOINT_SUCCESS) {
            finish()
        }
    }


    override val variableId: Int = 21
    /**
     * Created once on first use and then reused; each call to showDeskSelectDialog replaces its
     * listener.
     */
    private var deskSelectDialog: DeskSelectDialog? = null
    var mapSelectDialog: MapSelectDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bus needs at least one @Subscribe method on this class, and onEventLoad is that
        // method.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering lets the bus drop its reference to this activity once the activity is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }


    fun initToolbar() {
        viewBind.includeTitle.tvTitle.text = getString(R.string.desk_detail_title)
        viewBind.includeTitle.toolbar.setNavigationIcon(R.drawable.arrow_left)
        viewBind.includeTitle.igRight.setImageResource(R.mipmap.icon_sher_doc)
        viewBind.includeTitle.igRight.visibility = View.VISIBLE
        viewBind.includeTitle.toolbar.title = ""
        setSupportActionBar(viewBind.includeTitle.toolbar)
        viewBind.includeTitle.toolbar.setNavigationOnClickListener { v: View -> onBackClick(v) }
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.llHos.setOnClickListener(
            DeskSerActivityInitEventInlinedSingleClickDefaultClosure(viewBind.llHos, 400L, this)
        )
        viewBind.tvOther.setOnClickListener(
            DeskSerActivityInitEventInlinedSingleClickDefaultClosure2(viewBind.tvOther, 400L, this)
        )
        viewBind.llDeskWarp.setOnClickListener(
            DeskSerActivityInitEventInlinedSingleClickDefaultClosure3(viewBind.llDeskWarp, 400L, this)
        )
        viewBind.includeTitle.igRight.setOnClickListener(
            DeskSerActivityInitEventInlinedSingleClickDefaultClosure4(viewBind.includeTitle.igRight, 400L, this)
        )
    }

    override fun initIntent() {
        super.initIntent()
        viewModel.setIntent(intent, this)
    }

    /***选择科室/选择医院*/
    fun showDeskSelectDialog() {
        if (deskSelectDialog == null) {
            deskSelectDialog = DeskSelectDialog(this)
        }
        deskSelectDialog!!.setItemClickListener(object : DeskSelectDialog.ItemClickListener {
            override fun itemClick(cityPosition: Int, itemPosition: Int) {
                deskSelectDialog!!.dismiss()
                viewModel.cityPosition = cityPosition
                viewModel.detailPosition = itemPosition
                // For cityPosition 1 and itemPosition 2, the id comes from
                // hosByCity[1].hosByLanguages[2] of the current deskModel value, as a String.
                viewModel.hosId = viewModel.deskModel
                    .value?.hosByCity?.get(cityPosition)?.hosByLanguages?.get(itemPosition)?.id.toString()
                viewModel.setSelectHos()
                viewModel.changeLoadLocation(this@DeskSerActivity)
            }

            override fun locationClick(cityPosition: Int, locationPosition: Int) {
                L.d(
                    "deskTag",
                    "locationPosition:$locationPosition"
                )
                deskSelectDialog!!.dismiss()
                // If the view model has no hospital at that place, the dialog is simply closed and
                // no map picker opens.
                val hos: HosListModel = viewModel.getLocationHos(cityPosition, locationPosition)
                    ?: return
                showMapSelect(hos.latitude.toString(), hos.longitude.toString(), hos.name.toString())
            }
        })
        deskSelectDialog!!.show()
        // Data is passed on every opening, so the dialog shows the current deskModel value, which
        // may still be null.
        deskSelectDialog!!.setData(viewModel.deskModel.value)
    }

    /**
     * A null hospital changes nothing; otherwise the city fragment is re-checked against it.
     */
    private fun onSelectHosChanged(data: HosListModel?) {
        if(data == null) return
        refreshCityCheck(data)
    }

    private fun onDeskDetailChanged(data: DeskDetailBean?) {
        val deptFeatureByHos = data?.deptByLanguage?.specializDeptList
        // With a null or empty specialty list, the section is hidden and selectCharacteristic
        // keeps its previous value.
        if (deptFeatureByHos.isNullOrEmpty()) {
            viewBind.llCharacteristic.visibility = View.GONE
            return
        } else {
            viewBind.llCharacteristic.visibility = View.VISIBLE
        }
        characteristicAdapter?.setData(deptFeatureByHos.toMutableList())
        // The adapter's current click position is kept, or 0 if the adapter does not exist yet.
        // Its keyStr becomes the selection, or "" when that item is missing.
        val clickPosition = characteristicAdapter?.getClickPosition() ?: 0
        //初始化默认点击工作时间
        val tempData = characteristicAdapter?.getItemData(clickPosition)
        viewModel.selectCharacteristic = tempData?.keyStr ?: ""
        // Waits 1000 ms, then scrolls to the clicked item and sets the outpatient label. Because
        // it runs in lifecycleScope, it is cancelled if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            linearSmoothScroller?.targetPosition = clickPosition
            val layoutManager = viewBind.clinic.rcClinic.layoutManager
            layoutManager?.startSmoothScroll(linearSmoothScroller)
            selectOutpatientType(tempData?.type ?: 0)
        }

    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Both observers are tied to this activity's lifecycle, so updates reach the views only
        // while the activity is at least started.
        viewModel.selectHosLiveData.observe(this) { data: HosListModel? ->
            onSelectHosChanged(data)
        }
        viewModel.deskModel.observe(this) { data: DeskDetailBean? ->
            onDeskDetailChanged(data)
        }
    }

    /**
     * Reads from the first DeskCityFragment found; returns -1 when none is attached.
     */
    fun findSelectedSer(): Int {
        for (fg in supportFragmentManager.fragments) {
            if (fg is DeskCityFragment) {
                return fg.getSelectSer()
            }
        }
        return -1
    }

    /**
     * Returns null when no DeskCityFragment is attached.
     */
    fun getSelectedDate(): Calendar? {
        for (fg in supportFragmentManager.fragments) {
            if (fg is DeskCityFragment) {
                return fg.selectDate
            }
        }
        return null
    }

    /***切换科室，同步城市列表***/
    fun refreshCityCheck(checkHos: HosListModel) {
        // Unlike the two getters above, this updates every attached DeskCityFragment with the
        // hospital and the current characteristic key.
        for (fg in supportFragmentManager.fragments) {
            if (fg is DeskCityFragment) {
                fg.refreshCheck(checkHos, viewModel.selectCharacteristic)
            }
        }
    }

    var characteristicAdapter: CharacteristicItemAdapter? = null
    var linearSmoothScroller: LinearSmoothScroller? = null
    fun initAdapter() {
        // Starts with an empty list; onDeskDetailChanged fills it later.
        val list = ArrayList<SpecializDeptBean>()
        characteristicAdapter = CharacteristicItemAdapter()
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBind.clinic.rcClinic.layoutManager = linearLayoutManager
        viewBind.clinic.rcClinic.adapter = characteristicAdapter
        characteristicAdapter!!.setData(list)
        characteristicAdapter!!.setOnItemClickListener { position: Int ->
            val t = characteristicAdapter?.getItemData(position) ?: return@setOnItemClickListener
            //点击门诊介绍展示网页弹窗
            if (!t.iconUrl.isNullOrEmpty()) {
                //科室描述，弹出描述富文本
                WebNoToolbarDetailActivity.startWebDetail(this,
                            Utils.addWebUrlEnParam(t.iconUrl)?: "",
                        )
            } else {
                // Storing the key first means refreshCityCheck passes the new key to the fragment;
                // that refresh is skipped when no hospital is selected yet.
                viewModel.selectCharacteristic = t.keyStr
                viewModel.selectHosLiveData.value?.run {
                    refreshCityCheck(this)
                }

                characteristicAdapter?.setClick(position)
                linearSmoothScroller?.targetPosition = position
                val layoutManager = viewBind.clinic.rcClinic.layoutManager
                layoutManager?.startSmoothScroll(linearSmoothScroller)
                selectOutpatientType(t.type)
                // The key is also handed to statistics after the UI has been updated.
                viewModel.statistics(t.keyStr)
            }
        }
        linearSmoothScroller = object : LinearSmoothScroller(this) {
            // -1 is LinearSmoothScroller.SNAP_TO_START, so the target item lines up with the start
            // edge of the row.
            override fun getHorizontalSnapPreference(): Int {
                return -1 //具体见源码注释
            }

            override fun getVerticalSnapPreference(): Int {
                return -1
            }
        }
        linearSmoothScroller!!.targetPosition = 0
        // The scroller is set to position 0 and started once on the layout manager.
        linearLayoutManager.startSmoothScroll(linearSmoothScroller)
    }

    override fun initView() {
        initToolbar()
        // The fragment is built from viewModel.deskId. commit() is asynchronous, so the fragment
        // lookups above may find nothing until the transaction has run.
        supportFragmentManager.beginTransaction()
            .replace(R.id.rl_content, DeskCityFragment.getDeskCityFg(viewModel.deskId))
            .commit()
        initAdapter()
    }


    fun openDeptDetail() {
        // Does nothing when deskModel has no value, when there is no deptByLanguage, or when its
        // desc is empty.
        val it = viewModel.deskModel.value?: return
        val deptByLanguage = it.deptByLanguage
        if (deptByLanguage != null && !deptByLanguage.desc.isNullOrEmpty()) {
            Utils.sendMobDataClick(this, "APPT_Depart_Deatil")
            val hosId = viewModel.selectHosLiveData.value
            // type 13 is passed alongside the department fields. The "selectHosLiveData" extra
            // carries only the selected hospital's id, which may be null.
            AnkoInternals.internalStartActivity(this, WebActivity::class.java,arrayOf(
                    "type" to 13,
                    "deptId" to deptByLanguage.id.toString(),
                    "selectHosLiveData" to hosId?.id,
                    "deptName" to deptByLanguage.name,
                    "deptDesc" to viewModel.descLiveData.value,
                    "deptImage" to deptByLanguage.listImage
                )
            )
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }


    fun selectOutpatientType(type: Int) {
        // Type 1 shows the rc label; any other value, including the 0 fallback used above, shows
        // the zb label.
        if (type == 1) {
            viewBind.clinic.tvOutpatientName.text = getString(R.string.string_characteristic_rc)
        } else {
            viewBind.clinic.tvOutpatientName.text = getString(R.string.string_characteristic_zb)
        }
    }

    /**
     * 选择地图
     */
    fun showMapSelect(latitudes: String, longitude: String, name: String) {
        // When no map app is installed, only a toast is shown and no dialog opens.
        if (MapUtil.getInstallMapList(this).size == 0) {
            ToastUtils.showToast(getString(R.string.no_selecl_map))
            return
        }
        if (mapSelectDialog == null) {
            mapSelectDialog = MapSelectDialog(this)
        }
        mapSelectDialog?.show()
        // The listener is set again on each call, so a reused dialog navigates to the latest
        // coordinates and name.
        mapSelectDialog?.setOnClickMapListener { id: Int ->
            navigateToMap(latitudes, longitude, name, id)
        }
    }

    /**
     * 跳转地图
     */
    private fun navigateToMap(latitudes: String, longitude: String, name: String, id: Int) {
        // The picker is closed before the chosen map app is launched with the id it reported.
        mapSelectDialog?.dismiss()
        MapUtil.toMap(this, latitudes, longitude, name, id)
    }


    /**
     * Nothing is loaded here; the content arrives through the view model observers.
     */
    override fun initData() {

    }
}
