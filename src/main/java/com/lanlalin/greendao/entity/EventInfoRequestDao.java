/*
 * Maps EventInfoRequest objects to rows of the EVENT_INFO_REQUEST SQLite table for greenDAO's
 * AbstractDao, which runs inserts, updates and queries through the hooks below. Writes go from the
 * entity to bindValues, which fills statement slots 1 to 6. Reads go from a cursor to readEntity,
 * which fills an entity from six consecutive columns. The Long ID is the key: it stays null before
 * insert so SQLite assigns it, then updateKeyAfterInsert copies it back. The createTable column
 * order, the Properties ordinals, the bind slots and the cursor offsets must all stay in step.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.entity.report.EventInfoRequest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "EVENT_INFO_REQUEST".
 */
public class EventInfoRequestDao extends AbstractDao<EventInfoRequest, Long> {

    /**
     * createTable and dropTable spell out the same name in their SQL, so a rename must change all
     * three.
     */
    public static final String TABLENAME = "EVENT_INFO_REQUEST";

    /**
     * Properties of entity EventInfoRequest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key on column _id. Each ordinal equals the column's place in
         * the table, and readEntity adds that place to its offset.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property Event = new Property(1, String.class, "event", false, "EVENT");
        public final static Property EventType = new Property(2, String.class, "eventType", false, "EVENT_TYPE");
        public final static Property Platform = new Property(3, String.class, "platform", false, "PLATFORM");
        public final static Property Data = new Property(4, String.class, "data", false, "DATA");
        /**
         * A nullable Long, so a missing user id is stored as SQL NULL rather than 0.
         */
        public final static Property UserId = new Property(5, Long.class, "userId", false, "USER_ID");
    }


    public EventInfoRequestDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public EventInfoRequestDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite picks the _id when it is NULL and never reuses the id of a
        // removed row. Every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_INFO_REQUEST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"EVENT\" TEXT," + // 1: event
                "\"EVENT_TYPE\" TEXT," + // 2: eventType
                "\"PLATFORM\" TEXT," + // 3: platform
                "\"DATA\" TEXT," + // 4: data
                "\"USER_ID\" INTEGER);"); // 5: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_INFO_REQUEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EventInfoRequest entity) {
        // The statement is reused across entities, so clearing first makes every unbound slot NULL
        // instead of keeping the previous entity's value. Each null field skipped below relies on
        // this.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            // Bind slots are 1-based, one past the property ordinal: ID goes to slot 1 and userId
            // to slot 6.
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
 
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(4, platform);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(6, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EventInfoRequest entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement, so
        // any column change must be made in both.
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
 
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(4, platform);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(6, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. The offset is where this entity's columns start in the row,
        // for example 0 for a plain query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EventInfoRequest readEntity(Cursor cursor, int offset) {
        EventInfoRequest entity = new EventInfoRequest();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EventInfoRequest entity, int offset) {
        // Each column is checked with isNull so that SQL NULL becomes a Java null instead of 0.
        // With offset 2, userId is read from column 7.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlatform(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EventInfoRequest entity, long rowId) {
        // rowId is the value SQLite assigned to _id, so the in-memory entity gets the same key as
        // its new row.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EventInfoRequest entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EventInfoRequest entity) {
        // Returns false for an entity not yet inserted, since its ID stays null until
        // updateKeyAfterInsert runs.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
