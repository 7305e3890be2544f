/*
 * Maps TeamUIMessage objects to rows of the TEAM_UIMESSAGE table and back for greenDAO's
 * AbstractDao. Rows are keyed by a nullable Long ID that SQLite assigns on insert when the entity
 * has none, and updateKeyAfterInsert then writes that id back into the entity. The user id,
 * message id and sent time are primitives stored in NOT NULL integer columns, so they are always
 * bound and read without null checks.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TeamUIMessageDao extends AbstractDao<TeamUIMessage, Long> {

    public static final String TABLENAME = "TEAM_UIMESSAGE";

    /**
     * Ordinals 0 to 3 follow the column order in createTable, and each bind index is the ordinal
     * plus one.
     */
    public static class Properties {

        public final static Property ID = new Property(0, Long.class, "ID", true,
                "_id");

        public final static Property UserId = new Property(1, long.class, "userId",
                false, "USER_ID");

        public final static Property MessageId = new Property(2, int.class, "messageId",
                false, "MESSAGE_ID");

        public final static Property SentTime = new Property(3, long.class, "sentTime",
                false, "SENT_TIME");

    }

    ;


    public TeamUIMessageDao(DaoConfig config) {
        super(config);
    }

    public TeamUIMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEAM_UIMESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"MESSAGE_ID\" INTEGER NOT NULL ," + // 2: messageId
                "\"SENT_TIME\" INTEGER NOT NULL );"); // 3: sentTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEAM_UIMESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeamUIMessage entity) {
        // Clearing leaves parameter 1 as NULL when ID is null, so SQLite picks the next
        // AUTOINCREMENT id.
        stmt.clearBindings();

        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getUserId());
        // messageId is an int widened for bindLong and read back with getInt.
        stmt.bindLong(3, entity.getMessageId());
        stmt.bindLong(4, entity.getSentTime());
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, for an Android SQLiteStatement; the
     * two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TeamUIMessage entity) {
        stmt.clearBindings();

        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMessageId());
        stmt.bindLong(4, entity.getSentTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TeamUIMessage readEntity(Cursor cursor, int offset) {
        TeamUIMessage entity = new TeamUIMessage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TeamUIMessage entity, int offset) {
        // offset is where this table's columns start in the cursor row. Only ID is checked for
        // NULL, because the other three columns are NOT NULL.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setMessageId(cursor.getInt(offset + 2));
        entity.setSentTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(TeamUIMessage entity, long rowId) {
        // rowId is the id of the new row; storing it makes hasKey return true and lets later
        // updates target this row.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TeamUIMessage entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TeamUIMessage entity) {
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
