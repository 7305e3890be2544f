/*
 * Keeps the ordered membership of games in typed game lists: each row says that gameId sits at
 * position indexInPage on page pageNo of the list named by gameListType. The table has no primary
 * key, so the key type is Void and every key hook returns null or false; rows are found only
 * through queries on their columns. A unique index over list type, page and position lets each
 * slot of a list page hold a single row.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.entity.gamedb.JoinGameListWithGames;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "JOIN_GAME_LIST_WITH_GAMES".
*/
public class JoinGameListWithGamesDao extends AbstractDao<JoinGameListWithGames, Void> {

    public static final String TABLENAME = "JOIN_GAME_LIST_WITH_GAMES";

    /**
     * Properties of entity JoinGameListWithGames.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        public final static Property GameListType = new Property(0, String.class, "gameListType", false, "GAME_LIST_TYPE");
        public final static Property GameId = new Property(1, String.class, "gameId", false, "GAME_ID");
        public final static Property PageNo = new Property(2, int.class, "pageNo", false, "PAGE_NO");
        public final static Property IndexInPage = new Property(3, int.class, "indexInPage", false, "INDEX_IN_PAGE");
    }


    public JoinGameListWithGamesDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public JoinGameListWithGamesDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The same constraint prefix is reused for the index below, so with ifNotExists true
        // neither statement fails on an existing schema. The unique index over GAME_LIST_TYPE,
        // PAGE_NO and INDEX_IN_PAGE means a second row for, say, list type A, page 2, position 5
        // fails on the constraint, while rows with a NULL list type never collide, since SQLite
        // treats NULLs in a unique index as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"JOIN_GAME_LIST_WITH_GAMES\" (" + //
                "\"GAME_LIST_TYPE\" TEXT," + // 0: gameListType
                "\"GAME_ID\" TEXT," + // 1: gameId
                "\"PAGE_NO\" INTEGER NOT NULL ," + // 2: pageNo
                "\"INDEX_IN_PAGE\" INTEGER NOT NULL );"); // 3: indexInPage
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_JOIN_GAME_LIST_WITH_GAMES_GAME_LIST_TYPE_PAGE_NO_INDEX_IN_PAGE " +
                "ON \"JOIN_GAME_LIST_WITH_GAMES\"" +
                " (\"GAME_LIST_TYPE\" ASC,\"PAGE_NO\" ASC,\"INDEX_IN_PAGE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOIN_GAME_LIST_WITH_GAMES\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, JoinGameListWithGames entity) {
        // Clearing matters because a null gameListType or gameId is skipped and would otherwise
        // keep the value bound for the previous row.
        stmt.clearBindings();
 
        String gameListType = entity.getGameListType();
        if (gameListType != null) {
            stmt.bindString(1, gameListType);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }
        // The int fields are widened to long for binding; both are always bound since their
        // columns are NOT NULL.
        stmt.bindLong(3, entity.getPageNo());
        stmt.bindLong(4, entity.getIndexInPage());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, JoinGameListWithGames entity) {
        // Mirror of the DatabaseStatement overload; indices 1 to 4 must stay identical in both.
        stmt.clearBindings();
 
        String gameListType = entity.getGameListType();
        if (gameListType != null) {
            stmt.bindString(1, gameListType);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }
        stmt.bindLong(3, entity.getPageNo());
        stmt.bindLong(4, entity.getIndexInPage());
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public JoinGameListWithGames readEntity(Cursor cursor, int offset) {
        JoinGameListWithGames entity = new JoinGameListWithGames();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, JoinGameListWithGames entity, int offset) {
        entity.setGameListType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGameId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // getInt narrows the stored integer; values written from the int fields come back
        // unchanged.
        entity.setPageNo(cursor.getInt(offset + 2));
        entity.setIndexInPage(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(JoinGameListWithGames entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(JoinGameListWithGames entity) {
        // A constant null key means no row of this table can be told apart by key, only by its
        // column values.
        return null;
    }

    @Override
    public boolean hasKey(JoinGameListWithGames entity) {
        // False for every entity, consistent with getKey.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
