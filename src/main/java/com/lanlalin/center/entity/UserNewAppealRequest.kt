/*
 * Request body for a new user appeal, where account and userId may be null.
 */
package com.lanlalin.center.entity

data class UserNewAppealRequest (

    val account: String?,
    val description: String,
    val email: String,
    val userId: Long?

)
