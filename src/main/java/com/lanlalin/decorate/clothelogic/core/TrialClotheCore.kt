/*
 * Always puts on the given item, built into a new SingleDressInfo with hasPurchase and buyTime
 * zeroed; it never takes anything off.
 */
package com.lanlalin.decorate.clothelogic.core

import com.lanlalin.greendao.entity.dress.SingleDressInfo

class TrialClotheCore : BaseClotheCore() {

    override fun onSingleDressChanged(
        modelNumber: String,
        teamId: Int,
        singleDressInfo: SingleDressInfo
    ) {
        SingleDressInfo(singleDressInfo).apply {
            hasPurchase = 0
            buyTime = 0
        }.let {
            putOn(modelNumber, teamId, it)
        }
    }
}
