package com.lanlalin.discount.entity

import com.google.gson.annotations.SerializedName

/**
 * 限时折扣活动数据，返回商品等详情
 */

class DiscountGoodsResp(
    @SerializedName("activityRemainTime")
    var activityRemainTime: Long = 0,
    @SerializedName("endTime")
    var endTime: String? = null,
    @SerializedName("goodsBatch")
    var goodsBatch: Int = 0,
    @SerializedName("goodsList")
    var goodsList: List<GoodsEntity>? = null,
    @SerializedName("refreshRemainTime")
    var refreshRemainTime: Long = 0,
    @SerializedName("startTime")
    var startTime: String? = null
)
