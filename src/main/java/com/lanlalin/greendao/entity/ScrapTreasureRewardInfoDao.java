/*
 * Maps ScrapTreasureRewardInfo objects to rows of the SCRAP_TREASURE_REWARD_INFO table and back
 * for greenDAO's AbstractDao. The table has no primary key column, so the key type is Void:
 * readKey, getKey and updateKeyAfterInsert always return null, and hasKey is always false. Rows
 * are therefore found through queries on their columns rather than by key. Integer columns are NOT
 * NULL and always bound, while string columns are bound only when present and otherwise stored as
 * NULL. Properties, createTable, bindValues and readEntity all share one column order.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ScrapTreasureRewardInfoDao extends AbstractDao<ScrapTreasureRewardInfo, Void> {

    public static final String TABLENAME = "SCRAP_TREASURE_REWARD_INFO";

    /**
     * Ordinals 0 to 10 match the column order in createTable. Each bind index is the ordinal plus
     * one, so SCRAP_VALUE, ordinal 10, binds at index 11.
     */
    public static class Properties {

        public final static Property UserId = new Property(0, long.class, "userId", false, "USER_ID");

        public final static Property GameId = new Property(1, String.class,
                "gameId", false, "GAME_ID");

        public final static Property Status = new Property(2, int.class, "status",
                false, "STATUS");

        public final static Property Probability = new Property(3, String.class,
                "probability", false, "PROBABILITY");

        public final static Property ScrapId = new Property(4, String.class,
                "scrapId", false, "SCRAP_ID");

        public final static Property ScrapLevel = new Property(5, int.class,
                "scrapLevel", false, "SCRAP_LEVEL");

        public final static Property ScrapName = new Property(6, String.class,
                "scrapName", false, "SCRAP_NAME");

        public final static Property ScrapPic = new Property(7, String.class,
                "scrapPic", false, "SCRAP_PIC");

        public final static Property ScrapType = new Property(8, int.class, "scrapType",
                false, "SCRAP_TYPE");

        public final static Property ScrapDesc = new Property(9, String.class,
                "scrapDesc", false, "SCRAP_DESC");

        public final static Property ScrapValue = new Property(10, int.class,
                "scrapValue", false, "SCRAP_VALUE");

    }

    ;


    public ScrapTreasureRewardInfoDao(DaoConfig config) {
        super(config);
    }

    public ScrapTreasureRewardInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USER_ID has no key or uniqueness constraint here, so several rows may hold the same
        // userId and gameId.
        db.execSQL("CREATE TABLE " + constraint + "\"SCRAP_TREASURE_REWARD_INFO\" (" + //
                "\"USER_ID\" INTEGER NOT NULL ," + // 0: userId
                "\"GAME_ID\" TEXT," + // 1: gameId
                "\"STATUS\" INTEGER NOT NULL ," + // 2: status
                "\"PROBABILITY\" TEXT," + // 3: probability
                "\"SCRAP_ID\" TEXT," + // 4: scrapId
                "\"SCRAP_LEVEL\" INTEGER NOT NULL ," + // 5: scrapLevel
                "\"SCRAP_NAME\" TEXT," + // 6: scrapName
                "\"SCRAP_PIC\" TEXT," + // 7: scrapPic
                "\"SCRAP_TYPE\" INTEGER NOT NULL ," + // 8: scrapType
                "\"SCRAP_DESC\" TEXT," + // 9: scrapDesc
                "\"SCRAP_VALUE\" INTEGER NOT NULL );"); // 10: scrapValue
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCRAP_TREASURE_REWARD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScrapTreasureRewardInfo entity) {
        // Clearing resets every parameter to NULL, so a skipped null string is stored as NULL
        // rather than as a value left from a previous entity.
        stmt.clearBindings();
        // Primitive fields have no null case and are always bound, so each NOT NULL integer column
        // always receives a value.
        stmt.bindLong(1, entity.getUserId());

        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }
        // status is an int widened to long for bindLong; readEntity reads it back with getInt.
        stmt.bindLong(3, entity.getStatus());

        String probability = entity.getProbability();
        if (probability != null) {
            stmt.bindString(4, probability);
        }

        String scrapId = entity.getScrapId();
        if (scrapId != null) {
            stmt.bindString(5, scrapId);
        }
        stmt.bindLong(6, entity.getScrapLevel());

        String scrapName = entity.getScrapName();
        if (scrapName != null) {
            stmt.bindString(7, scrapName);
        }

        String scrapPic = entity.getScrapPic();
        if (scrapPic != null) {
            stmt.bindString(8, scrapPic);
        }
        stmt.bindLong(9, entity.getScrapType());

        String scrapDesc = entity.getScrapDesc();
        if (scrapDesc != null) {
            stmt.bindString(10, scrapDesc);
        }
        stmt.bindLong(11, entity.getScrapValue());
    }

    /**
     * Mirrors the DatabaseStatement overload for an Android SQLiteStatement; the two must bind the
     * same columns at the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScrapTreasureRewardInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());

        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }
        stmt.bindLong(3, entity.getStatus());

        String probability = entity.getProbability();
        if (probability != null) {
            stmt.bindString(4, probability);
        }

        String scrapId = entity.getScrapId();
        if (scrapId != null) {
            stmt.bindString(5, scrapId);
        }
        stmt.bindLong(6, entity.getScrapLevel());

        String scrapName = entity.getScrapName();
        if (scrapName != null) {
            stmt.bindString(7, scrapName);
        }

        String scrapPic = entity.getScrapPic();
        if (scrapPic != null) {
            stmt.bindString(8, scrapPic);
        }
        stmt.bindLong(9, entity.getScrapType());

        String scrapDesc = entity.getScrapDesc();
        if (scrapDesc != null) {
            stmt.bindString(10, scrapDesc);
        }
        stmt.bindLong(11, entity.getScrapValue());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so null is returned whatever the row holds.
        return null;
    }

    @Override
    public ScrapTreasureRewardInfo readEntity(Cursor cursor, int offset) {
        ScrapTreasureRewardInfo entity = new ScrapTreasureRewardInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScrapTreasureRewardInfo entity, int offset) {
        // Primitive columns are read without an isNull check because they are declared NOT NULL
        // and always hold a value; string columns map NULL back to a null field.
        entity.setUserId(cursor.getLong(offset + 0));
        entity.setGameId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        // offset is where this table's first column starts in the cursor row; with offset 0,
        // PROBABILITY is column 3 and SCRAP_VALUE is column 10.
        entity.setProbability(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScrapId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScrapLevel(cursor.getInt(offset + 5));
        entity.setScrapName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setScrapPic(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setScrapType(cursor.getInt(offset + 8));
        entity.setScrapDesc(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setScrapValue(cursor.getInt(offset + 10));
    }

    /**
     * The rowId from the insert is dropped, because the entity has no field to hold a key.
     */
    @Override
    protected final Void updateKeyAfterInsert(ScrapTreasureRewardInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(ScrapTreasureRewardInfo entity) {
        // Always null, whatever the entity, so there is never a key for loading, updating or
        // deleting by key.
        return null;
    }

    @Override
    public boolean hasKey(ScrapTreasureRewardInfo entity) {
        // Always false, so an entity of this type is never treated as already having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
