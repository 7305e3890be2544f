/*
 * Maps Game objects to rows of the SQLite table GAME and back, as a greenDAO AbstractDao keyed by
 * the text column GAME_ID. Writes go through bindValues, which fills a reused prepared statement
 * column by column. Reads go through readEntity, which pulls the same columns from a cursor in the
 * same order. Strings and numbers are stored directly and booleans as 1 or 0, while lists, maps
 * and nested objects become TEXT through one converter field per column. Column position is shared
 * by four places that must always agree: the Properties ordinals, the CREATE TABLE column order,
 * the 1-based bind indices and the 0-based cursor offsets.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.converter.AuthorInfoConverter;
import com.lanlalin.greendao.converter.CommentListConverter;
import com.lanlalin.greendao.converter.GameBannerVideoInfoListConverter;
import com.lanlalin.greendao.converter.GamePayInfoConverter;
import com.lanlalin.greendao.converter.GameRecommendedListConverter;
import com.lanlalin.greendao.converter.ResourceLatestVersionDataConverter;
import com.lanlalin.greendao.converter.PartyCreateGameConfigListConverter;
import com.lanlalin.greendao.converter.RealPlayGameListConverter;
import com.lanlalin.greendao.converter.StringListConverter;
import com.lanlalin.greendao.converter.StringMapConverter;
import com.lanlalin.greendao.converter.WarmUpResponseConverter;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GAME".
*/
public class GameDao extends AbstractDao<Game, String> {

    /**
     * Table name for callers building raw queries; createTable and dropTable spell the same name
     * inline, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "GAME";
    /**
     * Converters are created once per DAO instance and reused for every row. Each column that
     * stores a list, map or object as TEXT has its own field, even when two columns share a
     * converter class, so bannerPic, gameTypes and tags use three separate StringListConverter
     * instances.
     */
    private final StringListConverter bannerPicConverter = new StringListConverter();
    /**
     * Serializes the List<GameDetailBannerEntity> held in gameBannerVideoInfos to a single TEXT
     * value and parses that text back on read.
     */
    private final GameBannerVideoInfoListConverter gameBannerVideoInfosConverter = new GameBannerVideoInfoListConverter();
    private final StringListConverter gameTypesConverter = new StringListConverter();
    private final StringListConverter tagsConverter = new StringListConverter();
    /**
     * Single objects rather than lists: pay info, warm-up response, author info and latest
     * resource versions are each serialized to one string column and rebuilt from it when a row is
     * read.
     */
    private final GamePayInfoConverter gamePayInfoConverter = new GamePayInfoConverter();
    private final WarmUpResponseConverter warmUpResponseConverter = new WarmUpResponseConverter();
    private final AuthorInfoConverter authorInfoConverter = new AuthorInfoConverter();
    /**
     * Handles the List<RealPlayGame> column REAL_PLAY_GAME_LIST. Like every converter here, it is
     * only handed non-null values, because bindValues and readEntity deal with null before calling
     * it.
     */
    private final RealPlayGameListConverter realPlayGameListConverter = new RealPlayGameListConverter();
    private final ResourceLatestVersionDataConverter latestResVersionsConverter = new ResourceLatestVersionDataConverter();
    /**
     * The three party-config columns share the PartyCreateGameConfigListConverter class but hold
     * distinct instances, one per column, which keeps the one-converter-per-column pattern used
     * throughout.
     */
    private final PartyCreateGameConfigListConverter gameFastStartModeConfigResponsesConverter = new PartyCreateGameConfigListConverter();
    private final PartyCreateGameConfigListConverter gamePartyModeConfigResponsesConverter = new PartyCreateGameConfigListConverter();
    private final PartyCreateGameConfigListConverter gameHallModeConfigResponsesConverter = new PartyCreateGameConfigListConverter();
    /**
     * Used for the List<WonderfulComment> column COMMENT_LIST; the next field does the same job
     * for the List<GameRecommendedList> column.
     */
    private final CommentListConverter commentListConverter = new CommentListConverter();
    private final GameRecommendedListConverter gameRecommendedListConverter = new GameRecommendedListConverter();
    /**
     * Turns a Map<String, String> into the TEXT stored in GAME_AD_POSITION_MAP and back; it is the
     * only map-valued column in the table.
     */
    private final StringMapConverter gameAdPositionMapConverter = new StringMapConverter();

