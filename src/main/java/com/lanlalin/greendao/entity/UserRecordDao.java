/*
 * Maps UserRecord to the fourteen-column USER_RECORD table through greenDAO's AbstractDao.
 * bindValues writes the fields by position into a statement, readEntity rebuilds an entity from a
 * cursor row, and updateKeyAfterInsert copies the new rowid into the entity's ID. Strings and the
 * ID may be null and are stored as SQL NULL, while the login time and the two flags are primitives
 * and always stored. The search-record list is the one non-scalar field: a StringListConverter
 * turns it into a single TEXT value on write and back into a list on read.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.greendao.converter.StringListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_RECORD".
*/
public class UserRecordDao extends AbstractDao<UserRecord, Long> {

    public static final String TABLENAME = "USER_RECORD";

    /**
     * Properties of entity UserRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in CREATE TABLE and its cursor offset in
         * readEntity, and its bind index is one higher. For example, LoginTime is ordinal 7, bound
         * at 8 and read at offset + 7, so adding or moving a column means changing all four places
         * together.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property NickName = new Property(2, String.class, "nickName", false, "NICK_NAME");
        public final static Property Account = new Property(3, String.class, "account", false, "ACCOUNT");
        public final static Property Password = new Property(4, String.class, "password", false, "PASSWORD");
        public final static Property UserIcon = new Property(5, String.class, "userIcon", false, "USER_ICON");
        public final static Property LoginType = new Property(6, String.class, "loginType", false, "LOGIN_TYPE");
        public final static Property LoginTime = new Property(7, long.class, "loginTime", false, "LOGIN_TIME");
        public final static Property HasPassword = new Property(8, boolean.class, "hasPassword", false, "HAS_PASSWORD");
        public final static Property ThirdPlatyType = new Property(9, String.class, "thirdPlatyType", false, "THIRD_PLATY_TYPE");
        public final static Property BoundThirdPlatform = new Property(10, boolean.class, "boundThirdPlatform", false, "BOUND_THIRD_PLATFORM");
        public final static Property ColorfulNickName = new Property(11, String.class, "colorfulNickName", false, "COLORFUL_NICK_NAME");
        public final static Property AvatarFrame = new Property(12, String.class, "avatarFrame", false, "AVATAR_FRAME");
        public final static Property SearchRecords = new Property(13, String.class, "searchRecords", false, "SEARCH_RECORDS");
    }

    /**
     * One converter serves both bind methods and readEntity, so the stored text of SEARCH_RECORDS
     * is whatever this converter writes and must parse back.
     */
    private final StringListConverter searchRecordsConverter = new StringListConverter();

    public UserRecordDao(DaoConfig config) {
        super(config);
    }
    
