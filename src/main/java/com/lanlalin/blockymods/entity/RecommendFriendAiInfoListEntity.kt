package com.lanlalin.blockymods.entity

/**
 * One tag of a friend recommendation: its text and id, and the reasons behind it.
 */
class RecommendFriendAiInfoListEntity {
    var tag: String? = null
    var tagId: String? = null
    var reasonList: List<Any>? = null
    var reasonNameList: List<String?>? = null
}
