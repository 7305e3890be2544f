/*
 * Reads the game config saved as JSON under "key.game.config" and parses it with Gson into a
 * string-to-string map. A missing, unparsable or empty value goes to onError with -1 and "no
 * data"; otherwise the map goes to onSuccess.
 */
package com.lanlalin.repository.game

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.SharedUtils

class LocalGameSource {
    fun loadConfig(context: Context, listener: OnResponseListener<Map<String, String>>?,) {
        val raw: String? = SharedUtils.getString(context, "key.game.config")
        val map: Map<String, String>?
        if (!TextUtils.isEmpty(raw)) {
            map = try {
                Gson().fromJson<Map<String, String>?>(raw, ConfigMapTypeToken().type)
            } catch (e: Exception) {
                null
            }
        } else {
            map = null
        }


        if (map == null || map.isEmpty()) {
            listener?.onError(-1, "no data")
            return
        }
        listener?.onSuccess(map)
    }

    /**
     * The subclass keeps the generic map type, so Gson can read it at runtime.
     */
    class ConfigMapTypeToken : TypeToken<Map<String, String>>()
}
