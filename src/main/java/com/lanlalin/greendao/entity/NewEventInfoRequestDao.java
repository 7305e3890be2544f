/*
 * Maps NewEventInfoRequest objects to the NEW_EVENT_INFO_REQUEST table through greenDAO. Every
 * column is nullable: the Long key in _id, four TEXT columns and a Long user id. Both bindValues
 * overloads therefore skip null fields, and readEntity turns each NULL back into null. Column
 * order in createTable, the bind indexes (ordinal plus one) and the cursor offsets (offset plus
 * ordinal) all follow the Properties list and must move together.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.entity.report.NewEventInfoRequest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEW_EVENT_INFO_REQUEST".
*/
public class NewEventInfoRequestDao extends AbstractDao<NewEventInfoRequest, Long> {

    public static final String TABLENAME = "NEW_EVENT_INFO_REQUEST";

    /**
     * Properties of entity NewEventInfoRequest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property Event = new Property(1, String.class, "event", false, "EVENT");
        public final static Property EventType = new Property(2, String.class, "eventType", false, "EVENT_TYPE");
        public final static Property Platform = new Property(3, String.class, "platform", false, "PLATFORM");
        public final static Property Data = new Property(4, String.class, "data", false, "DATA");
        /**
         * Declared Long rather than long, so a request can be stored with no user; the column has
         * no NOT NULL.
         */
        public final static Property UserId = new Property(5, Long.class, "userId", false, "USER_ID");
    }

    public NewEventInfoRequestDao(DaoConfig config) {
        super(config);
    }
    
    public NewEventInfoRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id carries a constraint, as INTEGER PRIMARY KEY, making it SQLite's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_EVENT_INFO_REQUEST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"EVENT\" TEXT," + // 1: event
                "\"EVENT_TYPE\" TEXT," + // 2: eventType
                "\"PLATFORM\" TEXT," + // 3: platform
                "\"DATA\" TEXT," + // 4: data
                "\"USER_ID\" INTEGER);"); // 5: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_EVENT_INFO_REQUEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewEventInfoRequest entity) {
        // Clearing first matters because any of the six fields may be null and skipped: without
        // it, a reused statement would write the previous request's value into that column.
        stmt.clearBindings();
 
        // A null ID leaves _id unbound, so SQLite assigns the next rowid on insert.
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
 
        // For example, a request with userId null and data set binds index 5 but not 6, leaving
        // USER_ID NULL; readEntity later restores that as null.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(6, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewEventInfoRequest entity) {
        // Same steps as the DatabaseStatement overload; keep the two identical.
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
        // Checks isNull before reading so a missing key stays null instead of being read as a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewEventInfoRequest readEntity(Cursor cursor, int offset) {
        NewEventInfoRequest entity = new NewEventInfoRequest();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewEventInfoRequest entity, int offset) {
        // Each of the six columns is checked with isNull, since the schema lets any of them be
        // NULL; a missing string or user id comes back as null.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlatform(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewEventInfoRequest entity, long rowId) {
        // Copies the SQLite rowid into ID after insert, which is the value _id now holds because
        // it is INTEGER PRIMARY KEY; later updates and deletes find the row by it.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewEventInfoRequest entity) {
        if(entity != null) {
            // A null entity yields a null key, and so does an entity not yet inserted.
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewEventInfoRequest entity) {
        // True only once an ID exists, so the base class can tell stored requests from new ones; a
        // null entity throws NullPointerException.
        return entity.getID() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
