package com.lanlalin.center.view.widget.filter

/**
 * Told when the "..." or "***" label of a long section asks to show all of its labels or fewer.
 */
fun interface FilterCallback {
    fun onToggleCollapse(section: Int)
}
