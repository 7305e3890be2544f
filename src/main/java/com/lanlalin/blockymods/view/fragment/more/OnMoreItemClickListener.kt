/*
 * Callback for More tiles, given the tapped tile's type id.
 */
package com.lanlalin.blockymods.view.fragment.more

interface OnMoreItemClickListener {
    fun onItemClick(itemType: Int)
}
