/*
 * Wraps exactly one required, non-null AdditionalProperties1 value with no default.
 */
package com.lanlalin.community.entity

data class DecorationDetailsMap(
    val additionalProperties1: AdditionalProperties1
)
