package com.lanlalin.library.libmobclickagent

import com.lanlalin.center.web.FixedApi
import com.lanlalin.common.base.web.OnResponseListener

interface OnServerTimeCheckSuccess {
    fun onSuccess()
}

interface OnServerTimeCheckFailure {
    fun onFailure()
}

interface OnServerTimeCheckError {
    fun onError(error: Throwable)
}

/**
 * Asks the fixed host for its time before a batch of events is uploaded: an answer means the
 * report host can be reached and the batch goes out; no answer or an error keeps the batch on disk
 * for a later pass.
 */
object ServerTimeSynchronizer {

    fun checkServerTime(
        success: OnServerTimeCheckSuccess,
        failure: OnServerTimeCheckFailure,
        error: OnServerTimeCheckError
    ) {
        FixedApi.getServerTime(object : OnResponseListener<Long>() {
            override fun onSuccess(data: Long?) {
                if (data != null && data > 0) {
                    success.onSuccess()
                } else {
                    failure.onFailure()
                }
            }

            override fun onError(code: Int, message: String?) {
                failure.onFailure()
            }

            override fun onServerError(code: Int) {
                error.onError(Throwable("server error $code"))
            }

            override fun onServerError(code: Int, throwable: Throwable?) {
                error.onError(throwable ?: Throwable("server error $code"))
            }
        })
    }
}
