/*
 * Decides whether a game's engine resources must be fetched, and collects the server's update
 * results into the shared ResDownloadUseCase2, whose results list and mapNeedDownload flag the
 * download step reads. checkGameResUpdate first runs resolveUpgradeStatus, which compares local
 * versions and files with the remote game to pick status 0, 1 or 2. It then either requests
 * upgrade info from the repository, or reports no update and resets the stored download state.
 * checkResourceUpdate and checkResourceUpdateWithToken go through GameResourceUpdater instead, one
 * replacing the MAP entries and the other the whole results list. Every outcome reaches the caller
 * through callbacks.
 */
package com.lanlalin.gamedetail.utils

import android.content.Context
import com.lanlalin.center.download.utils.AppResourcePaths
import com.lanlalin.center.entity.AppEngineResourceUpdateResult
import com.lanlalin.center.entity.MiniGameToken
import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.center.utils.EngineResVersionUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2
import com.lanlalin.greendao.entity.Game
import com.lanlalin.repository.RepositoryProvider
import java.io.File

class ResUpdateChecker {
    companion object {
        /**
         * On success this reports true even when no update is needed, after rebuilding the MAP
         * part of the shared results. On failure it passes the updater's error text and leaves the
         * results untouched.
         */
        fun checkResourceUpdate(
            context: Context,
            remoteGameDetail: Game,
            resObservable: ResDownloadUseCase2,
            listener: (success: Boolean, error: String?) -> Unit
        ) {
            var isGameMapSuccess = false
            GameResourceUpdater(remoteGameDetail).loadNewEngineResources(context, { result ->
                resObservable.results
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // An explicit iterator is used so that entries can be removed while
                        // walking; removing inside a for-each over the same list would throw
                        // ConcurrentModificationException.
                        val iterator = it.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if ("MAP" == item?.resourceType) {
                                iterator.remove()
                            }
                        }
                    }
                // The fresh result is appended only when it needs an update. Otherwise the stale
                // MAP entries are dropped and nothing takes their place.
                isGameMapSuccess = !result.isNeedUpdate
                if (!isGameMapSuccess) {
                    // The list may still be null if no earlier check filled it. Without this step
                    // the safe-call add below would silently do nothing.
                    if (resObservable.results == null) {
                        resObservable.results = mutableListOf()
                    }
                    resObservable.results?.add(result)
                }
                if (remoteGameDetail.isUgc == 0 && remoteGameDetail.isNewEngine == 1) {
                    // The map needs downloading when <mapTempRootPath><gameId>/<gameId>.zip is
                    // absent; for gameId "g1" that is …g1/g1.zip. For other engine types the flag
                    // keeps whatever value it already had.
                    resObservable.mapNeedDownload = !File(
                        EngineEnv.getEngine(
                            remoteGameDetail.isNewEngine,
                            remoteGameDetail.isUgc,
                            remoteGameDetail.startParams
                        ).mapTempRootPath + remoteGameDetail.gameId,
                        remoteGameDetail.gameId + ".zip"
                    ).exists()
                }
                logDebug(
                    this::class.java,
                    "updateMapRes",
                    "upgradeResponse.size=" + resObservable.results?.size
                )
                listener(true, null)
            }, { error ->
                listener(false, error)
            })
        }

        /**
         * initialStatus is reported as is only when the local game has no latestResVersions;
         * otherwise resolveUpgradeStatus recomputes it from versions and files.
         */
        fun checkGameResUpdate(
            context: Context,
            localGameDetail: Game,
            remoteGameDetail: Game,
            initialStatus: Int,
            resObservable: ResDownloadUseCase2,
            gameResUpdateStatusListener: (needUpdate: Boolean) -> Unit,
            upgradeInfoListener: (results: List<AppEngineResourceUpdateResult>?) -> Unit
        ) {
            resolveUpgradeStatus(
                localGameDetail,
                remoteGameDetail,
                initialStatus,
                resObservable
            ) { status, resVersion ->
                val engineVersion = EngineEnv.getEngineVersion(
                    remoteGameDetail.isNewEngine,
                    remoteGameDetail.isUgc,
                    remoteGameDetail.startParams
                )
                val engineTypeStr = EngineEnv.getEngineTypeString(
                    remoteGameDetail.isNewEngine,
                    remoteGameDetail.isUgc,
                    remoteGameDetail.startParams
                )

                // 0 and 1: resources have to be fetched, 2: resources are up to date
                when (status) {
                    // A status other than 0, 1 or 2 matches no branch, so neither listener is
                    // called.
                    0, 1 -> {
                        // Status 0 fetches everything: nothing of the game is installed yet.
                        resObservable.isFirstEnter = status == 0
                        gameResUpdateStatusListener(true)
                        // For status 0, resolveUpgradeStatus has already forced resVersion to 0,
                        // so the request carries no local resource version.
                        requestUpgradeInfo(
                            context,
                            remoteGameDetail,
                            engineVersion,
                            resVersion,
                            engineTypeStr,
                            upgradeInfoListener
                        )
                    }

                    // Status 2 tells the caller that no update is needed, passes null results and
                    // clears the repository's stored download state for the game.
                    2 -> {
                        gameResUpdateStatusListener(false)
                        upgradeInfoListener(null)
                        RepositoryProvider.getGameDetailRepository().resetDownloadState(remoteGameDetail)
                    }
                }
            }

        }

        /**
         * The single result replaces the whole list, discarding any earlier entries.
         * mapNeedDownload is left untouched.
         */
        fun checkResourceUpdateWithToken(
            context: Context,
            remoteGameDetail: Game,
            data: MiniGameToken,
            resObservable: ResDownloadUseCase2,
            listener: (success: Boolean, error: String?) -> Unit
        ) {
            GameResourceUpdater(remoteGameDetail).requestResources(context, data, { result ->
                resObservable.results = mutableListOf(result)
                listener(true, null)
            }, { error ->
                listener(false, error)
            })
        }

        /**
         * Counts outdated packages, game plus common, starting from 2, or from 1 when the local
         * game resources are current. The count drops by one when the common zip exists with a
         * matching engine version and a current common version. Example: new engine, remote gres 5
         * and local 5 give 1; common zip present, engine version equal, remote cres 3 ≤ stored 3
         * gives 0, so the status is 2.
         */
        private fun resolveUpgradeStatus(
            localGameDetail: Game,
            remoteGameDetail: Game,
            initialStatus: Int,
            resObservable: ResDownloadUseCase2,
            onResult: (status: Int, resourceVersion: Long) -> Unit
        ) {
            var gameResUpdateStatus = initialStatus
            val gameId = remoteGameDetail.gameId
            // Copies the remote engine flags onto the caller's local game, so the version lookup
            // below reads from the same engine the remote game uses.
            localGameDetail.isNewEngine = remoteGameDetail.isNewEngine
            localGameDetail.isUgc = remoteGameDetail.isUgc
            var resourceVersion = EngineResVersionUtils.getGameResVersion(localGameDetail, gameId)
            val engineType = EngineEnv.getEngineType(
                remoteGameDetail.isNewEngine,
                remoteGameDetail.isUgc,
                remoteGameDetail.startParams
            )
            // Without local latest versions, the status stays initialStatus and the version stays
            // as read.
            if (localGameDetail.latestResVersions != null) {
                val resRootPath =
                    EngineEnv.getEngine(
                        remoteGameDetail.isNewEngine,
                        remoteGameDetail.isUgc,
                        remoteGameDetail.startParams
                    )
                        .resRootPath

                // Number of resource packages (game and common) that still need an update
                var outdatedResCount: Int
                if (remoteGameDetail.isNewEngine == 0) {
                    val zipPath: String = AppResourcePaths.buildZipPath(gameId, resRootPath)
                    // On the old engine, a missing game zip means nothing is installed. The
                    // version and the stored gres are reset, status becomes 0, and both packages
                    // count as outdated.
                    if (AppResourcePaths.zipExists(zipPath)) {
                        outdatedResCount =
                            if (remoteGameDetail.latestResVersions.gresVersion <= resourceVersion) 1 else 2
                        resObservable.mapNeedDownload = false
                    } else {
                        localGameDetail.latestResVersions?.gresVersion = 0L
                        resourceVersion = 0
                        gameResUpdateStatus = 0
                        outdatedResCount = 2
                    }
                } else if (remoteGameDetail.latestResVersions.gresVersion
                    <= resourceVersion
                ) {
                    outdatedResCount = 1
                } else {
                    outdatedResCount = 2
                }
                val commonResZipPath: String = resRootPath + EngineEnv.getCommonResName()
                if (AppResourcePaths.zipExists(commonResZipPath)) {
                    val storeEngineVersion = EngineEnv.loadCommonEngineVersion(
                        BaseApplication.getContext(),
                        remoteGameDetail.isNewEngine,
                        remoteGameDetail.isUgc,
                        remoteGameDetail.startParams
                    )
                    // An engine version mismatch deletes the common zip and resets its stored
                    // version to 0. The count is not decremented, so common resources stay
                    // outdated.
                    if (storeEngineVersion != EngineEnv.getEngineVersion(
                            remoteGameDetail.isNewEngine,
                            remoteGameDetail.isUgc,
                            remoteGameDetail.startParams
                        )
                    ) {
                        File(commonResZipPath).delete()
                        EngineEnv.storeCommonResVersion(
                            BaseApplication.getContext(),
                            engineType,
                            0L
                        )
                    } else {
                        if (remoteGameDetail.latestResVersions.cresVersion
                            <= EngineEnv.loadCommonResVersion(
                                BaseApplication.getContext(),
                                engineType
                            )
                        ) {
                            outdatedResCount--
                        }
                    }
                    // mapNeedDownload is cleared whenever the common zip exists, whatever the
                    // version check decided.
                    resObservable.mapNeedDownload = false
                } else {
                    // With no common zip, the stored common version is zeroed so it cannot be
                    // mistaken for an installed package later.
                    EngineEnv.storeCommonResVersion(BaseApplication.getContext(), engineType, 0L)
                }
                if (outdatedResCount == 0) {
                    gameResUpdateStatus = 2
                } else if (resourceVersion != 0L) {
                    gameResUpdateStatus = 1
                }
            }

            logDebug(
                ResUpdateChecker.Companion::class.java,
                "checkGameResUpdateStatus",
                "resource upgrade status:$gameResUpdateStatus"
            )
            // Status 0 always sends version 0, even if initialStatus was 0 while a stored version
            // existed.
            val resVersion = if (gameResUpdateStatus == 0) 0L else resourceVersion

            onResult(gameResUpdateStatus, resVersion)
        }

        /**
         * Errors and server errors both reach the listener as null, the same value that status 2
         * passes. On success the listener gets a new list copied with toList, detached from the
         * repository's list, and logging happens after the listener returns.
         */
        private fun requestUpgradeInfo(
            context: Context,
            game: Game,
            engineVersion: Long,
            resVersion: Long,
            engineTypeString: String,
            listener: (results: List<AppEngineResourceUpdateResult>?) -> Unit
        ) {
            RepositoryProvider.getGameDetailRepository()
                .resCheckUpdate(
                    context,
                    engineVersion,
                    resVersion,
                    game.gameId,
                    engineTypeString,
                    object :
                        OnResponseListener<List<AppEngineResourceUpdateResult>>() {
                        override fun onError(code: Int, error: String?) {
                            listener(null)
                        }

                        override fun onServerError(code: Int) {
                            listener(null)
                        }

                        override fun onSuccess(results: List<AppEngineResourceUpdateResult>?) {
                            listener(results?.toList())
                            logDebug(
                                this::class.java, "getUpgradeInfo",
                                "upgradeResponse.size=" + results?.size
                            )
                        }
                    })
        }

        fun logDebug(c: Class<*>? = null, tag: String, msg: String = "") {
            // Writes "(SimpleName) -> [tag = msg]" under one fixed tag; a null class prints as
            // "(null)".
            SandboxLogUtils.tag("==GameDetailLog==").d("(${c?.simpleName}) -> [$tag = $msg]")
        }
    }
}
