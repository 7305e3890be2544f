package com.lanlalin.login.view.widget.account;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.greendao.entity.login.UserRecord;

import java.util.List;

/**
 * The login screen's account popup: its list layout and the saved accounts.
 */
public class AccountWidgetVM extends ViewModel {
    public final AccountItemBinder itemBinder = new AccountItemBinder();
    public final AccountListModel listModel;

    public AccountWidgetVM(Context context, List<UserRecord> records) {
        this.listModel = new AccountListModel(context, records);
    }
}
