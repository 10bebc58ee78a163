/*
 * Backs the patient "My" page. It fetches page configuration, counts, red-dot flags and family
 * members through launchUI calls on viewModelScope, each given a loader plus success and failure
 * callbacks, and pushes the results into four lazily built adapters and the LiveData and
 * SingleLiveEvent fields. loadData fetches the page configuration, getDataNumber may add counts,
 * and setListData sorts the pages into adapters and visibility flags. setListData then starts the
 * bill red-dot request and, when conditions hold, the satisfaction request; both of these patch
 * commonAdapter. Family loading reads and writes the shared HomeFragment.patientBean and
 * patientBeanList, which setListData also reads.
 */
package com.lordator.sino.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.bean.login.PageRedPointBean
import com.lordator.sino.bean.main.DoctorLogBean
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.bean.me.RedPointModel
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.adapter.HomeBannerAdapter
import com.lordator.sino.ui.main.adapter.MyCommonAdapter
import com.lordator.sino.ui.main.adapter.MyDataAdapter
import com.lordator.sino.ui.main.adapter.MyServiceAdapter
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.mode.HomeBannerMode
import com.lordator.sino.ui.main.mode.Infoscount
import com.lordator.sino.ui.main.mode.MyRedDataModel
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.Utils

class  MyViewModel : BaseViewModel(){
    /**
     * When true, onFamilyListLoaded still marks the matching member as selected but returns before
     * replacing HomeFragment.patientBean or posting logInAfter.
     */
    var noChange = false

    /**
     * Holds the "sysPat-Me-TopIcon" pages built by setListData; it is the only page group exposed
     * as LiveData rather than through an adapter.
     */
    val myData = MutableLiveData<MutableList<Page>>()

    /**
     * These three flags are set together in setListData, each true only when its page group is
     * non-empty.
     */
    val isShowButtonBanner=MutableLiveData(false)
    val isShowCommonAdapter=MutableLiveData(false)
    val isShowServiceAdapter=MutableLiveData(false)

    /**
     * Each adapter is created on first access and then kept for the life of the ViewModel, so
     * later setData calls reuse the same instance.
     */
    val myDataAdapter by lazy { createMyDataAdapter() }

    val serviceAdapter by lazy { createServiceAdapter() }

    val commonAdapter by lazy { createCommonAdapter() }

    val bannerButtonAdapter by lazy { createBannerAdapter() }

    /**
     * Set to the loaded entry, which may be null, by loadCheckData.
     */
    val doctorDataBean = SingleLiveEvent<DoctorLogBean?>()
    /**
     * The three flags isRedCount, isReportPre and isBellRed are filled by applyRedPoints; on
     * failure only isBellRed is reset to false.
     */
    var isRedCount = SingleLiveEvent<Boolean?>()

    /**
     * Receives an empty string when the loader returns null, so observers never see null from a
     * successful load.
     */
    val mySoonPre = SingleLiveEvent<String?>()

    var isReportPre = SingleLiveEvent<Boolean?>()
    var isBellRed = SingleLiveEvent<Boolean?>()
    val loginFail = SingleLiveEvent<Boolean>()

    /**
     * True after a family list is applied without an early return, false when the family request
     * fails.
     */
    val logInAfter = SingleLiveEvent<Boolean>()
    /**
     * True when the family list comes back null or empty, false otherwise.
     */
    val noFamily = SingleLiveEvent<Boolean>()

    fun statistics(
        key:String,
        menuId:String="0",
        busId: String? =null
    ){
        // Sends a usage event with menuId defaulting to "0"; both callbacks only print a blank
        // line, so failures are not surfaced.
        launchUI(viewModelScope,
            StatisticsReporter(key, menuId, busId),
            ::onStatisticsDone,
            ::onStatisticsFailed)

    }

    private fun onStatisticsDone(value: Any?) = println()

    private fun onStatisticsFailed(`object`: ResultThrowable?) = println()

    private fun createMyDataAdapter(): MyDataAdapter = MyDataAdapter()

    private fun createServiceAdapter(): MyServiceAdapter = MyServiceAdapter()

    private fun createCommonAdapter(): MyCommonAdapter = MyCommonAdapter()

    private fun createBannerAdapter(): HomeBannerAdapter = HomeBannerAdapter()

    /**
     * Refreshes the common, service and data adapters; the banner adapter is not included.
     */
    fun notifyDataSetChanged() {
        commonAdapter.notifyDataSetChanged()
        serviceAdapter.notifyDataSetChanged()
        myDataAdapter.notifyDataSetChanged()
    }

    /**
     * When Utils.isLogin() is true the list is built at once with no counts; otherwise the counts
     * are loaded first, and a failed load still builds the list with null counts.
     */
    fun getDataNumber(data: HomeBannerMode?) {
        if (Utils.isLogin()){
            setListData(data,null)
        }else{
            launchUI(
                viewModelScope,
                InfoscountLoader(),
                { onDataLoaded(data, it) },
                { onDataLoadFailed(data, it) })
        }
    }

