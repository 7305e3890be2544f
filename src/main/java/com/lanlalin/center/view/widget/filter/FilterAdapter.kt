package com.lanlalin.center.view.widget.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanlalin.center.R
import com.lanlalin.center.databinding.BaseFilterTextBinding

/**
 * The labels of all sections of a filter dialog in one grid; each section header takes a whole
 * row. The selection lives in a FilterSelectionManager.
 */
class FilterAdapter(
    private val collection: FilterPanel,
    selectListener: SelectListener
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    private val callback: FilterCallback = FilterCallback { section ->
        manager.toggleCollapsed(section)
        refresh()
    }
    private val manager: FilterSelectionManager = FilterSelectionManager(collection, selectListener, callback)
    private val sectionCount = collection.sections.size
    private var items: List<FilterItem2> = visibleItems()

    private fun visibleItems(): List<FilterItem2> =
        (0 until sectionCount).flatMap { manager.getVisibleItems(it) }

    private fun refresh() {
        items = visibleItems()
        notifyDataSetChanged()
    }

    /**
     * One list of chosen label indexes per section, in section order.
     */
    fun getSelectedFilters(): List<List<Int>> = manager.getSelectedIndices().map { ArrayList(it) }

    /**
     * Makes labelIndex the only choice of the section.
     */
    fun updateSelection(labelIndex: Int, section: Int) {
        val selected = manager.getSelectedIndices().getOrNull(section) ?: return
        selected.clear()
        selected.add(labelIndex)
    }

    /**
     * Shows all labels of a folded section, or folds an unfolded one.
     */
    fun toggleItem(section: Int) {
        if (section in 0 until sectionCount) {
            manager.toggleCollapsed(section)
            refresh()
        }
    }

    /**
     * Replaces the section at index with one built from filter (its first choice selected), or
     * removes it when filter is null.
     */
    fun setFilterGroup(index: Int, filter: FilterGroup?, selectListener: SelectListener) {
        if (filter == null) {
            manager.removeSection(index)
        } else {
            val header = collection.sections.getOrNull(index)?.header ?: ""
            manager.addSection(index, FilterItem(filter, header, listOf(0)), selectListener, callback)
        }
        refresh()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = DataBindingUtil.inflate<BaseFilterTextBinding>(
            LayoutInflater.from(parent.context), R.layout.item_filter, parent, false
        )
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setFilterItem(item)
        holder.binding.executePendingBindings()
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = item.info.isHeader
    }

    override fun getItemCount(): Int = items.size

    class FilterViewHolder(val binding: BaseFilterTextBinding) : RecyclerView.ViewHolder(binding.root)
}
