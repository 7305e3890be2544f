/*
 * Holds two nullable maps keyed by string; both default to empty mutable maps but can be set to
 * null.
 */
package com.lanlalin.center.entity.repeat.response

data class RepeatResponse(
    var  decorationDetailsMap:Map<String,DecAdditionalProperties>? = mutableMapOf(),
    var  itemDetailsMap:Map<String,ItemAdditionalProperties>? = mutableMapOf()
)
