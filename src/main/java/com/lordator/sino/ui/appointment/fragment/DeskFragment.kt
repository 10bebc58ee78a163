/*
 * Lists outpatient departments and takes the user from a department tap to a hospital screen or a
 * web page. A tap goes through clickRecItem, then handleDeptSelected, then optionally a specialty
 * picker, then requestLocation, which asks DeskViewModel to load location-based hospital data.
 * That result comes back through locationOpenLiveData. A hospital id preset in the arguments jumps
 * straight to DeskSerActivity; otherwise DeskSelectDialog lets the user pick a hospital or open it
 * in a map app. selectPosition and selectCharacteristic carry the tapped row and the chosen
 * specialty key across these asynchronous steps.
 */
package com.lordator.sino.ui.appointment.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.desk.DeskDetailBean
import com.lordator.sino.bean.hos.SpecializDeptBean
import com.lordator.sino.ui.appointment.activity.DeskSerActivity
import com.lordator.sino.ui.appointment.viewModel.DeskViewModel
import com.lordator.sino.ui.appointment.viewModel.LocationLiveData
import com.lordator.sino.ui.appointment.weight.DeskSelectDialog
import com.lordator.sino.ui.base.mvvm.fragment.BaseRecFragment
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.MapUtil
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.CharacteristicTool
import com.lordator.sino.weight.MapSelectDialog

class DeskFragment() : BaseRecFragment<ViewDataBinding>() {
    private val characteristicTool by lazy {
        CharacteristicTool(requireContext())
    }
    /**
     * Pull-to-refresh and paging are off; the list reloads only through setDeskList.
     */
    override val loadRefreshEnable = false
    override val loadMoreEnable = false
    override fun initIntent() {
        super.initIntent()
        viewModel.setContext(getString(R.string.string_outpatient_clinics))
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.locationOpenLiveData.observe(this) {
            // A preset hospital skips the department dialog entirely
            if (viewModel.hosId != null && viewModel.hosId!!.toInt() != -1) {
                // The scan starts DeskSerActivity itself on a match, and the observer returns
                // whichever way it turns out.
                if (loopTraversalDepId(it.data as DeskDetailBean?, viewModel.hosId!!)) {
                    return@observe
                }
                return@observe
            }
            // Only the dialog path checks the event for null; type 3 marks a location failure, and
            // only type 1 carrying data reaches the dialog.
            it ?: return@observe
            if (it.type == 3) {
                ToastUtils.showToast(getString(R.string.get_location_err))
                return@observe
            }
            if (it.type != 1 || it.data == null) {
                return@observe
            }

            showDeskDialog(it.data as DeskDetailBean)

        }
    }

    override fun initView() {
        super.initView()
        isShowBeCurrent = false
        // Missing arguments or a missing key both give -1, which the observer treats as no preset
        // hospital.
        viewModel.hosId = arguments?.getInt("hosId",-1)?:-1
    }

    /**
     * Scans every city's hospital list for the given id and stops at the first match. The city
     * index and the hospital index are passed as cityPosition and detailPosition, so a match at
     * city 1, entry 2 opens DeskSerActivity with 1 and 2. Returns false for null data, no cities,
     * or no match.
     */
    fun loopTraversalDepId(data:DeskDetailBean?,hosId:Int):Boolean{
        if(data == null || data.hosByCity.isNullOrEmpty())return false
        val hosByCity = data.hosByCity!!
        for(i in 0 until hosByCity.size){
            val hosByLanguages = data.hosByCity!![i].hosByLanguages
            // A city whose hospital list is null counts as empty and is skipped.
            val hosByLanguagesSize = hosByLanguages?.size ?:0
            for (t in 0 until hosByLanguagesSize){
                if(data.hosByCity!![i].hosByLanguages!![t].id == hosId){
                    AnkoInternals.internalStartActivity(requireContext(), DeskSerActivity::class.java, arrayOf(
                        Pair("deskId", data.deptByLanguage?.id.toString()),
                        Pair("cityPosition", i),
                        Pair("hosId", hosId.toString()),
                        Pair("detailPosition", t)
                    ))
                    return true
                }
            }
        }

        return false
    }

    private fun openWebUrl(url:String){
        // Relative paths are joined to the base web URL with a slash, so "page/a" becomes
        // BASE_WEB_URL + "/page/a"; the "http" test also matches "https".
        val webUrl = if (url.startsWith("http")) url else Api.BASE_WEB_URL + "/$url"
        viewModel.statistics("Clinic_Menu_05")
        // The toolbar variant is used only when the URL text contains "isHeader".
        if (!url.contains("isHeader")){
            WebNoToolbarDetailActivity.startWebDetail(requireActivity(), webUrl)
        }else{
            WebDetailActivity.startWebDetail(requireActivity(), webUrl)
        }
    }

    private fun showDeskDialog(data: DeskDetailBean) {
        val dialog = DeskSelectDialog(requireContext())
        dialog.setItemClickListener(object : DeskSelectDialog.ItemClickListener {
            override fun itemClick(
                cityPosition: Int,
                itemPosition: Int
            ) {
                dialog.dismiss()
                // selectCharacteristic is either the specialty key picked in onSpecializClicked or
                // the empty string set in handleDeptSelected. The hospital id is read from the
                // same city and item positions the dialog reports.
                AnkoInternals.internalStartActivity(requireContext(), DeskSerActivity::class.java, arrayOf(
                    Pair("selectCharacteristic",selectCharacteristic),
                    Pair(
                        "deskId",
                        data.deptByLanguage?.id.toString()
                    ),
                    Pair(
                        "cityPosition",
                        cityPosition
                    ),"detailPosition" to itemPosition,
                    Pair(
                        "hosId",
                    data.hosByCity?.get((cityPosition))?.hosByLanguages?.get(itemPosition)?.id.toString()
                    )
                ))

            }

            override fun locationClick(
                cityPosition: Int,
                locationPosition: Int
            ) {
                dialog.dismiss()
                Utils.sendMobDataClick(context, "APPT_Depart_Navi")
                showHosMapSelect(data, cityPosition, locationPosition)
            }

        })
        dialog.show()
        dialog.setData(data)

    }

