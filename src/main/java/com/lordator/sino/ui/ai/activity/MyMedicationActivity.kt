/*
 * Opens the medication management web page for the selected family member, passing its pId in the
 * URL, and closes itself at once, so it never stays on screen; with no member selected it only
 * closes.
 */
package com.lordator.sino.ui.ai.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lordator.sino.api.Api
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.Utils

/**
 * 我的用药：打开选中成员的用药管理页
 */
class MyMedicationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivity.patientList?.find { it.isSelect }?.let {
            WebNoToolbarDetailActivity.startWebDetail(this, Utils.addWebUrlEnParam(Api.USEMEDICINEMANAGE + "?pId=${it.pId}") ?: "")
        }
        finish()
    }
}
