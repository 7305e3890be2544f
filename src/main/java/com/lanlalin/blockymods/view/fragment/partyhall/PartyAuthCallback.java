/*
 * Handles the party-auth response while a party is being joined. On success it asks the party
 * querier service whether the item's team still exists, and passes a PartyExistCallback that
 * carries this object and the auth info. On either error path it dismisses the loading indicator
 * that PartyJoinHandler showed, then shows an error tip. PartyExistCallback reads the context and
 * item fields directly.
 */
package com.lanlalin.blockymods.view.fragment.partyhall;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.PartyAuthInfo;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.imchat.web.PartyApi;
import com.lanlalin.imchat.web.error.PartyOnError;

class PartyAuthCallback extends OnResponseListener<PartyAuthInfo> {

    final PartyJoinHandler joinHandler;
    final Context context;
    /**
     * Party being joined. Its team id is checked here, and PartyExistCallback later reads its chat
     * group id and game type.
     */
    final PartyItem item;

    PartyAuthCallback(PartyJoinHandler joinHandler, Context context, PartyItem item) {
        this.joinHandler = joinHandler;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onError(int code, String message) {
        LoadingManager.getInstance().dismiss();
        PartyOnError.showErrorTip(context, code);
    }

    @Override
    public void onServerError(int code) {
        LoadingManager.getInstance().dismiss();
        PartyOnError.showServerError(context, code);
    }

    @Override
    public void onSuccess(PartyAuthInfo partyAuthInfo) {
        // The loading indicator is deliberately left showing here, because PartyExistCallback
        // dismisses it on every one of its outcomes.
        PartyApi.isPartyExist(context,
                partyAuthInfo.getPartyQuerierService(),
                AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().token.get(),
                item.getTeamId(), new PartyExistCallback(PartyAuthCallback.this, partyAuthInfo));
    }

}
