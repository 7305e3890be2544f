package com.lanlalin.blockymods.entity

import com.lanlalin.greendao.entity.PersonalityItems

/**
 * One friend request received: who sent it (name, picture, age, country and language, what
 * they wear), its message, why they were recommended (aiInfoList) and its status (0 pending,
 * 1 agreed, 2 refused).
 */
class FriendRequest {
    var requestId = 0L
    var userId = 0L
    var nickName: String? = null
    var colorfulNickName: String? = null
    var picUrl: String? = null
    var msg: String? = null
    var ageText: String? = null
    var countryAndLanguage: String? = null
    var avatarFrame: String? = null
    var personalityItems: PersonalityItems? = null
    var aiInfoList: List<RecommendFriendAiInfoListEntity>? = null
    var status = 0
}
