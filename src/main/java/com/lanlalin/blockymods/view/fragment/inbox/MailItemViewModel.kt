/*
 * Wraps one MailInfo as a list row whose reply command opens that mail's detail screen. The
 * command captures the constructor's info and context, so each row opens exactly the mail it was
 * built with.
 */
package com.lanlalin.blockymods.view.fragment.inbox

import android.content.Context
import android.os.Bundle
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.MailInfo
import com.lanlalin.blockymods.view.fragment.inboxdetail.InboxDetailFragment
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand

class MailItemViewModel(context: Context, info: MailInfo?) : ListItemViewModel<MailInfo?>(context, info) {
    val replyCommand: ReplyCommand<*> = ReplyCommand<Any?> { openMailDetail(info, context) }

    private fun openMailDetail(info: MailInfo?, context: Context) {
        val bundle = Bundle()
        // MailInfo must be Serializable for this call; a null info is stored as a null entry under
        // the key.
        bundle.putSerializable("inbox.detail.info", info)
        TemplateLauncher.startTemplateFull(context, InboxDetailFragment::class.java, context.getString(R.string.email), -1, R.drawable.base_right_delete_button_selector, false, bundle)
    }
}
