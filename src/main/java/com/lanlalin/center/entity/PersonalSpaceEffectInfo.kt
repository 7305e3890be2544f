package com.lanlalin.center.entity

/**
 * 个人空间-特效
 */
data class PersonalSpaceEffectInfo(
    val desc: String? = null,
    val expireTime: String? = null,
    val expireTimeStr: String? = null,
    val id: String? = null,
    val idTypeKey: String? = null,
    val imageUrl: String? = null,
    val isDyeDressIng: Int? = 0,
    val itemColor: String? = null,
    val name: String? = null,
    val quality: Int? = 0,
    val quantity: String? = null,
    val resourceId: String? = null,
    val type: String? = null
)