    public UserRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three NOT NULL columns hold the primitive fields; every TEXT column and the key
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"USER_ID\" TEXT," + // 1: userId
                "\"NICK_NAME\" TEXT," + // 2: nickName
                "\"ACCOUNT\" TEXT," + // 3: account
                "\"PASSWORD\" TEXT," + // 4: password
                "\"USER_ICON\" TEXT," + // 5: userIcon
                "\"LOGIN_TYPE\" TEXT," + // 6: loginType
                "\"LOGIN_TIME\" INTEGER NOT NULL ," + // 7: loginTime
                "\"HAS_PASSWORD\" INTEGER NOT NULL ," + // 8: hasPassword
                "\"THIRD_PLATY_TYPE\" TEXT," + // 9: thirdPlatyType
                "\"BOUND_THIRD_PLATFORM\" INTEGER NOT NULL ," + // 10: boundThirdPlatform
                "\"COLORFUL_NICK_NAME\" TEXT," + // 11: colorfulNickName
                "\"AVATAR_FRAME\" TEXT," + // 12: avatarFrame
                "\"SEARCH_RECORDS\" TEXT);"); // 13: searchRecords
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserRecord entity) {
        // Clearing first matters because null fields below are skipped. Without it, a reused
        // statement would carry the previous entity's value at that index into this row.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        // A null ID leaves parameter 1 NULL, so an insert gets a fresh rowid.
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(4, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        String userIcon = entity.getUserIcon();
        if (userIcon != null) {
            stmt.bindString(6, userIcon);
        }
 
        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(7, loginType);
        }
        // Always bound, since the primitive cannot be null; a time never set stores 0.
        stmt.bindLong(8, entity.getLoginTime());
        // Flags are stored as 1 or 0 to fit the INTEGER NOT NULL columns.
        stmt.bindLong(9, entity.isHasPassword() ? 1L: 0L);
 
        String thirdPlatyType = entity.getThirdPlatyType();
        if (thirdPlatyType != null) {
            stmt.bindString(10, thirdPlatyType);
        }
        stmt.bindLong(11, entity.getBoundThirdPlatform() ? 1L: 0L);
 
        String colorfulNickName = entity.getColorfulNickName();
        if (colorfulNickName != null) {
            stmt.bindString(12, colorfulNickName);
        }
 
        String avatarFrame = entity.getAvatarFrame();
        if (avatarFrame != null) {
            stmt.bindString(13, avatarFrame);
        }
 
        // Only a null list is stored as NULL. An empty list still goes through the converter, so
        // on reading it comes back as whatever the converter parses from that text, not as null.
        List<String> searchRecords = entity.getSearchRecords();
        if (searchRecords != null) {
            stmt.bindString(14, searchRecordsConverter.convertToDatabaseValue(searchRecords));
        }
    }

    /**
     * Repeats the DatabaseStatement variant step for step on a platform SQLiteStatement. The two
     * must change together, or rows would differ depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserRecord entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(4, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        String userIcon = entity.getUserIcon();
        if (userIcon != null) {
            stmt.bindString(6, userIcon);
        }
 
        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(7, loginType);
        }
        stmt.bindLong(8, entity.getLoginTime());
        stmt.bindLong(9, entity.isHasPassword() ? 1L: 0L);
 
        String thirdPlatyType = entity.getThirdPlatyType();
        if (thirdPlatyType != null) {
            stmt.bindString(10, thirdPlatyType);
        }
        stmt.bindLong(11, entity.getBoundThirdPlatform() ? 1L: 0L);
 
        String colorfulNickName = entity.getColorfulNickName();
        if (colorfulNickName != null) {
            stmt.bindString(12, colorfulNickName);
        }
 
        String avatarFrame = entity.getAvatarFrame();
        if (avatarFrame != null) {
            stmt.bindString(13, avatarFrame);
        }
 
        List<String> searchRecords = entity.getSearchRecords();
        if (searchRecords != null) {
            stmt.bindString(14, searchRecordsConverter.convertToDatabaseValue(searchRecords));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key returns null rather than 0, since the column accepts NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserRecord readEntity(Cursor cursor, int offset) {
        UserRecord entity = new UserRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserRecord entity, int offset) {
        // Offsets mirror the Properties ordinals and count from offset, so the same code works
        // when this table's columns start later in the cursor row.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLoginType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLoginTime(cursor.getLong(offset + 7));
        // Any nonzero stored value reads as true, matching the 1 written by bindValues.
        entity.setHasPassword(cursor.getShort(offset + 8) != 0);
        entity.setThirdPlatyType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBoundThirdPlatform(cursor.getShort(offset + 10) != 0);
        entity.setColorfulNickName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAvatarFrame(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // The isNull check keeps NULL from reaching the converter, so a stored NULL always gives a
        // null list.
        entity.setSearchRecords(cursor.isNull(offset + 13) ? null : searchRecordsConverter.convertToEntityProperty(cursor.getString(offset + 13)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserRecord entity, long rowId) {
        // Writes the rowid back so the entity can later be updated or deleted by key; with a null
        // ID this is the key SQLite just assigned.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserRecord entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserRecord entity) {
        // False until an ID is set, either by the caller or by updateKeyAfterInsert.
        return entity.getID() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
