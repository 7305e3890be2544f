package com.lanlalin.community.entity

/**
 * 道具详情
 */
data class ItemDetails(
    val compensateId: String = "",
    val compensateNum: Int = 0,//道具数量
    val expirationTime: String = "", //有效期
    val itemDescription: String = "",//道具说明
    val itemIcon: String = "",//道具图标
    val itemId: String = "",//道具编号
    val itemName: String = "",
    val itemType: Int = 0,//道具类型
    val jumpButtonContent : String = "",
    val jumpType: Int = 0,
    val jumpUrl: String = "",
    val maximumQuantity: Int = 0,//道具规定个数限制
    val region:String = "",
    val remarks:String = "",
    val sort:Int = 0,
    val status:Int = 0,
)
