/*
 * Sends a push key to the server through one shared, lazily created instance. It skips the request
 * when there is no network connection or no stored token.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.lordator.sino.MyApp
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils

@Keep
class ConsultMode {

    companion object{
        private var instance:ConsultMode? = null
        /**
         * Creates the instance on the first call and reuses it afterwards, so the result is never
         * null once returned.
         */
        fun getInstance(): ConsultMode? {
            if(instance == null){
                instance = ConsultMode()
            }
            return instance
        }


        /**
         * The !! cannot throw, because getInstance assigns the instance before returning it.
         */
        fun get(): ConsultMode {
            return getInstance()!!
        }
    }


    fun sendPushKey(key:String){
        if(!Utils.isNetConnected()){
            return
        }
        val token = PreferenceHelper.getToken()

        L.d("sendPushKeyTag","key:"+key+"---------------hasToken:"+!token.isNullOrEmpty())
        if(token==null || token.isEmpty()){
            return
        }

        // Runs the request in the app-wide scope. Both trailing callbacks clear the saved token
        // when the key is empty.
        launchUI (MyApp.context.scope,{
            RetrofitFac.iData.sendPushKey("1",key)
        },{
            if(key.isEmpty()){
                PreferenceHelper.setToken("")
            }
        },{
            if(key.isEmpty()){
                PreferenceHelper.setToken("")
            }
        })
    }
}
