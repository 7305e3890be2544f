/*
 * Maps TribeMember objects to rows of the TRIBE_MEMBER SQLite table for the greenDAO library,
 * which calls these methods when it inserts, updates, loads and refreshes entities. The ordinals
 * in Properties fix one column order that createTable, both bindValues overloads and readEntity
 * must all follow. In that order the bind index is the ordinal plus one and the cursor column is
 * the offset plus the ordinal. The key is a nullable Long ID: it stays unbound on insert so SQLite
 * assigns it, and updateKeyAfterInsert then copies the new row id back into the entity. The
 * PersonalityItems value is stored as text through one converter instance that both writing and
 * reading use.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.converter.PersonalityItemsConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "TRIBE_MEMBER".
*/
public class TribeMemberDao extends AbstractDao<TribeMember, Long> {

    /**
     * Table name used by the static create and drop methods below; it must match the quoted name
     * in their SQL.
     */
    public static final String TABLENAME = "TRIBE_MEMBER";
    /**
     * One converter per DAO. Both bindValues overloads use it to turn PersonalityItems into
     * PERSONALITY_ITEMS text, and readEntity uses it to turn that text back into an object.
     */
    private final PersonalityItemsConverter personalityItemsConverter = new PersonalityItemsConverter();

    /**
     * Properties of entity TribeMember.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to the "_id" column; it is a boxed Long so that an
         * entity not yet saved can carry null.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        /**
         * The remaining ordinals run from 1 to 16 in column order. Adding or moving a property
         * means changing createTable, both bindValues methods and readEntity to the same position.
         */
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property LocalUserId = new Property(2, long.class, "localUserId", false, "LOCAL_USER_ID");
        public final static Property Experience = new Property(3, int.class, "experience", false, "EXPERIENCE");
        public final static Property ExpireDate = new Property(4, String.class, "expireDate", false, "EXPIRE_DATE");
        public final static Property HeadPic = new Property(5, String.class, "headPic", false, "HEAD_PIC");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property Role = new Property(7, int.class, "role", false, "ROLE");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property Vip = new Property(9, int.class, "vip", false, "VIP");
        public final static Property ColorfulNickName = new Property(10, String.class, "colorfulNickName", false, "COLORFUL_NICK_NAME");
        public final static Property AvatarFrame = new Property(11, String.class, "avatarFrame", false, "AVATAR_FRAME");
        public final static Property GameName = new Property(12, String.class, "gameName", false, "GAME_NAME");
        public final static Property LogoutTime = new Property(13, long.class, "logoutTime", false, "LOGOUT_TIME");
        public final static Property Mute = new Property(14, int.class, "mute", false, "MUTE");
        public final static Property Region = new Property(15, String.class, "region", false, "REGION");
        /**
         * Declared as String because the column holds the converter's text form, not the
         * PersonalityItems object itself.
         */
        public final static Property PersonalityItems = new Property(16, String.class, "personalityItems", false, "PERSONALITY_ITEMS");
    }


    public TribeMemberDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to the base class; the one-argument constructor leaves it out.
     */
    public TribeMemberDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "TRIBE_MEMBER"
        // (...), so calling it when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that are never reused from deleted rows.
        // Primitive fields get NOT NULL columns, while object fields get nullable TEXT columns.
        db.execSQL("CREATE TABLE " + constraint + "\"TRIBE_MEMBER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"LOCAL_USER_ID\" INTEGER NOT NULL ," + // 2: localUserId
                "\"EXPERIENCE\" INTEGER NOT NULL ," + // 3: experience
                "\"EXPIRE_DATE\" TEXT," + // 4: expireDate
                "\"HEAD_PIC\" TEXT," + // 5: headPic
                "\"NICK_NAME\" TEXT," + // 6: nickName
                "\"ROLE\" INTEGER NOT NULL ," + // 7: role
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"VIP\" INTEGER NOT NULL ," + // 9: vip
                "\"COLORFUL_NICK_NAME\" TEXT," + // 10: colorfulNickName
                "\"AVATAR_FRAME\" TEXT," + // 11: avatarFrame
                "\"GAME_NAME\" TEXT," + // 12: gameName
                "\"LOGOUT_TIME\" INTEGER NOT NULL ," + // 13: logoutTime
                "\"MUTE\" INTEGER NOT NULL ," + // 14: mute
                "\"REGION\" TEXT," + // 15: region
                "\"PERSONALITY_ITEMS\" TEXT);"); // 16: personalityItems
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRIBE_MEMBER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TribeMember entity) {
        // Resets every parameter to NULL. A field skipped below because it is null then cannot
        // keep a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        // A null ID is left as NULL, which lets the AUTOINCREMENT key choose the id; an ID that is
        // already set is written as given.
        Long ID = entity.getID();
        if (ID != null) {
            // Bind indexes are 1-based, so each one is the property ordinal plus one; for example,
            // ID has ordinal 0 and binds at index 1.
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getLocalUserId());
        stmt.bindLong(4, entity.getExperience());
 
        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            stmt.bindString(5, expireDate);
        }
 
        String headPic = entity.getHeadPic();
        if (headPic != null) {
            stmt.bindString(6, headPic);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
        stmt.bindLong(8, entity.getRole());
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getVip());
 
        String colorfulNickName = entity.getColorfulNickName();
        if (colorfulNickName != null) {
            stmt.bindString(11, colorfulNickName);
        }
 
        String avatarFrame = entity.getAvatarFrame();
        if (avatarFrame != null) {
            stmt.bindString(12, avatarFrame);
        }
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(13, gameName);
        }
        stmt.bindLong(14, entity.getLogoutTime());
        stmt.bindLong(15, entity.getMute());
 
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(16, region);
        }
 
        // Only a non-null value is converted; a null PersonalityItems leaves parameter 17 (ordinal
        // 16) as NULL.
        PersonalityItems personalityItems = entity.getPersonalityItems();
        if (personalityItems != null) {
            stmt.bindString(17, personalityItemsConverter.convertToDatabaseValue(personalityItems));
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but on a raw Android statement.
     * Both overloads must keep the same order and the same null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TribeMember entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getLocalUserId());
        stmt.bindLong(4, entity.getExperience());
 
        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            stmt.bindString(5, expireDate);
        }
 
        String headPic = entity.getHeadPic();
        if (headPic != null) {
            stmt.bindString(6, headPic);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
        stmt.bindLong(8, entity.getRole());
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getVip());
 
        String colorfulNickName = entity.getColorfulNickName();
        if (colorfulNickName != null) {
            stmt.bindString(11, colorfulNickName);
        }
 
        String avatarFrame = entity.getAvatarFrame();
        if (avatarFrame != null) {
            stmt.bindString(12, avatarFrame);
        }
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(13, gameName);
        }
        stmt.bindLong(14, entity.getLogoutTime());
        stmt.bindLong(15, entity.getMute());
 
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(16, region);
        }
 
        PersonalityItems personalityItems = entity.getPersonalityItems();
        if (personalityItems != null) {
            stmt.bindString(17, personalityItemsConverter.convertToDatabaseValue(personalityItems));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block; a NULL there yields null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TribeMember readEntity(Cursor cursor, int offset) {
        TribeMember entity = new TribeMember();
        // Creates an empty entity and fills it through the overload below, so both read paths
        // share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TribeMember entity, int offset) {
        // offset is where this table's columns start in the cursor; with offset 5, for example, ID
        // is column 5 and region is column 20. Primitive columns are read without a null check
        // because the table declares them NOT NULL.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setLocalUserId(cursor.getLong(offset + 2));
        entity.setExperience(cursor.getInt(offset + 3));
        entity.setExpireDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeadPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRole(cursor.getInt(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setVip(cursor.getInt(offset + 9));
        entity.setColorfulNickName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAvatarFrame(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGameName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLogoutTime(cursor.getLong(offset + 13));
        entity.setMute(cursor.getInt(offset + 14));
        entity.setRegion(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // A NULL column stays null instead of being passed to the converter.
        entity.setPersonalityItems(cursor.isNull(offset + 16) ? null : personalityItemsConverter.convertToEntityProperty(cursor.getString(offset + 16)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TribeMember entity, long rowId) {
        // Copies the row id that SQLite returned into the entity; because "_id" is an INTEGER
        // PRIMARY KEY, the row id and the key are the same value.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TribeMember entity) {
        // Null-safe: a null entity yields a null key.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TribeMember entity) {
        // Unlike getKey, this expects a non-null entity. It returns true only once an ID is set,
        // either by the caller or by updateKeyAfterInsert.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class treat entities of this type as updatable.
        return true;
    }
    
}
