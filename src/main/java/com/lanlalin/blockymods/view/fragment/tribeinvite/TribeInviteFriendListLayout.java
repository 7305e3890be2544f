/*
 * Supplies the layout resource for the tribe invite friend list and, when bound, casts the binding
 * to RecyclerListBinding and gives it a new FamilyApplyAdapter as its adapter view model.
 */
package com.lanlalin.blockymods.view.fragment.tribeinvite;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.RecyclerListBinding;
import com.lanlalin.center.adapter.FamilyApplyAdapter;
import com.lanlalin.common.widget.rv.BaseListLayout;

public class TribeInviteFriendListLayout extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.tribe_invite_friend_list_view;
    }

    @Override
    protected void setLayoutVariable(ViewDataBinding binding) {
        ((RecyclerListBinding) binding).setAdapterViewModel(new FamilyApplyAdapter());
    }

}
