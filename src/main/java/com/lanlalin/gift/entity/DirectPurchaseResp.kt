/*
 * Direct purchase summary with defaults for every field but tabList, which each caller must pass
 * even when null.
 */
package com.lanlalin.gift.entity

data class DirectPurchaseResp(val gdiamonds: Int = 0,
                              val tabList: List<DirectPurchaseTab>?,
                              val title: String? = null,
                              val redPoint: Int = 0
)
