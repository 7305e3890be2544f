/*
 * Loads the inbox's mail list for the data-list machinery. onLoadData asks MailBoxApi for the
 * mails and adapts its listener to the base's, sorting before passing results on. Every mail
 * becomes a MailItemViewModel bound to the same mail layout. The refresh token names the message
 * that reloads the list, which MailDetailViewModel sends after prizes are received.
 */
package com.lanlalin.blockymods.view.fragment.inbox

import android.content.Context
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.MailInfo
import com.lanlalin.blockymods.web.MailBoxApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel

/**
 * The user's mails (MailBoxApi.mailList), newest first; "token.refresh.inbox" reloads them.
 */
class InboxItemList(context: Context) : DataListModel<MailInfo?>(context, R.string.email_no_email) {

    override fun getRefreshToken(): String = "token.refresh.inbox"

    override fun getItemViewModel(item: MailInfo?): ListItemViewModel<MailInfo?> = MailItemViewModel(context, item)

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<MailInfo?>) {
        itemBinder.bindItem(186, R.layout.item_inbox_mail)
    }

    override fun onLoadData(listener: OnResponseListener<List<MailInfo?>>) {
        MailBoxApi.mailList(context, object : OnResponseListener<List<MailInfo>>() {
            override fun onSuccess(mails: List<MailInfo>?) {
                // A null response becomes an empty list. Otherwise mails are ordered by send date,
                // latest first: dates 5, 9, 7 come out as 9, 7, 5.
                listener.onSuccess(mails?.sortedByDescending { it.sendDate } ?: emptyList())
            }

            override fun onError(code: Int, message: String?) {
                listener.onError(code, message)
            }

            override fun onServerError(code: Int) {
                // Server errors show a tip here before being forwarded; plain errors are only
                // forwarded.
                ServerOnError.showOnServerError(context, code)
                listener.onServerError(code)
            }
        })
    }
}
