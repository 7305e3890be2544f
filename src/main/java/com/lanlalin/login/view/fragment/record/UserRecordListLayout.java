/*
 * Supplies the login_data_list_view layout for the saved-account list and binds a new ItemAdapter
 * to the binding variable LoginCodes.CODE_FIFTH on each bind.
 */
package com.lanlalin.login.view.fragment.record;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.rv.BaseListLayout;
import com.lanlalin.login.R;
import com.lanlalin.login.LoginCodes;

public class UserRecordListLayout extends BaseListLayout {
    @Override
    protected int getLayoutId() {
        return R.layout.login_data_list_view;
    }

    @Override
    protected void setLayoutVariable(ViewDataBinding binding) {
        binding.setVariable(LoginCodes.CODE_FIFTH, new ItemAdapter());
    }
}
