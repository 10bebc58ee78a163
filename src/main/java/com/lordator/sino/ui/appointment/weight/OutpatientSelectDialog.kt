/*
 * Shows two linked lists in a dialog anchored to the bottom of the screen. The first holds
 * outpatient entries and the second holds the hospital details of the selected entry. The binding
 * is inflated on first use, and onCreate creates both adapters, so setData only reaches the lists
 * once the dialog has been created. Selecting an outpatient row swaps the second list to that
 * entry's hospitals. Tapping a hospital row reports both the selected outpatient index and the
 * hospital index to the ItemClickListener.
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
import com.lordator.sino.bean.desk.HosDetailModel
import com.lordator.sino.bean.desk.OutpatientModel
import com.lordator.sino.databinding.LayoutDialogSelectDeskBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.adapter.DeskPatientAdapter
import com.lordator.sino.ui.appointment.adapter.OutpatientAdapter
import com.lordator.sino.utils.L

/**
 * 门诊选择
 */
class OutpatientSelectDialog(context: Context) : Dialog(context,R.style.CustomDialog) {

    /**
     * 门诊适配器
     */
    var cityAdapter: DeskPatientAdapter? = null

    /**
     * 医院适配器
     */
    var itemAdapter: OutpatientAdapter? = null

    /**
     * 点击事件
     */
    @set:JvmName("itemClickListenerValue") var itemClickListener: ItemClickListener? = null

    /**
     * viewBinding
     */
    val binding: LayoutDialogSelectDeskBinding by lazy {
        // Inflation is deferred until first access, which normally happens in onCreate through
        // setContentView.
        LayoutDialogSelectDeskBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * 初始化点击事件
     */
    fun initClicks(){
        binding.igClose.singleClick {
            dismiss()
        }
    }

    /**
     * 初始化列表
     */
    fun initLists(){
        initCityList()
        initItemList()
    }

    /**
     * 初始化门诊列表
     */
    fun initCityList(){
        binding.recAddress.layoutManager = LinearLayoutManager(context)
        cityAdapter = DeskPatientAdapter()
        // checkPosition marks the tapped row as selected and returns its model; a null result
        // leaves the hospital list unchanged.
        cityAdapter?.setOnItemClickListener {
            var planDayModel = cityAdapter?.checkPosition(it)
            if (planDayModel != null) {
                L.d("sideTag","hosByLanguages:${planDayModel.hosByLanguagesNew.isNullOrEmpty()}")
                // Replaces the hospital list with a mutable copy of the entry's hospitals; a null
                // list is passed through as null.
                itemAdapter?.setData(planDayModel.hosByLanguagesNew?.toMutableList())
            }
        }
        binding.recAddress.adapter = cityAdapter
    }

    /**
     * 初始化医院列表
     */
    fun initItemList(){
        binding.recPatient.layoutManager = LinearLayoutManager(context)
        itemAdapter = OutpatientAdapter()
        itemAdapter?.setLocationListener(object : OutpatientAdapter.ItemLClickListener{
            override fun goClick(position: Int) {
                // The outpatient index falls back to 0 when the adapter or its selected position
                // is null.
                itemClickListener?.itemClick(cityAdapter?.getPositionCheck()?:0,position)
            }
        })
        binding.recPatient.adapter = itemAdapter
    }

    /**
     * 创建时设置视图并初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initClicks()
        initLists()
    }

    /**
     * 设置门诊数据
     */
    fun setData(outpatientModel:List<OutpatientModel>?){
        // Holds the first entry's hospitals so the second list opens already matching the
        // preselected outpatient.
        var item:List<HosDetailModel>? = null
        // For example, with three entries the flags become true, false, false, and item takes the
        // first entry's list; a null or empty input leaves item null.
        outpatientModel?.forEachIndexed { index, outpatientModel ->
            var select = if (index == 0){
                item = outpatientModel.hosByLanguagesNew
                true
            }else{
                false
            }
            outpatientModel.isSelect = select
        }
        // Both adapters are still null if this runs before onCreate, and then the data is not
        // shown.
        cityAdapter?.setData(outpatientModel?.toMutableList())
        itemAdapter?.setData(item?.toMutableList())
    }

    /**
     * 点击事件
     */
    fun setItemClickListener(itemClickListener: ItemClickListener){
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener{

        /**
         * 点击事件回调
         * cityPosition 门诊位置
         * itemPosition 医院位置
         */
        fun itemClick(cityPosition:Int,itemPosition:Int)
    }



    /**
     * Unlike the patient dialog there is no early return on a null window; the safe calls then
     * simply apply nothing.
     */
    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.windowAnimations = R.style.take_photo_anim        // 添加动画
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT      // 宽度
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT    // 高度
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }

}
