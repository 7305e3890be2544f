package com.lanlalin.blockymods.entity

/**
 * The social red-point counts the friend service returns: pending friend requests, group and
 * family applications.
 */
class SocialUnreadInfo {
    var friendRequestCount = 0
    var groupApplyCount = 0
    var familyApplyCount = 0
}
