/*
 * Compares dotted version strings to decide whether an update is newer.
 */
package com.talmeria.xlib.util

object StringUtils {
    /**
     * True when newVersion is later than oldVersion. Versions are compared part by part on the
     * dots, numerically where both parts are numbers; a missing part counts as 0.
     */
    fun versionCompare(oldVersion: String?, newVersion: String?): Boolean {
        if (newVersion.isNullOrEmpty()) return false
        if (oldVersion.isNullOrEmpty()) return true
        val old = oldVersion.split(".")
        val new = newVersion.split(".")
        for (i in 0 until maxOf(old.size, new.size)) {
            val o = old.getOrElse(i) { "0" }
            val n = new.getOrElse(i) { "0" }
            val oi = o.toIntOrNull()
            val ni = n.toIntOrNull()
            val cmp = if (oi != null && ni != null) ni.compareTo(oi) else n.compareTo(o)
            if (cmp != 0) return cmp > 0
        }
        return false
    }
}
