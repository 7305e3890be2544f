package com.lanlalin.blockymods.view.fragment.inbox

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.center.entity.TabIndex
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The inbox screen (MessageActivity): two pages, the notices (InboxViewModel3) and the mails
 * (InboxViewModel), in tabs that start on pageIndex. Back closes it; on the mail page the second
 * button deletes the mails already read.
 */
class InboxViewModel2(private val context: Context, pageIndex: Int) : ViewModel() {

    val titleList = ObservableArrayList<String>().apply {
        add(context.getString(R.string.notice_title))
        add(context.getString(R.string.email))
    }

    /** The id of the pager the tabs follow. */
    val pageField = ObservableField(R.id.inbox_view_pager)

    val flagList = ObservableArrayList<Boolean>().apply {
        add(false)
        add(false)
    }

    val items = ObservableArrayList<Any>().apply {
        add(InboxViewModel3(context))
        add(InboxViewModel(context))
    }

    val itemBinding: ItemBinding<Any> = ItemBinding.of { binding, _, item ->
        binding.set(338, if (item is InboxViewModel3) R.layout.inbox_notice_page else R.layout.inbox_mail_page)
    }

    val tabIndex = ObservableField<TabIndex>()

    val secondButtonVisible = ObservableField(pageIndex == 1)

    /** The mail page's delete button shows only while the user has mails. */
    val secondButtonAllowed = ObservableField(true)

    /** Runs once the tabs are set up: selects the page asked for. */
    val pageChangeCommand = ReplyCommand<Any> { tabIndex.set(TabIndex(pageIndex)) }

    val tabSelectedCommand = ReplyCommand<Int> { position -> secondButtonVisible.set(position == 1) }

    val firstButtonCommand = ReplyCommand<Any> { (context as? Activity)?.finish() }

    val secondButtonCommand = ReplyCommand<Any> { MailOperations.deleteMarkedMails(context) }
}
