/*
 * Builds OkHttp request bodies: a JSON body serialized from a map by Gson, and a multipart form
 * part that streams a file from disk.
 */
package com.lordator.sino.utils

import com.google.gson.Gson

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 创建常用的RequestBody数据格式(form更新图片之类的）
 */
object HttpCreate {
    /**
     * 构建请求问题的body数据
     */
    fun getRequestJsonBody(map: Map<String, Any?>) : RequestBody {
        val json = Gson().toJson(map)
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * 创建图片数据类型
     */
    fun toRequestBodyOfImage(keyStr : String?, file : File) : MultipartBody.Part {
        // The filename sent is the current milliseconds followed by the file name, for example
        // "12345photo.jpg", so uploads differ unless they are made in the same millisecond; a null
        // key becomes an empty field name.
        val requestBody = file.asRequestBody("multipart/form-data;charset=UTF-8".toMediaTypeOrNull())
        return  MultipartBody.Part.createFormData(keyStr?:""
            ,System.currentTimeMillis().toString()+file.name, requestBody)

    }
}
