/*
 * Shows a bottom-anchored dialog with a vertical list of PatientSelectModel items and passes the
 * tapped item to a callback set by the caller. The binding and CheckAdapter are created lazily.
 * onCreate installs the view and wires the RecyclerView, setList replaces the adapter's data, and
 * setCheckListener stores the callback read on each tap.
 */
package com.lordator.sino.ui.prescription.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.lordator.sino.R
import com.lordator.sino.bean.me.PatientSelectModel
import com.lordator.sino.databinding.LayoutCheckViewBinding
import com.lordator.sino.ui.prescription.adapter.CheckAdapter

class CheckDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val binding by lazy {
        LayoutCheckViewBinding.inflate(LayoutInflater.from(context))
    }

    private val adapter by lazy {
        CheckAdapter()
    }


    /**
     * Stays null until setCheckListener is called, so taps before that do nothing.
     */
    private var checkListener: ((PatientSelectModel) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initRecycle()
    }

    private fun initRecycle() {
        binding.recTool.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener {
            // A position with no data item is ignored and the listener is not called.
            val selectModel = adapter.getItemData(it) ?: return@setOnItemClickListener
            checkListener?.invoke(selectModel)
        }
        binding.recTool.adapter = adapter
    }

    fun setCheckListener(listener: (PatientSelectModel) -> Unit) {
        this.checkListener = listener
    }

    fun setList(list: List<PatientSelectModel>?) {
        // A null list is passed on as null; otherwise the adapter gets a new mutable list.
        adapter.setData(list?.toMutableList())
    }

    override fun show() {
        super.show()


        // Runs after super.show(), so the full-width, content-height, bottom layout applies to the
        // dialog already on screen.
        val dialogWindow = this.window
        val lp = dialogWindow?.attributes
        //位置
        lp?.gravity = Gravity.BOTTOM
        //宽高
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //动画
        dialogWindow?.attributes = lp
        lp?.windowAnimations = R.style.take_photo_anim
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }
}
