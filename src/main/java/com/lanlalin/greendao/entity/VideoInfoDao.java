/*
 * Maps VideoInfo objects to rows of the VIDEO_INFO SQLite table for greenDAO and back. Properties
 * gives each field an ordinal that must agree with its column position in createTable, its bind
 * index minus one in both bindValues overloads, and its cursor offset in readEntity. The tag map
 * is the one field stored through a converter: it is written as a single TEXT value and parsed
 * back when read. The _id column is the key; it is assigned by SQLite on insert and copied into
 * the entity afterwards.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.converter.StringMapConverter;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_INFO".
*/
public class VideoInfoDao extends AbstractDao<VideoInfo, Long> {

	public static final String TABLENAME = "VIDEO_INFO";

	/**
	 * One converter instance serves both directions, so whatever convertToDatabaseValue writes
	 * must be readable by convertToEntityProperty.
	 */
	private final StringMapConverter tagConverter = new StringMapConverter();

	/**
	 * Properties of entity VideoInfo.<br/>
	 * Used for referencing column names.
	 */
	public static class Properties {

		/**
		 * Ordinal 0 is the primary key. For every property, the ordinal equals the cursor offset
		 * and the bind index minus one. For example, Tag has ordinal 13, binds at 14 and is read
		 * at offset+13.
		 */
		public final static Property ID = new Property(0, Long.class, "ID", true, "_id");

		public final static Property AuthorId = new Property(1, long.class,
				"authorId", false, "AUTHOR_ID");

		public final static Property AuthorName = new Property(2, String.class,
				"authorName", false, "AUTHOR_NAME");

		public final static Property DislikeNumber = new Property(3, int.class,
				"dislikeNumber", false, "DISLIKE_NUMBER");

		public final static Property IsPublish = new Property(4, int.class,
				"isPublish", false, "IS_PUBLISH");

		public final static Property LikeNumber = new Property(5, int.class,
				"likeNumber", false, "LIKE_NUMBER");

		public final static Property PlayAmount = new Property(6, long.class,
				"playAmount", false, "PLAY_AMOUNT");

		public final static Property Title = new Property(7, String.class,
				"title", false, "TITLE");

		public final static Property VideoId = new Property(8, long.class,
				"videoId", false, "VIDEO_ID");

		public final static Property VideoPic = new Property(9, String.class,
				"videoPic", false, "VIDEO_PIC");

		public final static Property VideoTime = new Property(10, long.class,
				"videoTime", false, "VIDEO_TIME");

		public final static Property VideoUrl = new Property(11, String.class,
				"videoUrl", false, "VIDEO_URL");

		public final static Property YoutubeUrl = new Property(12, String.class,
				"youtubeUrl", false, "YOUTUBE_URL");

		public final static Property Tag = new Property(13, String.class,
				"tag", false, "TAG");

		public final static Property IsFirst = new Property(14, boolean.class,
				"isFirst", false, "IS_FIRST");
	}

    public VideoInfoDao(DaoConfig config) {
        super(config);
    }
    
