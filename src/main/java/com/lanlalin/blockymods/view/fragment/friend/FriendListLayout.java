/*
 * Supplies a list layout from the friend_list_view resource and sets a new FamilyApplyAdapter as
 * its item view model, casting the binding to RefreshListBinding, so that layout's binding must be
 * of that type.
 */
package com.lanlalin.blockymods.view.fragment.friend;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.RefreshListBinding;
import com.lanlalin.center.adapter.FamilyApplyAdapter;
import com.lanlalin.common.widget.rv.BaseListLayout;

@Deprecated
public class FriendListLayout extends BaseListLayout{


    @Override
    protected int getLayoutId() {
        return R.layout.friend_list_view;
    }


    @Override
    protected void setLayoutVariable(ViewDataBinding binding) {
        ((RefreshListBinding) binding).setItemViewModel(new FamilyApplyAdapter());
    }
}
