/*
 * Reuses the generic capture screen unchanged and only makes the CGM image visible once creation
 * has run.
 */
package com.lordator.sino.ui.cgm

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.lordator.sino.R
import com.yzq.zxinglibrary.android.CaptureActivity

/**
 * CGM 扫码界面，在通用扫码页的基础上显示 CGM 图片
 */
class CGMScanActivity : CaptureActivity() {

    // 生命周期：创建
    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent's setup must come first so the image view exists when it is looked up below.
        super.onCreate(savedInstanceState)
        // 显示 CGM 图片
        findViewById<ImageView>(R.id.imageCGM).visibility = View.VISIBLE
    }

}