    public VideoInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins "CREATE TABLE IF NOT EXISTS \"VIDEO_INFO\"
        // (", so an existing table is left untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns, while String and map fields get nullable TEXT.
        // Column order here must match the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"AUTHOR_ID\" INTEGER NOT NULL ," + // 1: authorId
                "\"AUTHOR_NAME\" TEXT," + // 2: authorName
                "\"DISLIKE_NUMBER\" INTEGER NOT NULL ," + // 3: dislikeNumber
                "\"IS_PUBLISH\" INTEGER NOT NULL ," + // 4: isPublish
                "\"LIKE_NUMBER\" INTEGER NOT NULL ," + // 5: likeNumber
                "\"PLAY_AMOUNT\" INTEGER NOT NULL ," + // 6: playAmount
                "\"TITLE\" TEXT," + // 7: title
                "\"VIDEO_ID\" INTEGER NOT NULL ," + // 8: videoId
                "\"VIDEO_PIC\" TEXT," + // 9: videoPic
                "\"VIDEO_TIME\" INTEGER NOT NULL ," + // 10: videoTime
                "\"VIDEO_URL\" TEXT," + // 11: videoUrl
                "\"YOUTUBE_URL\" TEXT," + // 12: youtubeUrl
                "\"TAG\" TEXT," + // 13: tag
                "\"IS_FIRST\" INTEGER NOT NULL );"); // 14: isFirst
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoInfo entity) {
        // Called before any value is bound, mirroring clearBindings in the SQLiteStatement
        // overload below.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        // A null ID leaves parameter 1 unbound. SQLite then gives the INTEGER PRIMARY KEY
        // AUTOINCREMENT column a new rowid on insert.
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getAuthorId());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(3, authorName);
        }
        stmt.bindLong(4, entity.getDislikeNumber());
        stmt.bindLong(5, entity.getIsPublish());
        stmt.bindLong(6, entity.getLikeNumber());
        stmt.bindLong(7, entity.getPlayAmount());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
        stmt.bindLong(9, entity.getVideoId());
 
        String videoPic = entity.getVideoPic();
        if (videoPic != null) {
            stmt.bindString(10, videoPic);
        }
        stmt.bindLong(11, entity.getVideoTime());
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(12, videoUrl);
        }
 
        String youtubeUrl = entity.getYoutubeUrl();
        if (youtubeUrl != null) {
            stmt.bindString(13, youtubeUrl);
        }
 
        Map<String, String> tag = entity.getTag();
        if (tag != null) {
            // The whole map becomes one string. A null map leaves TAG as NULL, which readEntity
            // turns back into a null map.
            stmt.bindString(14, tagConverter.convertToDatabaseValue(tag));
        }
        // SQLite has no boolean type, so isFirst is stored as 1 or 0 and read back by comparing
        // with zero.
        stmt.bindLong(15, entity.getIsFirst() ? 1L : 0L);
    }

    /**
     * Same mapping as the DatabaseStatement overload above. Any column change must be made in both
     * overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoInfo entity) {
        // If the statement is reused, clearing first stops a null field from keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getAuthorId());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(3, authorName);
        }
        stmt.bindLong(4, entity.getDislikeNumber());
        stmt.bindLong(5, entity.getIsPublish());
        stmt.bindLong(6, entity.getLikeNumber());
        stmt.bindLong(7, entity.getPlayAmount());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
        stmt.bindLong(9, entity.getVideoId());
 
        String videoPic = entity.getVideoPic();
        if (videoPic != null) {
            stmt.bindString(10, videoPic);
        }
        stmt.bindLong(11, entity.getVideoTime());
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(12, videoUrl);
        }
 
        String youtubeUrl = entity.getYoutubeUrl();
        if (youtubeUrl != null) {
            stmt.bindString(13, youtubeUrl);
        }
 
        Map<String, String> tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(14, tagConverter.convertToDatabaseValue(tag));
        }
        stmt.bindLong(15, entity.getIsFirst() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset lets this entity's columns start partway through a row, so column 0 is read at
        // offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoInfo readEntity(Cursor cursor, int offset) {
        // Builds an empty entity, then fills it with the three-argument overload, so the column
        // mapping lives in one place.
        VideoInfo entity = new VideoInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoInfo entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Primitive columns are read without an isNull check because createTable declares them NOT
        // NULL.
        entity.setAuthorId(cursor.getLong(offset + 1));
        entity.setAuthorName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDislikeNumber(cursor.getInt(offset + 3));
        entity.setIsPublish(cursor.getInt(offset + 4));
        entity.setLikeNumber(cursor.getInt(offset + 5));
        entity.setPlayAmount(cursor.getLong(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVideoId(cursor.getLong(offset + 8));
        entity.setVideoPic(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVideoTime(cursor.getLong(offset + 10));
        entity.setVideoUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setYoutubeUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // A NULL TAG skips the converter and sets the map to null.
        entity.setTag(cursor.isNull(offset + 13) ? null : tagConverter.convertToEntityProperty(cursor.getString(offset + 13))); // tag
        // Any nonzero stored value reads as true, matching the 1L/0L written by bindValues.
        entity.setIsFirst(cursor.getShort(offset + 14) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VideoInfo entity, long rowId) {
        // The rowId SQLite returns for the insert becomes the entity's ID. For example, an insert
        // returning 42 sets ID to 42, and 42 is returned as the key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoInfo entity) {
        // Returns false until an ID is set, either by the caller or by updateKeyAfterInsert.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets this DAO update existing VideoInfo rows in place.
        return true;
    }
    
}
