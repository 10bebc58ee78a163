/*
 * Shows a bottom-anchored picker where a city list drives a second list of hospitals for one
 * department. setData fills the department title and, only while the city list is still empty,
 * selects the first city and shows its hospitals. Tapping a city swaps the hospital list for that
 * city's entries. Taps on a hospital's location or go action reach the registered
 * ItemClickListener with the city adapter's checked position. The adapters are created in
 * onCreate, so setData called before the dialog is first shown only sets the title.
 */
package com.lordator.sino.ui.appointment.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.bean.desk.CityHosModel
import com.lordator.sino.bean.desk.DeskDetailBean
import com.lordator.sino.bean.desk.HosListModel
import com.lordator.sino.databinding.LayoutDialogSelectDeskBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.adapter.DeskCityAdapter
import com.lordator.sino.ui.appointment.adapter.PatientAdapter
import com.lordator.sino.utils.L

class DeskSelectDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    private var itemClickListener: ItemClickListener? = null
    /**
     * Inflated on first access, so setData can set the title even before onCreate runs.
     */
    private val binding by lazy { inflateBinding(context) }
    /**
     * Null until onCreate calls initLists, and every use goes through ?., so earlier calls do
     * nothing.
     */
    private var cityAdapter: DeskCityAdapter? = null
    private var patientAdapter: PatientAdapter? = null

    private fun initClick() {
        binding.igClose.singleClick {
            dismiss()
        }
    }

    private fun initLists() {
        initCityList()
        initPatientList()
    }

    private fun initPatientList() {
        binding.recPatient.apply {
            layoutManager = LinearLayoutManager(this@DeskSelectDialog.context)
            patientAdapter = PatientAdapter().apply {
                setLocationListener(object : PatientAdapter.ItemLClickListener {
                    override fun locationClick(position: Int) {
                        // The city position is read from the city adapter at click time and is 0
                        // when there is no adapter.
                        this@DeskSelectDialog.itemClickListener?.locationClick(cityAdapter?.getPositionCheck() ?: 0, position)
                    }

                    override fun goClick(position: Int) {
                        this@DeskSelectDialog.itemClickListener?.itemClick(cityAdapter?.getPositionCheck() ?: 0, position)
                    }

                })
            }
            adapter = patientAdapter
        }
    }

    private fun initCityList() {
        binding.recAddress.apply {
            layoutManager = LinearLayoutManager(this@DeskSelectDialog.context)
            cityAdapter = DeskCityAdapter().apply {
                setOnItemClickListener {
                    onCityClick(this@DeskSelectDialog, it)
                }
            }
            adapter = cityAdapter
        }
    }

    private fun onCityClick(dialog: DeskSelectDialog, position: Int) {
        L.d("sideTag", "position:$position")
        // When checkPosition yields no model, the hospital list keeps its previous contents.
        val cityModel = dialog.cityAdapter?.checkPosition(position)
        cityModel?.let {
            L.d("sideTag", "hosByLanguages:${it.hosByLanguages.isNullOrEmpty()}")
            dialog.patientAdapter?.setData(it.hosByLanguages?.toMutableList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initClick()
        initLists()
    }

    fun setData(deskDetailBean: DeskDetailBean?) {
        binding.tvDeptName.text = deskDetailBean?.deptByLanguage?.name ?: ""

        // Once the city list has items, later calls only refresh the title, so the current city
        // choice is kept.
        val listSize = cityAdapter?.lists?.size ?: 0
        if (listSize > 0) {
            return
        }
        var list: List<HosListModel>? = null

        // Marks index 0 selected and every other city unselected, and takes the first city's
        // hospitals as the initial list; with a null or empty hosByCity, list stays null.
        deskDetailBean?.hosByCity?.forEachIndexed { index, cityHosModel ->
            val b = index == 0
            if (b) {
                list = cityHosModel.hosByLanguages
            }
            cityHosModel.isSelect = b
        }
        L.d("deskSelectTag", "hosByCity:${deskDetailBean?.hosByCity.isNullOrEmpty()}")
        // Cities without hospitals are left out, so adapter positions can differ from hosByCity
        // indexes: if the second of three cities is empty, adapter position 1 is the third city.
        cityAdapter?.setData(deskDetailBean?.hosByCity?.filter { !it.hosByLanguages.isNullOrEmpty() } as MutableList<CityHosModel>?)
        patientAdapter?.setData(list?.toMutableList())
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun show() {
        // Layout parameters are set after super.show, on every show: bottom gravity, full width,
        // content height, zero decor padding and the take_photo_anim animation style.
        super.show()
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.windowAnimations = R.style.take_photo_anim
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
    }

    private fun inflateBinding(context: Context): LayoutDialogSelectDeskBinding {
        return LayoutDialogSelectDeskBinding.inflate(LayoutInflater.from(context))
    }

    interface ItemClickListener {
        fun itemClick(cityPosition: Int, itemPosition: Int)
        fun locationClick(cityPosition: Int, locationPosition: Int)
    }
}
