/*
 * Runs mail actions through MailBoxApi and reports results with toasts. deleteMails sends one
 * operation for a set of ids and, on success, error or server error alike, posts a RefreshMsg on
 * "token.refresh.inbox" so the inbox list reloads. deleteMarkedMails first fetches the mail list,
 * picks the ids with status 2 and hands them to deleteMails with operation 3. getAttachment passes
 * straight through to MailBoxApi.
 */
package com.lanlalin.blockymods.view.fragment.inbox

import android.app.Activity
import android.content.Context
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.MailInfo
import com.lanlalin.blockymods.web.MailBoxApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg

object MailOperations {
    /**
     * When operation is 3 and finishOnDelete is true, context must be an Activity, since it is
     * cast to one to close it; in every other case any Context works.
     */
    @JvmStatic
    fun deleteMails(context: Context, operation: Int, ids: Array<Long>?, finishOnDelete: Boolean) {
        MailBoxApi.mailOperation(context, operation, ids, object : OnResponseListener<Any>() {
            override fun onSuccess(o: Any?) {
                // operation 3 deletes the mails
                if (operation == 3) {
                    AppToastUtils.showLongPositiveTipToast(context, R.string.has_delete)
                    if (finishOnDelete) {
                        if (!(context as Activity).isFinishing) context.finish()
                    }
                }
                // Sent after every success, delete or not, so any operation reloads the inbox.
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.inbox")
            }

            // Failures show a tip and refresh the inbox, so the list shows what is really left.
            override fun onError(errCode: Int, error: String) {
                AppToastUtils.showShortNegativeTipToast(context, error)
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.inbox")
            }

            override fun onServerError(integer: Int) {
                ServerOnError.showOnServerError(context, integer)
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.inbox")
            }
        })
    }

    @JvmStatic
    fun deleteMarkedMails(context: Context) {
        AppToastUtils.showShortNegativeTipToast(context, R.string.email_is_delete)
        MailBoxApi.mailList(context, object : OnResponseListener<List<MailInfo>>() {
            override fun onSuccess(mailInfos: List<MailInfo>) {
                val ids = ArrayList<Long>()
                // Only mails with status 2 are picked; for mails 10, 11 and 12 with statuses 1, 2
                // and 2 the ids are [11, 12].
                for (info in mailInfos) if (info.status == 2) ids.add(info.id)
                if (ids.size == 0) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.email_no_more_delete_email)
                } else {
                    // finishOnDelete is false here, so the Activity cast is never reached and the
                    // caller stays open.
                    deleteMails(context, 3, ids.toTypedArray(), false)
                }
            }

            // A failed list fetch deletes nothing and, unlike deleteMails, sends no inbox refresh.
            override fun onError(errCode: Int, error: String) {
                AppToastUtils.showShortNegativeTipToast(context, error)
            }

            override fun onServerError(integer: Int) {
                ServerOnError.showOnServerError(context, integer)
            }
        })
    }

    @JvmStatic
    fun getAttachment(context: Context?, mailId: Long, listener: OnResponseListener<String?>?) {
        MailBoxApi.getAttachment(context, mailId, listener)
    }
}
