/*
 * Exercises the greenDAO helpers against the session from GreenDaoHelper2, with user 7 signed in
 * before every test. Each test writes through a helper and then clears the session's entity cache,
 * so reads come back from SQLite rather than from objects still held in memory. Switching the
 * current user to 8 then shows that the rows are scoped to the account that wrote them. The tests
 * cover friends, home columns, party members, disk cache entries, and the local account and played
 * records.
 */
package com.lanlalin.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.entity.DaoSession;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GameDiskCacheInfo;
import com.lanlalin.greendao.entity.PartyMemberInfo;
import com.lanlalin.greendao.entity.UserGameRecordInfo;
import com.lanlalin.greendao.entity.homedata.HomeColumn;
import com.lanlalin.greendao.entity.homedata.PageInfo;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.greendao.helper.AccountDbHelper;
import com.lanlalin.greendao.helper.DbHelper;
import com.lanlalin.greendao.helper.DiskCacheHelper;
import com.lanlalin.greendao.helper.FriendDaoHelper;
import com.lanlalin.greendao.helper.FriendDbHelper.UserDbHelper;
import com.lanlalin.greendao.helper.GreenDaoHelper2;
import com.lanlalin.greendao.helper.HomeDataDbHelper;
import com.lanlalin.greendao.helper.LoginHelper;
import com.lanlalin.greendao.helper.PartyMemberInfoDbHelper;
import com.lanlalin.greendao.helper.UserInfoDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** gd-db: the helpers that keep rows of the signed-in account in "bm-game-detail-db". */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DbHelpersTest {

    /**
     * Taken after sign-in. The tests use its DAOs directly and call clear() on it to force fresh
     * loads.
     */
    private DaoSession session;

    @Before
    public void signIn() {
        // The current user is set before the session is fetched, so every test starts as user 7.
        BaseApplication.getApp().setCurUserId(7);
        session = GreenDaoHelper2.getInstance().getDaoSession();
    }

    /**
     * Every friend built here has ID 0 and user id 5, so two saves refer to the same user.
     */
    private static Friend friend(String nickName) {
        Friend friend = new Friend();
        friend.setID(0L);
        friend.setUserId(5);
        friend.setNickName(nickName);
        return friend;
    }

    @Test
    public void friendRowsAreOnePerUserOfTheSignedInAccount() {
        // Before anything is saved, the lookup finds nothing and updateFriendAlias returns null
        // for the unknown friend.
        assertNull(UserDbHelper.getFriend(5));
        assertNull(FriendDaoHelper.INSTANCE.updateFriendAlias(5, "B"));
        UserDbHelper.saveUser(friend("Ann"));
        UserDbHelper.saveUser(friend("Bo"));
        UserDbHelper.updateAlias(5, "B");
        // Clearing makes the count and findUser below read from the database.
        session.clear();
        assertEquals(1, session.getFriendDao().count());
        // One row remains and it holds the later nickname. Alias "B" with nickname "Bo" formats as
        // "B(Bo)", so the second save replaced "Ann".
        assertEquals("B(Bo)", UserDbHelper.findUser(5).getAliasAndNickName());

        BaseApplication.getApp().setCurUserId(8);
        // The same friend id is not found under user 8.
        assertNull(UserDbHelper.getFriend(5));
        BaseApplication.getApp().setCurUserId(7);
        // The test switches back to user 7 so the delete acts on the row that account owns.
        FriendDaoHelper.INSTANCE.deleteFriend(5);
        assertNull(UserDbHelper.getFriend(5));
    }

    @Test
    public void homeColumnsAreReadBackWithTheirGames() {
        // With nothing stored, the result is null rather than an empty list.
        assertNull(HomeDataDbHelper.Companion.getHomeColumns());
        Game game = new Game();
        game.setGameId("g1");
        PageInfo page = new PageInfo();
        page.setData(Collections.singletonList(game));
        HomeColumn.Response response = new HomeColumn.Response();
        response.setPageInfo(page);
        HomeColumn column = new HomeColumn();
        column.setCode("hot");
        column.setResponse(response);
        // The column nests a response, then a page, then a game list. The read below goes down the
        // same chain after clearing, so the nested game has to survive storage.
        HomeDataDbHelper.Companion.saveHomeColumns(Collections.singletonList(column));
        session.clear();

        HomeColumn read = HomeDataDbHelper.Companion.getHomeColumns().get(0);
        assertEquals("hot", read.getCode());
        assertEquals("g1", read.getResponse().getPageInfo().getData().get(0).getGameId());
        BaseApplication.getApp().setCurUserId(8);
        // The columns saved for user 7 are not returned for user 8.
        assertNull(HomeDataDbHelper.Companion.getHomeColumns());
    }

    @Test
    public void partyMembersGetNewRowsWhateverIdTheyBring() {
        // Both members bring ID 0L. Finding member 12 afterwards shows that each one still got a
        // row of its own.
        PartyMemberInfoDbHelper.INSTANCE.insertPartyMember(new PartyMemberInfo(0L, 11, 0L, "A", "a.png"));
        PartyMemberInfoDbHelper.INSTANCE.insertPartyMember(new PartyMemberInfo(0L, 12, 0L, "B", "b.png"));
        session.clear();
        assertEquals("B", PartyMemberInfoDbHelper.INSTANCE.findPartyMember(12).getNickName());
        // Party members are not returned by UserInfoDbHelper's user lookup.
        assertNull(UserInfoDbHelper.INSTANCE.findUser(11));
        BaseApplication.getApp().setCurUserId(8);
        assertNull(PartyMemberInfoDbHelper.INSTANCE.findPartyMember(11));
    }

    @Test
    public void diskCacheEntryIsMadeFromTheGameAndCleared() {
        assertNull(DiskCacheHelper.INSTANCE.getCacheInfo("g1"));
        Game game = new Game();
        game.setGameTitle("Bed Wars");
        // updateCacheInfo builds the entry from the game and the id "g1", taking its title from
        // the game. The disk size is set on the entry afterwards and then saved.
        GameDiskCacheInfo info = DiskCacheHelper.INSTANCE.updateCacheInfo(game, "g1", null);
        info.setDiskSpaceSize(300);
        DiskCacheHelper.INSTANCE.saveCacheInfo(info);
        session.clear();
        assertEquals("Bed Wars", DiskCacheHelper.INSTANCE.getCacheInfo("g1").getGameTitle());
        assertEquals(300, DiskCacheHelper.INSTANCE.getAllCacheInfo().get(0).getDiskSpaceSize());
        DiskCacheHelper.INSTANCE.clearCache();
        // clearCache leaves no entries at all.
        assertTrue(DiskCacheHelper.INSTANCE.getAllCacheInfo().isEmpty());
    }

    @Test
    public void localAccountAndPlayedRecordAreThoseOfTheSignedInUser() {
        // With no rows for user 7 yet, neither offline mode nor local data holds.
        assertFalse(LoginHelper.INSTANCE.isOfflineMode());
        assertFalse(DbHelper.INSTANCE.hasLocalData());
        UserRecord record = new UserRecord();
        record.setUserId("7");
        // The user id is stored as the string "7". Together with the played record for user 7, it
        // turns both checks true.
        session.getUserRecordDao().insert(record);
        session.getUserGameRecordInfoDao().insert(new UserGameRecordInfo(7, true, false));
        assertTrue(LoginHelper.INSTANCE.isOfflineMode());
        assertTrue(DbHelper.INSTANCE.hasLocalData());
        // The rows name user 7, so under user 8 both the local account and local data checks are
        // false.
        BaseApplication.getApp().setCurUserId(8);
        assertFalse(AccountDbHelper.INSTANCE.hasLocalAccount());
        assertFalse(DbHelper.INSTANCE.hasLocalData());
    }
}
