/*
 * Moves cached game details out of the legacy read-only SQLite file into the current store, once
 * per install, guarded by a boolean flag in a multi-process MMKV instance. migrateGameDetail first
 * reads every qualifying GAME row into Game objects, closes the legacy database, then saves each
 * game through GameDao and reads it back. The private Cursor extensions map columns to fields:
 * missing columns and NULL values become null, 0 or false, and JSON columns are parsed with Gson
 * using the TypeToken fields declared here.
 */
package com.lanlalin.greendao.helper

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlalin.greendao.entity.AuthorInfo
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.GameDetailBannerEntity
import com.lanlalin.greendao.entity.GamePayInfo
import com.lanlalin.greendao.entity.GameRecommendedList
import com.lanlalin.greendao.entity.GameWarmUpResponse
import com.lanlalin.greendao.entity.PartyCreateGameConfig
import com.lanlalin.greendao.entity.RealPlayGame
import com.lanlalin.greendao.entity.ResourceLatestVersionData
import com.lanlalin.greendao.entity.WonderfulComment
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

/**
 * 游戏详情表数据迁移器
 * 
 * 从旧的 bm-game-detail-db 提取数据并重新写入新数据库
 */
object GameDetailMigrator {
    private const val TAG = "GameDetailMigrator"
    /**
     * Stored in the "bmg_cache" MMKV instance; once it is true, migrateGameDetail returns at its
     * first check without touching either database.
     */
    private const val MIGRATION_FLAG = "migrated_game_detail_v1"

    private val gson = Gson()
    
    // Define explicit types for generic collections
    private val listStringType = object : TypeToken<List<String>>() {}.type
    /**
     * TypeToken captures the full generic type so Gson can rebuild element classes instead of
     * generic maps; listStringType is shared by the BANNER_PIC, GAME_TYPES, TAGS and SUB columns,
     * and partyConfigListType by the three mode-config columns.
     */
    private val mapStringType = object : TypeToken<Map<String, String>>() {}.type
    private val bannerVideoInfoListType = object : TypeToken<List<GameDetailBannerEntity>>() {}.type
    private val realPlayGameListType = object : TypeToken<List<RealPlayGame>>() {}.type
    private val partyConfigListType = object : TypeToken<List<PartyCreateGameConfig>>() {}.type
    private val commentListType = object : TypeToken<List<WonderfulComment>>() {}.type
    private val recommendedListType = object : TypeToken<List<GameRecommendedList>>() {}.type

