package com.lanlalin.center.entity

/**
 * 点赞数据
 */
data class LikeInfo(var likeNum: Int, var likeability: String)
