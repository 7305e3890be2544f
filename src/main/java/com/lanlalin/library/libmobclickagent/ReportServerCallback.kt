package com.lanlalin.library.libmobclickagent

import com.lanlalin.common.base.web.OnResponseListener

/**
 * Answer of one event upload to the report server: success finishes the file (finishAction) and
 * passes the server's answer on; any error hands the code and cause to errorAction.
 */
internal class ReportServerCallback(
    private val finishAction: (() -> Unit),
    private val successAction: (code: Int, msg: String?) -> Unit,
    private val errorAction: (code: Int, msg: Throwable) -> Unit
) : OnResponseListener<String>() {

    override fun onSuccess(data: String?) {
        successAction(1, data)
        finishAction()
    }

    override fun onError(code: Int, message: String?) {
        errorAction(code, Throwable(message ?: ""))
    }

    override fun onServerError(code: Int) {
        errorAction(code, Throwable("server error $code"))
    }

    override fun onServerError(code: Int, throwable: Throwable?) {
        errorAction(code, throwable ?: Throwable("server error $code"))
    }
}
