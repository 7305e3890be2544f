/*
 * Keeps one process-wide list of user records. refreshRecords refills the list from
 * com.lanlalin.login.helper.UserRecordCache.INSTANCE.getAllRecords(). removeRecord drops a record
 * from the list and passes it to that helper's indexUserId.
 */
package com.lanlalin.login.cache;

import com.lanlalin.greendao.entity.login.UserRecord;

import java.util.List;
import java.util.Vector;

import rx.functions.Action1;

public class UserRecordCache {

    private static UserRecordCache instance = new UserRecordCache();

    public static UserRecordCache getInstance() {
        return instance;
    }

    /**
     * getRecords and the refreshRecords callback both receive this same Vector, not a copy, so
     * later refreshes change what they hold.
     */
    private Vector<UserRecord> records = new Vector<>();

    public void removeRecord(UserRecord userRecord) {
        records.remove(userRecord);
        com.lanlalin.login.helper.UserRecordCache.INSTANCE.indexUserId(userRecord);
    }

    public void refreshRecords(Action1<List<UserRecord>> action1) {
        List<UserRecord> result = com.lanlalin.login.helper.UserRecordCache.INSTANCE.getAllRecords();
        records.clear();
        records.addAll(result);

        // The list is refilled even when no callback is given.
        if (action1 != null) {
            action1.call(records);
        }
    }

    public List<UserRecord> getRecords() {
        return records;
    }
}
