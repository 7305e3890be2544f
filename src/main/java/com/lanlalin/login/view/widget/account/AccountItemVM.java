package com.lanlalin.login.view.widget.account;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.cache.UserRecordCache;

/**
 * One saved account in the login screen's account popup: a tap selects it, the delete icon
 * forgets it (the login screen then clears its fields if it was showing that account).
 */
public class AccountItemVM extends ListItemViewModel<UserRecord> {
    public ReplyCommand itemClickCommand = new ReplyCommand(() ->
            Messenger.getDefault().send(item, "token.click.account.item"));

    public ReplyCommand imageClickCommand = new ReplyCommand(() -> {
        UserRecordCache.getInstance().removeRecord(item);
        Messenger.getDefault().send(item.getUid(), "token.delete.account");
    });

    public AccountItemVM(Context context, UserRecord item) {
        super(context, item);
    }
}
