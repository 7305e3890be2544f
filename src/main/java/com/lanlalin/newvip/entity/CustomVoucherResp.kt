package com.lanlalin.newvip.entity

/**
 * A voucher the user may choose for a draw: its id, picture and quantity.
 */
data class CustomVoucherResp(
    val id: String?,
    val imageUrl: String?,
    val quantity: Int
)
