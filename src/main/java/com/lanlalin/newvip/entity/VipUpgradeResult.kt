package com.lanlalin.newvip.entity

/**
 * [levelConf] 等级配置活动信息
 * [items] 升级信息，根据等级信息判断，要根据开端来源判断，没有数据就是没有
 */
data class VipUpgradeResult(
    var items: List<VipUpgradeInfo>?,
    val levelConf: CardLevelInfo
)
