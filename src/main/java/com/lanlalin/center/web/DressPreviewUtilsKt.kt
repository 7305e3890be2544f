/*
 * Fetches dress details by kind: type "decoration" requests a single item and passes it to
 * listener1, type "suit" requests a suit and passes it to listener2, and any other type calls
 * onOther without making a request.
 */
package com.lanlalin.center.web

import android.content.Context

import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

fun getDressInfo(
    context: Context,
    type: String,
    id: Long,
    listener1: (SingleDressInfo) -> Unit,
    listener2: (SuitDressInfo) -> Unit,
    onOther: (() -> Unit)? = null
) {
    when (type) {
        "decoration" -> {
            UserApi.getSingleDressInfo(
                context,
                id,
                object : OnResponseListener<SingleDressInfo>() {
                    // Errors and server errors are dropped, so neither listener runs on failure.
                    override fun onError(code: Int, result: String?) {}
                    override fun onServerError(errorCode: Int) {}
                    override fun onSuccess(info: SingleDressInfo?) {
                        // A null body is ignored as well.
                        info?.let { listener1.invoke(it) }
                    }
                })
        }
        "suit" -> {
            UserApi.getDressSuit(context, id, object : OnResponseListener<SuitDressInfo>() {
                override fun onError(code: Int, result: String?) {}
                override fun onServerError(errorCode: Int) {}
                override fun onSuccess(info: SuitDressInfo?) {
                    info?.let { listener2.invoke(it) }
                }
            })
        }
        else -> {
            // onOther may be null, in which case unknown types do nothing.
            onOther?.invoke()
        }
    }
}
