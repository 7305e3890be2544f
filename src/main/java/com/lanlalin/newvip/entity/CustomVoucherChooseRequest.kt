package com.lanlalin.newvip.entity

/**
 * The voucher chosen for a draw activity.
 */
data class CustomVoucherChooseRequest(
    val activityId: String,
    val id: String
)
