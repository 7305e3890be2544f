/*
 * Reads strings and colors from the ViewModel's Application resources.
 */
package com.lanlalin.center.extension

import android.app.Application
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

/**
 * ViewModel相关的扩展函数
 */
fun AndroidViewModel.getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String =
    getApplication<Application>().getString(resId, *formatArgs)

/**
 * Resolves the color through the application context, not an activity theme.
 */
fun AndroidViewModel.getColor(@ColorRes resId: Int) =
    ContextCompat.getColor(getApplication(), resId)

/**
 * Unformatted counterpart of getFormattedString.
 */
fun AndroidViewModel.getString2(@StringRes resId: Int): String = getApplication<Application>().getString(resId)
