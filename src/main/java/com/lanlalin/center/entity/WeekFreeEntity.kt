/*
 * Flattens week-free responses into WeekFreeDressInfo lists, copying each group's vipLevel onto
 * every item in that group. Single items fill only singleDressInfo and suits fill only
 * suitDressInfo, which matches the isSuit flag that readers pass later. A null list at either
 * level yields no items.
 */
package com.lanlalin.center.entity

fun WeekFreeSuitRespData.toWeekFreeDressInfoList(): List<WeekFreeDressInfo> {
    return mutableListOf<WeekFreeDressInfo>().apply {
        decorationInfo?.forEach { suitDressInfo ->
            add(
                WeekFreeDressInfo(vipLevel, null, suitDressInfo)
            )
        }
    }
}

fun WeekFreeDecorationRespData.toWeekFreeDressInfoList(): List<WeekFreeDressInfo> {
    return mutableListOf<WeekFreeDressInfo>().apply {
        decorationInfo?.forEach { decoration ->
            add(
                WeekFreeDressInfo(vipLevel, decoration, null)
            )
        }
    }
}

/**
 * Keeps the response order, so all items of the first decoration group come before the next
 * group's items.
 */
fun WeekFreeDressUpResponse.toWeekFreeSingleDressInfoList(): List<WeekFreeDressInfo> {
    return mutableListOf<WeekFreeDressInfo>().apply {
        decorations?.forEach { decoration ->
            decoration?.let {
                addAll(it.toWeekFreeDressInfoList())
            }
        }
    }
}

fun WeekFreeDressUpResponse.toWeekFreeSuitDressInfoList(): List<WeekFreeDressInfo> {
    return mutableListOf<WeekFreeDressInfo>().apply {
        suits?.forEach { suit ->
            suit?.let {
                addAll(it.toWeekFreeDressInfoList())
            }
        }
    }
}
