/*
 * Process-wide holder for a single or suit dress item, kept as observable fields; hasData is true
 * while either is set.
 */
package com.lanlalin.decorate.view.fragment.decorate.jumpdata

import androidx.databinding.ObservableField
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

object JumpData {
    val singleDress = ObservableField<SingleDressInfo?>()
    val suitDress = ObservableField<SuitDressInfo?>()

    fun hasData(): Boolean {
        return singleDress.get() != null || suitDress.get() != null
    }

}
