/*
 * Overlays loading, empty and error views on a content container and switches between them,
 * leaving the content itself in place. A Builder collects one BaseExcessiveStatusView factory per
 * status plus a content parent. builder() first constructs the StatusManager, whose init may
 * re-parent the content so overlays can stack. Only then does it ask each factory to create its
 * view, passing the manager so views can report clicks through setOnClickEvent. The show methods
 * call switchStatus, which removes the previous overlay and appends the new one as the last child
 * so it draws above the content.
 */
package com.lordator.sino.manager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TableLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.lordator.sino.createView.BaseExcessiveStatusView

/**
 * 视图快约管理类，可以对视图进行switch加载状态，空视图状态，错误视图状态，内容视图状态；
 */
class StatusManager(private val builder: Builder) {

    /**
     * Status keys shared by the Builder's factory map and switchStatus; they are plain strings
     * compared by equality.
     */
    companion object {

        /**
         * 加载状态
         */
        const val STATUS_LOADING: String = "VIEW_LOADING_STATUS"

        /**
         * 错误状态
         */
        const val STATUS_ERROR: String = "VIEW_ERROR_STATUS"

        /**
         * 空状态
         */
        const val STATUS_EMPTY: String = "VIEW_EMPTY_STATUS"

        /**
         * 内容状态（默认状态）
         */
        const val STATUS_CONTEXT: String = "VIEW_CONTEXT_STATUS"

        const val STATUS_EMPTY_YING: String = "VIEW_EMPTY_STATUS_YING"
    }

    /**
     * Starts as STATUS_CONTEXT, meaning no overlay is attached; switchStatus updates it only after
     * a switch finishes without an exception.
     */
    private var currentStatus: String = STATUS_CONTEXT

    //父容器的View
    private var parentView: ViewGroup? = null

    /**
     * Picks a container that can hold the content and an overlay at once; afterwards parentView is
     * where overlays go, which may differ from the Builder's content parent.
     */
    init {
        parentView = builder.getParentView()
        // ConstraintLayout, RelativeLayout and plain FrameLayout can stack children, so the parent
        // is used as is and status views are added on top of the content. NestedScrollView,
        // ScrollView and HorizontalScrollView are excluded because they take only one child.
        if (parentView is ConstraintLayout || (parentView is FrameLayout && parentView !is NestedScrollView && parentView !is ScrollView && parentView !is HorizontalScrollView) || parentView is RelativeLayout) {
            // No re-parenting is needed for these parents, so this branch only prints an empty
            // line.
            println()
        } else if (parentView!!.parent != null) {
            val parent: ViewGroup = parentView!!.parent as ViewGroup
            val frameLayout: FrameLayout = FrameLayout(parentView!!.context)
            frameLayout.layoutParams = parentView!!.layoutParams
            val index = parent.indexOfChild(parentView)
            // The view must be detached first because Android's addView throws when the child
            // already has a parent.
            parent.removeView(parentView)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            frameLayout.addView(parentView, layoutParams)
            parent.addView(frameLayout, index)
            parentView = frameLayout
        } else {
            // A parent with no parent of its own cannot be swapped out, so its children are moved
            // inside it instead.
            wrapContent()
        }
    }

    /**
     * 根据父容器创建一个View
     */
    fun getParentViewType(): ViewGroup {
        // Returns a new, empty container of the same kind for CoordinatorLayout, TableLayout and
        // NestedScrollView, and a vertical LinearLayout for any other type, to hold the children
        // wrapContent moves.
        var newView: ViewGroup
        when (parentView) {
            is CoordinatorLayout -> {
                newView = CoordinatorLayout(parentView!!.context)
            }
            is TableLayout -> {
                newView = TableLayout(parentView!!.context)
            }
            is NestedScrollView -> {
                newView = NestedScrollView(parentView!!.context)
            }
            else -> {
                val linearLayout = LinearLayout(parentView!!.context)
                newView = linearLayout
                linearLayout.orientation = LinearLayout.VERTICAL
            }
        }
        return newView
    }

    /**
     * 当activity或者Fragment销毁时 调用
     */
    fun onDestroy() {
        builder.onDestroy()
    }

    /**
     * 在这里收集需要处理的点击事件
     */
    fun setOnClickEvent(label: String) {
        // Does nothing when no callback was set through Builder.setOnClick; the label is passed on
        // unchanged.
        builder.clickCall?.invoke(label)
    }

    /**
     * 包裹内容
     */
    private fun wrapContent() {
        // Restructures parentView from the inside, so that for children A and B the result is
        // parentView > FrameLayout > container > A, B.
        val parent: ViewGroup = parentView ?: return
        val frameLayout = FrameLayout(parentView!!.context)
        // The FrameLayout reuses the parent's layout params when present, otherwise MATCH_PARENT
        // in both directions.
        if (parentView!!.layoutParams != null) {
            frameLayout.layoutParams = parentView!!.layoutParams
        } else {
            frameLayout.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }
        val childView = getParentViewType()
        val childCount = parent.childCount
        val viewList: MutableList<View> = mutableListOf()
        // Children are collected before removeAllViews so they can be re-added in their original
        // order.
        for (i in 0 until childCount) {
            viewList.add(parent.getChildAt(i))
        }
        childView.layoutParams = frameLayout.layoutParams
        parent.removeAllViews()
        viewList.forEach {
            childView.addView(it)
        }
        frameLayout.addView(childView)
        parent.addView(frameLayout)
        // From here on overlays are added to this FrameLayout, beside the container holding the
        // content.
        parentView = frameLayout
    }

