/*
 * Maps ShopDecorationInfo objects to rows of the SHOP_DECORATION_INFO SQLite table for greenDAO's
 * AbstractDao, which decides when each method here is called. Writes go through bindValues, which
 * copies each field into a prepared statement by 1-based parameter number. Reads go through
 * readKey and the two readEntity methods, which pull the same fields back from a cursor by 0-based
 * column offset. The Properties ordinals, createTable, both bindValues and both readEntity methods
 * share one column order, so adding or moving a field means changing all of them together. Three
 * list-valued fields are stored as TEXT through converter instances held by the DAO.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.converter.LimitedTimesListConverter;
import com.lanlalin.greendao.converter.LongListConverter;
import com.lanlalin.greendao.converter.StringListConverter;
import com.lanlalin.greendao.entity.dress.LimitedTimes;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP_DECORATION_INFO".
*/
public class ShopDecorationInfoDao extends AbstractDao<ShopDecorationInfo, Long> {

    /**
     * The unquoted table name; createTable and dropTable spell it out again in quotes, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "SHOP_DECORATION_INFO";

    /**
     * Properties of entity ShopDecorationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to the _id column. Each ordinal n
         * is bound at statement parameter n+1 and read at cursor offset+n; for example Tag,
         * ordinal 19, is bound at 20 and read at offset+19.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Currency = new Property(1, int.class, "currency", false, "CURRENCY");
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
        public final static Property Expire = new Property(3, int.class, "expire", false, "EXPIRE");
        public final static Property HasPurchase = new Property(4, int.class, "hasPurchase", false, "HAS_PURCHASE");
        public final static Property IconUrl = new Property(5, String.class, "iconUrl", false, "ICON_URL");
        public final static Property IsNew = new Property(6, int.class, "isNew", false, "IS_NEW");
        public final static Property IsRecommend = new Property(7, int.class, "isRecommend", false, "IS_RECOMMEND");
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
        public final static Property OrderField = new Property(9, int.class, "orderField", false, "ORDER_FIELD");
        public final static Property Price = new Property(10, int.class, "price", false, "PRICE");
        public final static Property Quantity = new Property(11, int.class, "quantity", false, "QUANTITY");
        public final static Property RemainingDays = new Property(12, int.class, "remainingDays", false, "REMAINING_DAYS");
        public final static Property ResourceId = new Property(13, String.class, "resourceId", false, "RESOURCE_ID");
        public final static Property Sex = new Property(14, int.class, "sex", false, "SEX");
        public final static Property SuitId = new Property(15, long.class, "suitId", false, "SUIT_ID");
        public final static Property SuitPrice = new Property(16, long.class, "suitPrice", false, "SUIT_PRICE");
        public final static Property TypeId = new Property(17, long.class, "typeId", false, "TYPE_ID");
        /**
         * LimitedTimes, Tag and OccupyPosition are declared as String because the database holds
         * their converted text rather than the entity's list types, so queries on these properties
         * compare text.
         */
        public final static Property LimitedTimes = new Property(18, String.class, "limitedTimes", false, "LIMITED_TIMES");
        public final static Property Tag = new Property(19, String.class, "tag", false, "TAG");
        /**
         * Stored as INTEGER 1 or 0 and read back as true for any non-zero value.
         */
        public final static Property BuySuccess = new Property(20, boolean.class, "buySuccess", false, "BUY_SUCCESS");
        public final static Property ReleaseTime = new Property(21, long.class, "releaseTime", false, "RELEASE_TIME");
        public final static Property OccupyPosition = new Property(22, String.class, "occupyPosition", false, "OCCUPY_POSITION");
        public final static Property IsActivity = new Property(23, int.class, "isActivity", false, "IS_ACTIVITY");
        public final static Property ActivityFlag = new Property(24, String.class, "activityFlag", false, "ACTIVITY_FLAG");
    }

    /**
     * Each converter instance serves its column in both directions: convertToDatabaseValue in
     * bindValues and convertToEntityProperty in both readEntity methods.
     */
    private final LimitedTimesListConverter limitedTimesConverter = new LimitedTimesListConverter();
    private final StringListConverter tagConverter = new StringListConverter();
    private final LongListConverter occupyPositionConverter = new LongListConverter();


    /**
     * Builds the DAO without a session; the overload below also passes a DaoSession to the base
     * class.
     */
    public ShopDecorationInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ShopDecorationInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating a table that already exists does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL INTEGER columns, and reference fields get plain TEXT
        // columns that may hold NULL. This matches bindValues, which leaves parameters unbound
        // only for null references.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_DECORATION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"CURRENCY\" INTEGER NOT NULL ," + // 1: currency
                "\"DETAILS\" TEXT," + // 2: details
                "\"EXPIRE\" INTEGER NOT NULL ," + // 3: expire
                "\"HAS_PURCHASE\" INTEGER NOT NULL ," + // 4: hasPurchase
                "\"ICON_URL\" TEXT," + // 5: iconUrl
                "\"IS_NEW\" INTEGER NOT NULL ," + // 6: isNew
                "\"IS_RECOMMEND\" INTEGER NOT NULL ," + // 7: isRecommend
                "\"NAME\" TEXT," + // 8: name
                "\"ORDER_FIELD\" INTEGER NOT NULL ," + // 9: orderField
                "\"PRICE\" INTEGER NOT NULL ," + // 10: price
                "\"QUANTITY\" INTEGER NOT NULL ," + // 11: quantity
                "\"REMAINING_DAYS\" INTEGER NOT NULL ," + // 12: remainingDays
                "\"RESOURCE_ID\" TEXT," + // 13: resourceId
                "\"SEX\" INTEGER NOT NULL ," + // 14: sex
                "\"SUIT_ID\" INTEGER NOT NULL ," + // 15: suitId
                "\"SUIT_PRICE\" INTEGER NOT NULL ," + // 16: suitPrice
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 17: typeId
                "\"LIMITED_TIMES\" TEXT," + // 18: limitedTimes
                "\"TAG\" TEXT," + // 19: tag
                "\"BUY_SUCCESS\" INTEGER NOT NULL ," + // 20: buySuccess
                "\"RELEASE_TIME\" INTEGER NOT NULL ," + // 21: releaseTime
                "\"OCCUPY_POSITION\" TEXT," + // 22: occupyPosition
                "\"IS_ACTIVITY\" INTEGER NOT NULL ," + // 23: isActivity
                "\"ACTIVITY_FLAG\" TEXT);"); // 24: activityFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there is harmless; without it, execSQL
        // fails on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_DECORATION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopDecorationInfo entity) {
        // Every parameter is reset to NULL first because the statement may be reused for many
        // entities. A null String or list below skips its bind, and without this reset it would
        // keep the previous entity's value.
        stmt.clearBindings();
        // The id is a primitive and is always bound, so an insert stores the entity's current id
        // as _id, including 0.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCurrency());
 
        String details = entity.getDetails();
        // A null details leaves parameter 3 unbound, so the DETAILS column receives NULL.
        if (details != null) {
            stmt.bindString(3, details);
        }
        // Primitive int and long fields are bound directly with no null check, since they can
        // never be null.
        stmt.bindLong(4, entity.getExpire());
        stmt.bindLong(5, entity.getHasPurchase());
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(6, iconUrl);
        }
        stmt.bindLong(7, entity.getIsNew());
        stmt.bindLong(8, entity.getIsRecommend());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
        stmt.bindLong(10, entity.getOrderField());
        stmt.bindLong(11, entity.getPrice());
        stmt.bindLong(12, entity.getQuantity());
        stmt.bindLong(13, entity.getRemainingDays());
 
        String resourceId = entity.getResourceId();
        if (resourceId != null) {
            stmt.bindString(14, resourceId);
        }
        stmt.bindLong(15, entity.getSex());
        stmt.bindLong(16, entity.getSuitId());
        stmt.bindLong(17, entity.getSuitPrice());
        stmt.bindLong(18, entity.getTypeId());
 
        List<LimitedTimes> limitedTimes = entity.getLimitedTimes();
        if (limitedTimes != null) {
            // The list is turned into text before binding. A null list skips the converter
            // entirely and the column stores NULL.
            stmt.bindString(19, limitedTimesConverter.convertToDatabaseValue(limitedTimes));
        }
 
        List<String> tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(20, tagConverter.convertToDatabaseValue(tag));
        }
        // true becomes 1 and false becomes 0 to fit the INTEGER column.
        stmt.bindLong(21, entity.getBuySuccess() ? 1L: 0L);
        stmt.bindLong(22, entity.getReleaseTime());
 
        List<Long> occupyPosition = entity.getOccupyPosition();
        if (occupyPosition != null) {
            stmt.bindString(23, occupyPositionConverter.convertToDatabaseValue(occupyPosition));
        }
        stmt.bindLong(24, entity.getIsActivity());
 
        String activityFlag = entity.getActivityFlag();
        if (activityFlag != null) {
            stmt.bindString(25, activityFlag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopDecorationInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCurrency());
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(3, details);
        }
        stmt.bindLong(4, entity.getExpire());
        stmt.bindLong(5, entity.getHasPurchase());
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(6, iconUrl);
        }
        stmt.bindLong(7, entity.getIsNew());
        stmt.bindLong(8, entity.getIsRecommend());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
        stmt.bindLong(10, entity.getOrderField());
        stmt.bindLong(11, entity.getPrice());
        stmt.bindLong(12, entity.getQuantity());
        stmt.bindLong(13, entity.getRemainingDays());
 
        String resourceId = entity.getResourceId();
        if (resourceId != null) {
            stmt.bindString(14, resourceId);
        }
        stmt.bindLong(15, entity.getSex());
        stmt.bindLong(16, entity.getSuitId());
        stmt.bindLong(17, entity.getSuitPrice());
        stmt.bindLong(18, entity.getTypeId());
 
        List<LimitedTimes> limitedTimes = entity.getLimitedTimes();
        if (limitedTimes != null) {
            stmt.bindString(19, limitedTimesConverter.convertToDatabaseValue(limitedTimes));
        }
 
        List<String> tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(20, tagConverter.convertToDatabaseValue(tag));
        }
        stmt.bindLong(21, entity.getBuySuccess() ? 1L: 0L);
        stmt.bindLong(22, entity.getReleaseTime());
 
        List<Long> occupyPosition = entity.getOccupyPosition();
        if (occupyPosition != null) {
            stmt.bindString(23, occupyPositionConverter.convertToDatabaseValue(occupyPosition));
        }
        stmt.bindLong(24, entity.getIsActivity());
 
        String activityFlag = entity.getActivityFlag();
        if (activityFlag != null) {
            stmt.bindString(25, activityFlag);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0, as in Properties.Id; because _id is NOT NULL, it is read as a
        // plain long.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ShopDecorationInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity, passing the constructor arguments in column order. The offset lets
        // this row's columns start later in a cursor that carries extra columns. Nullable TEXT
        // columns are checked with isNull first, so NULL becomes null without reaching getString
        // or a converter; a list stored as NULL therefore comes back as null.
        ShopDecorationInfo entity = new ShopDecorationInfo( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // currency
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // details
            cursor.getInt(offset + 3), // expire
            cursor.getInt(offset + 4), // hasPurchase
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iconUrl
            cursor.getInt(offset + 6), // isNew
            cursor.getInt(offset + 7), // isRecommend
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
            cursor.getInt(offset + 9), // orderField
            cursor.getInt(offset + 10), // price
            cursor.getInt(offset + 11), // quantity
            cursor.getInt(offset + 12), // remainingDays
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // resourceId
            cursor.getInt(offset + 14), // sex
            cursor.getLong(offset + 15), // suitId
            cursor.getLong(offset + 16), // suitPrice
            cursor.getLong(offset + 17), // typeId
            cursor.isNull(offset + 18) ? null : limitedTimesConverter.convertToEntityProperty(cursor.getString(offset + 18)), // limitedTimes
            cursor.isNull(offset + 19) ? null : tagConverter.convertToEntityProperty(cursor.getString(offset + 19)), // tag
            cursor.getShort(offset + 20) != 0, // buySuccess
            cursor.getLong(offset + 21), // releaseTime
            cursor.isNull(offset + 22) ? null : occupyPositionConverter.convertToEntityProperty(cursor.getString(offset + 22)), // occupyPosition
            cursor.getInt(offset + 23), // isActivity
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // activityFlag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ShopDecorationInfo entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets and
        // null checks as the constructor path. Fields whose column is NULL are set to null, not
        // left unchanged.
        entity.setId(cursor.getLong(offset + 0));
        entity.setCurrency(cursor.getInt(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExpire(cursor.getInt(offset + 3));
        entity.setHasPurchase(cursor.getInt(offset + 4));
        entity.setIconUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsNew(cursor.getInt(offset + 6));
        entity.setIsRecommend(cursor.getInt(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrderField(cursor.getInt(offset + 9));
        entity.setPrice(cursor.getInt(offset + 10));
        entity.setQuantity(cursor.getInt(offset + 11));
        entity.setRemainingDays(cursor.getInt(offset + 12));
        entity.setResourceId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSex(cursor.getInt(offset + 14));
        entity.setSuitId(cursor.getLong(offset + 15));
        entity.setSuitPrice(cursor.getLong(offset + 16));
        entity.setTypeId(cursor.getLong(offset + 17));
        entity.setLimitedTimes(cursor.isNull(offset + 18) ? null : limitedTimesConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setTag(cursor.isNull(offset + 19) ? null : tagConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        // getShort != 0 turns the stored 1 or 0 back into a boolean.
        entity.setBuySuccess(cursor.getShort(offset + 20) != 0);
        entity.setReleaseTime(cursor.getLong(offset + 21));
        entity.setOccupyPosition(cursor.isNull(offset + 22) ? null : occupyPositionConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setIsActivity(cursor.getInt(offset + 23));
        entity.setActivityFlag(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ShopDecorationInfo entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, which SQLite makes an alias of the row id, so the
        // returned row id is the entity's key. For example, inserting with id 42 yields rowId 42,
        // and setId(42) leaves the entity as it was.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ShopDecorationInfo entity) {
        // A null entity yields a null key; otherwise the primitive id is boxed to a Long.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ShopDecorationInfo entity) {
        // The id is a primitive long with no unset value to test for, so this check always throws
        // instead of returning an answer.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
