/*
 * Email registration input: account and password may be null, code and email are required.
 */
package com.lanlalin.center.entity

data class RegisterByEmailRequest(
    val account: String?,
    val code: String,
    val email: String,
    val password: String?,
)
