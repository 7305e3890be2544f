/*
 * Maps FriendPartyStatus objects to rows of the FRIEND_PARTY_STATUS SQLite table and back. One
 * fixed column order runs through the Properties numbers, the CREATE TABLE column list, the bind
 * indices in both bindValues overloads and the cursor offsets in readEntity, so adding or moving a
 * column means editing all four in step. Writing clears the statement and binds each field,
 * leaving null strings unbound so they are stored as NULL. Reading fills a new or existing entity
 * from a cursor row, starting at a given column offset. The table has no key column, so every key
 * method returns null or false.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;

/**
 * DAO for table "FRIEND_PARTY_STATUS".
*/
public class FriendPartyStatusDao extends AbstractDao<FriendPartyStatus, Void> {

    /**
     * The SQL in createTable and dropTable spells this name out again rather than using the
     * constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "FRIEND_PARTY_STATUS";

    /**
     * Properties of entity FriendPartyStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The leading numbers 0 to 13 follow the column order of createTable and readEntity, for
         * example TeamId's 8 matches bind index 9 and cursor offset + 8; long and int fields are
         * the NOT NULL columns, String fields the nullable TEXT ones.
         */
        public final static Property CaptainId = new Property(0, long.class, "captainId", false, "CAPTAIN_ID");
        public final static Property ChatGroupId = new Property(1, String.class, "chatGroupId", false, "CHAT_GROUP_ID");
        public final static Property Cur = new Property(2, int.class, "cur", false, "CUR");
        public final static Property Max = new Property(3, int.class, "max", false, "MAX");
        public final static Property EngineVersion = new Property(4, int.class, "engineVersion", false, "ENGINE_VERSION");
        public final static Property GameId = new Property(5, String.class, "gameId", false, "GAME_ID");
        public final static Property Psid = new Property(6, String.class, "psid", false, "PSID");
        public final static Property TeamCount = new Property(7, int.class, "teamCount", false, "TEAM_COUNT");
        public final static Property TeamId = new Property(8, String.class, "teamId", false, "TEAM_ID");
        public final static Property TeamMemberCount = new Property(9, int.class, "teamMemberCount", false, "TEAM_MEMBER_COUNT");
        public final static Property Title = new Property(10, String.class, "title", false, "TITLE");
        public final static Property TeamType = new Property(11, int.class, "teamType", false, "TEAM_TYPE");
        public final static Property GameName = new Property(12, String.class, "gameName", false, "GAME_NAME");
        public final static Property Password = new Property(13, String.class, "password", false, "PASSWORD");
    }


    public FriendPartyStatusDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public FriendPartyStatusDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields become INTEGER NOT NULL and String fields plain TEXT, which allows
        // NULL; no PRIMARY KEY is declared, so SQLite's implicit rowid is the only row identity.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_PARTY_STATUS\" (" + //
                "\"CAPTAIN_ID\" INTEGER NOT NULL ," + // 0: captainId
                "\"CHAT_GROUP_ID\" TEXT," + // 1: chatGroupId
                "\"CUR\" INTEGER NOT NULL ," + // 2: cur
                "\"MAX\" INTEGER NOT NULL ," + // 3: max
                "\"ENGINE_VERSION\" INTEGER NOT NULL ," + // 4: engineVersion
                "\"GAME_ID\" TEXT," + // 5: gameId
                "\"PSID\" TEXT," + // 6: psid
                "\"TEAM_COUNT\" INTEGER NOT NULL ," + // 7: teamCount
                "\"TEAM_ID\" TEXT," + // 8: teamId
                "\"TEAM_MEMBER_COUNT\" INTEGER NOT NULL ," + // 9: teamMemberCount
                "\"TITLE\" TEXT," + // 10: title
                "\"TEAM_TYPE\" INTEGER NOT NULL ," + // 11: teamType
                "\"GAME_NAME\" TEXT," + // 12: gameName
                "\"PASSWORD\" TEXT);"); // 13: password
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, SQLite fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_PARTY_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendPartyStatus entity) {
        // Follows the SQLiteStatement overload below index for index, so a change to either must
        // be made in both.
        stmt.clearBindings();
 
        // Bind indices start at 1, so each column binds at its Properties number plus one,
        // captainId 0 giving 1 and password 13 giving 14.
        stmt.bindLong(1, entity.getCaptainId());
 
        String chatGroupId = entity.getChatGroupId();
        if (chatGroupId != null) {
            stmt.bindString(2, chatGroupId);
        }
        stmt.bindLong(3, entity.getCur());
        stmt.bindLong(4, entity.getMax());
        stmt.bindLong(5, entity.getEngineVersion());
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(6, gameId);
        }
 
        String psid = entity.getPsid();
        if (psid != null) {
            stmt.bindString(7, psid);
        }
        stmt.bindLong(8, entity.getTeamCount());
 
        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(9, teamId);
        }
        stmt.bindLong(10, entity.getTeamMemberCount());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(11, title);
        }
        stmt.bindLong(12, entity.getTeamType());
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(13, gameName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(14, password);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendPartyStatus entity) {
        // Needed because null strings are skipped below; without it a reused statement would keep
        // the previous entity's string at that index instead of NULL.
        stmt.clearBindings();
 
        // The long captainId binds directly; the int fields below are widened to long by bindLong,
        // so no value is lost.
        stmt.bindLong(1, entity.getCaptainId());
 
        String chatGroupId = entity.getChatGroupId();
        // When chatGroupId is null, index 2 stays unbound and, after clearBindings, is written as
        // NULL, which the TEXT column accepts.
        if (chatGroupId != null) {
            stmt.bindString(2, chatGroupId);
        }
        stmt.bindLong(3, entity.getCur());
        stmt.bindLong(4, entity.getMax());
        stmt.bindLong(5, entity.getEngineVersion());
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(6, gameId);
        }
 
        String psid = entity.getPsid();
        if (psid != null) {
            stmt.bindString(7, psid);
        }
        stmt.bindLong(8, entity.getTeamCount());
 
        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(9, teamId);
        }
        stmt.bindLong(10, entity.getTeamMemberCount());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(11, title);
        }
        stmt.bindLong(12, entity.getTeamType());
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(13, gameName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(14, password);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and null comes back for every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public FriendPartyStatus readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and lets the three-argument overload fill it, keeping the column
        // mapping in one place.
        FriendPartyStatus entity = new FriendPartyStatus();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FriendPartyStatus entity, int offset) {
        // offset is the cursor column where this entity's columns begin, so column n sits at
        // offset + n; with offset 0, password is read from column 13. Integer columns are read
        // without a null check because the schema makes them NOT NULL.
        entity.setCaptainId(cursor.getInt(offset + 0));
        // Checking isNull first brings a NULL column back as null, matching the unbound strings
        // written by bindValues.
        entity.setChatGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCur(cursor.getInt(offset + 2));
        entity.setMax(cursor.getInt(offset + 3));
        entity.setEngineVersion(cursor.getInt(offset + 4));
        entity.setGameId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPsid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTeamCount(cursor.getInt(offset + 7));
        entity.setTeamId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTeamMemberCount(cursor.getInt(offset + 9));
        entity.setTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTeamType(cursor.getInt(offset + 11));
        entity.setGameName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPassword(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(FriendPartyStatus entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(FriendPartyStatus entity) {
        // No field serves as a key, so null comes back for every entity.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FriendPartyStatus entity) {
        // Always false, even for an entity that has already been stored, since there is no key to
        // inspect.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // A fixed answer that, unlike the key methods, does not depend on any key.
        return true;
    }
    
}
