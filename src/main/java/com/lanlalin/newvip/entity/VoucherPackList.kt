/*
 * Holds a list of voucher packs, each optionally carrying one nested reward record.
 */
package com.lanlalin.newvip.entity

data class VoucherPackList(
    val voucherPacks: List<VoucherPack>
) {
    /**
     * Only id and level are non-null; price comes both as a Double and as a separate localPrice
     * string.
     */
    data class VoucherPack(
        val id: Int,
        val level: Int,
        val rewardInfoResp: RewardInfoResp?,
        val remaining: Long?,
        val status: Int?,
        val isBought: Int?,
        val productId: String?,
        val vipExp: Int?,
        val price: Double?,
        val localPrice: String?,
    ) {
        data class RewardInfoResp(
            val id: String,
            val type: String?,
            val name: String?,
            val desc: String?,
            val imageUrl: String?,
            val expireTime: String?,
            val expireTimeStr: String?,
            val quantity: Int?,
        )
    }
}
