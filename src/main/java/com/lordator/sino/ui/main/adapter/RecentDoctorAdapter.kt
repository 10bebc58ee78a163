/*
 * Shows recent doctors with avatar, name and department. It picks one of two item layouts from the
 * list size and paints each row's container with the drawable given to the constructor.
 * getItemViewType gives the same type to every row, getLayoutResId maps that type to a layout, and
 * createHolder passes the type and drawable to the holder. The holder finds its views by id on an
 * untyped binding, so both layouts need constraintLayout, imageHeard, tvName and tvDepartment.
 */
package com.lordator.sino.ui.main.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.lordator.sino.R
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.doctor.model.FollowDocList
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide
import com.m7.imkfsdk.view.RoundImageView

class RecentDoctorAdapter(@DrawableRes val myDrawable:Int) : BaseBindRecAdapter<FollowDocList>() {


    class RecentDoctorHolder(containerView: ViewDataBinding, val type: Int,@DrawableRes val myDrawable:Int) :
        BaseBindRecHolder<FollowDocList, ViewDataBinding>(containerView) {
        val jumpManager: JumpManager by lazy {
            JumpManager()
        }

        override fun setData(model: FollowDocList, position: Int) {
            // The background is set again on every bind, so every row shows the constructor's
            // drawable.
            dataBind.root.findViewById<ConstraintLayout>(R.id.constraintLayout).background = ContextCompat.getDrawable(mContext,myDrawable)
            val imageHeard = dataBind.root.findViewById<RoundImageView>(R.id.imageHeard)
            val tvName = dataBind.root.findViewById<TextView>(R.id.tvName)
            val tvDepartment = dataBind.root.findViewById<TextView>(R.id.tvDepartment)
            // Glide shows the default doctor icon while docImg loads and also when loading fails.
            Glide.with(mContext)
                .load(model.docImg)
                .placeholder(R.mipmap.icon_touxiang_morenyisheng)
                .error(R.mipmap.icon_touxiang_morenyisheng)
                .into(imageHeard)
            tvName.text = model.docName
            tvDepartment.text = model.deptNameList
        }

    }


    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == 1) R.layout.layout_recent_doctor_item_view else R.layout.layout_recent_doctor_more_item_view
    }


    override fun getItemViewType(position: Int): Int {
        // A null list counts as 0. With 2 items every row is type 1 and uses the single-item
        // layout; with 3 items every row is type 2 and uses the "more" layout.
        return if ((lists?.size ?: 0) > 2) 2 else 1
    }
    override fun getVariableId(viewType: Int): Int {
        return 24
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<FollowDocList, *> {
        // The view type is stored in the holder alongside the drawable.
        return RecentDoctorHolder(getBind(parent, layoutResId), viewType,myDrawable)
    }
}
