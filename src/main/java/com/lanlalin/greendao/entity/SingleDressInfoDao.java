/*
 * Maps SingleDressInfo objects to rows of the SINGLE_DRESS_INFO SQLite table and back, on top of
 * greenDAO's AbstractDao, which calls the binding and reading methods here during inserts,
 * updates, loads and queries. Every column has a fixed ordinal in Properties. That ordinal is read
 * from the cursor at offset+ordinal, bound to a statement at ordinal+1, and createTable lists the
 * columns in the same order. Primitive fields go to NOT NULL INTEGER columns. Strings and list
 * fields go to nullable TEXT columns, and converter instances held by this DAO turn the lists into
 * text and back. The row key is the nullable Long ID in "_id", which the database fills in after
 * an insert when it is left null.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.converter.DecorationInfoListConverter;
import com.lanlalin.greendao.converter.LimitedTimesListConverter;
import com.lanlalin.greendao.converter.LongListConverter;
import com.lanlalin.greendao.converter.StringListConverter;
import com.lanlalin.greendao.entity.dress.DecorationInfo;
import com.lanlalin.greendao.entity.dress.LimitedTimes;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SINGLE_DRESS_INFO".
*/
public class SingleDressInfoDao extends AbstractDao<SingleDressInfo, Long> {

    /**
     * The table name is also written out literally inside createTable and dropTable, so renaming
     * the table means changing all three places together.
     */
    public static final String TABLENAME = "SINGLE_DRESS_INFO";

