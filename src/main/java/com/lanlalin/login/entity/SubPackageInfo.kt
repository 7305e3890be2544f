/*
 * Holds a package name, empty by default, with a display label and drawable icon.
 */
package com.lanlalin.login.entity

import android.graphics.drawable.Drawable

data class SubPackageInfo(
    val packageName: String = "",
    val label: String,
    val icon: Drawable
)
