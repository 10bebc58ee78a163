/*
 * Shows one image from a URL passed as the "data" argument and lets the user download or share it.
 * getInstance puts the URL in the arguments bundle and initIntent reads it back into imageUrl.
 * initView loads imageUrl into the photo view, so it relies on initIntent having run first.
 * initEvent wires the download and share buttons to that same URL.
 */
package com.lordator.sino.ui.ai.fragment

import android.os.Bundle
import com.lordator.sino.R
import com.lordator.sino.databinding.FrImageLookBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.fragment.BaseFragment
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.ImageSaveUtil
import com.lordator.sino.utils.ShareUtils

class ImageLookFragment : BaseFragment<FrImageLookBinding>() {
    private var imageUrl: String? = null
    override var viewModel: BaseViewModel? = null
    override val layoutResId = R.layout.fr_image_look

    override fun initEvent() {
        super.initEvent()
        viewBind.llDown.singleClick {
            showDialogLoad()
            // A null URL is passed on as an empty string. The loading dialog is closed only from
            // the save callback.
            ImageSaveUtil.saveHttpImage(imageUrl?:"") { dismissDialogLoad() }
        }
        viewBind.llShare.singleClick {
            ShareUtils.showWzlShare(requireActivity(), null, null, null, imageUrl, false, null, null)
        }
    }

    override fun initIntent() {
        super.initIntent()
        imageUrl = arguments?.getString("data", "")
    }

    override fun initView() {
        super.initView()
        ImageLoad.load(imageUrl,viewBind.photoView)
    }


    companion object {
        fun getInstance(data: String): ImageLookFragment {
            val bundle = Bundle()
            bundle.putString("data", data)
            val fragment = ImageLookFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
