/*
 * Uploads the image at the given path, plus a fixed text field, as a no-argument suspend function
 * returning the server's upload result.
 */
package com.lordator.sino.ui.ai.viewmodel

import com.lordator.sino.bean.PushSuccess
import com.lordator.sino.bean.base.BaseAiResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.utils.HttpCreate
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody

class UploadImage(private val resultPath: String) : suspend () -> BaseAiResponse<PushSuccess> {
    override suspend fun invoke(): BaseAiResponse<PushSuccess> {
        // The File object is built only when invoked, and the part is named "Files".
        val imagePart = HttpCreate.toRequestBodyOfImage("Files", File(resultPath))
        // The second argument is the constant string "Drug", made into a request body by OkHttp's
        // toRequestBody.
        return RetrofitFac.iData.fileStartPush(imagePart, "Drug".toRequestBody())
    }
}
