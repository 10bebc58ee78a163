/*
 * Shows online search results as one flat list: a department section (a title row, then one row
 * per department) followed by a doctor section (a title row, then one row per doctor). A section
 * is left out entirely when its list is null or empty. getItemCount, getItemViewType,
 * onBindViewHolder and onClick all work out the same position layout from the sizes of deptList
 * and docList. Each bound row stores its adapter position in its view tag. The adapter is also
 * every row's click handler: onClick reads that tag, converts it to an index within the department
 * or doctor list, and passes it to the registered OnItemClickListener.
 */
package com.lordator.sino.ui.onlineSearch.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lordator.sino.R
import com.lordator.sino.bean.onlinesearch.DeptBean
import com.lordator.sino.bean.onlinesearch.DoctorBean
import com.lordator.sino.bean.onlinesearch.OnlineSearchListBean
import com.lordator.sino.databinding.ItemDepartmentsViewBinding
import com.lordator.sino.databinding.ItemDoctorChildBinding
import com.lordator.sino.databinding.ItemSearchDoctorTitleBinding
import com.lordator.sino.databinding.ItemSearchTitleBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.onlineSearch.holder.OnlineDeptTitleHolder
import com.lordator.sino.ui.onlineSearch.holder.OnlineDoctorTitleHolder
import com.lordator.sino.ui.onlineSearch.holder.OnlineSearchDeptHolder
import com.lordator.sino.ui.onlineSearch.holder.OnlineSearchDoctorHolder
import com.lordator.sino.utils.L
import com.lordator.sino.utils.getBind

class OnlineSearchDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    View.OnClickListener {

    /**
     * Replaced only through setData, so every new result is followed by a full refresh.
     */
    var searchResult: OnlineSearchListBean? = null
        private set


    companion object {
        /**
         * View type codes; DEPT_NORMAL and DOCTOR_NORMAL are also passed to OnItemClickListener to
         * say which list a clicked index belongs to.
         */
        const val DEPT_TITLE = 1
        const val DOCTOR_TITLE = 2
        const val DEPT_NORMAL = 3
        const val DOCTOR_NORMAL = 4
    }

    /**
     * Each non-empty list adds its own rows plus one title row, so 2 departments and 3 doctors
     * give 3 + 4 = 7.
     */
    override fun getItemCount(): Int {
        val list = searchResult ?: return 0
        val deptList = list.deptList
        val docList = list.docList
        if (deptList == null && docList == null) return 0
        var count = 0
        if (!deptList.isNullOrEmpty()) {
            count += deptList.size + 1
        }
        if (!docList.isNullOrEmpty()) {
            count += docList.size + 1
        }
        return count
    }

    /**
     * pos is an index within the list chosen by viewType, not an adapter position; title types and
     * out-of-range indices give null.
     */
    fun getItemData(pos: Int, viewType: Int): Any? {
        val search = searchResult ?: return null
        val deptList = search.deptList
        if (viewType == DEPT_NORMAL) {
            if (deptList != null && pos in deptList.indices) {
                return deptList[pos]
            }
        } else if (viewType == DOCTOR_NORMAL) {
            if (search.docList != null && pos >= 0 && pos < search.docList!!.size){
                return search.docList!![pos]
            }
        }
        return null
    }

    fun getItemDepData(pos: Int): DeptBean? {
        return searchResult?.let {
            return it.deptList?.get(pos)
        }
    }

    fun getItemDoctorData(pos: Int): DoctorBean? {
        return searchResult?.let {
            return it.docList?.get(pos)
        }
    }


    /**
     * Uses the same position layout as getItemViewType, but returns 0 when there is no result and
     * DOCTOR_TITLE for any position outside both sections instead of the default type.
     */
    fun getItemTypeData(position: Int): Int {
        val list = searchResult ?: return 0
        val deptList = list.deptList
        val docList = list.docList
        if (!deptList.isNullOrEmpty()) {
            if (position == 0) {
                return DEPT_TITLE
            }
            if (position > 0 && position <= deptList.size) {
                return DEPT_NORMAL
            }
            if (!docList.isNullOrEmpty()) {
                if (position == deptList.size + 1) {
                    return DOCTOR_TITLE
                }
                if (position > deptList.size + 1 &&
                    position <= deptList.size + docList.size + 1
                ) {
                    return DOCTOR_NORMAL
                }
                return DOCTOR_TITLE
            }
            return DOCTOR_TITLE
        }
        if (!docList.isNullOrEmpty()) {
            if (position == 0) {
                return DOCTOR_TITLE
            }
            if (position > 0 && position <= docList.size) {
                return DOCTOR_NORMAL
            }
        }
        return DOCTOR_TITLE
    }

