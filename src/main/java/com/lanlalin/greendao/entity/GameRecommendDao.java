/*
 * Maps GameRecommend objects to rows of the GAME_RECOMMEND table for the greenDAO base class,
 * which calls these hooks when it inserts, updates, loads and deletes. Column order is fixed in
 * three places that must agree: the Property ordinals, the CREATE TABLE column list, and the bind
 * indices and cursor offsets, where a bind index is the ordinal plus one. The row key is the
 * gameId text column, so the key comes from the entity itself and never from the SQLite row id.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "GAME_RECOMMEND".
*/
public class GameRecommendDao extends AbstractDao<GameRecommend, String> {

    public static final String TABLENAME = "GAME_RECOMMEND";

    /**
     * Properties of entity GameRecommend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinal 0 is the first column, so it is bound at statement index 1 and read at cursor
         * offset plus 0.
         */
        public final static Property Date = new Property(0, String.class, "date", false, "DATE");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        /**
         * This is the only property flagged as primary key, which is why the class is typed with a
         * String key.
         */
        public final static Property GameId = new Property(3, String.class, "gameId", true, "GAME_ID");
    }


    public GameRecommendDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public GameRecommendDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_RECOMMEND\" (" + //
                "\"DATE\" TEXT," + // 0: date
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"TYPE\" TEXT," + // 2: type
                "\"GAME_ID\" TEXT PRIMARY KEY NOT NULL );"); // 3: gameId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME_RECOMMEND\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GameRecommend entity) {
        // Statements are reused between rows, so clearing first makes every field skipped below
        // bind as NULL instead of keeping the previous row's value.
        stmt.clearBindings();
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(1, date);
        }
        // userId is a primitive long and its column is NOT NULL, so it is always bound; a zero is
        // stored as 0, not NULL.
        stmt.bindLong(2, entity.getUserId());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String gameId = entity.getGameId();
        // A null gameId leaves index 4 as NULL, which the PRIMARY KEY NOT NULL column rejects, so
        // an insert needs a gameId.
        if (gameId != null) {
            stmt.bindString(4, gameId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GameRecommend entity) {
        // Same bindings as the DatabaseStatement overload; the two must change together or rows
        // written through each path will differ.
        stmt.clearBindings();
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(1, date);
        }
        stmt.bindLong(2, entity.getUserId());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(4, gameId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset 3 is GAME_ID; offset is where this entity's columns begin in the cursor row, so
        // every read adds it.
        return cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }    

    /** @inheritdoc */
    @Override
    public GameRecommend readEntity(Cursor cursor, int offset) {
        GameRecommend entity = new GameRecommend();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GameRecommend entity, int offset) {
        entity.setDate(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // USER_ID is NOT NULL, so it is read without an isNull check.
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGameId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(GameRecommend entity, long rowId) {
        // rowId is ignored because the key is the text gameId, which the entity already carried
        // into the insert.
        return entity.getGameId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(GameRecommend entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getGameId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GameRecommend entity) {
        // Unlike getKey, this dereferences entity directly, so it must not be null.
        return entity.getGameId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write changes back to existing rows of this table.
        return true;
    }
    
}