    /**
     * 切换加载状态
     *
     */
    private fun switchStatus(statusType: String) {
        if (parentView == null) {
            Exception("父控件为null").printStackTrace()
            return
        }
        try {
            // Repeating the current status is a no-op, so the same overlay is never added twice.
            if (currentStatus == statusType) {
                return
            }
            when (statusType) {
                STATUS_LOADING -> {
                    // The content status has no overlay, so only a real overlay is removed before
                    // the next one is added.
                    if (currentStatus != STATUS_CONTEXT) {
                        parentView!!.removeView(builder.getStatus(currentStatus))
                    }
                    // getStatus yields null when no factory was registered for this status, in
                    // which case the layout params are skipped; any exception from addView is
                    // swallowed below, leaving currentStatus unchanged.
                    val v = builder.getStatus(statusType)
                    if (v != null) {
                        v.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    // Adding at childCount puts the overlay last, so in a stacking parent it draws
                    // over the content.
                    parentView!!.addView(v, parentView!!.childCount)
                }
                STATUS_ERROR -> {
                    if (currentStatus != STATUS_CONTEXT) {
                        parentView!!.removeView(builder.getStatus(currentStatus))
                    }
                    val v = builder.getStatus(statusType)
                    if (v != null) {
                        v.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    parentView!!.addView(v, parentView!!.childCount)
                }
                STATUS_EMPTY -> {
                    if (currentStatus != STATUS_CONTEXT) {
                        parentView!!.removeView(builder.getStatus(currentStatus))
                    }
                    val v = builder.getStatus(statusType)
                    if (v != null) {
                        v.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    parentView!!.addView(v, parentView!!.childCount)
                }
                // Returning to content only removes the current overlay; the content view itself
                // is never detached.
                STATUS_CONTEXT -> {
                    parentView!!.removeView(builder.getStatus(currentStatus))
                }
            }
            currentStatus = statusType
        } catch (e: Exception) {
        }
    }

    /**
     * 展示内容状态
     */
    fun showContextStatus() {
        switchStatus(STATUS_CONTEXT)
    }

    /**
     * 展示空状态
     */
    fun showEmptyStatus() {
        switchStatus(STATUS_EMPTY)
    }

    /**
     * 展示失败状态
     */
    fun showErrorStatus() {
        switchStatus(STATUS_ERROR)
    }

    /**
     * 展示加载状态
     */
    fun showLoadingStatus() {
        switchStatus(STATUS_LOADING)
    }

    //构建者模式
    class Builder(val context: Context) {

        //状态视图的工厂
        private val statusViews: HashMap<String, BaseExcessiveStatusView> = hashMapOf()

        //最终生成的状态View对象
        private val statusViewInstances: HashMap<String, View?> = hashMapOf()

        //父容器视图对象
        private var contentParentView: ViewGroup? = null

        /**
         * Settable only through setOnClick and read by StatusManager.setOnClickEvent.
         */
        var clickCall: ((funName: String) -> Unit)? = null
            private set

        /**
         * 生成最终视图对象的方法
         * @param isTransparentLoading 是否将状态视图设置为透明背景
         */
        fun builder(isTransparentLoading: Boolean = false): StatusManager {
            // setContentParentView must be called first; otherwise an Exception is thrown before
            // anything is created.
            if (contentParentView == null) {
                throw  Exception("内容布局必须创建")
            }
            // The manager is created before the status views, so its init has already re-parented
            // the content when each factory's createView receives it.
            val manager = StatusManager(this)
            val iterator = statusViews.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val v = next.value
                val view = v.createView(context, manager)
                statusViewInstances[next.key] = view
                // setTransparentBack is called on the factory after its view exists, for every
                // registered status when the flag is set.
                if (isTransparentLoading) {
                    v.setTransparentBack()
                }
            }
            return manager
        }

        /**
         * 获取父容器视图对象
         */
        fun getParentView(): ViewGroup? {
            return contentParentView
        }

        /**
         * 设置内容布局(父容器布局)
         */
        fun setContentParentView(contextView: ViewGroup): Builder {
            this.contentParentView = contextView
            return this
        }


        /**
         * 设置加载状态视图
         */
        fun setLoadingStatus(loadingView: BaseExcessiveStatusView): Builder {
            return addStatus(STATUS_LOADING, loadingView)
        }

        /**
         * 设置空数据状态视图
         */
        fun setEmptyStatus(emptyView: BaseExcessiveStatusView): Builder {
            return addStatus(STATUS_EMPTY, emptyView)
        }

        /**
         * 设置错误状态视图
         */
        fun setErrorStatus(errorView: BaseExcessiveStatusView): Builder {
            return addStatus(STATUS_ERROR, errorView)
        }

        /**
         * 添加状态视图的工厂
         */
        private fun addStatus(
            statusType: String,
            BaseStatusView: BaseExcessiveStatusView
        ): Builder {
            // One factory per status key; setting the same status again replaces the earlier
            // factory.
            statusViews[statusType] = BaseStatusView
            return this
        }

        /**
         * 获取指定状态视图
         */
        fun getStatus(status: String): View? {
            // Returns the instance made in builder(), or null for unregistered statuses and before
            // builder() runs.
            return statusViewInstances[status]
        }

        /**
         * 销毁时调用的方法
         */
        fun onDestroy() {
            // Calls onDestroy on every registered factory, whether or not its view was ever shown.
            statusViews.entries.iterator().forEach {
                it.value.onDestroy()
            }
        }

        /**
         * 点击事件
         */
        fun setOnClick(click: ((funName: String) -> Unit)): Builder {
            this.clickCall = click
            return this
        }
    }
}
