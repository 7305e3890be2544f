/*
 * Maps UserCache objects to rows of the USER_CACHE table and back for greenDAO's AbstractDao. The
 * row key is the entity's primitive userId, stored in _id, and the four boolean flags are stored
 * as INTEGER 1 or 0. Because userId is a primitive, it always has a value and is always bound, so
 * the caller supplies the key rather than SQLite assigning one.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserCacheDao extends AbstractDao<UserCache, Long> {

    public static final String TABLENAME = "USER_CACHE";

    public static class Properties {

        /**
         * Marked as the primary key and stored in _id, so each userId can have at most one row.
         */
        public final static Property UserId = new Property(0, long.class, "userId",
                true, "_id");

        public final static Property IsShowGoldDiamondDialog = new Property(1, boolean.class,
                "isShowGoldDiamondDialog", false, "IS_SHOW_GOLD_DIAMOND_DIALOG");

        public final static Property IsShowPasswordSettingDialog = new Property(2, boolean.class,
                "isShowPasswordSettingDialog", false, "IS_SHOW_PASSWORD_SETTING_DIALOG");

        public final static Property IsDiamondsOver100 = new Property(3, boolean.class, "isDiamondsOver100",
                false, "IS_DIAMONDS_OVER100");

        public final static Property IsExistGamePay = new Property(4, boolean.class,
                "isExistGamePay", false, "IS_EXIST_GAME_PAY");

    }

    ;


    public UserCacheDao(DaoConfig config) {
        super(config);
    }

    public UserCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared NOT NULL and without AUTOINCREMENT, which fits a key that always comes
        // from the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CACHE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: userId
                "\"IS_SHOW_GOLD_DIAMOND_DIALOG\" INTEGER NOT NULL ," + // 1: isShowGoldDiamondDialog
                "\"IS_SHOW_PASSWORD_SETTING_DIALOG\" INTEGER NOT NULL ," + // 2: isShowPasswordSettingDialog
                "\"IS_DIAMONDS_OVER100\" INTEGER NOT NULL ," + // 3: isDiamondsOver100
                "\"IS_EXIST_GAME_PAY\" INTEGER NOT NULL );"); // 4: isExistGamePay
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserCache entity) {
        stmt.clearBindings();
        // Bound unconditionally because a primitive long cannot be null, so every insert carries
        // its own _id value.
        stmt.bindLong(1, entity.getUserId());
        // Booleans are written as 1 for true and 0 for false; readEntity treats any non-zero value
        // as true.
        stmt.bindLong(2, entity.getIsShowGoldDiamondDialog() ? 1L : 0L);
        stmt.bindLong(3, entity.getIsShowPasswordSettingDialog() ? 1L : 0L);
        stmt.bindLong(4, entity.getIsDiamondsOver100() ? 1L : 0L);
        stmt.bindLong(5, entity.getIsExistGamePay() ? 1L : 0L);
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, for an Android SQLiteStatement;
     * the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserCache entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getIsShowGoldDiamondDialog() ? 1L : 0L);
        stmt.bindLong(3, entity.getIsShowPasswordSettingDialog() ? 1L : 0L);
        stmt.bindLong(4, entity.getIsDiamondsOver100() ? 1L : 0L);
        stmt.bindLong(5, entity.getIsExistGamePay() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no isNull check because _id is NOT NULL, so a Long is always returned.
        return cursor.getLong(offset + 0);
    }

    @Override
    public UserCache readEntity(Cursor cursor, int offset) {
        UserCache entity = new UserCache();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserCache entity, int offset) {
        entity.setUserId(cursor.getLong(offset + 0));
        // offset is the cursor column of _id, and each flag sits one to four columns after it; a
        // stored 1 reads back as true and 0 as false.
        entity.setIsShowGoldDiamondDialog(cursor.getShort(offset + 1) != 0);
        entity.setIsShowPasswordSettingDialog(cursor.getShort(offset + 2) != 0);
        entity.setIsDiamondsOver100(cursor.getShort(offset + 3) != 0);
        entity.setIsExistGamePay(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserCache entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's rowId equals the bound userId, so this
        // writes back the same value.
        entity.setUserId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserCache entity) {
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserCache entity) {
        // Whether a key is present cannot be told from a primitive userId, so this always throws,
        // and callers must not use hasKey for this entity type.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
