/*
 * Robolectric tests for three MMKV-backed caches, using the in-memory MMKV shadow: a store of
 * boolean flags, a migrator that copies rows from an SQLite GAME table into GameDao, and two list
 * caches keyed by id. Each test writes through a cache's INSTANCE singleton and then reads back
 * through the same singleton. The migration test first builds the legacy database under the name
 * the migrator is expected to read. It then runs the migrator twice, to show that a second run
 * adds nothing.
 */
package com.lanlalin.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.TribeMember;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.helper.GameDao;
import com.lanlalin.greendao.helper.GameDetailMigrator;
import com.lanlalin.greendao.helper.SingleDressCache;
import com.lanlalin.greendao.helper.TribeMemberCache;
import com.lanlalin.greendao.helper.UserCacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** gd-mmkv: the JSON caches, over the in-memory MMKV of the tests (see InMemoryMMKV). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class MmkvCacheTest {

    @Test
    public void userCacheStoreKeepsEachFlag() {
        // Before any set, the flag reads false, so a key that was never written counts as false.
        assertFalse(UserCacheStore.INSTANCE.isShowGoldDiamondDialog());
        UserCacheStore.INSTANCE.setShowGoldDiamondDialog(true);
        // This sets a second flag after the first; the asserts below check that the first flag is
        // not overwritten and that a third, never-set flag stays false.
        UserCacheStore.INSTANCE.setExistGamePay(true);
        assertTrue(UserCacheStore.INSTANCE.isShowGoldDiamondDialog());
        assertTrue(UserCacheStore.INSTANCE.isExistGamePay());
        assertFalse(UserCacheStore.INSTANCE.isShowPasswordSettingDialog());
    }

    /**
     * Inserts one legacy row with positional values in column order GAME_ID, INSERTED_GAME_DETAIL,
     * TAGS, AUTHOR_INFO, GAME_PAY_INFO. Tags and author are valid JSON, but pay info "{bad" is
     * not, so a row mixes good and unparsable columns.
     */
    private static void legacyGame(SQLiteDatabase db, String id, int inserted) {
        db.execSQL("INSERT INTO GAME VALUES (?, ?, ?, ?, ?)", new Object[]{id, inserted, "[\"a\",\"b\"]", "{\"nickName\":\"Ann\"}", "{bad"});
    }

    @Test
    public void gameDetailMigratorMovesMarkedRowsOnce() {
        // The legacy database is created under the app's database path with this name, where the
        // migrator is expected to find it.
        SQLiteDatabase legacy = SQLiteDatabase.openOrCreateDatabase(BaseApplication.getContext().getDatabasePath("bm-game-detail-db"), null);
        legacy.execSQL("CREATE TABLE GAME (GAME_ID TEXT, INSERTED_GAME_DETAIL INTEGER, TAGS TEXT, AUTHOR_INFO TEXT, GAME_PAY_INFO TEXT)");
        // g1 is marked (1) and g2 is not (0); the asserts below expect only marked rows to reach
        // GameDao.
        legacyGame(legacy, "g1", 1);
        legacyGame(legacy, "g2", 0);
        GameDetailMigrator.migrateGameDetail(BaseApplication.getContext());

        Game g1 = GameDao.INSTANCE.getGameById("g1");
        assertEquals(Arrays.asList("a", "b"), g1.getTags());
        assertEquals("Ann", g1.getAuthorInfo().getNickName());
        // The malformed pay-info JSON comes back as null while the other columns of the same row
        // still parse.
        assertNull(g1.getGamePayInfo());
        assertNull(GameDao.INSTANCE.getGameById("g2"));

        // A marked row added after the first migration is not copied by the second call, so the
        // migration takes effect once.
        legacyGame(legacy, "g3", 1);
        legacy.close();
        GameDetailMigrator.migrateGameDetail(BaseApplication.getContext());
        assertNull(GameDao.INSTANCE.getGameById("g3"));
    }

    @Test
    public void listCachesToggleByIdAndKeepStoredIds() {
        SingleDressInfo first = new SingleDressInfo();
        first.setId(1);
        SingleDressInfo second = new SingleDressInfo();
        second.setId(2);
        // toggle returns true when it adds an item: first id 1, then id 2.
        assertTrue(SingleDressCache.INSTANCE.toggle(first));
        assertTrue(SingleDressCache.INSTANCE.toggle(second));
        // The most recently added item is at index 0, so after adding 1 and then 2, id 2 comes
        // first.
        assertEquals(2, SingleDressCache.INSTANCE.getList().get(0).getId());
        // Toggling an id that is already stored removes it and returns false, which leaves only id
        // 2.
        assertFalse(SingleDressCache.INSTANCE.toggle(first));
        assertEquals(1, SingleDressCache.INSTANCE.getList().size());

        TribeMember member = new TribeMember();
        member.setUserId(9);
        member.setID(4L);
        TribeMemberCache.INSTANCE.saveMember(member);
        TribeMember update = new TribeMember();
        update.setUserId(9);
        // The update has the same userId but no ID. The cache keeps the stored ID 4 and replaces
        // the entry instead of appending, so the list still holds one member.
        TribeMemberCache.INSTANCE.saveMember(update);
        assertEquals(Long.valueOf(4), TribeMemberCache.INSTANCE.findByUserId(9).getID());
        assertEquals(1, TribeMemberCache.INSTANCE.getList().size());
    }
}
