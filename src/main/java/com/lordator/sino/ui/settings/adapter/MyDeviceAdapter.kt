/*
 * Shows the user's bound devices as rows with a name, a binding time, either a status icon or a
 * pairing label, and a Glide-loaded picture. setData first picks icon or label from status. A
 * brand switch on the lowercased deviceCode can then override that choice and the name. Taps on
 * the status icon go to the listener with the row position and a fixed action code 1, throttled to
 * one per second on that view.
 */
package com.lordator.sino.ui.settings.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemRcMyDeviceLayoutBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.settings.model.Data
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

class MyDeviceAdapter : BaseBindRecAdapter<Data>() {

    override fun getVariableId(viewType: Int): Int {
        return 1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_rc_my_device_layout
    }

    fun setItemEditClickListener(itemEditListener: (Int, Int) -> Unit) {
        this.itemEditListener = itemEditListener
    }

    private var itemEditListener: ((Int, Int) -> Unit)? = null

    /**
     * Looks up imageStatus by id on the item view, so it works for any holder whose layout has
     * that id. Clicks 1000 ms or less after the last accepted one are dropped unless the view is
     * Checkable. For example, taps at 0, 800 and 1200 ms give callbacks at 0 and 1200.
     */
    override fun collectHolder(holder: BaseBindRecHolder<Data, *>, position: Int) {
        super.collectHolder(holder, position)
        val imageStatus = holder.itemView.findViewById<View>(R.id.imageStatus)
        imageStatus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currTime = System.currentTimeMillis()
                val lastClickTime = imageStatus.getLastClickTime()
                if (currTime - lastClickTime <= 1000 && imageStatus !is Checkable) {
                    return
                }
                imageStatus.setLastClickTime(currTime)
                itemEditListener?.invoke(position, 1)
            }

        })
    }

    override fun createHolder(
        parent: ViewGroup, viewType: Int, layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<Data, *> {
        return MyDeviceHolder(parent.getBind(layoutResId))
    }


    class MyDeviceHolder(containerView: ItemRcMyDeviceLayoutBinding) :
        BaseBindRecHolder<Data, ItemRcMyDeviceLayoutBinding>(containerView) {
        override fun setData(model: Data, position: Int) {
            dataBind.tvName.text = model.devicename
            dataBind.tvBingTime.text = model.bindingTime

            if (model.status == 1) { //显示设备状态
                dataBind.imageStatus.visibility = View.VISIBLE
                dataBind.tvPair.visibility = View.GONE
            } else {// 显示设备配对
                dataBind.imageStatus.visibility = View.GONE
                dataBind.tvPair.visibility = View.VISIBLE
            }

            // Matching is case-insensitive, so "SiSensing" and "sisensing" take the same branch.
            // Sisensing and talmeria always show the icon and append sno to the name, whatever
            // status said. Codes that match no branch keep the choice made from status.
            when (model.deviceCode.lowercase()) {
                "sisensing" -> {
                    dataBind.tvName.text = "${model.devicename}  (${model.sno})"
                    dataBind.imageStatus.visibility = View.VISIBLE
                    dataBind.tvPair.visibility = View.GONE
                }
                "talmeria" -> {
                    dataBind.tvName.text = "${model.devicename}  (${model.sno})"
                    dataBind.imageStatus.visibility = View.VISIBLE
                    dataBind.tvPair.visibility = View.GONE
                }
                "huawei" -> {
                    dataBind.imageStatus.visibility = View.GONE
                    dataBind.tvPair.visibility = View.VISIBLE
                    // Huawei rows always show the label. Bound ones (bindstatus 1) show authorized
                    // or not-authorized text from authorization, colored green_57; the rest show
                    // the unbound text.
                    if (model.bindstatus==1){
                        dataBind.tvPair.text = if (model.authorization == 1) mContext.getString(R.string.sring_setting_Authorized) else mContext.getString(R.string.sring_setting_no_Authorized)
                        val color = if (model.bindstatus == 1) mContext.getColor(R.color.green_57) else mContext.getColor(R.color.black_15)
                        dataBind.tvPair.setTextColor(color)
                    }else{
                        dataBind.tvPair.text = mContext.getString(R.string.sring_setting_Unbound)
                    }
                }
            }

            Glide.with(mContext).load(model.pic).into(dataBind.imageIcon)
        }

    }
}
