/*
 * Stores and loads SuitDressInfo objects in the SQLite table SUIT_DRESS_INFO by filling in
 * greenDAO's AbstractDao hooks. One column order runs through the whole class: the Properties
 * ordinals 0 to 34, the column list in createTable, the 1-based bind indices in both bindValues
 * overloads (ordinal plus one), and the cursor offsets in readEntity (offset plus ordinal). Lists
 * and the Position value do not map to SQL types, so each is turned into TEXT on write and parsed
 * back on read by its own converter field. Adding or moving a column means changing every one of
 * these places in the same order.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.converter.LimitedTimesListConverter;
import com.lanlalin.greendao.converter.PositionConverter;
import com.lanlalin.greendao.converter.SingleDressInfoListConverter;
import com.lanlalin.greendao.converter.StringListConverter;
import com.lanlalin.greendao.entity.dress.LimitedTimes;
import com.lanlalin.greendao.entity.dress.Position;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO keyed by the nullable Long in the _id column; a SuitDressInfo with a null ID is one that has
 * not yet been inserted.
 */
public class SuitDressInfoDao extends AbstractDao<SuitDressInfo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable, because those statements
     * spell the name out and do not read this constant.
     */
    public static final String TABLENAME = "SUIT_DRESS_INFO";

    /**
     * Properties of entity SuitDressInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; the
         * ordinal is the offset that readEntity adds to its cursor start, so ID is always read
         * first.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        /**
         * Primitive Java types here go with NOT NULL columns in createTable, and the read code
         * calls the cursor getters on them without a null check.
         */
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property SuitId = new Property(2, long.class, "suitId", false, "SUIT_ID");
        public final static Property Currency = new Property(3, int.class, "currency", false, "CURRENCY");
        public final static Property HasPurchase = new Property(4, int.class, "hasPurchase", false, "HAS_PURCHASE");
        /**
         * Declared as String because the column holds the converter's TEXT form, so QueryBuilder
         * conditions on this property compare against that text and not against list elements.
         */
        public final static Property LimitedTimes = new Property(5, String.class, "limitedTimes", false, "LIMITED_TIMES");
        public final static Property Quantity = new Property(6, int.class, "quantity", false, "QUANTITY");
        public final static Property RemainingDays = new Property(7, int.class, "remainingDays", false, "REMAINING_DAYS");
        public final static Property ReleaseTime = new Property(8, long.class, "releaseTime", false, "RELEASE_TIME");
        public final static Property IsActivity = new Property(9, int.class, "isActivity", false, "IS_ACTIVITY");
        public final static Property ActivityFlag = new Property(10, String.class, "activityFlag", false, "ACTIVITY_FLAG");
        public final static Property BuyTime = new Property(11, long.class, "buyTime", false, "BUY_TIME");
        /**
         * Both decoration columns hold SingleDressInfo lists, but each has its own converter
         * instance below.
         */
        public final static Property DecorationInfoList = new Property(12, String.class, "decorationInfoList", false, "DECORATION_INFO_LIST");
        public final static Property ShopDecorationInfos = new Property(13, String.class, "shopDecorationInfos", false, "SHOP_DECORATION_INFOS");
        public final static Property Details = new Property(14, String.class, "details", false, "DETAILS");
        public final static Property Expire = new Property(15, int.class, "expire", false, "EXPIRE");
        public final static Property IconUrl = new Property(16, String.class, "iconUrl", false, "ICON_URL");
        public final static Property IsNew = new Property(17, int.class, "isNew", false, "IS_NEW");
        public final static Property IsRecommend = new Property(18, int.class, "isRecommend", false, "IS_RECOMMEND");
        public final static Property Name = new Property(19, String.class, "name", false, "NAME");
        public final static Property Status = new Property(20, int.class, "status", false, "STATUS");
        /**
         * Tag is stored as one TEXT value made by the StringListConverter, not as one row per tag.
         */
        public final static Property Tag = new Property(21, String.class, "tag", false, "TAG");
        public final static Property Price = new Property(22, int.class, "price", false, "PRICE");
        public final static Property ItemType = new Property(23, int.class, "itemType", false, "ITEM_TYPE");
        public final static Property BlankType = new Property(24, int.class, "blankType", false, "BLANK_TYPE");
        /**
         * Booleans are stored as INTEGER 0 or 1; bindValues writes them with a ternary and
         * readEntity turns them back with a not-equal-zero test.
         */
        public final static Property IsDressRec = new Property(25, boolean.class, "isDressRec", false, "IS_DRESS_REC");
        public final static Property HasLocalRes = new Property(26, boolean.class, "hasLocalRes", false, "HAS_LOCAL_RES");
        public final static Property DiscountPrices = new Property(27, String.class, "discountPrices", false, "DISCOUNT_PRICES");
        public final static Property SourcePrices = new Property(28, String.class, "sourcePrices", false, "SOURCE_PRICES");
        public final static Property DiscountRate = new Property(29, int.class, "discountRate", false, "DISCOUNT_RATE");
        public final static Property DiscountRemainingTime = new Property(30, long.class, "discountRemainingTime", false, "DISCOUNT_REMAINING_TIME");
        public final static Property DiscountPrice = new Property(31, int.class, "discountPrice", false, "DISCOUNT_PRICE");
        public final static Property JumpLink = new Property(32, String.class, "jumpLink", false, "JUMP_LINK");
        public final static Property Quality = new Property(33, int.class, "quality", false, "QUALITY");
        /**
         * Last ordinal is 34, so the highest bind index in bindValues is 35 and the widest cursor
         * read is offset plus 34.
         */
        public final static Property Position = new Property(34, String.class, "position", false, "POSITION");
    }

    /**
     * One converter per converted column, created with the DAO and reused for every row; three
     * columns share the LimitedTimesListConverter class but each has its own instance.
     */
    private final LimitedTimesListConverter limitedTimesConverter = new LimitedTimesListConverter();
    private final SingleDressInfoListConverter decorationInfoListConverter = new SingleDressInfoListConverter();
    private final SingleDressInfoListConverter shopDecorationInfosConverter = new SingleDressInfoListConverter();
    private final StringListConverter tagConverter = new StringListConverter();
    private final LimitedTimesListConverter discountPricesConverter = new LimitedTimesListConverter();
    private final LimitedTimesListConverter sourcePricesConverter = new LimitedTimesListConverter();
    private final PositionConverter positionConverter = new PositionConverter();

    /**
     * Builds a DAO without a session; the table name and columns come from the DaoConfig that is
     * passed in.
     */
    public SuitDressInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but it also hands the DaoSession to the base class.
     */
    public SuitDressInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true gives CREATE TABLE IF NOT EXISTS "SUIT_DRESS_INFO" (...),
        // so running it on a database that already has the table leaves that table as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite pick the key when none is bound.
        // Primitive fields get INTEGER NOT NULL and reference or converted fields get nullable
        // TEXT, which matches the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"SUIT_DRESS_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"SUIT_ID\" INTEGER NOT NULL ," + // 2: suitId
                "\"CURRENCY\" INTEGER NOT NULL ," + // 3: currency
                "\"HAS_PURCHASE\" INTEGER NOT NULL ," + // 4: hasPurchase
                "\"LIMITED_TIMES\" TEXT," + // 5: limitedTimes
                "\"QUANTITY\" INTEGER NOT NULL ," + // 6: quantity
                "\"REMAINING_DAYS\" INTEGER NOT NULL ," + // 7: remainingDays
                "\"RELEASE_TIME\" INTEGER NOT NULL ," + // 8: releaseTime
                "\"IS_ACTIVITY\" INTEGER NOT NULL ," + // 9: isActivity
                "\"ACTIVITY_FLAG\" TEXT," + // 10: activityFlag
                "\"BUY_TIME\" INTEGER NOT NULL ," + // 11: buyTime
                "\"DECORATION_INFO_LIST\" TEXT," + // 12: decorationInfoList
                "\"SHOP_DECORATION_INFOS\" TEXT," + // 13: shopDecorationInfos
                "\"DETAILS\" TEXT," + // 14: details
                "\"EXPIRE\" INTEGER NOT NULL ," + // 15: expire
                "\"ICON_URL\" TEXT," + // 16: iconUrl
                "\"IS_NEW\" INTEGER NOT NULL ," + // 17: isNew
                "\"IS_RECOMMEND\" INTEGER NOT NULL ," + // 18: isRecommend
                "\"NAME\" TEXT," + // 19: name
                "\"STATUS\" INTEGER NOT NULL ," + // 20: status
                "\"TAG\" TEXT," + // 21: tag
                "\"PRICE\" INTEGER NOT NULL ," + // 22: price
                "\"ITEM_TYPE\" INTEGER NOT NULL ," + // 23: itemType
                "\"BLANK_TYPE\" INTEGER NOT NULL ," + // 24: blankType
                "\"IS_DRESS_REC\" INTEGER NOT NULL ," + // 25: isDressRec
                "\"HAS_LOCAL_RES\" INTEGER NOT NULL ," + // 26: hasLocalRes
                "\"DISCOUNT_PRICES\" TEXT," + // 27: discountPrices
                "\"SOURCE_PRICES\" TEXT," + // 28: sourcePrices
                "\"DISCOUNT_RATE\" INTEGER NOT NULL ," + // 29: discountRate
                "\"DISCOUNT_REMAINING_TIME\" INTEGER NOT NULL ," + // 30: discountRemainingTime
                "\"DISCOUNT_PRICE\" INTEGER NOT NULL ," + // 31: discountPrice
                "\"JUMP_LINK\" TEXT," + // 32: jumpLink
                "\"QUALITY\" INTEGER NOT NULL ," + // 33: quality
                "\"POSITION\" TEXT);"); // 34: position
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; true turns
        // that into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUIT_DRESS_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a prepared statement for the generic Database wrapper. clearBindings
     * comes first because statements are reused: any null field is then left unbound, which SQLite
     * reads as NULL, instead of keeping the value from the row bound before it.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SuitDressInfo entity) {
        stmt.clearBindings();
 
        // A null ID leaves parameter 1 as NULL, so on insert SQLite assigns a new rowid, which
        // updateKeyAfterInsert then copies back into the entity.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        // The int fields are widened to long for bindLong, and readEntity narrows them again with
        // getInt.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getSuitId());
        stmt.bindLong(4, entity.getCurrency());
        stmt.bindLong(5, entity.getHasPurchase());
 
        // The converter runs only for a non-null list; a null list stays an unbound NULL, while an
        // empty list is still passed to the converter and stored as whatever text it returns.
        List<LimitedTimes> limitedTimes = entity.getLimitedTimes();
        if (limitedTimes != null) {
            stmt.bindString(6, limitedTimesConverter.convertToDatabaseValue(limitedTimes));
        }
        // Index 7 is the quantity column, ordinal 6; the index is always the Properties ordinal
        // plus one.
        stmt.bindLong(7, entity.getQuantity());
        stmt.bindLong(8, entity.getRemainingDays());
        stmt.bindLong(9, entity.getReleaseTime());
        stmt.bindLong(10, entity.getIsActivity());
 
        String activityFlag = entity.getActivityFlag();
        if (activityFlag != null) {
            stmt.bindString(11, activityFlag);
        }
        stmt.bindLong(12, entity.getBuyTime());
 
        // Both SingleDressInfo lists follow the same pattern, each through its own converter at
        // indices 13 and 14.
        List<SingleDressInfo> decorationInfoList = entity.getDecorationInfoList();
        if (decorationInfoList != null) {
            stmt.bindString(13, decorationInfoListConverter.convertToDatabaseValue(decorationInfoList));
        }
 
        List<SingleDressInfo> shopDecorationInfos = entity.getShopDecorationInfos();
        if (shopDecorationInfos != null) {
            stmt.bindString(14, shopDecorationInfosConverter.convertToDatabaseValue(shopDecorationInfos));
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(15, details);
        }
        stmt.bindLong(16, entity.getExpire());
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(17, iconUrl);
        }
        stmt.bindLong(18, entity.getIsNew());
        stmt.bindLong(19, entity.getIsRecommend());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(20, name);
        }
        stmt.bindLong(21, entity.getStatus());
 
        // The tag list becomes one TEXT value at index 22 by way of the StringListConverter.
        List<String> tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(22, tagConverter.convertToDatabaseValue(tag));
        }
        stmt.bindLong(23, entity.getPrice());
        stmt.bindLong(24, entity.getItemType());
        stmt.bindLong(25, entity.getBlankType());
        // true binds 1 and false binds 0, which is the form readEntity expects when it tests the
        // short value against zero.
        stmt.bindLong(26, entity.getIsDressRec() ? 1L : 0L);
        stmt.bindLong(27, entity.getHasLocalRes() ? 1L: 0L);
 
        // The discount and source price lists reuse the LimitedTimes converter type, at indices 28
        // and 29.
        List<LimitedTimes> discountPrices = entity.getDiscountPrices();
        if (discountPrices != null) {
            stmt.bindString(28, discountPricesConverter.convertToDatabaseValue(discountPrices));
        }
 
        List<LimitedTimes> sourcePrices = entity.getSourcePrices();
        if (sourcePrices != null) {
            stmt.bindString(29, sourcePricesConverter.convertToDatabaseValue(sourcePrices));
        }
        stmt.bindLong(30, entity.getDiscountRate());
        stmt.bindLong(31, entity.getDiscountRemainingTime());
        stmt.bindLong(32, entity.getDiscountPrice());
 
        String jumpLink = entity.getJumpLink();
        if (jumpLink != null) {
            stmt.bindString(33, jumpLink);
        }
        stmt.bindLong(34, entity.getQuality());
 
        // Position is the last column, bound at index 35 and only when not null; if a column is
        // added after it, it has to come after this binding.
        Position position = entity.getPosition();
        if (position != null) {
            stmt.bindString(35, positionConverter.convertToDatabaseValue(position));
        }
    }

    /**
     * Same bindings for a raw Android SQLiteStatement. Both overloads must bind the same values at
     * the same indices, or rows will differ depending on which statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SuitDressInfo entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getSuitId());
        stmt.bindLong(4, entity.getCurrency());
        stmt.bindLong(5, entity.getHasPurchase());
 
        List<LimitedTimes> limitedTimes = entity.getLimitedTimes();
        if (limitedTimes != null) {
            stmt.bindString(6, limitedTimesConverter.convertToDatabaseValue(limitedTimes));
        }
        stmt.bindLong(7, entity.getQuantity());
        stmt.bindLong(8, entity.getRemainingDays());
        stmt.bindLong(9, entity.getReleaseTime());
        stmt.bindLong(10, entity.getIsActivity());
 
        String activityFlag = entity.getActivityFlag();
        if (activityFlag != null) {
            stmt.bindString(11, activityFlag);
        }
        stmt.bindLong(12, entity.getBuyTime());
 
        List<SingleDressInfo> decorationInfoList = entity.getDecorationInfoList();
        if (decorationInfoList != null) {
            stmt.bindString(13, decorationInfoListConverter.convertToDatabaseValue(decorationInfoList));
        }
 
        List<SingleDressInfo> shopDecorationInfos = entity.getShopDecorationInfos();
        if (shopDecorationInfos != null) {
            stmt.bindString(14, shopDecorationInfosConverter.convertToDatabaseValue(shopDecorationInfos));
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(15, details);
        }
        stmt.bindLong(16, entity.getExpire());
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(17, iconUrl);
        }
        stmt.bindLong(18, entity.getIsNew());
        stmt.bindLong(19, entity.getIsRecommend());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(20, name);
        }
        stmt.bindLong(21, entity.getStatus());
 
        List<String> tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(22, tagConverter.convertToDatabaseValue(tag));
        }
        stmt.bindLong(23, entity.getPrice());
        stmt.bindLong(24, entity.getItemType());
        stmt.bindLong(25, entity.getBlankType());
        stmt.bindLong(26, entity.getIsDressRec() ? 1L: 0L);
        stmt.bindLong(27, entity.getHasLocalRes() ? 1L: 0L);
 
        List<LimitedTimes> discountPrices = entity.getDiscountPrices();
        if (discountPrices != null) {
            stmt.bindString(28, discountPricesConverter.convertToDatabaseValue(discountPrices));
        }
 
        List<LimitedTimes> sourcePrices = entity.getSourcePrices();
        if (sourcePrices != null) {
            stmt.bindString(29, sourcePricesConverter.convertToDatabaseValue(sourcePrices));
        }
        stmt.bindLong(30, entity.getDiscountRate());
        stmt.bindLong(31, entity.getDiscountRemainingTime());
        stmt.bindLong(32, entity.getDiscountPrice());
 
        String jumpLink = entity.getJumpLink();
        if (jumpLink != null) {
            stmt.bindString(33, jumpLink);
        }
        stmt.bindLong(34, entity.getQuality());
 
        Position position = entity.getPosition();
        if (position != null) {
            stmt.bindString(35, positionConverter.convertToDatabaseValue(position));
        }
    }

    /**
     * Reads only the primary key. It is null when the _id column is NULL, otherwise its long
     * value.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; for example, with offset
        // 5 the key is read from column 5 and the userId would be in column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row through the constructor that takes every field. The
     * arguments must keep the Properties ordinal order and the constructor's parameter order.
     */
    @Override
    public SuitDressInfo readEntity(Cursor cursor, int offset) {
        // Each nullable TEXT column is checked with isNull before it is read, so a converter is
        // only handed a string that is really there. NULL becomes a null field, not an empty list
        // or Position.
        SuitDressInfo entity = new SuitDressInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.getLong(offset + 1), // userId
            cursor.getLong(offset + 2), // suitId
            cursor.getInt(offset + 3), // currency
            cursor.getInt(offset + 4), // hasPurchase
            cursor.isNull(offset + 5) ? null : limitedTimesConverter.convertToEntityProperty(cursor.getString(offset + 5)), // limitedTimes
            cursor.getInt(offset + 6), // quantity
            cursor.getInt(offset + 7), // remainingDays
            cursor.getLong(offset + 8), // releaseTime
            cursor.getInt(offset + 9), // isActivity
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // activityFlag
            cursor.getLong(offset + 11), // buyTime
            cursor.isNull(offset + 12) ? null : decorationInfoListConverter.convertToEntityProperty(cursor.getString(offset + 12)), // decorationInfoList
            cursor.isNull(offset + 13) ? null : shopDecorationInfosConverter.convertToEntityProperty(cursor.getString(offset + 13)), // shopDecorationInfos
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // details
            cursor.getInt(offset + 15), // expire
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // iconUrl
            cursor.getInt(offset + 17), // isNew
            cursor.getInt(offset + 18), // isRecommend
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // name
            cursor.getInt(offset + 20), // status
            cursor.isNull(offset + 21) ? null : tagConverter.convertToEntityProperty(cursor.getString(offset + 21)), // tag
            cursor.getInt(offset + 22), // price
            cursor.getInt(offset + 23), // itemType
            cursor.getInt(offset + 24), // blankType
            cursor.getShort(offset + 25) != 0, // isDressRec
            cursor.getShort(offset + 26) != 0, // hasLocalRes
            cursor.isNull(offset + 27) ? null : discountPricesConverter.convertToEntityProperty(cursor.getString(offset + 27)), // discountPrices
            cursor.isNull(offset + 28) ? null : sourcePricesConverter.convertToEntityProperty(cursor.getString(offset + 28)), // sourcePrices
            cursor.getInt(offset + 29), // discountRate
            cursor.getLong(offset + 30), // discountRemainingTime
            cursor.getInt(offset + 31), // discountPrice
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // jumpLink
            cursor.getInt(offset + 33), // quality
            cursor.isNull(offset + 34) ? null : positionConverter.convertToEntityProperty(cursor.getString(offset + 34)) // position
        );
        // The new entity is returned to the base class as it is; this method keeps no reference to
        // it.
        return entity;
    }
     
    /**
     * Fills an existing entity from a cursor row instead of creating one, using the same
     * offset-plus-ordinal mapping as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, SuitDressInfo entity, int offset) {
        // The ID is overwritten too, so after this call the entity carries whatever key the row
        // holds, including null.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setSuitId(cursor.getLong(offset + 2));
        entity.setCurrency(cursor.getInt(offset + 3));
        entity.setHasPurchase(cursor.getInt(offset + 4));
        // As in the constructor form, a NULL column sets the list to null and does not leave the
        // old value in place.
        entity.setLimitedTimes(cursor.isNull(offset + 5) ? null : limitedTimesConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setQuantity(cursor.getInt(offset + 6));
        entity.setRemainingDays(cursor.getInt(offset + 7));
        entity.setReleaseTime(cursor.getLong(offset + 8));
        entity.setIsActivity(cursor.getInt(offset + 9));
        entity.setActivityFlag(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBuyTime(cursor.getLong(offset + 11));
        entity.setDecorationInfoList(cursor.isNull(offset + 12) ? null : decorationInfoListConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setShopDecorationInfos(cursor.isNull(offset + 13) ? null : shopDecorationInfosConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setDetails(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setExpire(cursor.getInt(offset + 15));
        entity.setIconUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsNew(cursor.getInt(offset + 17));
        entity.setIsRecommend(cursor.getInt(offset + 18));
        entity.setName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStatus(cursor.getInt(offset + 20));
        entity.setTag(cursor.isNull(offset + 21) ? null : tagConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setPrice(cursor.getInt(offset + 22));
        entity.setItemType(cursor.getInt(offset + 23));
        entity.setBlankType(cursor.getInt(offset + 24));
        // Any non-zero stored value counts as true; for example, a stored 2 is read as true.
        entity.setIsDressRec(cursor.getShort(offset + 25) != 0);
        entity.setHasLocalRes(cursor.getShort(offset + 26) != 0);
        entity.setDiscountPrices(cursor.isNull(offset + 27) ? null : discountPricesConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setSourcePrices(cursor.isNull(offset + 28) ? null : sourcePricesConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setDiscountRate(cursor.getInt(offset + 29));
        entity.setDiscountRemainingTime(cursor.getLong(offset + 30));
        entity.setDiscountPrice(cursor.getInt(offset + 31));
        entity.setJumpLink(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setQuality(cursor.getInt(offset + 33));
        // The last setter reads offset plus 34, which matches the Position ordinal and the highest
        // cursor column this DAO reads.
        entity.setPosition(cursor.isNull(offset + 34) ? null : positionConverter.convertToEntityProperty(cursor.getString(offset + 34)));
     }
    
    /**
     * Called after an insert with the rowid SQLite assigned. For example, rowId 42 sets the
     * entity's ID to 42, so hasKey and getKey report it from then on.
     */
    @Override
    protected final Long updateKeyAfterInsert(SuitDressInfo entity, long rowId) {
        entity.setID(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity that has no ID yet.
     */
    @Override
    public Long getKey(SuitDressInfo entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }
    
    /**
     * True once an ID exists, whether the caller set it or updateKeyAfterInsert stored the new
     * rowid.
     */
    @Override
    public boolean hasKey(SuitDressInfo entity) {
        return entity.getID() != null;
    }

    /**
     * Returns true so the base class treats this entity type as one whose rows can be updated
     * through their _id key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
