/*
 * Feeds the members list. onLoadData fetches the members, orders them and passes them to the list
 * model's listener. Each row's view model is told whether the current player's role allows acting
 * on members. Failures show an error tip and are then forwarded to the same listener.
 */
package com.lanlalin.blockymods.view.fragment.tribeoverview;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.entity.TribeMember;

import java.util.ArrayList;
import java.util.List;

/**
 * The own tribe's members (TribeApi.tribeMember), the chief first, then the elders; the chief and
 * elders may act on them (a long click). "token.tribe.member" reloads them.
 */
public class TribeMemberItemHandler extends DataListModel<TribeMember> {

    public TribeMemberItemHandler(Context context) {
        super(context, R.string.tribe_no_member);
    }

    @Override
    public String getRefreshToken() {
        return "token.tribe.member";
    }

    @Override
    public ListItemViewModel<TribeMember> getItemViewModel(TribeMember item) {
        // The role is read from TribeCenter each time a row is built, so rows made after a role
        // change use the new value; only 20 or 10 enable the action.
        int role = TribeCenter.newInstance().tribeRole.get();
        return new TribeMemberItemViewModel(context, item, role == 20 || role == 10);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<TribeMember> item) {
        itemBinder.bindItem(186, R.layout.item_tribe_overview_member);
    }

    @Override
    public void onLoadData(OnResponseListener<List<TribeMember>> listener) {
        TribeApi.tribeMember(context, 0, new OnResponseListener<List<TribeMember>>() {
            @Override
            public void onSuccess(List<TribeMember> members) {
                // Copied before sorting so the server's list keeps its own order; a null list
                // becomes an empty one.
                List<TribeMember> sorted = new ArrayList<>(members == null ? new ArrayList<>() : members);
                // Sorts by role, highest first. List.sort is stable, so members of equal role keep
                // the server's order.
                sorted.sort((a, b) -> b.getRole() - a.getRole());
                listener.onSuccess(sorted);
            }

            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(context, code);
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
                listener.onServerError(code);
            }
        });
    }
}
