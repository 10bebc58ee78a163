/*
 * Shows one level of a province, city and area picker, where the view model's viewType selects the
 * level. At level 3, tapping an item returns its name and id. At levels 1 and 2, it launches
 * another ProvincesActivity for the next level down. When that child returns, the parent merges
 * its own selection with the child's extras and finishes, so the result passes back up the chain.
 * Refresh and load-more are turned off.
 */
package com.lordator.sino.ui.settings.activity

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.ui.base.mvvm.activity.BaseRecActivity
import com.lordator.sino.ui.settings.viewModel.ProvincesCityViewModel
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.intentFor
import com.lordator.sino.utils.launcher

class ProvincesActivity : BaseRecActivity<ViewDataBinding>() {
    override fun getLoadMoreEnable(): Boolean = false
    override var loadRefreshEnable: Boolean = false
    override val viewModel: ProvincesCityViewModel by viewModels()

    /**
     * This is registered as a field initializer, so it is in place before the activity starts, as
     * the Activity Result API requires.
     */
    private val pickerLauncher =
        registerForActivityResult(InternalStartContract(ProvincesActivity::class.java)) {
            // If the child returns no data intent, this level stays open.
            it ?: return@registerForActivityResult
            when (viewModel.viewType) {
                // At the city level, the child is the area level, and its "name" and "id" are
                // combined with the selected city.
                2 -> {
                    setResult(
                        RESULT_OK,
                        intentFor(
                            "cityName" to viewModel.selectName,
                            "cityId" to viewModel.selectId,
                            "areaId" to it.getIntExtra("id",-1),
                            "areaName" to it.getStringExtra("name"),
                            "resultViewType" to viewModel.viewType
                        )
                    )
                }
                // At the province level, the child is a city picker that already merged its area.
                // Its extras are forwarded, the province is added, and a missing id reads as -1.
                1 -> {
                    setResult(
                        RESULT_OK,
                        intentFor(
                            "cityName" to it.getStringExtra("cityName"),
                            "cityId" to it.getIntExtra("cityId",-1),
                            "provincesName" to viewModel.selectName,
                            "provincesId" to viewModel.selectId,
                            "areaName" to it.getStringExtra("areaName"),
                            "areaId" to it.getIntExtra("areaId", -1)
                        )
                    )
                }
            }
            // Any other viewType reaches this line without setting a result.
            finish()
        }

    override fun clickRecItem(position: Int) {
        val data = viewModel.getItemData(position) ?: return
        // The selection is stored before branching so that the launcher callback can read it when
        // the child returns.
        viewModel.selectName = data.text
        viewModel.selectId = data.value
        when (viewModel.viewType) {
            3 -> {
                setResult(RESULT_OK, intentFor("name" to data.text, "id" to data.value))
                finish()
            }
            1,2 -> {
                // For example, a tap at province level (viewType 1) launches typeId 2 with the
                // province's value as the id.
                pickerLauncher.launcher("typeId" to viewModel.viewType + 1, "id" to data.value)
            }
        }
    }

    override fun getTitleContent(): String = getString(R.string.my_address_title)

    override fun initIntent() {
        // The typeId and id sent by a parent picker's clickRecItem arrive here in the intent.
        viewModel.initTypeProvinces(intent)
    }

    override fun getRecLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }
}
