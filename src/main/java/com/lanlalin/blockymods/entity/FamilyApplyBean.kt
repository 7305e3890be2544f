package com.lanlalin.blockymods.entity

import com.lanlalin.greendao.entity.Friend

/**
 * The list of family applications the family service returns.
 */
class FamilyApplyBean {
    var list: List<Friend>? = null
}
