/*
 * Records which videos belong to which video list: each row pairs a videoListType text with a
 * videoId number. With no primary key the key type is Void, the key hooks return null or false,
 * and rows are reached only by querying their column values. A unique index on the pair keeps a
 * video from appearing twice in one list.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "JOIN_VIDEO_LIST".
*/
public class JoinVideoListDao extends AbstractDao<JoinVideoList, Void> {

    public static final String TABLENAME = "JOIN_VIDEO_LIST";

    /**
     * Properties of entity JoinVideoList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinal 0 binds at index 1 and reads at cursor offset plus 0; ordinal 1 likewise binds
         * at 2 and reads at offset plus 1.
         */
        public final static Property VideoListType = new Property(0, String.class, "videoListType", false, "VIDEO_LIST_TYPE");
        public final static Property VideoId = new Property(1, long.class, "videoId", false, "VIDEO_ID");
    }


    public JoinVideoListDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public JoinVideoListDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table and its unique index share the same IF NOT EXISTS prefix. Inserting list type
        // A with video 7 twice fails on the index, but two rows with a NULL list type and the same
        // videoId are accepted, because SQLite treats NULLs in a unique index as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"JOIN_VIDEO_LIST\" (" + //
                "\"VIDEO_LIST_TYPE\" TEXT," + // 0: videoListType
                "\"VIDEO_ID\" INTEGER NOT NULL );"); // 1: videoId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_JOIN_VIDEO_LIST_VIDEO_LIST_TYPE_VIDEO_ID " +
                "ON \"JOIN_VIDEO_LIST\"" +
                " (\"VIDEO_LIST_TYPE\" ASC,\"VIDEO_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOIN_VIDEO_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, JoinVideoList entity) {
        // Clearing first turns a skipped null videoListType into NULL instead of the previous
        // row's value.
        stmt.clearBindings();
 
        String videoListType = entity.getVideoListType();
        if (videoListType != null) {
            stmt.bindString(1, videoListType);
        }
        // videoId is a primitive long and always bound, matching the NOT NULL column.
        stmt.bindLong(2, entity.getVideoId());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, JoinVideoList entity) {
        // Must stay in step with the DatabaseStatement overload.
        stmt.clearBindings();
 
        String videoListType = entity.getVideoListType();
        if (videoListType != null) {
            stmt.bindString(1, videoListType);
        }
        stmt.bindLong(2, entity.getVideoId());
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public JoinVideoList readEntity(Cursor cursor, int offset) {
        JoinVideoList entity = new JoinVideoList();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, JoinVideoList entity, int offset) {
        entity.setVideoListType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // VIDEO_ID is NOT NULL, so no isNull check is made before getLong.
        entity.setVideoId(cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(JoinVideoList entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(JoinVideoList entity) {
        return null;
    }

    @Override
    public boolean hasKey(JoinVideoList entity) {
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
