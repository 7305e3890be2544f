/*
 * Wraps either a single dress or a suit dress result so one event can carry both kinds.
 */
package com.lanlalin.themedecorate.view.activity

import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

sealed class DressEventData {
    data class SingleDressEventData(val info: SingleDressInfo) : DressEventData()
    data class SuitDressEventData(val info: SuitDressInfo) : DressEventData()
}
