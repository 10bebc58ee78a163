/*
 * Shows a bottom-anchored, full-width dialog that lists AppointBean entries. Tapping a row reports
 * it through SelectAppointListener.selectItem and closes the dialog. Swiping a row reveals a
 * right-side delete item, which removes the row from the adapter and reports it through
 * removeItem. Construction inflates the layout, registers the dialog as its own swipe-menu creator
 * and builds the recycler, adapter and click handlers before it sets the content view. Because of
 * that, setData and setSelectItemListener work right after construction. Without a listener, taps
 * and deletions still change the list or close the dialog, but nobody is told.
 */
package com.lordator.sino.ui.appointment.weight

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.appoint.AppointBean
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.adapter.AppointSelectAdapter
import com.lordator.sino.utils.L
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * 选择预问诊的患者弹窗
 */
class AppointDialog(context: Context) : Dialog(context, R.style.CustomDialog),
    SwipeMenuCreator {
    private var closeImage: ImageView? = null
    private var recyclerView: SwipeRecyclerView? = null
    /**
     * Created in initRecycler during construction, so setData finds it non-null once the
     * constructor returns, provided the layout has rec_data.
     */
    private var adapter: AppointSelectAdapter? = null
    private var listener: SelectAppointListener? = null

    interface SelectAppointListener {
        /**
         * 选择预问诊的患者
         */
        fun selectItem(appointBean: AppointBean?)

        /**
         * Called after the row is already gone from the adapter, with the bean read just before it
         * was removed.
         */
        fun removeItem(appointBean: AppointBean?)
    }

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_appoient_dialog, null)
        closeImage = view.findViewById(R.id.ig_close)
        recyclerView = view.findViewById(R.id.rec_data)
        // Registered before init() assigns the adapter, in the same way that initRecycler sets its
        // click listeners before the adapter.
        recyclerView?.setSwipeMenuCreator(this@AppointDialog)
        init()
        super.setContentView(view)
    }

    private fun initClick() {
        closeImage?.singleClick {
            dismiss()
        }
    }

    private fun initRecycler() {
        recyclerView?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(context)
            val builder = HorizontalDividerItemDecoration.Builder(MyApp.context)
                .color(Color.parseColor("#EEEFF3"))
                .sizeResId(R.dimen.dp_1)
                .marginResId(R.dimen.dp_20, R.dimen.dp_20)
            val itemDecoration = builder.build()
            recycler.addItemDecoration(itemDecoration)
            adapter = AppointSelectAdapter()
            recycler.setOnItemMenuClickListener { bridge, adapterPosition ->
                handleMenuClick(bridge, adapterPosition)
            }
            recycler.setOnItemClickListener { view, adapterPosition ->
                handleItemClick(view, adapterPosition)
            }
            recycler.adapter = adapter
        }
    }

    private fun handleMenuClick(bridge: SwipeMenuBridge, adapterPosition: Int) {
        // Closing the open menu first resets the swiped row before it is removed.
        bridge.closeMenu()
        val direction = bridge.direction

        L.d("appointTag", "direction:$direction")
        // Only -1 is handled, and onCreateMenu never fills the left menu, so any other direction
        // does nothing.
        when (direction) {
            // 点击右侧侧滑菜单（删除）
            -1 -> {
                // Read before removal, because afterwards this position would point to the next
                // row.
                val data = adapter?.getItemData(adapterPosition)
                adapter?.removeItemData(adapterPosition)
                L.d("appointTag", "adapterPosition:$adapterPosition")
                listener?.removeItem(data)
            }
        }
    }

    private fun handleItemClick(view: View, adapterPosition: Int) {
        L.d("appointTag", "position:$adapterPosition")
        // Reports the tapped bean first, then closes the dialog.
        listener?.selectItem(adapter?.getItemData(adapterPosition))
        dismiss()
    }

    private fun init(){
        initRecycler()
        initClick()
    }

    /**
     * Every row gets the same right menu: one delete item of 80dp by 80dp on the red selector
     * background, with white text. The left menu stays empty.
     */
    override fun onCreateMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int) {
        val width = context.resources.getDimensionPixelSize(R.dimen.dp_80)
        val height = context.resources.getDimensionPixelSize(R.dimen.dp_80)

        val rightItem = SwipeMenuItem(context) // 各种文字和图标属性设置。
            .setBackground(R.drawable.selector_red)
            .setText(context.resources.getString(R.string.delete))
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        rightMenu.addMenuItem(rightItem) // 添加菜单到右侧。
    }

    fun setData(appointBeans: MutableList<AppointBean>?) {
        adapter?.setData(appointBeans)
    }

    fun setSelectItemListener(itemListener: SelectAppointListener) {
        listener = itemListener
    }

    /**
     * 设置dialog的其他属性
     */
    override fun show() {
        super.show()
        // super.show() creates the window; if it is still null, the default window layout is kept.
        if (null == window)
            return

        // Edited after super.show() and written back to window.attributes, so the bottom gravity,
        // full width and animation style take effect.
        val attributes = window?.attributes
        attributes?.windowAnimations = R.style.take_photo_anim
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = attributes
    }
}
