/*
 * Screen for writing a message to the patient's bound doctor, with pictures in a four-column grid
 * and one optional file. initData asks the view model for the bound doctor, whose name and icon
 * fill the header when they arrive. The fileBean observer hides the file row's loading state and
 * shows its error state for a failed upload. submitLeave gathers the text, the ids of finished
 * uploads and the chosen file, and hands them to the view model. A later sendSuccess sets
 * RESULT_OK and closes the screen.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityLeaveMessageBinding
import com.lordator.sino.ui.ai.viewmodel.LeaveMessageViewModel
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.activity.MainActivity

/**
 * 给私人医生留言：文字加图片（或一个文件），提交后回到留言板
 */
class LeaveMessageActivity : BaseActivity<ActivityLeaveMessageBinding>() {

    override val layoutResId: Int = R.layout.activity_leave_message

    override val viewModel: LeaveMessageViewModel by viewModels()

    override fun initIntent() {
        viewModel.initIntent(intent)
    }

    override fun initView() {
        viewBind.recycler.layoutManager = GridLayoutManager(this, 4)
        viewBind.recycler.adapter = viewModel.apt
        // Deleting a picture removes it from the adapter's own list and redraws the whole grid, so
        // the pictures after it are renumbered. With no list, nothing is removed.
        viewModel.apt.setItemDeleteListener { position ->
            viewModel.apt.getLists()?.removeAt(position)
            viewModel.apt.notifyDataSetChanged()
        }
    }

    override fun initData() {
        viewModel.getBindDoctor()
    }

    override fun initEvent() {
        viewBind.imageAiBack.setOnClickListener(
            LeaveMessageActivityInitEventInlinedSingleClickDefaultClosure(viewBind.imageAiBack, 400, this)
        )
        viewBind.layoutFile.imageClean.setOnClickListener(
            LeaveMessageActivityInitEventInlinedSingleClickDefaultClosure2(viewBind.layoutFile.imageClean, 400, this)
        )
        viewBind.layoutFile.fileError.root.setOnClickListener(
            LeaveMessageActivityInitEventInlinedSingleClickDefaultClosure3(viewBind.layoutFile.fileError.root, 400, this)
        )
        viewBind.tvClean.setOnClickListener(
            LeaveMessageActivityInitEventInlinedSingleClickDefaultClosure4(viewBind.tvClean, 400, this)
        )
        viewBind.tvToLook.setOnClickListener(
            LeaveMessageActivityInitEventInlinedSingleClickDefaultClosure5(viewBind.tvToLook, 400, this)
        )
    }

    override fun initModelObserve() {
        viewModel.aiDoctorBean.observe(this) {
            // A null doctor leaves the header as it is.
            if (it == null) return@observe
            viewBind.tvDocName.text = it.doctorName
            Glide.with(this).load(it.icon).into(viewBind.imageHeard)
        }
        viewModel.fileBean.observe(this) {
            viewBind.layoutFile.loading.root.visibility = View.GONE
            // An empty id marks a failed upload, so the error row appears; the loading row is
            // hidden in both cases.
            viewBind.layoutFile.fileError.root.visibility = if (it.id.isEmpty()) View.VISIBLE else View.GONE
        }
        // The reload after a successful send brings the board back; the message is in it.
        viewModel.sendSuccess.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * 提交留言：内容为空时不提交；只带上已上传完成的图片和文件
     */
    fun submitLeave() {
        val content = viewBind.edLeave.text.toString().trim()
        // Blank or whitespace-only text sends nothing, even when pictures or a file are attached.
        if (content.isEmpty()) return
        val pictures = viewModel.apt.getLists()?.filter { it.resultPath.isNotEmpty() } ?: emptyList()
        // Only pictures with a local path and status 2 give ids. For example, three pictures, one
        // without a path, one at status 2 with Id "a" and one still at status 1, give ["a"].
        val fileIds = pictures.filter { it.status == 2 }.mapNotNull { it.Id }.toMutableList()
        // The file id is added only while a file is chosen and its upload returned a non-empty id.
        viewModel.fileBean.value?.id?.takeIf { viewModel.isChooseFile && it.isNotEmpty() }?.let { fileIds.add(it) }
        viewModel.sendLeave(
            mutableMapOf(
                "MessageBoardId" to (viewModel.messageBoardId ?: ""),
                // Without a patient in the intent (a new board from the message board screen), the selected one.
                "PatientId" to (viewModel.patientId?.takeIf { it.isNotEmpty() } ?: MainActivity.patientList?.find { it.isSelect }?.pId ?: ""),
                "Content" to content,
                "FileIds" to fileIds
            )
        )
    }
}