    private fun onDataLoaded(data: HomeBannerMode?, infoCountData: Infoscount?) {
        setListData(data, infoCountData)
    }

    private fun onDataLoadFailed(data: HomeBannerMode?, it: ResultThrowable) {
        setListData(data,null)
    }

    /**
     * Sorts pages by location into four groups; pages with any other location are dropped. A null
     * data yields four empty groups, so every adapter is cleared and every visibility flag becomes
     * false.
     */
    fun setListData(data: HomeBannerMode?, infoCountData: Infoscount?) {
        val srcList = mutableListOf<Page>()
        val srcList2 = mutableListOf<Page>()
        val srcList3 = mutableListOf<Page>()

        val srcList4 = mutableListOf<Page>()
        val dataList = data?.pageList
        if (dataList != null) {
            for (page in dataList) {
                //按分页位置分组
                when (page.location) {
                    "sysPat-Me-TopIcon"->{
                        if(page.funKey=="vipshopping"){
                            // Example: with no selected patient, ties is null and age falls back
                            // to "0", so 0 < 18 and the page is kept; with ties 2 and age "30" it
                            // is dropped; with age "17" it is kept.
                            if(HomeFragment.patientBean?.ties==1||(HomeFragment.patientBean?.age?:"0").toInt()<18){
                                srcList.add(page)
                            }
                        }else{
                            srcList.add(page)
                        }
                    }
                    "sysPat-My-banner2"->{
                        srcList4.add(page)
                    }
                    "sysPat-Me-01"->{
                        if(page.funKey=="My_Family"){
                            // Gets null when counts were not loaded, for example on the logged-in
                            // path or after a failed count request.
                            page.number=infoCountData?.familyCount
                        }
                        srcList2.add(page)
                    }
                    "sysPat-Me-02"->{
                        srcList3.add(page)
                    }
                }
            }
        }


        serviceAdapter.setData(srcList2)
        commonAdapter.setData(srcList3)
        bannerButtonAdapter.setData(srcList4)
        isShowButtonBanner.value=srcList4.size>0
        isShowServiceAdapter.value=srcList2.size>0
        isShowCommonAdapter.value=srcList3.size>0

        myData.value = srcList
        // The red-dot and satisfaction requests run after the adapters are filled, because their
        // callbacks index into commonAdapter.lists.
        getMyPageRedPoint()
        // The satisfaction lookup needs both common-page entries and a known family list to query.
        if(!Utils.isLogin()&&!commonAdapter.lists.isNullOrEmpty()&& !HomeFragment.patientBeanList.isNullOrEmpty()){
            GetUserSatisfactionRecord(HomeFragment.patientBeanList)
        }
    }

    fun loadData() {
        // The language flag is passed to the loader so the configuration matches the current
        // locale.
        val language = LocaleUtils.isEnConfig()
        launchUI(
                viewModelScope,
                HomeBannerLoader(language),
                { onLoadDataSuccess(it) },
                { onLoadDataFailed(it) })
    }


    private fun onLoadDataSuccess(data: HomeBannerMode?) {
        getDataNumber(data)
        print(data)
    }

    private fun onLoadDataFailed(it: ResultThrowable?) {
        // Failure still goes through getDataNumber with null, so the page is rebuilt empty rather
        // than left stale.
        getDataNumber(null)
        print(it)
    }

    fun loadCheckSoonPre(){
        launchUI(
                viewModelScope,
            SoonPrescriptionCheckLoader(),
            { onSoonPreLoaded(it) },
            { onSoonPreFailed(it) })
    }

    private fun onSoonPreLoaded(entry: String?) {
        mySoonPre.value=entry?:""
    }

    private fun onSoonPreFailed(it: ResultThrowable?) {
    }


    fun loadCheckData() {
        launchUI(
            viewModelScope,
            SoonAppointmentCheckLoader(),
            { onCheckDataLoaded(it) },
            { onCheckDataFailed(it) })
    }

    private fun onCheckDataLoaded(entry: DoctorLogBean?) {
        doctorDataBean.value=entry
    }

    private fun onCheckDataFailed(it: ResultThrowable?) {
    }

    fun getRedData(){
        launchUI(
            viewModelScope,
            RedDataLoader(),
            { applyServiceRed(it) },
            { onRedDataFailed(it) })
    }

    private fun onRedDataFailed(it: ResultThrowable?) = println()

