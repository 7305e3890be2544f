/*
 * Feeds the author dialog's list: onLoadData fetches the members of teamId, each member becomes an
 * AuthorViewModel, and every row binds that model into item_author_list_dialog.
 */
package com.lanlalin.gamedetail.view.dialog.author

import android.content.Context
import com.lanlalin.center.web.GameApi
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.gamedetail.BindingIds
import com.lanlalin.gamedetail.R
import com.lanlalin.greendao.entity.AuthorInfo

/**
 * The members of an author team (GameApi.getAuthorList), one row each.
 */
class AuthorListAdapter(
    context: Context,
    private val teamId: Long,
    private val isAddFriend: Boolean,
    private val onPicked: () -> Unit
) : DataListModel<AuthorInfo>(context) {

    override fun getItemViewModel(item: AuthorInfo): ListItemViewModel<AuthorInfo> {
        // Passes onPicked to each row, so that picking a row also runs the dialog's close
        // callback.
        return AuthorViewModel(context, item, isAddFriend, onPicked)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<AuthorInfo>) {
        // Uses the same variable id and layout for every position, so all rows share one look.
        itemBinder.bindItem(BindingIds.AUTHOR_VIEW_MODEL, R.layout.item_author_list_dialog)
    }

    override fun onLoadData(listener: OnResponseListener<List<AuthorInfo>>) {
        GameApi.getAuthorList(context, teamId, listener)
    }
}
