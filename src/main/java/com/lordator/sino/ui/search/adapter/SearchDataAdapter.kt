/*
 * Shows search results as one flat RecyclerView list with a department section and a doctor
 * section. Each section starts with a title row and is left out when its list is null or empty.
 * setData stores the SearchListBean and refreshes everything. getItemCount, getItemViewType and
 * onBindViewHolder then map each adapter position to a section and an index within it.
 * onCreateViewHolder wires every row to this adapter's onClick, which reads the position that
 * onBindViewHolder stored in the row's tag and reports a section index and type to
 * onItemClickListener.
 */
package com.lordator.sino.ui.search.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lordator.sino.R
import com.lordator.sino.bean.main.DoctorBean
import com.lordator.sino.bean.search.DeptBean
import com.lordator.sino.bean.search.SearchListBean
import com.lordator.sino.databinding.ItemDepartmentsViewBinding
import com.lordator.sino.databinding.ItemDoctorChildBinding
import com.lordator.sino.databinding.ItemSearchDoctorTitleBinding
import com.lordator.sino.databinding.ItemSearchTitleBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.search.holder.DeptTitleHolder
import com.lordator.sino.ui.search.holder.DoctorTitleHolder
import com.lordator.sino.ui.search.holder.SearchDeptHolder
import com.lordator.sino.ui.search.holder.SearchDoctorHolder
import com.lordator.sino.utils.L
import com.lordator.sino.utils.getBind

class SearchDataAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    /**
     * Receives clicks on department and doctor rows only; title rows are never reported.
     */
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Only setData can replace it, so every change goes through its full refresh.
     */
    var searchList: SearchListBean? = null
        private set
    companion object {
        /**
         * View-type codes shared by getItemViewType, onCreateViewHolder, getItemTypeData and the
         * click callback.
         */
        const val DEPT_TITLE = 0x01  //科室标题
        const val DOCTOR_TITLE = 0x02 //医生标题
        const val DEPT_NORMAL = 0x03 //科室
        const val DOCTOR_NORMAL = 0x04 //医生
    }
    override fun getItemCount(): Int {
        // 如果dept和doctor都是null，返回0
        if (searchList == null || (searchList?.dept == null && searchList?.doctor == null)) return 0
        // Each non-empty section adds its items plus one title row, so 3 departments and 2 doctors
        // give 4 + 3 = 7 rows. An empty section adds nothing.
        var count = 0
        // 处理dept不为null的情况
        if (searchList?.dept != null) {
            if (searchList?.dept?.size!! > 0) {
                count += searchList?.dept?.size!!.plus(1)
            }
        }
        // 处理doctor不为null的情况
        if (searchList?.doctor != null) {
            if (searchList?.doctor?.size!! > 0) {
                count += searchList?.doctor?.size!!.plus(1)
            }
        }
        return count
    }

    // 获取指定位置的数据
    fun getItemData(position: Int, type: Int): Any? {
        // 先判断 searchList 本身是否为 null
        if (searchList == null) return null

        // Position here is an index within the chosen section, not an adapter position. An unknown
        // type or an out-of-range index yields null.
        val dept = searchList?.dept// 科室列表
        val doctor = searchList?.doctor  // 医生列表

        // 判断是否为科室类型，并检查数据是否存在及索引是否有效
        if (type == DEPT_NORMAL && dept != null && position >= 0 && position < dept.size) {
            return dept[position]
        }

        // 判断是否为医生类型，并做相同检查
        if (type == DOCTOR_NORMAL && doctor != null && position >= 0 && position < doctor.size) {
            return doctor[position]
        }

        // 未匹配任何条件时返回 null
        return null
    }

    //根据position返回科室数据
    fun getItemDepData(position: Int): DeptBean? {
        val dept = searchList?.dept// 科室列表
        // Expects an index within the department list, such as the one passed to onItemClick.
        // Adapter positions must first have the title row subtracted.
        return dept?.get(position)
    }

    //根据position返回医生数据
    fun getItemDoctorData(position: Int): DoctorBean? {
        val doctor = searchList?.doctor  // 医生列表
        return doctor?.get(position)
    }

    /**
     * Mirrors getItemViewType, but positions outside both sections return DOCTOR_TITLE instead of
     * the base type, and a null list returns 0. With 3 departments and 2 doctors, position 4 is
     * DOCTOR_TITLE and positions 5–6 are DOCTOR_NORMAL.
     */
    fun getItemTypeData(position: Int): Int {
        if (searchList == null) return 0
        // 未匹配到的位置按医生标题处理
        var type = DOCTOR_TITLE
        if (searchList?.dept != null) {
            if (searchList?.dept?.size!! > 0) {
                if (position == 0) {
                    type = DEPT_TITLE
                }else  if (position > 0 && position <= searchList?.dept?.size!!) {
                    type = DEPT_NORMAL
                }else if (searchList?.doctor != null) {
                    if (searchList?.doctor?.size!! > 0) {
                        if (position == searchList?.dept?.size!! + 1) {
                            type = DOCTOR_TITLE
                        }else if (position > searchList?.dept?.size!! + 1 && position <= searchList?.dept?.size!! + 1 + searchList?.doctor?.size!!) {
                            type = DOCTOR_NORMAL
                        }else{
                            type = DOCTOR_TITLE
                        }
                    }
                }
            }else if (searchList?.doctor != null) {
                if (searchList?.doctor?.size!! > 0) {
                    if (position == 0) {
                        type = DOCTOR_TITLE
                    }else  if (position > 0 && position <= searchList?.doctor?.size!!) {
                        type = DOCTOR_NORMAL
                    }else{
                        type = DOCTOR_TITLE
                    }
                }
            }
        }else if (searchList?.doctor != null) {
            if (searchList?.doctor?.size!! > 0) {
                if (position == 0) {
                    type = DOCTOR_TITLE
                }else  if (position > 0 && position <= searchList?.doctor?.size!!) {
                    type = DOCTOR_NORMAL
                }else{
                    type = DOCTOR_TITLE
                }
            }
        }
        return type
    }
    override fun getItemViewType(position: Int): Int {
        // Without departments, the doctor title sits at 0 and the doctors at 1..size. Otherwise
        // the doctor title follows the last department at dept.size + 1. Positions matching
        // neither fall back to the base class type.
        return if (searchList?.dept.isNullOrEmpty()) {
            if (searchList?.doctor != null) {
                if (searchList?.doctor?.size!! > 0) {
                    if (position == 0) {
                        DOCTOR_TITLE
                    }else  if (position > 0 && position <= searchList?.doctor?.size!!) {
                        DOCTOR_NORMAL
                    }else{
                        super.getItemViewType(position)
                    }
                }else  super.getItemViewType(position)
            }else  super.getItemViewType(position)
        } else {
            if (position == 0) {
                DEPT_TITLE
            }else  if (position > 0 && position <= searchList?.dept?.size!!) {
                DEPT_NORMAL
            }else if (searchList?.doctor != null) {
                if (searchList?.doctor?.size!! > 0) {
                    if (position == searchList?.dept?.size!! + 1) {
                        DOCTOR_TITLE
                    }else if (position > searchList?.dept?.size!! + 1 && position <= searchList?.dept?.size!! + 1 + searchList?.doctor?.size!!) {
                        DOCTOR_NORMAL
                    }else{
                        super.getItemViewType(position)
                    }
                }else  super.getItemViewType(position)
            }else  super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is DeptTitleHolder -> {
                // The tag carries the adapter position to onClick and is rewritten on each bind,
                // because holders are reused for other positions.
                holder.itemView.tag = position
            }

            is SearchDeptHolder -> {
                holder.itemView.tag = position
                // Department rows start at position 1, so the title row is subtracted to get the
                // list index.
                searchList?.dept?.get(position-1)?.let {
                    var int = position
                    int -= 1
                    holder.setData(it, int)
                }
            }

            is DoctorTitleHolder -> {
                holder.itemView.tag = position
            }

            is SearchDoctorHolder -> {
                holder.itemView.tag = position
                var int = position
                if (searchList?.dept?.isNotEmpty() == true) {
                    // Skips the department title, the departments and the doctor title, so with 3
                    // departments position 5 maps to doctor 0.
                    int = position - searchList?.dept?.size!! - 2
                }else{
                    // Without departments, only the doctor title comes before the doctors.
                    int = position - 1
                }
                searchList?.doctor?.get(int)?.let {
                    holder.setData(it, int)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Relies on the tag set in onBindViewHolder, so the cast expects every clicked view to
        // have been bound.
        val position = v?.tag as Int
        L.d("searchTag", "onClick:$position")
        // Converts the adapter position back to a section index with the same offsets used when
        // binding. Title rows fall outside every range and produce no callback.
        if (searchList?.dept?.isNotEmpty() == true) {
            if (position > 0 && position <= searchList?.dept?.size!!) {
                onItemClickListener?.onItemClick(position-1, DEPT_NORMAL)
            }else if (searchList?.doctor?.isNotEmpty() == true) {
                if (position > searchList?.dept?.size!! + 1 && position <= searchList?.dept?.size!! + 1 + searchList?.doctor?.size!!) {
                    // With 3 departments, position 6 reports doctor index 1.
                    onItemClickListener?.onItemClick(position-searchList?.dept?.size!!-2, DOCTOR_NORMAL)
                }
            }
        }else if (searchList?.doctor?.isNotEmpty() == true) {
            if (position > 0 && position <= searchList?.doctor?.size!!) {
                onItemClickListener?.onItemClick(position-1, DOCTOR_NORMAL)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View types not listed here, including the base fallback from getItemViewType, get a
        // doctor row holder.
        val holder : RecyclerView.ViewHolder  = when(viewType) {
            DEPT_NORMAL -> {
                SearchDeptHolder(parent.getBind(R.layout.item_departments_view))
            }
            DOCTOR_NORMAL -> {
                SearchDoctorHolder(parent.getBind(R.layout.item_doctor_child))
            }
            DEPT_TITLE -> {
                DeptTitleHolder(parent.getBind(R.layout.item_search_title))
            }
            DOCTOR_TITLE -> {
                DoctorTitleHolder(parent.getBind(R.layout.item_search_doctor_title))
            }
            else -> {
                SearchDoctorHolder(parent.getBind(R.layout.item_doctor_child))
            }
        }
        // Attaches this adapter through singleClick to every row, so one onClick serves all view
        // types.
        holder.itemView.singleClick(this)
        return holder
    }

    fun setData(lists: SearchListBean) {
        searchList = lists
        // The whole list is redrawn, because section sizes and offsets can all change at once.
        notifyDataSetChanged()
    }
    /**
     * 列表项点击监听
     */
    interface OnItemClickListener {
        /**
         * 列表项点击
         * @param position Int
         * @param type Int
         */
        fun onItemClick(position: Int, type: Int)
    }
}
