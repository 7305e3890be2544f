/*
 * Keeps one JSON-serialized login record per user id in an MMKV-backed store, plus an
 * "all_users_index" list of ids used to enumerate them. Write paths load a record by id (sometimes
 * falling back to a match on account), merge fields from a User, and end in saveRecord, which
 * RSA-encodes any plaintext password before storing the record and indexing its id. Read paths
 * return records with passwords RSA-decoded back to text, and full listings are sorted by login
 * time. The init block runs the record migration on first access to the object, before any member
 * does its work.
 */
package com.lanlalin.login.helper

import android.text.TextUtils
import android.util.Log
import com.lanlalin.center.utils.rsa.RsaUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.greendao.entity.User
import com.lanlalin.greendao.entity.login.UserRecord
import com.lanlalin.greendao.helper.MmkvCacheBase
import com.lanlalin.login.helper.migration.UserRecordMigration
import com.lanlalin.login.utils.RecordLoginTimeComparator
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object UserRecordCache : MmkvCacheBase() {
    init {
        // 触发一次性数据迁移
        UserRecordMigration.migrateUserRecords(BaseApplication.getContext())
    }

    override val keyPrefix: String
        get() = "UserRecord#"

    /**
     * Returns null both when the key is absent and when the JSON fails to parse, so callers treat
     * corrupt data as a missing record. Each call builds a new instance, and edits to it reach the
     * store only through saveRecord.
     */
    private fun loadRecord(id: String): UserRecord? {
        val key = buildKey(id)
        val value = mmkv.decodeString(key, null)
        Log.d(logTag(), "getItem: key=$key")
        if (value == null) return null
        return try {
            gson.fromJson(value, UserRecord::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Ids whose record is missing or unparseable are skipped but stay in the index. The result
     * follows index order.
     */
    private fun loadIndexedRecords(): List<UserRecord> {
        val indexKey = indexKey("all_users_index")
        Log.d(logTag(), "getItemsByIndex: indexKey=$indexKey")
        val records = ArrayList<UserRecord>()
        for (id in getIndexIds("all_users_index")) {
            val record = loadRecord(id)
            if (record != null) {
                records.add(record)
            }
        }
        return records
    }

    /**
     * Linear scan over every indexed record, and the first account match wins. An empty account
     * never matches.
     */
    private fun findRecordByAccount(account: String): UserRecord? {
        if (account.isEmpty()) return null
        val records = loadIndexedRecords()
        for (record in records) {
            if (record.account == account) return record
        }
        return null
    }

    /**
     * Looks up by id first, then by account. Example: a record stored under "12" with account "a",
     * saved again for user 34 with account "a", is deleted as 12 and rewritten under 34, because
     * updateRecordFromUser copies the new id.
     */
    fun saveUser(user: User, fromThirdPlatform: Boolean) {
        val userId = user.userId.toString()

        var record = loadRecord(userId)
        if (record == null && !user.account.isNullOrEmpty()) {
            record = findRecordByAccount(user.account)
            if (record != null && record.userId != userId) {
                indexUserId(record)
            }
        }

        if (record != null) {
            // Clearing the type first makes the call below pass "", which keeps the stored
            // password. Otherwise the record's existing non-empty type is passed, and the stored
            // password is wiped.
            if (fromThirdPlatform) {
                record.setThirdPlatyType("")
            }
            updateRecordFromUser(record, user, false, record.getThirdPlatyType())
        } else {
            // New records start with an empty password, login type "userId" and an empty
            // third-platform type.
            record = UserRecord(
                userId,
                user.account,
                "",
                user.picUrl,
                "userId",
                user.nickName,
                user.hasPassword,
                System.currentTimeMillis(),
                user.colorfulNickName,
                user.avatarFrame,
                "",
                user.thirdPartyInfoList.isNotEmpty()
            )
            updateRecordFromUser(record, user, true, "")
        }
    }

    fun saveLoginUser(
        account: String?,
        password: String?,
        user: User,
        thirdPlatformType: String?
    ) {
        if (account == null) return
        val userId = user.userId.toString()
        // Only the user's own account or their numeric id is accepted. Any other identifier drops
        // the save entirely.
        val type: String? =
            if (!user.account.isNullOrEmpty() && user.account!!.isNotEmpty() && account == user.account) {
                "acccout"
            } else if (account == userId) {
                "userId"
            } else {
                return
            }
        try {
            val saveRecord = loadRecord(userId)
            // The password is encoded up front, so both branches store ciphertext. A null password
            // stays null.
            val encodedPassword = password?.let {
                RsaUtils.encode(it.toByteArray(Charset.forName("utf-8")))
            }
            if (saveRecord != null) {
                saveRecord.setLoginType(type)
                // A null or empty password leaves the stored one unchanged.
                if (!TextUtils.isEmpty(encodedPassword)) {
                    saveRecord.setPassword(encodedPassword)
                }
                updateRecordFromUser(saveRecord, user, false, thirdPlatformType)
                return
            }
            updateRecordFromUser(
                UserRecord(
                    userId,
                    user.account,
                    encodedPassword,
                    user.picUrl,
                    type,
                    user.nickName,
                    user.hasPassword,
                    System.currentTimeMillis(),
                    user.colorfulNickName,
                    user.avatarFrame,
                    thirdPlatformType,
                    user.thirdPartyInfoList.isNotEmpty()
                ),
                user,
                true,
                thirdPlatformType
            )
        } catch (e: Exception) {
            // Any failure, including from encoding, is only printed, and nothing is saved.
            e.printStackTrace()
        }
    }

    /**
     * For an existing record (create false), non-empty fields from the user overwrite stored ones.
     * hasPassword can only be raised to true here, never reset. A newly built record already holds
     * the user's fields. In both cases a non-empty third-platform type clears the password.
     */
    private fun updateRecordFromUser(
        saveRecord: UserRecord,
        user: User,
        create: Boolean,
        thirdPlatformType: String?
    ) {
        if (!create) {
            saveRecord.setUserId(user.userId.toString())
        }
        if (!create && !user.account.isNullOrEmpty()) {
            saveRecord.setAccount(user.account)
        }
        if (!create && !user.picUrl.isNullOrEmpty()) {
            saveRecord.setUserIcon(user.picUrl)
        }
        if (!create && !user.nickName.isNullOrEmpty()) {
            saveRecord.setNickName(user.nickName)
        }
        if (!create && user.hasPassword) {
            saveRecord.setHasPassword(user.hasPassword)
        }
        if (!create && user.avatarFrame != null) {
            saveRecord.setAvatarFrame(user.avatarFrame)
        }
        if (!create && user.colorfulNickName != null) {
            saveRecord.setColorfulNickName(user.colorfulNickName)
        }
        if (!create) {
            saveRecord.setThirdPlatyType(thirdPlatformType ?: "")
            saveRecord.setBoundThirdPlatform(user.thirdPartyInfoList.isNotEmpty())
            saveRecord.setLoginTime(System.currentTimeMillis())
        }
        if (!TextUtils.isEmpty(thirdPlatformType)) {
            saveRecord.setPassword("")
        }
        // New records are dropped once the index holds 1000 or more ids. Updates to existing
        // records are always written.
        val count = getIndexIds("all_users_index").size
        // 新建记录最多保存 1000 条
        if (create && count >= 1000) return
        saveRecord(saveRecord)
    }

    /**
     * Each record is cloned before its password is replaced with decoded text. A decode failure
     * yields an empty password instead of failing the whole listing.
     */
    fun getAllRecords(): List<UserRecord> {
        val records = loadIndexedRecords()
        val decryptedRecords = records.map { item ->
            val record = item.clone()
            if (record.getPassword() != null) {
                try {
                    val decoded = RsaUtils.decode(record.getPassword())
                    record.setPassword(String(decoded, Charsets.UTF_8))
                } catch (e: Exception) {
                    record.setPassword("")
                }
            }
            record
        }
        return decryptedRecords.sortedWith(RecordLoginTimeComparator())
    }

    /**
     * Works on a clone, so the caller's object keeps the password it passed in. A password counts
     * as already encoded when the decode/encode round trip does not throw; that result is
     * discarded, and only a throw leads to encoding the value as plaintext.
     */
    fun saveRecord(saveRecord: UserRecord) {
        val record = saveRecord.clone()
        if (!record.getPassword().isNullOrEmpty()) {
            // 已编码的密码保持不变，否则对明文进行编码
            try {
                RsaUtils.encode(RsaUtils.decode(record.getPassword()))
            } catch (e: Exception) {
                val encoded = RsaUtils.encode(
                    record.getPassword()!!.toByteArray(Charset.forName("utf-8"))
                )
                record.setPassword(encoded)
            }
        }
        // The record is written under its own userId before the id is added to the index, so
        // enumeration can find it.
        putItem(record.getUserId(), record)
        addKeyToIndex("all_users_index", record.getUserId())
    }

    /**
     * Search history lives inside the user record, so this returns null when no record exists.
     */
    fun getSearchRecords(userId: Long): List<String>? {
        val record = loadRecord(userId.toString())
        return record?.searchRecords
    }

    /**
     * Does nothing when no record exists for the id.
     */
    fun setSearchRecords(userId: Long, records: List<String>) {
        val record = loadRecord(userId.toString())
        if (record != null) {
            record.setSearchRecords(records)
            saveRecord(record)
        }
    }

    fun clearSearchRecords(userId: Long) {
        val record = loadRecord(userId.toString())
        if (record != null) {
            record.setSearchRecords(ArrayList())
            saveRecord(record)
        }
    }

    /**
     * The account fallback is used only when the id lookup fails and the account is non-empty. A
     * record found by account is saved under its own stored userId, not the one passed in. Only
     * UnsupportedEncodingException is caught.
     */
    fun setPassword(userId: String, account: String, password: String?) {
        if (password == null) return
        var saveRecord = loadRecord(userId)

        saveRecord = if (saveRecord != null) {
            saveRecord
        } else if (account.isNotEmpty()) {
            findRecordByAccount(account)
        } else {
            return
        }

        if (saveRecord != null) {
            try {
                val pass = RsaUtils.encode(
                    password.toByteArray(Charset.forName("utf-8"))
                )
                saveRecord.setPassword(pass)
                saveRecord.setHasPassword(true)
                saveRecord(saveRecord)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

    fun setAvatarFrame(userId: String, avatarFrame: String?) {
        val saveRecord = loadRecord(userId)
        if (saveRecord != null) {
            saveRecord.setAvatarFrame(avatarFrame)
            saveRecord(saveRecord)
        }
    }

    // 删除记录并将其从索引中移除
    fun indexUserId(userRecord: UserRecord) {
        // saveUser calls this to drop an account-matched record before it is re-saved under a new
        // id. It is a no-op when userId is null.
        userRecord.userId?.let { userId ->
            removeItem(userId)
            removeFromIndex("all_users_index", userId)
        }
    }

    fun setUserIcon(userId: String, picUrl: String?) {
        val saveRecord = loadRecord(userId)
        if (saveRecord != null) {
            saveRecord.setUserIcon(picUrl)
            saveRecord(saveRecord)
        }
    }

    fun setNickName(userId: String, nickname: String?) {
        val saveRecord = loadRecord(userId)
        if (saveRecord != null) {
            saveRecord.setNickName(nickname)
            saveRecord(saveRecord)
        }
    }

    fun updateAccount(userId: String, account: String) {
        val saveRecord = loadRecord(userId)
        // An empty account is ignored. Otherwise the login type is switched to the account kind.
        if (saveRecord != null && account.isNotEmpty()) {
            saveRecord.setAccount(account)
            saveRecord.setLoginType("acccout")
            saveRecord(saveRecord)
        }
    }

    fun refreshLoginTime(userId: String) {
        val saveRecord = loadRecord(userId)
        if (saveRecord != null) {
            // Refreshing the login time also clears the stored password.
            saveRecord.setPassword("")
            saveRecord.setLoginTime(System.currentTimeMillis())
            saveRecord(saveRecord)
        }
    }

    /**
     * No clone is needed here, since loadRecord returns a fresh instance. A decode failure yields
     * an empty password, as in getAllRecords.
     */
    fun loadDecryptedRecord(userId: String): UserRecord? {
        val record = loadRecord(userId) ?: return null
        if (record.getPassword() != null) {
            try {
                val decoded = RsaUtils.decode(record.getPassword())
                record.setPassword(String(decoded, Charsets.UTF_8))
            } catch (e: Exception) {
                record.setPassword("")
            }
        }
        return record
    }
}
