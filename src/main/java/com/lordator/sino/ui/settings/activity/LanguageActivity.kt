/*
 * Lets the user switch the app between Chinese and English. A tap on either row first sets
 * isEnglishShow on the ViewModel. changeLanguage then updates the locale through LocaleUtils and
 * passes the chosen code to the ViewModel.
 */
package com.lordator.sino.ui.settings.activity

import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityLanguageBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.settings.viewModel.LanguageViewModel
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils

/**
 *@ClassName: LanguageActivity
 *@Description: 语言切换
 */
class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    /** 获取数据的ViewModel */
    override val viewModel: LanguageViewModel by viewModels()

    override val layoutResId: Int = R.layout.activity_language

    /** 数据绑定变量id */
    override val variableId: Int = 37


    /**
     * Only the toolbar is set up here: it is initialised with this activity, and its left button
     * closes the screen.
     */
    override fun initView() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }


    override fun initEvent() {
        //切换中文
        viewBind.rlChinese.singleClick {
            // isEnglishShow is set before changeLanguage, so the flag already holds the choice
            // when checkLanguage runs.
            viewModel.isEnglishShow.value=false
            changeLanguage(false)
        }

        //切换英文
        viewBind.rlEnglish.singleClick {
            viewModel.isEnglishShow.value=true
            changeLanguage(true)
        }
    }

    /**
     * 切换语言
     * @param isEnglish 是否切换到英文
     */
    fun changeLanguage(isEnglish: Boolean){
        // Tapping the English row, for example, logs isEnglish:true, applies LOCALE_ENGLISH and
        // passes 2 to checkLanguage.
        L.d("langTag","isEnglish:$isEnglish")
        if (isEnglish){
            //切换英文
            LocaleUtils.updateLocale(this, LocaleUtils.LOCALE_ENGLISH)
            viewModel.checkLanguage(2) //1中文 2英文
        }else{
            //切换中文
            LocaleUtils.updateLocale(this, LocaleUtils.LOCALE_CHINESE)
            viewModel.checkLanguage(1) //1中文 2英文
        }
    }
}
