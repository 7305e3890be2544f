/*
 * Holds an optional single dress and an optional suit; each defaults to null.
 */
package com.lanlalin.center.entity

import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

data class RevisionDecorationConfigInfo(
    var decorationInfo: SingleDressInfo? = null,
    var suitDecorationInfo: SuitDressInfo? = null
)
