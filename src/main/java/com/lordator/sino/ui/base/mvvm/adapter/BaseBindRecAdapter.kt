/*
 * Binds items from a nullable mutable list to data-binding holders built from the layout and
 * variable ids a subclass gives for each view type. Mutators change the list in place, then send
 * an insert, change or full-refresh notice; the add and remove methods return silently while the
 * attached RecyclerView is computing layout, so those calls are dropped, not queued. That guard
 * relies on recycler, set on attach and cleared on detach. Each item view gets a one-second click
 * debounce and a long-click handler, both reporting the holder's current adapter position.
 */
package com.lordator.sino.ui.base.mvvm.adapter

import android.view.ViewGroup
import android.widget.Checkable
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.L
import com.lordator.sino.utils.getBind

abstract class BaseBindRecAdapter<T : Any> : RecyclerView.Adapter<BaseBindRecHolder<T, *>>() {
    var recycler: RecyclerView? = null
    var itemClickListener: ((Int) -> Unit)? = null
    private var itemLongClickListener: ((Int) -> Unit)? = null

    /**
     * Null until setData or the first add, which creates an empty list; other methods treat null
     * as empty. setData stores the caller's list itself, so edits here change the caller's list
     * too.
     */
    var lists: MutableList<T>? = null
        @JvmName("getListsValue") get
        private set

    // The list is read both as `lists` and as `getLists()`; the getter above is renamed on the JVM
    // so that both forms exist.
    fun getLists(): MutableList<T>? = lists

