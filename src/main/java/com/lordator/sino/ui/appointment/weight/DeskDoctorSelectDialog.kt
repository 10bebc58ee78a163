/*
 * Shows a bottom-anchored dialog with two linked lists: cities in recAddress and the hospitals of
 * the checked city in recPatient. setData checks the first city and fills both lists. Tapping a
 * city checks it and swaps in its hospitals, and a hospital's go action reports the checked city
 * index and the hospital position through ItemClickListener. The adapters are only created in
 * onCreate, which runs on the first show(), so setData has no effect until then.
 */
package com.lordator.sino.ui.appointment.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.bean.doctor.DoctorCityHosModel
import com.lordator.sino.bean.doctor.HosDoctorListModel
import com.lordator.sino.databinding.LayoutDialogSelectDeskBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.adapter.DoctorCityAdapter
import com.lordator.sino.ui.appointment.adapter.DoctorPatientAdapter

/**
 * 选择城市及医院的弹窗
 */
class DeskDoctorSelectDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    val binding = LayoutDialogSelectDeskBinding.inflate(LayoutInflater.from(context))
    /**
     * Both adapters stay null until onCreate, which is why setData and the click handlers use safe
     * calls.
     */
    private var cityAdapter: DoctorCityAdapter? = null
    private var patientAdapter: DoctorPatientAdapter? = null
    private var listener: ItemClickListener? = null

    interface ItemClickListener {
        //医院
        fun itemClick(cityPosition: Int, itemPosition: Int)

    }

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

        binding.recPatient.layoutManager = LinearLayoutManager(context)
        patientAdapter = DoctorPatientAdapter()
        patientAdapter?.setLocationListener(object :
            DoctorPatientAdapter.ItemLClickListener {

            override fun goClick(position: Int) {
                // Falls back to city 0 if the city adapter is missing.
                listener?.itemClick(cityAdapter?.positionCheck ?: 0, position)
            }

        })

        binding.recPatient.adapter = patientAdapter

    }

    private fun initCityList() {
        binding.recAddress.layoutManager = LinearLayoutManager(context)
        cityAdapter = DoctorCityAdapter()
        cityAdapter?.setOnItemClickListener { position ->
            onCityClick(position)
        }
        binding.recAddress.adapter = cityAdapter
    }

    private fun onCityClick(position: Int) {
        // A null result from checkPosition leaves the hospital list as it was.
        cityAdapter?.checkPosition(position)?.let { doctorModel ->
            patientAdapter?.setData(doctorModel.hosByLanguages?.toMutableList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initClick()
        initLists()
    }

    /**
     * For example, with three cities, index 0 gets isSelect true and supplies the hospital list,
     * while indexes 1 and 2 get false. A null or empty list passes null hospitals to
     * patientAdapter.
     */
    fun setData(allDataModel: MutableList<DoctorCityHosModel>?) {
        var patientList: MutableList<HosDoctorListModel>? = null
        allDataModel?.forEachIndexed { index, cityHosModel ->
            if (index == 0) {
                patientList = cityHosModel.hosByLanguages?.toMutableList()
                cityHosModel.isSelect = true
            } else {
                cityHosModel.isSelect = false
            }
        }
        cityAdapter?.setData(allDataModel)
        patientAdapter?.setData(patientList)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        listener = itemClickListener
    }

    /**
     * 设置dialog的其他属性
     */
    override fun show() {
        super.show()
        // Edited after super.show() and written back, so the bottom gravity, full width and
        // animation style apply.
        val attributes = window?.attributes
        attributes?.windowAnimations = R.style.take_photo_anim
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = attributes
    }


}
