/*
 * Runs an online search screen that shows three lists (search history, followed doctors and search
 * results) and turns clicks on them into navigation. OnlineSearchViewModel owns the adapters and
 * their data. Clicks on results and followed doctors fill an Api URL template, pass it through
 * Utils.addWebUrlEnParam and open it in WebNoToolbarDetailActivity. History clicks and the
 * keyboard search key both end in viewModel.searchData(), and the searchStr observer sets showType
 * to 3 when the input becomes empty. The public dialog methods chain together: a location click in
 * DeskSelectDialog leads to showHospitalMap, then to the map chooser.
 */
package com.lordator.sino.ui.onlineSearch

import android.view.inputmethod.EditorInfo

import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager

import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.desk.DeskDetailBean
import com.lordator.sino.databinding.ActivityOnlineSearchBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.appointment.activity.DeskSerActivity
import com.lordator.sino.ui.appointment.weight.DeskSelectDialog
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.onlineSearch.adapter.OnlineSearchDataAdapter
import com.lordator.sino.ui.onlineSearch.viewModel.OnlineSearchViewModel
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.lordator.sino.utils.MapUtil
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.MapSelectDialog
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class OnlineSearchActivity : BaseActivity<ActivityOnlineSearchBinding>() {
    override val layoutResId: Int = R.layout.activity_online_search
    override val variableId: Int = 47
    /**
     * Scoped to this activity's viewModelStore, so the adapters wired below come from the same
     * OnlineSearchViewModel instance across configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(OnlineSearchViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    override val viewModel: OnlineSearchViewModel by viewModelLazy
    private val jumpManagerLazy=lazy { JumpManager() }
    val jumpManager by jumpManagerLazy
    /**
     * Created on the first showMapSelect call that finds installed map apps, then reused;
     * openMapNavigation dismisses it before handing off to MapUtil.
     */
    var mapSelectDialog: MapSelectDialog? = null
    override fun initView() {
        initRecyclerViews()
        initSearchInput()
    }

    private fun initRecyclerViews() {
        viewBind.recHistory.setHasFixedSize(true)
        // Row direction with wrapping lets history tags of different widths flow onto as many
        // lines as they need.
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.STRETCH
        }
        viewBind.recHistory.layoutManager = flexboxLayoutManager

        // Two-column grid for followed doctors, with an 11dp gap between cells and false as the
        // decoration's last argument.
        val attentionLayoutManager = GridLayoutManager(this, 2)
        viewBind.rcMyAttention.layoutManager = attentionLayoutManager
        viewBind.rcMyAttention.addItemDecoration(GridSpacingItemDecoration(2, Utils.dip2px(11F), false))
        viewModel.attentionAdapter.setOnItemClickListener {
            onAttentionItemClick(it)
        }
        viewModel.historyAdapter.setOnItemClickListener {
            onHistoryItemClick(it)
        }
        val recData = viewBind.recData
        val dataGridLayoutManager = GridLayoutManager(this, 3)
        // An item of type 3 takes one of the three spans and any other type fills the whole row.
        // For example, a header followed by five type-3 items lays out as the full-width header,
        // then a row of three, then a row of two.
        dataGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val spanSize = if (viewModel.searchDataAdapter.getItemTypeData(position) == 3) 1 else 3
                return spanSize
            }
        }
        recData.layoutManager = dataGridLayoutManager
        // The listener gets the adapter position and the item type. Only types 3 and 4 navigate;
        // any other type is only logged.
        viewModel.searchDataAdapter.setOnItemClickListener(object : OnlineSearchDataAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, type: Int) {
                L.d("searchTag", "position:$position--type:$type")
                when (type) {
                    3 -> {
                        // Returns without navigating if the adapter has no department data at this
                        // position; otherwise the department id is formatted into the desk detail
                        // template.
                        val deptData = viewModel.searchDataAdapter.getItemDepData(position) ?: return
                        val format = String.format(Api.DESK_DETAIL_WEB_URL, deptData.id)
                        // If addWebUrlEnParam yields null, the plain formatted URL is opened
                        // instead.
                        WebNoToolbarDetailActivity.startWebDetail(this@OnlineSearchActivity, Utils.addWebUrlEnParam(format)
                                ?: format)
                    }

                    4 -> {
                        // Doctor results use the same online doctor template as followed doctors,
                        // with docId and a fixed second argument of 1.
                        val itemDoctorData = viewModel.searchDataAdapter.getItemDoctorData(position) ?: return
                        val format = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL_Online, itemDoctorData.docId, 1)
                        WebNoToolbarDetailActivity.startWebDetail(this@OnlineSearchActivity, Utils.addWebUrlEnParam(format)
                                ?: format)
                    }
                }
            }
        })

    }

    private fun onHistoryItemClick(it: Int) {
        // Positions with no data or a null searchName are ignored. searchStr is set before
        // searchData() is called, so the new value is already in place when the search starts.
        val searchName = viewModel.historyAdapter.getItemData(it)?.searchName ?: return
        viewModel.searchStr.value = searchName
        viewModel.searchData()

    }

    private fun initSearchInput() {
        // The listener consumes only the search action and returns false for any other action, so
        // default handling continues.
        viewBind.search.imeOptions= EditorInfo.IME_ACTION_SEARCH
        viewBind.search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchData()
                //隐藏软键盘
                Utils.closeMethod(this@OnlineSearchActivity)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun initEvent() {
        viewBind.tvCancel.singleClick {
            finish()
        }
        // When Utils.isLogin() returns true, this opens NewLoginActivity and stops. Otherwise it
        // opens the follow list URL, or an empty string if adding parameters yields null.
        viewBind.tvLookDetail.singleClick {
            if (Utils.isLogin()) {
                AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, emptyArray())
                return@singleClick
            }
            val format = Api.ME_FOLLOW_LIST
            val webUrl = Utils.addWebUrlEnParam(format)
            WebNoToolbarDetailActivity.startWebDetail(this, webUrl ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        // The follow list is reloaded on every resume rather than once in initView. The reload is
        // skipped when Utils.isLogin() returns true.
        if (Utils.isLogin()) return
        viewModel.getFollowDocList()
    }


    //监听搜索输入
    private fun onSearchTextChanged(it: String?) {
        // Only a null or empty value acts here; non-empty text leaves showType unchanged.
        if (it.isNullOrEmpty()) {
            viewModel.showType.value=3
        }
    }

    private fun onAttentionItemClick(it: Int) {
        // The statistics event is recorded before the login check, so it fires even when the click
        // ends by opening NewLoginActivity.
        jumpManager.statistics(null, "attention_virtual_seach")
        if (Utils.isLogin()) {
            AnkoInternals.internalStartActivity(this, NewLoginActivity::class.java, emptyArray())
            return
        }

        val itemData = viewModel.attentionAdapter.getItemData(it) ?: return
        val format = String.format(Api.DOCTOR_DETAIL_HOS_WEB_URL_Online, itemData.docId, 1)
        val webUrl = Utils.addWebUrlEnParam(format)
        WebNoToolbarDetailActivity.startWebDetail(this, webUrl ?: format)
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // The activity is the lifecycle owner, so updates are delivered only while it is at least
        // started.
        viewModel.searchStr.observe(this) {//监听输入
            onSearchTextChanged(it)
        }



    }

    private fun openMapNavigation(latitudes: String, longitude: String, name: String, position: Int) {
        // Closes the chooser first. The position is the index the dialog reported, passed
        // unchanged to MapUtil.toMap.
        mapSelectDialog?.dismiss()
        MapUtil.toMap(this, latitudes, longitude, name, position)
    }

    fun showMapSelect(latitudes: String, longitude: String, name: String) {
        // If no map apps are installed, a toast is shown and no dialog is created or shown.
        val installMapList = MapUtil.getInstallMapList(this)
        if (installMapList.size == 0) {
            ToastUtils.showToast(getString(R.string.no_selecl_map))
            return
        }
        if (mapSelectDialog == null)
            mapSelectDialog = MapSelectDialog(this)
        mapSelectDialog?.show()

        // The listener is set again on every call, so the reused dialog navigates with the latest
        // coordinates and name.
        mapSelectDialog?.setOnClickMapListener {
            openMapNavigation(latitudes, longitude, name, it)

        }
    }

    //查看医院地址
    fun showHospitalMap(data: DeskDetailBean?, cityPosition: Int, position: Int) {
        // Walks data.hosByCity[cityPosition].hosByLanguages[position] and returns quietly if any
        // step along the way is null.
        val catName = data?.hosByCity?.get(cityPosition)?.hosByLanguages?.get(position) ?: return
        showMapSelect(catName.latitude.toString(), catName.longitude.toString(), catName.name.toString())
    }

    /**
     * 选择医院 科室 弹窗
     */
    fun showDeskDialog(data: DeskDetailBean?) {

        // A new dialog is built on every call. Both callbacks dismiss it first. One then opens
        // DeskSerActivity with the deskId, cityPosition and detailPosition extras; the other calls
        // showHospitalMap with the same city index.
        val deskSelectDialog = DeskSelectDialog(this)
        deskSelectDialog.setItemClickListener(object : DeskSelectDialog.ItemClickListener {
            override fun itemClick(cityPosition: Int, itemPosition: Int) {
                deskSelectDialog.dismiss()
                AnkoInternals.internalStartActivity(this@OnlineSearchActivity, DeskSerActivity::class.java, arrayOf("deskId" to data?.deptByLanguage?.id.toString(), "cityPosition" to cityPosition, "detailPosition" to itemPosition))
            }

            override fun locationClick(cityPosition: Int, locationPosition: Int) {
                deskSelectDialog.dismiss()
                showHospitalMap(data, cityPosition, locationPosition)

            }
        })
        deskSelectDialog.show()
        deskSelectDialog.setData(data)
    }

}
