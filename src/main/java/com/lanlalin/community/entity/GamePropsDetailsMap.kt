/*
 * Wraps exactly one required, non-null AdditionalProperties1X value with no default.
 */
package com.lanlalin.community.entity

data class GamePropsDetailsMap(
    val additionalProperties1: AdditionalProperties1X
)
