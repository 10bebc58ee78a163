/*
 * Presents a bottom-anchored dialog listing map apps, with a row for each of the codes 1, 2 and 3.
 * `initUI` runs from `onCreate` after the layout is set. It makes a row visible only when
 * `MapUtil.getInstallMapList` reports its code. Clicking a row passes that same code to the
 * listener. The map rows do not close the dialog themselves, and only the cancel row dismisses it.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.MapUtil

class MapSelectDialog(val mContext: Context) : Dialog(mContext, R.style.CustomDialog) {
    /**
     * These stay null until `initUI` looks them up in the content view.
     */
    var linear_baidu: LinearLayout? = null
    var linear_gaode: LinearLayout? = null
    var linear_gole: LinearLayout? = null
    var linear_cleaner: LinearLayout? = null
    private var onClickMapListener:((Int)->Unit)?=null

    /**
     * The listener is read at click time, so it can be set before or after showing.
     */
    fun setOnClickMapListener(onClickMapListener:((Int)->Unit)) {
        this.onClickMapListener=onClickMapListener
    }

    /**
     * Must run after `setContentView`, since `findViewById` searches the dialog's content. Rows
     * whose code is absent keep the visibility the layout gives them.
     */
    fun initUI() {
        linear_baidu = findViewById(R.id.linear_baidu)
        linear_gaode = findViewById(R.id.linear_gaode)
        linear_gole = findViewById(R.id.linear_gole)
        linear_cleaner = findViewById(R.id.linear_cleaner)

        val list = MapUtil.getInstallMapList(mContext)
        if (list.contains(1)) {
            linear_baidu?.visibility=View.VISIBLE
        }
        if (list.contains(2)) {
            linear_gaode?.visibility=View.VISIBLE
        }
        if (list.contains(3)) {
            linear_gole?.visibility=View.VISIBLE
        }

        // Each row reports the same code it was matched against above, for example the
        // `linear_gaode` row sends 2.
        linear_baidu?.singleClick {
            onClickMapListener?.invoke(1)
        }
        linear_gaode?.singleClick {
            onClickMapListener?.invoke(2)
        }
        linear_gole?.singleClick {
            onClickMapListener?.invoke(3)
        }
        linear_cleaner?.singleClick {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.map_dialog_layout)
        initUI()
    }

    /**
     * The window is anchored to the bottom, full width and wrapping its height, and the padding is
     * cleared so it spans edge to edge.
     */
    override fun show() {
        super.show()
        val windowLayoutParams = this.window?.attributes
        windowLayoutParams?.gravity = Gravity.BOTTOM
        windowLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.window?.attributes = windowLayoutParams
        // The animation style is written into the same params object and takes effect through the
        // second `attributes` assignment below.
        windowLayoutParams?.windowAnimations = R.style.take_photo_anim
        windowLayoutParams?.gravity = Gravity.BOTTOM
        windowLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.window?.decorView?.setPadding(0, 0, 0, 0)
        this.window?.attributes = windowLayoutParams
    }
}
