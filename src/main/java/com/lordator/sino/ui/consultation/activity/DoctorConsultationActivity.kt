/*
 * Shows a fixed consultation page whose confirm button closes it; onCreate must set the layout
 * before looking up the button, and the activity itself handles the click.
 */
package com.lordator.sino.ui.consultation.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lordator.sino.R
import com.sina.weibo.sdk.share.BaseActivity

class DoctorConsultationActivity : BaseActivity(), View.OnClickListener {

    //返回页面
    var tv: TextView? = null


    override fun onClick(v: View?) {
        // Clicks on any other view are ignored.
        if (v?.id == R.id.tv_button_confirm) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_consultation)
        //复诊咨询返回页面
        tv = findViewById(R.id.tv_button_confirm)
        tv?.setOnClickListener(this)
    }
}
