/*
 * Builds a StatusManager for a page by attaching loading, error and empty status views to a
 * content parent view, and uses the default Excessive views for any that are not supplied.
 */
package com.lordator.sino.utils

import android.content.Context
import android.view.ViewGroup

import com.lordator.sino.createView.BaseExcessiveStatusView
import com.lordator.sino.createView.ExcessiveEmptyView
import com.lordator.sino.createView.ExcessiveErrorView
import com.lordator.sino.createView.ExcessiveLoadingView
import com.lordator.sino.manager.StatusManager

/**
 * desc    :用于给页面直接创建StatusManager
 */
class ExcessiveViewUtils {

    companion object {
        /**
         * emptyType is used only when no emptyView is given, because it goes only to the default
         * ExcessiveEmptyView. isTransparentLoading goes straight to builder, and click receives
         * whatever type string the StatusManager reports.
         */
        fun createExcessive(
            context: Context,
            parentView: ViewGroup,
            isTransparentLoading: Boolean = false,
            loadingView: BaseExcessiveStatusView? = null,
            errorView: BaseExcessiveStatusView? = null,
            emptyView: BaseExcessiveStatusView? = null,
            emptyType: Int = 0,
            click: ((type: String) -> Unit)
        ): StatusManager {
            val loadingView1 = loadingView ?: ExcessiveLoadingView()
            val errorView1 = errorView ?: ExcessiveErrorView()
            val emptyView1 = emptyView ?: ExcessiveEmptyView(emptyType)
            return StatusManager.Builder(context)
                .setContentParentView(parentView)
                .setEmptyStatus(emptyView1)
                .setErrorStatus(errorView1)
                .setLoadingStatus(loadingView1)
                .setOnClick { type: String -> click(type) }
                .builder(isTransparentLoading)
        }
    }
}
