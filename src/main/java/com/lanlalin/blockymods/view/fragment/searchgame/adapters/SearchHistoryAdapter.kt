/*
 * Keeps search history keywords for a RecyclerView, newest first. After each addRecord it persists
 * the list for the current user through LoginRouter.saveUserTags, and it hides or resizes the
 * attached RecyclerView whenever the list changes. It implements SearchRecordClickListener itself
 * and hands itself to each bound item, so taps go on to the listener given at construction. The
 * RecyclerView is captured only in onAttachedToRecyclerView; before that, layout updates are
 * skipped.
 */
package com.lanlalin.blockymods.view.fragment.searchgame.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.SearchGameItemBinding
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.LoginRouter

class SearchHistoryAdapter(
    records: MutableList<String>?,
    private val onClick: SearchRecordClickListener
) : RecyclerView.Adapter<SearchHistoryAdapter.HistoryViewHolder>(), SearchRecordClickListener {
    /**
     * May be null; a null list counts as zero items and hides the view, and addRecord then adds
     * nothing but still saves.
     */
    private var records: MutableList<String>? = null
    private var recyclerView: RecyclerView? = null

    init {
        this.records = records
    }

    /**
     * Requires a logged-in user id, since userId.get()!! throws when it is null.
     */
    private fun saveRecords() {
        LoginRouter.saveUserTags(
            AccountCenter.newInstance().userId.get()!!, this.records
        )
    }

    /**
     * Visibility changes at once, while the height adjustment runs 500 ms later and reads the flex
     * lines as they stand then.
     */
    private fun updateLayout(view: RecyclerView) {
        view.setVisibility(if (records != null && !records!!.isEmpty()) View.VISIBLE else View.GONE)
        view.postDelayed(Runnable { adjustRecyclerViewHeightBasedOnRows(view) }, 500)
    }

    /**
     * Moves an existing keyword to the front instead of duplicating it. For example, ["a","b","c"]
     * plus "b" removes index 1, then inserts at 0, giving ["b","a","c"].
     */
    fun addRecord(newRecord: String) {
        if (records != null) {
            val index = records!!.indexOf(newRecord)
            if (index != -1) {
                records!!.remove(newRecord)
                notifyItemRemoved(index)
            }
            records!!.add(0, newRecord)
            notifyItemInserted(0)
        }
        saveRecords()
        if (recyclerView != null) {
            updateLayout(this.recyclerView!!)
        }
    }

    /**
     * Adopts the given list object itself, so later addRecord or clearRecords calls change the
     * caller's list too; this path does not call saveRecords.
     */
    fun setRecords(newRecords: MutableList<String>) {
        this.records = newRecords
        notifyDataSetChanged()
        if (recyclerView != null) {
            updateLayout(this.recyclerView!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_search_game_history, parent, false
        ) as SearchGameItemBinding)
    }

    override fun getItemCount(): Int {
        return if ((records != null)) records!!.size else 0
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        if (records != null) {
            holder.bindRecord(records!!.get(position))
            // Giving the binding this adapter is what routes a tap on the item to onRecordClick.
            holder.itemBinding.setAdapterItem(this)
        }
    }

    /**
     * Empties the list in place without calling saveRecords.
     */
    fun clearRecords() {
        if (records != null) records!!.clear()
        notifyDataSetChanged()
        if (recyclerView != null) {
            updateLayout(this.recyclerView!!)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onRecordClick(record: String) {
        onClick.onRecordClick(record)
    }

    class HistoryViewHolder(val itemBinding: SearchGameItemBinding) : RecyclerView.ViewHolder(itemBinding.getRoot()) {
        fun bindRecord(keyword: String?) {
            // executePendingBindings applies the keyword at once, so the row shows the right text
            // before it is measured.
            itemBinding.setKeyword(keyword)
            itemBinding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Only a FlexboxLayoutManager is handled; with any other manager the height is left alone.
         * Six rows give 4 × dp_39, while two rows give WRAP_CONTENT. New
         * RelativeLayout.LayoutParams replace the existing ones, so any margins or rules set
         * before are dropped.
         */
        private fun adjustRecyclerViewHeightBasedOnRows(recyclerView: RecyclerView) {
            val context = recyclerView.getContext()
            // height of a single row
            val rowHeight = context.getResources().getDimension(R.dimen.dp_39)
            val layoutManager = recyclerView.getLayoutManager()
            if (layoutManager is FlexboxLayoutManager) {
                val rows = layoutManager.flexLines.size
                // from four rows on, the list height is capped at four rows
                if (rows >= 4) {
                    val height = 4 * rowHeight
                    recyclerView.setLayoutParams(
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            height.toInt()
                        )
                    )
                    Log.d("SearchTest", "rows:" + rows + " height:" + height)
                } else {
                    recyclerView.setLayoutParams(
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }
        }
    }
}
