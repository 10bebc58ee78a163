/*
 * Displays an HTML text passed in the "body" intent extra in a scrollable text view, with a
 * toolbar whose back button closes the screen.
 */
package com.lordator.sino.ui.appointment.activity

import android.text.method.ScrollingMovementMethod

import androidx.core.text.HtmlCompat

import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityTxtDetailBinding
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel

class TxtDetailActivity : BaseActivity<ActivityTxtDetailBinding>() {


    override val viewModel: BaseViewModel? = null

    override val layoutResId = R.layout.activity_txt_detail

    override fun initView() {
        super.initView()
        initToolbar()
        loadBody()

    }

    private fun loadBody() {
        val body = intent.getStringExtra("body")
        // A missing or empty body leaves the text view as the layout defines it.
        if (body.isNullOrEmpty()){
            return
        }
        viewBind.tvTxt.text = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Lets the text view scroll its own content.
        viewBind.tvTxt.movementMethod = ScrollingMovementMethod.getInstance()

    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener { finish() }

    }
}
