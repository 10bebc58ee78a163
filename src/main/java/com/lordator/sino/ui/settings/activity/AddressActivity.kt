/*
 * Lists saved addresses and either hands a picked address's id back to the caller or opens an
 * editor for it. The flag read in initIntent chooses between selecting and managing. Item taps go
 * to chooseAddress, while edit taps and both add cards launch NewAddressActivity through
 * addressLauncher. When the editor reports success, the view model refreshes, and its adapter
 * supplies the item data for every click.
 */
package com.lordator.sino.ui.settings.activity

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityAddressBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.settings.viewModel.AddressViewModel
import com.lordator.sino.utils.InternalStartNoIntentContract
import com.lordator.sino.utils.intentFor
import com.lordator.sino.utils.launcher

/**
 * 地址管理，地址管理和选择地址都会用到
 */
class AddressActivity : BaseActivity<ActivityAddressBinding>(), View.OnClickListener {

    override val variableId: Int
        get() = 1
    override val layoutResId: Int
        get() = R.layout.activity_address
    override val viewModel: AddressViewModel by viewModels()

    /**
     * 是不是用于选择地址，如果是，则选中地址后直接返回选中的地址id
     */
    private var selectMode = false
    override fun initEvent() {
        super.initEvent()
        // Both add cards share this activity as their handler, and onClick tells them apart by
        // view id.
        viewBind.cardAdd.singleClick(this)
        viewBind.cardListAdd.singleClick(this)
    }

    override fun initIntent() {
        super.initIntent()

        // 是不是用于选则地址
        selectMode = intent.getBooleanExtra("isSelectFromAddress", false)
    }

    override fun initView() {
        super.initView()
        initToolbar()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        viewBind.recAddress.layoutManager = LinearLayoutManager(this)
        // Both listeners receive adapter positions and look the item up again in the view model's
        // adapter.
        viewModel.adapter.setOnItemClickListener { onItemClicked(it) }
        viewModel.adapter.setItemEditClickListener { onItemEditClicked(it) }
    }

    private fun onItemClicked(position: Int) {
        chooseAddress(position)
    }

    private fun onItemEditClicked(position: Int) {
        // Opens the editor with the tapped item under the key addressModel, whether or not the
        // screen is in select mode.
        launcher(
            addressLauncher,
            "addressModel" to viewModel.adapter.getItemData(position)
        )
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    // 添加收货地址
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.card_add, R.id.card_list_add -> {
                // Starts the editor without an addressModel extra.
                launcher(addressLauncher)
            }

            else -> {}
        }
    }

    /**
     * Created as a property initializer, so the launcher is registered while the activity is being
     * constructed, before it starts, as the activity result API requires.
     */
    private val addressLauncher: ActivityResultLauncher<Array<Pair<String, Any?>>> =
        registerForActivityResult(
            InternalStartNoIntentContract(NewAddressActivity::class.java)
        ) {
            // 地址界面返回。如果成功，就刷新
            if (it!!) {
                // Only a true result reloads the list; a false result leaves it unchanged.
                viewModel.refresh()
            }
        }

    /**
     * 选择收货地址
     */
    fun chooseAddress(position: Int) {
        // Does nothing when the position has no item.
        val data = viewModel.adapter.getItemData(position) ?: return
        // In select mode, the id goes back to the caller under addressId and the screen closes.
        // Otherwise the tap opens the editor, just as the edit action does.
        if (selectMode) {
            setResult(RESULT_OK, intentFor("addressId" to data.id))
            finish()
            return
        }
        launcher(
            addressLauncher,
            "addressModel" to data
        )
    }
}
