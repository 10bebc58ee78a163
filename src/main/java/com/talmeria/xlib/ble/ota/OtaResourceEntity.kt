/*
 * A plain holder for one server OTA resource, keyed two ways: genTypeKey groups resources of one
 * kind, and genEntityKey adds the version to name a single resource.
 */
package com.talmeria.xlib.ble.ota

import android.net.Uri

/**
 * One OTA resource of the server's setting: a firmware file or a parameter set (settingType) for a
 * transmitter family (aidexVersion), with its version, download address, checksum and, once
 * downloaded, the local file.
 */
class OtaResourceEntity {
    var idx: Long? = null
    var settingTypeVersionKey: String? = null
    var settingVersion: String? = null
    var localFilePath: String? = null
    var settingContent: String? = null
    var sha256: String? = null
    var ossFileUrl: String? = null
    var settingType: String? = null
    var version: String? = null
    var fileType: Int = 0
    var aidexVersion: String? = null
    var resourceVersion: String? = null

    /**
     * Resources of one kind share this key; only the newest version of a kind is downloaded.
     */
    fun genTypeKey(): String = "$settingType-$aidexVersion-$fileType"

    /**
     * For example, settingType "app", aidexVersion "X", fileType 0 and version "1.2" give
     * "app-X-0-1.2". A null field shows as "null".
     */
    fun genEntityKey(): String = "${genTypeKey()}-$version"

    /**
     * The last path segment of the download address, or null when there is none.
     */
    fun genDownloadFileNameFromUrl(): String? {
        // A URL ending in /fw/abc.zip gives "abc.zip". No URL, no path, or an empty last segment
        // gives null.
        val url = ossFileUrl ?: return null
        return Uri.parse(url).lastPathSegment?.takeIf { it.isNotEmpty() }
    }

    override fun toString(): String {
        return "OtaResourceEntity(settingType=$settingType, aidexVersion=$aidexVersion, fileType=$fileType, version=$version, settingVersion=$settingVersion, localFilePath=$localFilePath, resourceVersion=$resourceVersion)"
    }
}
