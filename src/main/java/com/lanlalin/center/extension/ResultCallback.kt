/*
 * A single-method callback that receives one result of type T.
 */
package com.lanlalin.center.extension

interface ResultCallback<T> {
    fun onResult(result: T)
}
