package com.lordator.sino.utils

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object MultipartBodyUtil {
    fun toRequestBodyOfImage(keyStr: String?, file: File): MultipartBody.Part {
        val requestBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // A null key becomes an empty form field name.
        return MultipartBody.Part.createFormData(keyStr ?: "", file.name, requestBody)
    }
}
