package com.lanlalin.login.view.widget.account;

import com.lanlalin.common.widget.rv.BaseListLayout;
import com.lanlalin.login.R;

/**
 * The list layout that holds the account popup's rows.
 */
public class AccountItemBinder extends BaseListLayout {
    @Override
    protected int getLayoutId() {
        return R.layout.login_data_list_view;
    }
}
