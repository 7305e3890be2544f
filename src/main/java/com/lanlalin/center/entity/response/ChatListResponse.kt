/*
 * Holds nullable arrays of user and group ids; data-class equality compares these arrays by
 * reference.
 */
package com.lanlalin.center.entity.response

data class ChatListResponse(
    val userIds: Array<Long>?,
    val groupIds: Array<Long>?
) {
}
