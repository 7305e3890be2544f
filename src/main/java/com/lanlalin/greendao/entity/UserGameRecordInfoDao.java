/*
 * Maps UserGameRecordInfo to a three-column SQLite table through greenDAO's AbstractDao.
 * bindValues writes an entity into a statement, and readEntity and readKey read one back from a
 * cursor row; the static createTable and dropTable manage the table itself. The user id doubles as
 * the primary key, so the table holds at most one row per user.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_GAME_RECORD_INFO".
*/
public class UserGameRecordInfoDao extends AbstractDao<UserGameRecordInfo, Long> {

    public static final String TABLENAME = "USER_GAME_RECORD_INFO";

    /**
     * Properties of entity UserGameRecordInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The user id maps to the "_id" primary-key column. The bind index is the ordinal plus one
         * and the cursor offset equals the ordinal, so these three must keep the CREATE TABLE
         * column order.
         */
        public final static Property UserId = new Property(0, long.class, "userId", true, "_id");
        public final static Property IsPlayed = new Property(1, boolean.class, "isPlayed", false, "IS_PLAYED");
        public final static Property IsSignIn = new Property(2, boolean.class, "isSignIn", false, "IS_SIGN_IN");
    }

    public UserGameRecordInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserGameRecordInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ..." and does
        // nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_GAME_RECORD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: userId
                "\"IS_PLAYED\" INTEGER NOT NULL ," + // 1: isPlayed
                "\"IS_SIGN_IN\" INTEGER NOT NULL );"); // 2: isSignIn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_GAME_RECORD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserGameRecordInfo entity) {
        // Clears any values left from an earlier entity before binding all three columns; booleans
        // go in as 1 or 0.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getIsPlayed() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsSignIn() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserGameRecordInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getIsPlayed() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsSignIn() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check, since "_id" is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public UserGameRecordInfo readEntity(Cursor cursor, int offset) {
        UserGameRecordInfo entity = new UserGameRecordInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserGameRecordInfo entity, int offset) {
        entity.setUserId(cursor.getLong(offset + 0));
        // Any nonzero stored value reads back as true.
        entity.setIsPlayed(cursor.getShort(offset + 1) != 0);
        entity.setIsSignIn(cursor.getShort(offset + 2) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserGameRecordInfo entity, long rowId) {
        // The user id is bound as the INTEGER PRIMARY KEY, so the rowid SQLite returns equals it,
        // and writing it back leaves the entity unchanged.
        entity.setUserId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserGameRecordInfo entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserGameRecordInfo entity) {
        // Always throws, because the key is a primitive long and is never absent; any greenDAO
        // call that asks whether an entity of this type has a key fails.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
