/*
 * Holds a VIP personality config response; numeric fields default to zero, nickName and picUrl to
 * empty strings, and personalityData to null.
 */
package com.lanlalin.newvip.entity

import com.lanlalin.greendao.entity.Personality

data class VipPersonalityConfigResp(
    val exp: Int = 0,
    val lv: Int = 0,
    val nickName: String? = "",
    val personalityData: Map<String, List<Personality>>? = null,
    val picUrl: String? = "",
    val sex: Int = 0
)