    private fun applyServiceRed(entry: MyRedDataModel?) {
        // A null entry counts as 0, which clears the report dot.
        val mCount = entry?.msgCount ?: 0
        if (mCount > 0){
            serviceAdapter.lists?.forEach {
                // Only service pages whose jumpContent contains "sysPat-MyReport" are touched; the
                // adapter is refreshed once per matching page.
                if (it.jumpContent!= null && it.jumpContent!!.contains("sysPat-MyReport")){
                    it.showRed = true
                    serviceAdapter.notifyDataSetChanged()
                }
            }
        }else{
            serviceAdapter.lists?.forEach {
                if (it.jumpContent!= null && it.jumpContent!!.contains("sysPat-MyReport")){
                    it.showRed = false
                    serviceAdapter.notifyDataSetChanged()
                }
            }
        }

        println()
    }

    fun getToBePaidRed(){
        launchUI(
                viewModelScope,
                PaidRedLoader(),
                { applyRedPoints(it) },
                { onToBePaidRedFailed(it) })
    }

    private fun onToBePaidRedFailed(it: ResultThrowable?) {
        isBellRed.value = false
    }

    private fun applyRedPoints(entry: RedPointModel?) {
        // A null entry sets all three flags to null.
        isRedCount.value = entry?.isRedOrder
        isReportPre.value = entry?.isReportPre
        isBellRed.value = entry?.isBellRed
    }

    fun getFamilyList(){
        launchUI(
                viewModelScope,
                FamilyListLoader(),
                { onFamilyListLoaded(it) },
                { onFamilyListFailed(it) }
        )
    }


    private fun onFamilyListFailed(it: ResultThrowable?) {
        logInAfter.value = false
    }

    private fun onFamilyListLoaded(it: List<BindPatientBean>?) {
       // A null or empty list only sets noFamily and leaves the selected patient unchanged.
       if (it.isNullOrEmpty().not()){
           HomeFragment.patientBeanList = it!!
           noFamily.value = false
           val patientBean = HomeFragment.patientBean
           val familyAll = it
           // With no current selection, the member with ties == 1 is preferred, else the first
           // member.
           if (patientBean == null) {
               val familyOwner = familyAll?.find {
                   it.ties == 1
               }

               if (familyOwner != null) {

                   familyOwner.isSelect = true
                   if (noChange) return
                   HomeFragment.patientBean = familyOwner
               } else {
                   familyAll?.get(0)?.isSelect = true
                   if (noChange) return
                   HomeFragment.patientBean = familyAll?.get(0)
               }

           } else {
               //当前选中的人
               val familyOwner = familyAll?.find {
                   it.pId == HomeFragment.patientBean?.pId
               }
               if (familyOwner == null) {
                   familyAll?.get(0)?.isSelect = true
                   if (noChange) return
                   HomeFragment.patientBean = familyAll?.get(0)
               } else {
                   familyOwner.isSelect = true
                   if (noChange) return
                   HomeFragment.patientBean = familyOwner
               }
           }
           logInAfter.value = true
       }else{
           noFamily.value = true
       }

    }

    fun getPayTest(){
        launchUI(viewModelScope,
                DataNumberLoader(),
                { onPayTestLoaded(it) },
                { onPayTestFailed(it) })
    }

    private fun onPayTestLoaded(it: Infoscount?) {

    }

    private fun onPayTestFailed(it: ResultThrowable?) {

    }

    fun getMyPageRedPoint(){
        launchUI(viewModelScope,
                MyPageRedPointLoader(),
                { onPageRedPointLoaded(it) },
                { onPageRedPointFailed(it) })
    }

    private fun onPageRedPointFailed(it: ResultThrowable?) {
        println()
    }

    private fun onPageRedPointLoaded(it: PageRedPointBean?) {
        // A missing result or a count of 0 hides the bill dot; for example, myBillCount 3 shows
        // it.
        commonAdapter.setBillRed((it?.myBillCount ?: 0) > 0)
    }

  fun  GetUserSatisfactionRecord(patientBeanList:List<BindPatientBean>?) {
        // A null input leaves the id list null, and that null is what the loader receives.
        val patientIdList = patientBeanList?.let { ArrayList<String?>(it.size) }
        patientBeanList?.forEach {
            patientIdList?.add(it.pId)
        }
        launchUI(
                viewModelScope,
                SatisfactionRecordsLoader(patientIdList),
                {
                    // Index of the first record whose redBot is above 0, or -1 when there is none.
                    val satisfactionRedIdx = it?.indexOfFirst { record -> record.redBot > 0 }

                    val myStatisfactionRedIdx = commonAdapter.lists?.indexOfFirst { page ->
                        page.funKey?.contains("My_Satisfaction") == true
                    }

                    if (myStatisfactionRedIdx != null && myStatisfactionRedIdx != -1) {
                        // The dot is shown unless no record had redBot > 0; a null result leaves
                        // satisfactionRedIdx null, which is not -1, so the dot is shown.
                        commonAdapter.lists?.get(myStatisfactionRedIdx)?.showRed = satisfactionRedIdx != -1

                        // Only the single satisfaction row is redrawn, not the whole list.
                        commonAdapter.notifyItemChanged(myStatisfactionRedIdx)

                    }

                },
                {
                }
        )
  }


}
