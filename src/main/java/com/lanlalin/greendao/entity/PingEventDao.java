/*
 * Maps PingEvent objects to rows of the PING_EVENT table and back for greenDAO's AbstractDao.
 * createTable and dropTable manage the table. The two bindValues overloads write an entity's
 * fields into a statement, and the readEntity pair rebuild an entity from a cursor row. The three
 * integer lists are stored as TEXT: each IntegerListConverter turns a list into a string on the
 * way in and back into a list on the way out. After an insert, updateKeyAfterInsert copies the new
 * row id into the entity, so later updates or deletes can find that row.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.converter.IntegerListConverter;
import com.lanlalin.greendao.entity.report.PingEvent;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PingEventDao extends AbstractDao<PingEvent, Long> {

    public static final String TABLENAME = "PING_EVENT";

    /**
     * Ordinals 0 to 4 give each column's position within this table's part of a cursor row.
     * bindValues uses the ordinal plus one as its bind index, and createTable lists the columns in
     * the same order, so adding or moving a column means changing all three together.
     */
    public static class Properties {

        public final static Property ID = new Property(0, Long.class, "ID", true,
                "_id");

        public final static Property GameId = new Property(1, String.class,
                "gameId", false, "GAME_ID");

        public final static Property PingValueList = new Property(2, String.class,
                "pingValueList", false, "PING_VALUE_LIST");

        public final static Property NetPingValueList = new Property(3, String.class,
                "netPingValueList", false, "NET_PING_VALUE_LIST");

        public final static Property FpsValueList = new Property(4, String.class,
                "fpsValueList", false, "FPS_VALUE_LIST");
    }

    ;

    /**
     * There is one converter per list column, and each is used only for its own column, in both
     * bindValues overloads and in readEntity.
     */
    private final IntegerListConverter pingValueListConverter = new IntegerListConverter();
    private final IntegerListConverter netPingValueListConverter = new IntegerListConverter();
    private final IntegerListConverter fpsValueListConverter = new IntegerListConverter();


    public PingEventDao(DaoConfig config) {
        super(config);
    }

    public PingEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id makes SQLite choose a new id, never one used before, whenever the
        // inserted id is NULL. That is what bindValues leaves when the entity's ID is null.
        db.execSQL("CREATE TABLE " + constraint + "\"PING_EVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"GAME_ID\" TEXT," + // 1: gameId
                "\"PING_VALUE_LIST\" TEXT," + // 2: pingValueList
                "\"NET_PING_VALUE_LIST\" TEXT," + // 3: netPingValueList
                "\"FPS_VALUE_LIST\" TEXT);"); // 4: fpsValueList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PING_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PingEvent entity) {
        // Clearing first resets every parameter to NULL, so a null field simply skips its bind and
        // is stored as NULL instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();

        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }

        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }

        List<Integer> pingValueList = entity.getPingValueList();
        if (pingValueList != null) {
            // A null list is not passed to the converter and is stored as NULL; readEntity turns
            // that NULL back into a null list.
            stmt.bindString(3, pingValueListConverter.convertToDatabaseValue(pingValueList));
        }

        List<Integer> netPingValueList = entity.getNetPingValueList();
        if (netPingValueList != null) {
            stmt.bindString(4, netPingValueListConverter.convertToDatabaseValue(netPingValueList));
        }

        List<Integer> fpsValueList = entity.getFpsValueList();
        if (fpsValueList != null) {
            stmt.bindString(5, fpsValueListConverter.convertToDatabaseValue(fpsValueList));
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, for a plain Android
     * SQLiteStatement; the two must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PingEvent entity) {
        stmt.clearBindings();

        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }

        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }

        List<Integer> pingValueList = entity.getPingValueList();
        if (pingValueList != null) {
            stmt.bindString(3, pingValueListConverter.convertToDatabaseValue(pingValueList));
        }

        List<Integer> netPingValueList = entity.getNetPingValueList();
        if (netPingValueList != null) {
            stmt.bindString(4, netPingValueListConverter.convertToDatabaseValue(netPingValueList));
        }

        List<Integer> fpsValueList = entity.getFpsValueList();
        if (fpsValueList != null) {
            stmt.bindString(5, fpsValueListConverter.convertToDatabaseValue(fpsValueList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the _id column; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PingEvent readEntity(Cursor cursor, int offset) {
        PingEvent entity = new PingEvent();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PingEvent entity, int offset) {
        // offset is where this table's first column sits in the cursor row, so with offset 3 the
        // ping list is read from column 5 and the fps list from column 7.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGameId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPingValueList(cursor.isNull(offset + 2) ? null : pingValueListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setNetPingValueList(cursor.isNull(offset + 3) ? null : netPingValueListConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setFpsValueList(cursor.isNull(offset + 4) ? null : fpsValueListConverter.convertToEntityProperty(cursor.getString(offset + 4)));
    }

    @Override
    protected final Long updateKeyAfterInsert(PingEvent entity, long rowId) {
        // rowId is the id SQLite gave the new row; writing it back makes hasKey return true for
        // this entity from now on.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PingEvent entity) {
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PingEvent entity) {
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
