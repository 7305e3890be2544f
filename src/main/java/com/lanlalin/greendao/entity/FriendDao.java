/*
 * Maps Friend objects to rows of a SQLite table named FRIEND and back, for greenDAO's AbstractDao
 * base class. The Properties list, the CREATE TABLE statement, both bindValues methods and
 * readEntity all describe the same 36 columns in the same order, so table column n is Property
 * ordinal n, statement parameter n + 1 and cursor column offset + n. Five object-valued fields
 * pass through converter instances held by this DAO and are stored as TEXT. After an insert runs,
 * updateKeyAfterInsert writes the new row id back onto the entity, and later updates and deletes
 * use that id as the key.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.converter.OnlyTagConverter;
import com.lanlalin.greendao.converter.FriendPartyStatusConverter;
import com.lanlalin.greendao.converter.GamingInfoConverter;
import com.lanlalin.greendao.converter.PersonalityItemsConverter;
import com.lanlalin.greendao.converter.UserGameCareerTotalDataConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FRIEND".
*/
public class FriendDao extends AbstractDao<Friend, Long> {

    /**
     * Same name as in the quoted identifier in createTable and dropTable; changing one without the
     * others leaves the DAO reading or writing a table that was never created.
     */
    public static final String TABLENAME = "FRIEND";

    /**
     * Properties of entity Friend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * The first argument is the column's position, shared with createTable, the binding order
         * and readEntity; the last is the SQL column name used when QueryBuilder builds
         * conditions. Only this property passes true, marking it as the primary key, and it uses
         * the boxed Long so a missing id can be null.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        /**
         * Primitive-typed properties like this one map to NOT NULL columns in createTable, and
         * they are always bound and read without a null check.
         */
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property LocalUserId = new Property(2, long.class, "localUserId", false, "LOCAL_USER_ID");
        public final static Property Alias = new Property(3, String.class, "alias", false, "ALIAS");
        public final static Property Details = new Property(4, String.class, "details", false, "DETAILS");
        public final static Property GameId = new Property(5, String.class, "gameId", false, "GAME_ID");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property PicUrl = new Property(7, String.class, "picUrl", false, "PIC_URL");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property ExpireDate = new Property(9, String.class, "expireDate", false, "EXPIRE_DATE");
        public final static Property Vip = new Property(10, int.class, "vip", false, "VIP");
        public final static Property Sex = new Property(11, int.class, "sex", false, "SEX");
        /**
         * Stored as an INTEGER holding 1 or 0, because SQLite has no boolean column type; see the
         * bindValues and readEntity conversions.
         */
        public final static Property Friend = new Property(12, boolean.class, "friend", false, "FRIEND");
        public final static Property ClanId = new Property(13, long.class, "clanId", false, "CLAN_ID");
        public final static Property ClanName = new Property(14, String.class, "clanName", false, "CLAN_NAME");
        public final static Property Role = new Property(15, int.class, "role", false, "ROLE");
        public final static Property IsSearchById = new Property(16, boolean.class, "isSearchById", false, "IS_SEARCH_BY_ID");
        public final static Property GameName = new Property(17, String.class, "gameName", false, "GAME_NAME");
        public final static Property Age = new Property(18, int.class, "age", false, "AGE");
        public final static Property Language = new Property(19, String.class, "language", false, "LANGUAGE");
        public final static Property Country = new Property(20, String.class, "country", false, "COUNTRY");
        /**
         * This and the other properties declared as String but backed by converters hold the
         * converter's text form in the database, not the entity's field type, so a query condition
         * on them compares against that text.
         */
        public final static Property FriendPartyStatus = new Property(21, String.class, "friendPartyStatus", false, "FRIEND_PARTY_STATUS");
        public final static Property GamingInfo = new Property(22, String.class, "gamingInfo", false, "GAMING_INFO");
        /**
         * The column and property names say userGameDataResponse, while the entity field it fills
         * holds a UserGameCareerTotalData object, as bindValues shows.
         */
        public final static Property UserGameDataResponse = new Property(23, String.class, "userGameDataResponse", false, "USER_GAME_DATA_RESPONSE");
        public final static Property StarCode = new Property(24, String.class, "starCode", false, "STAR_CODE");
        public final static Property LogoutTime = new Property(25, long.class, "logoutTime", false, "LOGOUT_TIME");
        public final static Property ColorfulNickName = new Property(26, String.class, "colorfulNickName", false, "COLORFUL_NICK_NAME");
        public final static Property AvatarFrame = new Property(27, String.class, "avatarFrame", false, "AVATAR_FRAME");
        public final static Property RegionCode = new Property(28, int.class, "regionCode", false, "REGION_CODE");
        public final static Property Region = new Property(29, String.class, "region", false, "REGION");
        public final static Property MemberName = new Property(30, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property MemberType = new Property(31, int.class, "memberType", false, "MEMBER_TYPE");
        public final static Property Msg = new Property(32, String.class, "msg", false, "MSG");
        public final static Property OnlyTag = new Property(33, String.class, "onlyTag", false, "ONLY_TAG");
        public final static Property Family = new Property(34, boolean.class, "family", false, "FAMILY");
        public final static Property PersonalityItems = new Property(35, String.class, "personalityItems", false, "PERSONALITY_ITEMS");
    }

