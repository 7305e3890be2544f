package com.lanlalin.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.converter.LimitedTimesListConverter;
import com.lanlalin.greendao.converter.StringListConverter;
import com.lanlalin.greendao.db.UserCacheHolder;
import com.lanlalin.greendao.entity.DaoMaster;
import com.lanlalin.greendao.entity.DaoSession;
import com.lanlalin.greendao.entity.MaterialBagPageResponse;
import com.lanlalin.greendao.entity.UserCache;
import com.lanlalin.greendao.entity.dress.LimitedTimes;
import com.lanlalin.greendao.entity.dress.Position;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.greendao.helper.GreenDaoHelper2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** gd-db: the greenDAO schema (version 140) on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GreenDaoDbTest {

    private static long queryLong(String dbName, String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(BaseApplication.getContext().getDatabasePath(dbName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getLong(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void userCacheHolderCreatesSchemaAndKeepsFlagPerUser() {
        UserCacheHolder holder = UserCacheHolder.getInstance();
        // The flag starts false. Saving it for user 7 leaves user 8 still false.
        assertFalse(holder.isShowGoldDiamondDialog(7));
        holder.saveShowGoldDiamondDialog(7, true);
        assertTrue(holder.isShowGoldDiamondDialog(7));
        assertFalse(holder.isShowGoldDiamondDialog(8));
        // android_metadata and sqlite_sequence are left out of the count, so the 28 counts only
        // the schema's own tables.
        assertEquals(28, queryLong("bm-user-cache-db", "SELECT count(*) FROM sqlite_master WHERE type='table' AND name NOT IN ('android_metadata','sqlite_sequence')"));
        // user_version holds the schema version the DAO layer wrote, 140.
        assertEquals(140, queryLong("bm-user-cache-db", "PRAGMA user_version"));
    }

    @Test
    public void queryOnEmptyTableGivesNull() {
        // The "none" marker tells "no callback yet" apart from a success that delivers null.
        AtomicReference<Object> result = new AtomicReference<>("none");
        GreenDaoHelper2.getInstance().queryMaterialBag(3L, new DataCallback<MaterialBagPageResponse>() {
            @Override
            public void onSuccess(MaterialBagPageResponse data) {
                result.set(data);
            }

            @Override
            public void onError(int code, String message) {
                result.set(message);
            }
        });
        // The loop polls up to 500 times, each time advancing the main looper by 10 ms and
        // sleeping 10 ms, which gives about 5 s at most. It runs both, so the main thread and
        // other threads each get time to deliver the callback.
        for (int i = 0; i < 500 && "none".equals(result.get()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
        // The result is null: the empty table gives a null success, not an error message.
        assertNull(result.get());
    }

    @Test
    public void olderSchemaIsDroppedAndSameVersionKept() {
        // Builds "up-db" by hand at version 139 with one USER_CACHE row.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(BaseApplication.getContext().getDatabasePath("up-db"), null);
        old.execSQL("CREATE TABLE USER_CACHE (_id INTEGER PRIMARY KEY, IS_SHOW_GOLD_DIAMOND_DIALOG INTEGER)");
        old.execSQL("INSERT INTO USER_CACHE VALUES (1, 1)");
        old.setVersion(139);
        old.close();
        DaoSession session = DaoMaster.newDevSession(BaseApplication.getContext(), "up-db");
        // Opening at the current version drops the older schema, so the old row is gone.
        assertEquals(0, session.getUserCacheDao().count());
        session.getUserCacheDao().insert(new UserCache(1, true));
        // A second session on the same file, now at the current version, still sees the inserted
        // row, so a file at the same version is kept.
        assertEquals(1, DaoMaster.newDevSession(BaseApplication.getContext(), "up-db").getUserCacheDao().count());
    }

    @Test
    public void convertersStoreJsonAndKeepTheirEmptyRules() {
        // The converters use their own file, "conv-db", so the other tests' data is not involved.
        DaoSession session = DaoMaster.newDevSession(BaseApplication.getContext(), "conv-db");
        SuitDressInfo suit = new SuitDressInfo();
        suit.setSuitId(5);
        Position position = new Position();
        position.setScale(1.5f);
        suit.setPosition(position);
        LimitedTimes times = new LimitedTimes();
        times.setPrice(30);
        suit.setLimitedTimes(Collections.singletonList(times));
        session.getSuitDressInfoDao().insert(suit);
        SuitDressInfo empty = new SuitDressInfo();
        empty.setSuitId(6);
        session.getSuitDressInfoDao().insert(empty);
        // Clearing makes the loads below decode the stored column text instead of returning the
        // cached objects.
        session.clear();

        SuitDressInfo read = session.getSuitDressInfoDao().load(suit.getID());
        assertEquals(1.5f, read.getPosition().getScale(), 0f);
        assertEquals(30, read.getLimitedTimes().get(0).getPrice());
        SuitDressInfo readEmpty = session.getSuitDressInfoDao().load(empty.getID());
        // A suit saved without a position or limited times reads back null for both fields.
        assertNull(readEmpty.getLimitedTimes());
        assertNull(readEmpty.getPosition());
        // An empty column text: object lists read back empty, plain-value lists read back null.
        assertTrue(new LimitedTimesListConverter().convertToEntityProperty("").isEmpty());
        assertNull(new StringListConverter().convertToEntityProperty(""));
        // Storing a null string list gives a null column value.
        assertNull(new StringListConverter().convertToDatabaseValue(null));
    }
}
