/*
 * Handles the reply to the system-notice link. A dialog opens only when the response is non-null
 * and isSystemNotice() is true, with false passed as its third argument; otherwise nothing is
 * shown. Request and server errors are only logged under DeepLinkJumper's tag.
 */
package com.lanlalin.blockymods.utils

import android.content.Context
import com.lanlalin.blockymods.view.dialog.SystemNoticeDialog
import com.lanlalin.center.entity.response.ServerNoticeResponse
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.SandboxLogUtils

/**
 * 获取系统公告
 */
class SystemNoticeListener(private val context: Context) :
    OnResponseListener<ServerNoticeResponse>() {
    override fun onSuccess(serverNoticeResponse: ServerNoticeResponse?) {
        if (serverNoticeResponse != null && serverNoticeResponse.isSystemNotice()) {
            SystemNoticeDialog(context, serverNoticeResponse, false).show()
        }
    }

    override fun onError(code: Int, message: String) {
        SandboxLogUtils.tag(DeepLinkJumper.getLogTag()).e(message)
    }

    override fun onServerError(code: Int) {
        SandboxLogUtils.tag(DeepLinkJumper.getLogTag()).e(code.toString())
    }
}
