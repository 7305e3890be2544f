@file:JvmName("GameResUtilsKt")

package com.lanlalin.gamedetail.utils

import com.lanlalin.center.entity.AppEngineResourceUpdateResult
import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.center.router.moduleInfo.game.EngineEnvFactory
import com.lanlalin.center.utils.GoodsCodeUtils
import com.lanlalin.greendao.entity.Game
import zlc.season.rxdownload4.download.utils.getFileNameFromUrl
import org.json.JSONObject
import java.io.File

internal fun hasMapResource(results: List<AppEngineResourceUpdateResult?>?): Boolean =
    results?.any { "MAP" == it?.resourceType } ?: false

/**
 * Only results flagged isNeedUpdate are checked, and the first update whose ".download" file
 * exists in either directory ends the search with true.
 */
internal fun hasDownloadedMapFile(
    results: List<AppEngineResourceUpdateResult?>?,
    gameDetail: Game
): Boolean {
    results?.forEach { result ->
        if (result?.isNeedUpdate == true) {
            result.updates?.forEach {
                // The first CDN URL is preferred over the update's own url, so the derived file
                // name must match the one chosen when the download started.
                val url = it.cdns?.firstOrNull() ?: it.url
                val fileName = getFileNameFromUrl(url) + ".download"
                val resRootPath =
                    EngineEnv.getEngine(
                        gameDetail.isNewEngine,
                        gameDetail.isUgc,
                        gameDetail.startParams
                    )
                        .resRootPath
                val mapTempRootPath =
                    EngineEnv.getEngine(
                        gameDetail.isNewEngine,
                        gameDetail.isUgc,
                        gameDetail.startParams
                    )
                        .mapTempRootPath

                val file = File(resRootPath, fileName)
                // The game id is appended to mapTempRootPath with no separator, so that path has
                // to end with one already.
                val mapFile = File(mapTempRootPath + gameDetail.gameId, fileName)
                if (file.exists() || mapFile.exists()) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Whether the map resource of the game is on this device: its unzipped map folder under the map
 * root, or its downloaded map zip under the map temp root, of either engine.
 */
fun hasMapResource(gameId: String?): Boolean {
    if (gameId.isNullOrEmpty()) {
        return false
    }
    return listOf(EngineEnvFactory.v1(), EngineEnvFactory.v2()).any { engine ->
        File(engine.mapRootPath + gameId).exists() ||
            File(engine.mapTempRootPath + gameId, "$gameId.zip").exists()
    }
}

internal fun hasPendingUpdate(results: List<AppEngineResourceUpdateResult?>?): Boolean =
    results?.any { it?.isNeedUpdate == true } ?: false

/**
 * "abc" becomes {"gameMode":"abc"}; the value is inserted unescaped, so it must hold no quotes or
 * backslashes.
 */
internal fun String.toGameModeJson(): String =
    "{\"gameMode\":\"" + this + "\"}"

internal fun String.isGameModeValid(): Boolean =
    GoodsCodeUtils.isGroup1008(this)

/**
 * The start extra of the homestead game (g2066): a JSON object naming the homestead model the
 * engine loads, e.g. "m1" gives {"modelId":"m1"}; no model gives an empty extra.
 */
fun getHomesteadParams(modelId: String?): String =
    if (modelId.isNullOrEmpty()) "" else JSONObject().put("modelId", modelId).toString()
