package com.lanlalin.editor.domain

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.moduleInfo.game.EngineEnvFactory
import com.lanlalin.common.utils.CommonHelper

/**
 * The headers the editor server (meditor-api) reads: the signed-in user, the version of the engine
 * the editor's games run on, the platform (1 is Android) and the app language.
 */
class EditorNetworkHeader(
    val userId: Long,
    val xEngineVer: Long,
    val xPlatform: Int,
    val acceptLanguage: String
) {
    val responseType: String = "json"
    val contentType: String = "application/json"

    companion object {
        /**
         * Read anew on each call, so every request carries the user signed in at that moment.
         */
        fun getCurrentUser(): EditorNetworkHeader {
            return EditorNetworkHeader(
                AccountCenter.newInstance().userId.get() ?: 0L,
                EngineEnvFactory.v2().engineVersion,
                1,
                CommonHelper.getLanguage()
            )
        }
    }
}
