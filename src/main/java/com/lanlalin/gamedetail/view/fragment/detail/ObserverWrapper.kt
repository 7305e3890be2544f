/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each value to it. Equality and
 * hash use the wrapped function, so two wrappers around the same function count as one observer.
 */
package com.lanlalin.gamedetail.view.fragment.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
     override fun onChanged(value: Any?) {
        function(value)
    }

     override fun getFunctionDelegate(): Function<*> = function

     override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

     override fun hashCode(): Int = functionDelegate.hashCode()
}