    /**
     * The flag is kept in the view model and later passed as isHasNumber to every location
     * request.
     */
    fun setDeskList(list: Boolean) {
        viewModel.isHasNumber = list
        callRefreshView()
    }

    override fun clickRecItem(position: Int) {
        // Whenever Utils.isLogin() returns true, the login screen opens and the tap goes no
        // further.
        if (Utils.isLogin()) {
            context?.let { AnkoInternals.internalStartActivity(it, NewLoginActivity::class.java, arrayOf()) }
            return
        }
        val itemData = viewModel.getItemData(position)?:return
        // pushUrl is only honoured when the row has no specialty list; rows with specialties
        // ignore it.
        if (itemData.specializDeptList.isNullOrEmpty()){
            if (!itemData.pushUrl.isNullOrEmpty()) {
                val webUrl = Utils.addWebUrlEnParam(itemData.pushUrl) ?: ""
                openWebUrl(webUrl)
                return
            }
        }
        // An id of -1 marks the row that opens the doctor-experts web page instead of a
        // department.
        if (itemData.id == -1){
            val webUrl = Utils.addWebUrlEnParam(Api.DOCTOREXPERTS) ?: ""
            WebNoToolbarDetailActivity.startWebDetail(requireContext(), webUrl)
            return
        }
        // This must be set before handleDeptSelected, which reads the row back through it.
        selectPosition = position
        handleDeptSelected(itemData.id.toString())
    }
        var selectPosition = 0
    fun handleDeptSelected(id:String){
        // Cleared so a specialty chosen on an earlier tap does not reach a plain department
        // request.
        selectCharacteristic = ""
        val itemData = viewModel.adapter.getItemData(selectPosition)
        if (itemData == null || itemData.specializDeptList.isNullOrEmpty()){
            requestLocation(id,viewModel.isHasNumber,"")
            return
        }
        // The click handler captures this department's id, so a specialty pick requests locations
        // for the row just tapped.
        characteristicTool.show()
         characteristicTool.setClick {
            onSpecializClicked(id,it)
        }
        characteristicTool.setData(itemData.specializDeptList!!)
    }
    var selectCharacteristic = ""
    private fun onSpecializClicked(departmentId:String,item:SpecializDeptBean){
        // A specialty without iconUrl narrows the location request by its keyStr; one with iconUrl
        // is opened as a web page instead.
        if (item.iconUrl.isNullOrEmpty()){
            selectCharacteristic = item.keyStr
            requestLocation(departmentId,viewModel.isHasNumber,item.keyStr)
            viewModel.statistics(selectCharacteristic)
            return
        }
        val webUrl = Utils.addWebUrlEnParam(item.iconUrl) ?: ""
        openWebUrl(webUrl)
    }
    fun requestLocation(deskId: String,isHasNumber:Boolean,keyStr:String){
        // When showGpsContacts returns false, no request is made and no dialog follows.
        val showGpsContacts = LocationUtils.showGpsContacts(activity)
        L.d("gpsTag", "showGpsContacts$showGpsContacts")
        if (!showGpsContacts){
            return
        }
        // The outcome arrives asynchronously through locationOpenLiveData, handled in
        // initModelObserve.
        viewModel.loadLocation(deskId, isHasNumber, keyStr,requireActivity())
    }

    /**
     * Created once and reused; openMapApp dismisses it before launching the map.
     */
    var mapSelectDialog: MapSelectDialog? = null
    private fun openMapApp(lat: String, lon: String, name: String, itemClickPosition: Int) {
        mapSelectDialog?.dismiss()
        MapUtil.toMap(requireActivity(), lat, lon, name, itemClickPosition)

    }

    internal fun showHosMapSelect(data: DeskDetailBean?, cityPosition: Int, position: Int) {
        if (data == null) return
        // Looks up the hospital the dialog reported and stops if the entry is null.
        val name = data.hosByCity?.get(cityPosition)?.hosByLanguages?.get((position))
        name ?: return

        showMapSelect(
            name.latitude.toString(),
            name.longitude.toString(),
            name.name.toString()

        )
    }

    fun showMapSelect(latitudes: String, longitude: String, name: String) {
        // With no installed map app there is nothing to choose, so a toast is shown instead of the
        // dialog.
        if (MapUtil.getInstallMapList(requireActivity()).size == 0) {
            ToastUtils.showToast(getString(R.string.no_selecl_map))
            return
        }

        if (mapSelectDialog == null) {
            mapSelectDialog = MapSelectDialog(requireActivity())
        }
        mapSelectDialog?.show()
        // The listener is replaced on every call, so the reused dialog always navigates to the
        // latest coordinates.
        mapSelectDialog?.setOnClickMapListener {
            openMapApp(latitudes, longitude, name, it.toInt())
        }

    }

    override fun getRecLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * Scoped to this fragment, so the observer and the click handlers share one view model
     * instance.
     */
    override val viewModel: DeskViewModel by viewModels()
}
