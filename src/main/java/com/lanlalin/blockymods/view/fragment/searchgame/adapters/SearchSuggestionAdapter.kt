/*
 * Lists suggestion keywords in a RecyclerView. setSuggestions and clear replace the whole list,
 * each followed by a full notifyDataSetChanged. Like the history adapter, it implements
 * SearchRecordClickListener and hands itself to every bound item, so a tap goes on to the
 * constructor's listener.
 */
package com.lanlalin.blockymods.view.fragment.searchgame.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.SearchGameBinding2

class SearchSuggestionAdapter(
    private var data: List<String>,
    private val onClick: SearchRecordClickListener
) : RecyclerView.Adapter<SearchSuggestionAdapter.SuggestionViewHolder>(), SearchRecordClickListener {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        return SuggestionViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_search_suggestion, parent, false
        ) as SearchGameBinding2)
    }

    /**
     * Returns early when already empty, sparing a needless full refresh.
     */
    fun clear() {
        if (this.data.isEmpty()) {
            return
        }
        this.data = listOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bindSuggestion(data.get(position))
        holder.itemBinding.setAdapter(this)
    }

    fun setSuggestions(newData: List<String>) {
        // Keeps the given list object itself, not a copy.
        this.data = newData
        notifyDataSetChanged()
    }

    override fun onRecordClick(record: String) {
        onClick.onRecordClick(record)
    }

    class SuggestionViewHolder(val itemBinding: SearchGameBinding2) : RecyclerView.ViewHolder(itemBinding.getRoot()) {
        fun bindSuggestion(suggestion: String?) {
            // No executePendingBindings here, so the keyword is applied at the next binding pass
            // instead of at once.
            itemBinding.setKeyword(suggestion)
        }
    }
}
