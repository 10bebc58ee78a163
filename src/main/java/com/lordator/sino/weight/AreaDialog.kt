/*
 * A bottom-anchored picker dialog showing areas grouped under letter headings, with a letter side
 * bar for jumping and a search box for filtering. setData keeps the full grouped list in oldList
 * and shows it. onCreate binds the views and wires listeners. Each edit of the search box runs
 * search, which filters oldList, regroups the matches through convertSort and hands them to the
 * adapter. Tapping an item hides the keyboard, passes the AreaBean to the registered listener and
 * dismisses.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lordator.sino.R
import com.lordator.sino.ui.login.adapter.AreaBaseAdapter
import com.lordator.sino.ui.login.model.AreaBean
import com.lordator.sino.ui.login.model.AreaBeanList
import com.lordator.sino.utils.KeyboardsUtils
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils

/**
 * The dialog is built on activity, while context is kept as mContext only for reading the title
 * and hint strings in show.
 */
class AreaDialog(context: Context, activity: Context) :
    Dialog(activity, R.style.CustomDialog) {

    var tvTitle: TextView? = null
    var rv_data: RecyclerView? = null
    var sideBar: SideBar? = null
    var tv_search: EditText? = null


    val adapter = AreaBaseAdapter()
    /**
     * Current search result, regrouped by initial; it is replaced on every search.
     */
    var searchList: MutableList<AreaBeanList> = mutableListOf()
    /**
     * Full unfiltered grouped list from setData, restored whenever the filter is empty.
     */
    var oldList: List<AreaBeanList> = mutableListOf()
    var mContext: Context = context
    private var clickListener: ((AreaBean) -> Unit)? = null


    private fun selectArea(bean: AreaBean) {
        // tv_search is only non-null after onCreate, which has run by the time an item can be
        // tapped.
        KeyboardsUtils.hintKeyBoards(tv_search!!)
        clickListener?.invoke(bean)
        dismiss()
    }

    private fun initListeners() {
        sideBar?.setOnTouchingLetterChangedListener(object :
            SideBar.OnTouchingLetterChangedListener {
                override fun onTouchingLetterChanged(s: String) {
                    val positionForSelection = adapter.getPositionForSelection(s)
                    L.d("doctorTag","positionForSelection:$positionForSelection")
                    // -1 means the adapter has no group for the touched letter, so the list stays
                    // where it is.
                    if (positionForSelection != -1) {
                        Utils.moveToPosition(rv_data!!, positionForSelection)
                    }
                }
            })

        tv_search?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                search()
            }
        })
    }


    /**
     * Groups beans by initial, matching case-insensitively through findGroup, and titles each
     * group with the initial of its first bean. Beans with a null initial never match an existing
     * group, so each forms its own group. Example: initials C, A, c give groups A [1 bean] and C
     * [2 beans] after sorting by title.
     */
    fun convertSort(list: List<AreaBean>?){
        val categoryList = mutableListOf<AreaBeanList>()
        list?.forEach { bn ->
            val initial = bn.initial?:""
            val byLetter = findGroup(categoryList, initial)
            if (byLetter == null) {
                val newList = mutableListOf<AreaBean>()
                newList.add(bn)
                val categoryBean = AreaBeanList()
                categoryBean.title = bn.initial
                categoryBean.areaBean = newList
                categoryList.add(categoryBean)
            } else {
                byLetter.areaBean.add(bn)
            }
        }
        searchList = categoryList.sortedBy { it.title }.toMutableList()
        adapter.setData(when{
            // An empty result shows the full list, not an empty screen.
            searchList.isEmpty()->oldList.toMutableList()
            else->searchList
        })
    }

    // Group whose title matches the given initial, ignoring case
    fun findGroup(moreList: List<AreaBeanList>, s: String): AreaBeanList? {
        moreList.forEach {
            if (it.title?.lowercase() == s.lowercase())
                return it
        }
        return null
    }

    fun initAdapter() {
        rv_data?.layoutManager = LinearLayoutManager(context)
        rv_data?.setItemViewCacheSize(100)
        rv_data?.adapter = adapter
        adapter.setOnChildItemListener {
            selectArea(it)
        }
    }

    fun initView() {
        tvTitle=findViewById(R.id.tvTitle)
        rv_data = findViewById(R.id.rv_data)
        sideBar = findViewById(R.id.sideBar)
        tv_search = findViewById(R.id.tv_search)

        initListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_area_layout)
        initView()
        initAdapter()
    }

   /**
    * Matches are case-sensitive substrings of each bean's international text. Beans with a null
    * international text are skipped, and an equal bean is added only once even if it appears in
    * several groups.
    */
   fun search(){
       searchList.clear()
       val list = mutableListOf<AreaBean>()
       val filter = tv_search?.text.toString().trim()
       // A blank or whitespace-only filter restores the full list without regrouping.
       if(filter.isEmpty()){
           adapter.setData(oldList.toMutableList())
           return
       }
       oldList.forEach { category ->
           category.areaBean.forEach { bean ->
               bean.international?.let { text ->
                   if (text.contains(filter) &&list.contains(bean).not()) {
                       list.add(bean)
                   }
               }
           }
       }
       convertSort(list)
   }


    fun setData(list: List<AreaBeanList>, letter: List<String>) {
        oldList=list
        adapter.setData(list.toMutableList())
        // sideBar is bound in onCreate, so letters passed before the dialog is first shown do not
        // reach the side bar.
        sideBar?.setData(letter.toTypedArray())
    }

    fun setOnCleanerClickListener(clickListener: ((AreaBean) -> Unit)?) {
        this.clickListener = clickListener
    }

    override fun show() {
        // super.show runs onCreate on first display, so the views used below exist.
        super.show()
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = manager.defaultDisplay
        val point = Point()
        d.getSize(point)
        val p = window?.attributes

        p?.apply {
            windowAnimations = R.style.take_photo_anim
            gravity = Gravity.BOTTOM
            width = (point.x * 1.0).toInt()
            // Full screen width and 80% of screen height, e.g. a 1080x2400 display gives
            // 1080x1920.
            height = (point.y * 0.8).toInt()
        }

        window?.decorView?.setPadding(0, 0, 0, 0)

        window?.attributes = p
        // Clearing the text fires afterTextChanged, so search restores the full list each time the
        // dialog opens.
        tv_search?.setText("")
        tv_search?.hint=mContext.resources.getString(R.string.string_search_region)
        tvTitle?.text=mContext.resources.getString(R.string.Select_Country_Region)
    }
}
