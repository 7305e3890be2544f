/*
 * Adapts a ResultCallback to an Int callback: whatever Boolean arrives, onResult passes the stored
 * value to callback.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.center.extension.ResultCallback

/**
 * Internal callback used in flashHighlight(...).
 */
internal class DelayedInvokeCallback(
    private val callback: Function1<Int, Unit>,
    private val value: Int
) : ResultCallback<Boolean> {
    override fun onResult(result: Boolean) { callback.invoke(value) }
}
