/*
 * Persists GameDiskCacheInfo records in GAME_DISK_CACHE_INFO, one row per text game id. bindValues
 * turns an entity into statement slots 1 to 11, and readEntity turns eleven consecutive cursor
 * columns back into an entity. The CREATE TABLE column order, the Properties ordinals, the bind
 * slots and the cursor offsets must therefore agree. Two fields are converted on the way: the map
 * in mapPathName passes through the shared StringMapConverter to and from a TEXT column, and the
 * boolean isDataChange is stored as integer 1 or 0. The caller chooses the key; SQLite never does.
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
 * DAO for table "GAME_DISK_CACHE_INFO".
 */
public class GameDiskCacheInfoDao extends AbstractDao<GameDiskCacheInfo, String> {

    public static final String TABLENAME = "GAME_DISK_CACHE_INFO";

    /**
     * Properties of entity GameDiskCacheInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The text primary key lives in GAME_ID rather than _id, and its value comes from the
         * entity, not from the database.
         */
        public final static Property GameId = new Property(0, String.class, "gameId", true, "GAME_ID");
        public final static Property GameTitle = new Property(1, String.class, "gameTitle", false, "GAME_TITLE");
        public final static Property GameName = new Property(2, String.class, "gameName", false, "GAME_NAME");
        public final static Property GameCoverPic = new Property(3, String.class, "gameCoverPic", false, "GAME_COVER_PIC");
        public final static Property IsNewEngine = new Property(4, int.class, "isNewEngine", false, "IS_NEW_ENGINE");
        public final static Property StartParams = new Property(5, String.class, "startParams", false, "START_PARAMS");
        public final static Property LastOpenedTime = new Property(6, long.class, "lastOpenedTime", false, "LAST_OPENED_TIME");
        public final static Property DiskSpaceSize = new Property(7, long.class, "diskSpaceSize", false, "DISK_SPACE_SIZE");
        /**
         * Declared as String because the column is TEXT, while the entity field is a Map that
         * passes through the converter.
         */
        public final static Property MapPathName = new Property(8, String.class, "mapPathName", false, "MAP_PATH_NAME");
        /**
         * A boolean property stored in an INTEGER column as 1 for true and 0 for false.
         */
        public final static Property IsDataChange = new Property(9, boolean.class, "isDataChange", false, "IS_DATA_CHANGE");
        public final static Property IsUgcGame = new Property(10, int.class, "isUgcGame", false, "IS_UGC_GAME");
    }

    /**
     * One converter instance serves both bindValues overloads and readEntity, so the map's text
     * form is the same in both directions.
     */
    private final StringMapConverter mapPathNameConverter = new StringMapConverter();

    public GameDiskCacheInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public GameDiskCacheInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GAME_ID is NOT NULL, so inserting an entity whose gameId is null fails. The primitive
        // fields map to NOT NULL columns, while the strings and the map go to nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_DISK_CACHE_INFO\" (" +
                "\"GAME_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: gameId
                "\"GAME_TITLE\" TEXT," + // 1: gameTitle
                "\"GAME_NAME\" TEXT," + // 2: gameName
                "\"GAME_COVER_PIC\" TEXT," + // 3: gameCoverPic
                "\"IS_NEW_ENGINE\" INTEGER NOT NULL ," + // 4: isNewEngine
                "\"START_PARAMS\" TEXT," + // 5: startParams
                "\"LAST_OPENED_TIME\" INTEGER NOT NULL ," + // 6: lastOpenedTime
                "\"DISK_SPACE_SIZE\" INTEGER NOT NULL ," + // 7: diskSpaceSize
                "\"MAP_PATH_NAME\" TEXT," + // 8: mapPathName
                "\"IS_DATA_CHANGE\" INTEGER NOT NULL ," + // 9: isDataChange
                "\"IS_UGC_GAME\" INTEGER NOT NULL );"); // 10: isUgcGame
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME_DISK_CACHE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GameDiskCacheInfo entity) {
        // The statement is reused, so clearing first leaves each skipped slot NULL rather than
        // holding the previous entity's value.
        stmt.clearBindings();
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(1, gameId);
        }
 
        String gameTitle = entity.getGameTitle();
        if (gameTitle != null) {
            stmt.bindString(2, gameTitle);
        }
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(3, gameName);
        }
 
        String gameCoverPic = entity.getGameCoverPic();
        if (gameCoverPic != null) {
            stmt.bindString(4, gameCoverPic);
        }
        // Primitive ints and longs are bound without a check. Slot numbers run one past the
        // property ordinal: isNewEngine, ordinal 4, goes to slot 5.
        stmt.bindLong(5, entity.getIsNewEngine());
 
        String startParams = entity.getStartParams();
        if (startParams != null) {
            stmt.bindString(6, startParams);
        }
        stmt.bindLong(7, entity.getLastOpenedTime());
        stmt.bindLong(8, entity.getDiskSpaceSize());
 
        Map<String, String> mapPathName = entity.getMapPathName();
        if (mapPathName != null) {
            // A null map is left unbound and so stored as NULL. A non-null map is stored as the
            // converter's string.
            stmt.bindString(9, mapPathNameConverter.convertToDatabaseValue(mapPathName));
        }
        // True binds 1 and false binds 0, which readEntity turns back into a boolean with != 0.
        stmt.bindLong(10, entity.getIsDataChange() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsUgcGame());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GameDiskCacheInfo entity) {
        // Same binding for a raw Android SQLiteStatement, so changes must be mirrored in the
        // overload above.
        stmt.clearBindings();
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(1, gameId);
        }
 
        String gameTitle = entity.getGameTitle();
        if (gameTitle != null) {
            stmt.bindString(2, gameTitle);
        }
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(3, gameName);
        }
 
        String gameCoverPic = entity.getGameCoverPic();
        if (gameCoverPic != null) {
            stmt.bindString(4, gameCoverPic);
        }
        stmt.bindLong(5, entity.getIsNewEngine());
 
        String startParams = entity.getStartParams();
        if (startParams != null) {
            stmt.bindString(6, startParams);
        }
        stmt.bindLong(7, entity.getLastOpenedTime());
        stmt.bindLong(8, entity.getDiskSpaceSize());
 
        Map<String, String> mapPathName = entity.getMapPathName();
        if (mapPathName != null) {
            stmt.bindString(9, mapPathNameConverter.convertToDatabaseValue(mapPathName));
        }
        stmt.bindLong(10, entity.getIsDataChange() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsUgcGame());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity, shifted by offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GameDiskCacheInfo readEntity(Cursor cursor, int offset) {
        GameDiskCacheInfo entity = new GameDiskCacheInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GameDiskCacheInfo entity, int offset) {
        entity.setGameId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGameTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGameName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGameCoverPic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsNewEngine(cursor.getInt(offset + 4));
        entity.setStartParams(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastOpenedTime(cursor.getLong(offset + 6));
        entity.setDiskSpaceSize(cursor.getLong(offset + 7));
        // A NULL column gives a null map and skips the converter. Otherwise the stored text is
        // turned back into a map.
        entity.setMapPathName(cursor.isNull(offset + 8) ? null : mapPathNameConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        // Any non-zero value reads as true, so the 1 written by bindValues comes back as true.
        entity.setIsDataChange(cursor.getShort(offset + 9) != 0);
        entity.setIsUgcGame(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(GameDiskCacheInfo entity, long rowId) {
        // rowId is ignored because the key is the text game id, already set before insert. The
        // entity is not changed.
        return entity.getGameId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(GameDiskCacheInfo entity) {
        if(entity != null) {
            return entity.getGameId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GameDiskCacheInfo entity) {
        // Only a null gameId counts as having no key.
        return entity.getGameId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
