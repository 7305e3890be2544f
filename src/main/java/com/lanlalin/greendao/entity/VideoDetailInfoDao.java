/*
 * Maps VideoDetailInfo objects to rows of the VIDEO_DETAIL_INFO SQLite table for greenDAO. The
 * primary key is not the first column: it is videoId at ordinal 10, a primitive long stored in
 * "_id", so it is always bound and always read at offset plus 10. Every method follows the order
 * in Properties, where the bind index is the ordinal plus one and the cursor column is the offset
 * plus the ordinal. The tag map is stored as TEXT through a single StringMapConverter, which is
 * used both when binding and when reading.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.converter.StringMapConverter;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "VIDEO_DETAIL_INFO".
*/
public class VideoDetailInfoDao extends AbstractDao<VideoDetailInfo, Long> {

    /**
     * Table name used in the SQL of createTable and dropTable below.
     */
    public static final String TABLENAME = "VIDEO_DETAIL_INFO";
    /**
     * Shared converter: convertToDatabaseValue turns the tag map into TAG text on write, and
     * convertToEntityProperty rebuilds a map from that text on read.
     */
    private final StringMapConverter tagConverter = new StringMapConverter();

    /**
     * Properties of entity VideoDetailInfo.
    */
    public static class Properties {
        /**
         * Ordinals give the column order; authorId comes first even though it is not the key.
         */
        public final static Property AuthorId = new Property(0, long.class, "authorId", false, "AUTHOR_ID");
        public final static Property AuthorName = new Property(1, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property DislikeNumber = new Property(2, int.class, "dislikeNumber", false, "DISLIKE_NUMBER");
        public final static Property IsPublish = new Property(3, int.class, "isPublish", false, "IS_PUBLISH");
        public final static Property LikeNumber = new Property(4, int.class, "likeNumber", false, "LIKE_NUMBER");
        public final static Property PlayAmount = new Property(5, long.class, "playAmount", false, "PLAY_AMOUNT");
        public final static Property EvaluateStatus = new Property(6, int.class, "evaluateStatus", false, "EVALUATE_STATUS");
        public final static Property Title = new Property(7, String.class, "title", false, "TITLE");
        public final static Property AuthorPicUrl = new Property(8, String.class, "authorPicUrl", false, "AUTHOR_PIC_URL");
        public final static Property YoutubeUrl = new Property(9, String.class, "youtubeUrl", false, "YOUTUBE_URL");
        /**
         * The key is ordinal 10 and maps to "_id". Because it is a primitive long it can never be
         * null, so an entity always carries some key value, which is 0 if it was never set.
         */
        public final static Property VideoId = new Property(10, long.class, "videoId", true, "_id");
        public final static Property VideoPic = new Property(11, String.class, "videoPic", false, "VIDEO_PIC");
        public final static Property VideoTime = new Property(12, long.class, "videoTime", false, "VIDEO_TIME");
        public final static Property VideoUrl = new Property(13, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property ColorfulNickName = new Property(14, String.class, "colorfulNickName", false, "COLORFUL_NICK_NAME");
        public final static Property AvatarFrame = new Property(15, String.class, "avatarFrame", false, "AVATAR_FRAME");
        /**
         * String type because the TAG column holds the converter's text, not the Map.
         */
        public final static Property Tag = new Property(16, String.class, "tag", false, "TAG");
    }


    public VideoDetailInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the DaoSession to the base class.
     */
    public VideoDetailInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "VIDEO_DETAIL_INFO", so repeated creation leaves an existing table alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" has no AUTOINCREMENT and is NOT NULL, so the id comes from the entity's videoId
        // rather than being chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_DETAIL_INFO\" (" +
                "\"AUTHOR_ID\" INTEGER NOT NULL ," + // 0: authorId
                "\"AUTHOR_NAME\" TEXT," + // 1: authorName
                "\"DISLIKE_NUMBER\" INTEGER NOT NULL ," + // 2: dislikeNumber
                "\"IS_PUBLISH\" INTEGER NOT NULL ," + // 3: isPublish
                "\"LIKE_NUMBER\" INTEGER NOT NULL ," + // 4: likeNumber
                "\"PLAY_AMOUNT\" INTEGER NOT NULL ," + // 5: playAmount
                "\"EVALUATE_STATUS\" INTEGER NOT NULL ," + // 6: evaluateStatus
                "\"TITLE\" TEXT," + // 7: title
                "\"AUTHOR_PIC_URL\" TEXT," + // 8: authorPicUrl
                "\"YOUTUBE_URL\" TEXT," + // 9: youtubeUrl
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 10: videoId
                "\"VIDEO_PIC\" TEXT," + // 11: videoPic
                "\"VIDEO_TIME\" INTEGER NOT NULL ," + // 12: videoTime
                "\"VIDEO_URL\" TEXT," + // 13: videoUrl
                "\"COLORFUL_NICK_NAME\" TEXT," + // 14: colorfulNickName
                "\"AVATAR_FRAME\" TEXT," + // 15: avatarFrame
                "\"TAG\" TEXT);"); // 16: tag
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_DETAIL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoDetailInfo entity) {
        // Resets all parameters to NULL, so a null string field that is left unbound cannot reuse
        // the previous entity's value.
        stmt.clearBindings();
        // authorId has ordinal 0, so it binds at index 1; every index below is likewise the
        // ordinal plus one.
        stmt.bindLong(1, entity.getAuthorId());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(2, authorName);
        }
        stmt.bindLong(3, entity.getDislikeNumber());
        stmt.bindLong(4, entity.getIsPublish());
        stmt.bindLong(5, entity.getLikeNumber());
        stmt.bindLong(6, entity.getPlayAmount());
        stmt.bindLong(7, entity.getEvaluateStatus());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
 
