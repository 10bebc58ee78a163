/*
 * Reads the page address and an optional title from the intent. It hands them to BaseWebActivity
 * through webUrl and toolbarTitle, and isLoadToken returns true for every page.
 */
package com.lordator.sino.ui.web.activity

import android.content.Context
import com.lordator.sino.ui.base.mvvm.activity.BaseWebActivity
import com.lordator.sino.utils.AnkoInternals

/**
 * Opens a server page (visit follow-ups, the page a paid order refers to) in the plain web host,
 * with the page's own title unless the caller names one. The page gets the token.
 */
class LKWebActivity : BaseWebActivity() {

    private var path: String = ""

    private var title: String? = null

    override val toolbarTitle: String?
        get() = title

    override val webUrl: String
        get() = path

    override fun isLoadToken(): Boolean = true

    override fun initIntent() {
        // A missing path becomes an empty string instead of null.
        path = intent.getStringExtra("path").orEmpty()
        title = intent.getStringExtra("title")
    }

    companion object {
        /**
         * This variant puts no title, so toolbarTitle stays null. initIntent reads neither aptId
         * nor id.
         */
        fun startWebDetail(context: Context, path: String, aptId: String) {
            AnkoInternals.internalStartActivity(
                context,
                LKWebActivity::class.java,
                arrayOf<Pair<String, Any?>>("path" to path, "aptId" to aptId)
            )
        }

        fun startWebDetail(context: Context, path: String, title: String, id: String) {
            AnkoInternals.internalStartActivity(
                context,
                LKWebActivity::class.java,
                arrayOf<Pair<String, Any?>>("path" to path, "title" to title, "id" to id)
            )
        }
    }
}
