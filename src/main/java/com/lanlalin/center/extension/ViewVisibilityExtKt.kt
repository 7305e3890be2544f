/*
 * Shortcuts for setting a view's visibility.
 */
package com.lanlalin.center.extension

import android.view.View

/**
 * View visibility manipulation extension functions
 */

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE also removes the view from layout, unlike makeInvisible.
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}
