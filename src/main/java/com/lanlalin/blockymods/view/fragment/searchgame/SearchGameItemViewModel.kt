/*
 * Shows the signed-in user's search history and lets them clear it. On construction it fetches the
 * stored records for the current user id through LoginRouter.queryUserTags and loads them into
 * historyAdapter. A null list or an error empties the adapter. The clear command opens a
 * confirmation dialog only while the adapter holds records, and confirming empties the adapter
 * before asking LoginRouter to clear the stored history for the same user. searchState is only
 * kept here for bindings to read.
 */
package com.lanlalin.blockymods.view.fragment.searchgame

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchHistoryAdapter
import com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchRecordClickListener
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.greendao.base.DataCallback
import com.lanlalin.greendao.entity.Game

class SearchGameItemViewModel(
    context: Context,
    placeHolderGame: Game,
    searchOnClickListener: SearchRecordClickListener,
    val searchState: ObservableField<Int>,
) : ListItemViewModel<Game>(context, placeHolderGame) {
    /**
     * Bound to the clear button; it only opens the confirmation, and the records are not removed
     * until the user confirms.
     */
    val clearCommand = ReplyCommand<Any> { onClearClick() }

    val historyAdapter = SearchHistoryAdapter(
        ArrayList(),
        searchOnClickListener
    )

    init {
        // Property initializers and init blocks run in textual order, so historyAdapter already
        // exists when the history request starts.
        loadHistory()
    }

    private fun showClearConfirm() {
        // With zero records no dialog is shown and the click does nothing.
        val count = historyAdapter.itemCount
        if (count > 0) {
            HtmlTwoButtonDialog(context)
                .setDetailsHtml(context.getString(R.string.app_search_sure_delete_history))
                .setSureListener {
                    clearUserHistory()
                }
                .show()

        }
    }

    private fun clearUserHistory() {
        // The local list is emptied first, so the UI updates without waiting for the stored
        // history to be cleared.
        historyAdapter.clearRecords()
        // A signed-in user id is required; the non-null assertion throws if the field is null.
        val userId = AccountCenter.newInstance().userId.get()!!
        LoginRouter.clearSearchHistory(userId)
    }

    private fun onClearClick() {
        showClearConfirm()
    }

    fun loadHistory() {
        val userId = AccountCenter.newInstance().userId.get()!!
        LoginRouter.queryUserTags(
            userId,
            object : DataCallback<MutableList<String>> {
                override fun onSuccess(list: MutableList<String>?) {
                    list?.let {
                        // The callback's list is copied before being handed to the adapter, so the
                        // adapter does not hold the caller's list.
                        historyAdapter.setRecords(list.toMutableList())
                    } ?: historyAdapter.clearRecords()
                }

                override fun onError(code: Int, message: String?) {
                    historyAdapter.clearRecords()
                }
            })
    }
}
