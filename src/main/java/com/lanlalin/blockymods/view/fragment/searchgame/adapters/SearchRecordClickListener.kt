/*
 * Callback that receives the keyword of a tapped search record.
 */
package com.lanlalin.blockymods.view.fragment.searchgame.adapters

interface SearchRecordClickListener {
    fun onRecordClick(record: String)
}
