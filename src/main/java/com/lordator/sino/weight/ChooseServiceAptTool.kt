/*
 * Shows a bottom-sheet dialog that lists service sites. Tapping a row only marks it, and a
 * separate confirm view reports the choice. On confirm, the adapter's list is searched for the
 * first item flagged isSelect, and that index goes to the listener before the sheet closes. If
 * nothing is selected, a centered toast appears and the sheet stays open. setDataList fills both
 * the adapter and a header line, and it can run before show because the binding and adapter are
 * lazy.
 */
package com.lordator.sino.weight

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutChooseServiceLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.adapter.ChooseServiceAdapter
import com.lordator.sino.ui.appointment.model.HosModel
import com.lordator.sino.utils.MapUtil
import com.lordator.sino.utils.ToastUtils

class ChooseServiceAptTool(val mContext: Context) :
    Dialog(mContext, R.style.CustomDialog) {

    val viewBind by lazy {
        createViewBind(mContext)
    }

    private fun createViewBind(context: Context): LayoutChooseServiceLayoutBinding {
        return LayoutChooseServiceLayoutBinding.inflate(LayoutInflater.from(context))
    }

    val apt by lazy {
        createAdapter()
    }

    private fun createAdapter(): ChooseServiceAdapter {
        return ChooseServiceAdapter()
    }

    /**
     * Created on the first map request and reused after that.
     */
    var mapSelectDialog: MapSelectDialog? = null

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(mContext)
        viewBind.recyclerView.layoutManager = manager
        viewBind.recyclerView.adapter = apt
    }

    private var clickListener: ((Int) -> Unit)? = null

    private fun initListener() {
        viewBind.imageCleaner.singleClick {
            dismiss()
        }
        // This only selects the row. The sheet stays open until the confirm view is tapped.
        apt.setOnItemClickListener {
            apt.setClickPosition(it)
        }
        viewBind.tvKfService.singleClick {
            // Example: flags false, true, false give index 1. A null list gives null and all-false
            // flags give -1, and both count as no choice.
            val position = apt.lists?.indexOfFirst {
                it.isSelect
            }
            if (position == null || position == -1) {
                ToastUtils.showCenterToast(mContext.getString(R.string.string_ddd_apt_dada))
                return@singleClick
            }
            clickListener?.invoke(position)
            dismiss()
        }
        apt.llLocationClick {
            // A position with no item data is ignored, and the sheet stays open.
            val bean = apt.getItemData(it) ?: return@llLocationClick
            showMapSelect(bean.latitude, bean.longitude, bean.hosShortName)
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
        clickListener = click
    }

    @SuppressLint("SetTextI18n")
    fun setDataList(list: MutableList<HosModel>?, time: String?, name: String?) {
        apt.setData(list)
        // The string template prints a null time or name as the text "null".
        viewBind.tvContent.text = "$time $name${mContext.getString(R.string.string_prisr_apt_dada)}"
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
        // If no installed map apps are found, only a toast appears.
        if (MapUtil.getInstallMapList(mContext).isEmpty()) {
            ToastUtils.showToast(mContext.getString(R.string.no_selecl_map))
            return
        }
        if (mapSelectDialog == null)
            mapSelectDialog = MapSelectDialog(mContext)
        mapSelectDialog?.show()
        // Registered after show(). It closes the chooser, then calls MapUtil.toMap with this
        // request's coordinates and the short name.
        mapSelectDialog?.setOnClickMapListener {
            mapSelectDialog?.dismiss()
            MapUtil.toMap(mContext, latitudes, longitude, name, it)
        }
    }
}
