/*
 * Shows a list of `Tre` banner items and opens a web page for the one that is tapped.
 * `onCreateViewHolder` makes the adapter itself the click handler of each row, and
 * `onBindViewHolder` stores the row position in the view's tag. `onClick` reads that tag, notifies
 * the `OnItemClickListener` if one is set, and calls `startWebs`. `startWebs` picks a URL from the
 * item's `aptTitle`. `setContext` must be called before any tap, because `onClick` force-unwraps
 * `activity`.
 */
package com.lordator.sino.ui.main.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.LayoutNearBannerItemViewBinding
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.mode.Tre
import com.lordator.sino.ui.web.activity.WebDetailActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind
import com.lordator.sino.utils.startActivity

class NearBannerAdapter : RecyclerView.Adapter<NearBannerHolder>(), View.OnClickListener {
    private var tres: List<Tre>? = null
    private var recyclerView: RecyclerView? = null
    private var itemClickListener: OnItemClickListener? = null
    private var activity: Activity? = null
    private var chatClickListener: OnChatClickListener? = null

    fun setContext(context: Activity) {
        activity = context
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The attached `RecyclerView` is kept so that `onClick` can ignore taps while it is
        // computing layout.
        this.recyclerView = recyclerView
    }

    override fun onClick(v: View?) {
        // The tag holds the position written in `onBindViewHolder`; a view without a tag is
        // ignored.
        val tag = v?.tag ?: return
        if (recyclerView != null && recyclerView!!.isComputingLayout) {
            return
        }
        val position: Int = tag as Int
        if (itemClickListener != null) {
            itemClickListener!!.itemClick(position)
        }
        val tre = getList()?.get(position)
        startWebs(tre, activity!!)
    }

    override fun onBindViewHolder(holder: NearBannerHolder, position: Int) {
        // The tag is set before the null check, so every bound row carries its position even when
        // there is no data.
        holder.itemView.tag = position
        tres ?: return
        holder.setData(tres?.get(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearBannerHolder {
        val holder = NearBannerHolder(getBind(parent, R.layout.layout_near_banner_item_view))
        holder.itemView.singleClick(this)
        return holder
    }


    fun setData(lists: List<Tre>?) {
        this.tres = lists
        this.notifyDataSetChanged()
    }

    fun getItemData(position: Int): Tre? {
        // Returns null for a negative index or one past the end, instead of throwing.
        return if (tres != null && position < tres!!.size && position >= 0) tres?.get(position) else null
    }

    interface OnItemClickListener {
        fun itemClick(position: Int)
    }

    interface OnChatClickListener {
        fun itemClick(position: Int)
    }

    override fun getItemCount(): Int {
        return if (tres != null) tres!!.size else 0
    }

    fun getList(): List<Tre>? {
        return tres
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setOnChatClickListener(cleanerClickListener: OnChatClickListener) {
        this.chatClickListener = cleanerClickListener
    }

    /**
     * `type` defaults to -1, which adds no `eventType` parameter. When `Utils.isLogin()` returns
     * true, only the login screen opens. Otherwise, a statistics event and a click event are sent
     * before the URL is chosen. An `aptTitle` that is null, or not 1, 3, 4 to 7, or 999, opens
     * nothing after those events.
     */
    fun startWebs(tre: Tre?, context: Activity, type: Int = -1) {
        if (Utils.isLogin()) {
            context.startActivity<NewLoginActivity>()
            return
        }
        statistics("home_visitreminder_click")
        Utils.sendMobDataClick(context, "Home_Beginlater")

        when (tre?.aptTitle) {
            1 -> {
                val path = String.format(
                    Api.OFF_LINE_SUCCESS, tre?.id, ""
                )
                var str = Utils.addWebUrlEnParam(path) ?: ""
                // Any `type` other than -1 appends "&eventType=<type>"; for example, `type` 2
                // gives "...&eventType=2".
                if (type != -1) {
                    str = (Utils.addWebUrlEnParam(str) ?: str) + "&eventType=$type"
                }
                WebNoToolbarDetailActivity.startWebDetail(context, str)
            }
            3 -> {
                var typeStr = ""
                // Here only `type` 1 is passed into the format; any other value leaves that slot
                // empty.
                if (type == 1) {
                    typeStr = type.toString()
                }
                //跳转到新版
                val path = String.format(
                    Api.HOME_APPOINTMENT_URL_NEW, tre?.id,
                    tre?.status,
                    tre?.patId,
                    tre?.seeDoctorTime,
                    typeStr
                )
                context.startActivity<WebNoToolbarDetailActivity>(
                    "path" to Utils.addWebUrlEnParam(path)
                )
            }
            4, 5, 6, 7 -> {
                val path = String.format(
                    Api.OFF_LINE_SUCCESS, tre?.id, tre?.orderNo ?: ""
                )
                var str = Utils.addWebUrlEnParam(path) ?: ""
                if (type == 1) {
                    str += "&eventType=$type"
                }
                WebNoToolbarDetailActivity.startWebDetail(context, str)
            }
            999 -> {
                //http开头的url
                val url: String
                // A URL that already starts with "http" is used as given; any other URL is joined
                // to `BASE_OTHER_WEB_URL` with a "/".
                url = if (tre.url?.startsWith("http") == true) {
                    Utils.addWebUrlEnParam(tre.url) ?: ""
                } else {
                    Utils.addWebUrlEnParam(Api.BASE_OTHER_WEB_URL + "/" + tre.url) ?: ""
                }
                WebDetailActivity.startWebDetail(context, url)
            }
        }
    }

    fun statistics(key: String) {
        // Sends the key on the app-wide scope with "channel" set to 5. The success and failure
        // callbacks only print an empty line, so the result does not affect the click flow.
        launchUI(MyApp.context.scope, {
            RetrofitFac.iData.statistics(mutableMapOf("key" to key, "channel" to 5))
        }, {
            println()
        }, {
            println()
        })
    }
}