    /**
     * Properties of entity Game.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set, so GAME_ID is the entity key. readKey reads it
         * at cursor offset + 0 and bindValues binds it at index 1. In general, each Property
         * ordinal equals its cursor offset and is one less than its bind index.
         */
        public final static Property GameId = new Property(0, String.class, "gameId", true, "GAME_ID");
        public final static Property GameTitle = new Property(1, String.class, "gameTitle", false, "GAME_TITLE");
        /**
         * Optional string columns like this one have false for the primary-key flag and map to
         * nullable TEXT, so an entity with no value is stored as NULL and read back as null.
         */
        public final static Property GameName = new Property(2, String.class, "gameName", false, "GAME_NAME");
        public final static Property GameCoverPic = new Property(3, String.class, "gameCoverPic", false, "GAME_COVER_PIC");
        public final static Property GameCoverPicOne = new Property(4, String.class, "gameCoverPicOne", false, "GAME_COVER_PIC_ONE");
        public final static Property GameCoverPicFour = new Property(5, String.class, "gameCoverPicFour", false, "GAME_COVER_PIC_FOUR");
        /**
         * Declared as String.class because the column holds the converter's text, not the
         * List<String> the entity exposes; a query against this property compares that stored
         * text.
         */
        public final static Property BannerPic = new Property(6, String.class, "bannerPic", false, "BANNER_PIC");
        /**
         * Another converted column: the Property type describes the database side, while the
         * entity itself holds a List<GameDetailBannerEntity>.
         */
        public final static Property GameBannerVideoInfos = new Property(7, String.class, "gameBannerVideoInfos", false, "GAME_BANNER_VIDEO_INFOS");
        public final static Property GameDetail = new Property(8, String.class, "gameDetail", false, "GAME_DETAIL");
        public final static Property GameTypes = new Property(9, String.class, "gameTypes", false, "GAME_TYPES");
        public final static Property Tags = new Property(10, String.class, "tags", false, "TAGS");
        /**
         * Boolean properties such as this one are stored as INTEGER 1 or 0. bindValues writes 1L
         * for true, and readEntity treats any non-zero value as true.
         */
        public final static Property Appreciate = new Property(11, boolean.class, "appreciate", false, "APPRECIATE");
        /**
         * Int properties map to INTEGER NOT NULL columns. A Java int can never be null, so neither
         * the bind nor the read path checks for null.
         */
        public final static Property GameMode = new Property(12, int.class, "gameMode", false, "GAME_MODE");
        public final static Property VisitorEnter = new Property(13, int.class, "visitorEnter", false, "VISITOR_ENTER");
        public final static Property Version = new Property(14, int.class, "version", false, "VERSION");
        public final static Property IsRankOnline = new Property(15, int.class, "isRankOnline", false, "IS_RANK_ONLINE");
        public final static Property IsShopOnline = new Property(16, int.class, "isShopOnline", false, "IS_SHOP_ONLINE");
        public final static Property IsOpenParty = new Property(17, int.class, "isOpenParty", false, "IS_OPEN_PARTY");
        public final static Property IsPay = new Property(18, int.class, "isPay", false, "IS_PAY");
        public final static Property TurntableStatus = new Property(19, int.class, "turntableStatus", false, "TURNTABLE_STATUS");
        public final static Property TurntableRemainCount = new Property(20, int.class, "turntableRemainCount", false, "TURNTABLE_REMAIN_COUNT");
        public final static Property IsNewEngine = new Property(21, int.class, "isNewEngine", false, "IS_NEW_ENGINE");
        public final static Property IsUgcGame = new Property(22, int.class, "isUgcGame", false, "IS_UGC_GAME");
        public final static Property StartParams = new Property(23, String.class, "startParams", false, "START_PARAMS");
        public final static Property CurrentPage = new Property(24, int.class, "currentPage", false, "CURRENT_PAGE");
        public final static Property CurrentSize = new Property(25, int.class, "currentSize", false, "CURRENT_SIZE");
        /**
         * One of only two long-typed columns, together with CREATE_TIME. Both are bound and read
         * as 64-bit values, while every other numeric column is read with getInt.
         */
        public final static Property ResVersion = new Property(26, long.class, "resVersion", false, "RES_VERSION");
        public final static Property PageType = new Property(27, int.class, "pageType", false, "PAGE_TYPE");
        /**
         * createTime is stored as a plain long. This DAO applies no time conversion, so the stored
         * number is exactly what the entity holds.
         */
        public final static Property CreateTime = new Property(28, long.class, "createTime", false, "CREATE_TIME");
        public final static Property ComplexNum = new Property(29, int.class, "complexNum", false, "COMPLEX_NUM");
        public final static Property PraiseNumber = new Property(30, int.class, "praiseNumber", false, "PRAISE_NUMBER");
        public final static Property OnlineNumber = new Property(31, int.class, "onlineNumber", false, "ONLINE_NUMBER");
        /**
         * The column name INDEX is an SQL keyword, and this is why createTable wraps every column
         * name in double quotes.
         */
        public final static Property Index = new Property(32, int.class, "index", false, "INDEX");
        public final static Property GameUgcType = new Property(33, String.class, "gameUgcType", false, "GAME_UGC_TYPE");
        public final static Property IsHall = new Property(34, int.class, "isHall", false, "IS_HALL");
        public final static Property IsFastStart = new Property(35, int.class, "isFastStart", false, "IS_FAST_START");
        public final static Property ShowEditTools = new Property(36, boolean.class, "showEditTools", false, "SHOW_EDIT_TOOLS");
        public final static Property EditUrl = new Property(37, String.class, "editUrl", false, "EDIT_URL");
        /**
         * Another boolean column; like appreciate and showEditTools, it is persisted as 1 or 0.
         */
        public final static Property InsertedGameDetail = new Property(38, boolean.class, "insertedGameDetail", false, "INSERTED_GAME_DETAIL");
        public final static Property LikeNum = new Property(39, int.class, "likeNum", false, "LIKE_NUM");
        public final static Property LikeType = new Property(40, int.class, "likeType", false, "LIKE_TYPE");
        public final static Property Likeability = new Property(41, String.class, "likeability", false, "LIKEABILITY");
        public final static Property Commentable = new Property(42, int.class, "commentable", false, "COMMENTABLE");
        public final static Property UnitId = new Property(43, String.class, "unitId", false, "UNIT_ID");
        public final static Property UnzipFlag = new Property(44, int.class, "unzipFlag", false, "UNZIP_FLAG");
        public final static Property IsPublish = new Property(45, int.class, "isPublish", false, "IS_PUBLISH");
        public final static Property PublishRegion = new Property(46, String.class, "publishRegion", false, "PUBLISH_REGION");
        public final static Property UgcTestFlag = new Property(47, int.class, "ugcTestFlag", false, "UGC_TEST_FLAG");
        public final static Property IsCommand = new Property(48, int.class, "isCommand", false, "IS_COMMAND");
        public final static Property IsVipPrivilegeGame = new Property(49, int.class, "isVipPrivilegeGame", false, "IS_VIP_PRIVILEGE_GAME");
        public final static Property VipPrivilegeDesc = new Property(50, String.class, "vipPrivilegeDesc", false, "VIP_PRIVILEGE_DESC");
        public final static Property SvipPrivilegeDesc = new Property(51, String.class, "svipPrivilegeDesc", false, "SVIP_PRIVILEGE_DESC");
        /**
         * Ordinals 52 to 62 are the object, list and map columns, each paired with a converter
         * field of this DAO.
         */
        public final static Property GamePayInfo = new Property(52, String.class, "gamePayInfo", false, "GAME_PAY_INFO");
        public final static Property WarmUpResponse = new Property(53, String.class, "warmUpResponse", false, "WARM_UP_RESPONSE");
        public final static Property AuthorInfo = new Property(54, String.class, "authorInfo", false, "AUTHOR_INFO");
        public final static Property RealPlayGameList = new Property(55, String.class, "realPlayGameList", false, "REAL_PLAY_GAME_LIST");
        public final static Property LatestResVersions = new Property(56, String.class, "latestResVersions", false, "LATEST_RES_VERSIONS");
        /**
         * Ordinals 57 to 59 share one converter class but are separate columns, each serialized by
         * its own instance.
         */
        public final static Property GameFastStartModeConfigResponses = new Property(57, String.class, "gameFastStartModeConfigResponses", false, "GAME_FAST_START_MODE_CONFIG_RESPONSES");
        public final static Property GamePartyModeConfigResponses = new Property(58, String.class, "gamePartyModeConfigResponses", false, "GAME_PARTY_MODE_CONFIG_RESPONSES");
        public final static Property GameHallModeConfigResponses = new Property(59, String.class, "gameHallModeConfigResponses", false, "GAME_HALL_MODE_CONFIG_RESPONSES");
        public final static Property CommentList = new Property(60, String.class, "commentList", false, "COMMENT_LIST");
        public final static Property GameRecommendedList = new Property(61, String.class, "gameRecommendedList", false, "GAME_RECOMMENDED_LIST");
        /**
         * Last ordinal, 62, so the table has 63 columns. They are bound at indices 1 through 63
         * and read at offsets offset + 0 through offset + 62.
         */
        public final static Property GameAdPositionMap = new Property(62, String.class, "gameAdPositionMap", false, "GAME_AD_POSITION_MAP");
    }

    /**
     * Constructor used without a DaoSession; all setup is handed to AbstractDao through the given
     * config.
     */
    public GameDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also ties the DAO to a DaoSession, passed straight through to AbstractDao.
     */
    public GameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing. It also means an existing GAME table
        // keeps its old columns even if the list below changes.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals. Primitive fields are declared NOT
        // NULL and are always bound, which is why readEntity reads them without isNull checks;
        // every nullable or converted field is plain TEXT and may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME\" (" +
                "\"GAME_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: gameId
                "\"GAME_TITLE\" TEXT," + // 1: gameTitle
                "\"GAME_NAME\" TEXT," + // 2: gameName
                "\"GAME_COVER_PIC\" TEXT," + // 3: gameCoverPic
                "\"GAME_COVER_PIC_ONE\" TEXT," + // 4: gameCoverPicOne
                "\"GAME_COVER_PIC_FOUR\" TEXT," + // 5: gameCoverPicFour
                "\"BANNER_PIC\" TEXT," + // 6: bannerPic
                "\"GAME_BANNER_VIDEO_INFOS\" TEXT," + // 7: gameBannerVideoInfos
                "\"GAME_DETAIL\" TEXT," + // 8: gameDetail
                "\"GAME_TYPES\" TEXT," + // 9: gameTypes
                "\"TAGS\" TEXT," + // 10: tags
                "\"APPRECIATE\" INTEGER NOT NULL ," + // 11: appreciate
                "\"GAME_MODE\" INTEGER NOT NULL ," + // 12: gameMode
                "\"VISITOR_ENTER\" INTEGER NOT NULL ," + // 13: visitorEnter
                "\"VERSION\" INTEGER NOT NULL ," + // 14: version
                "\"IS_RANK_ONLINE\" INTEGER NOT NULL ," + // 15: isRankOnline
                "\"IS_SHOP_ONLINE\" INTEGER NOT NULL ," + // 16: isShopOnline
                "\"IS_OPEN_PARTY\" INTEGER NOT NULL ," + // 17: isOpenParty
                "\"IS_PAY\" INTEGER NOT NULL ," + // 18: isPay
                "\"TURNTABLE_STATUS\" INTEGER NOT NULL ," + // 19: turntableStatus
                "\"TURNTABLE_REMAIN_COUNT\" INTEGER NOT NULL ," + // 20: turntableRemainCount
                "\"IS_NEW_ENGINE\" INTEGER NOT NULL ," + // 21: isNewEngine
                "\"IS_UGC_GAME\" INTEGER NOT NULL ," + // 22: isUgcGame
                "\"START_PARAMS\" TEXT," + // 23: startParams
                "\"CURRENT_PAGE\" INTEGER NOT NULL ," + // 24: currentPage
                "\"CURRENT_SIZE\" INTEGER NOT NULL ," + // 25: currentSize
                "\"RES_VERSION\" INTEGER NOT NULL ," + // 26: resVersion
                "\"PAGE_TYPE\" INTEGER NOT NULL ," + // 27: pageType
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 28: createTime
                "\"COMPLEX_NUM\" INTEGER NOT NULL ," + // 29: complexNum
                "\"PRAISE_NUMBER\" INTEGER NOT NULL ," + // 30: praiseNumber
                "\"ONLINE_NUMBER\" INTEGER NOT NULL ," + // 31: onlineNumber
                "\"INDEX\" INTEGER NOT NULL ," + // 32: index
                "\"GAME_UGC_TYPE\" TEXT," + // 33: gameUgcType
                "\"IS_HALL\" INTEGER NOT NULL ," + // 34: isHall
                "\"IS_FAST_START\" INTEGER NOT NULL ," + // 35: isFastStart
                "\"SHOW_EDIT_TOOLS\" INTEGER NOT NULL ," + // 36: showEditTools
                "\"EDIT_URL\" TEXT," + // 37: editUrl
                "\"INSERTED_GAME_DETAIL\" INTEGER NOT NULL ," + // 38: insertedGameDetail
                "\"LIKE_NUM\" INTEGER NOT NULL ," + // 39: likeNum
                "\"LIKE_TYPE\" INTEGER NOT NULL ," + // 40: likeType
                "\"LIKEABILITY\" TEXT," + // 41: likeability
                "\"COMMENTABLE\" INTEGER NOT NULL ," + // 42: commentable
                "\"UNIT_ID\" TEXT," + // 43: unitId
                "\"UNZIP_FLAG\" INTEGER NOT NULL ," + // 44: unzipFlag
                "\"IS_PUBLISH\" INTEGER NOT NULL ," + // 45: isPublish
                "\"PUBLISH_REGION\" TEXT," + // 46: publishRegion
                "\"UGC_TEST_FLAG\" INTEGER NOT NULL ," + // 47: ugcTestFlag
                "\"IS_COMMAND\" INTEGER NOT NULL ," + // 48: isCommand
                "\"IS_VIP_PRIVILEGE_GAME\" INTEGER NOT NULL ," + // 49: isVipPrivilegeGame
                "\"VIP_PRIVILEGE_DESC\" TEXT," + // 50: vipPrivilegeDesc
                "\"SVIP_PRIVILEGE_DESC\" TEXT," + // 51: svipPrivilegeDesc
                "\"GAME_PAY_INFO\" TEXT," + // 52: gamePayInfo
                "\"WARM_UP_RESPONSE\" TEXT," + // 53: warmUpResponse
                "\"AUTHOR_INFO\" TEXT," + // 54: authorInfo
                "\"REAL_PLAY_GAME_LIST\" TEXT," + // 55: realPlayGameList
                "\"LATEST_RES_VERSIONS\" TEXT," + // 56: latestResVersions
                "\"GAME_FAST_START_MODE_CONFIG_RESPONSES\" TEXT," + // 57: gameFastStartModeConfigResponses
                "\"GAME_PARTY_MODE_CONFIG_RESPONSES\" TEXT," + // 58: gamePartyModeConfigResponses
                "\"GAME_HALL_MODE_CONFIG_RESPONSES\" TEXT," + // 59: gameHallModeConfigResponses
                "\"COMMENT_LIST\" TEXT," + // 60: commentList
                "\"GAME_RECOMMENDED_LIST\" TEXT," + // 61: gameRecommendedList
                "\"GAME_AD_POSITION_MAP\" TEXT);"); // 62: gameAdPositionMap
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // the call is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reused insert or update statement from one Game. Index n holds the column whose
     * Properties ordinal is n - 1; for example, Tags has ordinal 10, so its converted text is
     * bound at 11. Nullable values are bound only when present, and primitives are bound every
     * time.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Game entity) {
        // Clearing first matters because the statement is reused. Without it, a field that is null
        // now but was set on the previous row would keep that older value instead of being written
        // as NULL.
        stmt.clearBindings();
 
        String gameId = entity.getGameId();
        // A null gameId leaves index 1 unbound, so it is written as NULL, which the NOT NULL
        // constraint on the GAME_ID primary key rejects.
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
 
        String gameCoverPicOne = entity.getGameCoverPicOne();
        if (gameCoverPicOne != null) {
            stmt.bindString(5, gameCoverPicOne);
        }
 
        String gameCoverPicFour = entity.getGameCoverPicFour();
        if (gameCoverPicFour != null) {
            stmt.bindString(6, gameCoverPicFour);
        }
 
        List<String> bannerPic = entity.getBannerPic();
        if (bannerPic != null) {
            // The list is serialized by its converter before binding. An empty list is still
            // passed to the converter and stored as whatever text it returns; only null produces
            // SQL NULL.
            stmt.bindString(7, bannerPicConverter.convertToDatabaseValue(bannerPic));
        }
 
        List<GameDetailBannerEntity> gameBannerVideoInfos = entity.getGameBannerVideoInfos();
        if (gameBannerVideoInfos != null) {
            stmt.bindString(8, gameBannerVideoInfosConverter.convertToDatabaseValue(gameBannerVideoInfos));
        }
 
        String gameDetail = entity.getGameDetail();
        if (gameDetail != null) {
            stmt.bindString(9, gameDetail);
        }
 
        List<String> gameTypes = entity.getGameTypes();
        if (gameTypes != null) {
            stmt.bindString(10, gameTypesConverter.convertToDatabaseValue(gameTypes));
        }
 
        List<String> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(11, tagsConverter.convertToDatabaseValue(tags));
        }
        // SQL has no boolean type here, so true becomes 1L and false becomes 0L; readEntity
        // restores the value with getShort != 0.
        stmt.bindLong(12, entity.getAppreciate() ? 1L: 0L);
        // Int getters are widened to long for bindLong, and readEntity narrows them back with
        // getInt, so values round-trip unchanged within int range.
        stmt.bindLong(13, entity.getGameMode());
        stmt.bindLong(14, entity.getVisitorEnter());
        stmt.bindLong(15, entity.getVersion());
        stmt.bindLong(16, entity.getIsRankOnline());
        stmt.bindLong(17, entity.getIsShopOnline());
        stmt.bindLong(18, entity.getIsOpenParty());
        stmt.bindLong(19, entity.getIsPay());
        stmt.bindLong(20, entity.getTurntableStatus());
        stmt.bindLong(21, entity.getTurntableRemainCount());
        stmt.bindLong(22, entity.getIsNewEngine());
        stmt.bindLong(23, entity.getIsUgcGame());
 
        // START_PARAMS is bound exactly as given; unlike the converted columns, it is not
        // reformatted.
        String startParams = entity.getStartParams();
        if (startParams != null) {
            stmt.bindString(24, startParams);
        }
        stmt.bindLong(25, entity.getCurrentPage());
        stmt.bindLong(26, entity.getCurrentSize());
        // resVersion is already a long and is bound without conversion. It pairs with getLong in
        // readEntity, so large values are not truncated.
        stmt.bindLong(27, entity.getResVersion());
        stmt.bindLong(28, entity.getPageType());
        stmt.bindLong(29, entity.getCreateTime());
        stmt.bindLong(30, entity.getComplexNum());
        stmt.bindLong(31, entity.getPraiseNumber());
        stmt.bindLong(32, entity.getOnlineNumber());
        // getIndex is bound at 33 for the quoted INDEX column. The quoting affects only the SQL
        // text, not binding by position.
        stmt.bindLong(33, entity.getIndex());
 
        String gameUgcType = entity.getGameUgcType();
        if (gameUgcType != null) {
            stmt.bindString(34, gameUgcType);
        }
        stmt.bindLong(35, entity.getIsHall());
        stmt.bindLong(36, entity.getIsFastStart());
        // Second boolean, at index 37 for ordinal 36, written as 1 or 0.
        stmt.bindLong(37, entity.getShowEditTools() ? 1L: 0L);
 
        String editUrl = entity.getEditUrl();
        if (editUrl != null) {
            stmt.bindString(38, editUrl);
        }
        stmt.bindLong(39, entity.getInsertedGameDetail() ? 1L: 0L);
        stmt.bindLong(40, entity.getLikeNum());
        stmt.bindLong(41, entity.getLikeType());
 
        String likeability = entity.getLikeability();
        if (likeability != null) {
            stmt.bindString(42, likeability);
        }
        stmt.bindLong(43, entity.getCommentable());
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(44, unitId);
        }
        stmt.bindLong(45, entity.getUnzipFlag());
        stmt.bindLong(46, entity.getIsPublish());
 
        String publishRegion = entity.getPublishRegion();
        if (publishRegion != null) {
            stmt.bindString(47, publishRegion);
        }
        stmt.bindLong(48, entity.getUgcTestFlag());
        stmt.bindLong(49, entity.getIsCommand());
        stmt.bindLong(50, entity.getIsVipPrivilegeGame());
 
        String vipPrivilegeDesc = entity.getVipPrivilegeDesc();
        if (vipPrivilegeDesc != null) {
            stmt.bindString(51, vipPrivilegeDesc);
        }
 
        String svipPrivilegeDesc = entity.getSvipPrivilegeDesc();
        if (svipPrivilegeDesc != null) {
            stmt.bindString(52, svipPrivilegeDesc);
        }
 
        // From here to the end, the object and collection columns follow the same rule: null
        // becomes SQL NULL, and anything else is stored as the converter's string.
        GamePayInfo gamePayInfo = entity.getGamePayInfo();
        if (gamePayInfo != null) {
            stmt.bindString(53, gamePayInfoConverter.convertToDatabaseValue(gamePayInfo));
        }
 
        GameWarmUpResponse warmUpResponse = entity.getWarmUpResponse();
        if (warmUpResponse != null) {
            stmt.bindString(54, warmUpResponseConverter.convertToDatabaseValue(warmUpResponse));
        }
 
        AuthorInfo authorInfo = entity.getAuthorInfo();
        if (authorInfo != null) {
            stmt.bindString(55, authorInfoConverter.convertToDatabaseValue(authorInfo));
        }
 
        List<RealPlayGame> realPlayGameList = entity.getRealPlayGameList();
        if (realPlayGameList != null) {
            stmt.bindString(56, realPlayGameListConverter.convertToDatabaseValue(realPlayGameList));
        }
 
        ResourceLatestVersionData latestResVersions = entity.getLatestResVersions();
        if (latestResVersions != null) {
            stmt.bindString(57, latestResVersionsConverter.convertToDatabaseValue(latestResVersions));
        }
 
        List<PartyCreateGameConfig> gameFastStartModeConfigResponses = entity.getGameFastStartModeConfigResponses();
        if (gameFastStartModeConfigResponses != null) {
            stmt.bindString(58, gameFastStartModeConfigResponsesConverter.convertToDatabaseValue(gameFastStartModeConfigResponses));
        }
 
        List<PartyCreateGameConfig> gamePartyModeConfigResponses = entity.getGamePartyModeConfigResponses();
        if (gamePartyModeConfigResponses != null) {
            stmt.bindString(59, gamePartyModeConfigResponsesConverter.convertToDatabaseValue(gamePartyModeConfigResponses));
        }
 
        List<PartyCreateGameConfig> gameHallModeConfigResponses = entity.getGameHallModeConfigResponses();
        if (gameHallModeConfigResponses != null) {
            stmt.bindString(60, gameHallModeConfigResponsesConverter.convertToDatabaseValue(gameHallModeConfigResponses));
        }
 
        List<WonderfulComment> commentList = entity.getCommentList();
        if (commentList != null) {
            stmt.bindString(61, commentListConverter.convertToDatabaseValue(commentList));
        }
 
        List<GameRecommendedList> gameRecommendedList = entity.getGameRecommendedList();
        if (gameRecommendedList != null) {
            stmt.bindString(62, gameRecommendedListConverter.convertToDatabaseValue(gameRecommendedList));
        }
 
        Map<String, String> gameAdPositionMap = entity.getGameAdPositionMap();
        if (gameAdPositionMap != null) {
            // Index 63 is the last parameter and matches the 63 columns created by createTable.
            stmt.bindString(63, gameAdPositionMapConverter.convertToDatabaseValue(gameAdPositionMap));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, but for Android's SQLiteStatement
     * directly. Both overrides are part of the AbstractDao contract, so any column change must be
     * made in both bodies with identical indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Game entity) {
        // Cleared for the same reason as in the other overload: leftover bindings from a previous
        // entity must not carry into fields that are null now.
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
 
        String gameCoverPicOne = entity.getGameCoverPicOne();
        if (gameCoverPicOne != null) {
            stmt.bindString(5, gameCoverPicOne);
        }
 
        String gameCoverPicFour = entity.getGameCoverPicFour();
        if (gameCoverPicFour != null) {
            stmt.bindString(6, gameCoverPicFour);
        }
 
        List<String> bannerPic = entity.getBannerPic();
        if (bannerPic != null) {
            // The converter fields are shared with the other overload, so both paths produce
            // identical column text for the same entity.
            stmt.bindString(7, bannerPicConverter.convertToDatabaseValue(bannerPic));
        }
 
        List<GameDetailBannerEntity> gameBannerVideoInfos = entity.getGameBannerVideoInfos();
        if (gameBannerVideoInfos != null) {
            stmt.bindString(8, gameBannerVideoInfosConverter.convertToDatabaseValue(gameBannerVideoInfos));
        }
 
        String gameDetail = entity.getGameDetail();
        if (gameDetail != null) {
            stmt.bindString(9, gameDetail);
        }
 
        List<String> gameTypes = entity.getGameTypes();
        if (gameTypes != null) {
            stmt.bindString(10, gameTypesConverter.convertToDatabaseValue(gameTypes));
        }
 
        List<String> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(11, tagsConverter.convertToDatabaseValue(tags));
        }
        stmt.bindLong(12, entity.getAppreciate() ? 1L: 0L);
        stmt.bindLong(13, entity.getGameMode());
        stmt.bindLong(14, entity.getVisitorEnter());
        stmt.bindLong(15, entity.getVersion());
        stmt.bindLong(16, entity.getIsRankOnline());
        stmt.bindLong(17, entity.getIsShopOnline());
        stmt.bindLong(18, entity.getIsOpenParty());
        stmt.bindLong(19, entity.getIsPay());
        stmt.bindLong(20, entity.getTurntableStatus());
        stmt.bindLong(21, entity.getTurntableRemainCount());
        stmt.bindLong(22, entity.getIsNewEngine());
        stmt.bindLong(23, entity.getIsUgcGame());
 
        String startParams = entity.getStartParams();
        if (startParams != null) {
            stmt.bindString(24, startParams);
        }
        stmt.bindLong(25, entity.getCurrentPage());
        stmt.bindLong(26, entity.getCurrentSize());
        stmt.bindLong(27, entity.getResVersion());
        stmt.bindLong(28, entity.getPageType());
        stmt.bindLong(29, entity.getCreateTime());
        stmt.bindLong(30, entity.getComplexNum());
        stmt.bindLong(31, entity.getPraiseNumber());
        stmt.bindLong(32, entity.getOnlineNumber());
        stmt.bindLong(33, entity.getIndex());
 
        String gameUgcType = entity.getGameUgcType();
        if (gameUgcType != null) {
            stmt.bindString(34, gameUgcType);
        }
        stmt.bindLong(35, entity.getIsHall());
        stmt.bindLong(36, entity.getIsFastStart());
        stmt.bindLong(37, entity.getShowEditTools() ? 1L: 0L);
 
        String editUrl = entity.getEditUrl();
        if (editUrl != null) {
            stmt.bindString(38, editUrl);
        }
        stmt.bindLong(39, entity.getInsertedGameDetail() ? 1L: 0L);
        stmt.bindLong(40, entity.getLikeNum());
        stmt.bindLong(41, entity.getLikeType());
 
        String likeability = entity.getLikeability();
        if (likeability != null) {
            stmt.bindString(42, likeability);
        }
        stmt.bindLong(43, entity.getCommentable());
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(44, unitId);
        }
        stmt.bindLong(45, entity.getUnzipFlag());
        stmt.bindLong(46, entity.getIsPublish());
 
        String publishRegion = entity.getPublishRegion();
        if (publishRegion != null) {
            stmt.bindString(47, publishRegion);
        }
        stmt.bindLong(48, entity.getUgcTestFlag());
        stmt.bindLong(49, entity.getIsCommand());
        stmt.bindLong(50, entity.getIsVipPrivilegeGame());
 
        String vipPrivilegeDesc = entity.getVipPrivilegeDesc();
        if (vipPrivilegeDesc != null) {
            stmt.bindString(51, vipPrivilegeDesc);
        }
 
        String svipPrivilegeDesc = entity.getSvipPrivilegeDesc();
        if (svipPrivilegeDesc != null) {
            stmt.bindString(52, svipPrivilegeDesc);
        }
 
        GamePayInfo gamePayInfo = entity.getGamePayInfo();
        if (gamePayInfo != null) {
            stmt.bindString(53, gamePayInfoConverter.convertToDatabaseValue(gamePayInfo));
        }
 
        GameWarmUpResponse warmUpResponse = entity.getWarmUpResponse();
        if (warmUpResponse != null) {
            stmt.bindString(54, warmUpResponseConverter.convertToDatabaseValue(warmUpResponse));
        }
 
        AuthorInfo authorInfo = entity.getAuthorInfo();
        if (authorInfo != null) {
            stmt.bindString(55, authorInfoConverter.convertToDatabaseValue(authorInfo));
        }
 
        List<RealPlayGame> realPlayGameList = entity.getRealPlayGameList();
        if (realPlayGameList != null) {
            stmt.bindString(56, realPlayGameListConverter.convertToDatabaseValue(realPlayGameList));
        }
 
        ResourceLatestVersionData latestResVersions = entity.getLatestResVersions();
        if (latestResVersions != null) {
            stmt.bindString(57, latestResVersionsConverter.convertToDatabaseValue(latestResVersions));
        }
 
        List<PartyCreateGameConfig> gameFastStartModeConfigResponses = entity.getGameFastStartModeConfigResponses();
        if (gameFastStartModeConfigResponses != null) {
            stmt.bindString(58, gameFastStartModeConfigResponsesConverter.convertToDatabaseValue(gameFastStartModeConfigResponses));
        }
 
        List<PartyCreateGameConfig> gamePartyModeConfigResponses = entity.getGamePartyModeConfigResponses();
        if (gamePartyModeConfigResponses != null) {
            stmt.bindString(59, gamePartyModeConfigResponsesConverter.convertToDatabaseValue(gamePartyModeConfigResponses));
        }
 
        List<PartyCreateGameConfig> gameHallModeConfigResponses = entity.getGameHallModeConfigResponses();
        if (gameHallModeConfigResponses != null) {
            stmt.bindString(60, gameHallModeConfigResponsesConverter.convertToDatabaseValue(gameHallModeConfigResponses));
        }
 
        List<WonderfulComment> commentList = entity.getCommentList();
        if (commentList != null) {
            stmt.bindString(61, commentListConverter.convertToDatabaseValue(commentList));
        }
 
        List<GameRecommendedList> gameRecommendedList = entity.getGameRecommendedList();
        if (gameRecommendedList != null) {
            stmt.bindString(62, gameRecommendedListConverter.convertToDatabaseValue(gameRecommendedList));
        }
 
        Map<String, String> gameAdPositionMap = entity.getGameAdPositionMap();
        if (gameAdPositionMap != null) {
            // Ends at the same index 63 as the other overload; the two bodies must stay in step
            // column for column.
            stmt.bindString(63, gameAdPositionMapConverter.convertToDatabaseValue(gameAdPositionMap));
        }
    }

    /**
     * Returns the primary key from the first Game column in the row. offset shifts every read when
     * the Game columns do not start at column 0 of the cursor; with offset 4, for example, the key
     * is read from column 4.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL key column gives null; with offset 0 this reads column 0, GAME_ID.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    @Override    
    public Game readEntity(Cursor cursor, int offset) {
        // Builds a fresh Game with its no-argument constructor and fills it through the
        // three-argument readEntity, so both read paths share one column mapping.
        Game entity = new Game();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the current row, which refreshes an object
     * in place. Column k of the entity is cursor column offset + k, where k is the Property
     * ordinal; with offset 0, gameAdPositionMap comes from column 62.
     */
    @Override    
    public void readEntity(Cursor cursor, Game entity, int offset) {
        // Nullable columns are checked with isNull first, so SQL NULL becomes a Java null rather
        // than being passed to getString.
        entity.setGameId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGameTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGameName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGameCoverPic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGameCoverPicOne(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGameCoverPicFour(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Converted columns are decoded only when non-null. A NULL column yields a null list, so a
        // value written as null reads back as null, not as an empty list.
        entity.setBannerPic(cursor.isNull(offset + 6) ? null : bannerPicConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setGameBannerVideoInfos(cursor.isNull(offset + 7) ? null : gameBannerVideoInfosConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setGameDetail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGameTypes(cursor.isNull(offset + 9) ? null : gameTypesConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setTags(cursor.isNull(offset + 10) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        // Any non-zero value counts as true, so a stored 1 from bindValues gives true and 0 gives
        // false.
        entity.setAppreciate(cursor.getShort(offset + 11) != 0);
        // NOT NULL integer columns are read without an isNull check, because the schema from
        // createTable guarantees every row has a value.
        entity.setGameMode(cursor.getInt(offset + 12));
        entity.setVisitorEnter(cursor.getInt(offset + 13));
        entity.setVersion(cursor.getInt(offset + 14));
        entity.setIsRankOnline(cursor.getInt(offset + 15));
        entity.setIsShopOnline(cursor.getInt(offset + 16));
        entity.setIsOpenParty(cursor.getInt(offset + 17));
        entity.setIsPay(cursor.getInt(offset + 18));
        entity.setTurntableStatus(cursor.getInt(offset + 19));
        entity.setTurntableRemainCount(cursor.getInt(offset + 20));
        entity.setIsNewEngine(cursor.getInt(offset + 21));
        entity.setIsUgcGame(cursor.getInt(offset + 22));
        entity.setStartParams(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCurrentPage(cursor.getInt(offset + 24));
        entity.setCurrentSize(cursor.getInt(offset + 25));
        // getLong is used for the two long-typed columns, resVersion here and createTime below;
        // getInt would cut off values above int range.
        entity.setResVersion(cursor.getLong(offset + 26));
        entity.setPageType(cursor.getInt(offset + 27));
        entity.setCreateTime(cursor.getLong(offset + 28));
        entity.setComplexNum(cursor.getInt(offset + 29));
        entity.setPraiseNumber(cursor.getInt(offset + 30));
        entity.setOnlineNumber(cursor.getInt(offset + 31));
        entity.setIndex(cursor.getInt(offset + 32));
        entity.setGameUgcType(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIsHall(cursor.getInt(offset + 34));
        entity.setIsFastStart(cursor.getInt(offset + 35));
        entity.setShowEditTools(cursor.getShort(offset + 36) != 0);
        entity.setEditUrl(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setInsertedGameDetail(cursor.getShort(offset + 38) != 0);
        entity.setLikeNum(cursor.getInt(offset + 39));
        entity.setLikeType(cursor.getInt(offset + 40));
        entity.setLikeability(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setCommentable(cursor.getInt(offset + 42));
        entity.setUnitId(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setUnzipFlag(cursor.getInt(offset + 44));
        entity.setIsPublish(cursor.getInt(offset + 45));
        entity.setPublishRegion(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setUgcTestFlag(cursor.getInt(offset + 47));
        entity.setIsCommand(cursor.getInt(offset + 48));
        entity.setIsVipPrivilegeGame(cursor.getInt(offset + 49));
        entity.setVipPrivilegeDesc(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setSvipPrivilegeDesc(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        // Object-valued columns are rebuilt by the same converter instance that serialized them,
        // which keeps each column's read and write formats paired.
        entity.setGamePayInfo(cursor.isNull(offset + 52) ? null : gamePayInfoConverter.convertToEntityProperty(cursor.getString(offset + 52)));
        entity.setWarmUpResponse(cursor.isNull(offset + 53) ? null : warmUpResponseConverter.convertToEntityProperty(cursor.getString(offset + 53)));
        entity.setAuthorInfo(cursor.isNull(offset + 54) ? null : authorInfoConverter.convertToEntityProperty(cursor.getString(offset + 54)));
        entity.setRealPlayGameList(cursor.isNull(offset + 55) ? null : realPlayGameListConverter.convertToEntityProperty(cursor.getString(offset + 55)));
        entity.setLatestResVersions(cursor.isNull(offset + 56) ? null : latestResVersionsConverter.convertToEntityProperty(cursor.getString(offset + 56)));
        entity.setGameFastStartModeConfigResponses(cursor.isNull(offset + 57) ? null : gameFastStartModeConfigResponsesConverter.convertToEntityProperty(cursor.getString(offset + 57)));
        entity.setGamePartyModeConfigResponses(cursor.isNull(offset + 58) ? null : gamePartyModeConfigResponsesConverter.convertToEntityProperty(cursor.getString(offset + 58)));
        entity.setGameHallModeConfigResponses(cursor.isNull(offset + 59) ? null : gameHallModeConfigResponsesConverter.convertToEntityProperty(cursor.getString(offset + 59)));
        entity.setCommentList(cursor.isNull(offset + 60) ? null : commentListConverter.convertToEntityProperty(cursor.getString(offset + 60)));
        entity.setGameRecommendedList(cursor.isNull(offset + 61) ? null : gameRecommendedListConverter.convertToEntityProperty(cursor.getString(offset + 61)));
        // Last column, at offset + 62; its converter must read back the text bound at index 63 in
        // bindValues.
        entity.setGameAdPositionMap(cursor.isNull(offset + 62) ? null : gameAdPositionMapConverter.convertToEntityProperty(cursor.getString(offset + 62)));
     }
    
    /**
     * Because the key is the text column GAME_ID, the SQLite rowId from the insert is not used,
     * and the entity's own gameId is returned as its key.
     */
    @Override
    protected final String updateKeyAfterInsert(Game entity, long rowId) {
        return entity.getGameId();
    }
    
    /**
     * Accepts null: a null entity yields a null key instead of throwing.
     */
    @Override
    public String getKey(Game entity) {
        if(entity != null) {
            return entity.getGameId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already has a primary key. It calls getGameId directly, so the
     * entity passed in must not be null.
     */
    @Override
    public boolean hasKey(Game entity) {
        return entity.getGameId() != null;
    }

    /**
     * Returning true allows AbstractDao's update operations for Game rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
