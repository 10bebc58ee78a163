/*
 * Collects the string keys under which shared-preference values are stored, including the two
 * alert thresholds that ThresholdManager reads and writes.
 */
package com.talmeria.xlib.util.sp

object SPKey {
    const val AUTHOR_TOKEN = "author.token"
    const val HYPO_VALUE = "hypo.value"
    const val HYPER_VALUE = "hyper.value"
    const val ALREADY_CHECK_INDEX = "already.check.index"
    /**
     * The stored key text differs from the constant name; only the string decides which entry is
     * used.
     */
    const val NEED_UPDATE_TIME = "is.new.version"

    const val FLAG_OTA_INFO = "flag.ota.info"
    const val FLAG_OTA_RESOURCE_VERSION = "flag.ota.resource.version"
    const val OTA_INFO = "ota.info"

    const val USER_SECRET = "user.secret"

    const val DID_OTA_SN = "did.ota.sn"

    const val BOOT_VERSION = "boot.version"
    // ota升级前采集器的bootVersion
    const val FLAG_BOOT_VERSION_BEFORE_OTA = "flag.boot.version.before.ota"

    const val IS_USE_NETWORK = "is.use.network"
}
