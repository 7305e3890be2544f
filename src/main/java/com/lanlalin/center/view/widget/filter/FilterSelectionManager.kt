/*
 * Keeps per filter section a shared selection list, an expanded item list, a shorter collapsed
 * item list and a flag that picks which of the two getVisibleItems returns. The four lists run
 * parallel by section index, so each add, replace or remove touches all four at the same position.
 * The constructor builds every section of the panel in order, and addSection, removeSection and
 * toggleCollapsed change them later.
 */
package com.lanlalin.center.view.widget.filter

import androidx.databinding.ObservableArrayList

class FilterSelectionManager(
    collection: FilterPanel,
    selectListener: SelectListener,
    callback: FilterCallback?
) {
    /**
     * The same list instance goes to every item of its section, so all of them share one
     * selection.
     */
    private val selectedIndices = ArrayList<ObservableArrayList<Int>>()
    /**
     * Stays false for sections with collapsing disabled or with fewer than nine values.
     */
    private val collapsedStates = ArrayList<Boolean>()
    private val expandedItems = ArrayList<ArrayList<FilterItem2>>()
    /**
     * Holds the same item objects as the expanded list, the header plus the first eight values,
     * followed by a marker; it stays empty when the section cannot collapse.
     */
    private val collapsedItems = ArrayList<ArrayList<FilterItem2>>()

    private fun <T> removeAt(list: ArrayList<T>, i: Int) {
        if (list.isEmpty() || list.size <= i) return
        list.removeAt(i)
    }

    /**
     * Appends when i is at or past the end of the list. Otherwise the existing slot at i is
     * replaced by item and later filled by buildSection.
     */
    private fun <T> addAt(list: ArrayList<T>, i: Int, item: T) {
        if (list.size > i) list[i] = item else list.add(item)
    }

    init {
        collection.sections.forEachIndexed { index, sectionItem ->
            expandedItems.add(arrayListOf())
            collapsedItems.add(arrayListOf())
            collapsedStates.add(false)
            val sections = ObservableArrayList<Int>().apply { addAll(sectionItem.initialSelectedIndices) }
            selectedIndices.add(sections)
            buildSection(index, sectionItem, sections, selectListener, callback)
        }
    }

    private fun buildSection(
        index: Int,
        sectionItem: FilterItem,
        selectList: ObservableArrayList<Int>,
        selectListener: SelectListener,
        callback: FilterCallback?
    ) {
        // The header takes labelIndex -1, leaving 0 upward for the values in their
        // condition.values order.
        val expandedList = arrayListOf<FilterItem2>()
        expandedList.add(
            FilterItem2(
                info = FilterInfo.createHeader(
                    section = index,
                    labelIndex = -1,
                    label = sectionItem.header
                ),
                selectList = selectList,
                selectListener = selectListener,
                mulChoice = sectionItem.allowMultipleSelection ?: false,
                callback = callback
            )
        )
        expandedList.addAll(
            sectionItem.condition.values.mapIndexed { labelIndex, s ->
                FilterItem2(
                    info = FilterInfo(
                        label = s,
                        section = index,
                        labelIndex = labelIndex,
                        false
                    ),
                    selectList = selectList,
                    selectListener = selectListener,
                    mulChoice = sectionItem.allowMultipleSelection ?: false,
                    callback = callback
                )
            }
        )
        // This appends, so the slot must already hold an empty list, which init and addSection
        // both provide.
        expandedItems[index].addAll(expandedList)

        if (sectionItem.disableCollapseFunction == true) {
            collapsedStates[index] = false
        } else if (sectionItem.condition.values.size >= 9) {
            // Start collapsed unless an initial selection lies beyond the collapsed view
            if (sectionItem.initialSelectedIndices.none { it >= 8 }) {
                collapsedStates[index] = true
            }
            // The trailing marker takes labelIndex equal to the value count, one past the last
            // value: 10 for ten values.
            expandedItems[index].add(
                FilterItem2(
                    info = FilterInfo(
                        label = "...",
                        section = index,
                        labelIndex = sectionItem.condition.values.size
                    ),
                    selectList = selectList,
                    selectListener = selectListener,
                    mulChoice = sectionItem.allowMultipleSelection ?: false,
                    callback = callback
                )
            )
            // subList(0, 9) is the header and values 0 to 7; the marker then takes labelIndex 8,
            // the first hidden value, which matches the check above that keeps a section expanded
            // when it has a selection at 8 or beyond.
            collapsedItems[index].addAll(expandedList.subList(0, 9))
            collapsedItems[index].add(
                FilterItem2(
                    info = FilterInfo(
                        label = "***",
                        section = index,
                        labelIndex = 8
                    ),
                    selectList = selectList,
                    selectListener = selectListener,
                    mulChoice = sectionItem.allowMultipleSelection ?: false,
                    callback = callback
                )
            )
        }
    }

    fun getVisibleItems(section: Int): List<FilterItem2> =
        if (collapsedStates[section]) {
            collapsedItems[section]
        } else {
            expandedItems[section]
        }

    fun addSection(
        index: Int,
        sections: FilterItem,
        selectListener: SelectListener,
        callback: FilterCallback?
    ) {
        // When index is below the current size, the existing slots and the selection list are
        // replaced rather than added.
        addAt(expandedItems, index, arrayListOf<FilterItem2>())
        addAt(collapsedItems, index, arrayListOf<FilterItem2>())
        addAt(collapsedStates, index, false)
        val selectedIndicesList = ObservableArrayList<Int>().apply {
            addAll(sections.initialSelectedIndices)
        }
        if (selectedIndices.size > index) {
            selectedIndices[index] = selectedIndicesList
        } else {
            selectedIndices.add(selectedIndicesList)
        }
        // index may be at most the current section count, since an append lands at the end and
        // buildSection then reads expandedItems[index].
        buildSection(index, sections, selectedIndicesList, selectListener, callback)
    }

    fun getSelectedIndices(): MutableList<ObservableArrayList<Int>> {
        // Returns the live list, not a copy, so callers change the stored selections directly.
        return selectedIndices
    }

    fun toggleCollapsed(section: Int) {
        collapsedStates[section] = !collapsedStates[section]
    }

    fun removeSection(index: Int) {
        removeAt(collapsedStates, index)
        removeAt(collapsedItems, index)
        removeAt(expandedItems, index)
        // Each list is bounds-checked on its own, so an out-of-range index changes nothing, and
        // later sections shift down by one.
        if (getSelectedIndices().isEmpty() || getSelectedIndices().size <= index) return
        selectedIndices.removeAt(index)
    }

    companion object
}
