/*
 * Shows a bottom-sheet dialog that lists hospitals in a vertical list and reports which row the
 * user picks. The binding and adapter are built lazily, so setDataList can fill the adapter before
 * the dialog is first shown, and onCreate later attaches that adapter and wires the taps. Tapping
 * a row hands its position to the callback and closes the sheet. Tapping a row's location part
 * opens a map chooser for that hospital's coordinates instead.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutChooseHospitalLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.adapter.ChooseHosAdapter
import com.lordator.sino.ui.appointment.model.DocBeHosListBean
import com.lordator.sino.utils.MapUtil
import com.lordator.sino.utils.ToastUtils

class ChooseHospitalTool(val mContext: Context) :
    Dialog(mContext, R.style.CustomDialog) {

    /**
     * Inflated on first access. onCreate sets its root as the content view.
     */
    val viewBind by lazy {
        createViewBind(mContext)
    }

    private fun createViewBind(context: Context): LayoutChooseHospitalLayoutBinding {
        return LayoutChooseHospitalLayoutBinding.inflate(LayoutInflater.from(context))
    }

    val apt by lazy {
        createAdapter()
    }

    private fun createAdapter(): ChooseHosAdapter {
        return ChooseHosAdapter()
    }

    /**
     * Created on the first map request and reused after that.
     */
    var mapSelectDialog: MapSelectDialog? = null
    var clickPosition: ((Int) -> Unit)? = null

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(mContext)
        viewBind.recyclerView.layoutManager = manager
        viewBind.recyclerView.adapter = apt
    }

    private fun initListener() {
        viewBind.imageCleaner.singleClick {
            dismiss()
        }
        // The adapter is given the selection before the callback runs, and the sheet closes only
        // after both.
        apt.setOnItemClickListener {
            apt.setClickPosition(it)
            clickPosition?.invoke(it)
            dismiss()
        }
        apt.llLocationClick {
            // A position with no item data is ignored, and the sheet stays open.
            val bean = apt.getItemData(it) ?: return@llLocationClick
            showMapSelect(bean.latitude, bean.longitude, bean.hosName)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        initRecyclerView()
        initListener()
    }

    fun setClickListener(click: (Int) -> Unit) {
        clickPosition = click
    }

    fun setDataList(list: MutableList<DocBeHosListBean>?) {
        apt.setData(list)
    }

    override fun show() {
        super.show()
        val window = window
        val windowManager = window?.attributes
        windowManager?.windowAnimations = R.style.take_photo_anim //添加动画
        windowManager?.gravity = Gravity.BOTTOM
        windowManager?.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowManager?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Assigning the attributes back applies the edited animation, gravity and size to the
        // window.
        window?.attributes = windowManager
    }

    fun showMapSelect(latitudes: String, longitude: String, name: String) {
        // If no installed map apps are found, only a toast appears and no chooser opens.
        if (MapUtil.getInstallMapList(mContext).isEmpty()) {
            ToastUtils.showToast(mContext.getString(R.string.no_selecl_map))
            return
        }
        if (mapSelectDialog == null)
            mapSelectDialog = MapSelectDialog(mContext)
        mapSelectDialog?.show()
        // The listener captures this call's coordinates and name, so every request registers it
        // again. The chosen entry is passed on to MapUtil.toMap.
        mapSelectDialog?.setOnClickMapListener {
            mapSelectDialog?.dismiss()
            MapUtil.toMap(mContext, latitudes, longitude, name, it)
        }
    }

}
