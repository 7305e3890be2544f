/*
 * Feeds the tribe member list by building a TribeMemberItemViewModel for each member and binding
 * each one with the item_tribe_detail_leader layout. Depending on type, it serves data either from
 * the make-friend cache or from a list set by the caller.
 */
package com.lanlalin.blockymods.view.fragment.tribedetail;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.makefriend.MakeFriendCache;
import com.lanlalin.center.entity.TribeClanMembersBean;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

public class TribeMembersModel extends DataListModel<TribeClanMembersBean> {

    private List<TribeClanMembersBean> members;
    private int type;
    private int sourceType;

    public TribeMembersModel(Context context, int type, int sourceType) {
        super(context);
        this.type = type;
        this.sourceType = sourceType;
    }

    @Override
    public String getRefreshToken() {
        // This is the same token TribeDetailViewModel sends on after storing members.
        return "token.refresh.tribe.info.members";
    }


    @Override
    public ListItemViewModel<TribeClanMembersBean> getItemViewModel(TribeClanMembersBean entity) {
        return new TribeMemberItemViewModel(context, entity, sourceType);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int index, ListItemViewModel<TribeClanMembersBean> itemViewModel) {
        itemBinder.bindItem(186, R.layout.item_tribe_detail_leader);
    }

    @Override
    public void onLoadData(OnResponseListener<List<TribeClanMembersBean>> onResponseListener) {

        // Type 1 reads MakeFriendCache. Any other type, including the 0 used by
        // TribeDetailViewModel, returns the members field, which is null until setMembers is
        // called.
        if (type == 1) {
            onResponseListener.onSuccess(MakeFriendCache.getInstance().getMembers());
        } else {
            onResponseListener.onSuccess(members);
        }
    }

    public void setMembers(List<TribeClanMembersBean> members) {
        // Keeps the caller's list by reference, so later changes to that list show up in the next
        // load.
        this.members = members;
    }
}
