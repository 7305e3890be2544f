/*
 * A mutable holder of item properties, built with no arguments; text fields start as null and
 * numeric fields start at 0.
 */
package com.lanlalin.center.entity.repeat.response

class ItemAdditionalProperties {
    var expirationTime: String? = null
    var itemDescription: String? = null
    var itemIcon: String? = null
    var itemId: String? = null
    var itemName: String? = null
    var itemType = 0
    var jumpButtonContent: String? = null
    var maximumQuantity = 0
    var region: String? = null
    var sort = 0
    var status = 0
    /**
     * Unlike the other text fields, itemColor is non-nullable.
     */
    var itemColor = ""
}
