/*
 * Immutable data holder wrapping one AdditionalProperties1XXX value, with generated equality and
 * copy.
 */
package com.lanlalin.community.entity

data class SuitDetailsMap(
    val additionalProperties1: AdditionalProperties1XXX
)
