/*
 * Runs an Action0, printing rather than propagating any Throwable it throws.
 */
package com.lanlalin.common.utils

import rx.functions.Action0

object SafeUtils {
    fun runOnSafe(cmd: Action0) {
        try {
            cmd.call()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
