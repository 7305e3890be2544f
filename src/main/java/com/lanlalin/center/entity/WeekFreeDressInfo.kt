/*
 * Wraps one week-free dress item, either single or suit, with its VIP level. Each accessor takes
 * isSuit to choose which of the two nullable infos to read. getStatus feeds getStatusText,
 * isUnused and isLocked, so all of them share one status mapping.
 */
package com.lanlalin.center.entity

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.libres.R

/**
 * A week-free dress item (single or suit) together with its VIP level.
 */
data class WeekFreeDressInfo(
    val vipLevel: Int,
    val singleDressInfo: SingleDressInfo?,
    val suitDressInfo: SuitDressInfo?
) {
    /**
     * Returns null when the chosen info is absent, for example isSuit true with a null
     * suitDressInfo.
     */
    fun getId(isSuit: Boolean): Long? {
        return if (isSuit) {
            suitDressInfo?.suitId
        } else {
            singleDressInfo?.getId()
        }
    }

    fun getStatus(isSuit: Boolean): Int? {
        return if (isSuit) {
            suitDressInfo?.status
        } else {
            singleDressInfo?.status
        }
    }

    /**
     * Status 1, null and any unknown code all fall back to tips_7. Status 2 formats vipLevel 3 as
     * V3.
     */
    fun getStatusText(isSuit: Boolean): String {
        val status = getStatus(isSuit)
        return when (status) {
            0 -> {
                BaseApplication.getContext().getString(R.string.new_vip_week_free_tips_6)
            }
            1 -> {
                BaseApplication.getContext().getString(R.string.new_vip_week_free_tips_7)
            }
            2 -> {
                BaseApplication.getContext().getString(R.string.new_vip_week_free_tips_8, "V${vipLevel}")
            }
            else -> {
                BaseApplication.getContext().getString(R.string.new_vip_week_free_tips_7)
            }
        }
    }

    /**
     * Unlike the status text, this uses the VIP prefix, so vipLevel 3 gives VIP3.
     */
    val vipText: String
        get() = "VIP${vipLevel}"

    fun isUnused(isSuit: Boolean): Boolean {
        return getStatus(isSuit) == 0
    }

    fun isLocked(isSuit: Boolean): Boolean {
        return getStatus(isSuit) == 2
    }

}
