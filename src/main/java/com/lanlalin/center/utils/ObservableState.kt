/*
 * Holds shared observable flags; flag can change only inside this object.
 */
package com.lanlalin.center.utils

import androidx.databinding.ObservableField

object ObservableState {
    val defaultFlagField = ObservableField(false)
    var flagField = ObservableField(false)
    var flag: Boolean = false
        private set
}
