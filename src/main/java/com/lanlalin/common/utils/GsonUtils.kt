/*
 * Holds one shared Gson instance, created when the object first loads.
 */
package com.lanlalin.common.utils

import com.google.gson.Gson

object GsonUtils {
    val gsonOnlyMainThread: Gson = Gson()
}
