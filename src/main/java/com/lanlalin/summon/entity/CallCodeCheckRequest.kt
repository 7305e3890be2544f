/*
 * Holds one code string to be checked, in a mutable request object.
 */
package com.lanlalin.summon.entity

data class CallCodeCheckRequest(
    var code: String
)
