package com.lanlalin.newvip.entity

/**
 * [items] 商品信息
 * [privilegeShow] 主界面特权描述,key
 * [levelConf] 卡等级配置
 * [banners] vip中心广告位内容
 */
data class VipMainInfo(
    val items: List<Item>,
    val privilegeShow: Map<String, List<AdditionalProperties1>>,
    val levelConf: Map<String, CardLevelInfo>,
    val banners: List<BannerInfo>?
)
