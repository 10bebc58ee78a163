/*
 * A bottom dialog that collects feedback as selectable tags in a wrapping Flexbox list, plus free
 * text. setDataList clears earlier selections and text before giving the list to the adapter. Tag
 * clicks go to the adapter's setClick. Commit reads apt.getClickList and the text, hides the
 * keyboard, calls commitListener and dismisses. The back button only hides the keyboard and
 * dismisses, because dismiss is not overridden here.
 */
package com.lordator.sino.ui.ai.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.AiFeedBackBean
import com.lordator.sino.databinding.ActivityAiFeedbackBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.ai.adapter.AiFeedbackAdapter
import com.lordator.sino.utils.KeyboardsUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * description：反馈的方法
 */
class AiFeedbackTool(context: Context) : Dialog(context,R.style.CustomDialog) {

    val bindView by  lazy { createBinding(context) }


    private fun createBinding(context:Context):ActivityAiFeedbackBinding{
        return ActivityAiFeedbackBinding.inflate(LayoutInflater.from(context))
    }


    val apt = AiFeedbackAdapter()

    var commitListener:((List<String>, String) ->Unit)?=null


    private fun initRecycler(){
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.apply {
            // ROW with WRAP lays tags left to right and starts a new line when one is full.
            // STRETCH gives the items in a line equal height.
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems= AlignItems.STRETCH
        }
        bindView.recycler.layoutManager = layoutManager
        bindView.recycler.adapter = apt
    }

    private fun initListener(){
        bindView.tvCommit.singleClick {
          val contentList = apt.getClickList()
          // Not trimmed or checked, so commit proceeds even with empty text and no tags.
          val content = bindView.edFeedBack.text.toString()
            KeyboardsUtils.hintKeyBoards(bindView.edFeedBack)
            commitListener?.invoke(contentList,content)
            dismiss()
        }
        bindView.imageBack.singleClick {
            KeyboardsUtils.hintKeyBoards(bindView.edFeedBack)
            dismiss()
        }

        apt.setOnItemClickListener {
            // The clicked value is converted with toInt before being passed to the adapter.
            apt.setClick(it.toInt())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindView.root)
        initRecycler()
        initListener()

    }

    /**
     * 设置提交监听
     */
    fun setCommitBackListener(commitListener:(List<String>, String) -> Unit){
        this.commitListener = commitListener
    }

    /**
     * 设置数据
     */
    fun setDataList(list:MutableList<AiFeedBackBean>?){
        // Clears isSelect on every bean so a reopened dialog starts unselected. A null list skips
        // this and is passed to the adapter as null.
        list?.forEach {
            it.isSelect=false
        }
        bindView.edFeedBack.setText("")
        apt.setData(list)
    }

    override fun show() {
        super.show()
        // Applied after super.show so the shown window uses the animation style, sits at the
        // bottom and spans the full width.
        val windowParams = window?.attributes
        windowParams?.apply {
            windowAnimations = R.style.take_photo_anim
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = windowParams
    }

}
