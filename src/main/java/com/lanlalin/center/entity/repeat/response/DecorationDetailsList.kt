/*
 * A mutable decoration detail record in which every property has a default, so it can be built
 * with no arguments.
 */
package com.lanlalin.center.entity.repeat.response

class DecorationDetailsList(
    var createTime: String? = null,
    var decorationId: Int = 0,
    var details: String? = null,
    var id: Int = 0,
    var language: String? = null,
    var modifyTime: String? = null,
    var name: String? = null
)
