package com.lanlalin.center.view.widget.filter

/**
 * One section of a filter dialog: its header, its labels (the group's values), which of them start
 * selected, and whether several may be chosen. A section of nine labels or more shows the first
 * eight and "..." unless collapsing is disabled.
 */
class FilterItem(
    val condition: FilterGroup,
    val header: String,
    val initialSelectedIndices: List<Int>,
    val allowMultipleSelection: Boolean? = false,
    val disableCollapseFunction: Boolean? = false
) {
    companion object {
        /**
         * A single-choice section with the label of selectedKey selected, or the first label when
         * the key is not in the group.
         */
        fun create(group: FilterGroup, header: String, selectedKey: String?): FilterItem {
            val index = group.keys.indexOf(selectedKey ?: "")
            return FilterItem(group, header, listOf(if (index < 0) 0 else index))
        }

        fun createItem(group: FilterGroup, header: String, selectedKey: String?): FilterItem =
            create(group, header, selectedKey)
    }
}