    override fun getItemViewType(position: Int): Int {
        // The default type is 0, which matches no constant here, so onCreateViewHolder's else
        // branch builds a doctor row for it.
        val list = searchResult ?: return super.getItemViewType(position)
        val deptList = list.deptList
        val docList = list.docList
        if (deptList != null && deptList.isNotEmpty()) {
            if (position == 0) {
                return DEPT_TITLE
            }
            if (position > 0 && position <= deptList.size) {
                return DEPT_NORMAL
            }
            if (docList != null && docList.isNotEmpty()) {
                // With 2 departments, position 3 is the doctor title and positions 4 to 6 are
                // doctors.
                if (position == deptList.size + 1) {
                    return DOCTOR_TITLE
                }
                if (position > deptList.size + 1 &&
                    position <= deptList.size + docList.size + 1
                ) {
                    return DOCTOR_NORMAL
                }
            }
            return super.getItemViewType(position)
        }
        if (docList != null && docList.isNotEmpty()) {
            if (position == 0) {
                return DOCTOR_TITLE
            }
            if (position > 0 && position <= docList.size) {
                return DOCTOR_NORMAL
            }
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OnlineDeptTitleHolder) {
            // onClick reads this tag back to work out which row was tapped.
            holder.itemView.tag = position
        } else if (holder is OnlineDoctorTitleHolder) {
            holder.itemView.tag = position
        } else if (holder is OnlineSearchDeptHolder) {
            holder.itemView.tag = position
            // Department rows start at position 1, right after their title row.
            val data = searchResult?.deptList?.get(position - 1)
            if (null != data)
                holder.setData(data, position - 1)
        } else if (holder is OnlineSearchDoctorHolder) {
            holder.itemView.tag = position
            var pos = position - 1
            // When departments are shown, the doctor rows come after the department title, the
            // department rows and the doctor title, so with 2 departments position 4 gives 4 - 2 -
            // 2 = 0.
            if (!searchResult?.deptList.isNullOrEmpty()) {
                pos = position - searchResult?.deptList?.size!! - 2
            }
            val data = searchResult?.docList?.get(pos)
            if (null != data)
                holder.setData(data, pos)
        }
    }

    override fun onClick(v: View?) {
        val position = v?.tag as Int
        L.d("searchTag", "onClick:${position}")
        // Title rows also reach this method, but none of the branches below matches their
        // positions, so tapping a title fires no callback.
        val list = searchResult ?: return
        val deptList = list.deptList
        if (!deptList.isNullOrEmpty()) {
            // 科室 itemcount
            if (position > 0 && position <= deptList.size) {
                // Subtracting the title row turns position 1 into department index 0.
                onItemClickListener?.onItemClick(position - 1, DEPT_NORMAL)
                return;
            }
            val docList = list.docList
            if (docList != null && docList.isNotEmpty()) {
                if (
                    position > deptList.size + 1 &&
                    position <= deptList.size + docList.size + 1
                ) {
                    // This uses the same offset as onBindViewHolder: department count plus both
                    // title rows.
                    onItemClickListener?.onItemClick(position - deptList.size - 2, DOCTOR_NORMAL)
                }
            }
            return
        }
        val docList = list.docList
        if (docList?.isNotEmpty() == true && position > 0 && position <= docList.size) {
            onItemClickListener?.onItemClick(position - 1, DOCTOR_NORMAL)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        // Any other type, including DOCTOR_NORMAL and the default type 0, gets a doctor-item
        // holder.
        when (viewType) {
            DEPT_TITLE -> holder = OnlineDeptTitleHolder(getBind(parent, R.layout.item_search_title))
            DOCTOR_TITLE -> {
                holder = OnlineDoctorTitleHolder(getBind(parent, R.layout.item_search_doctor_title))
            }
            DEPT_NORMAL ->
                holder = OnlineSearchDeptHolder(getBind(parent, R.layout.item_departments_view))
            else -> {
                holder = OnlineSearchDoctorHolder(getBind(parent, R.layout.item_doctor_child))
            }
        }
        // Title rows get this adapter as their click handler too, so every click reaches onClick.
        holder.itemView.singleClick(this)
        return holder
    }

    fun setData(lists: OnlineSearchListBean) {
        this.searchResult = lists
        // The whole list is redrawn because each row's position depends on the sizes of both
        // lists.
        notifyDataSetChanged()
    }


    /**
     * Receives an index within the department or doctor list, together with DEPT_NORMAL or
     * DOCTOR_NORMAL.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, type: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

}
