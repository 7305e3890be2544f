/*
 * Holds the images for one reward preview: a gif, a display picture and a quality value.
 */
package com.lanlalin.halloween.entity

data class RewardPicInfo(
    val gif: String,
    val quality: Int,
    val showPic: String
)
