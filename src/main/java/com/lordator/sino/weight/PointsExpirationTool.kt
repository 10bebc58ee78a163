/*
 * Shows the expiring-points reminder. setData fills the texts and hands the package list to the
 * adapter, and a tap on a row makes it the adapter's selected position. The exchange and "more"
 * buttons close the dialog before calling the one stored callback. setData may run before show(),
 * because the binding inflates on first use and the adapter exists from construction.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutPointsExpirationBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.adapter.PointsExpirationAdapter
import com.lordator.sino.ui.main.mode.PointsExpirationBean
import com.lordator.sino.ui.main.mode.PointsExpirationList

/**
 * Reminder of points about to expire, with the packages they can be exchanged for. Exchange
 * passes the chosen package (null when none is chosen) to the button listener, "more" always
 * passes null; both close the dialog.
 */
class PointsExpirationTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val viewBind: LayoutPointsExpirationBinding by lazy {
        LayoutPointsExpirationBinding.inflate(LayoutInflater.from(context))
    }

    private val adapter = PointsExpirationAdapter()

    private var buttonClick: ((PointsExpirationList?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        viewBind.recyclerMaxHeight.layoutManager = LinearLayoutManager(context)
        viewBind.recyclerMaxHeight.adapter = adapter
        // The adapter keeps the tapped row; the dialog reads it back only when exchange is
        // pressed.
        adapter.setOnItemClickListener { position: Int -> adapter.setClickPosition(position) }
        viewBind.ivClose.singleClick { dismiss() }
        viewBind.btnExchange.singleClick {
            dismiss()
            buttonClick?.invoke(adapter.getItemData(adapter.selectPosition))
        }
        viewBind.tvMore.singleClick {
            dismiss()
            buttonClick?.invoke(null)
        }
    }

    /**
     * The package with the highest price that the total points still cover is tagged as just
     * enough; nothing is preselected.
     */
    fun setData(bean: PointsExpirationBean) {
        viewBind.tvGreeting.text = bean.patName.orEmpty()
        viewBind.tvPoints.text = bean.expiringAmount.orEmpty()
        viewBind.tvTotal.text = bean.totalAmount.orEmpty()
        viewBind.tvExpiryTag.text = bean.expiringDate.orEmpty()
        val list = bean.proList.orEmpty()
        // A missing or non-numeric total counts as 0, so then only packages priced at 0 or less
        // can be tagged.
        val total = bean.totalAmount?.toDoubleOrNull() ?: 0.0
        // The flags are cleared first, so items reused from an earlier setData do not keep an old
        // tag.
        list.forEach { it.isJustEnough = false }
        // Packages with a missing or non-numeric point count as Double.MAX_VALUE here and never
        // pass. Of those that pass, the highest price wins, and the first one wins a tie. For
        // example, a total of 500 with packages at 200, 450 and 600 tags the 450 one.
        list.filter { (it.point?.toDoubleOrNull() ?: Double.MAX_VALUE) <= total }
            .maxByOrNull { it.point?.toDoubleOrNull() ?: 0.0 }
            ?.isJustEnough = true
        // Set before the new data, so an index from the old list does not carry over into the new
        // one.
        adapter.selectPosition = -1
        adapter.setData(list.toMutableList())
    }

    fun setButtonClick(click: (PointsExpirationList?) -> Unit) {
        buttonClick = click
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }
}
