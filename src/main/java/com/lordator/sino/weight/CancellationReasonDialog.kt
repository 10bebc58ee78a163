/*
 * Presents a bottom-anchored list of cancellation reasons and passes the chosen reason, plus any
 * typed text, to a listener. onCreate binds views by id and then wires the adapter. A row tap
 * toggles the free-text area and marks that row in the adapter. The confirm button reads the
 * selection back with getSingleList. Views are bound only once onCreate has run, on first show, so
 * setTitleContent called earlier has no effect, while setData feeds the lazily created adapter at
 * any time.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.main.adapter.CancellationAdapter
import com.lordator.sino.ui.main.mode.ReasonModel
import com.lordator.sino.utils.ToastUtils
import com.youzan.spiderman.utils.StringUtils

class CancellationReasonDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    var recycler: RecyclerView? = null
    var tvTitle: TextView? = null
    var tvCleaner: TextView? = null
    var edPut: EditText? = null
    var btSure: Button? = null
    var llInPut: LinearLayout? = null
    private var cleanerClickListener: OnCleanerClickListener? = null
    val apt by lazy { CancellationAdapter() }
    var multipleSelection = false

    fun initAdapter() {
        val layoutManager = LinearLayoutManager(context)
        recycler?.layoutManager = layoutManager
        recycler?.adapter = apt
        // Clicks arrive as adapter positions. setClick runs after the visibility change, so the
        // adapter's selection always matches the row that decided whether the input is shown.
        apt.setOnItemClickListener { position ->
            val item = apt.lists?.get(position)

            // Only the "other" reason (sort 999) shows the free-text input
            if (item?.sort == 999) {
                llInPut?.visibility = View.VISIBLE
            } else {
                llInPut?.visibility = View.GONE
            }

            apt.setClick(position)
        }
    }

    fun initView() {
        recycler = findViewById(R.id.recycler)
        tvTitle = findViewById(R.id.tvTitle)
        tvCleaner = findViewById(R.id.tvCleaner)
        edPut = findViewById(R.id.edPut)
        btSure = findViewById(R.id.btSure)
        llInPut = findViewById(R.id.llInPut)

        //提交原因
        btSure?.singleClick {
            // The selection is read from the adapter when the button is pressed. For sort 999, an
            // empty text box blocks submission with the same toast used when nothing is selected.
            val bean = apt.getSingleList()
            if (bean?.sort == 999) {
                if (StringUtils.isEmpty(edPut?.text.toString())) {
                    ToastUtils.showToast(context.getString(R.string.string_address_cleaner_infor))
                    return@singleClick
                }
            }

            // A null bean means no row has been chosen. For reasons other than 999, the current
            // text is still passed and may be empty.
            if (bean == null) {
                ToastUtils.showToast(context.getString(R.string.string_address_cleaner_infor))
            } else {
                cleanerClickListener?.itemClick(bean, edPut?.text.toString())
                dismiss()
            }
        }

        //点击X
        tvCleaner?.singleClick {
            dismiss()
        }

    }

    /**
     * setContentView must come before initView because findViewById only resolves views once the
     * layout is set. initAdapter follows so that recycler is non-null when the adapter is
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancellation_reason_layout)
        initView()
        initAdapter()

    }

    fun setChoiceType(choiceType:Boolean){
        this.multipleSelection=choiceType
    }

    fun setData(list:MutableList<ReasonModel>){
        apt.setData(list = list)
    }

    fun setOnCleanerClickListener(cleanerClickListener: OnCleanerClickListener) {
        this.cleanerClickListener = cleanerClickListener
    }

    fun setTitleContent(title: String) {
        tvTitle?.text = title
    }

    /**
     * Runs after super.show and pins the window to the bottom edge at full width and content
     * height, with the take_photo_anim animation style. The decor padding is cleared so the sheet
     * reaches the screen edges.
     */
    override fun show() {
        super.show()
        val dialogWindow = window
        val params = dialogWindow?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = params
        params?.windowAnimations = R.style.take_photo_anim
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        dialogWindow?.attributes = params
    }

    /**
     * Receives the selected reason and the raw text from the input box.
     */
    interface OnCleanerClickListener {
        fun itemClick(reasonModel: ReasonModel?,otherText:String)
    }


}
