/*
 * Loads a department's detail for the appointment screen once the device location is known.
 * setIntent copies the extras into shared state and calls loadLocation; on a non-null location,
 * loadDeskDetail requests the detail with the coordinates. That request picks a characteristic,
 * stores the bean in deskModel, publishes the department name and description, and picks the
 * selected hospital. A second request then swaps in the city hospital list filtered by that
 * characteristic. hosId, cityPosition, detailPosition and selectCharacteristic must be set before
 * the requests run, because both requests and the hospital selection read them.
 */
package com.lordator.sino.ui.appointment.viewModel

import android.app.Activity
import android.content.Intent
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.base.AMapLocation
import com.lordator.sino.bean.desk.DeskDetailBean
import com.lordator.sino.bean.desk.HosListModel
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.listener.BaseLoadListener
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.ToastUtils

class DeskSerViewModel : BaseViewModel() {
    var deskId:String?= null
    var cityPosition = 0 //城市选择index
    var detailPosition = 0 //医院选择index
    var hosId:String?= null
    val showViewType= MutableLiveData(0) //0默认刷新，1成功显示，2无数据显示
    val descLiveData=MutableLiveData<String>()
    val deskNameLiveData=MutableLiveData<String>()
    val selectHosLiveData=MutableLiveData<HosListModel>()
    var deskModel:MutableLiveData<DeskDetailBean> = MutableLiveData()

    var selectCharacteristic = ""

    /**
     * Each LocationLiveData carries the requested deptId and a status: 1 after the detail loads, 2
     * when location fails, 3 when location succeeds with a null result, and 4 when the detail
     * request fails.
     */
    val locationOpenLiveData = MutableLiveData<LocationLiveData<DeskDetailBean>>()

