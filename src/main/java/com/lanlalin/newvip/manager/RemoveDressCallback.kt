/*
 * Response listener used when a dress is removed; its success, error and server-error callbacks
 * all have empty bodies.
 */
package com.lanlalin.newvip.manager

import com.lanlalin.common.base.web.OnResponseListener

class RemoveDressCallback : OnResponseListener<Any>() {
    override fun onSuccess(data: Any?) {

    }

    override fun onError(code: Int, message: String?) {

    }

    override fun onServerError(code: Int) {

    }

}
