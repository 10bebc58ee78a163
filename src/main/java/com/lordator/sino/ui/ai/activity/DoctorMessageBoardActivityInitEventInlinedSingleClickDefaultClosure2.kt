/*
 * Click listener for the doctor message board that checks the privilege card in the view model
 * before letting the user leave a message. A card without hasCard, or without a right coded 902,
 * does nothing. An HCM card opens LeaveMessageActivity directly, and other cards show either a
 * remaining-count prompt or an exhausted notice.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.AnkoInternals

class DoctorMessageBoardActivityInitEventInlinedSingleClickDefaultClosure2(private val clickedView: View, private val delay: Long,private val  activity: DoctorMessageBoardActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        if (currentTime - getLastClickTime(clickedView) > delay || clickedView is Checkable) {
            setLastClickTime(clickedView, currentTime)

            (clickedView as TextView).apply {
                val list = activity.viewModel.privilegeCardBean.value
                // A null card value ignores the click, though the debounce time has already been
                // recorded.
                if (list != null) {
                    if (!list.hasCard) {
                      return
                    }
                    //过滤留言权益
                    val rightsBean= list.rightsList.find {
                        it.rightsTypeCode == "902"
                    }
                    if (rightsBean==null){
                       return
                    }
                    if (list.privilegeCardType=="HCM"){
                        // HCM cards go straight to the leave-message screen without checking or
                        // showing availableQty.
                        AnkoInternals.internalStartActivity(activity, LeaveMessageActivity::class.java, arrayOf())
                        return
                    }
                    if (rightsBean.availableQty > 0) {
                        // The prompt gets the current count and the count after one use, so
                        // availableQty 3 gives "3" and "2".
                        val sites = String.format(activity.getString(R.string.string_ai_sy_leave_message), rightsBean.availableQty.toString(),
                            (rightsBean.availableQty - 1).toString()
                        )
                        activity.showTowTips(
                            16, sites, null
                        )
                    } else {
                        // A zero or negative availableQty shows the exhausted message instead.
                        activity.showTimeSelectTips(activity.getString(R.string.string_ai_been_exhausted))
                    }
                }
            }
        }
    }
}
