/*
 * Shows a full-screen dialog with a bottom gravity and two two-column grids of SpecializDeptBean
 * items, letting the user pick one. initAdapter, run from onCreate, creates both adapters and
 * wires each item click to call listenerClick with that item and then dismiss. setData splits the
 * incoming list between the grids, but it reaches them only after show() has triggered onCreate.
 * Before that both adapters are null and the list is dropped.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lordator.sino.R
import com.lordator.sino.bean.hos.SpecializDeptBean
import com.lordator.sino.databinding.DialogCharacteristicBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.adapter.CharacteristicAdapter

class CharacteristicTool(
    context: Context,
) : Dialog(context, R.style.CustomDialog) {

    private val viewBindLazy: Lazy<DialogCharacteristicBinding> = lazy {
        createBinding(context)
    }

    private fun createBinding(context: Context): DialogCharacteristicBinding {
        return DialogCharacteristicBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Both adapters stay null until onCreate calls initAdapter, which replaces them with new
     * instances each time it runs.
     */
    var characteristicSpeciality: CharacteristicAdapter? = null
    var characteristicDaily: CharacteristicAdapter? = null
    var listenerClick: ((SpecializDeptBean) -> Unit)? = null

    val dataBind get() = viewBindLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dataBind.root)
        initAdapter()
    }

    fun setClick(click: (SpecializDeptBean) -> Unit) {
        this.listenerClick = click
    }

    fun initAdapter() {

        // 初始化日常适配器，并设置布局管理器
        characteristicDaily = CharacteristicAdapter()
        dataBind.rcCharacteristicRC.layoutManager = GridLayoutManager(context, 2)
        dataBind.rcCharacteristicRC.adapter = characteristicDaily
        // 设置日常项目的点击监听器，点击后响应点击并关闭对话框
        characteristicDaily?.setOnItemClickListener { position ->
            characteristicDaily?.getItemData(position)?.let {
                // The item is handed to the caller before the dialog closes. If no listener was
                // set, the tap only dismisses.
                listenerClick?.invoke(it as SpecializDeptBean)
                dismiss()
            }
        }

        // 初始化特异适配器，并设置布局管理器
        characteristicSpeciality = CharacteristicAdapter()
        dataBind.rcCharacteristic.layoutManager = GridLayoutManager(context, 2)
        dataBind.rcCharacteristic.adapter = characteristicSpeciality
        // 设置特异项目的点击监听器，点击后响应点击并关闭对话框
        characteristicSpeciality?.setOnItemClickListener { position ->
            characteristicSpeciality?.getItemData(position)?.let {
                listenerClick?.invoke(it as SpecializDeptBean )
                dismiss()
            }
        }

        // 设置关闭按钮的点击监听器，点击后关闭对话框
        dataBind.imageClose.singleClick {
            dismiss()
        }
        // 设置整个布局的点击监听器，点击后关闭对话框
        dataBind.llLayout.singleClick {
            dismiss()
        }
    }


    override fun show() {
        super.show()
        val win = window
        val params = win?.attributes
        // The enter and exit animation comes from the take_photo_anim style, and both dimensions
        // are set to fill the screen.
        params?.windowAnimations = R.style.take_photo_anim
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = params
    }

    fun setData(list: List<SpecializDeptBean>) {
        // 创建一个列表，用于存储类型为1的数据
        val itemsType1 = mutableListOf<SpecializDeptBean>()
        // 创建一个列表，用于存储其他类型的数据
        val itemsType2 = mutableListOf<SpecializDeptBean>()

        // Items with type 1 go to the daily grid and all others to the speciality grid, each
        // keeping input order. For types [1, 2, 1, 0], the daily grid gets the first and third
        // items and the speciality grid gets the second and fourth.
        for (item in list) {
            if (item.type == 1) {
                itemsType1.add(item) // 将该项目添加到类型1的列表中
            } else {
                itemsType2.add(item) // 将该项目添加到其他类型的列表中
            }
        }
        characteristicDaily?.setData(itemsType1)
        // 特异适配器显示其他类型的项目
        characteristicSpeciality?.setData(itemsType2)


    }
}
