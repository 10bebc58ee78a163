/*
 * Screen for entering or editing an address, whose fields live in NewAddressViewModel. An incoming
 * AddressModel extra is handed to the view model; tapping the address field opens
 * ProvincesActivity, and the chosen province, city and area names and ids go back into setAddress.
 * When saveResultType emits true, the screen reports RESULT_OK and closes.
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.bean.me.AddressModel
import com.lordator.sino.databinding.ActivityNewAddressBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.settings.viewModel.NewAddressViewModel
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.launcher

class NewAddressActivity : BaseActivity<ActivityNewAddressBinding>() {
    override val layoutResId: Int = R.layout.activity_new_address
    override val viewModel: NewAddressViewModel by viewModels()
    override val variableId: Int = 43
    /**
     * Created as a field initializer so registration happens before the activity starts. A null
     * result leaves the view model unchanged.
     */
    val resultCitySelect = registerForActivityResult(
        InternalStartContract(ProvincesActivity::class.java)
    ) {
        it?.let { data ->
            viewModel.setAddress(
                data.getStringExtra("provincesName"),
                data.getIntExtra("provincesId", -1).toString(),
                data.getStringExtra("cityName"),
                data.getIntExtra("cityId", -1).toString(),
                data.getStringExtra("areaName"),
                data.getIntExtra("areaId", -1).toString()
            )
        }
    }

    private fun onSaveResult(b: Boolean?) {
        // A null or false result keeps the screen open.
        if (b == true) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRightImageClick(view: View) {

    }

    private fun initToolbar() {
        viewBind.toolbar.run {
            initToolbar(this@NewAddressActivity)
            setLeftClickListener { onBackClick(it) }
            setRightImageClickListener { onRightImageClick(it) }
        }
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.etAddress.singleClick {
            resultCitySelect.launcher()
        }
    }

    override fun initIntent() {
        // When the extra is absent, initAddress receives null.
        viewModel.initAddress(intent.getParcelableExtra<AddressModel>("addressModel"))
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.apply {
            saveResultType.observe(this@NewAddressActivity,::onSaveResult)
        }
    }

    override fun initView() {
        super.initView()
        initToolbar()
    }


}