    fun setIntent(intent: Intent, activity: Activity) {
        deskId =intent.getStringExtra("deskId")
        selectCharacteristic = intent.getStringExtra("selectCharacteristic")?:""
        cityPosition=intent.getIntExtra("cityPosition",0)
        detailPosition=intent.getIntExtra("detailPosition",0)
        hosId =intent.getStringExtra("hosId")
        // isHasNumber is passed as false on this path and on changeLoadLocation.
        loadLocation(deskId,false,activity)
    }
    fun updateDeptInfo(){
        deskModel.value?.let { detailBean ->
            detailBean.deptByLanguage?.let{ del->
                deskId=del.id.toString()
                deskNameLiveData.value=del.name?:""
                // The HTML description is flattened to plain text, and a null description becomes
                // an empty string.
                descLiveData.value=
                    HtmlCompat.fromHtml((del.desc?:""), HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            }
        }
    }


    fun loadDeskDetail(deptId:String?, isHasNumber:Boolean, lon:Double, lat:Double) {
        launchUI(viewModelScope,
            block = {
                RetrofitFac.iData.deskDetailData(hosId ,deptId, isHasNumber, null, lon, lat)
            },
            onResult = { bean ->
                //拿到选择的数据的下的内容
                bean?.deptByLanguage?.specializDeptList?.let {
                    if (it.isNotEmpty()){
                        // With no characteristic carried in from the intent, the first entry is
                        // checked and a second request filters the hospital list by its keyStr;
                        // when one is carried in and matches, the second request filters by it.
                        if (selectCharacteristic.isEmpty()){
                            // get(0) cannot go out of range here, because the list was checked as
                            // non-empty above.
                            bean?.deptByLanguage?.specializDeptList?.get(0)?.isCheck = true
                            selectCharacteristic = bean?.deptByLanguage?.specializDeptList?.get(0)?.keyStr ?: ""

                            loadDeskDetailByCharacteristic(deptId, isHasNumber, lon, lat)
                        }else {
                            //匹配上次选中的特色
                            var check = false
                            bean?.deptByLanguage?.specializDeptList?.forEach {
                                if (it.keyStr == selectCharacteristic){
                                    // Every entry whose keyStr equals the carried characteristic
                                    // is checked, so duplicate keys are all marked.
                                    check = true
                                    it.isCheck = true
                                }
                            }

                            // For example, with entries keyed A and B and a carried C, nothing
                            // matches, so A is checked and selectCharacteristic becomes A.
                            if (!check){
                                //没匹配上 用默认第一条
                                bean?.deptByLanguage?.specializDeptList?.get(0)?.isCheck = true
                                selectCharacteristic = bean?.deptByLanguage?.specializDeptList?.get(0)?.keyStr ?: ""
                            }
                            loadDeskDetailByCharacteristic(deptId, isHasNumber, lon, lat)
                        }
                    }
                }

                deskModel.value=bean
                locationOpenLiveData.value= LocationLiveData(1, bean, deptId)
                updateDeptInfo()
                initDetailDesk()
            },
            onError = {
                locationOpenLiveData.value= LocationLiveData(4,  null, deptId)
                ToastUtils.showToast(it.message)
            }
        )
    }


    //按选中的特色重新获取城市医院列表
    fun loadDeskDetailByCharacteristic(deptId:String?, isHasNumber:Boolean, lon:Double, lat:Double) {
        launchUI(viewModelScope,
            block = {
                RetrofitFac.iData.deskDetailData(hosId ,deptId, isHasNumber, selectCharacteristic.takeIf { it.isNotEmpty() }, lon, lat)
            },
            onResult = { bean ->
                deskModel.value?.hosByCity=bean?.hosByCity

            },
            onError = {
                System.out.println()
            }
        )
    }
    fun changeLoadLocation(activity: Activity) {
        loadLocation(deskId,false,activity)
    }

    /**
     * Returns null when either index is negative or past the end, or when either list is null or
     * empty. For example, cityPosition 2 with two cities gives null.
     */
    fun getLocationHos(cityPosition:Int,hosPosition:Int):HosListModel?{
        val city=deskModel.value?.hosByCity
        if (cityPosition>=0&&!city.isNullOrEmpty()&&cityPosition<city.size){
            val hos=city[cityPosition].hosByLanguages
            if (hosPosition>=0&&!hos.isNullOrEmpty()&&hosPosition<hos.size){
                return hos[hosPosition]
            }
        }
        return null
    }
    /**
     * 根据值的正确性确定是哪一个界面显示
     */
    fun initDetailDesk(){
        // Observers briefly see 0, then 2 when no detail is stored, or 1 once the selected
        // hospital has been set.
        showViewType.value=0
        if(deskModel.value==null){
            showViewType.value=2
            return
        }
        setSelectHos()
        showViewType.value=1
    }

    /**
     * //定位后加载科室详情
     * @param deptId
     * @param isHasNumber
     * @param context
     */
    fun loadLocation(deptId: String?, isHasNumber: Boolean, context: Activity) {
        // The location result decides whether the detail request runs at all. Failure and a null
        // location only post a status code.
        LocationUtils.getLocationMsg(object : BaseLoadListener<AMapLocation> {
            override fun fail(msg: String?) {
                locationOpenLiveData.value= LocationLiveData(2, null, deptId)
                ToastUtils.showToast(msg)
            }

            override fun success(model: AMapLocation?) {
                if (model == null) {
                    locationOpenLiveData.value= LocationLiveData(3, null, deptId)
                } else {
                    loadDeskDetail(deptId, isHasNumber, model.longitude, model.latitude)
                }
            }
        }, context)
    }

    /**
     * 拿取意向医院赋值
     */
    fun setSelectHos(){

        val city=deskModel.value?.hosByCity
        if (cityPosition>=0&&!city.isNullOrEmpty()&&cityPosition<city.size){//城市下标有效
            val hos=city[cityPosition].hosByLanguages
            // When a hosId is given, detailPosition is ignored. The hospital is matched by
            // comparing ids as strings within the chosen city only.
            if (hosId.isNullOrEmpty()){//未指定医院id时按位置选择
                if (detailPosition>=0&&!hos.isNullOrEmpty()&&detailPosition<hos.size){
                    selectHosLiveData.value=hos[detailPosition]
                }

            }else{
                // The last match wins. With no match, selectHosLiveData keeps its previous value.
                hos?.forEach {
                    if (it.id.toString()== hosId){
                        selectHosLiveData.value=it
                    }
                }
            }
        }
    }

    /**
     * Sends the key with channel fixed at 5 and menuId at 0. Both the result and any error are
     * discarded.
     */
    fun statistics(key:String){
        launchUI(viewModelScope,
            block = {
                RetrofitFac.iData.statistics(mutableMapOf<String, Any>().apply {
                    put("key", key)
                    put("channel", 5)
                    put("menuId", 0)
                })
            },
            onResult = {
                System.out.println()
            },
            onError = {
                System.out.println()
            }
        )
    }
}
