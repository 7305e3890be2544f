package com.lanlalin.blockymods.entity

/**
 * One family label (also the user's only tag): the family member's nickname, the member type and
 * the member name shown for it.
 */
class FamilyLabel {
    var nickName: String? = null
    var memberType = 0
    var memberName: String? = null
}