    /**
     * Properties of entity SingleDressInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, the Java type, the entity field name, a primary-key
         * flag and the column name. The ordinal must match the column's position in createTable
         * and the cursor offsets used in readEntity. ID is the only key property, and it is a
         * boxed Long so that null can mean the object has no row yet.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        /**
         * Primitive types such as long.class here match the NOT NULL INTEGER columns in
         * createTable, while the boxed Long of ID matches the nullable key column.
         */
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property ClanLevel = new Property(2, int.class, "clanLevel", false, "CLAN_LEVEL");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property Vip = new Property(4, int.class, "vip", false, "VIP");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        /**
         * This id field (ordinal 6) is separate from the key: it lives in the NOT NULL column
         * "ID", while the key field ID (ordinal 0) lives in "_id". The two field names differ only
         * by case, so queries must use the right constant.
         */
        public final static Property Id = new Property(6, long.class, "id", false, "ID");
        public final static Property Currency = new Property(7, int.class, "currency", false, "CURRENCY");
        public final static Property Details = new Property(8, String.class, "details", false, "DETAILS");
        public final static Property Expire = new Property(9, int.class, "expire", false, "EXPIRE");
        public final static Property HasPurchase = new Property(10, int.class, "hasPurchase", false, "HAS_PURCHASE");
        public final static Property IconUrl = new Property(11, String.class, "iconUrl", false, "ICON_URL");
        public final static Property IsNew = new Property(12, int.class, "isNew", false, "IS_NEW");
        public final static Property IsRecommend = new Property(13, int.class, "isRecommend", false, "IS_RECOMMEND");
        public final static Property Name = new Property(14, String.class, "name", false, "NAME");
        public final static Property Price = new Property(15, int.class, "price", false, "PRICE");
        public final static Property Quantity = new Property(16, int.class, "quantity", false, "QUANTITY");
        public final static Property RemainingDays = new Property(17, int.class, "remainingDays", false, "REMAINING_DAYS");
        public final static Property ResourceId = new Property(18, String.class, "resourceId", false, "RESOURCE_ID");
        public final static Property Sex = new Property(19, int.class, "sex", false, "SEX");
        public final static Property SuitId = new Property(20, long.class, "suitId", false, "SUIT_ID");
        public final static Property SuitPrice = new Property(21, long.class, "suitPrice", false, "SUIT_PRICE");
        public final static Property TypeId = new Property(22, long.class, "typeId", false, "TYPE_ID");
        /**
         * The type is declared as String because the column holds text. The entity field is a
         * List<LimitedTimes> that limitedTimesConverter turns into and out of that text.
         */
        public final static Property LimitedTimes = new Property(23, String.class, "limitedTimes", false, "LIMITED_TIMES");
        public final static Property Tag = new Property(24, String.class, "tag", false, "TAG");
        /**
         * Boolean properties are stored as INTEGER 1 or 0 by bindValues, and readEntity reads them
         * back as true for any nonzero value.
         */
        public final static Property BuySuccess = new Property(25, boolean.class, "buySuccess", false, "BUY_SUCCESS");
        public final static Property ReleaseTime = new Property(26, long.class, "releaseTime", false, "RELEASE_TIME");
        public final static Property OccupyPosition = new Property(27, String.class, "occupyPosition", false, "OCCUPY_POSITION");
        public final static Property IsActivity = new Property(28, int.class, "isActivity", false, "IS_ACTIVITY");
        public final static Property ActivityFlag = new Property(29, String.class, "activityFlag", false, "ACTIVITY_FLAG");
        /**
         * DECORATION_INFO_LIST holds the text form of a List<DecorationInfo>, which
         * decorationInfoListConverter both produces and parses.
         */
        public final static Property DecorationInfoList = new Property(30, String.class, "decorationInfoList", false, "DECORATION_INFO_LIST");
        public final static Property OrderField = new Property(31, int.class, "orderField", false, "ORDER_FIELD");
        public final static Property ItemType = new Property(32, int.class, "itemType", false, "ITEM_TYPE");
        public final static Property BlankType = new Property(33, int.class, "blankType", false, "BLANK_TYPE");
        public final static Property IsDressRec = new Property(34, boolean.class, "isDressRec", false, "IS_DRESS_REC");
        public final static Property IsWholeSetSuit = new Property(35, int.class, "isWholeSetSuit", false, "IS_WHOLE_SET_SUIT");
        public final static Property ValidDay = new Property(36, int.class, "validDay", false, "VALID_DAY");
        public final static Property Classify = new Property(37, String.class, "classify", false, "CLASSIFY");
        public final static Property RecommendId = new Property(38, long.class, "recommendId", false, "RECOMMEND_ID");
        public final static Property OnShell = new Property(39, int.class, "onShell", false, "ON_SHELL");
        public final static Property DiscountPrices = new Property(40, String.class, "discountPrices", false, "DISCOUNT_PRICES");
        public final static Property SourcePrices = new Property(41, String.class, "sourcePrices", false, "SOURCE_PRICES");
        public final static Property DiscountRate = new Property(42, int.class, "discountRate", false, "DISCOUNT_RATE");
        public final static Property DiscountRemainingTime = new Property(43, long.class, "discountRemainingTime", false, "DISCOUNT_REMAINING_TIME");
        public final static Property DiscountPrice = new Property(44, int.class, "discountPrice", false, "DISCOUNT_PRICE");
        public final static Property JumpLink = new Property(45, String.class, "jumpLink", false, "JUMP_LINK");
        public final static Property Camera = new Property(46, String.class, "camera", false, "CAMERA");
        public final static Property Conflict = new Property(47, int.class, "conflict", false, "CONFLICT");
        public final static Property BuyTime = new Property(48, long.class, "buyTime", false, "BUY_TIME");
        public final static Property Quality = new Property(49, int.class, "quality", false, "QUALITY");
        public final static Property MinVipLevel = new Property(50, int.class, "minVipLevel", false, "MIN_VIP_LEVEL");
        /**
         * The last ordinal is 51, so the table has 52 columns and bind indexes run from 1 to 52.
         * Adding a column means appending ordinal 52 here and adding matching entries in
         * createTable, both bindValues methods, and both readEntity methods.
         */
        public final static Property ResourceInfo = new Property(51, String.class, "resourceInfo", false, "RESOURCE_INFO");
    }

    /**
     * There is one converter per list-typed column, and each instance is shared by every bind and
     * read this DAO performs. A column decodes only with the converter that encoded it.
     */
    private final LimitedTimesListConverter limitedTimesConverter = new LimitedTimesListConverter();
    private final StringListConverter tagConverter = new StringListConverter();
    private final LongListConverter occupyPositionConverter = new LongListConverter();
    private final DecorationInfoListConverter decorationInfoListConverter = new DecorationInfoListConverter();
    /**
     * This has the same converter type as limitedTimesConverter but is a separate instance.
     * DISCOUNT_PRICES and SOURCE_PRICES each get their own field, which both the bind and the read
     * paths reference.
     */
    private final LimitedTimesListConverter discountPricesConverter = new LimitedTimesListConverter();
    private final LimitedTimesListConverter sourcePricesConverter = new LimitedTimesListConverter();

    /**
     * Builds the DAO from the table configuration alone; no DaoSession is passed to the base
     * class.
     */
    public SingleDressInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also takes the DaoSession that owns this DAO and hands it to the base class
     * together with the configuration.
     */
    public SingleDressInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "SINGLE_DRESS_INFO", which does nothing when the table already exists. With false,
        // SQLite raises an error if the table is there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in the ordinal order of Properties. "_id" is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so a NULL key on insert receives a fresh rowid. Columns backed by Java
        // primitives are NOT NULL, while String and list columns may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SINGLE_DRESS_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"CLAN_LEVEL\" INTEGER NOT NULL ," + // 2: clanLevel
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"VIP\" INTEGER NOT NULL ," + // 4: vip
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"ID\" INTEGER NOT NULL ," + // 6: id
                "\"CURRENCY\" INTEGER NOT NULL ," + // 7: currency
                "\"DETAILS\" TEXT," + // 8: details
                "\"EXPIRE\" INTEGER NOT NULL ," + // 9: expire
                "\"HAS_PURCHASE\" INTEGER NOT NULL ," + // 10: hasPurchase
                "\"ICON_URL\" TEXT," + // 11: iconUrl
                "\"IS_NEW\" INTEGER NOT NULL ," + // 12: isNew
                "\"IS_RECOMMEND\" INTEGER NOT NULL ," + // 13: isRecommend
                "\"NAME\" TEXT," + // 14: name
                "\"PRICE\" INTEGER NOT NULL ," + // 15: price
                "\"QUANTITY\" INTEGER NOT NULL ," + // 16: quantity
                "\"REMAINING_DAYS\" INTEGER NOT NULL ," + // 17: remainingDays
                "\"RESOURCE_ID\" TEXT," + // 18: resourceId
                "\"SEX\" INTEGER NOT NULL ," + // 19: sex
                "\"SUIT_ID\" INTEGER NOT NULL ," + // 20: suitId
                "\"SUIT_PRICE\" INTEGER NOT NULL ," + // 21: suitPrice
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 22: typeId
                "\"LIMITED_TIMES\" TEXT," + // 23: limitedTimes
                "\"TAG\" TEXT," + // 24: tag
                "\"BUY_SUCCESS\" INTEGER NOT NULL ," + // 25: buySuccess
                "\"RELEASE_TIME\" INTEGER NOT NULL ," + // 26: releaseTime
                "\"OCCUPY_POSITION\" TEXT," + // 27: occupyPosition
                "\"IS_ACTIVITY\" INTEGER NOT NULL ," + // 28: isActivity
                "\"ACTIVITY_FLAG\" TEXT," + // 29: activityFlag
                "\"DECORATION_INFO_LIST\" TEXT," + // 30: decorationInfoList
                "\"ORDER_FIELD\" INTEGER NOT NULL ," + // 31: orderField
                "\"ITEM_TYPE\" INTEGER NOT NULL ," + // 32: itemType
                "\"BLANK_TYPE\" INTEGER NOT NULL ," + // 33: blankType
                "\"IS_DRESS_REC\" INTEGER NOT NULL ," + // 34: isDressRec
                "\"IS_WHOLE_SET_SUIT\" INTEGER NOT NULL ," + // 35: isWholeSetSuit
                "\"VALID_DAY\" INTEGER NOT NULL ," + // 36: validDay
                "\"CLASSIFY\" TEXT," + // 37: classify
                "\"RECOMMEND_ID\" INTEGER NOT NULL ," + // 38: recommendId
                "\"ON_SHELL\" INTEGER NOT NULL ," + // 39: onShell
                "\"DISCOUNT_PRICES\" TEXT," + // 40: discountPrices
                "\"SOURCE_PRICES\" TEXT," + // 41: sourcePrices
                "\"DISCOUNT_RATE\" INTEGER NOT NULL ," + // 42: discountRate
                "\"DISCOUNT_REMAINING_TIME\" INTEGER NOT NULL ," + // 43: discountRemainingTime
                "\"DISCOUNT_PRICE\" INTEGER NOT NULL ," + // 44: discountPrice
                "\"JUMP_LINK\" TEXT," + // 45: jumpLink
                "\"CAMERA\" TEXT," + // 46: camera
                "\"CONFLICT\" INTEGER NOT NULL ," + // 47: conflict
                "\"BUY_TIME\" INTEGER NOT NULL ," + // 48: buyTime
                "\"QUALITY\" INTEGER NOT NULL ," + // 49: quality
                "\"MIN_VIP_LEVEL\" INTEGER NOT NULL ," + // 50: minVipLevel
                "\"RESOURCE_INFO\" TEXT);"); // 51: resourceInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error;
        // with true the drop is skipped. The rows and the table definition are both removed, so
        // createTable must run again before the DAO is used.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SINGLE_DRESS_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, using parameter index ordinal+1; for
     * example, name (ordinal 14) goes to parameter 15. This version works through greenDAO's
     * DatabaseStatement wrapper, and the SQLiteStatement version below must bind exactly the same
     * indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SingleDressInfo entity) {
        // Clearing first matters because the statement is reused across entities. Without it, a
        // parameter skipped below for a null value would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();
 
        // When ID is null, parameter 1 stays NULL, so on insert SQLite assigns "_id" and
        // updateKeyAfterInsert later copies it back into the entity.
        Long ID = entity.getKeyId();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        // Primitive getters cannot return null, so these columns are always bound. Int values
        // widen to long to fit bindLong.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getClanLevel());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getVip());
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getId());
        stmt.bindLong(8, entity.getCurrency());
 
        // Nullable strings are bound only when present; otherwise the cleared parameter writes
        // NULL, which readEntity turns back into null.
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(9, details);
        }
        stmt.bindLong(10, entity.getExpire());
        stmt.bindLong(11, entity.getHasPurchase());
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(12, iconUrl);
        }
        stmt.bindLong(13, entity.getIsNew());
        stmt.bindLong(14, entity.getIsRecommend());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(15, name);
        }
        stmt.bindLong(16, entity.getPrice());
        stmt.bindLong(17, entity.getQuantity());
        stmt.bindLong(18, entity.getRemainingDays());
 
        String resourceId = entity.getResourceId();
        if (resourceId != null) {
            stmt.bindString(19, resourceId);
        }
        stmt.bindLong(20, entity.getSex());
        stmt.bindLong(21, entity.getSuitId());
        stmt.bindLong(22, entity.getSuitPrice());
        stmt.bindLong(23, entity.getTypeId());
 
        // Each list field is turned into text by its converter before binding. A null list leaves
        // the TEXT column NULL, while an empty list still goes through the converter and is stored
        // as whatever text it returns.
        List<LimitedTimes> limitedTimes = entity.getLimitedTimes();
        if (limitedTimes != null) {
            stmt.bindString(24, limitedTimesConverter.convertToDatabaseValue(limitedTimes));
        }
 
        List<String> tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(25, tagConverter.convertToDatabaseValue(tag));
        }
        // Booleans are written as 1L or 0L, and the read side treats any nonzero value as true.
        stmt.bindLong(26, entity.getBuySuccess() ? 1L: 0L);
        stmt.bindLong(27, entity.getReleaseTime());
 
        // The column stores the converter's single text value rather than separate numbers, so SQL
        // sees one string per row for this List<Long>.
        List<Long> occupyPosition = entity.getOccupyPosition();
        if (occupyPosition != null) {
            stmt.bindString(28, occupyPositionConverter.convertToDatabaseValue(occupyPosition));
        }
        stmt.bindLong(29, entity.getIsActivity());
 
        String activityFlag = entity.getActivityFlag();
        if (activityFlag != null) {
            stmt.bindString(30, activityFlag);
        }
 
        List<DecorationInfo> decorationInfoList = entity.getDecorationInfoList();
        if (decorationInfoList != null) {
            stmt.bindString(31, decorationInfoListConverter.convertToDatabaseValue(decorationInfoList));
        }
        stmt.bindLong(32, entity.getOrderField());
        stmt.bindLong(33, entity.getItemType());
        stmt.bindLong(34, entity.getBlankType());
        stmt.bindLong(35, entity.getIsDressRec() ? 1L: 0L);
        stmt.bindLong(36, entity.getIsWholeSetSuit());
        stmt.bindLong(37, entity.getValidDay());
 
        String classify = entity.getClassify();
        if (classify != null) {
            stmt.bindString(38, classify);
        }
        stmt.bindLong(39, entity.getRecommendId());
        stmt.bindLong(40, entity.getOnShell());
 
        // discountPrices and sourcePrices carry List<LimitedTimes> just like limitedTimes, but
        // each goes through its own converter field.
        List<LimitedTimes> discountPrices = entity.getDiscountPrices();
        if (discountPrices != null) {
            stmt.bindString(41, discountPricesConverter.convertToDatabaseValue(discountPrices));
        }
 
        List<LimitedTimes> sourcePrices = entity.getSourcePrices();
        if (sourcePrices != null) {
            stmt.bindString(42, sourcePricesConverter.convertToDatabaseValue(sourcePrices));
        }
        stmt.bindLong(43, entity.getDiscountRate());
        stmt.bindLong(44, entity.getDiscountRemainingTime());
        stmt.bindLong(45, entity.getDiscountPrice());
 
        String jumpLink = entity.getJumpLink();
        if (jumpLink != null) {
            stmt.bindString(46, jumpLink);
        }
 
        String camera = entity.getCamera();
        if (camera != null) {
            stmt.bindString(47, camera);
        }
        stmt.bindLong(48, entity.getConflict());
        stmt.bindLong(49, entity.getBuyTime());
        stmt.bindLong(50, entity.getQuality());
        stmt.bindLong(51, entity.getMinVipLevel());
 
        // This is the last parameter, index 52, matching ordinal 51 RESOURCE_INFO. Bind indexes
        // stay contiguous with the Properties ordinals, with no gaps.
        String resourceInfo = entity.getResourceInfo();
        if (resourceInfo != null) {
            stmt.bindString(52, resourceInfo);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement version, for callers holding a raw
     * Android SQLiteStatement. Any change to column order or null handling has to be made in both
     * methods, or inserts and updates will differ depending on the path taken.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SingleDressInfo entity) {
        // Needed for the same reason as in the other overload: skipped nullable parameters must
        // read as NULL, not as leftovers from the entity bound before.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 unbound, so "_id" is chosen by SQLite on insert.
        Long ID = entity.getKeyId();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getClanLevel());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getVip());
        stmt.bindLong(6, entity.getType());
        // Parameter 7 is the non-key id field stored in "ID". It is always bound, unlike the key
        // at parameter 1.
        stmt.bindLong(7, entity.getId());
        stmt.bindLong(8, entity.getCurrency());
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(9, details);
        }
        stmt.bindLong(10, entity.getExpire());
        stmt.bindLong(11, entity.getHasPurchase());
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(12, iconUrl);
        }
        stmt.bindLong(13, entity.getIsNew());
        stmt.bindLong(14, entity.getIsRecommend());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(15, name);
        }
        stmt.bindLong(16, entity.getPrice());
        stmt.bindLong(17, entity.getQuantity());
        stmt.bindLong(18, entity.getRemainingDays());
 
        String resourceId = entity.getResourceId();
        if (resourceId != null) {
            stmt.bindString(19, resourceId);
        }
        stmt.bindLong(20, entity.getSex());
        stmt.bindLong(21, entity.getSuitId());
        stmt.bindLong(22, entity.getSuitPrice());
        stmt.bindLong(23, entity.getTypeId());
 
        List<LimitedTimes> limitedTimes = entity.getLimitedTimes();
        if (limitedTimes != null) {
            stmt.bindString(24, limitedTimesConverter.convertToDatabaseValue(limitedTimes));
        }
 
        List<String> tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(25, tagConverter.convertToDatabaseValue(tag));
        }
        stmt.bindLong(26, entity.getBuySuccess() ? 1L: 0L);
        stmt.bindLong(27, entity.getReleaseTime());
 
        List<Long> occupyPosition = entity.getOccupyPosition();
        if (occupyPosition != null) {
            stmt.bindString(28, occupyPositionConverter.convertToDatabaseValue(occupyPosition));
        }
        stmt.bindLong(29, entity.getIsActivity());
 
        String activityFlag = entity.getActivityFlag();
        if (activityFlag != null) {
            stmt.bindString(30, activityFlag);
        }
 
        List<DecorationInfo> decorationInfoList = entity.getDecorationInfoList();
        if (decorationInfoList != null) {
            stmt.bindString(31, decorationInfoListConverter.convertToDatabaseValue(decorationInfoList));
        }
        stmt.bindLong(32, entity.getOrderField());
        stmt.bindLong(33, entity.getItemType());
        stmt.bindLong(34, entity.getBlankType());
        stmt.bindLong(35, entity.getIsDressRec() ? 1L: 0L);
        stmt.bindLong(36, entity.getIsWholeSetSuit());
        stmt.bindLong(37, entity.getValidDay());
 
        String classify = entity.getClassify();
        if (classify != null) {
            stmt.bindString(38, classify);
        }
        stmt.bindLong(39, entity.getRecommendId());
        stmt.bindLong(40, entity.getOnShell());
 
        List<LimitedTimes> discountPrices = entity.getDiscountPrices();
        if (discountPrices != null) {
            stmt.bindString(41, discountPricesConverter.convertToDatabaseValue(discountPrices));
        }
 
        List<LimitedTimes> sourcePrices = entity.getSourcePrices();
        if (sourcePrices != null) {
            stmt.bindString(42, sourcePricesConverter.convertToDatabaseValue(sourcePrices));
        }
        stmt.bindLong(43, entity.getDiscountRate());
        stmt.bindLong(44, entity.getDiscountRemainingTime());
        stmt.bindLong(45, entity.getDiscountPrice());
 
        String jumpLink = entity.getJumpLink();
        if (jumpLink != null) {
            stmt.bindString(46, jumpLink);
        }
 
        String camera = entity.getCamera();
        if (camera != null) {
            stmt.bindString(47, camera);
        }
        stmt.bindLong(48, entity.getConflict());
        stmt.bindLong(49, entity.getBuyTime());
        stmt.bindLong(50, entity.getQuality());
        stmt.bindLong(51, entity.getMinVipLevel());
 
        String resourceInfo = entity.getResourceInfo();
        if (resourceInfo != null) {
            stmt.bindString(52, resourceInfo);
        }
    }

    /**
     * Reads only the primary key from the cursor. offset is the index of this table's first column
     * within the cursor row, so the key sits at offset+0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL "_id" yields null rather than 0, which keeps "no key" distinct from a key of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SingleDressInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor that takes all 52 values in ordinal order,
        // reading column offset+ordinal for each one. Nullable columns are checked with isNull
        // first so NULL becomes null, and list columns are decoded by the same converters that
        // encoded them. For example, with offset 0, name comes from column 14 and resourceInfo
        // from column 51.
        SingleDressInfo entity = new SingleDressInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.getLong(offset + 1), // userId
            cursor.getInt(offset + 2), // clanLevel
            cursor.getInt(offset + 3), // status
            cursor.getInt(offset + 4), // vip
            cursor.getInt(offset + 5), // type
            cursor.getLong(offset + 6), // id
            cursor.getInt(offset + 7), // currency
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // details
            cursor.getInt(offset + 9), // expire
            cursor.getInt(offset + 10), // hasPurchase
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // iconUrl
            cursor.getInt(offset + 12), // isNew
            cursor.getInt(offset + 13), // isRecommend
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // name
            cursor.getInt(offset + 15), // price
            cursor.getInt(offset + 16), // quantity
            cursor.getInt(offset + 17), // remainingDays
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // resourceId
            cursor.getInt(offset + 19), // sex
            cursor.getLong(offset + 20), // suitId
            cursor.getLong(offset + 21), // suitPrice
            cursor.getLong(offset + 22), // typeId
            cursor.isNull(offset + 23) ? null : limitedTimesConverter.convertToEntityProperty(cursor.getString(offset + 23)), // limitedTimes
            cursor.isNull(offset + 24) ? null : tagConverter.convertToEntityProperty(cursor.getString(offset + 24)), // tag
            cursor.getShort(offset + 25) != 0, // buySuccess
            cursor.getLong(offset + 26), // releaseTime
            cursor.isNull(offset + 27) ? null : occupyPositionConverter.convertToEntityProperty(cursor.getString(offset + 27)), // occupyPosition
            cursor.getInt(offset + 28), // isActivity
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // activityFlag
            cursor.isNull(offset + 30) ? null : decorationInfoListConverter.convertToEntityProperty(cursor.getString(offset + 30)), // decorationInfoList
            cursor.getInt(offset + 31), // orderField
            cursor.getInt(offset + 32), // itemType
            cursor.getInt(offset + 33), // blankType
            cursor.getShort(offset + 34) != 0, // isDressRec
            cursor.getInt(offset + 35), // isWholeSetSuit
            cursor.getInt(offset + 36), // validDay
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // classify
            cursor.getLong(offset + 38), // recommendId
            cursor.getInt(offset + 39), // onShell
            cursor.isNull(offset + 40) ? null : discountPricesConverter.convertToEntityProperty(cursor.getString(offset + 40)), // discountPrices
            cursor.isNull(offset + 41) ? null : sourcePricesConverter.convertToEntityProperty(cursor.getString(offset + 41)), // sourcePrices
            cursor.getInt(offset + 42), // discountRate
            cursor.getLong(offset + 43), // discountRemainingTime
            cursor.getInt(offset + 44), // discountPrice
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // jumpLink
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // camera
            cursor.getInt(offset + 47), // conflict
            cursor.getLong(offset + 48), // buyTime
            cursor.getInt(offset + 49), // quality
            cursor.getInt(offset + 50), // minVipLevel
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51) // resourceInfo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SingleDressInfo entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column positions
        // and null rules as the constructor path. Fields whose columns are NULL are set to null
        // rather than left with their old values.
        entity.setKeyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setClanLevel(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setVip(cursor.getInt(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setId(cursor.getLong(offset + 6));
        entity.setCurrency(cursor.getInt(offset + 7));
        entity.setDetails(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExpire(cursor.getInt(offset + 9));
        entity.setHasPurchase(cursor.getInt(offset + 10));
        entity.setIconUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsNew(cursor.getInt(offset + 12));
        entity.setIsRecommend(cursor.getInt(offset + 13));
        entity.setName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPrice(cursor.getInt(offset + 15));
        entity.setQuantity(cursor.getInt(offset + 16));
        entity.setRemainingDays(cursor.getInt(offset + 17));
        entity.setResourceId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSex(cursor.getInt(offset + 19));
        entity.setSuitId(cursor.getLong(offset + 20));
        entity.setSuitPrice(cursor.getLong(offset + 21));
        entity.setTypeId(cursor.getLong(offset + 22));
        // The converter runs only on non-NULL text, so a NULL column yields a null list and
        // convertToEntityProperty is never handed null.
        entity.setLimitedTimes(cursor.isNull(offset + 23) ? null : limitedTimesConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setTag(cursor.isNull(offset + 24) ? null : tagConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        // Reads back the 1 or 0 written by bindValues through getShort; any nonzero stored value
        // becomes true.
        entity.setBuySuccess(cursor.getShort(offset + 25) != 0);
        entity.setReleaseTime(cursor.getLong(offset + 26));
        entity.setOccupyPosition(cursor.isNull(offset + 27) ? null : occupyPositionConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setIsActivity(cursor.getInt(offset + 28));
        entity.setActivityFlag(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setDecorationInfoList(cursor.isNull(offset + 30) ? null : decorationInfoListConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setOrderField(cursor.getInt(offset + 31));
        entity.setItemType(cursor.getInt(offset + 32));
        entity.setBlankType(cursor.getInt(offset + 33));
        entity.setIsDressRec(cursor.getShort(offset + 34) != 0);
        entity.setIsWholeSetSuit(cursor.getInt(offset + 35));
        entity.setValidDay(cursor.getInt(offset + 36));
        entity.setClassify(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRecommendId(cursor.getLong(offset + 38));
        entity.setOnShell(cursor.getInt(offset + 39));
        entity.setDiscountPrices(cursor.isNull(offset + 40) ? null : discountPricesConverter.convertToEntityProperty(cursor.getString(offset + 40)));
        entity.setSourcePrices(cursor.isNull(offset + 41) ? null : sourcePricesConverter.convertToEntityProperty(cursor.getString(offset + 41)));
        entity.setDiscountRate(cursor.getInt(offset + 42));
        entity.setDiscountRemainingTime(cursor.getLong(offset + 43));
        entity.setDiscountPrice(cursor.getInt(offset + 44));
        entity.setJumpLink(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setCamera(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setConflict(cursor.getInt(offset + 47));
        entity.setBuyTime(cursor.getLong(offset + 48));
        entity.setQuality(cursor.getInt(offset + 49));
        entity.setMinVipLevel(cursor.getInt(offset + 50));
        entity.setResourceInfo(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SingleDressInfo entity, long rowId) {
        // Called after an insert with the rowid SQLite assigned. Writing it into ID lets later
        // updates and deletes of this same object address the new row, and the same value is
        // returned as the key.
        entity.setKeyId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SingleDressInfo entity) {
        // Returns null both for a null entity and for an entity that has no ID yet because it has
        // not been inserted.
        if(entity != null) {
            return entity.getKeyId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SingleDressInfo entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null entity. It
        // is true only once ID is set, either by the caller or by updateKeyAfterInsert.
        return entity.getKeyId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits existing rows of this table to be updated through this DAO, not
        // only inserted or deleted.
        return true;
    }
    
}