    open fun setData(list: MutableList<T>?) {
        this.lists = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener: (Int) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    fun setOnItemLongClickListener(itemLongClickListener: (Int) -> Unit) {
        this.itemLongClickListener = itemLongClickListener
    }

    fun getItemData(position: Int): T? {
        return lists?.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return lists?.size ?: 0
    }

    /**
     * 添加单条数据
     */
    fun addItemData(data: T?) {
        if (data != null) {
            val recyclerView = recycler
            if (recyclerView != null && recyclerView.isComputingLayout) {
                return
            }
            // Appends: with no list yet the position is 0, and the positional overload creates the
            // list.
            addItemData(lists?.size ?: 0, data)
        }
    }

    /**
     * 添加多条数据
     */
    fun addItemData(data: List<T>?) {
        val recyclerView = recycler
        if (recyclerView != null && recyclerView.isComputingLayout) {
            return
        }
        addItemData(lists?.size ?: 0, data)
    }

    /**
     * 在指定index添加单条数据
     */
    fun addItemData(position: Int, data: T?) {
        if (data != null) {
            val recyclerView = recycler
            if (recyclerView != null && recyclerView.isComputingLayout) {
                return
            }
            if (lists == null) {
                lists = mutableListOf()
            }
            L.d("listRecTag","position:${position},adapterList:${lists?.size}")
            // add throws IndexOutOfBoundsException for a position below 0 or above the size; a
            // position equal to the size appends.
            lists?.add(position, data)
            L.d("listRecTag", "position:${position},adapterList-end:${lists?.size}")
            // Unlike addAllItemData, only the inserted position is notified, so existing rows move
            // without being rebound.
            notifyItemInserted(position)
        }
    }

    /**
     * 在指定index添加多条数据
     */
    fun addItemData(position: Int, data: List<T>?) {
        if (!data.isNullOrEmpty()) {
            val recyclerView = recycler
            if (recyclerView != null && recyclerView.isComputingLayout) {
                return
            }
            if (lists == null) {
                lists = mutableListOf()
            }
            lists?.addAll(position, data)
            // Example: inserting 3 items at 2 into a list of 5 reports positions 2 to 4 as new,
            // and former items 2 to 4 move to 5 to 7.
            notifyItemRangeInserted(position, data.size)
        }
    }


    /**
     * 在指定index添加单条数据并刷新全部
     */
    fun addAllItemData(position: Int, data: T?) {
        if (data != null) {
            val recyclerView = recycler
            if (recyclerView != null && recyclerView.isComputingLayout) {
                return
            }
            if (lists == null) {
                lists = mutableListOf()
            }
            L.d("listRecTag","position:${position},adapterList:${lists?.size}")
            lists?.add(position, data)
            L.d("listRecTag", "position:${position},adapterList-end:${lists?.size}")
            // A full refresh rebinds every visible row, so each holder gets its new position, but
            // no insert animation runs.
            notifyDataSetChanged()
        }
    }

    /**
     * 在指定index添加多条数据并刷新全部
     */
    fun addAllItemData(position: Int, data: List<T>?) {
        if (!data.isNullOrEmpty()) {
            val recyclerView = recycler
            if (recyclerView != null && recyclerView.isComputingLayout) {
                return
            }
            if (lists == null) {
                lists = mutableListOf()
            }
            lists?.addAll(position, data)
            notifyDataSetChanged()
        }
    }

    /**
     * 更新单条数据
     */
    fun updateItemData(data: T?) {
        if (data != null) {
            val list = lists
            if (!list.isNullOrEmpty()) {
                // The item is found by equals and the list is not changed, so the element must
                // already hold the new state; a missing item, or a null or empty list, does
                // nothing.
                val index = list.indexOf(data)
                if (index >= 0) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 根据下标删除某一条数据
     */
    fun removeItemData(position: Int) {
        val recyclerView = recycler
        if (recyclerView != null && recyclerView.isComputingLayout) {
            return
        }
        val list = lists
        if (list.isNullOrEmpty() || position < 0 || position >= list.size) {
            return
        }
        list.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * 删除指定的某一条数据
     */
    fun removeItemData(data: T?) {
        val recyclerView = recycler
        if (recyclerView != null && recyclerView.isComputingLayout) {
            return
        }
        val list = lists
        if (list.isNullOrEmpty() || data == null) {
            return
        }
        // indexOf gives -1 for an absent item, which the range check in removeItemData(Int)
        // rejects; only the first equal element is removed.
        removeItemData(list.indexOf(data))
    }

    /**
     * 清理数据
     */
    open fun cleaner() {
        // Clears the current list instead of replacing it, so a list passed to setData is emptied
        // for its owner too; a null list stays null.
        this.lists?.clear()
        notifyDataSetChanged()
    }

    @LayoutRes
    abstract fun getLayoutResId(viewType: Int): Int

    abstract fun getVariableId(viewType: Int): Int

    /**
     *
     * Holder创建方法
     * @param parent
     * @param viewType
     * @param layoutResId
     * @param variableId
     * @return
     */
    open fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        @LayoutRes layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<T, *> {
        // Override to return a different holder for a view type; the default inflates layoutResId
        // through getBind and hands variableId to the holder.
        val bind = getBind<ViewDataBinding>(parent, layoutResId)
        return BaseBindRecHolder(bind, variableId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindRecHolder<T, *> {
        val holder = buildHolder(parent, viewType)
        val itemView = holder.itemView
        // Ignore repeated clicks within one second
        itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable item views skip the debounce so every toggle reaches the listener; the
            // time is stored only for accepted clicks.
            if (currentTimeMillis - getLastClickTime(itemView) > 1000L || itemView is Checkable) {
                setLastClickTime(itemView, currentTimeMillis)
                // The position is read at click time because holders are reused for other items;
                // NO_POSITION, as for a removed item, is skipped.
                holder.bindingAdapterPosition.let {
                    if (it != RecyclerView.NO_POSITION) {
                        itemClickListener?.invoke(it)
                    }
                }
            }
        }
        holder.itemView.setOnLongClickListener { view ->
            holder.bindingAdapterPosition.let {
                if (it == RecyclerView.NO_POSITION) return@let
                itemLongClickListener?.invoke(it)
            }
            // Returning true even when return@let skipped the listener consumes every long press,
            // so no click follows it.
            return@setOnLongClickListener true
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseBindRecHolder<T, *>, position: Int) {
        lists?.getOrNull(position)?.let { item ->
            holder.setData(item, position)
            collectHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: BaseBindRecHolder<T, *>, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind; otherwise only the first payload reaches the
        // holder and collectHolder, and any others are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            lists?.getOrNull(position)?.let { item ->
                holder.updateData(item, position, payloads[0])
                collectHolder(holder, item, payloads[0])
            }
        }
    }

    private fun buildHolder(parent: ViewGroup, viewType: Int): BaseBindRecHolder<T, *> {
        val layoutResId = getLayoutResId(viewType)
        val variableId = getVariableId(viewType)
        return createHolder(parent, viewType, layoutResId, variableId)
    }

    open fun collectHolder(holder: BaseBindRecHolder<T, *>, position: Int) {}

    open fun collectHolder(holder: BaseBindRecHolder<T, *>, data: T, payload: Any) {}

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recycler = null
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recycler = recyclerView
    }
}
