/*
 * Stores one HomeData per userId in HOME_DATA, with its list of HomeColumn objects held in a
 * single text column through a HomeColumnListConverter. On write, convertToDatabaseValue turns the
 * list into a string; on read, convertToEntityProperty rebuilds the list from that string, so the
 * two directions must stay inverse of each other. userId lives in the _id column, an INTEGER
 * PRIMARY KEY and therefore the SQLite row id itself.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.converter.HomeColumnListConverter;
import com.lanlalin.greendao.entity.homedata.HomeColumn;
import com.lanlalin.greendao.entity.homedata.HomeData;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "HOME_DATA".
*/
public class HomeDataDao extends AbstractDao<HomeData, Long> {

    public static final String TABLENAME = "HOME_DATA";

    /**
     * Properties of entity HomeData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * The Java name userId and the column name _id differ, so queries must go through this
         * Property rather than a hand-written column name.
         */
        public final static Property UserId = new Property(0, long.class, "userId", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
    }

    /**
     * One converter instance per DAO serves both bindValues overloads and readEntity.
     */
    private final HomeColumnListConverter dataConverter = new HomeColumnListConverter();

    public HomeDataDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public HomeDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: userId
                "\"DATA\" TEXT);"); // 1: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeData entity) {
        stmt.clearBindings();
        // The primitive userId is always bound, so every insert names its own row id instead of
        // letting SQLite pick one; inserting a userId that already exists hits the primary key.
        stmt.bindLong(1, entity.getUserId());
 
        List<HomeColumn> data = entity.getData();
        // A null list leaves column 2 NULL, so the converter is never handed null on write.
        if (data != null) {
            stmt.bindString(2, dataConverter.convertToDatabaseValue(data));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeData entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
 
        // Same bindings as the DatabaseStatement overload; both must use the same converter
        // method.
        List<HomeColumn> data = entity.getData();
        if (data != null) {
            stmt.bindString(2, dataConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id directly as a long, with no null check, because the primary key column is NOT
        // NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HomeData readEntity(Cursor cursor, int offset) {
        HomeData entity = new HomeData();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HomeData entity, int offset) {
        entity.setUserId(cursor.getLong(offset + 0));
        // NULL text becomes a null list without calling the converter, matching the write side,
        // which skips binding when the list is null.
        entity.setData(cursor.isNull(offset + 1) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HomeData entity, long rowId) {
        // Because _id is the row id alias, the rowId returned by the insert equals the stored
        // userId and is written back onto the entity.
        entity.setUserId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HomeData entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeData entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
