/*
 * Bundles an image's type code, its replaceable base64 content and its file path.
 */
package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep

@Keep
class ImageSaveAndSher(
    val type: Int,
    var base64: String,
    val imagePath: String)
