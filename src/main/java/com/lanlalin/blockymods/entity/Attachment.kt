package com.lanlalin.blockymods.entity

import java.io.Serializable

/**
 * A prize attached to a mail: the item (e.g. "diamond", an avatar frame of type 2), how many, its
 * name and picture.
 */
class Attachment : Serializable {
    var itemId: String? = null
    var name: String? = null
    var icon: String? = null
    var qty = 0
    var type = 0
}
