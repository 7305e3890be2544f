/*
 * Wraps the daily items returned by a direct purchase product query.
 */
package com.lanlalin.gift.entity

import com.lanlalin.center.entity.DailyItem

data class DirectPurchaseItemResp(val itemList: List<DailyItem>)
