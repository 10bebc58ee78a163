/*
 * Shows a centered, full-width dialog with an image loaded from a URL over a background picked by
 * level; imageClean closes it and a tap on the root reports through a callback. Because viewBind
 * inflates lazily on first access, setData may be called before show(), and onCreate then uses the
 * same binding and attaches the listeners.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutMemberWeiChatBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.ImageLoad

class MemberWeiChatTool(context: Context):Dialog(context, R.style.CustomDialog) {
    /**
     * Stored by setData and run on a root click; when null, root clicks do nothing.
     */
    var back:(()->Unit)?=null

    val viewBind: LayoutMemberWeiChatBinding by lazy {
        LayoutMemberWeiChatBinding.inflate(LayoutInflater.from(context))
    }

    fun initListener() {
        viewBind.imageClean.singleClick{
            dismiss()
        }
        viewBind.root.singleClick{
            back?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        initListener()
    }

    fun setData(url:String,vipLevel:String,listener: (() -> Unit)?){
        back=listener
        // Only V1, V2, V3 and V5 change imageBack; any other value leaves whatever image it
        // already had.
        when(vipLevel){
            "V1"->{
                viewBind.imageBack.setImageResource(R.mipmap.icon_q_weixin_v1)
            }

            "V2"->{
                viewBind.imageBack.setImageResource(R.mipmap.icon_q_weixin_v2)
            }
            "V3"->{
                viewBind.imageBack.setImageResource(R.mipmap.icon_q_weixin_v3)
            }
            "V5"->{
                viewBind.imageBack.setImageResource(R.mipmap.icon_q_weixin_v4)
            }
        }
        ImageLoad.load(url,viewBind.imageCode)
    }

    override fun show() {
        super.show()
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.gravity=Gravity.CENTER
        lp?.width=WindowManager.LayoutParams.MATCH_PARENT
        lp?.height=WindowManager.LayoutParams.WRAP_CONTENT
        // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window?.decorView?.setPadding(0,0,0,0)
        window?.attributes = lp
    }
}
