/*
 * One top-up level with its product, price, images and per-day rewards, each day held as a
 * RewardInfoResp.
 */
package com.lanlalin.googlepay.entity

/**
 * Nullable strings default to empty, but daysReward defaults to null until set.
 */
data class NewFirstRechargeEntity(
    var active: Boolean = false,
    val status: Int = 0,
    val image: String? = "", //商品图
    val titleImage: String? = "", //标题图
    val tabBtnImage: String? = "", //按钮图--激活前
    val tabBtnImageActive: String? = "", //按钮图--激活后
    var id: Int = 0,//商品id
    var cash: Double = 0.0,//商品价格
    var localPrice: String? = "",//商品价格
    var redPoint: Boolean = false,//是否需要红点
    var daysReward: List<RewardInfoResp>? = null,//奖励列表
)
