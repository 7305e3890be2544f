/*
 * Holds a user's exp, lv, maxExp and nullable vipIcon, all mutable.
 */
package com.lanlalin.center.entity

data class UserExp (
    var exp: Int,
    var lv: Int,
    var maxExp: Int,
    var userId: Long,
    var vipIcon: String?
)