    /**
     * 执行游戏详情数据迁移
     */
    @JvmStatic
    fun migrateGameDetail(context: Context) {
        // Multi-process mode lets every process that opens this ID see the same flag, so the check
        // holds across processes.
        val mmkv = MMKV.mmkvWithID("bmg_cache", MMKV.MULTI_PROCESS_MODE)
        if (mmkv.decodeBool(MIGRATION_FLAG, false)) return

        // With no legacy file there is nothing to copy, so the flag is set at once and later
        // launches skip the file lookup.
        val dbFile = context.getDatabasePath("bm-game-detail-db")
        if (!dbFile.exists()) {
            mmkv.encode(MIGRATION_FLAG, true)
            return
        }

        // Rows are collected in memory first, so all writes happen after the legacy database is
        // closed.
        val gamesToInsert = mutableListOf<Game>()

        var legacyDb: SQLiteDatabase? = null
        try {
            // Opened read-only: the legacy file is only read, never modified.
            legacyDb = SQLiteDatabase.openDatabase(dbFile.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
            
            // Only rows flagged with INSERTED_GAME_DETAIL = 1 are migrated; use closes the cursor
            // even if the loop throws.
            legacyDb.rawQuery("SELECT * FROM GAME WHERE INSERTED_GAME_DETAIL = 1", null).use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    // Per-row try: an exception in one row is logged and only that row is dropped,
                    // while the loop goes on to the next.
                    try {
                        val game = Game().apply {
                            gameId = cursor.readString("GAME_ID")
                            gameTitle = cursor.readString("GAME_TITLE")
                            gameName = cursor.readString("GAME_NAME")
                            gameCoverPic = cursor.readString("GAME_COVER_PIC")
                            gameCoverPicOne = cursor.readString("GAME_COVER_PIC_ONE")
                            gameCoverPicFour = cursor.readString("GAME_COVER_PIC_FOUR")
                            // readInt falls back to 0 when the column is absent or NULL, so
                            // missing legacy columns never fail the row.
                            isShowBigIcon = cursor.readInt("IS_SHOW_BIG_ICON")
                            gameDetail = cursor.readString("GAME_DETAIL")
                            appreciate = cursor.readBoolean("APPRECIATE")
                            gameMode = cursor.readInt("GAME_MODE")
                            visitorEnter = cursor.readInt("VISITOR_ENTER")
                            version = cursor.readInt("VERSION")
                            isRankOnline = cursor.readInt("IS_RANK_ONLINE")
                            isShopOnline = cursor.readInt("IS_SHOP_ONLINE")
                            isOpenParty = cursor.readInt("IS_OPEN_PARTY")
                            isPay = cursor.readInt("IS_PAY")
                            turntableStatus = cursor.readInt("TURNTABLE_STATUS")
                            turntableRemainCount = cursor.readInt("TURNTABLE_REMAIN_COUNT")
                            isNewEngine = cursor.readInt("IS_NEW_ENGINE")
                            isUgcGame = cursor.readInt("IS_UGC_GAME")
                            startParams = cursor.readString("START_PARAMS")
                            engineType = cursor.readInt("ENGINE_TYPE")
                            currentPage = cursor.readInt("CURRENT_PAGE")
                            currentSize = cursor.readInt("CURRENT_SIZE")
                            resVersion = cursor.readLong("RES_VERSION")
                            pageType = cursor.readInt("PAGE_TYPE")
                            createTime = cursor.readLong("CREATE_TIME")
                            complexNum = cursor.readInt("COMPLEX_NUM")
                            praiseNumber = cursor.readInt("PRAISE_NUMBER")
                            onlineNumber = cursor.readInt("ONLINE_NUMBER")
                            index = cursor.readInt("INDEX")
                            gameUgcType = cursor.readString("GAME_UGC_TYPE")
                            isHall = cursor.readInt("IS_HALL")
                            isFastStart = cursor.readInt("IS_FAST_START")
                            showEditTools = cursor.readBoolean("SHOW_EDIT_TOOLS")
                            editUrl = cursor.readString("EDIT_URL")
                            // Always true here, because the query only selects rows whose value is
                            // 1.
                            insertedGameDetail = cursor.readBoolean("INSERTED_GAME_DETAIL")
                            likeNum = cursor.readInt("LIKE_NUM")
                            likeType = cursor.readInt("LIKE_TYPE")
                            likeability = cursor.readString("LIKEABILITY")
                            commentable = cursor.readInt("COMMENTABLE")
                            unitId = cursor.readString("UNIT_ID")
                            unzipFlag = cursor.readInt("UNZIP_FLAG")
                            isPublish = cursor.readInt("IS_PUBLISH")
                            publishRegion = cursor.readString("PUBLISH_REGION")
                            ugcTestFlag = cursor.readInt("UGC_TEST_FLAG")
                            isCommand = cursor.readInt("IS_COMMAND")
                            isVipPrivilegeGame = cursor.readInt("IS_VIP_PRIVILEGE_GAME")
                            isSvipPrivilegeGame = cursor.readInt("IS_SVIP_PRIVILEGE_GAME")
                            vipPrivilegeDesc = cursor.readString("VIP_PRIVILEGE_DESC")
                            svipPrivilegeDesc = cursor.readString("SVIP_PRIVILEGE_DESC")
                            filterMain = cursor.readInt("FILTER_MAIN")
                            adUnitId = cursor.readString("AD_UNIT_ID")
                            newPlayer = cursor.readBoolean("NEW_PLAYER")

                            // readObject returns null for empty or malformed JSON instead of
                            // throwing, so a bad JSON column leaves that field null but keeps the
                            // row.
                            gamePayInfo = cursor.readObject("GAME_PAY_INFO", GamePayInfo::class.java)
                            warmUpResponse = cursor.readObject("WARM_UP_RESPONSE", GameWarmUpResponse::class.java)
                            authorInfo = cursor.readObject("AUTHOR_INFO", AuthorInfo::class.java)
                            latestResVersions = cursor.readObject("LATEST_RES_VERSIONS", ResourceLatestVersionData::class.java)

                            // The generic T of readJson is inferred from the property being
                            // assigned, so the TypeToken passed must match that property's element
                            // type.
                            bannerPic = cursor.readJson("BANNER_PIC", listStringType)
                            gameBannerVideoInfos = cursor.readJson("GAME_BANNER_VIDEO_INFOS", bannerVideoInfoListType)
                            gameTypes = cursor.readJson("GAME_TYPES", listStringType)
                            tags = cursor.readJson("TAGS", listStringType)
                            realPlayGameList = cursor.readJson("REAL_PLAY_GAME_LIST", realPlayGameListType)
                            gameFastStartModeConfigResponses = cursor.readJson("GAME_FAST_START_MODE_CONFIG_RESPONSES", partyConfigListType)
                            gamePartyModeConfigResponses = cursor.readJson("GAME_PARTY_MODE_CONFIG_RESPONSES", partyConfigListType)
                            gameHallModeConfigResponses = cursor.readJson("GAME_HALL_MODE_CONFIG_RESPONSES", partyConfigListType)
                            commentList = cursor.readJson("COMMENT_LIST", commentListType)
                            gameRecommendedList = cursor.readJson("GAME_RECOMMENDED_LIST", recommendedListType)
                            gameAdPositionMap = cursor.readJson("GAME_AD_POSITION_MAP", mapStringType)
                            sub = cursor.readJson("SUB", listStringType)
                        }
                        gamesToInsert.add(game)
                    } catch (e: Exception) {
                        Log.e(TAG, "Error processing a row during migration", e)
                        e.printStackTrace()
                    }
                } while (cursor.moveToNext())
            }
            }
        } catch (e: Exception) {
            // Reached if opening, querying or cursor movement fails; rows already collected are
            // still written below, and the flag is still set afterwards.
            Log.e(TAG, "Error during database read operation", e)
            e.printStackTrace()
        } finally {
            // Closed in finally so the legacy file is released before any writes begin, whether or
            // not reading succeeded.
            legacyDb?.close()
        }

        if (gamesToInsert.isNotEmpty()) {
            // Games with a null or empty gameId are skipped, since they cannot be saved and looked
            // up by id.
            gamesToInsert.forEach { g ->
                if (!g.gameId.isNullOrEmpty()) {
                    GameDao.saveGame(g)
                    // Reads the game back by id as a check; a null result is only logged and does
                    // not stop the loop or prevent the flag from being set.
                    val saved = GameDao.getGameById(g.gameId)
                    if (saved == null) {
                        Log.e(TAG, "Verification failed for gameId=${g.gameId}: read back null")
                    }
                }
            }
        }

        // Set after the write loop regardless of read or row errors, so the migration runs at most
        // once per install.
        mmkv.encode(MIGRATION_FLAG, true)
    }

    /**
     * getColumnIndex returns -1 for an unknown column; a missing column and a NULL value both
     * yield null.
     */
    private fun Cursor.readString(key: String): String? {
        val idx = getColumnIndex(key)
        return if (idx != -1 && !isNull(idx)) getString(idx) else null
    }

    private fun Cursor.readInt(key: String, default: Int = 0): Int {
        val idx = getColumnIndex(key)
        return if (idx != -1 && !isNull(idx)) getInt(idx) else default
    }

    /**
     * Same rule as readInt but for 64-bit columns such as RES_VERSION and CREATE_TIME; default is
     * 0L.
     */
    private fun Cursor.readLong(key: String, default: Long = 0L): Long {
        val idx = getColumnIndex(key)
        return if (idx != -1 && !isNull(idx)) getLong(idx) else default
    }

    /**
     * Only a stored 1 counts as true; 0, 2, NULL or a missing column all give false.
     */
    private fun Cursor.readBoolean(key: String): Boolean {
        val idx = readInt(key)
        return idx == 1
    }

    /**
     * Parses a JSON column into a single non-generic class; an empty string or NULL returns null
     * without calling Gson.
     */
    private fun <T> Cursor.readObject(key: String, clazz: Class<T>): T? {
        val jsonVal = readString(key)
        if (jsonVal.isNullOrEmpty()) return null
        return try {
            gson.fromJson(jsonVal, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    /**
     * Like readObject but takes a reflective Type, which is needed for generic lists and maps
     * whose element types a Class cannot express.
     */
    private fun <T> Cursor.readJson(key: String, type: Type): T? {
         val jsonVal = readString(key)
         if (jsonVal.isNullOrEmpty()) return null
         return try {
            gson.fromJson<T>(jsonVal, type)
         } catch (e: Exception) {
            e.printStackTrace()
            null
         }
    }
}
