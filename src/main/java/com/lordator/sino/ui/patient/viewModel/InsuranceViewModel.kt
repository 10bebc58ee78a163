/*
 * Holds the state of an insurance screen: a chosen card number, a list adapter of card items, and
 * the front and back photo paths. The caller sets selectFromType before a photo pick.
 * requestPhotoData then reads the picked images, and onImagesTaken routes the first one by that
 * type. It either inserts a new card at the top of the adapter or sets one of the two path
 * LiveData values.
 */
package com.lordator.sino.ui.patient.viewModel

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.lordator.sino.bean.chat.PictureResultBean
import com.lordator.sino.bean.patient.InsuranceCardModel
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.patient.adapter.InsuranceCardAdapter
import com.lordator.sino.utils.L
import com.lordator.sino.utils.PictureUtils

class InsuranceViewModel : BaseViewModel() {
    //患者选择的保险号码
    val cardNumber = MutableLiveData<String>()

    //保险数据
    val adapter: InsuranceCardAdapter by lazy {
        createAdapter()
    }

    //卡的正面照片
    val frontCardPath = MutableLiveData<String>()

    //卡的反面照片
    val negativeCardPath = MutableLiveData<String>()

    //选取照片的来源  1 代表选取保险卡   2  已有保险-正面照   3 已有保险-下面照
    var selectFromType = -1

    private fun createAdapter(): InsuranceCardAdapter {
        return InsuranceCardAdapter()
    }

    override fun initModel() {
        super.initModel()
        // Seeds the adapter with one itemType 1 entry; cards added below are inserted at index 0,
        // so this entry ends up after them.
        adapter.addItemData(InsuranceCardModel(itemType = 1))
    }

    fun requestPhotoData(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            PictureUtils.getTakeImages(data) {
                onImagesTaken(it)
            }
        }
    }

    /**
     * @param list 返回的照片集合
     */
    private fun onImagesTaken(list: MutableList<PictureResultBean>?) {
        if (list != null && list.isNotEmpty()) {
            when (selectFromType) {
                //增加新的保险卡
                1 -> {
                    L.d("listRecTag", "resultPath:${list[0].resultPath}")
                    // Only the first picked image is used, and inserting at index 0 puts the
                    // newest card first.
                    adapter.addItemData(0, InsuranceCardModel(list[0].resultPath, itemType = 0))
                }
                //已有保险的正面照
                2 -> {frontCardPath.value = list[0].resultPath }

                //已有保险的反面照
                3 -> { negativeCardPath.value = list[0].resultPath  }

            }

            //退出后重置值
            selectFromType = -1
        } else {
            selectFromType = -1
        }
    }


    fun commitInsurance(view: View) {

    }
}
