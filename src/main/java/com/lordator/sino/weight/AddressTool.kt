/*
 * Shows a dialog pinned to the bottom of the screen for choosing one city name from a non-cyclic
 * wheel. setData fills the wheel from a list of cities and seeds the current name. Scrolling the
 * wheel then updates that name. The confirm button passes the name to the registered listener and
 * closes the dialog, while the cancel button closes it without a callback.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.mode.City
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView

class AddressTool : Dialog {
    /**
     * Holds the currently chosen city name. It is empty until setData runs, and stays empty when
     * the list is empty.
     */
    var name: String = ""
    private var cleanerClickListener: OnClickListener? = null
    val mOptionsItems: MutableList<String> = ArrayList()
    constructor(context: Context) : super(context, R.style.CustomDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.address_layout)
        initView()
    }

    fun initView() {
        findViewById<TextView>(R.id.tvCleaner).singleClick{  dismiss() }
        findViewById<TextView>(R.id.tvSure).singleClick{
            // If the wheel was never scrolled, name holds the item shown when data loaded.
            if (cleanerClickListener != null) cleanerClickListener!!.itemClick(name)
            dismiss()
        }
    }

    /**
     * Looks up the wheel in the layout set by onCreate, so it must be called after show(). A null
     * list gives an empty wheel, and a city with no name appears as an empty entry.
     */
    fun setData(cites: List<City>?){
        mOptionsItems.clear()
        cites?.forEach { mOptionsItems.add(it.cityName ?: "") }
        val wheelView = findViewById<WheelView>(R.id.wheelView)
        wheelView.setCyclic(false)
        wheelView.adapter = ArrayWheelAdapter(mOptionsItems)
        // Seeds name from the wheel's current position. With an empty list, getOrElse yields an
        // empty string instead of throwing.
        name = mOptionsItems.getOrElse(wheelView.currentItem) { "" }
        wheelView.setOnItemSelectedListener() { index ->  onItemSelected(index) }
    }
    private fun onItemSelected(index: Int) {
        // The index comes from the wheel whose adapter wraps mOptionsItems, so it stays within the
        // list built by the last setData.
        name = mOptionsItems[index]
    }

    fun setOnCleanerClickListener(cleanerClickListener: OnClickListener) {
        this.cleanerClickListener = cleanerClickListener
    }

    interface OnClickListener {
        fun itemClick(otherText: String)
    }

    /**
     * 设置Dialog的样式和动画
     */

    override fun show() {
        // Bottom gravity, full width and zero decor padding make the dialog a sheet along the
        // bottom edge, and the windowAnimations style supplies its enter and exit animation.
        super.show()
        val window = window
        val lp = window?.attributes
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        lp?.windowAnimations = R.style.take_photo_anim
        //底部显示
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }

}
