/*
 * Single-method callback that hands back a list of T, which may be null.
 */
package com.lanlalin.editor.view.fragment.testcenter

interface ListCallback<T> {
    fun onResult(list: List<T>?)
}
