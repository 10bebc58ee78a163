/*
 * Drives a tab's WebView. initUrl or setUrl store the address, and loadUrl checks connectivity
 * before publishing either an error state or the url after Utils adds its parameters. setPro maps
 * page progress onto the bar. The LiveData fields are private and exposed through getter methods.
 */
package com.lordator.sino.ui.web.viewModel

import androidx.lifecycle.MutableLiveData

import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.Utils

class TabWebViewModel : BaseViewModel() {
    private val url = MutableLiveData<String>()
    private val showWeb = MutableLiveData<Boolean>()
    private val webPro = MutableLiveData<Int>()
    private val proShow = MutableLiveData<Boolean>(true)

    fun getUrl(): MutableLiveData<String> {
        return this.url
    }

    fun isShowWeb(): MutableLiveData<Boolean> {
        return this.showWeb
    }

    fun getWebPro(): MutableLiveData<Int> {
        return this.webPro
    }

    fun getProShow(): MutableLiveData<Boolean> {
        return this.proShow
    }

    /**
     * 是否重新加载
     * */
    var isOtherLoad = true


    var urlPath: String = ""

    private fun showErr() {
        proShow.value = false
        showWeb.value = false
    }

    private fun showWeb() {
        proShow.value = true
        showWeb.value = true
    }

    fun initUrl(path: String) {
        this.urlPath = path
    }


    fun loadUrl() {
        if (!Utils.isNetConnected()) {
            showErr()
            return
        }
        showWeb()
        // Reset to true on every load that gets past the connectivity check.
        isOtherLoad = true
        // Falls back to the bare urlPath when Utils returns null.
        url.value = Utils.addWebUrlEnParam(urlPath) ?: urlPath
    }

    fun setPro(newProgress: Int) {
        // A value of 99 or more is shown as 100 with the bar hidden; anything lower shows the bar.
        if (newProgress >= 99) {

            webPro.value = 100
            proShow.value = false
        } else {
            proShow.value = true
            webPro.value = newProgress
        }

    }

    fun setUrl(url: String) {
        // Stores the address and loads it at once, whereas initUrl only stores it.
        urlPath = url
        loadUrl()
    }
}