    /**
     * One converter instance per DAO, used in both directions: convertToDatabaseValue in
     * bindValues and convertToEntityProperty in readEntity. Each is only called with a non-null
     * value, since null fields and NULL columns are handled before reaching it.
     */
    private final FriendPartyStatusConverter friendPartyStatusConverter = new FriendPartyStatusConverter();
    private final GamingInfoConverter gamingInfoConverter = new GamingInfoConverter();
    private final UserGameCareerTotalDataConverter userGameDataResponseConverter = new UserGameCareerTotalDataConverter();
    private final OnlyTagConverter onlyTagConverter = new OnlyTagConverter();
    private final PersonalityItemsConverter personalityItemsConverter = new PersonalityItemsConverter();

    /**
     * Builds a DAO with no session; the base class takes the table and column layout from the
     * config.
     */
    public FriendDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also links the DAO to a DaoSession, so the base class can work inside that
     * session.
     */
    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds on a database that already has the table,
        // so it can run on every open; with false, creating an existing table raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Property ordinals, since bindValues binds by position
        // and readEntity reads by offset. _id uses AUTOINCREMENT, so an insert that leaves it NULL
        // gets a fresh row id that is never reused after a delete.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"LOCAL_USER_ID\" INTEGER NOT NULL ," + // 2: localUserId
                "\"ALIAS\" TEXT," + // 3: alias
                "\"DETAILS\" TEXT," + // 4: details
                "\"GAME_ID\" TEXT," + // 5: gameId
                "\"NICK_NAME\" TEXT," + // 6: nickName
                "\"PIC_URL\" TEXT," + // 7: picUrl
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"EXPIRE_DATE\" TEXT," + // 9: expireDate
                "\"VIP\" INTEGER NOT NULL ," + // 10: vip
                "\"SEX\" INTEGER NOT NULL ," + // 11: sex
                "\"FRIEND\" INTEGER NOT NULL ," + // 12: friend
                "\"CLAN_ID\" INTEGER NOT NULL ," + // 13: clanId
                "\"CLAN_NAME\" TEXT," + // 14: clanName
                "\"ROLE\" INTEGER NOT NULL ," + // 15: role
                "\"IS_SEARCH_BY_ID\" INTEGER NOT NULL ," + // 16: isSearchById
                "\"GAME_NAME\" TEXT," + // 17: gameName
                "\"AGE\" INTEGER NOT NULL ," + // 18: age
                "\"LANGUAGE\" TEXT," + // 19: language
                "\"COUNTRY\" TEXT," + // 20: country
                "\"FRIEND_PARTY_STATUS\" TEXT," + // 21: friendPartyStatus
                "\"GAMING_INFO\" TEXT," + // 22: gamingInfo
                "\"USER_GAME_DATA_RESPONSE\" TEXT," + // 23: userGameDataResponse
                "\"STAR_CODE\" TEXT," + // 24: starCode
                "\"LOGOUT_TIME\" INTEGER NOT NULL ," + // 25: logoutTime
                "\"COLORFUL_NICK_NAME\" TEXT," + // 26: colorfulNickName
                "\"AVATAR_FRAME\" TEXT," + // 27: avatarFrame
                "\"REGION_CODE\" INTEGER NOT NULL ," + // 28: regionCode
                "\"REGION\" TEXT," + // 29: region
                "\"MEMBER_NAME\" TEXT," + // 30: memberName
                "\"MEMBER_TYPE\" INTEGER NOT NULL ," + // 31: memberType
                "\"MSG\" TEXT," + // 32: msg
                "\"ONLY_TAG\" TEXT," + // 33: onlyTag
                "\"FAMILY\" INTEGER NOT NULL ," + // 34: family
                "\"PERSONALITY_ITEMS\" TEXT);"); // 35: personalityItems
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND\"";
        db.execSQL(sql);
    }

    /**
     * Fills the prepared statement's parameters from one entity, in the column order of
     * createTable. Parameters are 1-based while Property ordinals are 0-based, so STATUS, ordinal
     * 8, is bound at index 9. Nullable fields are skipped when null instead of being bound, which
     * leaves that parameter NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Friend entity) {
        // The statement can be reused across entities, and null fields are skipped rather than
        // bound, so without clearing, a null field would keep the previous entity's value and
        // write it into this row.
        stmt.clearBindings();
 
        // When ID is null the first parameter stays unbound, so the insert supplies NULL for _id
        // and SQLite assigns a new row id through AUTOINCREMENT.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        // userId and the other primitive fields are always bound, which keeps the NOT NULL columns
        // satisfied.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getLocalUserId());
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(4, alias);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(5, details);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(6, gameId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(8, picUrl);
        }
        stmt.bindLong(9, entity.getStatus());
 
        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            stmt.bindString(10, expireDate);
        }
        stmt.bindLong(11, entity.getVip());
        stmt.bindLong(12, entity.getSex());
        // true becomes 1 and false 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(13, entity.getFriend() ? 1L: 0L);
        stmt.bindLong(14, entity.getClanId());
 
        String clanName = entity.getClanName();
        if (clanName != null) {
            stmt.bindString(15, clanName);
        }
        stmt.bindLong(16, entity.getRole());
        stmt.bindLong(17, entity.getIsSearchById() ? 1L: 0L);
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(18, gameName);
        }
        stmt.bindLong(19, entity.getAge());
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(20, language);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(21, country);
        }
 
        // The converter is only called for a non-null object; a null FRIEND_PARTY_STATUS is stored
        // as NULL and read back as null.
        FriendPartyStatus friendPartyStatus = entity.getFriendPartyStatus();
        if (friendPartyStatus != null) {
            stmt.bindString(22, friendPartyStatusConverter.convertToDatabaseValue(friendPartyStatus));
        }
 
        GamingInfo gamingInfo = entity.getGamingInfo();
        if (gamingInfo != null) {
            stmt.bindString(23, gamingInfoConverter.convertToDatabaseValue(gamingInfo));
        }
 
        // The getter returns a UserGameCareerTotalData, stored through
        // userGameDataResponseConverter in column USER_GAME_DATA_RESPONSE.
        UserGameCareerTotalData userGameDataResponse = entity.getUserGameDataResponse();
        if (userGameDataResponse != null) {
            stmt.bindString(24, userGameDataResponseConverter.convertToDatabaseValue(userGameDataResponse));
        }
 
        String starCode = entity.getStarCode();
        if (starCode != null) {
            stmt.bindString(25, starCode);
        }
        stmt.bindLong(26, entity.getLogoutTime());
 
        String colorfulNickName = entity.getColorfulNickName();
        if (colorfulNickName != null) {
            stmt.bindString(27, colorfulNickName);
        }
 
        String avatarFrame = entity.getAvatarFrame();
        if (avatarFrame != null) {
            stmt.bindString(28, avatarFrame);
        }
        stmt.bindLong(29, entity.getRegionCode());
 
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(30, region);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(31, memberName);
        }
        stmt.bindLong(32, entity.getMemberType());
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(33, msg);
        }
 
        OnlyTag onlyTag = entity.getOnlyTag();
        if (onlyTag != null) {
            stmt.bindString(34, onlyTagConverter.convertToDatabaseValue(onlyTag));
        }
        // family is a boolean stored as 1 or 0 at parameter 35, matching column 34 of the table.
        stmt.bindLong(35, entity.getFamily() ? 1L: 0L);
 
        // Last parameter, 36, matching the last column, 35, PERSONALITY_ITEMS; a new column has to
        // be appended here, in the other bindValues, in createTable, in Properties and in
        // readEntity together.
        PersonalityItems personalityItems = entity.getPersonalityItems();
        if (personalityItems != null) {
            stmt.bindString(36, personalityItemsConverter.convertToDatabaseValue(personalityItems));
        }
    }

    /**
     * Same binding sequence as the DatabaseStatement overload, but for Android's SQLiteStatement;
     * the two must stay identical, or rows written through one path would differ from rows written
     * through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Friend entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not
        // inherit earlier bindings.
        stmt.clearBindings();
 
        // An unbound ID leaves _id NULL so AUTOINCREMENT assigns a new row id.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getLocalUserId());
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(4, alias);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(5, details);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(6, gameId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(8, picUrl);
        }
        stmt.bindLong(9, entity.getStatus());
 
        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            stmt.bindString(10, expireDate);
        }
        stmt.bindLong(11, entity.getVip());
        stmt.bindLong(12, entity.getSex());
        // Booleans are written as 1 or 0 here as well, so both overloads store the same values.
        stmt.bindLong(13, entity.getFriend() ? 1L: 0L);
        stmt.bindLong(14, entity.getClanId());
 
        String clanName = entity.getClanName();
        if (clanName != null) {
            stmt.bindString(15, clanName);
        }
        stmt.bindLong(16, entity.getRole());
        stmt.bindLong(17, entity.getIsSearchById() ? 1L: 0L);
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(18, gameName);
        }
        stmt.bindLong(19, entity.getAge());
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(20, language);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(21, country);
        }
 
        // Converter output is bound only for non-null objects; a null field leaves the column
        // NULL.
        FriendPartyStatus friendPartyStatus = entity.getFriendPartyStatus();
        if (friendPartyStatus != null) {
            stmt.bindString(22, friendPartyStatusConverter.convertToDatabaseValue(friendPartyStatus));
        }
 
        GamingInfo gamingInfo = entity.getGamingInfo();
        if (gamingInfo != null) {
            stmt.bindString(23, gamingInfoConverter.convertToDatabaseValue(gamingInfo));
        }
 
        UserGameCareerTotalData userGameDataResponse = entity.getUserGameDataResponse();
        if (userGameDataResponse != null) {
            stmt.bindString(24, userGameDataResponseConverter.convertToDatabaseValue(userGameDataResponse));
        }
 
        String starCode = entity.getStarCode();
        if (starCode != null) {
            stmt.bindString(25, starCode);
        }
        stmt.bindLong(26, entity.getLogoutTime());
 
        String colorfulNickName = entity.getColorfulNickName();
        if (colorfulNickName != null) {
            stmt.bindString(27, colorfulNickName);
        }
 
        String avatarFrame = entity.getAvatarFrame();
        if (avatarFrame != null) {
            stmt.bindString(28, avatarFrame);
        }
        stmt.bindLong(29, entity.getRegionCode());
 
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(30, region);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(31, memberName);
        }
        stmt.bindLong(32, entity.getMemberType());
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(33, msg);
        }
 
        OnlyTag onlyTag = entity.getOnlyTag();
        if (onlyTag != null) {
            stmt.bindString(34, onlyTagConverter.convertToDatabaseValue(onlyTag));
        }
        stmt.bindLong(35, entity.getFamily() ? 1L: 0L);
 
        PersonalityItems personalityItems = entity.getPersonalityItems();
        if (personalityItems != null) {
            stmt.bindString(36, personalityItemsConverter.convertToDatabaseValue(personalityItems));
        }
    }

    /**
     * Reads only the key column at offset + 0; a NULL _id gives null instead of 0, which getLong
     * would return for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /**
     * Creates a Friend with its no-argument constructor and fills every field from the cursor row
     * through the three-argument readEntity.
     */
    @Override
    public Friend readEntity(Cursor cursor, int offset) {
        Friend entity = new Friend();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * offset is the cursor index of this entity's first column, so the columns can sit after
     * others in a wider result set. With offset 0, userId comes from column 1; with offset 5, from
     * column 6.
     */
    @Override
    public void readEntity(Cursor cursor, Friend entity, int offset) {
        // Nullable columns are checked with isNull first, so NULL becomes a Java null instead of
        // an empty or zero value.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Primitive fields are read without an isNull check because their columns are NOT NULL.
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setLocalUserId(cursor.getLong(offset + 2));
        entity.setAlias(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDetails(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGameId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPicUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setExpireDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVip(cursor.getInt(offset + 10));
        entity.setSex(cursor.getInt(offset + 11));
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean; any non-zero value, such
        // as 2, reads as true.
        entity.setFriend(cursor.getShort(offset + 12) != 0);
        entity.setClanId(cursor.getLong(offset + 13));
        entity.setClanName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRole(cursor.getInt(offset + 15));
        entity.setIsSearchById(cursor.getShort(offset + 16) != 0);
        entity.setGameName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAge(cursor.getInt(offset + 18));
        entity.setLanguage(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCountry(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // The isNull check means the converter never sees a NULL column and the field is set to
        // null instead.
        entity.setFriendPartyStatus(cursor.isNull(offset + 21) ? null : friendPartyStatusConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setGamingInfo(cursor.isNull(offset + 22) ? null : gamingInfoConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        // Rebuilds the UserGameCareerTotalData object from the USER_GAME_DATA_RESPONSE text.
        entity.setUserGameDataResponse(cursor.isNull(offset + 23) ? null : userGameDataResponseConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setStarCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLogoutTime(cursor.getLong(offset + 25));
        entity.setColorfulNickName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAvatarFrame(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRegionCode(cursor.getInt(offset + 28));
        entity.setRegion(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setMemberName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setMemberType(cursor.getInt(offset + 31));
        entity.setMsg(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setOnlyTag(cursor.isNull(offset + 33) ? null : onlyTagConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        // FAMILY is read like the other boolean columns: non-zero is true.
        entity.setFamily(cursor.getShort(offset + 34) != 0);
        // Last column, offset + 35, matching the 36th bound parameter in bindValues.
        entity.setPersonalityItems(cursor.isNull(offset + 35) ? null : personalityItemsConverter.convertToEntityProperty(cursor.getString(offset + 35)));
     }
    
    /**
     * Takes the row id that SQLite returned for the insert and stores it on the entity, so later
     * updates and deletes of the same object find its row. For example, inserting into an empty
     * table gives row id 1, after which getID() returns 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(Friend entity, long rowId) {
        entity.setID(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing; otherwise the stored ID, which is null
     * until the entity has been inserted or read from a row.
     */
    @Override
    public Long getKey(Friend entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /**
     * A non-null ID means the entity already has a row key.
     */
    @Override
    public boolean hasKey(Friend entity) {
        return entity.getID() != null;
    }

    /**
     * true tells the base class this entity can be changed after creation, which lets it write the
     * new row id back through updateKeyAfterInsert after an insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
