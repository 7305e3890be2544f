package com.lanlalin.blockymods.entity

/**
 * One recommended friend.
 */
class RecommendFriendEntity
