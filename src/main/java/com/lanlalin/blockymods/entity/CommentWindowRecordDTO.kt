/*
 * Records a user's comment-prompt response: optional text, a float point value and a
 * CommentBehavior outcome.
 */
package com.lanlalin.blockymods.entity

data class CommentWindowRecordDTO(
    val comment: String?,
    val point: Float,
    @CommentBehavior
    val type: String,
    val userId: Long
)
