/*
 * Maps MaterialBagPageResponse objects to rows of one SQLite table through greenDAO. The
 * Properties ordinals give each column's position: a statement binds property n at index n+1, and
 * a cursor reads it at offset+n. That means createTable, both bindValues methods and readEntity
 * must list the nine columns in the same order. The key is the primitive materialBagId stored in
 * _id, which is the second column, not the first. The table must exist, for instance through
 * createTable, before rows are read or written.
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
 * DAO for table "MATERIAL_BAG_PAGE_RESPONSE".
*/
public class MaterialBagPageResponseDao extends AbstractDao<MaterialBagPageResponse, Long> {

    public static final String TABLENAME = "MATERIAL_BAG_PAGE_RESPONSE";

    /**
     * Properties of entity MaterialBagPageResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property CoverImage = new Property(0, String.class, "coverImage", false, "COVER_IMAGE");
        /**
         * Primary key, but at position 1, so readKey and readEntity read it from offset + 1.
         */
        public final static Property MaterialBagId = new Property(1, long.class, "materialBagId", true, "_id");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Price = new Property(3, int.class, "price", false, "PRICE");
        public final static Property PurchaseStatus = new Property(4, int.class, "purchaseStatus", false, "PURCHASE_STATUS");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
        public final static Property SourceSize = new Property(6, long.class, "sourceSize", false, "SOURCE_SIZE");
        public final static Property SourceUrl = new Property(7, String.class, "sourceUrl", false, "SOURCE_URL");
        public final static Property Version = new Property(8, long.class, "version", false, "VERSION");
    }

    public MaterialBagPageResponseDao(DaoConfig config) {
        super(config);
    }
    
    public MaterialBagPageResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the three TEXT columns accept NULL; the numeric columns are NOT NULL because their
        // fields are primitives that always have a value.
        db.execSQL("CREATE TABLE " + constraint + "\"MATERIAL_BAG_PAGE_RESPONSE\" (" + //
                "\"COVER_IMAGE\" TEXT," + // 0: coverImage
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 1: materialBagId
                "\"NAME\" TEXT," + // 2: name
                "\"PRICE\" INTEGER NOT NULL ," + // 3: price
                "\"PURCHASE_STATUS\" INTEGER NOT NULL ," + // 4: purchaseStatus
                "\"SORT\" INTEGER NOT NULL ," + // 5: sort
                "\"SOURCE_SIZE\" INTEGER NOT NULL ," + // 6: sourceSize
                "\"SOURCE_URL\" TEXT," + // 7: sourceUrl
                "\"VERSION\" INTEGER NOT NULL );"); // 8: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATERIAL_BAG_PAGE_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MaterialBagPageResponse entity) {
        // Bindings are cleared first because the statement is reused: a null string is skipped
        // rather than bound, and without the clear it would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(1, coverImage);
        }
        // The id is always bound, so the row gets the entity's own materialBagId rather than one
        // chosen by SQLite.
        stmt.bindLong(2, entity.getMaterialBagId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getPrice());
        stmt.bindLong(5, entity.getPurchaseStatus());
        stmt.bindLong(6, entity.getSort());
        stmt.bindLong(7, entity.getSourceSize());
 
        String sourceUrl = entity.getSourceUrl();
        if (sourceUrl != null) {
            stmt.bindString(8, sourceUrl);
        }
        stmt.bindLong(9, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MaterialBagPageResponse entity) {
        // Same binding as the DatabaseStatement overload; the two must be changed together or rows
        // written through each path will differ.
        stmt.clearBindings();
 
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(1, coverImage);
        }
        stmt.bindLong(2, entity.getMaterialBagId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getPrice());
        stmt.bindLong(5, entity.getPurchaseStatus());
        stmt.bindLong(6, entity.getSort());
        stmt.bindLong(7, entity.getSourceSize());
 
        String sourceUrl = entity.getSourceUrl();
        if (sourceUrl != null) {
            stmt.bindString(8, sourceUrl);
        }
        stmt.bindLong(9, entity.getVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the second column, matching the Properties ordinal 1.
        return cursor.getLong(offset + 1);
    }    

    @Override
    public MaterialBagPageResponse readEntity(Cursor cursor, int offset) {
        MaterialBagPageResponse entity = new MaterialBagPageResponse();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MaterialBagPageResponse entity, int offset) {
        // Only TEXT columns are checked with isNull, so an absent string becomes null; numeric
        // columns are read directly since the schema forbids NULL in them.
        entity.setCoverImage(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMaterialBagId(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrice(cursor.getInt(offset + 3));
        entity.setPurchaseStatus(cursor.getInt(offset + 4));
        entity.setSort(cursor.getInt(offset + 5));
        entity.setSourceSize(cursor.getLong(offset + 6));
        entity.setSourceUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVersion(cursor.getLong(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MaterialBagPageResponse entity, long rowId) {
        // With _id declared INTEGER PRIMARY KEY it is SQLite's rowid, so the returned rowId equals
        // the id that was bound. For example, inserting an entity with materialBagId 42 yields
        // rowId 42 and sets 42 again.
        entity.setMaterialBagId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MaterialBagPageResponse entity) {
        // A null entity gives a null key; otherwise the primitive id is boxed.
        if(entity != null) {
            return entity.getMaterialBagId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MaterialBagPageResponse entity) {
        // The key field is a primitive long, so there is no absent-key state to report; any call
        // throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks this entity type as one the greenDAO base class may update in
        // place.
        return true;
    }
    
}
