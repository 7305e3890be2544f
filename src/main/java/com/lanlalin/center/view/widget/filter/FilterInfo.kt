package com.lanlalin.center.view.widget.filter

/**
 * One label of a filter section: its text, the section, and its index there (the header of a
 * section has index -1).
 */
class FilterInfo(
    val label: String,
    val section: Int,
    val labelIndex: Int,
    val isHeader: Boolean = false
) {
    fun getId(): Int = labelIndex

    fun getName(): String = label

    companion object {
        fun createHeader(section: Int, labelIndex: Int, label: String): FilterInfo =
            FilterInfo(label, section, labelIndex, true)
    }
}