        String authorPicUrl = entity.getAuthorPicUrl();
        if (authorPicUrl != null) {
            stmt.bindString(9, authorPicUrl);
        }
 
        String youtubeUrl = entity.getYoutubeUrl();
        if (youtubeUrl != null) {
            stmt.bindString(10, youtubeUrl);
        }
        // videoId is bound at index 11 without any null check. Two entities with the same videoId
        // therefore target the same row and collide on the primary key.
        stmt.bindLong(11, entity.getVideoId());
 
        String videoPic = entity.getVideoPic();
        if (videoPic != null) {
            stmt.bindString(12, videoPic);
        }
        stmt.bindLong(13, entity.getVideoTime());
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(14, videoUrl);
        }
 
        String colorfulNickName = entity.getColorfulNickName();
        if (colorfulNickName != null) {
            stmt.bindString(15, colorfulNickName);
        }
 
        String avatarFrame = entity.getAvatarFrame();
        if (avatarFrame != null) {
            stmt.bindString(16, avatarFrame);
        }
 
        // A null map leaves TAG as NULL, while an empty map is still passed through the converter.
        Map<String, String> tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(17, tagConverter.convertToDatabaseValue(tag));
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the raw Android statement; any change must be
     * made to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoDetailInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAuthorId());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(2, authorName);
        }
        stmt.bindLong(3, entity.getDislikeNumber());
        stmt.bindLong(4, entity.getIsPublish());
        stmt.bindLong(5, entity.getLikeNumber());
        stmt.bindLong(6, entity.getPlayAmount());
        stmt.bindLong(7, entity.getEvaluateStatus());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
 
        String authorPicUrl = entity.getAuthorPicUrl();
        if (authorPicUrl != null) {
            stmt.bindString(9, authorPicUrl);
        }
 
        String youtubeUrl = entity.getYoutubeUrl();
        if (youtubeUrl != null) {
            stmt.bindString(10, youtubeUrl);
        }
        stmt.bindLong(11, entity.getVideoId());
 
        String videoPic = entity.getVideoPic();
        if (videoPic != null) {
            stmt.bindString(12, videoPic);
        }
        stmt.bindLong(13, entity.getVideoTime());
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(14, videoUrl);
        }
 
        String colorfulNickName = entity.getColorfulNickName();
        if (colorfulNickName != null) {
            stmt.bindString(15, colorfulNickName);
        }
 
        String avatarFrame = entity.getAvatarFrame();
        if (avatarFrame != null) {
            stmt.bindString(16, avatarFrame);
        }
 
        Map<String, String> tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(17, tagConverter.convertToDatabaseValue(tag));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no null check because "_id" is NOT NULL, so the key is read directly from
        // column offset plus 10; for example, it is column 10 when the cursor starts with this
        // table.
        return cursor.getLong(offset + 10);
    }    

    /** @inheritdoc */
    @Override
    public VideoDetailInfo readEntity(Cursor cursor, int offset) {
        VideoDetailInfo entity = new VideoDetailInfo();
        // Shares its column mapping with the filling overload below.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoDetailInfo entity, int offset) {
        // With offset 3, for example, authorId is column 3, videoId is column 13 and tag is column
        // 19. Primitive fields are read without null checks because their columns are NOT NULL.
        entity.setAuthorId(cursor.getLong(offset + 0));
        entity.setAuthorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDislikeNumber(cursor.getInt(offset + 2));
        entity.setIsPublish(cursor.getInt(offset + 3));
        entity.setLikeNumber(cursor.getInt(offset + 4));
        entity.setPlayAmount(cursor.getLong(offset + 5));
        entity.setEvaluateStatus(cursor.getInt(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAuthorPicUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setYoutubeUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVideoId(cursor.getLong(offset + 10));
        entity.setVideoPic(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVideoTime(cursor.getLong(offset + 12));
        entity.setVideoUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setColorfulNickName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAvatarFrame(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // A NULL TAG stays null instead of being handed to the converter.
        entity.setTag(cursor.isNull(offset + 16) ? null : tagConverter.convertToEntityProperty(cursor.getString(offset + 16)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VideoDetailInfo entity, long rowId) {
        // Writes the SQLite row id back into videoId; because "_id" is an INTEGER PRIMARY KEY, the
        // row id equals the videoId that was bound.
        entity.setVideoId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoDetailInfo entity) {
        // Returns null only for a null entity. Otherwise the primitive videoId is boxed, so even
        // an entity that was never saved yields a key, which is 0 if unset.
        if(entity != null) {
            return entity.getVideoId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(VideoDetailInfo entity) {
        // Always throws, so this DAO cannot be asked whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class treat entities of this type as updatable.
        return true;
    }
    
}
