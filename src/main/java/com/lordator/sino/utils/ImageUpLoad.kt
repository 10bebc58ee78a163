/*
 * Uploads a list of pictures one at a time and, once the list is empty, hands every collected
 * result to a callback. Each call looks only at the head of the list, removes it when done and
 * calls itself again, from the coroutine callbacks for real uploads. Entries with no path are
 * dropped, web addresses are kept without uploading, and local files are replaced by the address
 * the server returns. pathList and reconnectCont live on the instance, so one ImageUpLoad serves
 * one batch.
 */
package com.lordator.sino.utils

import com.lordator.sino.MyApp
import com.lordator.sino.bean.chat.PictureResultBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import kotlinx.coroutines.CoroutineScope

import java.io.File

class   ImageUpLoad() {

    /**
     * Grows across every call on this instance and is what the final callback receives.
     */
    val pathList =  mutableListOf<PictureResultBean>()
    /**
     * Reset to 2 only after a successful upload, so from 2 the first failure retries the same file
     * and the second drops it.
     */
    var reconnectCont = 2

    /**
     * The caller's list is consumed in place, so it is empty when imageList runs.
     */
    fun imageUpLoad(mutableList: MutableList<PictureResultBean>, imageList:(List<PictureResultBean>) -> Unit)
    {
        if (mutableList.size != 0){
            if (mutableList[0].resultPath.isNullOrEmpty()){
                mutableList.removeAt(0)
                imageUpLoad(mutableList,imageList)
                return
            }
            if(mutableList[0].resultPath.isNullOrEmpty().not() && mutableList[0].resultPath!!.startsWith("http")){
                pathList.add(mutableList[0])
                mutableList.removeAt(0)
                imageUpLoad(mutableList,imageList)
                return
            }
            val data = mutableList[0]
            val file: File = File(data.resultPath!!)
            launchUI(
                MyApp.context.scope,
                {
                    RetrofitFac.getIData().imageUpload(0, MultipartBodyUtil.toRequestBodyOfImage("file", file))
                },{
                    reconnectCont = 2
                    // A null server reply still removes the item but leaves it out of the results.
                    it?.let {
                        data.resultPath = it
                        pathList.add(data)
                    }
                    mutableList.removeAt(0)
                    imageUpLoad(mutableList,imageList)
                },{
                    reconnectCont--
                    if (reconnectCont > 0) imageUpLoad(mutableList,imageList) else {
                        mutableList.removeAt(0)
                        imageUpLoad(mutableList,imageList)
                    }
                }
            )
        }else{
            imageList.invoke(pathList)
        }
    }
}

/**
 * Uploads one local file in this scope and reports the server's address of it, or the failure.
 */
fun CoroutineScope.uploadScopeFile(path: String, listener: PushFileStateListener) =
    launchUI({
        RetrofitFac.iData.imageUpload(0, MultipartBodyUtil.toRequestBodyOfImage("file", File(path)))
    }, {
        listener.pushSuccess(it)
    }, {
        // A failure without a message is reported as an empty string.
        listener.pushFail(it.message ?: "")
    })
