package com.lanlalin.blockymods.entity

import com.lanlalin.greendao.entity.PersonalityItems

/**
 * One family recruitment entry: its owner (id, name, picture, decorations), the family types asked
 * for (ownerType/ownerName for the owner, memberType/memberName for the member; a custom type's
 * name in the *Name field), the owner's age, message and language, the post's publish status and
 * seconds left (surplusTime), and the asking user's application status (0 none, 1 applied).
 */
class FamilyItem {
    var ownerId = 0L
    var nickName: String? = null
    var alias: String? = null
    var colorfulNickName: String? = null
    var picUrl: String? = null
    var avatarFrame: String? = null
    var personalityItems: PersonalityItems? = null
    var ownerType = 0
    var ownerName = ""
    var memberType = 0
    var memberName = ""
    var age = 0
    var msg: String? = null
    var language: String? = null
    var publishStatus = 0
    var surplusTime = 0L
    var status = 0
}
