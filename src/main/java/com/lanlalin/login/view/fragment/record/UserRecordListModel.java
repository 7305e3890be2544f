/*
 * List data source for saved accounts, loaded through UserRecordCache.refreshRecords and reloaded
 * whenever "token.refresh.record.account.list" is sent, as UserRecordDeleter does after removal.
 * While loading, the current user's record is selected through the shared uidField if it comes
 * first, and two placeholder rows are appended after any real ones. Every row, placeholders
 * included, uses the login_account_record_item layout bound as viewModel and gets a
 * UserRecordItemViewModel sharing uidField.
 */
package com.lanlalin.login.view.fragment.record;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.cache.UserRecordCache;

import java.util.ArrayList;
import java.util.List;

public class UserRecordListModel extends DataListModel<UserRecord> {

    /**
     * The same list instance is reused across loads and is handed to the listener each time.
     */
    private List<UserRecord> recordList = new ArrayList<>();
    public ObservableField<String> uidField;

    public UserRecordListModel(Context context, ObservableField<String> uidField, int emptyTips) {
        super(context, emptyTips);
        this.uidField = uidField;
    }

    @Override
    public void onLoadData(final OnResponseListener<List<UserRecord>> listener) {
        UserRecordCache.getInstance().refreshRecords(rawRecordList -> handleLoadedRecords(listener, rawRecordList));
    }

    /**
     * With zero records, recordList is cleared and passed on empty.
     */
    private void handleLoadedRecords(OnResponseListener listener, List<UserRecord> records) {
        recordList.clear();
        if (records.size() > 0) {
            // Only the first record is compared, so selection is set only when the current user's
            // record heads the cache's list.
            if (records.get(0).getUserId().equals("" + AccountCenter.newInstance().userId.get())) {
                uidField.set(records.get(0).getUid());
            }
            if (records.size() >= 2) {
                // Reported only for two or more real records, counted before the placeholders are
                // added.
                ReportDataAdapter.onEvent(context, "have_more_history_id");
            }
            recordList.clear();
            recordList.addAll(records);
            // Two placeholder records with ID -1 are appended after the real ones
            UserRecord emptyRecord = new UserRecord();
            emptyRecord.setID(-1L);
            // The one placeholder object fills both slots. With 3 real records the list has 5
            // entries, and positions 3 and 4 hold the same instance.
            recordList.add(emptyRecord);
            recordList.add(emptyRecord);
        }
        listener.onSuccess(recordList);
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.record.account.list";
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<UserRecord> item) {
        // Position and item are not consulted, so placeholder rows get the same layout as real
        // ones.
        itemBinder.bindItem(com.lanlalin.login.BR.viewModel, R.layout.login_account_record_item);
    }

    @Override
    public ListItemViewModel<UserRecord> getItemViewModel(UserRecord item) {
        return new UserRecordItemViewModel(context, uidField, item);
    }
}
