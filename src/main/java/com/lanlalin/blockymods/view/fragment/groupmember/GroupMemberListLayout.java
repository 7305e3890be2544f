/*
 * Configures a list layout for group members: it inflates group_member_list_view and gives its
 * binding a new ItemAdapter. The binding is cast to DataListPageBinding, so that layout's
 * generated binding must be of that type.
 */
package com.lanlalin.blockymods.view.fragment.groupmember;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.DataListPageBinding;
import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.rv.BaseListLayout;

public class GroupMemberListLayout extends BaseListLayout {


    @Override
    protected int getLayoutId() {
        return R.layout.group_member_list_view;
    }

    @Override
    protected void setLayoutVariable(ViewDataBinding dataBinding) {
        ((DataListPageBinding)dataBinding).setAdapter(new ItemAdapter());
    }
}
