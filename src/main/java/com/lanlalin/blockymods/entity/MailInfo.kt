package com.lanlalin.blockymods.entity

import com.lanlalin.common.utils.DateUtils
import java.io.Serializable

/**
 * One mail of the inbox (/mailbox/api/v1/mail): status 0 is unread, 1 read with its attachments
 * waiting, 2 read with them received; type 2 mails only show their prizes.
 */
class MailInfo : Serializable {
    var id = 0L
    var title: String? = null
    var content: String? = null
    var type = 0
    var status = 0
    var sendDate = 0L
    var attachment: List<Attachment> = ArrayList()

    /** The send date as the list shows it. */
    fun getDataText(): String = DateUtils.timeStamp2Date(sendDate, "yyyy-MM-dd")

    /** The send time as the mail's page shows it. */
    fun titleText(): String = DateUtils.timeStamp2Date(sendDate, "yyyy-MM-dd HH:mm")

    /** Whether the mail holds attachments not yet received. */
    fun isReadHasAttachmentEmail(): Boolean = attachment.isNotEmpty() && status != 2
}
