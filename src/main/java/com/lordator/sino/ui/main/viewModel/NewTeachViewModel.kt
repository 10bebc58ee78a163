/*
 * Loads category tabs, a pushed item list and a paged item feed, and passes the results to two
 * adapters and to SingleLiveEvent signals. The usual chain is getUserPhone, which fills phone,
 * then getInfoPage. getInfoPage fetches the patient list and joins every patMrn into one string,
 * which it passes to both getHealthInfoPage and startLoadMoreData. loadTypes picks the feed
 * endpoint and sort order, and pageIndex decides whether a result replaces or extends the adapter,
 * so both must be set before a request. refresh and setLoadType restart from page 1, and loadMore
 * reruns the request for the current type.
 */
package com.lordator.sino.ui.main.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.appoint.PidListBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.http.scope.launchHealthUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.main.adapter.NewTeachAdapter
import com.lordator.sino.ui.main.adapter.TabTaAdapter
import com.lordator.sino.ui.health.mode.CategoriesBean
import com.lordator.sino.ui.health.mode.MoreCategoriesChildBean
import com.lordator.sino.ui.main.mode.NewTeachBaseBean
import com.lordator.sino.ui.main.mode.NewTeachBean
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.SingleLiveEvent
import com.lordator.sino.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewTeachViewModel : BaseViewModel() {

    /**
     * Created on first access and kept for the view model's lifetime; adapter exposes it.
     */
    private val adapterLazy: Lazy<NewTeachAdapter>  =
        lazy { NewTeachAdapter() }

    private val tabAdapterLazy: Lazy<TabTaAdapter>  =
        lazy { TabTaAdapter() }



    val adapter: NewTeachAdapter
        get() = adapterLazy.value

    val tabOutpatientAdapter: TabTaAdapter
        get() = tabAdapterLazy.value

    /**
     * Page outcome codes as set below: 0 means data shown or an empty later page, 1 a failed
     * request, 2 an empty first page, and 3 an empty first pid feed that switches to type 0.
     */
    val loadSuccess = SingleLiveEvent<Int>()

    /**
     * Feed selector: 1 sends New, 2 sends Createtime to the collect endpoint, 3 is the pid-based
     * home feed with an empty pageOrder, and any other value sends Recommend; it starts at 3.
     */
    var loadTypes: Int = 3
    var searchValue = ""
    var phone: String? = "" //用户手机号

    var newTeachPushBean = SingleLiveEvent<NewTeachBaseBean>()

    var read = SingleLiveEvent<Int>()

    var mutableListBean: MutableList<MoreCategoriesChildBean> = arrayListOf()


    /**
     * One-based page sent in every feed request; 1 makes the result replace the adapter's items,
     * and any other value appends.
     */
    var pageIndex = 1

    /**
     * Cleared after the first type-3 page response, so the empty-feed fallback to type 0 can
     * happen only on that first response.
     */
    var isFirstRequest = true

    private fun onCategoriesLoaded(data: CategoriesBean?) {
        val childBean = MoreCategoriesChildBean()
        childBean.isChick = true
        childBean.dictionaryValue =
            MyApp.context.getString(R.string.string_all)
        childBean.dictionaryValueEn =
            MyApp.context.getString(R.string.string_all_en)
        // The All entry is inserted into the response list itself; when data or its list is null,
        // nothing is inserted, mutableListBean ends empty and the tab adapter receives null.
        data?.data?.add(0, childBean)
        mutableListBean.clear()
        data?.data?.let {
            mutableListBean.addAll(it)
        }
        tabOutpatientAdapter.setData(data?.data)
    }

    private fun onCategoriesError(throwable: ResultThrowable) {
        println()
    }

    private fun onPageDataLoaded(pidSting: String, data: NewTeachBaseBean?) {
        if (loadTypes == 3) {
            read.value = data?.unReadQty?.toInt()
            // A null list and an empty list are treated the same here.
            if (data?.pageData.isNullOrEmpty()){
                //首次请求推送数据为空时，改为加载最热列表
                if (isFirstRequest){
                    loadSuccess.value = 3
                    // Switching to type 0 before the call makes startLoadMoreData send Recommend
                    // to getPageList; pidSting is passed along, but that branch does not read it.
                    loadTypes = 0
                    startLoadMoreData(pidSting)
                }else{
                    // An empty later page reports 0, so pageIndex 3 with no items still counts as
                    // success; only page 1 reports 2.
                    loadSuccess.value = if (pageIndex ==1) 2 else 0
                }

            }else{
                loadSuccess.value = 0
                if (pageIndex ==1){
                    adapter.setData(data?.pageData)
                }else{
                    adapter.addItemData(data?.pageData)
                }
                getVideoTime(data?.pageData)
            }
            isFirstRequest = false

        }else{
            // Outside type 3, an empty page 1 reports 2 and leaves the adapter untouched, while an
            // empty later page takes the else branch, appends nothing and still reports 0.
            if (data?.pageData.isNullOrEmpty() && pageIndex == 1) {
                loadSuccess.value = 2
            } else {
                if (pageIndex == 1) {
                    adapter.setData(data?.pageData)
                } else {
                    adapter.addItemData(data?.pageData)
                }
                loadSuccess.value = 0
                getVideoTime(data?.pageData)
            }
        }
    }

    private fun onPageDataError(throwable: ResultThrowable) {
        loadSuccess.value = 1
    }

    private fun onHealthInfoLoaded(data: NewTeachBaseBean?) {
        read.value = data?.unReadQty?.toInt()
        // Only a non-null empty list posts null; a null pageData posts data unchanged.
        if (data?.pageData?.isEmpty() == true){
            //推送的数据为空的时候，设置一个空值
            newTeachPushBean.value = null
        }else{
            newTeachPushBean.value = data
        }
        println(data?.pageData)
    }

    private fun onHealthInfoError(throwable: ResultThrowable) {
        loadSuccess.value = 1
        newTeachPushBean.value = null
    }

    private fun onInfoPageLoaded(builder: StringBuilder, data: List<PidListBean>?) {
        // Each patMrn is followed by a comma, so entries A and B give "A,B," with a trailing
        // comma, and no entries give an empty string.
        data?.forEach { item ->
            builder.append(item.patMrn).append(",")
        }
        // The same id string starts both the push request and the feed request; they are launched
        // separately, so their results may arrive in either order.
        getHealthInfoPage(builder.toString())
        startLoadMoreData(builder.toString())
    }

    private fun onInfoPageError(throwable: ResultThrowable) {
        loadSuccess.value = 1
        newTeachPushBean.value = null
    }

    private fun onLoadMoreListLoaded(builder: StringBuilder, data: List<PidListBean>?) {
        data?.forEach { item ->
            builder.append(item.patMrn).append(",")
        }
        startLoadMoreData(builder.toString())
    }

    private fun onLoadMoreListError(throwable: ResultThrowable) {
        // A failed patient lookup still loads the feed, with an empty pid string.
        startLoadMoreData("")
    }

    fun clean() {
        // isLogin() is true for a logged-out user, who resets to type 0 ("Recommend"); a
        // logged-in user resets to the pid-based home feed (3).
        loadTypes = if (Utils.isLogin()) 0 else 3
        searchValue = ""
        adapter.cleaner()
    }


    //首页
    fun getHealthInfoPage(pidSting: String) {
        // Unlike startLoadMoreData, this request always targets getHealthInfoPage with IsPushC set
        // and an empty pageOrder, and its result goes to newTeachPushBean, not to the adapter.
        val jsonParams: MutableMap<String, Any?> = LinkedHashMap()
        val reqDto: MutableMap<String, Any?> = LinkedHashMap()
        reqDto["pageIndex"] = pageIndex
        reqDto["pageSize"] = 10
        // categoryNames always carries exactly one element, the current searchValue.
        val search: MutableList<String> = ArrayList()
        search.add(searchValue)

        reqDto["userMobile"] = phone  //用户手机号
        reqDto["Pid"] = pidSting  //用户pid 推送首页的Id
        reqDto["pageOrder"] = ""
        reqDto["IsPushC"] = true
        reqDto["categoryNames"] = search //标签数组
        reqDto["categoryScope"] = "PatientApp"
        reqDto["lang"] = if (LocaleUtils.isEnConfig()) "en-us" else "zh-cn"
        jsonParams["reqDto"] = reqDto
        val requestJsonBody = HttpCreate.getRequestJsonBody(jsonParams)

        launchChronicUI(
            viewModelScope = viewModelScope,
            { RetrofitFac.iData.getHealthInfoPage(requestJsonBody) },
            { onHealthInfoLoaded(it) },
            { onHealthInfoError(it) }
        )
    }


    fun getInfoPage() {
        // The success lambda captures builder and fills it only once the patient list arrives.
        val builder = StringBuilder()
        launchHealthUI(
            viewModelScope,
            PidListFetcher(),
            { onInfoPageLoaded(builder, it) },
            { onInfoPageError(it) }
        )
    }


    //获取用户自己的手机号或者邮箱
    fun getUserPhone() {
        if (phone.isNullOrEmpty()) {
            // A phone that is already set is kept; otherwise the stored user's phone is used, then
            // the email, and null if there is no user info.
            phone = MyConstants.UserCommon.userInfo?.phone ?: MyConstants.UserCommon.userInfo?.email
        }
        getInfoPage()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun getVideoTime(data:List<NewTeachBean>?) {
        // Hands the items and this view model to VideoDurationLoader, run as a coroutine on the IO
        // dispatcher; it is called for each page result that reaches the adapter.
        viewModelScope.launch(Dispatchers.IO, block = VideoDurationLoader(data, this))
    }


    fun loadDataCategories(clickString: String): MutableList<MoreCategoriesChildBean> {
        // Each item is marked only if its dictionaryValue or dictionaryValueEn equals clickString,
        // and every other item is unmarked; the same list instance is returned.
        mutableListBean.forEach { item ->
            item.isChick = item.dictionaryValue == clickString || item.dictionaryValueEn == clickString
        }
        return mutableListBean
    }

    fun loadMore() {
        // Type 3 needs the pid string, so the patient list is fetched again through
        // PidListFallbackFetcher; other types skip this and send an empty pid.
        if (loadTypes == 3) {
            val builder = StringBuilder()
            launchHealthUI(
                viewModelScope,
                PidListFallbackFetcher(),
                { onLoadMoreListLoaded(builder, it) },
                { onLoadMoreListError(it) }
            )
        } else {
            startLoadMoreData("")
        }

    }

    //标签
    fun loadTag() {
        val jsonParams: MutableMap<String, Any?> = LinkedHashMap()
        val reqDto: MutableMap<String, Any?> = LinkedHashMap()
        // Requests the EducationCategory dictionary under PatientApp; onCategoriesLoaded turns the
        // result into the tab list.
        reqDto["DictionaryType"] = "EducationCategory"
        reqDto["DictionaryParentCode"] = "PatientApp"
        jsonParams["reqDto"] = reqDto
        launchChronicUI(
            viewModelScope,
            CategoryListFetcher(HttpCreate.getRequestJsonBody(jsonParams)),
            { onCategoriesLoaded(it) },
            { onCategoriesError(it) }
        )
    }

    fun refresh() {
        pageIndex = 1
        loadMore()
    }

    fun setLoadType(type: Int) {
        // Choosing the current type again does nothing, so there is no reload and pageIndex keeps
        // its value.
        if (loadTypes == type) {
            return
        }
        this.loadTypes = type
        refresh()
    }

    fun startLoadMoreData(pidSting: String) {
        val jsonParams: MutableMap<String, Any?> = LinkedHashMap()
        val reqDto: MutableMap<String, Any?> = LinkedHashMap()
        reqDto["pageIndex"] = pageIndex
        reqDto["pageSize"] = 10
        val search: MutableList<String> = ArrayList()
        search.add(searchValue)
        // Besides choosing pageOrder, branches 2 and 3 add userMobile to reqDto, and branch 3 also
        // adds Pid.
        val string = when (loadTypes) {
            1 -> {
                "New"           //最新
            }

            2 -> {
                reqDto["userMobile"] = phone
                "Createtime"//我的收藏
            }

            3 -> {
                reqDto["userMobile"] = phone  //用户手机号
                reqDto["Pid"] = pidSting  //用户pid 推送首页的Id
                ""                         //首页
            }
            else -> {
                "Recommend"     //最热
            }
        }
        reqDto["pageOrder"] = string
        reqDto["categoryNames"] = search
        reqDto["categoryScope"] = "PatientApp"
        reqDto["lang"] = if (LocaleUtils.isEnConfig()) "en-us" else "zh-cn"
        jsonParams["reqDto"] = reqDto
        val requestJsonBody = HttpCreate.getRequestJsonBody(jsonParams)

        launchChronicUI(
            viewModelScope = viewModelScope,
            {
                // The endpoint follows the same loadTypes mapping as pageOrder: 2 uses the collect
                // list, 3 the home page, and all other values getPageList.
                when (loadTypes) {
                    1 -> RetrofitFac.iData.getPageList(requestJsonBody)

                   2 ->  RetrofitFac.iData.getCollectPageList(requestJsonBody)

                   3 -> {
                       RetrofitFac.iData.getHealthInfoPage(requestJsonBody)
                   }

                    else -> {
                        RetrofitFac.iData.getPageList(requestJsonBody)
                    }
                }
            },
            { onPageDataLoaded(pidSting, it) },
            { onPageDataError(it) }
        )
    }

}
