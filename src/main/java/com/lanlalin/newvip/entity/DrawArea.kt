/*
 * Holds sixteen String values whose equality and copy come from the data class; only
 * winBigPricePic and backgroundPic are nullable, so readers must handle null there.
 */
package com.lanlalin.newvip.entity

data class DrawArea(
    val itemNormalBg: String,
    val itemChooseBg: String,
    val singleBtnBg: String,
    val multiBtnBg: String,
    val exchangePic: String,
    val bigItemNormalBg: String,
    val bigItemChooseBg: String,
    val finalRewardPic_part1: String,
    val finalRewardPic_part2: String,
    val finalRewardPic_part3: String,
    val finalRewardPic_part4: String,
    val finalRewardPic: String,
    val bigPriceStr: String,
    val winBigPricePic: String?,
    val winPricePic: String,
    val backgroundPic: String?
)
