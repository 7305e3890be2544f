/*
 * Loads game-mode configs from the server through GameApi and passes the results and errors on to
 * the caller's listener through ResponseCallback.
 */
package com.lanlalin.repository.party

import android.content.Context

import com.lanlalin.center.web.GameApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.PartyCreateGameConfig

object PartyConfigRemoteDataSource: PartyConfigDataSource {
    override fun loadGameModeConfig(context: Context, gameId: String, listener: OnResponseListener<MutableList<PartyCreateGameConfig>>) {
        GameApi.getPartyGameModeConfig(context,gameId,ResponseCallback(listener,context))
    }

    /**
     * Holds the context only so that server errors can be shown to the user.
     */
    private class ResponseCallback(private val response: OnResponseListener<MutableList<PartyCreateGameConfig>>,private val activityContext: Context):OnResponseListener<MutableList<PartyCreateGameConfig>>() {
        override fun onSuccess(result: MutableList<PartyCreateGameConfig>?) {
            response.onSuccess(result)
        }

        override fun onError(code: Int, msg: String) {
            // errors are forwarded to the listener
            response.onError(code, msg)
        }

        override fun onServerError(code: Int) {
            // Server errors are displayed here and not passed on, so the caller's listener
            // receives no call in that case.
            ServerOnError.showOnServerError(activityContext,code)
        }
    }
}
