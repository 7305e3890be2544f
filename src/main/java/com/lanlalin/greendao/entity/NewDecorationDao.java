/*
 * Maps NewDecoration objects to the NEW_DECORATION table through greenDAO, keeping fields and
 * columns in the Properties order for binding, reading and table creation. Rows are keyed by a
 * nullable Long in _id that SQLite can assign on insert. A separate primitive id field is stored
 * in its own ID column and is not the key. The isNew boolean is stored as the integer 1 or 0.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.entity.dress.NewDecoration;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEW_DECORATION".
*/
public class NewDecorationDao extends AbstractDao<NewDecoration, Long> {

    public static final String TABLENAME = "NEW_DECORATION";

    /**
     * Properties of entity NewDecoration.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ID is the key held in _id, while Id below is an ordinary column named ID; the two must
         * not be swapped when building queries.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property SuitId = new Property(2, long.class, "suitId", false, "SUIT_ID");
        public final static Property UserId = new Property(3, long.class, "userId", false, "USER_ID");
        public final static Property IsNew = new Property(4, boolean.class, "isNew", false, "IS_NEW");
    }

    public NewDecorationDao(DaoConfig config) {
        super(config);
    }
    
    public NewDecorationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_DECORATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"SUIT_ID\" INTEGER NOT NULL ," + // 2: suitId
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: userId
                "\"IS_NEW\" INTEGER NOT NULL );"); // 4: isNew
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_DECORATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewDecoration entity) {
        stmt.clearBindings();
 
        // A null ID is left unbound after clearBindings, so the insert gets NULL in _id and SQLite
        // picks the next rowid.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getSuitId());
        stmt.bindLong(4, entity.getUserId());
        // Stored as 1 for true and 0 for false, the form readEntity tests against 0.
        stmt.bindLong(5, entity.getIsNew() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewDecoration entity) {
        stmt.clearBindings();
 
        // Mirrors the DatabaseStatement overload; both must keep the same indexes.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getSuitId());
        stmt.bindLong(4, entity.getUserId());
        stmt.bindLong(5, entity.getIsNew() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Unlike the NOT NULL numeric columns, the key is checked for NULL and returned as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewDecoration readEntity(Cursor cursor, int offset) {
        NewDecoration entity = new NewDecoration();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewDecoration entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setSuitId(cursor.getLong(offset + 2));
        entity.setUserId(cursor.getLong(offset + 3));
        // Any non-zero value reads as true, so a stored 2 also gives isNew true.
        entity.setIsNew(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewDecoration entity, long rowId) {
        // Writes the rowid SQLite assigned back into ID. For example, an entity inserted with ID
        // null into an empty table gets rowId 1, which is stored in ID and returned.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewDecoration entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewDecoration entity) {
        // An entity counts as keyed only once ID is non-null, as after updateKeyAfterInsert; a
        // null entity throws NullPointerException.
        return entity.getID() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
