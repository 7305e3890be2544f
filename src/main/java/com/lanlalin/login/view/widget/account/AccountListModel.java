/*
 * Feeds a fixed, already loaded list of saved accounts into the generic data list. Loading hands
 * the list over at once, each row gets the account-row layout, and each record is wrapped in an
 * AccountItemVM.
 */
package com.lanlalin.login.view.widget.account;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;

import java.util.List;

/**
 * The saved accounts the popup lists, in the order given.
 */
public class AccountListModel extends DataListModel<UserRecord> {
    private final List<UserRecord> records;

    public AccountListModel(Context context, List<UserRecord> records) {
        super(context);
        this.records = records;
    }

    @Override
    public void onLoadData(OnResponseListener<List<UserRecord>> listener) {
        // No request is made: the list given to the constructor is passed on synchronously, as the
        // same reference.
        listener.onSuccess(records);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<UserRecord> item) {
        // Every position gets the same binding.
        itemBinder.bindItem(LoginCodes.CODE_THIRD, R.layout.login_account_list_item);
    }

    @Override
    public ListItemViewModel<UserRecord> getItemViewModel(UserRecord item) {
        return new AccountItemVM(context, item);
    }
}
