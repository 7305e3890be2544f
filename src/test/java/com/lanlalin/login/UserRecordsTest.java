/*
 * Checks the saved-account store behind the switch-account list and the sign-in screen. A helper
 * singleton writes, updates and reads records, while the cache instance lists and removes them.
 * Each test starts from an emptied store, and records are listed through refreshRecords, which
 * hands the list to a callback. The cases cover newest-first order, which sign-ins are saved, when
 * the password is kept, and how the list model reacts to removals.
 */
package com.lanlalin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.cache.UserRecordCache;
import com.lanlalin.login.view.fragment.record.UserRecordListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** lg-records: the saved accounts the switch-account list and the login screen read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class UserRecordsTest {

    @Before
    public void noSavedAccounts() {
        // Empties the store before each test so that record counts start at zero.
        com.lanlalin.login.helper.UserRecordCache.INSTANCE.clearAll();
    }

    private static User user(long id, String account) {
        User user = new User();
        user.setUserId(id);
        user.setAccount(account);
        user.setNickName("nick" + id);
        user.setThirdPartyInfoList(new ArrayList<>());
        return user;
    }

    /**
     * Gathers whatever refreshRecords hands its callback. Callers rely on the callback having run
     * before this method returns.
     */
    private static List<UserRecord> refreshed() {
        List<UserRecord> seen = new ArrayList<>();
        UserRecordCache.getInstance().refreshRecords(seen::addAll);
        return seen;
    }

    @Test
    public void signedInAccountsListNewestFirstWithTheirPasswords() throws Exception {
        com.lanlalin.login.helper.UserRecordCache.INSTANCE.saveLoginUser("alice01", "pass1a", user(1, "alice01"), null);
        // The short sleep gives the second save a later login time, so the newest-first order puts
        // user 2 first.
        Thread.sleep(5);
        // Typing the user id "2" as the account records the login type as userId rather than as an
        // account name.
        com.lanlalin.login.helper.UserRecordCache.INSTANCE.saveLoginUser("2", "pass2b", user(2, "bob002"), null);

        List<UserRecord> records = refreshed();
        assertEquals(2, records.size());
        assertEquals("2", records.get(0).getUserId());
        assertEquals("userId", records.get(0).getLoginType());
        assertEquals("pass2b", records.get(0).getPassword());
        assertEquals("alice01", records.get(1).getAccount());
        assertEquals("pass1a", records.get(1).getPassword());

        // Removing a record through the cache also removes the helper's entry for that user id, so
        // loadDecryptedRecord("2") returns null.
        UserRecordCache.getInstance().removeRecord(records.get(0));
        assertEquals(1, refreshed().size());
        assertNull(com.lanlalin.login.helper.UserRecordCache.INSTANCE.loadDecryptedRecord("2"));
    }

    @Test
    public void deletingEverySavedAccountEmptiesTheRecordList() {
        com.lanlalin.login.helper.UserRecordCache.INSTANCE.saveLoginUser("alice01", "pass1a", user(1, "alice01"), null);
        // With one saved account, the model yields three rows. Once that account is removed, the
        // list is empty, placeholders included.
        UserRecordListModel model = new UserRecordListModel(BaseApplication.getContext(), new ObservableField<>(""), 0);
        List<UserRecord> rows = new ArrayList<>();
        OnResponseListener<List<UserRecord>> shown = new OnResponseListener<List<UserRecord>>() {
            @Override public void onSuccess(List<UserRecord> data) { rows.clear(); rows.addAll(data); }
            @Override public void onError(int code, String message) { }
            @Override public void onServerError(int code) { }
        };
        model.onLoadData(shown);
        // the account and the list's two placeholder rows
        assertEquals(3, rows.size());

        UserRecordCache.getInstance().removeRecord(rows.get(0));
        model.onLoadData(shown);
        assertEquals(0, rows.size());
    }

    @Test
    public void otherAccountsAreNotSavedAndThirdPartyOrRefreshDropsThePassword() {
        // A typed account that matches neither the user's account nor their id is not saved at
        // all.
        com.lanlalin.login.helper.UserRecordCache.INSTANCE.saveLoginUser("someone", "pw", user(3, "carol03"), null);
        assertEquals(0, refreshed().size());

        // A third-party sign-in saves the record with an empty password. setPassword later fills
        // it in, and refreshLoginTime empties it again.
        com.lanlalin.login.helper.UserRecordCache.INSTANCE.saveLoginUser("carol03", "pw3333", user(3, "carol03"), "google");
        assertEquals("", refreshed().get(0).getPassword());

        com.lanlalin.login.helper.UserRecordCache.INSTANCE.setPassword("3", "carol03", "newpw1");
        assertEquals("newpw1", refreshed().get(0).getPassword());
        com.lanlalin.login.helper.UserRecordCache.INSTANCE.refreshLoginTime("3");
        assertEquals("", refreshed().get(0).getPassword());
    }
}
