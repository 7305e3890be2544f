/*
 * Fetches the game config map from the server through GameApi and passes each of the three
 * outcomes unchanged to the given listener, which may be null. GameMapListener only relays and
 * neither checks nor stores the map.
 */
package com.lanlalin.repository.game

import android.content.Context
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.repository.game.web.GameApi

class RemoteGameSource {
    fun fetchConfig(context: Context, listener: OnResponseListener<Map<String, String>>?,) {
        GameApi.getGameMapConfig(context, GameMapListener(listener))
    }

    private class GameMapListener(
        private val listener: OnResponseListener<Map<String, String>>?,
    ) : OnResponseListener<Map<String, String>>() {
        override fun onSuccess(map: Map<String, String>?) {
            listener?.onSuccess(map)
        }

        override fun onError(code: Int, message: String?) {
            listener?.onError(code, message)
        }

        override fun onServerError(code: Int) {
            listener?.onServerError(code)
        }
    }
}
