/*
 * Defines the whole database schema: one version number, one list of DAO classes, and the helpers
 * that open the database. The DAOs' tables are created, dropped and registered together.
 * OpenHelper creates every table, and DevOpenHelper handles a version change by dropping every
 * table and creating it again, which discards all stored rows. Constructing DaoMaster registers
 * each DAO class with the base class. newSession then hands the database, an IdentityScopeType value and
 * daoConfigMap to a new DaoSession. The three DAO lists must stay in step, or a table could exist
 * without its DAO being registered, or the reverse.
 */
package com.lanlalin.greendao.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.AbstractDaoMaster;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The single version number used by both helper constructors and by the DaoMaster base
     * constructor. It also appears in the log line that onCreate writes.
     */
    public static final int SCHEMA_VERSION = 140;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Each DAO runs its own CREATE TABLE. With ifNotExists false, any table that already
        // exists makes its statement fail, so callers working on a database that may already hold
        // tables should pass true.
        FloatViewInfoDao.createTable(db, ifNotExists);
        FriendDao.createTable(db, ifNotExists);
        FriendPartyStatusDao.createTable(db, ifNotExists);
        GameDao.createTable(db, ifNotExists);
        GameDiskCacheInfoDao.createTable(db, ifNotExists);
        GameRecommendDao.createTable(db, ifNotExists);
        JoinVideoListDao.createTable(db, ifNotExists);
        MaterialBagPageResponseDao.createTable(db, ifNotExists);
        PartyMemberInfoDao.createTable(db, ifNotExists);
        ScrapTreasureRewardInfoDao.createTable(db, ifNotExists);
        TeamUIMessageDao.createTable(db, ifNotExists);
        TribeMemberDao.createTable(db, ifNotExists);
        UserCacheDao.createTable(db, ifNotExists);
        UserGameRecordInfoDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        VideoDetailInfoDao.createTable(db, ifNotExists);
        VideoInfoDao.createTable(db, ifNotExists);
        NewDecorationDao.createTable(db, ifNotExists);
        SingleDressInfoDao.createTable(db, ifNotExists);
        SuitDressInfoDao.createTable(db, ifNotExists);
        JoinGameListWithGamesDao.createTable(db, ifNotExists);
        HomeDataDao.createTable(db, ifNotExists);
        UserRecordDao.createTable(db, ifNotExists);
        AppEventCountDao.createTable(db, ifNotExists);
        EventInfoRequestDao.createTable(db, ifNotExists);
        GameEventCountDao.createTable(db, ifNotExists);
        NewEventInfoRequestDao.createTable(db, ifNotExists);
        PingEventDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Covers the same tables as createAllTables. Passing ifExists true lets a database that
        // lacks some of these tables be cleared without DROP TABLE raising an error.
        FloatViewInfoDao.dropTable(db, ifExists);
        FriendDao.dropTable(db, ifExists);
        FriendPartyStatusDao.dropTable(db, ifExists);
        GameDao.dropTable(db, ifExists);
        GameDiskCacheInfoDao.dropTable(db, ifExists);
        GameRecommendDao.dropTable(db, ifExists);
        JoinVideoListDao.dropTable(db, ifExists);
        MaterialBagPageResponseDao.dropTable(db, ifExists);
        PartyMemberInfoDao.dropTable(db, ifExists);
        ScrapTreasureRewardInfoDao.dropTable(db, ifExists);
        TeamUIMessageDao.dropTable(db, ifExists);
        TribeMemberDao.dropTable(db, ifExists);
        UserCacheDao.dropTable(db, ifExists);
        UserGameRecordInfoDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        VideoDetailInfoDao.dropTable(db, ifExists);
        VideoInfoDao.dropTable(db, ifExists);
        NewDecorationDao.dropTable(db, ifExists);
        SingleDressInfoDao.dropTable(db, ifExists);
        SuitDressInfoDao.dropTable(db, ifExists);
        JoinGameListWithGamesDao.dropTable(db, ifExists);
        HomeDataDao.dropTable(db, ifExists);
        UserRecordDao.dropTable(db, ifExists);
        AppEventCountDao.dropTable(db, ifExists);
        EventInfoRequestDao.dropTable(db, ifExists);
        GameEventCountDao.dropTable(db, ifExists);
        NewEventInfoRequestDao.dropTable(db, ifExists);
        PingEventDao.dropTable(db, ifExists);
    }
    
    /**
     * Declared abstract, so it is used only through a subclass. DevOpenHelper is one such
     * subclass, and it adds onUpgrade.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False is enough when no table exists yet. That holds when DevOpenHelper.onUpgrade
            // calls this right after dropping every table.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with IF EXISTS first, then recreates through onCreate. Every row in every
            // table is lost; for example, moving from version 139 to 140 leaves all tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new helper and a new DaoMaster on a writable database. Each call
        // therefore returns an independent DaoSession.
        DevOpenHelper helper = new DevOpenHelper(context, name);
        org.greenrobot.greendao.database.Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in a StandardDatabase and delegates to the other constructor, so both
        // construction paths register the same DAOs.
        this(new StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        // Registration follows the same order as createAllTables. Every DAO whose table is created
        // there must be registered here as well.
        registerDaoClass(FloatViewInfoDao.class);
        registerDaoClass(FriendDao.class);
        registerDaoClass(FriendPartyStatusDao.class);
        registerDaoClass(GameDao.class);
        registerDaoClass(GameDiskCacheInfoDao.class);
        registerDaoClass(GameRecommendDao.class);
        registerDaoClass(JoinVideoListDao.class);
        registerDaoClass(MaterialBagPageResponseDao.class);
        registerDaoClass(PartyMemberInfoDao.class);
        registerDaoClass(ScrapTreasureRewardInfoDao.class);
        registerDaoClass(TeamUIMessageDao.class);
        registerDaoClass(TribeMemberDao.class);
        registerDaoClass(UserCacheDao.class);
        registerDaoClass(UserGameRecordInfoDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(VideoDetailInfoDao.class);
        registerDaoClass(VideoInfoDao.class);
        registerDaoClass(NewDecorationDao.class);
        registerDaoClass(SingleDressInfoDao.class);
        registerDaoClass(SuitDressInfoDao.class);
        registerDaoClass(JoinGameListWithGamesDao.class);
        registerDaoClass(HomeDataDao.class);
        registerDaoClass(UserRecordDao.class);
        registerDaoClass(AppEventCountDao.class);
        registerDaoClass(EventInfoRequestDao.class);
        registerDaoClass(GameEventCountDao.class);
        registerDaoClass(NewEventInfoRequestDao.class);
        registerDaoClass(PingEventDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The default session uses IdentityScopeType.Session. db and daoConfigMap are inherited fields from
        // the base class.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Same as newSession(), but the caller chooses the IdentityScopeType value passed to DaoSession.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
