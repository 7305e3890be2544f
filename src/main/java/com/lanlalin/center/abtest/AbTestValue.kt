/*
 * Holds a nullable current value and lets an owner register a callback for values.
 */
package com.lanlalin.center.abtest

interface AbTestValue<T> {
    val value: T?
    fun observe(owner: Any, callback: (T) -> Unit)
}
