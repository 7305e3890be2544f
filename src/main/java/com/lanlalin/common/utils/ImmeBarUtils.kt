/*
 * Builds a tag from an Activity's class name followed by its hash code, or an empty string for
 * null.
 */
package com.lanlalin.common.utils

import android.app.Activity

class ImmeBarUtils {
    companion object {
        @JvmStatic
        fun getParamsTag(activity: Activity?): String {
            if (activity == null) {
                return ""
            }
            return activity.javaClass.name + activity.hashCode()
        }
    }
}
