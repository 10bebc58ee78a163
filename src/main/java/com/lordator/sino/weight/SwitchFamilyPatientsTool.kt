/*
 * Shows a bottom dialog that lists family members in a horizontal list. Tapping a row closes the
 * dialog and passes that row's FamilyListBean to the callback set with setClickListener. The close
 * icon only dismisses the dialog. The health-record row opens a screen through ChronicJumpManager.
 * setDataList fills the adapter and shows the health row only when the current user info is
 * flagged as self.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutSwitchFamilyPatientsBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.ChronicJumpManager
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.adapter.SwitchFamilyAdapter
import com.lordator.sino.ui.main.fragment.NewChronicFragment
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean

class SwitchFamilyPatientsTool(context: Context) :
    Dialog(context, R.style.CustomDialog) {
    /**
     * Being lazy, the binding is inflated on first access, whether from setDataList or onCreate,
     * so both work on the same view tree.
     */
    val viewBind: LayoutSwitchFamilyPatientsBinding by lazy { inflateBinding(context) }

    private var clickListener: ((FamilyListBean) -> Unit)? = null

    /**
     * One lazily created adapter is shared by setDataList, which fills it, and initAdapter, which
     * attaches it.
     */
    val apt by lazy { createAdapter() }

    private fun createAdapter(): SwitchFamilyAdapter = SwitchFamilyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        initAdapter()
    }

    fun setClickListener(data: (FamilyListBean) -> Unit) {
        clickListener = data
    }

    private fun onItemClick(position: Int) {
        // The dialog is dismissed before the lookup, so it closes even when the position has no
        // item; the callback runs only for a non-null item.
        dismiss()
        val itemData = apt.getItemData(position) ?: return
        clickListener?.invoke(itemData)
    }

    private fun inflateBinding(context: Context): LayoutSwitchFamilyPatientsBinding =
        LayoutSwitchFamilyPatientsBinding.inflate(LayoutInflater.from(context))

    private fun initAdapter() {

        // Items run left to right in a single row.
        viewBind.recycler.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        viewBind.recycler.adapter = apt
        apt.setOnItemClickListener { onItemClick(it) }

        viewBind.imageClean.singleClick {
            dismiss()
        }
        // 点击健康个人档案
        viewBind.llHealth.singleClick {
            // Opens the target for the current MainActivity.patId with mode 3, then closes this
            // dialog.
            ChronicJumpManager.chronicJumpManager.jump(context, MainActivity.patId, 3)
            dismiss()
        }
    }

    fun setDataList(dataList: MutableList<FamilyListBean>) {
        apt.setData(dataList)
        // Visibility is recomputed on every call from the user info at that moment; a null
        // userInfo hides the row.
        viewBind.llHealth.visibility =
            if (NewChronicFragment.userInfo?.isself == true) View.VISIBLE else View.GONE
    }

    override fun show() {
        super.show()
        // Attributes are edited after super.show(), once the window exists, and are then assigned
        // back so the window applies them.
        val lp = window?.attributes

        lp?.gravity = Gravity.BOTTOM
        lp?.windowAnimations = R.style.take_photo_anim
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)

        //将设置好的属性set回去
        window?.attributes = lp
    }
}
