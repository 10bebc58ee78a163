/*
 * Lists devices that can be added, binding each DeviceData into a row with name, time text, bind
 * or authorization status and a Glide-loaded icon. Taps on a whole row go to the listener set
 * through setItemEditClickListener with that row's position. A two-second throttle, kept on the
 * row view itself, drops repeated taps.
 */
package com.lordator.sino.ui.settings.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemRcAddDeviceLayoutBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.settings.model.DeviceData
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

class AddListDeviceAdapter : BaseBindRecAdapter<DeviceData>() {

    override fun getVariableId(viewType: Int): Int {
        return 1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_rc_add_device_layout
    }

    fun setItemEditClickListener(itemEditListener: (Int) -> Unit) {
        this.itemEditListener = itemEditListener
    }

    private var itemEditListener: ((Int) -> Unit)? = null


    override fun createHolder(
        parent: ViewGroup, viewType: Int, layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<DeviceData, *> {
        return MyDeviceHolder(parent.getBind(layoutResId))
    }

    /**
     * Installs a fresh click listener on every bind, so the captured position is the one passed to
     * this bind. A click within 2000 ms of the last accepted one is dropped unless the root view
     * is Checkable. For example, clicks at 0, 1500 and 2100 ms give callbacks at 0 and 2100, since
     * the dropped click does not update the stored time.
     */
    override fun collectHolder(holder: BaseBindRecHolder<DeviceData, *>, position: Int) {
        super.collectHolder(holder, position)
        val root = holder.dataBind.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currTime = System.currentTimeMillis()
                val lastClickTime = root.getLastClickTime()
                if (currTime - lastClickTime <= 2000 && root !is Checkable) {
                    return
                }
                root.setLastClickTime(currTime)
                itemEditListener?.invoke(position)
            }

        })
    }
    class MyDeviceHolder(containerView: ItemRcAddDeviceLayoutBinding) :
        BaseBindRecHolder<DeviceData, ItemRcAddDeviceLayoutBinding>(containerView) {
        override fun setData(model: DeviceData, position: Int) {
            dataBind.tvName.text = model.devicename
            val timeList: Collection<String>? = model.deviceDatas
            // Joins a non-empty deviceDatas with commas, then removes the trailing one: ["a", "b"]
            // builds "a,b," and becomes "a,b". A null or empty collection falls back to remark.
            if (timeList?.isEmpty() == false) {
                val stringBuilder = StringBuilder()
                timeList.forEach {
                    stringBuilder.append(it)
                        .append(",")
                }
                dataBind.tvBingTime.text = stringBuilder.deleteCharAt(stringBuilder.length - 1)
            } else {
                dataBind.tvBingTime.text = model.remark
            }

           // An exact, case-sensitive match on SisenSing uses authorized or not-authorized
           // wording. Every other code uses bound or unbound wording. Both choices are driven by
           // bindStatus == 1.
           if(model.devicecode == "SisenSing"){
               dataBind.tvBingStatus.text = if (model.bindStatus == 1)  mContext.getString(R.string.sring_setting_Authorized)  else mContext.getString(
                   R.string.sring_setting_no_Authorized)
           }else{
               dataBind.tvBingStatus.text = if (model.bindStatus == 1)  mContext.getString(R.string.sring_setting_bound)  else mContext.getString(
                   R.string.sring_setting_Unbound)
           }

            // The color depends only on bindStatus, not on the device code, so authorized and
            // bound rows share green_57.
            val color: Int = if (model.bindStatus == 1) {
                mContext.getColor(R.color.green_57)
            } else {
                mContext.getColor(R.color.black_15)
            }
            dataBind.tvBingStatus.setTextColor(color)

            Glide.with(mContext).load(model.pic).into(dataBind.imageIcon)
        }

    }
}
