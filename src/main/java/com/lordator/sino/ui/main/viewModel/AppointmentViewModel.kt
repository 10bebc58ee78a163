/*
 * Backs the appointment screen by holding its three child fragments, the side menu adapter, and
 * LiveData fields that the UI observes. Each network action follows the same path: show the
 * loading dialog, run a suspend request in viewModelScope through launchUI, then dismiss the
 * dialog and either post the result to a LiveData or toast the error message. initModel fills
 * childList in desk, doctor, inspect order, and initSideList builds the menu entries in that same
 * order, so one position points to matching entries in both lists.
 */
package com.lordator.sino.ui.main.viewModel

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.R
import com.lordator.sino.bean.base.AMapLocation
import com.lordator.sino.bean.desk.LocationBean
import com.lordator.sino.bean.desk.OutpatientModel
import com.lordator.sino.bean.main.AppointSideBean
import com.lordator.sino.bean.main.UserLockBean
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.listener.BaseLoadListener
import com.lordator.sino.ui.appointment.fragment.DeskFragment
import com.lordator.sino.ui.appointment.fragment.DoctorFragment
import com.lordator.sino.ui.appointment.fragment.InspectFragment
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.adapter.AppointmentSideAdapter
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.LocationUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils

class AppointmentViewModel : BaseViewModel() {

    /**
     * Set by loadCheckPass. A null response is posted as false.
     */
    val checkPass = MutableLiveData<Boolean>()

    val checkPassResult = MutableLiveData<String>()

    /**
     * On success the verification reply goes to checkPassResult. On failure an empty string is
     * posted there too, so observers still get a value, and the error is toasted.
     */
    fun checkPassIntent(pwd : String){
        showLoadDialog()
        viewModelScope.launchUI({ CheckPwdRequest(pwd) }, {
            dismissDialog()
            checkPassResult.value = it
        }, {
            dismissDialog()
            checkPassResult.value = ""
            ToastUtils.showToast(it.message)
        })
    }

    val sideAdapter: AppointmentSideAdapter by lazy { AppointmentSideAdapter() }

    /**
     * These instances are created with the ViewModel and are the same objects placed in childList
     * and given arguments by setIntentData.
     */
    var deskFragment = DeskFragment()
    var doctorFragment = DoctorFragment()
    var inspectFragment = InspectFragment()

    val childList = MutableLiveData<List<Fragment>>()

    var lockBean: MutableLiveData<UserLockBean> = MutableLiveData()

    /**
     * Typed Any, so it holds whatever AbandonAptRequest returns.
     */
    var postAptId : MutableLiveData<Any> = MutableLiveData()

    val outpatientLiveData = MutableLiveData<List<OutpatientModel>>()

    val locationBeanLiveData = MutableLiveData<LocationBean>()

    /**
     * Reads from the adapter, so positions are only valid after initSideList has supplied data.
     */
    fun getItemModel(position: Int) = sideAdapter.getItemData(position)

    override fun initModel() {
        super.initModel()

        // The order of these adds fixes each fragment's position. initSideList uses the same order
        // for its entries.
        mutableListOf<Fragment>().apply {
            add(deskFragment)
            add(doctorFragment)
            add(inspectFragment)
            childList.value = this
        }
    }

    /**
     * Needs a fragment that can resolve string resources. Only the first entry starts selected,
     * and setCheckRefresh moves the selection later.
     */
    fun initSideList(fragment: Fragment) {
        mutableListOf<AppointSideBean>().apply {
            add(
                AppointSideBean(
                    fragment.getString(R.string.desk_title),
                    0,
                    true
                )
            )
            add(
                AppointSideBean(
                    fragment.getString(R.string.doctor_title),
                    1,
                    false
                )
            )
            add(
                AppointSideBean(
                    fragment.getString(R.string.inspect_title),
                    8,
                    false
                )
            )
            sideAdapter.setData(this)
        }
    }

    /**
     * The check request is sent only when Utils.isLogin() returns false. When it returns true,
     * NewLoginActivity is started with no extras and nothing is posted.
     */
    fun loadCheckPass(view: View) {
        if (Utils.isLogin()) {
            AnkoInternals.internalStartActivity(view.context, NewLoginActivity::class.java, emptyArray())
        } else {
            showLoadDialog()
            viewModelScope.launchUI({ CheckPassRequest() }, {
                dismissDialog()
                checkPass.value = it ?: false
            }, {
                dismissDialog()
                ToastUtils.showToast(it.message)
            })
        }
    }

    /**
     * locationType is passed unchanged into the posted LocationBean next to the coordinates.
     */
    fun loadLocation(locationType: Int, activity: Activity) {
        showLoadDialog()
        LocationUtils.getLocationMsg(object : BaseLoadListener<AMapLocation> {
            override fun fail(message: String?) {
                dismissDialog()
                ToastUtils.showToast(message)
            }

            override fun success(t: AMapLocation?) {
                // A null location only closes the dialog, and nothing is posted.
                if (t == null) return dismissDialog()
                locationBeanLiveData.value =
                    LocationBean(t.longitude, t.latitude, locationType)
            }
        }, activity)
    }

    fun outpatientGetList() {
        showLoadDialog()
        viewModelScope.launchUI({ OutpatientListRequest() }, {
            dismissDialog()
            outpatientLiveData.value = it
        }, {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    /**
     * The abandon result goes to postAptId. A failure only toasts.
     */
    fun postUserAbandonApt(aptId : Int){
        showLoadDialog()
        viewModelScope.launchUI({ AbandonAptRequest(aptId) }, {
            dismissDialog()
            postAptId.value = it
        }, {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    fun serLockRecord() {
        showLoadDialog()
        viewModelScope.launchUI(UserLockRecordRequest(), {
            dismissDialog()
            lockBean.value = it
        }, {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    /**
     * Keeps a single selection. With three entries and position 2, only the third becomes
     * selected, and an out-of-range position clears them all. If lists is null nothing changes,
     * but the adapter is still refreshed.
     */
    fun setCheckRefresh(position: Int) {
        sideAdapter.lists?.forEachIndexed { index, bean ->
            bean.isSelect = index == position
        }
        sideAdapter.notifyDataSetChanged()
    }

    /**
     * The desk and doctor fragments share one Bundle under "hosId", and the inspect fragment gets
     * no arguments. Fragment rejects new arguments once it is added and its state is saved, so
     * this call must come before that.
     */
    fun setIntentData(hosId: Int) {
        val bundle = Bundle();
        bundle.putInt("hosId", hosId)
        deskFragment.arguments = bundle
        doctorFragment.arguments = bundle
    }

    /**
     * Runs without a loading dialog, and both success and failure are ignored.
     */
    fun statistics(key: String) {
        viewModelScope.launchUI(StatisticsRequest(key), {}, {})
    }
}
