/*
 * Writes error-level logs under the "[Message]" tag, but only while isDebug is true.
 */
package com.lanlalin.messager.utils

import android.util.Log

object MLogUtils {
    var isDebug: Boolean = false

    fun logE(content: String) {
        if (isDebug) {
            Log.e("[Message]", content)
        }
    }
}
