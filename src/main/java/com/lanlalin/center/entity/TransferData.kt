/*
 * Holds transfer text, an optional link, images, rewards and a default image index.
 */
package com.lanlalin.center.entity

data class TransferData(
    val defaultImageIndex: Int,
    val desc: String,
    val linkUrl: String? = null,
    val images: List<String>,
    val rewards: List<Reward>
) {
    /**
     * Each read copies images into a new list.
     */
    val imageList: List<String>
        get() = images.toMutableList()

}
