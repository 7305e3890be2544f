/*
 * Copies every row of the legacy USER_RECORD SQLite table into a single JSON string in a
 * multi-process MMKV store, guarded by a boolean flag kept in the same store. The flag is set when
 * the database file is absent or after a successful read. It is not set when the read throws, so a
 * failed run is retried on the next call.
 */
package com.lanlalin.login.helper.migration

import android.content.Context
import com.google.gson.Gson
import com.lanlalin.greendao.entity.login.UserRecord
import com.tencent.mmkv.MMKV

/**
 * 将旧版本 GreenDao 数据库中的 USER_RECORD 表数据迁移至 MMKV
 *
 * 迁移内容包括：
 * - 用户基本信息（用户id、名称等）
 * - 登录凭证（密码）
 *
 * 迁移前先使用一个MMKV标记记录是否已迁移，只需执行一次
 */
object UserRecordMigration {
    private const val MMKV_ID = "bmg_cache"
    private const val MIGRATION_KEY = "migrated_user_record_v1"
    private val gson = Gson()
    /**
     * Captured generic type so that Gson can rebuild a List<String> from the stored search-history
     * JSON.
     */
    private val searchRecordsType = object : com.google.gson.reflect.TypeToken<List<String>>() {}.type

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    @JvmStatic
    fun migrateUserRecords(context: Context) {
        // Multi-process mode lets the app's other processes see both the flag and the migrated
        // list.
        val mmkv = MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE)
        if (mmkv.decodeBool(MIGRATION_KEY, false)) return

        val dbFile = context.getDatabasePath("bm-game-detail-db")
        // With no legacy database there is nothing to migrate, so the flag is set to skip this
        // file check on later calls.
        if (!dbFile.exists()) {
            mmkv.encode(MIGRATION_KEY, true)
            return
        }

        val records = mutableListOf<UserRecord>()
        var db: android.database.sqlite.SQLiteDatabase? = null
        try {
            db = android.database.sqlite.SQLiteDatabase.openDatabase(
                dbFile.absolutePath,
                null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY,
            )
            // Because getColumnIndexOrThrow is used below, any missing column throws and aborts
            // the whole migration without setting the flag.
            val cursor = db.rawQuery("SELECT * FROM USER_RECORD", null)
            cursor.use {
            if (cursor.moveToFirst()) {
                do {
                    val userRecord = UserRecord().apply {
                        id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                        userId = cursor.getString(cursor.getColumnIndexOrThrow("USER_ID"))
                        nickName = cursor.getString(cursor.getColumnIndexOrThrow("NICK_NAME"))
                        account = cursor.getString(cursor.getColumnIndexOrThrow("ACCOUNT"))
                        password = cursor.getString(cursor.getColumnIndexOrThrow("PASSWORD"))
                        userIcon = cursor.getString(cursor.getColumnIndexOrThrow("USER_ICON"))
                        loginType = cursor.getString(cursor.getColumnIndexOrThrow("LOGIN_TYPE"))
                        loginTime = cursor.getLong(cursor.getColumnIndexOrThrow("LOGIN_TIME"))
                        isHasPassword =
                            cursor.getInt(cursor.getColumnIndexOrThrow("HAS_PASSWORD")) == 1
                        thirdPlatyType =
                            cursor.getString(cursor.getColumnIndexOrThrow("THIRD_PLATY_TYPE"))
                        boundThirdPlatform =
                            cursor.getInt(cursor.getColumnIndexOrThrow("BOUND_THIRD_PLATFORM")) == 1
                        colorfulNickName =
                            cursor.getString(cursor.getColumnIndexOrThrow("COLORFUL_NICK_NAME"))
                        avatarFrame = cursor.getString(cursor.getColumnIndexOrThrow("AVATAR_FRAME"))

                        val searchRecordsJson =
                            cursor.getString(cursor.getColumnIndexOrThrow("SEARCH_RECORDS"))
                        // A null column leaves searchRecords at its default value, while malformed
                        // JSON throws and aborts the migration just as a missing column does.
                        if (searchRecordsJson != null) {
                            this.searchRecords = gson.fromJson(searchRecordsJson, searchRecordsType)
                        }
                    }
                    records.add(userRecord)
                } while (cursor.moveToNext())
            }
            }
            // Closing db and clearing it here means the finally block only closes it when an
            // exception skipped this point.
            db.close()
            db = null
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning early leaves the flag unset so the next call tries again, and any records
            // already read are discarded.
            return
        } finally {
            db?.close()
        }

        // An empty table writes no list but still marks the migration as done.
        if (records.isNotEmpty()) {
            mmkv.encode("0#UserRecord#list", gson.toJson(records))
        }
        mmkv.encode(MIGRATION_KEY, true)
    }
}
