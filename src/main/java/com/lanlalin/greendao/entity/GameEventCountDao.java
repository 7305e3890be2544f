/*
 * Keeps counts per event in GAME_EVENT_COUNT. Each row holds an event, its type, a game id and a
 * long count under an auto-assigned Long key. AbstractDao writes through bindValues, which fills
 * slots 1 to 5, and reads through readEntity, which fills an entity from five consecutive columns
 * starting at an offset. A new entity leaves ID null, SQLite assigns _id, and updateKeyAfterInsert
 * writes it back so the entity carries its row's key afterwards.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.entity.report.GameEventCount;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "GAME_EVENT_COUNT".
 */
public class GameEventCountDao extends AbstractDao<GameEventCount, Long> {

    public static final String TABLENAME = "GAME_EVENT_COUNT";

    /**
     * Properties of entity GameEventCount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property Event = new Property(1, String.class, "event", false, "EVENT");
        public final static Property EventType = new Property(2, String.class, "eventType", false, "EVENT_TYPE");
        public final static Property GameId = new Property(3, String.class, "gameId", false, "GAME_ID");
        /**
         * A primitive long, so the COUNT column is NOT NULL and the value is always bound.
         */
        public final static Property Count = new Property(4, long.class, "count", false, "COUNT");
    }


    public GameEventCountDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public GameEventCountDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only COUNT is NOT NULL. EVENT, EVENT_TYPE and GAME_ID accept NULL, and SQLite fills _id
        // when it is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_EVENT_COUNT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"EVENT\" TEXT," + // 1: event
                "\"EVENT_TYPE\" TEXT," + // 2: eventType
                "\"GAME_ID\" TEXT," + // 3: gameId
                "\"COUNT\" INTEGER NOT NULL );"); // 4: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME_EVENT_COUNT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GameEventCount entity) {
        // Clears the reused statement so that slots skipped for null fields become NULL. Leaving
        // ID null lets SQLite pick the key.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String event = entity.getEvent();
        if (event != null) {
            stmt.bindString(2, event);
        }
 
        String eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindString(3, eventType);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(4, gameId);
        }
        // Bound without a null check because count is a primitive long. Slot 5 is ordinal 4 plus
        // one.
        stmt.bindLong(5, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GameEventCount entity) {
        // Same binding for a raw Android SQLiteStatement; keep it in step with the overload above.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String event = entity.getEvent();
        if (event != null) {
            stmt.bindString(2, event);
        }
 
        String eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindString(3, eventType);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(4, gameId);
        }
        stmt.bindLong(5, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL, else the long _id found at this entity's
        // offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GameEventCount readEntity(Cursor cursor, int offset) {
        GameEventCount entity = new GameEventCount();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GameEventCount entity, int offset) {
        // Offsets 0 to 3 map NULL to a Java null. Offset 4 has no check because COUNT is NOT NULL.
        // With offset 5, count is read from column 9.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGameId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GameEventCount entity, long rowId) {
        // Copies the _id that SQLite assigned into the entity and returns it as the key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GameEventCount entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GameEventCount entity) {
        // Returns false until the entity has been inserted or given an ID by hand.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
