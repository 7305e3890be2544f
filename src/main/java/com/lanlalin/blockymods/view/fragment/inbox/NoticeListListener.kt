/*
 * Wraps a page listener to update the notice red point before passing each loaded page on. Errors
 * and server errors pass through untouched.
 */
package com.lanlalin.blockymods.view.fragment.inbox

import com.lanlalin.blockymods.entity.NoticeInfo
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.pagerv.PageData

class NoticeListListener(private val listener: OnResponseListener<PageData<NoticeInfo>?>) : OnResponseListener<PageData<NoticeInfo>?>() {
    override fun onSuccess(noticeInfoPageData: PageData<NoticeInfo>?) {
        // Sends true when the page holds at least one notice and false when its data is null or
        // empty; a null page sends nothing but is still forwarded.
        if (noticeInfoPageData != null) Messenger.getDefault().send(!(noticeInfoPageData.data == null || noticeInfoPageData.data!!.isEmpty()), "token.refresh.notice.redpoint")
        listener.onSuccess(noticeInfoPageData)
    }

    override fun onError(code: Int, msg: String?) {
        listener.onError(code, msg)
    }

    override fun onServerError(code: Int) {
        listener.onServerError(code)
    }
}
