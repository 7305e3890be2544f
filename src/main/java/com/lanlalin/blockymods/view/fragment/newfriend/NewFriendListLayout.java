/*
 * List layout for the new-friend screen. It supplies the new_friend_list_view layout id, casts the
 * created binding to PageListBinding13 and sets a new FamilyApplyAdapter as its item adapter.
 */
package com.lanlalin.blockymods.view.fragment.newfriend;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.PageListBinding13;
import com.lanlalin.center.adapter.FamilyApplyAdapter;
import com.lanlalin.common.widget.rv.BaseListLayout;

public class NewFriendListLayout extends BaseListLayout {
    @Override
    protected int getLayoutId() {
        return R.layout.new_friend_list_view;
    }

    @Override
    protected void setLayoutVariable(ViewDataBinding binding) {
        ((PageListBinding13) binding).setItemAdapter(new FamilyApplyAdapter());
    }


}
