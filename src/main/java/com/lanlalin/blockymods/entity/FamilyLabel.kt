package com.lanlalin.blockymods.entity

/**
 * One family label (also the user's only tag): the family member's nickname, the member type and
 * the member name shown for it; memberId is the label's id, checkStatus 1 when the label is shown
 * on the profile, and isFirstItem marks the list's first row, which carries the headings.
 */
class FamilyLabel {
    var nickName: String? = null
    var memberType = 0
    var memberName: String? = null
    var memberId = 0L
    var checkStatus = 0
    var isFirstItem = false
}
