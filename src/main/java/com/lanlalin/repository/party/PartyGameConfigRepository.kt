/*
 * Resolves the game-mode configs for a game and reports them as either one config or a list,
 * depending on how many came back. A remote request saves a usable result into the local source
 * before reporting it. A local request answers from the cache when it holds a non-null first
 * entry. Otherwise it falls back to the remote source, whose reply goes through the same
 * save-and-dispatch step. A single shared instance is built through createInstance.
 */
package com.lanlalin.repository.party

import android.content.Context

import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.PartyCreateGameConfig

class PartyGameConfigRepository private constructor(
    private val remoteDataSource: PartyConfigDataSource,
    private val localDataSource: PartyConfigDataSource
) {

    fun fetchGameModeConfig(
        context: Context,
        gameId: String,
        isRemote: Boolean,
        singleModeConfigListener: (PartyCreateGameConfig) -> Unit,
        multiModeConfigListener: (configList: List<PartyCreateGameConfig>) -> Unit,
        errorListener: (code: Int, msg: String?) -> Unit
    ) {
        // isRemote decides whether to skip the cache and go straight to the server.
        if (isRemote) {
            remoteDataSource.loadGameModeConfig(context, gameId, object : OnResponseListener<MutableList<PartyCreateGameConfig>>() {
                override fun onSuccess(result: MutableList<PartyCreateGameConfig>?) {
                    handleConfigResponse(result,gameId,multiModeConfigListener,singleModeConfigListener,errorListener)
                }

                override fun onError(code: Int, message: String?) {
                    errorListener(code,message)
                }

                override fun onServerError(code: Int) {
                    // Server errors reach the caller with their code and an empty message.
                    errorListener(code,"")
                }
            })
        } else {
            localDataSource.loadGameModeConfig(context,gameId,PartyConfigListener(multiModeConfigListener,singleModeConfigListener,this,context,gameId,errorListener))
        }
    }

    private fun handleConfigResponse(
        result: MutableList<PartyCreateGameConfig>?,
        gameId: String,
        multiModeConfigListener: (List<PartyCreateGameConfig>) -> Unit,
        singleModeConfigListener: (PartyCreateGameConfig) -> Unit,
        errorListener: (Int, String) -> Unit
    ) {
        // A result is usable only if its first entry is non-null. A null list, an empty list or a
        // null first entry all end in errorListener(0, "").
        if (result?.getOrNull(0) != null) {
            // Saving before dispatch lets the next local load for this game id answer from the
            // cache.
            localDataSource.saveGameModeConfig(gameId, result)
            // For example, three configs go to the multi-mode listener as one list, while exactly
            // one goes to the single-mode listener.
            if (result.size > 1) {
                multiModeConfigListener.invoke(result)
            } else {
                singleModeConfigListener.invoke(result[0])
            }
        } else {
            errorListener.invoke(0, "")
        }
    }

    // Falls back to the remote source when nothing is cached locally
    private class PartyConfigListener(
        private val multiModeConfigListener: (List<PartyCreateGameConfig>) -> Unit,
        private val singleModeConfigListener: (PartyCreateGameConfig) -> Unit,
        private val repository: PartyGameConfigRepository,
        private val activityContext: Context,
        private val gameId: String,
        private val errorListener: (code: Int, msg: String?) -> Unit
    ) : OnResponseListener<MutableList<PartyCreateGameConfig>>() {
        override fun onSuccess(result: MutableList<PartyCreateGameConfig>?) {
            // A cache hit is dispatched without saving again, using the same one-versus-many split
            // as handleConfigResponse.
            if (result?.getOrNull(0) != null) {
                if (result.size > 1) {
                    multiModeConfigListener.invoke(result)
                } else {
                    singleModeConfigListener.invoke(result[0])
                }
            } else {
                // On a miss, the outer repository's remote source is queried; a nested class may
                // read this private property.
                repository.remoteDataSource.loadGameModeConfig(
                    activityContext,
                    gameId,
                    ConfigFetchCallback(repository,gameId, multiModeConfigListener, singleModeConfigListener, errorListener)
                )
            }
        }

        override fun onError(code: Int, message: String?) {
            errorListener.invoke(code,message)
        }

        override fun onServerError(code: Int) {
            errorListener.invoke(code,"")
        }

        private class ConfigFetchCallback(
            private val repository: PartyGameConfigRepository,
            private val gameId: String,
            private val multiModeConfigListener: (List<PartyCreateGameConfig>) -> Unit,
            private val singleModeConfigListener: (PartyCreateGameConfig) -> Unit,
            private val errorListener: (code: Int, msg: String?) -> Unit
        ) : OnResponseListener<MutableList<PartyCreateGameConfig>>() {
            override fun onSuccess(postResult: MutableList<PartyCreateGameConfig>?) {
                // Passing the server reply through handleConfigResponse caches it locally before
                // reporting it, so a later local fetch hits.
                repository.handleConfigResponse(postResult,gameId,multiModeConfigListener,singleModeConfigListener,errorListener)
            }
            override fun onError(code: Int, message: String?) {
                errorListener.invoke(code, message)
            }

            override fun onServerError(code: Int) {
                errorListener.invoke(code,"")
            }
        }
    }

    companion object {
        private var instance: PartyGameConfigRepository? = null

        @JvmStatic
        fun createInstance(
            tasksRemoteDataSource: PartyConfigDataSource,
            tasksLocalDataSource: PartyConfigDataSource
        ): PartyGameConfigRepository? {
            // Only the first call builds the instance; later calls return it and ignore their
            // arguments.
            if (instance == null) {
                instance = PartyGameConfigRepository(tasksRemoteDataSource, tasksLocalDataSource)
            }
            return instance
        }
    }

}
