/*
 * Maps AppEventCount objects to rows of the APP_EVENT_COUNT table. It creates and drops the table,
 * binds an entity's four fields into statement parameters for writes, and rebuilds entities from
 * cursor rows for reads. Column position is the shared contract: ID, event, eventType and count
 * sit at cursor offsets 0 to 3 and at parameter indexes 1 to 4, and the Properties numbers follow
 * the same order. After an insert, the generated row id is written back into the entity.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.entity.report.AppEventCount;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;

/** 
 * DAO for table "APP_EVENT_COUNT".
*/
public class AppEventCountDao extends AbstractDao<AppEventCount, Long> {

    public static final String TABLENAME = "APP_EVENT_COUNT";

    /**
     * Properties of entity AppEventCount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only ID passes true and maps to the _id column. The leading numbers are the same 0 to 3
         * positions that readEntity reads from.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property Event = new Property(1, String.class, "event", false, "EVENT");
        public final static Property EventType = new Property(2, String.class, "eventType", false, "EVENT_TYPE");
        /**
         * Count uses primitive long to match the NOT NULL COUNT column, so neither reading nor
         * binding has a null case for it.
         */
        public final static Property Count = new Property(3, long.class, "count", false, "COUNT");
    }


    public AppEventCountDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public AppEventCountDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone. With false, creating over an
        // existing table makes the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_EVENT_COUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"EVENT\" TEXT," + // 1: event
                "\"EVENT_TYPE\" TEXT," + // 2: eventType
                "\"COUNT\" INTEGER NOT NULL );"); // 3: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_EVENT_COUNT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AppEventCount entity) {
        stmt.clearBindings();
 
        // A null ID or text field is skipped rather than bound. Only the count is always bound.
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
        stmt.bindLong(4, entity.getCount());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppEventCount entity) {
        // Clearing comes first because null fields are skipped below. Otherwise a parameter left
        // from the previous entity would carry over. A cleared parameter is bound as SQL NULL, so
        // a null ID lets AUTOINCREMENT choose the key.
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
        stmt.bindLong(4, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the row. A NULL _id gives null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AppEventCount readEntity(Cursor cursor, int offset) {
        AppEventCount entity = new AppEventCount();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AppEventCount entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCount(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AppEventCount entity, long rowId) {
        // Copies the new row id into the entity so it now has a key. For example, rowId 42 leaves
        // getID() returning 42.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AppEventCount entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppEventCount entity) {
        // Reads the entity directly, so the entity must not be null here.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
