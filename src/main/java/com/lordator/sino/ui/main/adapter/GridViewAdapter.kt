/*
 * Supplies the cells for a grid of Page entries. getCount limits how many pages are shown. getView
 * inflates a cell layout or reuses one, caching its child views in a ViewHolder stored as the view
 * tag, then loads icons with Glide and toggles a badge and a red dot. A click is accepted at most
 * once per 400 ms, may clear the red-dot state on the server through setRedData, and then hands
 * the page to JumpManager. splitTitle reflows English titles into two short lines.
 */
package com.lordator.sino.ui.main.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.LocaleUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.GlobalScope

class GridViewAdapter(val context: Activity?, private val pages: List<Page>, val number: Int) :
    BaseAdapter() {

    val jumpManager: JumpManager by lazy { JumpManager() }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * With number 8 and 12 pages the grid shows 8 cells; with number 20 or -1 it shows all 12, so
     * getView never indexes past the end of pages.
     */
    override fun getCount(): Int {
        // -1 means "show all pages"
        return if (number <= pages.size && number != -1) number else pages.size
    }

    override fun getItem(position: Int): Any {
        return pages[position]
    }

    fun getData(): List<Page> {
        return pages
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view: View
        var holder: ViewHolder?
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_grid_view_layout, null) as ViewGroup
            holder = ViewHolder()
            holder?.iv_menu_icon = view.findViewById<ImageView>(R.id.iv_menu_icon)
            holder?.tv_menu_text = view.findViewById<TextView>(R.id.tv_menu_text)
            holder?.imageNew = view.findViewById<ImageView>(R.id.imageNew)
            holder?.tvRedMerak = view.findViewById<TextView>(R.id.tvRedMerak)
            view.tag = holder
        } else {
            view = convertView
            // A reused view must carry the ViewHolder tag set when it was first inflated.
            holder = (convertView as ViewGroup).tag as ViewHolder?
        }

        val page = pages[position]
        // The "more" entry uses the bundled icon and its raw title; other entries load imgUrl and
        // get the reflowed title.
        if (page.isMore) {
            Glide.with(view.context).load(R.mipmap.icon_more)
                .placeholder(R.mipmap.icon_more).error(R.mipmap.icon_more)
                .into(holder?.iv_menu_icon!!)
            holder?.tv_menu_text?.setText(page.mTitle)
        } else {
            Glide.with(view.context).load(page.imgUrl)
                .into(holder?.iv_menu_icon!!)
            holder?.tv_menu_text?.setText(splitTitle(page.mTitle))
        }
        holder?.imageNew?.run {
            // Recycled cells could still show an earlier page's badge, so visibility is set on
            // every bind: shown only when icon is non-empty, otherwise GONE.
            visibility = if (!page.icon.isNullOrEmpty()) {
                Glide.with(view.context).load(page.icon).into(holder?.imageNew!!)
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        //显示红点
        if (page.showRed) {
            holder?.tvRedMerak?.visibility = View.VISIBLE
        } else {
            holder?.tvRedMerak?.visibility = View.GONE
        }
        // The listener is replaced on each bind, so the captured page always matches this
        // position.
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // The last click time is stored on the view, and clicks less than 400 ms apart are
                // dropped unless the view is Checkable; clicks at 1000 ms and 1300 ms run only the
                // first.
                if ((currentTimeMillis - view.getLastClickTime() > 400) || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis);
                    view as ViewGroup
                    //处理红点数据
                    if (page.showRed && page.jumpContent?.contains("sysPat-MyReport") == true) {
                        setRedData(page)
                    }
                    // context must be non-null here, or the !! throws.
                    jumpManager.setJump(context!!, page)
                }
            }
        })
        return view
    }

    /**
     * Sends a request with msgType 7 and empty group and friend lists. Only on success is showRed
     * cleared and the grid redrawn without the dot; a failure leaves the dot showing.
     */
    fun setRedData(page: Page) {
        val map = mutableMapOf<String, Any>()
        map["msgType"] = 7
        map["groupIds"] = ArrayList<String>()
        map["friendAccounts"] = ArrayList<String>()
        val requestJsonBody = HttpCreate.getRequestJsonBody(map)
        GlobalScope.launchUI(block = {
            RetrofitFac.getIData().setRedData(requestJsonBody)
        }, successBlock = {
            page.showRed = false
            this.notifyDataSetChanged()
        }, failBlock = {
            println()
        })
    }

    /**
     * Applies only under the English configuration. A first word longer than 10 characters is cut
     * to 7 plus "...", followed by a line break and the rest, so "Registration Records" becomes
     * "Registr...\nRecords". A long single word has no split[1]; the index error is caught and the
     * title is returned unchanged.
     */
    fun splitTitle(title: String?):String? {
        try {
            if (LocaleUtils.isEnConfig()) {
                val split = title?.split(" ")?:return title
                val sb = StringBuilder()
                val s = split[0]
                if (s.isEmpty()) {
                    return title
                }
                if (s.length > 10){
                    sb.append(s.substring(0,7))
                    sb.append("...").append("\n")
                    if (split[1].length > 10) {
                        sb.append(split[1].substring(0,7))
                        sb.append("...")
                    } else {
                        if (split.size>2) {
                            if (split[1].length+split[2].length > 10) {
                                sb.append((split[1] + " " + split[2]).substring(0,7))
                                sb.append("...")
                            } else {
                                sb.append(split[1]).append(" ").append(split[2])
                            }
                        } else sb.append(split[1])
                    }
                    return sb.toString()
                } else {
                    // A short first word whose length plus the second word's exceeds 10 goes on
                    // its own line: "My Appointments" becomes "My\nAppoint...". Titles that match
                    // no branch, including a first word of exactly 10 characters, fall through
                    // unchanged.
                    if (s.length < 10 && split.size > 1 && s.length + split[1].length > 10) {
                        sb.append(s).append("\n")
                        if (split[1].length > 10) {
                            sb.append(split[1].substring(0,7))
                            sb.append("...")
                        } else if (split.size>2) {
                            if (split[1].length+split[2].length > 10) {
                                sb.append((split[1] + " " + split[2]).substring(0,7))
                                sb.append("...")
                            } else {
                                sb.append(split[1]).append(" ").append(split[2])
                            }
                        } else sb.append(split[1])
                        return sb.toString()
                    }
                }
            }
        } catch (e: Exception) {

        }

        return title

    }

    /**
     * Holds the four child views found once for each inflated cell.
     */
    class ViewHolder {
        var iv_menu_icon: ImageView? = null
        var tv_menu_text: TextView? = null
        var imageNew: ImageView? = null
        var tvRedMerak: TextView? = null
    }

}
