/*
 * Two lookup tables whose rows are an extension and its value: fileArrayTypes maps to a kind name
 * and mimArrayTypes to a MIME type. Comparing against the first column is exact, so an extension
 * needs its dot and lower case to find its row.
 */
package com.lordator.sino.utils

/**
 * File extensions (lower case, with the dot) to the app's file kinds and to MIME types.
 */
object MimTypeConstants {

    /**
     * Covers only package, audio, image and video extensions. Documents such as .pdf appear only
     * in mimArrayTypes, so they have a MIME type but no kind.
     */
    val fileArrayTypes = arrayOf(
        arrayOf(".apk", "file_type_apk"),
        arrayOf(".mp3", "file_type_audio"),
        arrayOf(".m4a", "file_type_audio"),
        arrayOf(".aac", "file_type_audio"),
        arrayOf(".amr", "file_type_audio"),
        arrayOf(".wav", "file_type_audio"),
        arrayOf(".ogg", "file_type_audio"),
        arrayOf(".jpg", "file_type_image"),
        arrayOf(".jpeg", "file_type_image"),
        arrayOf(".png", "file_type_image"),
        arrayOf(".gif", "file_type_image"),
        arrayOf(".bmp", "file_type_image"),
        arrayOf(".webp", "file_type_image"),
        arrayOf(".mp4", "file_type_video"),
        arrayOf(".3gp", "file_type_video"),
        arrayOf(".mov", "file_type_video"),
        arrayOf(".avi", "file_type_video"),
        arrayOf(".mkv", "file_type_video")
    )

    /**
     * Every extension of fileArrayTypes appears here too, in the same order, followed by document,
     * text and archive types. .jpg and .jpeg share image/jpeg.
     */
    val mimArrayTypes = arrayOf(
        arrayOf(".apk", "application/vnd.android.package-archive"),
        arrayOf(".mp3", "audio/mpeg"),
        arrayOf(".m4a", "audio/mp4"),
        arrayOf(".aac", "audio/aac"),
        arrayOf(".amr", "audio/amr"),
        arrayOf(".wav", "audio/x-wav"),
        arrayOf(".ogg", "audio/ogg"),
        arrayOf(".jpg", "image/jpeg"),
        arrayOf(".jpeg", "image/jpeg"),
        arrayOf(".png", "image/png"),
        arrayOf(".gif", "image/gif"),
        arrayOf(".bmp", "image/bmp"),
        arrayOf(".webp", "image/webp"),
        arrayOf(".mp4", "video/mp4"),
        arrayOf(".3gp", "video/3gpp"),
        arrayOf(".mov", "video/quicktime"),
        arrayOf(".avi", "video/x-msvideo"),
        arrayOf(".mkv", "video/x-matroska"),
        arrayOf(".pdf", "application/pdf"),
        arrayOf(".doc", "application/msword"),
        arrayOf(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
        arrayOf(".xls", "application/vnd.ms-excel"),
        arrayOf(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
        arrayOf(".ppt", "application/vnd.ms-powerpoint"),
        arrayOf(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
        arrayOf(".txt", "text/plain"),
        arrayOf(".zip", "application/zip")
    )
}
