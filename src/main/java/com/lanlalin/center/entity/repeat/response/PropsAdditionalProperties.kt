/*
 * Optional props fields, which are all nullable and default to null, including id.
 */
package com.lanlalin.center.entity.repeat.response

data class PropsAdditionalProperties(
    var desc: String? = null,
    var id: Int? = null,
    var image: String? = null,
    var name: String? = null
)
