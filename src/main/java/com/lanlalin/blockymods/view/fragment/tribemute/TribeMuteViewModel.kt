/*
 * Ties the mute-management screen together. It owns the list layout config and the member adapter,
 * whose empty-state text is the no-search-results string, and routes each search query from the
 * view straight into adapter.search, which filters the cached members.
 */
package com.lanlalin.blockymods.view.fragment.tribemute

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.lanlalin.blockymods.R
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand

/**
 * 帮派禁言管理内容
 */
class TribeMuteViewModel(
    private val context: Context,
    private val fragmentManager: FragmentManager?,
) : ViewModel() {

    val items: TribeMuteItems =
        TribeMuteItems()
    val adapter = TribeMuteAdapter(
        context,
        R.string.app_search_no_results,
        fragmentManager
    )

    val searchCommand: ReplyCommand<String?> =
        ReplyCommand<String?> { query ->
            adapter.search(
                query!!
            )
        }
}
