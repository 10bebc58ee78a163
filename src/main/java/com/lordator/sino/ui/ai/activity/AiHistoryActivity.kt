/*
 * Shows a patient's AI chat sessions, with a horizontal strip of family members above a vertical
 * list of grouped sessions. Picking a member marks it selected, asks the view model for that
 * member's history and smooth-scrolls the strip. The view model's success flag then switches the
 * status view between error, empty and content. Tapping a session switches the chat to it and
 * returns the patient id to the caller. A long press opens a popup for renaming or deleting the
 * session, and each dialog tool is created once and then reused.
 */
package com.lordator.sino.ui.ai.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.bean.AiPatientBean
import com.lordator.sino.bean.AiUpDateBean
import com.lordator.sino.createView.ExcessiveAiEmptyView
import com.lordator.sino.databinding.ActivityAiHistoryBinding
import com.lordator.sino.manager.AiWebViewManager
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.ai.AiUtils
import com.lordator.sino.ui.ai.viewmodel.AiHistoryViewModel
import com.lordator.sino.ui.ai.weight.AiDeleteTool
import com.lordator.sino.ui.ai.weight.AiEditPopupWindow
import com.lordator.sino.ui.ai.weight.AiEditTitleTool
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyLinearSmoothScroller
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiHistoryActivity : BaseActivity<ActivityAiHistoryBinding>() {
    override val layoutResId: Int
        get() = R.layout.activity_ai_history
    override val viewModel: AiHistoryViewModel by viewModels()
    /**
     * Created in initAdapter and shared by every later strip scroll; scrollToFamilyPosition
     * rewrites its targetPosition on each call.
     */
    var scroller: LinearSmoothScroller? = null
    /**
     * While true, scrollToFamilyPosition returns without launching another scroll, so overlapping
     * scrolls are not started.
     */
    var historyLoading = false
    /**
     * Built on first use; tapping the error or empty view calls loadHistory again for the selected
     * member.
     */
    private val createExcessive: StatusManager by lazy {
        ExcessiveViewUtils.createExcessive(this, viewBind.constraint, false, null, null, ExcessiveAiEmptyView()) {
            if (it == "VIEW_ERROR_STATUS" || it == "VIEW_EMPTY_STATUS") {
                loadHistory()
            }
        }
    }
    var editPopup: AiEditPopupWindow? = null
    var editTitleTool: AiEditTitleTool? = null
    var deleteTool: AiDeleteTool? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).keyboardEnable(true).init()
    }

    override fun initData() {
        super.initData()
    }

    override fun initEvent() {
        super.initEvent()
        // setClick must run before loadHistory, because loadHistory with no argument looks up the
        // member whose isSelect flag is set.
        viewModel.aiFamilyAdapter.setOnItemClickListener { position ->
            viewModel.aiFamilyAdapter.setClick(position)
            loadHistory()
            scrollToFamilyPosition(viewBind.recyclerFamily.layoutManager, position, scroller)
        }
        val imageAiBack: View = viewBind.imageAiBack
        // Both buttons are wrapped with a 400 ms interval.
        imageAiBack.setOnClickListener(AiHistoryActivityInitEventInlinedSingleClickDefaultClosure(imageAiBack, 400L, this))
        val llAddDevice: View = viewBind.llAddDevice
        llAddDevice.setOnClickListener(AiHistoryActivityInitEventInlinedSingleClickDefaultClosure2(llAddDevice, 400L, this))
        viewModel.apt.setItemDeleteClickListener { groupPosition, childPosition ->
            showDeleteDialog(groupPosition, childPosition)
        }
        viewModel.apt.setOnChildItemListener { groupPosition, childPosition ->
            val child = viewModel.apt.getItemData(groupPosition)?.sessions?.get(childPosition) ?: return@setOnChildItemListener
            val select = viewModel.aiFamilyAdapter.lists?.firstOrNull { it.isSelect } ?: return@setOnChildItemListener
            // The chat is switched first; the selected patient id then goes back to the caller
            // with RESULT_OK before the screen closes.
            AiUtils.changeChatState(AiUpDateBean(child.sessionId, select.pId, child.conversationId))
            val intent = Intent()
            intent.putExtra("AI_PATIENT_ID", select.pId)
            setResult(RESULT_OK, intent)
            finish()
        }
        viewModel.apt.setOnChildLongListener { groupPosition, childPosition, view ->
            showEditPopup(groupPosition, childPosition, view)
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // A false result shows the error view; a true result shows the empty or content view
        // depending on the adapter's current list.
        viewModel.success.observe(this) {
            if (!it) {
                createExcessive.showErrorStatus()
            } else {
                val data = viewModel.apt.lists
                if (data.isNullOrEmpty()) {
                    createExcessive.showEmptyStatus()
                } else {
                    createExcessive.showContextStatus()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        initAdapter()
    }

    private fun initAdapter() {
        viewBind.recyclerAiHistory.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBind.recyclerAiHistory.adapter = viewModel.apt
        viewBind.recyclerFamily.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBind.recyclerFamily.adapter = viewModel.aiFamilyAdapter
        val familyList = arrayListOf<AiPatientBean>()
        var selectPosition = 0
        // Copies each patient into an AiPatientBean with selection cleared. It requires
        // patientList to be non-null. selectPosition ends as the index of the last patient marked
        // selected, or 0 if none is.
        MainActivity.patientList!!.let { list ->
            list.forEach {
                if (it.isSelect) {
                    selectPosition = familyList.size
                }
                familyList.add(
                    AiPatientBean(
                        it.pId,
                        it.patName,
                        it.phone,
                        it.age,
                        it.birthday,
                        it.ties,
                        false,
                    )
                )
            }
        }
        viewModel.aiFamilyAdapter.setData(familyList)
        // The strip first scrolls to position 0.
        scroller = MyLinearSmoothScroller(this)
        scroller!!.targetPosition = 0
        viewBind.recyclerFamily.layoutManager!!.startSmoothScroll(scroller!!)
        // Example: if the selected patient is at index 4, history is loaded by explicit index,
        // since no isSelect flag is set yet. The strip scrolls after 200 ms, and the item is
        // marked selected 800 ms after that. For indexes 0 to 2 the item is marked at once and
        // then loaded through the selection.
        if (selectPosition > 2) {
            loadHistory(selectPosition)
            lifecycleScope.launch {
                delay(200)
                scrollToFamilyPosition(viewBind.recyclerFamily.layoutManager, selectPosition, scroller)
                delay(800)
                viewModel.aiFamilyAdapter.setClick(selectPosition)
            }
        } else {
            viewModel.aiFamilyAdapter.setClick(selectPosition)
            loadHistory()
        }
    }

    private fun scrollToFamilyPosition(layoutManager: RecyclerView.LayoutManager?, target: Int, linearSmoothScroller: LinearSmoothScroller?) {
        // Example: for target 3 the scroll goes to 3 in English and to 2 otherwise. Outside
        // English, targets 0 and 1 both scroll to 0.
        val isEn = LocaleUtils.isEnConfig()
        // Outside English layouts the item before the target is kept in view as well
        if (target <= 1 && !isEn) {
            linearSmoothScroller?.targetPosition = 0
        } else {
            linearSmoothScroller?.targetPosition = if (isEn) {
                target
            } else {
                target - 1
            }
        }
        // && binds tighter than ||. The call returns if a non-null scroller has NO_POSITION, or if
        // a scroll is already running.
        if (linearSmoothScroller != null && linearSmoothScroller.targetPosition == RecyclerView.NO_POSITION || historyLoading) {
            return
        }
        historyLoading = true
        lifecycleScope.launch(block = SmoothScrollCoroutine(layoutManager, linearSmoothScroller, this))
    }

    /**
     * When no patient is found, it returns before showing the loading view, so the current status
     * stays visible.
     */
    fun loadHistory(patientPosition: Int? = null) {
        if (patientPosition != null) {
            val patient = viewModel.aiFamilyAdapter.lists?.get(patientPosition) ?: return
            viewModel.getHistoryList(patient.pId)
        } else {
            val patient = viewModel.aiFamilyAdapter.lists?.firstOrNull { it.isSelect } ?: return
            viewModel.getHistoryList(patient.pId)
        }
        createExcessive.showLoadingStatus()
    }

    fun showDeleteDialog(groupPosition: Int, childPosition: Int) {
        // The listener is set again on every call, so it always deletes the positions of the
        // latest request.
        if (deleteTool == null) {
            deleteTool = AiDeleteTool(this)
        }
        deleteTool?.show()
        deleteTool?.setListener {
            deleteSession(groupPosition, childPosition)
        }
    }

    /**
     * Asks the view model to delete the session, then checks whether it is the active session of
     * the selected patient. If it is, deleting the first entry starts a new chat. Otherwise the
     * chat switches to the first listed session and the screen closes with the patient id. The
     * session is then removed from the local list and its group is redrawn.
     */
    private fun deleteSession(groupPosition: Int, childPosition: Int) {
        val child = viewModel.apt.lists?.get(groupPosition)?.sessions?.get(childPosition) ?: return
        viewModel.deleteHistory(child.sessionId)
        val patient = viewModel.aiFamilyAdapter.lists?.firstOrNull { it.isSelect } ?: return
        val currentSessionId = AiWebViewManager.getAiManager().sessionIdMap[patient.pId ?: ""]
        if (currentSessionId == child.sessionId) {
            if (groupPosition == 0 && childPosition == 0) {
                AiUtils.createChatSession(AiUpDateBean(null, patient.pId, null))
            } else {
                val first = viewModel.apt.lists?.get(0)?.sessions?.get(0) ?: return
                AiUtils.changeChatState(AiUpDateBean(first.sessionId, patient.pId, first.conversationId))
                val intent = Intent()
                intent.putExtra("AI_PATIENT_ID", patient.pId)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        viewModel.apt.lists?.get(groupPosition)?.sessions?.removeAt(childPosition)
        viewModel.apt.notifyItemChanged(groupPosition)
    }

    fun showEditPopup(groupPosition: Int, childPosition: Int, anchor: View) {
        if (editPopup == null) {
            editPopup = AiEditPopupWindow(this)
        }
        editPopup?.show(anchor)
        // Choice 0 renames the session, 1 deletes it, and any other value is ignored.
        editPopup?.setClick {
            when (it) {
                0 -> {
                    showEditTitle(groupPosition, childPosition)
                }

                1 -> {
                    showDeleteDialog(groupPosition, childPosition)
                }
            }
        }
    }

    fun showEditTitle(groupPosition: Int, childPosition: Int) {
        val child = viewModel.apt.lists?.get(groupPosition)?.sessions?.get(childPosition) ?: return
        if (editTitleTool == null) {
            editTitleTool = AiEditTitleTool(this)
        }
        editTitleTool?.show()
        editTitleTool?.setTitle(child.title)
        // The keyboard is requested 500 ms after the dialog shows.
        lifecycleScope.launch {
            delay(500)
            editTitleTool?.showKeyboard()
        }
        // A new title updates the local item first, is then sent through the view model, and the
        // group is redrawn.
        editTitleTool?.setListener {
            child.title = it
            viewModel.setHistoryTitle(child.sessionId, it)
            viewModel.apt.notifyItemChanged(groupPosition)
        }
    }
}
