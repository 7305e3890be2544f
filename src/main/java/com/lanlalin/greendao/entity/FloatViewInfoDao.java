/*
 * Stores one FloatViewInfo per user in FLOAT_VIEW_INFO, keyed by the user id, with the X and Y
 * location kept as integer columns. AbstractDao calls bindValues to write the three values to
 * slots 1 to 3, and readEntity to read them back from consecutive cursor columns. All columns are
 * NOT NULL and all fields are primitives, so nothing here checks for null.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "FLOAT_VIEW_INFO".
 */
public class FloatViewInfoDao extends AbstractDao<FloatViewInfo, Long> {

    public static final String TABLENAME = "FLOAT_VIEW_INFO";

    /**
     * Properties of entity FloatViewInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primitive long userId is also the primary key _id, so the caller always supplies it
         * and SQLite never generates it.
         */
        public final static Property UserId = new Property(0, long.class, "userId", true, "_id");
        public final static Property LocationX = new Property(1, int.class, "locationX", false, "LOCATION_X");
        public final static Property LocationY = new Property(2, int.class, "locationY", false, "LOCATION_Y");
    }


    public FloatViewInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public FloatViewInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the user id the table's rowid, so a second plain insert
        // for the same user conflicts with the existing row.
        db.execSQL("CREATE TABLE " + constraint + "\"FLOAT_VIEW_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: userId
                "\"LOCATION_X\" INTEGER NOT NULL ," + // 1: locationX
                "\"LOCATION_Y\" INTEGER NOT NULL );"); // 2: locationY
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOAT_VIEW_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloatViewInfo entity) {
        // Clears old bindings from the reused statement, then binds all three values, since none
        // can be null. Slots are 1-based: ordinal plus one.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getLocationX());
        stmt.bindLong(3, entity.getLocationY());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloatViewInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getLocationX());
        stmt.bindLong(3, entity.getLocationY());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no isNull check because the key column is NOT NULL, so the result for a stored
        // row is never null.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloatViewInfo readEntity(Cursor cursor, int offset) {
        FloatViewInfo entity = new FloatViewInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloatViewInfo entity, int offset) {
        // Column offset + 0 holds userId, and offsets 1 and 2 hold X and Y, matching the
        // Properties ordinals.
        entity.setUserId(cursor.getLong(offset + 0));
        entity.setLocationX(cursor.getInt(offset + 1));
        entity.setLocationY(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FloatViewInfo entity, long rowId) {
        // rowId equals the bound userId because _id is the rowid, so this leaves the key
        // unchanged.
        entity.setUserId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloatViewInfo entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FloatViewInfo entity) {
        // Always throws, because a primitive key cannot show whether the entity has been stored.
        // Callers must not use hasKey for this type.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
