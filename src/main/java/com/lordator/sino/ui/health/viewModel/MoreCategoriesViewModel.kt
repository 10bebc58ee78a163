/*
 * Fetches education category dictionary entries and shows them grouped under the uppercase first
 * letter of each name's pinyin, with the groups sorted by letter. loadData posts the request, and
 * convertSort builds the groups from the response. convertSort also marks entries equal to the
 * name stored by setIntent, then hands the list to loadSuccess. setIntent has to run before the
 * response arrives for the marking to apply.
 */
package com.lordator.sino.ui.health.viewModel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseRecViewModel
import com.lordator.sino.ui.health.adapter.MoreCategoriesAdapter
import com.lordator.sino.ui.health.mode.CategoriesBean
import com.lordator.sino.ui.health.mode.MoreCategoriesBean
import com.lordator.sino.ui.health.mode.MoreCategoriesChildBean
import com.lordator.sino.utils.HanZiToPinyinUtil
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.LocaleUtils
import java.util.Locale

class MoreCategoriesViewModel : BaseRecViewModel<MoreCategoriesBean>() {
    override val adapter = MoreCategoriesAdapter()
    /**
     * Name from the intent's "data" extra; entries whose Chinese or English name equals it get
     * isChick set.
     */
    var click : String?= null
    /**
     *  减少区分列表数据重复
     */
     fun convertSort(data: CategoriesBean?) {
        val moreList = mutableListOf<MoreCategoriesBean>()
        val isEnLanguage = LocaleUtils.isEnConfig()
        // With a null response or list, size is 1 and index 0 is skipped as null, so an empty list
        // is loaded.
        val size = data?.data?.size?:1
        for (i in 0 until size) {
            val bean = data?.data?.get(i)?: continue
            val search = if(isEnLanguage) bean.dictionaryValueEn?:""
            else bean.dictionaryValue?:""// 获取名称
            // 获取拼音
            val truePinYin = HanZiToPinyinUtil.getPinyin(search)
            // 获取拼音的首字母
            val sortString = truePinYin.take(1).uppercase(Locale.getDefault())
            // E.g. two names whose pinyin starts with "x" share one group titled "X".
            var moreBean : MoreCategoriesBean? = isExist(moreList, sortString)
            if (isExist(moreList, sortString) == null) {
                val mutableListOf = mutableListOf<MoreCategoriesChildBean>()
                mutableListOf.add(bean)
                moreBean = MoreCategoriesBean()
                moreBean.childBean = mutableListOf
                moreList.add(moreBean)
            } else {
                moreBean?.childBean?.add(bean)
            }
            moreBean?.title = sortString
        }
        // Sorting by title puts the groups in letter order.
        val mutableListOf = moreList.sortedBy { it.title }.toMutableList()
        for(mb in mutableListOf){
            mb.childBean?.forEach {
                if(it.dictionaryValue == click || it.dictionaryValueEn == click)
                    it.isChick =true
            }
        }

        loadSuccess(mutableListOf)
    }

    fun setIntent(intent: Intent) {
        click=intent.getStringExtra("data")
    }
    /**
     * Titles stay unique because a group is only added when this returns null.
     */
    fun isExist(moreList: MutableList<MoreCategoriesBean>, string: String): MoreCategoriesBean? {
        for (moreCategoriesBean in moreList) {
            if (moreCategoriesBean.title == string) return moreCategoriesBean
        }
        return null
    }


    override fun loadData() {
        val map = mutableMapOf<String, Any>()
        // The dictionary filter goes under "reqDto" in the JSON body.
        map["reqDto"] = mutableMapOf(
            Pair("DictionaryType", "EducationCategory"),
            Pair("DictionaryParentCode", "PatientApp")
        )
        val requestBody = HttpCreate.getRequestJsonBody(map)
        // A failed request calls loadFail instead of convertSort.
        launchChronicUI(
            viewModelScope, block = {
                RetrofitFac.iData.getDictionaryList(requestBody)
            }, onResult = {
                convertSort(it)
            }, onError = {
                loadFail()
            }
        )

    }

}
