/*
 * Holds one banner item: its type, media url, stored banner entity and optional game title.
 */
package com.lanlalin.gamedetail.entity

import com.lanlalin.greendao.entity.GameDetailBannerEntity

data class BannerResInfo(
    var type: Int,
    var url: String,
    var bannerEntity: GameDetailBannerEntity,
    var gameTitle: String?
)
