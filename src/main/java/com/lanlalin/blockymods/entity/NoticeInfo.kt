package com.lanlalin.blockymods.entity

import com.lanlalin.greendao.entity.PersonalityItems

/**
 * One notice of the friend service's notice list: a friend request (msgType 1), a family
 * application (2) or a group application or invitation (3, groupType 0 or 1), who sent it and its
 * status (0 waiting, 1 agreed, 2 refused).
 */
class NoticeInfo {
    var requestId = 0L
    var userId = 0L
    var nickName: String? = null
    var picUrl: String? = null
    var avatarFrame: String? = null
    var colorfulNickName: String? = null
    var personalityItems: PersonalityItems? = null
    var msg: String? = null
    var groupId: Long? = null
    var groupName: String? = null
    var groupType: Int? = null
    var msgType = 0
    var status = 0
    var createTime: String? = null
    var age: String? = null
    var sex: String? = null
    var aiInfoList: List<RecommendFriendAiInfoListEntity>? = null
}
